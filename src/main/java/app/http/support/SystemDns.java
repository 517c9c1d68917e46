/*
 * Resolves host names through the platform resolver, InetAddress.getAllByName, returning every
 * address found as a List. Failures come out as UnknownHostException even though lookup declares
 * no checked exception.
 */
package app.http.support;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public final class SystemDns implements Dns {
    public static final SystemDns INSTANCE = new SystemDns();

    @Override
    public final List lookup(String s) {
        try {
            // A null host is reported as the same UnknownHostException a failed lookup gives, so
            // callers handle one exception type.
            if (s == null) {
                throw new UnknownHostException("hostname == null");
            }
            try {
                List asList = Arrays.asList(InetAddress.getAllByName(s));
                return asList;
            } catch (NullPointerException nullPointerException) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + s);
                unknownHostException.initCause(nullPointerException);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            // Every throwable leaves through here unwrapped, including the checked
            // UnknownHostException raised above.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so th itself is thrown; the RuntimeException
        // return type only lets callers write throw sneakyThrow(th), and nothing is ever returned.
        throw (T) th;
    }
}

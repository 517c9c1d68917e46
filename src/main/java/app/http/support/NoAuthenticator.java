/*
 * An OkHttp Authenticator that never answers a challenge; returning null makes OkHttp stop and
 * deliver the challenge response as it is.
 */
package app.http.support;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class NoAuthenticator implements Authenticator {
    public static final NoAuthenticator INSTANCE = new NoAuthenticator();

    @Override
    public final Request authenticate(Route route, Response response) {
        return null;
    }
}

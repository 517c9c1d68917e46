/*
 * Orders cipher suite name strings so that names differing only in their first four characters
 * sort together. The comparison starts at index 4 and compares characters one by one. When one
 * name is a prefix of the other from that index on, the shorter name sorts first. Any non-String
 * argument fails the cast with ClassCastException.
 */
package app.http.support;

import java.util.Comparator;

import okhttp3.CipherSuite;

public final class CipherSuiteComparator implements Comparator {
    public static final CipherSuiteComparator INSTANCE = new CipherSuiteComparator();

    // Compares the strings character by character, skipping the first four characters.
    @Override
    public final int compare(Object o, Object o1) {
        int start = 4;
        String s = (String) o;
        String s1 = (String) o1;
        // Reading a static field of CipherSuite makes sure that class is initialized.
        CipherSuite anySuite = CipherSuite.TLS_RSA_WITH_NULL_MD5;
        // Only the common length is scanned, so charAt never goes past the shorter string; for
        // strings shorter than four characters the loop does not run at all.
        int min = Math.min(s.length(), s1.length());
        int i = start;
        char c;
        char c1;
        int result = -1;
        while (i < min) {
            c = s.charAt(i);
            c1 = s1.charAt(i);
            if (c == c1) {
                i = i + 1;
                continue;
            }
            if (c < c1) {
                result = -1;
                return result;
            } else {
                return 1;
            }
        }
        // Every character from index 4 matched, so length decides; e.g. "TLS_RSA" and "SSL_RSA"
        // have equal lengths and give 0.
        int length = s.length();
        int length1 = s1.length();
        if (length == length1) {
            result = 0;
        } else {
            if (length < length1) {
                return result;
            } else {
                return 1;
            }
        }
        return result;
    }
}

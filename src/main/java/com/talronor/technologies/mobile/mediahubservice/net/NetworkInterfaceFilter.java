/*
 * Decides which network interfaces NetworkScanner may take an address from. Default accepts an
 * interface whose name starts with any of the listed prefixes.
 */
package com.talronor.technologies.mobile.mediahubservice.net;

import java.net.NetworkInterface;

public interface NetworkInterfaceFilter {
    boolean accept(NetworkInterface ni);

    class Default implements NetworkInterfaceFilter {
        public static final String[] INTERFACE_PREFIXES = {
                "wlan",
                "swlan",
                "softap0"
        };

        @Override
        public boolean accept(NetworkInterface ni) {
            for (String prefix : INTERFACE_PREFIXES) {
                // Prefix match is case-sensitive, so "wlan0" and "swlan0" pass but "eth0" does
                // not.
                if (ni.getName().startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }
}

/*
 * Finds this device's local IPv4 address as a string. It walks the network interfaces and takes an
 * address only from an interface that the injected filter accepts and that is up and not loopback.
 * findIpAddressWithRetry wraps that lookup and calls it again after a pause when it throws.
 */
package com.talronor.technologies.mobile.mediahubservice.net;

import android.os.SystemClock;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkScanner {
    public static final String TAG = LogUtils.getLogTag(NetworkScanner.class);

    public final NetworkInterfaceFilter filter;

    @Inject
    public NetworkScanner(NetworkInterfaceFilter filter) {
        this.filter = filter;
    }

    public final String findLocalIpAddress() throws SocketException {
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
            NetworkInterface ni = en.nextElement();
            TextHelper2.newBuilder("Found interface: ")
                    .append(ni)
                    .toString();
        }

        // The first match in enumeration order wins, so if two interfaces qualify, the earlier
        // one's IPv4 address is returned. IPv6 addresses are passed over.
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
            NetworkInterface ni = en.nextElement();
            ni.getDisplayName();
            if (!filter.accept(ni) || !ni.isUp() || ni.isLoopback()) {
                continue;
            }
            for (Enumeration<InetAddress> enIp = ni.getInetAddresses(); enIp.hasMoreElements();) {
                InetAddress address = enIp.nextElement();
                if (!address.isLoopbackAddress()) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        }

        // No accepted interface had a non-loopback IPv4 address.
        return null;
    }

    /**
     * Only exceptions are retried; a null result returns at once. Starting from attempt 0 gives up
     * to four tries with 1 s between them. For example, if tries 0, 1, 2 and 3 all throw, the last
     * one falls through and returns null.
     */
    public final String findIpAddressWithRetry(int attempt) {
        String ip = null;
        try {
            ip = findLocalIpAddress();
            if (ip == null) {
                return null;
            }
        } catch (Exception e) {
            if (attempt < 3) {
                // try again
                attempt++;
                SystemClock.sleep(1000);
                return findIpAddressWithRetry(attempt);
            }
        }
        return ip;
    }
}

package de.dravozo.transport.impl;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * IPv6 helpers of the socket transport: the scope id that link-local addresses need, and the
 * test whether a service address names an IPv6 host.
 */
public final class Utils {

	/**
	 * Returns the scope id (interface index) of the first link-local IPv6 address on an interface
	 * that is up, not loopback and multicast capable, or 0 when there is none.
	 */
	public static int getScopeId() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface ni = interfaces.nextElement();
				if (!ni.isUp() || ni.isLoopback() || !ni.supportsMulticast()) {
					continue;
				}
				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (address instanceof Inet6Address && address.isLinkLocalAddress()) {
						return ((Inet6Address) address).getScopeId();
					}
				}
			}
		} catch (SocketException e) {
			// No interfaces readable: no scope
		}
		return 0;
	}

	/**
	 * True when the address carries a bracketed IPv6 host, as in "socket://[fe80::1]:28500".
	 */
	public static boolean isIpv6Address(String address) {
		if (address == null) {
			return false;
		}
		int open = address.indexOf('[');
		int close = address.indexOf(']');
		return open >= 0 && close > open && address.substring(open + 1, close).indexOf(':') >= 0;
	}
}

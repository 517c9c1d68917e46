package de.tellero.sai.client.util;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A network in "address/prefixLength" notation (IPv4 or IPv6). SAIClient uses it to accept only a
 * discovered service whose host lies in the network of the tethering interface.
 */
public class CIDRUtils {

    public final BigInteger start;
    public final BigInteger end;
    public final int addressLength;

    public CIDRUtils(String cidr) throws UnknownHostException {
        int slash = cidr.indexOf('/');
        if (slash < 0) {
            throw new IllegalArgumentException("not a CIDR notation: " + cidr);
        }
        byte[] address = InetAddress.getByName(cidr.substring(0, slash)).getAddress();
        int prefix = Integer.parseInt(cidr.substring(slash + 1));
        this.addressLength = address.length;
        int bits = address.length * 8;
        // The host part of the mask is all ones; the network start clears it, the end sets it.
        BigInteger hostMask = BigInteger.ONE.shiftLeft(bits - prefix).subtract(BigInteger.ONE);
        BigInteger value = new BigInteger(1, address);
        this.start = value.andNot(hostMask);
        this.end = this.start.or(hostMask);
    }

    /**
     * False for an address of the other family (IPv4 against an IPv6 network or back).
     */
    public boolean isInRange(String ipAddress) throws UnknownHostException {
        byte[] address = InetAddress.getByName(ipAddress).getAddress();
        if (address.length != this.addressLength) {
            return false;
        }
        BigInteger value = new BigInteger(1, address);
        return value.compareTo(this.start) >= 0 && value.compareTo(this.end) <= 0;
    }
}

package org.jupnp.android;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.spi.InitializationException;

/**
 * Stand-in for cling's org.fourthline.cling.android.AndroidNetworkAddressFactory, which jUPnP does
 * not have: jUPnP's NetworkAddressFactoryImpl on the given stream port (multicast responses on a
 * free port) that takes every IPv4 address of an interface it accepts, the loopback address of a
 * loopback interface included. Which interfaces are used stays with isUsableNetworkInterface.
 */
public class AndroidNetworkAddressFactory extends NetworkAddressFactoryImpl {

    public AndroidNetworkAddressFactory(int streamListenPort) throws InitializationException {
        super(streamListenPort, DEFAULT_MULTICAST_RESPONSE_LISTEN_PORT);
    }

    @Override
    protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
        if (address instanceof Inet4Address && address.isLoopbackAddress()) {
            return useAddresses.isEmpty() || useAddresses.contains(address.getHostAddress());
        }
        return super.isUsableAddress(networkInterface, address);
    }
}

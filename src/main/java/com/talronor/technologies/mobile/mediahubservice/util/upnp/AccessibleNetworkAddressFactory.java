/*
 * Adapts the jUPnP network address factory to listen for streams on a port the caller chooses,
 * while keeping the library's default multicast response port. The usable-address check returns
 * the library's answer unchanged.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import java.net.InetAddress;
import java.net.NetworkInterface;

import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.spi.InitializationException;

public class AccessibleNetworkAddressFactory extends NetworkAddressFactoryImpl {

    public AccessibleNetworkAddressFactory(final int streamListenPort) throws InitializationException {
        super(streamListenPort, DEFAULT_MULTICAST_RESPONSE_LISTEN_PORT);
    }

    @Override
    public boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
        boolean result = super.isUsableAddress(networkInterface, address);
        return result;
    }
}

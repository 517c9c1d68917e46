package org.jupnp.android;

import java.util.concurrent.Executor;

import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.impl.StreamServerImpl;
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl;
import org.jupnp.transport.impl.jetty.StreamClientImpl;
import org.jupnp.transport.spi.NetworkAddressFactory;
import org.jupnp.transport.spi.StreamClient;
import org.jupnp.transport.spi.StreamServer;

/**
 * Stand-in for cling's org.fourthline.cling.android.AndroidUpnpServiceConfiguration, which jUPnP
 * does not have: jUPnP's DefaultUpnpServiceConfiguration (without its refusal to run on Android)
 * on a free stream port, with its network addresses from AndroidNetworkAddressFactory and plain-JDK
 * HTTP transports (StreamServerImpl, StreamClientImpl) instead of jUPnP's servlet and Jetty ones.
 */
public class AndroidUpnpServiceConfiguration extends DefaultUpnpServiceConfiguration {

    public AndroidUpnpServiceConfiguration() {
        this(NetworkAddressFactoryImpl.DEFAULT_TCP_HTTP_LISTEN_PORT);
    }

    public AndroidUpnpServiceConfiguration(int streamListenPort) {
        super(streamListenPort, NetworkAddressFactoryImpl.DEFAULT_MULTICAST_RESPONSE_LISTEN_PORT, false);
    }

    @Override
    protected NetworkAddressFactory createNetworkAddressFactory(int streamListenPort, int multicastResponsePort) {
        return createNetworkAddressFactory(streamListenPort);
    }

    protected NetworkAddressFactory createNetworkAddressFactory(int streamListenPort) {
        return new AndroidNetworkAddressFactory(streamListenPort);
    }

    @Override
    public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
        return new StreamServerImpl(networkAddressFactory::getStreamListenPort);
    }

    @Override
    public StreamClient createStreamClient() {
        return new StreamClientImpl(new StreamClientConfigurationImpl(getSyncProtocolExecutorService()));
    }

    /**
     * The executor that local device advertisements run on; jUPnP sends them on its asynchronous
     * protocol executor.
     */
    public Executor getDeviceAdvertiseExecutor() {
        return getAsyncProtocolExecutor();
    }
}

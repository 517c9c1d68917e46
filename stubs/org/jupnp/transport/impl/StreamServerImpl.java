package org.jupnp.transport.impl;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.jupnp.model.message.Connection;
import org.jupnp.transport.Router;
import org.jupnp.transport.spi.InitializationException;
import org.jupnp.transport.spi.StreamServer;
import org.jupnp.transport.spi.StreamServerConfiguration;

/**
 * Stand-in for the plain-JDK stream server of cling (org.fourthline.cling.transport.impl
 * .StreamServerImpl), which jUPnP replaced by servlet containers (Jetty, OSGi) that are not on this
 * class path: the JDK's com.sun.net.httpserver server on the router's bind address, handing each
 * request to the router as a jUPnP HttpExchangeUpnpStream.
 */
public class StreamServerImpl implements StreamServer<StreamServerConfiguration> {

    protected final StreamServerConfiguration configuration;
    protected HttpServer server;

    public StreamServerImpl(StreamServerConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public synchronized void init(InetAddress bindAddress, final Router router) throws InitializationException {
        try {
            server = HttpServer.create(new InetSocketAddress(bindAddress, configuration.getListenPort()), 0);
        } catch (IOException e) {
            throw new InitializationException("Could not start the HTTP server on " + bindAddress + ": " + e, e);
        }
        server.createContext("/", exchange -> router.received(new HttpExchangeUpnpStream(router.getProtocolFactory(), exchange) {
            @Override
            protected Connection createConnection() {
                return new ExchangeConnection(exchange);
            }
        }));
    }

    @Override
    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public StreamServerConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public synchronized void run() {
        server.start();
    }

    @Override
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The connection of one exchange; the JDK server does not tell when a client went away.
     */
    protected static class ExchangeConnection implements Connection {
        protected final HttpExchange exchange;

        public ExchangeConnection(HttpExchange exchange) {
            this.exchange = exchange;
        }

        @Override
        public boolean isOpen() {
            return true;
        }

        @Override
        public InetAddress getRemoteAddress() {
            return exchange.getRemoteAddress() != null ? exchange.getRemoteAddress().getAddress() : null;
        }

        @Override
        public InetAddress getLocalAddress() {
            return exchange.getLocalAddress() != null ? exchange.getLocalAddress().getAddress() : null;
        }
    }
}

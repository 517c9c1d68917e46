package de.dravozo.transport.impl;

import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.transport.TransportConnection;
import de.dravozo.transport.TransportConnector;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Hashtable;

/**
 * Socket based transport connector for the Java Runtime Environment. Service
 * discovery is delegated to a {@link DiscoveryJ2SESocket}, connections are
 * opened as plain sockets.
 */
public class TransportConnectorJ2SESocket implements TransportConnector {

	/**
	 * The discovery in use. It is null until the first startDiscovery and again after
	 * stopDiscovery.
	 */
	public DiscoveryJ2SESocket discovery = null;

	/**
	 * Starts a discovery for the desired service and notifies its listener
	 * about services found. The discovery itself runs in worker threads.
	 * 
	 * @param listener
	 * The listener to be informed about services found by the discovery.
	 * @param serviceName
	 * The name of the desired service provider.
	 * @param serviceId
	 * The id of the desired service provider.
	 * @param serviceVersion
	 * The version of the desired service provider.
	 * @param useTimeout
	 * Passed on to the discovery.
	 * @throws IOException
	 * If a discovery is already running or the discovery sockets can not
	 * be set up.
	 */
	@Override
	public void startDiscovery(DiscoveryListener listener, String serviceName, String serviceId, String serviceVersion, boolean useTimeout) throws IOException {
		// A discovery that has either flag set is refused, so two runs never share one instance
		// and its sockets.
		if ((this.discovery != null) && (this.discovery.finished || this.discovery.ipv4Done)) {
			throw new IOException("Already engaged in an active discovery");
		}
		if (this.discovery == null) {
			// The instance is kept after the run and reused by the next call until stopDiscovery
			// drops it.
			this.discovery = new DiscoveryJ2SESocket();// Initialize an instance of the DiscoveryJ2SESocket class
		}

		if (this.discovery.finished || this.discovery.ipv4Done) {
			throw new IOException("Already engaged in a discovery");
		}

		this.discovery.useTimeout = useTimeout;
		this.discovery.listener = listener;
		this.discovery.serviceName = serviceName;
		this.discovery.serviceId = serviceId;
		this.discovery.serviceVersion = serviceVersion;

		// Any earlier run is stopped before its found services are replaced by an empty table.
		this.discovery.stop();
		this.discovery.services = new Hashtable();

		// search for IPv4 service
		System.out.println("### connection IPv4 is used");

		this.discovery.finished = true;
		// The socket is created unbound so that address reuse can be switched on before binding to
		// port 28500. The option must be set before bind to take effect.
		this.discovery.unicastSocket = new DatagramSocket(null);
		try {
			this.discovery.unicastSocket.setReuseAddress(true);
			this.discovery.unicastSocket.bind(new InetSocketAddress(28500));
		} catch (IOException e) {
			this.discovery.unicastSocket.close();
			this.discovery.finished = false;
			throw e;
		}

		// A receive on this socket gives up with SocketTimeoutException after 5000 ms.
		this.discovery.unicastSocket.setSoTimeout(5000);// Set the server timeout value

		this.discovery.ipv4Thread = new Thread(this.discovery, "de.dravozo.transport.impl.DiscoveryJ2SESocket: Discover thread");
		this.discovery.ipv4Thread.start();
		// ipv4Done is set only once the thread has started. The finally below clears it on every
		// path, so it is true only while this method runs.
		this.discovery.ipv4Done = true;

		try { // search for IPv6 service
			// The scope ID is kept as a system property because connect() reads it later to build
			// IPv6 addresses.
			System.setProperty("SCOPE_ID", String.valueOf(Utils.getScopeId()));
			System.out.println("Scope ID " + Utils.getScopeId() + " For IPV6 to be connected ff12::2:4558");

			// A non-numeric SCOPE_ID makes this throw NumberFormatException. It is not caught
			// below, so it leaves the method.
			Integer.parseInt(System.getProperty("SCOPE_ID", "0"));

			// The URI is parsed only to split the IPv6 group literal into host and port 28500.
			URI uri = new URI("socket://[ff12::2:4558]:28500");
			InetSocketAddress inetSocketAddress = new InetSocketAddress(uri.getHost(), uri.getPort());

			System.out.println("## URI for IPV6 address " + uri);
			System.out.println("### inetSocketAddress: " + inetSocketAddress);

			InetAddress group = InetAddress.getByName(inetSocketAddress.getHostName());
			System.out.println("### group: " + group);

			// Uses the same port 28500 as the IPv4 unicast socket.
			this.discovery.multicastSocket = new MulticastSocket(28500);

			// A receive on this socket gives up after 2500 ms.
			this.discovery.multicastSocket.setSoTimeout(2500);// Sets the socket timeout option

			this.discovery.multicastSocket.setLoopbackMode(true);// true disables multicast loopback
			// Setting: the interface the inquiry goes out on (e.g. "lo" where all traffic must stay on
			// the machine); unset, the system's default multicast interface is used.
			String inquiryInterface = System.getProperty("dravozo.discovery.interface");
			if (inquiryInterface != null) {
				this.discovery.multicastSocket.setNetworkInterface(NetworkInterface.getByName(inquiryInterface));
			}
			this.discovery.ipv6Thread = this.discovery.new IPv6WorkerThread(inetSocketAddress, group);
			this.discovery.ipv6Thread.start();
		} catch (URISyntaxException | IOException e) {
			System.err.println("de.dravozo.transport.impl.DiscoveryJ2seSocket:: Got exception while sending inquiry message. Root cause: " + e.getMessage());
			try {
				// If the IPv6 setup fails, the listener is told the search ended, with true if
				// anything answered. An exception thrown by the listener is only logged.
				if ((!this.discovery.finished)) {
					System.out.println("## notify discovery listener from ipv6 with: " + (this.discovery.foundIpv6 || this.discovery.responded));
					this.discovery.listener.onSearchFinished(this.discovery.foundIpv6 || this.discovery.responded); // notify about finished search
				}
			} catch (Exception f) { // exception thrown by the listener
				System.err.println("de.dravozo.transport.impl.DiscoveryJ2seSocket: Got unexpected exception from discoveryFinished() listener. Root cause: " + f.getMessage());
			}
		} finally {
			// Runs on success and on failure alike.
			this.discovery.ipv4Done = false;
		}
	}

	/**
	 * Opens a socket connection to the specified address. For IPv6 addresses
	 * the scope ID is inserted before connecting.
	 * 
	 * @param rawAddress
	 * The address to connect to, starting with "socket://".
	 * @param timeoutMillis
	 * Connect time out in milliseconds; values up to 0 connect without
	 * time out.
	 * @return The fresh connection object.
	 * @throws IOException
	 * If the connection could not be opened.
	 * @throws IllegalArgumentException
	 * If the address is invalid or does not use the "socket" scheme.
	 */
	@Override
	public TransportConnection connect(final String rawAddress, int timeoutMillis) throws IOException, IllegalArgumentException {
		// A null address or one with another scheme is rejected before any parsing.
		if ((rawAddress == null) || (!rawAddress.startsWith("socket://"))) {
			throw new IllegalArgumentException("Address must start with 'socket://'");
		}
		String _address = null;
		// check for IPv6 with scope ID
		if (Utils.isIpv6Address(rawAddress)) {
			String[] parts = rawAddress.split("\\]");
			if (parts.length == 2 && parts[0] != null && parts[1] != null) {
				// insert the scope ID in front of the closing bracket
				String scopeAddr = parts[0] + "%" + Integer.parseInt(System.getProperty("SCOPE_ID", "0")) + "]";
				_address = scopeAddr + parts[1];
			}
		}
		final String address = _address != null ? _address : rawAddress;
		try {
			URI uri = new URI(address);
			Socket socket;
			// A timeout of 0 or less uses the blocking constructor, which has no connect time
			// limit of its own.
			if (timeoutMillis > 0) {
				socket = new Socket();
				socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), timeoutMillis);
			}
			else {
				socket = new Socket(uri.getHost(), uri.getPort());
			}

			return new TransportConnectionJ2SESocket(socket);

		} catch (UnknownHostException e) {
			throw new IllegalArgumentException("Unknown host: '" + address, e);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException("Bad address syntax: '" + address + "'!", e);
		} catch (IOException e) { 
			throw new IOException("Socket SE transport could not connect to: '" + address + "'", e);
		}
	}


	@Override
	public String toString() {
		return "Transport adapter: de.dravozo.transport.impl.TransportConnectorJ2SESocket";
	}

	/**
	 * Stops a running discovery and drops it.
	 * @throws IOException
	 * If the discovery could not be stopped.
	 */
	@Override
	public void stopDiscovery() throws IOException {
		// Does nothing when no discovery exists. The next startDiscovery then creates a fresh
		// instance.
		if (this.discovery != null) {
			this.discovery.stop();
			this.discovery = null;
		}
	}


	@Override
	public String getScheme() {
		return "socket";
	}

}

package de.dravozo.transport;

import de.dravozo.discovery.DiscoveryListener;

import java.io.IOException;

public interface TransportConnector {

	/**
	 * Starts the service discovery.
	 * @param listener The discovery listener to get notified about found
	 * services.
	 * @param serviceID the id attribute
	 * @param serviceName The name of the service to search for
	 * @param versionNumber the version of the service
	 * @param startTimer start timer
	 * @throws IOException
	 */
	void startDiscovery(
		DiscoveryListener listener, 
		String serviceID, 
		String serviceName, 
		String versionNumber,
	    boolean startTimer)
		throws IOException;
	
	/**
	 * Returns the protocol scheme name(s) that are required to be a schema 
	 * qualifier of the address string.
	 * @return The scheme handle.
	 */
	String getScheme();

	/**
	 * Stops the service discovery.
	 * @throws IOException
	 */
	void stopDiscovery() throws IOException;
	
	/**
	 * Creates and establishes a transport-dependend connection.
	 * @param address
	 * 		The complete address (without scheme prefix) 
	 * 		including the authority part and optionally a path. 
	 * @param timeout
	 * 		The maximum number of milliseconds to wait for establishing the connection. 
	 * @throws IOException on i/o error
	 */
	TransportConnection connect(String address, int timeout)
		throws IOException, IllegalArgumentException;
		
}

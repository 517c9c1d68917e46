/*
 * Opens a transport connection for the given protocol when constructed; an IOException from that
 * call aborts construction.
 */
package de.dravozo.discovery;

import de.dravozo.transport.TransportConnector;
import de.dravozo.transport.TransportManager;

import java.io.IOException;

public class DiscoveryManager
{
	public final TransportConnector connector;

	public DiscoveryManager(String forProtocol) throws IOException
	{
		connector = TransportManager.createConnection(forProtocol);
	}
}

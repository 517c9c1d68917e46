package de.dravozo.transport;

import app.text.TextHelper2;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The TransportManager manages and links all existent connector implementations.
 */
public class TransportManager {
	
	/**
	 * List of class names which are immediately  interesting
	 * in order to create transport connector instances.
	*/
	public static final String[] connectorClassNames = new String[] {
		"de.dravozo.transport.impl.TransportConnectorJSR82",
		"de.dravozo.transport.impl.TransportConnectorMESocket",
		"de.dravozo.transport.impl.TransportConnectorJ2SESocket",
		"de.dravozo.transport.impl.TransportConnectorPush",
		"de.dravozo.transport.impl.TransportConnectorAndroidBluetooth",
		"de.dravozo.transport.impl.TransportConnectorWebSocketSE"
	};
	
	/**
	 * The hashtable containing protocol scheme/TransportConnector mappings.
	*/
	public final Hashtable<String, Class<? extends TransportConnector>> connectorsByScheme = 
		new Hashtable<String, Class<? extends TransportConnector>>();
	public static volatile TransportManager instance = null;
	
	/**
	 * Creates the TransportManager.
	*/
	public TransportManager() {
		for (int i=0; i<connectorClassNames.length; i++) {
			try {
				Class<? extends TransportConnector> curConnectorClass = 
					Class.forName(connectorClassNames[i]).asSubclass(TransportConnector.class);				
				TransportConnector connector = curConnectorClass.newInstance();				
				String specifications = connector.getScheme();
				connectorsByScheme.put(specifications, curConnectorClass);				
			}									
			catch (Error ex) {
				// skip this connector
			}
			catch (Exception ex) {
				// skip this connector
			}		
		}
	}
	
	/**
	 * Creates a new instance of the TransportConnector registered for
	 * the given protocol scheme.
	 * @param protocolScheme Identifies the scheme part of a URI such as <samp>"tcp"</samp> or <samp>"bluetooth"</samp>.
	 * @return An adapter instance that implements the protocol-dependents parts.
	*/
	public static TransportConnector createConnection(String protocolScheme) throws IOException {
					
		if (protocolScheme == null)
			throw new IllegalArgumentException("The parameter protocolScheme must not be null.");
		
		if (instance == null)
			instance = new TransportManager();
				
		if (!instance.connectorsByScheme.containsKey(protocolScheme))
			throw new IOException(TextHelper2.concatThree(
					"Protocol scheme: ", 
					protocolScheme, 
					" not supported by current configuration or platform. "+
					"Please make shure that you have the appropriate " +
					"jexlap-client-socket-* or other jexlap-client-* packages " +
					"in your classpath."));
		
		TransportConnector transportAdapter; 
		
		try {
			if (instance == null)
				instance = new TransportManager();
						
			Class<? extends TransportConnector> curConnectorClass = 
				instance.connectorsByScheme.get(protocolScheme);
			
			transportAdapter = curConnectorClass.newInstance();	
			
		}
		catch (Exception ex) {
			throw new IOException(TextHelper2.concatThree(
					"Error while instanciating transport adapter for scheme: ", 
					protocolScheme, 
					". Root error:"+ex.getMessage()));
			
		}
		
		return transportAdapter;
			
	}
	
}

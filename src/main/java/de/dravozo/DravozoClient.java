package de.dravozo;

import de.dravozo.command.AliveCommand;
import de.dravozo.command.CommandProcessor;
import de.dravozo.command.DirCommand;
import de.dravozo.command.GetCommand;

import java.io.IOException;

/**
 * This is the main class of the DRAVOZO framework. It provides common
 * methods that can be called for implementing an DRAVOZO client.
 * DravozoClient methods that call an DRAVOZO server are methods to retrieve
 * a list of URLs describing available function and object.
 */
public class DravozoClient {
	
	/**
	 * Null after shutdown(); every public method except shutdown() checks this first and then
	 * throws IllegalStateException.
	 */
	public CommandProcessor processor = null;
	
	/**
	 * Default Constructor.
	 */
	public DravozoClient()
	{
		// DravozoClientAsync constructors run this first and then replace the processor with one
		// built with true.
		processor = new CommandProcessor(false);
	}
	
	/**
	 * Finalize of this object. Release ressources.
	 */
	@Override
    public void finalize() throws Throwable {
        try {
            // Calling shutdown() here does nothing if it already ran, because shutdown() leaves
            // processor null.
            shutdown();
        } finally {
            super.finalize();
        }
    }	
	
	
	/**
	 * Remove connection listener.
	 */
	public void removeConnectionListener(ConnectionListener listener) {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);		
		// Holds the listener collection's lock so the removal does not interleave with other code
		// synchronized on it.
		synchronized (processor.connectionListeners) {
			processor.connectionListeners.removeElement(listener);
		}
	}
	
	/**
	 * Add connection listener.
	 */
	public void addConnectionListener(ConnectionListener listener) {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		processor.addConnectionListener(listener);	
	}
	
	/**
	 * This method lets the command processor connect to the DRAVOZO server.
	 */
	public synchronized void start() {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		processor.connect();
	}
	
	/**
	 * fires a event from client
	 */
	public void sendEvent(int eventCode, Object data)
	{
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		processor.fireConnectionEvent(eventCode, data);
	}
	
	/**
	 * This method does shutdown and release ressources.
	 */
	public synchronized void shutdown() {
		// Makes repeated calls harmless: reset() runs at most once for each processor.
		if(processor != null) {
			processor.reset();
			processor = null;
		}
	}

	/**
	 * This method executes an AliveCommand and does keep the connection between
	 * client and server alive.
	 * @throws IOException if there's a connection problem.
	 * @throws DravozoException 
	 */
	public void keepAlive() throws IOException, DravozoException
	{
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		AliveCommand command = new AliveCommand();
		command.configured = true;
		command.execute(processor);				
	}
	
	/**
	 * This method executes a DirCommand and retrieves all DRAVOZO URLs
	 * matching given pattern.
	 * @return List of URLs.
	 * @param url DRAVOZO-URL pattern
	 * @throws IllegalArgumentException if the DRAVOZO-URL is not correct.
	 * @throws IOException 
	 * @throws DravozoException 
	 * @see UrlList
	 */
	public UrlList listUrls(String url)
	throws IllegalArgumentException, IOException, DravozoException {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		DirCommand command = new DirCommand();
		command.urlList = null;
		command.urlList = null;
		// Starting at entry 1 with a very large count requests every matching entry.
		command.fromEntry = 1;
		command.numOfEntries = 999999999;
		command.urlPattern = url;
		// If checkUrl throws, configured stays false and execute is never reached.
		command.checkUrl(url);
		command.configured = true;
		command.execute(processor);
		// Read only after execute returns; it was set to null above, so it stays null if nothing
		// fills it.
		return command.urlList;
	}
	
	/**
	 * This method executes a GetCommand and retrieves a DataObject 
	 * belonging to a specific DRAVOZO URL.
	 * @param url the DRAVOZO-URL.
	 * @return DataObject containing the specific data object.
	 * @throws IllegalArgumentException if the DRAVOZO-URL is not correct.
	 * @see DataObject
	 * @throws IOException 
	 * @throws DravozoException 
	 */
	public DataObject getData(String url)
		throws IllegalArgumentException, IOException, DravozoException {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		GetCommand command = new GetCommand();
		command.url = url;
		command.checkUrl(url);
		// Cleared before execution so the value returned comes from this call only.
		command.result = null;
		command.configured = true;
		command.execute(processor);
		return command.result;
	}	
}

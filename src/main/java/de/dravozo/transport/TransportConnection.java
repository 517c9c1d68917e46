package de.dravozo.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Represents a transport connection.
 */
public interface TransportConnection {
		
	public void flush() throws IOException;

	/**
     * Closes a transport-dependend connection
     * explicitely.
     * 
     * @throws IOException on i/o error
     */		
	public void close() throws IOException;	

	/**
	 * Returns the data input stream
	 * that provides access to the transport-dependend
	 * data-stream.
	**/
	public InputStream getInputStream() throws IOException;
	
	/**
	 * Returns the data output stream
	 * that provides access to the transport-dependend
	 * data-stream.
	**/
	public OutputStream getOutputStream() throws IOException;	

}

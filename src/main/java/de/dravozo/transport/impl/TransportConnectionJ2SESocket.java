/*
 * Wraps a connected socket as a transport connection and hands out the socket's own streams until
 * close; after that, both stream getters throw IOException.
 */
package de.dravozo.transport.impl;

import de.dravozo.transport.TransportConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The implementation class for a socket connection 
 * with the Java-SE platform. 
 */
public class TransportConnectionJ2SESocket implements TransportConnection {
		
	/**
	 * Becomes null on close, which the getters use to detect a closed connection.
	 */
	public Socket socket;
	
	/**
	 * Constructor.
	 * @param socket The connected socket.
	*/
	public TransportConnectionJ2SESocket(Socket socket) {
		this.socket = socket;		
	}
			
	/**
	 * Nothing is buffered at this level, so there is nothing to flush.
	 */
	@Override
	public void flush() throws IOException {
		// Nothing to do here.
	}


	@Override
	public void close() throws IOException {		
		// Errors while closing are ignored, and a second close does nothing because socket is
		// already null.
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// Do nothing				
			}
			socket = null;
		}
	}

	@Override
	public InputStream getInputStream() throws IOException {
		if (socket == null) {
			throw new IOException("Connection already closed.");
		}
		return socket.getInputStream();		
		
	}
	
	@Override
	public synchronized OutputStream getOutputStream() throws IOException {
		if (socket == null) {
			throw new IOException("Connection already closed.");
		}
    	return socket.getOutputStream();
    }
	
	@Override
	public String toString() {
		return "Transport adapter: de.dravozo.transport.impl.TransportConnectionJ2SESocket";
	}
	
}

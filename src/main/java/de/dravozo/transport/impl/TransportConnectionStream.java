/*
 * Adapts a given pair of input and output streams to the transport connection interface. The
 * getters return the streams exactly as given, flush passes through to the output stream, and
 * close closes each stream, ignoring errors, and then nulls both fields.
 */
package de.dravozo.transport.impl;

import de.dravozo.transport.TransportConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A transport connection over a given pair of
 * input and output streams.
 */
public class TransportConnectionStream implements TransportConnection {
		
	public InputStream  input  = null;
    public OutputStream output = null;
		
    // Naked constructor of the class
    public TransportConnectionStream() throws IOException {
        // The no-argument constructor always throws, so usable instances come only from the
        // constructor that takes the stream pair.
        throw new IOException(
          "Stream transport: Must be created via the constructur that passes the in- and output stream");
    }

    /**
     * Either stream may be null; flush and close skip a null stream, and its getter returns null.
     */
    public TransportConnectionStream(InputStream is, OutputStream os){
        this.input  = is;
        this.output = os;
    }

	@Override
	public void flush() throws IOException {
		if (this.output != null) {
			this.output.flush();
		}
	}


	@Override
	public void close() throws IOException {		
    	if (this.input != null) {
			try {
				this.input.close();
			} catch (Exception ex) {
				// do nothing
			}
			this.input = null;
		}
        if (this.output != null) {
            try {
                this.output.close();
            } catch (Exception ex) {
                // do nothing
            }
            this.output = null;
        }
	}

	@Override
	public InputStream getInputStream() throws IOException {
        // After close this returns null rather than throwing.
        return this.input;
	}
	
	@Override
	public OutputStream getOutputStream() throws IOException {
    	return this.output;    	
    }
		
}

/*
 * Unchecked exception raised when the HTTP server fails to start.
 */
package de.daldazo.mediacontrol.mhservice;

public class BelvaLinServiceException extends RuntimeException {
	public BelvaLinServiceException() {
	}

	public BelvaLinServiceException(String message) {
		super(message);
	}
}

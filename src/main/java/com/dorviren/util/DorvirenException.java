package com.dorviren.util;

import app.text.TextHelper2;

import com.dorviren.sdk.DorvirenError;

/**
 * Checked wrapper for a DorvirenError; the message is the error text and the error itself stays
 * readable through getDorvirenError.
 */
public class DorvirenException extends Exception {

	private static final long serialVersionUID = -1432920155672535341L;

	private DorvirenError mError;

	public DorvirenException( DorvirenError error ) {
		super( error.toString() );
		mError = error;
	}

	public DorvirenException( DorvirenError error, String description ) {
		// A null description leaves the message as the bare error text.
		super( error.toString() + ((description != null) ? TextHelper2.concat( ", ", description ) : "") );
		mError = error;
	}

	/**
	 * Returns normally only for NoError; every other value throws.
	 */
	public static void throwOnError( DorvirenError error ) throws DorvirenException {
		if (error != DorvirenError.NoError) {
			throw new DorvirenException( error );
		}
	}

	public DorvirenError getDorvirenError() {
		return mError;
	}
}

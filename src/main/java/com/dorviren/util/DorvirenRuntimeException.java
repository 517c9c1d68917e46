package com.dorviren.util;

import app.text.TextHelper2;

import com.dorviren.sdk.DorvirenError;

/**
 * Unchecked counterpart of DorvirenException, usable where a checked exception cannot be declared,
 * such as a constructor or a Runnable.
 */
public class DorvirenRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1383617197186890940L;

	private DorvirenError mError;

	public DorvirenRuntimeException( DorvirenError error ) {
		super( error.toString() );
		mError = error;
	}

	public DorvirenRuntimeException( DorvirenError error, String description ) {
		// The description is appended only when it is not null.
		super( error.toString() + ((description != null) ? TextHelper2.concat( ", ", description ) : "") );
		mError = error;
	}

	/**
	 * Throws for every value except NoError.
	 */
	public static void throwOnError( DorvirenError error ) {
		if (error != DorvirenError.NoError) {
			throw new DorvirenRuntimeException( error );
		}
	}

	public DorvirenError getDorvirenError() {
		return mError;
	}
}

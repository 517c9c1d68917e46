package de.dravozo;

import app.text.TextHelper2;

/**
 * All exceptions thrown by the the DRAVOZO framework as a result of an
 * DRAVOZO server exceptions are mapped to this exception type.
 */
public class DravozoException	extends Exception implements DravozoConstants
{
	///definition of generic dravozo status codes
	public static final int ERROR			        	= 1;
	/**
	 * Values are not in declaration order. getMessage names every code from 1 to 13.
	 */
	public static final int KEEPALIVETIMEOUT        	= 13;
	public static final int NOTIMPLEMENTED          	= 2;
	public static final int SUBSCRIPTIONLIMITREACHED 	= 3;
	public static final int NOMATCHINGURL    	     	= 4;
	public static final int VERSIONNOTSUPPORTED     	= 5;
	public static final int AUTHENTICATIONFAILED    	= 6;
	public static final int TIMEOUT					    = 7;
	public static final int SYNTAXERROR             	= 8;
	public static final int INTERNALERROR			    = 9;
	public static final int ACCESSVIOLATION         	= 10;
	public static final int INVALIDPARAMETER        	= 11;
	public static final int PROCESSING					= 12;
		
	/**
	 * Shared text for the IllegalStateException that clients throw once their processor is null.
	 */
	protected static final String ILLEGAL_STATE_MESSAGE = "It is not allowed " +
		"to call this method after calling shutdown() or when using the default " +
		"constructor without prior connection.";

	public final int errorCode;

	/**
	 * parameteless and default constructor
	 */
	public DravozoException(){
		// This text becomes the debug info appended by getMessage, and the code is ERROR.
		super("Use getErrorCode() to determ the root cause of the exception");
		this.errorCode = ERROR;
	}
	
	/**
	 * constructor with a status code
	 * @param errorCode is a defined status code
	 */
	public DravozoException(int errorCode)
	{
		// Sets no detail message, so getMessage returns only the code text.
		this.errorCode = errorCode;
	}

	/**
	 * constructor with given message who is add at the end
	 * @param errorCode is a defined status code
	 * @param message describes the exception
	 */
	public DravozoException(int errorCode, String message)
	{
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * Overwrite the original message with dravozo-error-message and
	 * add the given one to it and returns it. 
	 */
	public String getMessage()
	{
		// For example, code 7 with message "x" gives "Dravozo error code: timeout. Debug info: x".
		StringBuilder errorMessage = TextHelper2.newBuilder("Dravozo error code: ");
		switch (errorCode)
		{
		case TIMEOUT: errorMessage.append("timeout"); break;
		case NOTIMPLEMENTED: errorMessage.append("notImplemented"); break;
		case SUBSCRIPTIONLIMITREACHED: errorMessage.append("subscriptionLimitReached"); break;
		case NOMATCHINGURL: errorMessage.append("noMatchingUrl"); break;
		case VERSIONNOTSUPPORTED: errorMessage.append("versionNotSupported"); break;
		case AUTHENTICATIONFAILED: errorMessage.append("authenticationFailed"); break;
		case INTERNALERROR: errorMessage.append("internalError"); break;
		case SYNTAXERROR: errorMessage.append("syntaxError"); break;
		case ACCESSVIOLATION: errorMessage.append("accessViolation"); break;
		case INVALIDPARAMETER: errorMessage.append("invalidParameter"); break;
		case ERROR: errorMessage.append("error"); break;
		case PROCESSING: errorMessage.append("processing"); break;
		case KEEPALIVETIMEOUT: errorMessage.append("keep alive timeout"); break;
		// Codes outside 1 to 13 still produce a message instead of failing.
		default: errorMessage.append("unknown status code");
		}		
		String text = errorMessage.toString();
		// A null or empty detail message adds no debug suffix.
		if ((super.getMessage() != null) && (super.getMessage().length() > 0)) return TextHelper2.newBuilderTwo(text, ". Debug info: ").append(super.getMessage()).toString();
		return text;
	}	
}

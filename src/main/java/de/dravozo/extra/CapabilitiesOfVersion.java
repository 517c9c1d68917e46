/*
 * Immutable record of a protocol version and four support flags, filled only through the
 * constructor; toString prints the version as major.minor followed by the interface, auth and
 * heartbeat flags.
 */
package de.dravozo.extra;

public final class CapabilitiesOfVersion
{
	public final int protocolMajor;
	public final int protocolMinor;
	public final boolean interfaceSupported;
	public final boolean authSupported;
	public final boolean encryptionSupported;
	public final boolean heartbeatSupported;

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("[Supports: protocol="+protocolMajor+"."+protocolMinor+", interface="+interfaceSupported+", auth="+authSupported+", heartbeat="+heartbeatSupported+"]");
		return buffer.toString();
	}
	/**
	 * Arguments map in order to protocolMajor, protocolMinor and the interface, auth, encryption
	 * and heartbeat flags.
	 */
	public CapabilitiesOfVersion(int DravozoMajor,int DravozoMinor,boolean interfac,boolean auth,boolean encr,boolean heartbeat){
		this.protocolMajor = DravozoMajor;
		this.protocolMinor = DravozoMinor;
		interfaceSupported = interfac;
		authSupported = auth;
		encryptionSupported = encr;
		heartbeatSupported = heartbeat;
	}

}

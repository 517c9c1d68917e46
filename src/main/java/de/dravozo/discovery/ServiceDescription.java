/*
 * Holds one discovered service: its address, identity, status code, version and management
 * address, checked and timestamped when built. The constructor checks only the shape of the
 * address. equals and hashCode use the same seven fields, so timestamp, scopeId and
 * remoteManagementAddress never affect equality. toString renders status codes 0, 1 and 2 as
 * offline, active and unavailable.
 */
package de.dravozo.discovery;

public class ServiceDescription
{
	/**
	 * The address of the service in the form <protocol>://<host>:<port>
	 */
	public String address;
	/**
	 * The identifier of the service
	 */
	public String id;
	/**
	 * Creation time in milliseconds
	 */
	public long timestamp;
	/**
	 * Service human readable description.
	 */
	public String description;
	/**
	 * The implementation of the service.
	 */
	public String implementation;
	/**
	 * The status of the service (active, unavailable or offline)
	 */
	public int status;

	public int majorVersion;
	public int minorVersion;
	public String remoteManagementAddress;
	/**
	 * IPv6 scope id of the interface the service answered on; 0 when unknown.
	 */
	public int scopeId;

	/**
	 * Returns the field as is; the constructor never sets it, so it stays 0 unless assigned
	 * afterwards.
	 */
	public int getScopeId()
	{
		return scopeId;
	}
	/**
	 * @param addressParam                  address in the form <protocol>://<host>:<port>
	 */
	public ServiceDescription(String addressParam, String idParam, String descriptionParam, String implementationParam, int statusParam, int majorVersionParam, int minorVersionParam, String remoteManagementAddressParam) throws IllegalArgumentException
	{

		if(addressParam == null) throw new IllegalArgumentException("The parameter address must not be null!");
		int pos = addressParam.indexOf("://");
		int n = addressParam.indexOf(':');
		if((pos < 2) || (n == addressParam.lastIndexOf(':')))
			throw new IllegalArgumentException("Illegal address format. Must contain <protocol>://<host>:<port>");

		this.address = addressParam;
		this.description = descriptionParam;
		this.id = idParam;
		this.implementation = implementationParam;
		this.status = statusParam;
		this.majorVersion = majorVersionParam;
		this.minorVersion = minorVersionParam;
		// Set from the clock at construction, not from a parameter, so equal descriptions built at
		// different moments differ only here.
		this.timestamp=System.currentTimeMillis();
		this.remoteManagementAddress = remoteManagementAddressParam;
	}

	public String toString()
	{
		String statusS = null;
		switch(status)
		{
			case 0:
				statusS = "offline";
				break;
			case 1:
				statusS = "active";
				break;
			case 2:
				statusS = "unavailable";
				break;
			// Any code other than 0, 1 or 2 is printed as illegal rather than rejected.
			default:
				statusS = "illegal";
		}

		// A null id, implementation, management address or description prints as n/a, while
		// address is appended directly.
		StringBuffer buffer = new StringBuffer(100);
		buffer.append("[ServiceBeacon: address=" + address + ", id=");
		if(this.id!=null)buffer.append(this.id);else buffer.append("n/a");
		buffer.append(", status=" + statusS + ", impl=");
		if(this.implementation!=null)buffer.append(this.implementation);else buffer.append("n/a");

		buffer.append(", remoteManagementAddress=");
		if(this.remoteManagementAddress!=null)buffer.append(this.remoteManagementAddress);else buffer.append("n/a");

		buffer.append(", serviceVersion=" + majorVersion+"."+minorVersion+" ");

		buffer.append(", desc=");
		if(this.description!=null)buffer.append(this.description);else buffer.append("n/a");
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * Compares field by field, treating two nulls as equal; status and both version numbers are
	 * compared as ints.
	 */
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(obj == null) return false;
		if(getClass() != obj.getClass()) return false;
		final ServiceDescription other = (ServiceDescription) obj;
		if(description == null)
		{
			if(other.description != null) return false;
		}
		else if(!description.equals(other.description)) return false;
		if(id == null)
		{
			if(other.id != null) return false;
		}
		else if(!id.equals(other.id)) return false;
		if(implementation == null)
		{
			if(other.implementation != null) return false;
		}
		else if(!implementation.equals(other.implementation)) return false;
		if(status != other.status) return false;
		if(address == null)
		{
			if(other.address != null) return false;
		}
		else if(!address.equals(other.address)) return false;
		if(majorVersion != other.majorVersion) return false;
		if(minorVersion != other.minorVersion) return false;

		return true;
	}

	/**
	 * Combines exactly the fields equals compares, each step multiplying by 31, so equal objects
	 * hash alike; timestamp, scopeId and the management address are left out here too.
	 */
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((implementation == null) ? 0 : implementation.hashCode());
		result = prime * result + status;
		result = prime * result + ((address == null) ? 0 : address.hashCode());
		result = prime * result + majorVersion;
		result = prime * result + minorVersion;
		return result;
	}
}

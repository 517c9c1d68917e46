package de.dravozo;

/**
 * The Url class
 * Container for a parsed URL. Objects of this class can be used to
 * return the parsed URL in an easy way to the calling function.
 */
public class Url
{
	/**
	 * All fields are final, so a Url cannot change after construction.
	 */
	public final String url;
	
	/**
	 * flag to store subscription flag
	 */	
	public final boolean subscribed;
	
	/**
	 * flag to store type information
	 */
	public final int type;
	
	/**
	 * public constructor
	 * @param url parsed DRAVOZO-URL as string representation.
	 * @param type type of DRAVOZO-entity: 0 == function, 1 == object.
	 * @param isSubscribed is URL subscribed (only shown if type == 1).
	 */
	public Url(String url, int type, boolean isSubscribed) {
		this.url = url;
		this.subscribed = isSubscribed;
		// Only FUNCTION (0) and OBJECT (1) are named; toString prints nothing after "type=" for
		// other values.
		this.type = type;
	}
	
	/**
	 * Compares this object with another of same class.
	 * @return true, if all values are equal, else false.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		Url other = (Url) obj;
		if (subscribed != other.subscribed) return false;
		if (type != other.type) return false;
		// A null url equals only another null url.
		if (url == null) {
			if (other.url != null) return false;
		} else if (!url.equals(other.url)) return false;
		return true;
	}
	
	/**
	 * Calculates the hash code of this object.
	 * @return hash code
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (subscribed ? 1231 : 1237);
		result = prime * result + this.type;
		// A null url adds 0, so hashCode never throws.
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		return result;
	}

	
	/**
	 * Returns an string object containing information about this object.
	 * This method is used for debugging purposes.
	 * @see Object#toString()
	 * @return string object containing representation of this object.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("[Url: url=");
		sb.append(url);
		// The subscription flag is printed only for objects.
		if(type == Url.OBJECT)
			sb.append(", isSubscribed="+(subscribed?"true":"false"));
		sb.append(", type=");
		switch(type) {
			case Url.FUNCTION: 	sb.append("function"); break;
			case Url.OBJECT: 	sb.append("object"); break;
		}
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * value for type function
	 */
	protected static final int FUNCTION = 0;

	/**
	 * value for type object
	 */
	protected static final int OBJECT = 1;
}

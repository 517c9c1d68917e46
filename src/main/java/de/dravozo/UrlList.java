package de.dravozo;

import java.util.Vector;

/**
 * The UrlList class
 * Container for one or multiple DRAVOZO-URLs.
 * The DRAVOZO-URLs contained in this class are used to
 * return the results of a directory-request to the
 * caller.
 * The DRAVOZO-URLs themselfs are of class Url.
 */
public class UrlList
{
	/**
	 * vector to store contained Urls
	 */
	public Vector<Url> urls = null;

	// Method 'tostring'

	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("[UrlList: ");
		// One line for each contained Url; a null vector makes this throw NullPointerException.
		for (int i = 0; i < urls.size(); i++) {
			sb.append("\n  ");
			sb.append(urls.elementAt(i).toString());
		}
		sb.append("]");
		return sb.toString();
	}
	
	// Constructor
	
	public UrlList(Vector<Url> url) {
		// The vector is kept, not copied; the caller's later changes show here.
		this.urls = url;
	}
	
	/**
	 * Compares this object with another of same class.
	 * @return true, if all values are equal, else false.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		UrlList other = (UrlList) obj;
		if (!urls.equals(other.urls)) return false;
		else return true;
	}

	/**
	 * Calculates the hash code of this object.
	 * @return hash code
	 */
	public int hashCode() {
		final int prime = 31;
		// Gives 31 + urls.hashCode(), so lists with equal Url vectors hash alike, as equals
		// requires.
		return 1 * prime + this.urls.hashCode();
	}
	
}

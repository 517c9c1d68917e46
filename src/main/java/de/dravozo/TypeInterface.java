/*
 * Holds an object type's version URL, optional description and ordered member element list.
 * Equality and hashing combine the inherited fields with that list, and toString prints each
 * member on its own line.
 */
package de.dravozo;

import app.text.TextHelper2;

import de.dravozo.types.DravozoType;

import java.util.Enumeration;
import java.util.Vector;

/** 
 * Information of an DRAVOZO object type, providing a set of elements <br/>
 * (properties) defined on this specific object type.  
 */
public class TypeInterface extends AbstractInterface {

	/**
	 * vector to store contained DravozoTypes
	 */
	public Vector<DravozoType> memberElements = null;
	
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(!super.equals(obj)) return false;		
		TypeInterface other = (TypeInterface)obj;
		// Vector.equals compares members in order, so the same elements in a different order are
		// not equal, and a null list here throws NullPointerException.
		if(!memberElements.equals(other.memberElements)) return false;
		return true;
	}
	
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + this.memberElements.hashCode();
		return result;
	}
	
	public TypeInterface(String url, String description,
			Vector<DravozoType> memberElements) {
		this.memberElements = new Vector<DravozoType>();
		this.version = url;
		this.name = null;
		// A null description leaves name null, which toString then prints as "null".
		if(description != null) this.name = description; 
		this.memberElements   = memberElements;
	}

	/**
	 * constructor with given concrete URL version
	 * @param versionUrl 
	 */
	public TypeInterface(String versionUrl) {
		// This constructor gives an empty member list, so toString and hashCode work before any
		// elements are set.
		this.version = versionUrl;
		this.name = null;
		this.memberElements = new Vector<DravozoType>();
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append(TextHelper2.newBuilder("[TypeInterface: url=").append(this.version).
		   append(", description=").append(this.name).toString());
		sb.append("\n  [memberElements:");
		for(Enumeration<DravozoType> e = this.memberElements.elements();e.hasMoreElements();) {
			DravozoType et = e.nextElement();
			sb.append(TextHelper2.newBuilder("\n    ").append(et.toString()).toString());
		}
		sb.append("]]");
		return sb.toString();
	}
}

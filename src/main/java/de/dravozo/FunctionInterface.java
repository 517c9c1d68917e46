/*
 * Describes a callable function by its version URL, optional description and two ordered lists of
 * input and output DravozoTypes, with value-style equality, hashing and a multi-line debug string
 * built from both lists.
 */
package de.dravozo;

import app.text.TextHelper2;

import de.dravozo.types.DravozoType;

import java.util.Enumeration;
import java.util.Vector;

public class FunctionInterface extends AbstractInterface
{
	
	/**
	 * vector to store contained input DravozoTypes
	 */
	public Vector<DravozoType> inElements = null;
	/**
	 * vector to store contained output DravozoTypes
	 */
	public Vector<DravozoType> outElements = null;
	
	// Method 'equals'
	
	public boolean equals(Object obj) {
		if(this == obj) return true;
		// Equality first defers to the inherited check, then compares both lists element by
		// element in order through Vector.equals; the cast relies on the inherited check having
		// accepted obj.
		if(!super.equals(obj)) return false;		
		FunctionInterface other = (FunctionInterface)obj;
		if(!inElements.equals(other.inElements)) return false;
		if(!outElements.equals(other.outElements)) return false;
		return true;
	}	
	
	// Method 'hashCode'

	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Example: an inherited hash of 1, input hash 2 and output hash 3 give 31*1+2 = 33, then
		// 31*33+3 = 1026.
		result = prime * result + this.inElements.hashCode();
		result = prime * result + this.outElements.hashCode();
		return result;
	}
	
	// Constructor
	
	public FunctionInterface(String url, boolean available, String description,
			Vector<DravozoType> in, Vector<DravozoType> out) {
		super();
		this.inElements = new Vector<DravozoType>();
		this.outElements = new Vector<DravozoType>();
		this.version = url;
		this.name = null;
		// The passed vectors are kept as given, so equals, hashCode and toString need both of them
		// non-null.
		this.inElements = in;
		this.outElements = out;	
		if(description != null) this.name = description; 
	}
	
	// Method 'tostring'
	
	public String toString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append(TextHelper2.newBuilder("[FunctionInterface: url=").append(this.version).toString());
		sb.append("\n  [description:"+this.name);
		sb.append("\n  [inElements:");
		for(Enumeration<DravozoType> e = this.inElements.elements();e.hasMoreElements();) {
			DravozoType et = e.nextElement();
			sb.append(TextHelper2.newBuilder("\n    ").append(et.toString()).toString());
		}
		sb.append("]\n  [outElements:");
		for(Enumeration<DravozoType> e = this.outElements.elements();e.hasMoreElements();) {
			DravozoType et = e.nextElement();
			sb.append(TextHelper2.newBuilder("\n    ").append(et.toString()).toString());
		}
		sb.append("]]");
		return sb.toString();
	}
	
}

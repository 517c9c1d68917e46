/*
 * Extends an object type description with three integers, access characteristic, scope context and
 * repetition interval. All three take part in equality and hashing, and the debug string shows the
 * first two by name.
 */
package de.dravozo;

import app.text.TextHelper2;

import de.dravozo.markup.ObjectInterfaceFactory;
import de.dravozo.types.DravozoType;

import java.util.Enumeration;
import java.util.Vector;

public class ObjectInterface extends TypeInterface {
	public int 				context = 0;
	public final int 		characteristic;
	public int 				interval = 0;

	
	public boolean equals(Object obj) {
		if(this == obj) return true;
		if(!super.equals(obj)) return false;
		ObjectInterface other = (ObjectInterface)obj;
		// These fields are compared only after the inherited check, which already compares the
		// member element lists.
		if(this.characteristic != other.characteristic) return false;
		if(this.context != other.context) return false;
		if(this.interval != other.interval) return false;
		return true;
	}
	
	// Method 'hashCode'
	
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + characteristic;
		result = prime * result + context;
		result = prime * result + interval;
		result = prime * result + this.memberElements.hashCode();
		return result;
	}
	
	// Constructor
	
	public ObjectInterface(String url, boolean available,
			int access, int scope, int interval, 
			String description,	Vector<DravozoType> elements) {
		// super(url) starts with an empty member list, which is replaced below by elements as
		// given, so it may end up null.
		super(url);
		this.characteristic = access;
		this.interval    = 0;
		this.context     = scope;
		this.interval    = interval;
		if(description != null) this.name = description; 
		this.memberElements   = elements;
	}
	
	// Method 'tostring'
	
	public String toString() {
		StringBuffer sb = new StringBuffer(200);
		// context and characteristic are used as indexes into the factory's scopes and modes
		// arrays, so a value outside their bounds makes toString throw
		// ArrayIndexOutOfBoundsException.
		sb.append(TextHelper2.newBuilder("[ObjectInterface: url=").append(this.version).
		   append(", context=").append(ObjectInterfaceFactory.scopes[this.context]).append(", interval=").append(this.interval).
		   append(", characteristic=").append(ObjectInterfaceFactory.modes[this.characteristic]).append(", description=").append(this.name).toString());
		sb.append("\n  [memberElements:");
		for(Enumeration<DravozoType> e = this.memberElements.elements();e.hasMoreElements();) {
			DravozoType et = e.nextElement();
			sb.append(TextHelper2.newBuilder("\n    ").append(et.toString()).toString());
		}
		sb.append("]]");
		return sb.toString();
	}
}

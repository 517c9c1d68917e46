/*
 * Creates a Comfort_AmbientProfile DataObject with a single Identifier element and delegates
 * equals, hashCode and toString to it. Unlike the active profile wrapper, there is no constructor
 * that adopts an existing object, so each instance starts from a fresh one.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Comfort_AmbientProfile implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_AmbientProfile(){
		super();
		dataObject = new DataObject( "Comfort_AmbientProfile" );
		TextHelper2.addObjectElement( "Identifier" , null , 0 , this.dataObject );

	}
	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		if ( getClass() != obj.getClass() ) return false;
		Comfort_AmbientProfile other = (Comfort_AmbientProfile)obj;
		// Callers may set the public field to null. Two wrappers with null objects then compare
		// equal, which matches the hashCode of 31 that both report.
		if ( this.dataObject == null ){
			if ( other.dataObject != null ) return false;
		}
		else if ( !this.dataObject.equals( other.dataObject ) ) return false;

		return true;
	}

	@Override
	public int hashCode(){
		final int prime = 31;
		int hashCode = 1;
		hashCode = prime * hashCode + ( this.dataObject == null
			? 0
			: this.dataObject.hashCode() );
		return hashCode;
	}

	@Override
	public String toString(){
		if ( this.dataObject == null ){
			return super.toString();
		}
		return ( this.dataObject.toString() );
	}
}

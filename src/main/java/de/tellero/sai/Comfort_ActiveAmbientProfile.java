/*
 * Wraps a DataObject named Comfort_ActiveAmbientProfile that holds one Identifier element. The
 * no-argument constructor builds it fresh through initialize, and the second constructor adopts an
 * existing object instead. Equality, hashing and text form all delegate to the wrapped object, so
 * two wrappers match exactly when their objects do.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Comfort_ActiveAmbientProfile implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_ActiveAmbientProfile(){
		super();
		initialize();
	}

	public Comfort_ActiveAmbientProfile( DataObject dataObject ){
		super();
		this.dataObject = dataObject;
		// Overwrites the url of the adopted object in place and throws NullPointerException on a
		// null argument. Its existing elements are kept, since initialize is not called.
		dataObject.setUrl( "Comfort_ActiveAmbientProfile" );
	}

	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	public final void initialize(){
		dataObject = new DataObject( "Comfort_ActiveAmbientProfile" );
		TextHelper2.addObjectElement( "Identifier" , null , 0 , this.dataObject );

	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		if ( getClass() != obj.getClass() ) return false;
		Comfort_ActiveAmbientProfile other = (Comfort_ActiveAmbientProfile)obj;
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

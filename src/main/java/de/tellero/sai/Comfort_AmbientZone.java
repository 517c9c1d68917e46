/*
 * Builds a Comfort_AmbientZone DataObject with Zone, Brightness and Type elements, plus a Color
 * element that nests a full ambient color object. Beyond that the wrapper behaves like its
 * siblings: getDataObject hands out the object, and equality, hashing and text form rely on it
 * alone.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Comfort_AmbientZone implements DataObjectAccess{
	public enum TypeEnumeration {
		AMBIENT, 	CONTOUR
	};
	public DataObject	dataObject	= null;

	public Comfort_AmbientZone(){
		super();
		dataObject = new DataObject( "Comfort_AmbientZone" );
		TextHelper2.addObjectElement( "Zone" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "Brightness" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "Type" , null , 4 , this.dataObject );
		// Only the DataObject of a new Comfort_AmbientColor is stored, with its Identifier, Red,
		// Green and Blue elements, and the wrapper itself is discarded. Each zone therefore gets
		// its own color object.
		dataObject.putElement( new DataElement( "Color" , new Comfort_AmbientColor().dataObject , 6 ) );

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
		Comfort_AmbientZone other = (Comfort_AmbientZone)obj;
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

/*
 * Builds a Comfort_AmbientColor DataObject with Identifier, Red, Green and Blue elements in the
 * constructor and exposes it through getDataObject and the public field. equals, hashCode and
 * toString go through that object only, and hashCode is 31 plus its hash, or 31 when the field is
 * null.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Comfort_AmbientColor implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_AmbientColor(){
		super();
		dataObject = new DataObject( "Comfort_AmbientColor" );
		TextHelper2.addObjectElement( "Identifier" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "Red" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "Green" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "Blue" , null , 0 , this.dataObject );

	}
	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		// Requiring the exact same class means a subclass instance never equals an instance of
		// this class, which keeps equals symmetric.
		if ( getClass() != obj.getClass() ) return false;
		Comfort_AmbientColor other = (Comfort_AmbientColor)obj;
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

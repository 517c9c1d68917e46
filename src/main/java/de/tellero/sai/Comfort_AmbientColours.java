/*
 * Holds a Comfort_AmbientColours DataObject whose Colours element carries a DataObjectList. The
 * object is either created with an empty list by initialize or taken over from a given object.
 * Nothing here adds to the list, so callers reach it through getDataObject. Comparison, hashing
 * and printing all defer to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Comfort_AmbientColours implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_AmbientColours(){
		super();
		initialize();
	}

	public Comfort_AmbientColours( DataObject dataObject ){
		super();
		this.dataObject = dataObject;
		dataObject.setUrl( "Comfort_AmbientColours" );
	}

	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	/**
	 * Declared final because the constructor calls it, so a subclass override cannot run on a
	 * half-built object. Calling it again later drops the current object, list included.
	 */
	public final void initialize(){
		dataObject = new DataObject( "Comfort_AmbientColours" );
		dataObject.putElement( new DataElement( "Colours" , new DataObjectList() , 5 ) );

	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		if ( getClass() != obj.getClass() ) return false;
		Comfort_AmbientColours other = (Comfort_AmbientColours)obj;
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

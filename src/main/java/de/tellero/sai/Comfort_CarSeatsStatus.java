/*
 * Wraps a Comfort_CarSeatsStatus DataObject whose Values element holds a DataObjectList, created
 * empty by initialize or adopted from an existing object. The class adds nothing to the list
 * itself. It provides access, comparison, hashing and printing, all through the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Comfort_CarSeatsStatus implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_CarSeatsStatus(){
		super();
		initialize();
	}

	/**
	 * Adopts the given object without calling initialize, so the object keeps whatever elements it
	 * already has, whether or not Values is among them. Only its url is overwritten.
	 */
	public Comfort_CarSeatsStatus( DataObject dataObject ){
		super();
		this.dataObject = dataObject;
		dataObject.setUrl( "Comfort_CarSeatsStatus" );
	}

	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	public final void initialize(){
		dataObject = new DataObject( "Comfort_CarSeatsStatus" );
		dataObject.putElement( new DataElement( "Values" , new DataObjectList() , 5 ) );

	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		if ( getClass() != obj.getClass() ) return false;
		Comfort_CarSeatsStatus other = (Comfort_CarSeatsStatus)obj;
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

/*
 * Wraps a Comfort_AmbientZones DataObject whose Zones element holds a DataObjectList. The list is
 * created empty by initialize, or the second constructor adopts an existing object with its
 * contents. Equality, hashing and toString delegate to the wrapped object, and a null field gives
 * a hashCode of 31 and the default Object text.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Comfort_AmbientZones implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_AmbientZones(){
		super();
		initialize();
	}

	public Comfort_AmbientZones( DataObject dataObject ){
		super();
		this.dataObject = dataObject;
		// Sets the url on the caller's own object, so the caller sees the change. A null argument
		// fails here with NullPointerException.
		dataObject.setUrl( "Comfort_AmbientZones" );
	}

	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	public final void initialize(){
		dataObject = new DataObject( "Comfort_AmbientZones" );
		dataObject.putElement( new DataElement( "Zones" , new DataObjectList() , 5 ) );

	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		if ( getClass() != obj.getClass() ) return false;
		Comfort_AmbientZones other = (Comfort_AmbientZones)obj;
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

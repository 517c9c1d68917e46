/*
 * Wraps a Comfort_AvailAmbientProfiles DataObject with a Profiles element backed by a
 * DataObjectList, either built empty or adopted from an existing object. The list is only created
 * here and never filled, so entries are added by whoever reads it through getDataObject.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Comfort_AvailAmbientProfiles implements DataObjectAccess{
	public DataObject	dataObject	= null;

	public Comfort_AvailAmbientProfiles(){
		super();
		initialize();
	}

	public Comfort_AvailAmbientProfiles( DataObject dataObject ){
		super();
		this.dataObject = dataObject;
		dataObject.setUrl( "Comfort_AvailAmbientProfiles" );
	}

	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	public final void initialize(){
		dataObject = new DataObject( "Comfort_AvailAmbientProfiles" );
		// A new list on each call keeps separate instances from sharing Profiles entries.
		dataObject.putElement( new DataElement( "Profiles" , new DataObjectList() , 5 ) );

	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		// An exact class match is required, so a subclass instance never equals an instance of
		// this class.
		if ( getClass() != obj.getClass() ) return false;
		Comfort_AvailAmbientProfiles other = (Comfort_AvailAmbientProfiles)obj;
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

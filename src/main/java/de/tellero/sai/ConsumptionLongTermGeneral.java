/*
 * Describes long-term consumption as a DataObject named consumptionLongTermGeneral, holding
 * distance, speed and time values plus four state or unit elements. The no-argument constructor
 * builds it through initialize, while the second constructor adopts an existing object and
 * overwrites its url. The four nested enumerations list distance and speed states and units.
 * getDataObject, equals, hashCode and toString all work on the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ConsumptionLongTermGeneral implements DataObjectAccess{
	public enum SpeedValueStateEnumeration {
		INVALID, 	VALID, 	MAXIMUM, 	NOT_CALCULATED, 	INITIAL, 	NO_DATA
	};
	public enum DistanceUnitEnumeration {
		KM,	MI
	};
	/**
	 * Has the same constants as SpeedValueStateEnumeration but is a separate type. Values of the
	 * two types therefore cannot be assigned to each other or compared with ==.
	 */
	public enum DistanceValueStateEnumeration {
		INVALID, 	VALID, 	MAXIMUM, 	NOT_CALCULATED, 	INITIAL, 	NO_DATA
	};
	public enum SpeedUnitEnumeration {
		KMH,	MPH
	};
	public DataObject	dataObject	= null;


	public ConsumptionLongTermGeneral(){
		super();
		initialize();
	}

	public ConsumptionLongTermGeneral( DataObject dataObject ){
		super();
		this.dataObject = dataObject;
		// Both the url set here and the name used by initialize start with a lower-case c, unlike
		// the Comfort classes.
		dataObject.setUrl( "consumptionLongTermGeneral" );
	}

	@Override
	public DataObject getDataObject(){
		return dataObject;
	}

	public final void initialize(){
		dataObject = new DataObject( "consumptionLongTermGeneral" );
		TextHelper2.addObjectElement( "distanceValue" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "speedValue" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "time" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "distanceValueState" , null , 4 , this.dataObject );
		TextHelper2.addObjectElement( "distanceUnit" , null , 4 , this.dataObject );
		TextHelper2.addObjectElement( "speedValueState" , null , 4 , this.dataObject );
		TextHelper2.addObjectElement( "speedUnit" , null , 4 , this.dataObject );

	}

	@Override
	public boolean equals( Object obj ){
		if ( this == obj ) return true;
		if ( obj == null ) return false;
		if ( getClass() != obj.getClass() ) return false;
		ConsumptionLongTermGeneral other = (ConsumptionLongTermGeneral)obj;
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

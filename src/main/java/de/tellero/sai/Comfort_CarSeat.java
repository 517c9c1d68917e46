/*
 * Builds a Comfort_CarSeat DataObject in the constructor, with heating and ventilation intensity
 * and distribution elements and a Seat element. The nested SeatEnumeration lists four seat
 * positions. equals, hashCode and toString consult only the wrapped object, so seats whose objects
 * are equal behave as the same key in a map.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Comfort_CarSeat implements DataObjectAccess{
	public enum SeatEnumeration {
		FRONT_LEFT, 	FRONT_RIGHT, 	REAR_LEFT, 	REAR_RIGHT
	};
	public DataObject	dataObject	= null;

	public Comfort_CarSeat(){
		super();
		dataObject = new DataObject( "Comfort_CarSeat" );
		TextHelper2.addObjectElement( "HeatingIntensity" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "HeatingDistribution" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "VentilationIntensity" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "VentilationDistribution" , null , 0 , this.dataObject );
		TextHelper2.addObjectElement( "Seat" , null , 4 , this.dataObject );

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
		Comfort_CarSeat other = (Comfort_CarSeat)obj;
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
		// Worked value: a null object gives 31 * 1 + 0 = 31. Otherwise the object's hash is offset
		// by 31, and int overflow wraps silently.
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

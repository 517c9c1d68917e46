/*
 * Holds a position fix (latitude, longitude, altitude, heading, velocity, horizontal deviation,
 * timestamp) in one dravozo DataObject named "navPosition_HP", either built by initialize or
 * adopted from a received object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class NavPosition_HP implements DataObjectAccess  {
	public DataObject dataObject;

	public NavPosition_HP() {
		super();
		this.initialize();
	}

	/**
	 * Requires a non-null object because setUrl is called on it without a check.
	 */
	public NavPosition_HP(DataObject dataObject) {
		super();
		this.dataObject = dataObject;
		// The name starts with a lower-case n, unlike the class name, and matches the name
		// initialize uses, so fresh and adopted objects carry the same url.
		this.dataObject.setUrl("navPosition_HP");
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}


	public final void initialize(){
		// Element names here are lower-case, unlike the capitalised names in the Nav_ wrappers, so
		// lookups by name must use this exact spelling. The object is created in this first call,
		// so the line must stay first.
		TextHelper2.addObjectElement("latitude", null, 0, dataObject = new DataObject("navPosition_HP"));
		TextHelper2.addObjectElement("longitude", null, 0, dataObject);
		TextHelper2.addObjectElement("altitude", null, 0, dataObject);
		TextHelper2.addObjectElement("heading", null, 0, dataObject);
		TextHelper2.addObjectElement("velocity", null, 0, dataObject);
		TextHelper2.addObjectElement("horizStdDeviation", null, 0, dataObject);
		TextHelper2.addObjectElement("timeStamp", null, 8, dataObject);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		NavPosition_HP other = (NavPosition_HP) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		if( dataObject == null){
			return super.toString();
		}
		else{
			return dataObject.toString();
		}
	}
}

/*
 * Wraps the current position as one dravozo DataObject holding coordinates and address text, built
 * by initialize or adopted from a received object. getLatitude and getLongitude read the
 * coordinates back as nullable Double values straight from the object on each call, so they
 * reflect any later change to its elements.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_CurrentPosition implements DataObjectAccess  {
	public DataObject dataObject;

	public Nav_CurrentPosition() {
		super();
		this.initialize();
	}

	/**
	 * Requires a non-null object because setUrl is called on it without a check.
	 */
	public Nav_CurrentPosition(DataObject dataObject) {
		super();
		this.dataObject = dataObject;
		this.dataObject.setUrl("Nav_CurrentPosition");
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}


	public final void initialize(){
		// Longitude is added before Latitude. The object is created in this first call, so the
		// line must stay first.
		TextHelper2.addObjectElement("Longitude", null, 0, dataObject = new DataObject("Nav_CurrentPosition"));
		TextHelper2.addObjectElement("Latitude", null, 0, dataObject);
		TextHelper2.addObjectElement("Altitude", null, 0, dataObject);
		TextHelper2.addObjectElement("Country", null, 8, dataObject);
		TextHelper2.addObjectElement("State", null, 8, dataObject);
		TextHelper2.addObjectElement("City", null, 8, dataObject);
		TextHelper2.addObjectElement("PostalCode", null, 8, dataObject);
		TextHelper2.addObjectElement("Street", null, 8, dataObject);
		TextHelper2.addObjectElement("Housenumber", null, 8, dataObject);
		TextHelper2.addObjectElement("Description", null, 8, dataObject);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Nav_CurrentPosition other = (Nav_CurrentPosition) obj;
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

	public Double getLatitude() {

		DataElement element =
			dataObject.findElement("Latitude");

		// Returns null both when the element is absent, as in a received object that lacks it, and
		// when it exists without a value; asDouble is consulted only otherwise.
		if((element == null) || !element.hasValue()){
			return null;
		}
		else{
			return element.asDouble();
		}
	}
	/**
	 * Works like getLatitude, but for the Longitude element.
	 */
	public Double getLongitude() {

		DataElement element =
			dataObject.findElement("Longitude");

		if((element == null) || !element.hasValue()){
			return null;
		}
		else{
			return element.asDouble();
		}
	}


}

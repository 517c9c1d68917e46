/*
 * Wraps a bare coordinate pair, Longitude and Latitude, in one dravozo DataObject named
 * "Nav_GeoPosition", created by initialize or adopted from a received object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_GeoPosition implements DataObjectAccess  {
	public DataObject dataObject;

	public Nav_GeoPosition() {
		super();
		this.initialize();
	}

	/**
	 * Precondition: the object must be non-null, since setUrl is called on it at once.
	 */
	public Nav_GeoPosition(DataObject dataObject) {
		super();
		this.dataObject = dataObject;
		this.dataObject.setUrl("Nav_GeoPosition");
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}


	public final void initialize(){
		// The object is created here before Longitude is added, so this line must come before the
		// Latitude line. Unlike Nav_CurrentPosition, this class has no typed getters, so values
		// are reachable only through the object itself.
		TextHelper2.addObjectElement("Longitude", null, 0, dataObject = new DataObject("Nav_GeoPosition"));
		TextHelper2.addObjectElement("Latitude", null, 0, dataObject);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Nav_GeoPosition other = (Nav_GeoPosition) obj;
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

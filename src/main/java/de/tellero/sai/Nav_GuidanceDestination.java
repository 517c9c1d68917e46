/*
 * Wraps a guidance destination as one dravozo DataObject with the same ten elements, in the same
 * order, as Nav_CurrentPosition, but under the name "Nav_GuidanceDestination". It is built by
 * initialize or adopted from a received object, and equality, hashing and text output delegate to
 * that object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_GuidanceDestination implements DataObjectAccess  {
	public DataObject dataObject;

	public Nav_GuidanceDestination() {
		super();
		this.initialize();
	}

	/**
	 * A null argument fails at setUrl, so only non-null received objects can be wrapped.
	 */
	public Nav_GuidanceDestination(DataObject dataObject) {
		super();
		this.dataObject = dataObject;
		this.dataObject.setUrl("Nav_GuidanceDestination");
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}


	public final void initialize(){
		// Creating the object in this first call fixes this line's position; the later lines add
		// to that same object.
		TextHelper2.addObjectElement("Longitude", null, 0, dataObject = new DataObject("Nav_GuidanceDestination"));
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
		// Comparing the exact class keeps a Nav_GuidanceDestination from ever equalling a
		// Nav_CurrentPosition, even one with identical elements.
		if (getClass() != obj.getClass())
			return false;
		Nav_GuidanceDestination other = (Nav_GuidanceDestination) obj;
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

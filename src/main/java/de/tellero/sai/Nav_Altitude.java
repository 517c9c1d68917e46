/*
 * Wraps a single Altitude element in one dravozo DataObject, built fresh by initialize or adopted
 * from a received object whose url is then set to "Nav_Altitude".
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_Altitude implements DataObjectAccess  {
	public DataObject dataObject;

	public Nav_Altitude() {
		super();
		this.initialize();
	}

	/**
	 * A null argument fails at setUrl, so callers must pass a received object.
	 */
	public Nav_Altitude(DataObject dataObject) {
		super();
		this.dataObject = dataObject;
		this.dataObject.setUrl("Nav_Altitude");
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}


	public final void initialize(){
		// The object is created in the same call that adds its only element. Calling initialize
		// again swaps in a new object and drops any values set on the old one.
		TextHelper2.addObjectElement("Altitude", null, 0, dataObject = new DataObject("Nav_Altitude"));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Nav_Altitude other = (Nav_Altitude) obj;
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

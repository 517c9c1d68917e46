package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Media_AvailableSources implements DataObjectAccess {

	/** the dataobject for this class */
	public DataObject data;

	/**
	 * Default constructor. Initialize the data object.
	 */
	public Media_AvailableSources() {
		initDefaults();
	}
	
	/**
	 * Constructor that creates an instance for an existent DataObject.
	 * @param - dataObject The data object instance to be used for this instance.
	 */
	public Media_AvailableSources(DataObject dataObject) {
		// There is no null fallback here: a null argument throws NullPointerException at setUrl.
		// The caller's object is shared, not copied, so the URL change is visible to it.
		data = dataObject;
		data.setUrl("Media_AvailableSources");
	}
		
	/**
	 * Returns the dataObject for this class instance.
	 * @return The data object instance used for this class.
	 */
	@Override
	public DataObject getDataObject() {
		return data;
	}

	/**
	 * Initialize the data object with system default values.
	 */
	public final void initDefaults() {
		data = new DataObject("Media_AvailableSources");
		// Sources starts as an empty list, so a default instance holds the element with zero
		// entries rather than lacking it.
		DataObjectList doList = new DataObjectList();
		DataElement doElement = new DataElement("Sources", doList, 5);
		data.putElement(doElement);
	}

	/**
	 * Compares this object and another object for equality
	 * @param obj The object to be compared with this object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Media_AvailableSources other = (Media_AvailableSources) obj;
		// Two instances are equal when both wrap no data or their data objects are equal.
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		return true;
	}
	
	/**
	 * Compute the hashCode for this object
	 * @return This object's hashCode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		return result;
	}
	
	/**
	 * Returns the String representation of the data object.
	 * @return String The String representation of the data object.
	 */
	@Override
	public java.lang.String toString() {
		if (this.data == null)
			return super.toString();
		else
			return this.data.toString();
	}
	

}

/*
 * Holds the current gear as a single element named "currentGear" inside a DataObject of the same
 * name, exposed through DataObjectAccess. Equality, hashing and text delegate to that object,
 * which the second constructor takes from the caller.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings("unused")
public class CurrentGear implements DataObjectAccess {

    public DataObject dataObject;

    /**
     * NO_GEAR is ordinal 0, so GEAR1 through GEAR10 have ordinals 1 to 10, matching their gear
     * numbers, and NO_DATA is 11.
     */
    public enum CurrentGearEnumeration {
    	/** No gear engaged */
    	NO_GEAR,
    	GEAR1,
    	GEAR2,    	
    	GEAR3,    	
    	GEAR4,    	
    	GEAR5,    	
    	GEAR6,    	
    	GEAR7,    	
    	GEAR8,    	
    	GEAR9,
    	GEAR10,
    	NO_DATA, 
    }
	
	/**
	 * Builds the object inline with one element rather than through an initialize method.
	 */
	public CurrentGear() {
		dataObject=new DataObject("currentGear");
		TextHelper2.addObjectElement("currentGear", null, 4, dataObject);		
	}

    /**
     * Constructor to hand over DataObject
     * 
     * @param dataObject
     *            root DataObject Element
     */	
	public CurrentGear(DataObject dataObject) {
		// The passed object is kept by reference and its url is set to "currentGear"; null throws
		// NullPointerException.
		this.dataObject = dataObject;
		this.dataObject.setUrl("currentGear");
	}
	
    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
    
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so subclasses are never equal.
		if (getClass() != obj.getClass())
			return false;
		CurrentGear that = (CurrentGear) obj;
		if (dataObject == null) {
			if (that.dataObject != null)
				return false;
		} else if (!dataObject.equals(that.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Yields 31 when dataObject is null, else 31 plus its hash.
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}		
		
    public String toString() {
        // Falls back to Object's text when the public field has been cleared.
        if (dataObject == null) {
            return super.toString();
        } else {
            return dataObject.toString();
        }
    }
}

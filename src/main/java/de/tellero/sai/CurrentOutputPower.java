/*
 * Wraps a DataObject named "currentOutputPower" holding one element of the same name, exposed
 * through DataObjectAccess, with equality, hashing and text taken from that object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings("unused")
public class CurrentOutputPower implements DataObjectAccess {

    public DataObject dataObject;
	
	/**
	 * The single element is added with 0 as the third argument.
	 */
	public CurrentOutputPower() {
		dataObject=new DataObject("currentOutputPower");
		TextHelper2.addObjectElement("currentOutputPower", null, 0, dataObject);
	}

    /**
     * Constructor to hand over DataObject
     * 
     * @param dataObject
     *            root DataObject Element
     */	
	public CurrentOutputPower(DataObject dataObject) {
		// Keeps the caller's object by reference and sets its url; a null argument throws
		// NullPointerException here.
		this.dataObject = dataObject;
		this.dataObject.setUrl("currentOutputPower");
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
		// Exact class comparison keeps subclasses from being equal.
		if (getClass() != obj.getClass())
			return false;
		CurrentOutputPower that = (CurrentOutputPower) obj;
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
		// A null dataObject gives 31; otherwise 31 plus the wrapped hash.
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}		
	
    public String toString() {
        // Null falls back to Object's default text.
        if (dataObject == null) {
            return super.toString();
        } else {
            return dataObject.toString();
        }
    }
}

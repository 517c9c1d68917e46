/*
 * Wraps a DataObject named "currentTorque" with a single element of the same name, exposed through
 * DataObjectAccess; equality, hashing and text come from the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings("unused")
public class CurrentTorque implements DataObjectAccess {

    public DataObject dataObject;
	
	/**
	 * Adds the one element with 0 as the third argument.
	 */
	public CurrentTorque() {
		dataObject=new DataObject("currentTorque");
		TextHelper2.addObjectElement("currentTorque", null, 0, dataObject);
	}

    /**
     * Constructor to hand over DataObject
     * 
     * @param dataObject
     *            root DataObject Element
     */	
	public CurrentTorque(DataObject dataObject) {
		// Stores the caller's object by reference and sets its url; passing null throws
		// NullPointerException.
		this.dataObject = dataObject;
		this.dataObject.setUrl("currentTorque");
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
		// getClass comparison means a subclass instance is never equal.
		if (getClass() != obj.getClass())
			return false;
		CurrentTorque that = (CurrentTorque) obj;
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
		// Null dataObject gives 31; otherwise 31 plus the wrapped hash.
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}		
	
    public String toString() {
        // The public field may be null, so Object's text is the fallback.
        if (dataObject == null) {
            return super.toString();
        } else {
            return dataObject.toString();
        }
    }
}

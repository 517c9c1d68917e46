package de.dravozo;

import java.util.Vector;

/**
 * Equality, hash and text of this list depend only on the items vector.
 */
public class DataObjectList {
	public boolean dirty = false;
	
	/**
	 * Container for multiple service-objects.
	 * The service-objects themselfs are of class DataObject.
	 */
    public final Vector<DataObject> items;

    
    /**
	 * Public default constructor.
	 */
    public DataObjectList() throws IllegalArgumentException {
		this.items = new Vector<DataObject>(); 
	}
    
	/**
	 * Public constructor.
	 * @param itemsVector container with DataObjects.
	 */
	public DataObjectList(Vector<DataObject> itemsVector) 
		throws IllegalArgumentException {
		// The given vector is kept, not copied, so later changes by the caller show in this list.
		// A null vector makes size(), equals() and hashCode() throw NullPointerException.
		this.items = itemsVector;
	}
	
	/** 
	 * Get a service-object from the list of service-objects.
	 * @param number the index within the list of service-objects.
	 * @return the requested service-object.
	 * @throws ArrayIndexOutOfBoundsException thrown if the 
	 * parameter number is not a valid value.
	 */
	public DataObject getItem(int number)
	throws ArrayIndexOutOfBoundsException {
		// Valid numbers run from 0 to size() - 1; elementAt throws for anything else.
		return items.elementAt(number);
	}
	
	/** 
	 * Get the number of service-objects contained in the list.
	 * @return the number of service-objects contained in the list.
	 */
	public int size() {
		return items.size();
	}
    
	/**
	 * Compares this object with another of same class.
	 * @return true, if all values are equal, else false.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		DataObjectList other = (DataObjectList)obj;
		if (!items.equals(other.items)) return false;
		else return true;
	}
	
	/**
	 * Calculates the hash code of this object.
	 * @return hash code
	 */
	public int hashCode() {
		final int prime = 31;
		// Gives 31 + items.hashCode(), so lists with equal item vectors hash alike, as equals
		// requires.
		return 1 * prime + this.items.hashCode();
	}
	
	/**
	 * Returns a string object listing all contained service-objects.
	 * This method is used for debugging purposes.
	 * @see Object#toString()
	 * @return string object containing representation of this object.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		sb.append("[List: ");
		for(int i=0;i<this.size();i++) {
			// Each item starts after a carriage return and is numbered from 0.
			sb.append("\r  [Item "+i+":");
			sb.append(this.getItem(i).toString());
			sb.append("]");
		}
		sb.append("]");
		return sb.toString();
	}
}

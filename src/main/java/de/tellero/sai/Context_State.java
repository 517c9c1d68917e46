/*
 * Holds the state and name of a context in a DataObject named Context_State, which the constructor
 * declares. Unlike the other wrappers it has no constructor that adopts an existing DataObject and
 * offers no typed getters, so callers go through getDataObject. Equality, hashing and text
 * delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * State and name of a context
 */
public class Context_State implements DataObjectAccess {

    /** Wrapped DataObject */
    public DataObject dataObject;

    /**
     * Create a new object with all of its elements declared
     */
    public Context_State() {
        initialize();
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
    
    public enum StateEnumeration {
        UNAVAILABLE,
        INIT,
        READY,
        TMP_UNAVAILABLE,
        ERROR,
        SUSPEND;
    }
  
    /**
     * Private and called only from the constructor, so each new instance starts with State
     * declared under type code 4 and Name under 8, both with a null value argument.
     */
    private void initialize() {
        this.dataObject = new DataObject("Context_State");

        // Declare the elements with their type codes
        TextHelper2.addObjectElement("State", null, 4, this.dataObject);
        TextHelper2.addObjectElement("Name", null, 8, this.dataObject);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        Context_State other = (Context_State) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!this.dataObject.equals(other.dataObject))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null wrapped object hashes to 31, matching equals, which treats two null wrappers as
        // equal.
        result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
        return result;
    }

    @Override
    public String toString() {
        if (this.dataObject == null) {
            return super.toString();
        }
        return this.dataObject.toString();
    }
}

package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

/**
 * List of context states
 */
public class Context_States implements DataObjectAccess {

    /** Wrapped DataObject */
    public DataObject dataObject;

    /**
     * Create a new object with all of its elements declared
     */
    public Context_States() {
        initialize();
    }

    /**
     * Create a new object wrapping a DataObject
     * @param dataObject the DataObject to wrap
     */
    public Context_States(final DataObject dataObject) {
        // Keeps the caller's object rather than a copy and sets its URL to the name initialize
        // uses. A null argument throws a NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Context_States");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
    
    /**
     * Replaces any wrapped object with one holding an empty Contexts list. It is final, so calling
     * it from the constructor cannot run a subclass override, and calling it later resets the
     * list.
     */
    public final void initialize() {
        this.dataObject = new DataObject("Context_States");

        // The contexts are kept as a list element (type code 5)
        this.dataObject.putElement(new DataElement("Contexts", new DataObjectList(), 5));
    }

    /**
     * Equality depends only on the wrapped DataObject and the exact class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        Context_States other = (Context_States) obj;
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
        result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
        return result;
    }

    /**
     * Falls back to Object's identity string when nothing is wrapped.
     */
    @Override
    public String toString() {
        if (this.dataObject == null) {
            return super.toString();
        }
        return this.dataObject.toString();
    }
}

/*
 * Wraps a DataObject named coolantTemperature holding a temperature, its unit and its state. The
 * no-argument constructor declares these three elements, while the other constructor adopts a
 * given DataObject and sets its URL instead. With no typed getters, values are read through
 * getDataObject, and the two enums only list the constants a unit or state element may name.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Coolant temperature
 */
public class CoolantTemperature implements DataObjectAccess {

    /** Wrapped DataObject */
    public DataObject dataObject;

    /**
     * Create a new object with all of its elements declared
     */
    public CoolantTemperature() {
        initialize();
    }

    /**
     * Create a new object wrapping a DataObject
     * @param dataObject the DataObject to wrap
     */
    public CoolantTemperature(final DataObject dataObject) {
        // Keeps the caller's object itself and changes its URL; a null argument throws
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("coolantTemperature");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
    
    public enum StateEnumeration {
        INITIAL,
        VALID,
        INVALID;
    }
  
    /**
     * Calling this later replaces the wrapped object and drops any adopted data.
     */
    public final void initialize() {
        this.dataObject = new DataObject("coolantTemperature");

        // Declare the elements with their type codes
        TextHelper2.addObjectElement("temperature", null, 0, this.dataObject);
        TextHelper2.addObjectElement("unit", null, 4, this.dataObject);
        TextHelper2.addObjectElement("state", null, 4, this.dataObject);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        CoolantTemperature other = (CoolantTemperature) obj;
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
        // The hash depends only on the DataObject, so wrappers that are equal also hash alike.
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

    public enum UnitEnumeration {
        _C,
        _F;
    }
  
}

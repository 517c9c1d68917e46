/*
 * Wraps a DataObject named currentConsumptionPrimary with a value, a state and a unit element. It
 * is built either empty with those elements declared, or around an existing DataObject whose URL
 * is then set. Values are read and written through getDataObject, the two enums list the state and
 * unit constants, and equality, hashing and text come from the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Current primary consumption value with its state and unit
 */
public class CurrentConsumptionPrimary implements DataObjectAccess {

    /** Wrapped DataObject */
    public DataObject dataObject;

    /**
     * Create a new object with all of its elements declared
     */
    public CurrentConsumptionPrimary() {
        initialize();
    }

    /**
     * Create a new object wrapping a DataObject
     * @param dataObject the DataObject to wrap
     */
    public CurrentConsumptionPrimary(final DataObject dataObject) {
        // The adopted object is shared rather than copied, so later changes through either
        // reference are seen by both.
        this.dataObject = dataObject;
        dataObject.setUrl("currentConsumptionPrimary");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
    
    public enum StateEnumeration {
        INVALID,
        VALID,
        MAXIMUM,
        NOT_CALCULATED,
        INITIAL,
        NO_DATA;
    }
  
    /**
     * NO_DATA is the last constant; nothing in this class converts stored text into these
     * constants, so callers that need one must map it themselves.
     */
    public enum UnitEnumeration {
        L_100KM,
        KM_L,
        L_H,
        MPG_U_K,
        MPG_U_S,
        GAL_H,
        KG_100KM,
        KM_KG,
        KG_H,
        M3_100KM,
        KM_M3,
        M3_H,
        MI_LBS,
        LBS_H,
        MI_YD3,
        YD3_H,
        K_WH_100KM,
        KM_K_WH,
        K_WH_MI,
        MI_K_WH,
        K_W,
        NO_DATA;
    }
  
    /**
     * Replaces the wrapped object, so after the wrapping constructor it discards adopted data;
     * value uses type code 0 and state and unit use 4, each declared with a null value argument.
     */
    public final void initialize() {
        this.dataObject = new DataObject("currentConsumptionPrimary");

        // Declare the elements with their type codes
        TextHelper2.addObjectElement("value", null, 0, this.dataObject);
        TextHelper2.addObjectElement("state", null, 4, this.dataObject);
        TextHelper2.addObjectElement("unit", null, 4, this.dataObject);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        CurrentConsumptionPrimary other = (CurrentConsumptionPrimary) obj;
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

    @Override
    public String toString() {
        // With no wrapped object the text falls back to Object.toString instead of throwing.
        if (this.dataObject == null) {
            return super.toString();
        }
        return this.dataObject.toString();
    }
}

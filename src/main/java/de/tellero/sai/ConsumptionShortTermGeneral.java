/*
 * Wraps a DataObject named consumptionShortTermGeneral and reads typed distance and speed values
 * from it. The no-argument constructor builds a fresh object with seven elements declared, while
 * the other constructor adopts an existing DataObject and sets its URL. Each getter looks an
 * element up by name, returns null when it is absent or has no value, and otherwise converts it.
 * The has methods apply the same presence test without converting, and equality, hashing and text
 * all delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Short term consumption data
 */
public class ConsumptionShortTermGeneral implements DataObjectAccess {

    /** Wrapped DataObject */
    public DataObject dataObject;

    /**
     * Create a new object with all of its elements declared
     */
    public ConsumptionShortTermGeneral() {
        initialize();
    }

    /**
     * Create a new object wrapping a DataObject
     * @param dataObject the DataObject to wrap
     */
    public ConsumptionShortTermGeneral(final DataObject dataObject) {
        // The caller's object itself is kept and its URL overwritten; a null argument fails with
        // NullPointerException at setUrl.
        this.dataObject = dataObject;
        dataObject.setUrl("consumptionShortTermGeneral");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
    
    public enum DistanceUnitEnumeration {
        KM,
        MI;
    }
  
    /**
     * Maps the stored text by exact, case-sensitive match: "km" gives KM and "mi" gives MI, while
     * any other present text, such as "KM", throws IllegalArgumentException rather than returning
     * null.
     */
    public DistanceUnitEnumeration getDistanceUnit() {
        final DataElement element = this.dataObject.findElement("distanceUnit");
        if (element == null || !element.hasValue()) {
            return null;
        }
        
        final String enumValue = element.asString();
        DistanceUnitEnumeration e = null;
        if (enumValue != null) {
            if (enumValue.equals("km")) {
                e = DistanceUnitEnumeration.KM;
            } else if (enumValue.equals("mi")) {
                e = DistanceUnitEnumeration.MI;
            }
        }
        
        // Still null both when asString returned null and when the text matched no constant, so
        // both cases end in the exception.
        if (e == null) {
            throw new IllegalArgumentException(TextHelper2.concat(
                    "Illegal enumeration value present: ", enumValue));
        }
        return e;
    }
    
    public Double getDistanceValue() {
        final DataElement element = this.dataObject.findElement("distanceValue");
        if (element == null || !element.hasValue()) {
            return null;
        }
        
        return element.asDouble();
    }
    
    public enum SpeedUnitEnumeration {
        KMH,
        MPH;
    }
  
    /**
     * Same scheme as getDistanceUnit: only "kmh" and "mph" are accepted, and any other present
     * text throws.
     */
    public SpeedUnitEnumeration getSpeedUnit() {
        final DataElement element = this.dataObject.findElement("speedUnit");
        if (element == null || !element.hasValue()) {
            return null;
        }
        
        final String enumValue = element.asString();
        SpeedUnitEnumeration e = null;
        if (enumValue != null) {
            if (enumValue.equals("kmh")) {
                e = SpeedUnitEnumeration.KMH;
            } else if (enumValue.equals("mph")) {
                e = SpeedUnitEnumeration.MPH;
            }
        }
        
        if (e == null) {
            throw new IllegalArgumentException(TextHelper2.concat(
                    "Illegal enumeration value present: ", enumValue));
        }
        return e;
    }
    
    public Double getSpeedValue() {
        final DataElement element = this.dataObject.findElement("speedValue");
        if (element == null || !element.hasValue()) {
            return null;
        }
        
        return element.asDouble();
    }
    
    /**
     * Two wrappers are equal when both hold null or their DataObjects are equal; the exact class
     * check means a subclass instance never equals a plain one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (this.getClass() != obj.getClass())
            return false;
        ConsumptionShortTermGeneral other = (ConsumptionShortTermGeneral) obj;
        if (this.dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!this.dataObject.equals(other.dataObject))
            return false;
        return true;
    }
    
    /**
     * Uses the same test as the getter's early return, so when true getDistanceUnit does not
     * return null, though it may still throw for unknown text.
     */
    public boolean hasDistanceUnit() {
        final DataElement element = this.dataObject.findElement("distanceUnit");
        return element != null && element.hasValue();
    }

    public boolean hasDistanceValue() {
        final DataElement element = this.dataObject.findElement("distanceValue");
        return element != null && element.hasValue();
    }

    public boolean hasSpeedUnit() {
        final DataElement element = this.dataObject.findElement("speedUnit");
        return element != null && element.hasValue();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only the wrapped object, matching equals: a null DataObject gives 31 * 1 + 0 =
        // 31.
        result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
        return result;
    }

    public boolean hasSpeedValue() {
        final DataElement element = this.dataObject.findElement("speedValue");
        return element != null && element.hasValue();
    }

    /**
     * Replaces any wrapped DataObject with a new one, so calling it on a wrapping instance
     * discards the adopted data. Being final, a subclass cannot change what the constructor runs.
     * It passes the name to the DataObject constructor instead of calling setUrl.
     */
    public final void initialize() {
        this.dataObject = new DataObject("consumptionShortTermGeneral");

        // Declare the elements with their type codes
        TextHelper2.addObjectElement("distanceValue", null, 0, this.dataObject);
        TextHelper2.addObjectElement("speedValue", null, 0, this.dataObject);
        TextHelper2.addObjectElement("time", null, 0, this.dataObject);
        // State and unit elements use type code 4, unlike the numeric value and time elements
        // above with 0; all start with a null value argument.
        TextHelper2.addObjectElement("distanceValueState", null, 4, this.dataObject);
        TextHelper2.addObjectElement("distanceUnit", null, 4, this.dataObject);
        TextHelper2.addObjectElement("speedValueState", null, 4, this.dataObject);
        TextHelper2.addObjectElement("speedUnit", null, 4, this.dataObject);
    }

    /**
     * Lists the names a speedValueState element may take; no method in this class converts that
     * element to these constants.
     */
    public enum SpeedValueStateEnumeration {
        INVALID,
        VALID,
        MAXIMUM,
        NOT_CALCULATED,
        INITIAL,
        NO_DATA;
    }
  
    public enum DistanceValueStateEnumeration {
        INVALID,
        VALID,
        MAXIMUM,
        NOT_CALCULATED,
        INITIAL,
        NO_DATA;
    }
    
    @Override
    public String toString() {
        // Falls back to Object.toString, so a null wrapped object still prints instead of
        // throwing.
        if (this.dataObject == null) {
            return super.toString();
        }
        return this.dataObject.toString();
    }
}

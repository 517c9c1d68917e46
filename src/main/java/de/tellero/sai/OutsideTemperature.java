package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "outsideTemperature" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class OutsideTemperature implements DataObjectAccess {

    public DataObject dataObject;

    public OutsideTemperature(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("outsideTemperature");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasTemperature() {
        DataElement element = this.dataObject.findElement("Temperature");
        return element != null && element.hasValue();
    }

    public Double getTemperature() {
        DataElement element = this.dataObject.findElement("Temperature");
        if (element == null || !element.hasValue()) return null;
        return element.asDouble();
    }

    public boolean hasUnit() {
        DataElement element = this.dataObject.findElement("Unit");
        return element != null && element.hasValue();
    }

    /**
     * The tag strings are matched exactly; an unknown one throws IllegalArgumentException.
     */
    public UnitEnumeration getUnit() {
        DataElement element = this.dataObject.findElement("Unit");
        if (element == null || !element.hasValue()) return null;
        String value = element.asString();
        if (value.equals("C")) return UnitEnumeration._C;
        if (value.equals("F")) return UnitEnumeration._F;
        throw new IllegalArgumentException("Illegal enumeration value present: " + value);
    }

    public enum UnitEnumeration {
        _C, _F
    }
}

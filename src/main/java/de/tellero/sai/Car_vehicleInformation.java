package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Car_vehicleInformation" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class Car_vehicleInformation implements DataObjectAccess {

    public DataObject dataObject;

    public Car_vehicleInformation(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Car_vehicleInformation");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasType() {
        DataElement element = this.dataObject.findElement("Type");
        return element != null && element.hasValue();
    }

    public String getType() {
        DataElement element = this.dataObject.findElement("Type");
        if (element == null || !element.hasValue()) return null;
        return element.asString();
    }
}

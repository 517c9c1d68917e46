package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Car_vehicleState" DataObject pushed by the head unit.
 */
public class Car_vehicleState implements DataObjectAccess {

    public DataObject dataObject;

    public Car_vehicleState(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Car_vehicleState");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

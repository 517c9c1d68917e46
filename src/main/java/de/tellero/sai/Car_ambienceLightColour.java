package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Car_ambienceLightColour" DataObject pushed by the head unit.
 */
public class Car_ambienceLightColour implements DataObjectAccess {

    public DataObject dataObject;

    public Car_ambienceLightColour(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Car_ambienceLightColour");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

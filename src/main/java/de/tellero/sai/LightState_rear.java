package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "lightState_rear" DataObject pushed by the head unit.
 */
public class LightState_rear implements DataObjectAccess {

    public DataObject dataObject;

    public LightState_rear(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("lightState_rear");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "longitudinalAcceleration" DataObject pushed by the head unit.
 */
public class LongitudinalAcceleration implements DataObjectAccess {

    public DataObject dataObject;

    public LongitudinalAcceleration(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("longitudinalAcceleration");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "chassisOversteering" DataObject pushed by the head unit.
 */
public class ChassisOversteering implements DataObjectAccess {

    public DataObject dataObject;

    public ChassisOversteering(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("chassisOversteering");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

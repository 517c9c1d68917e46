package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "System_HMISkin" DataObject pushed by the head unit.
 */
public class System_HMISkin implements DataObjectAccess {

    public DataObject dataObject;

    public System_HMISkin(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("System_HMISkin");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

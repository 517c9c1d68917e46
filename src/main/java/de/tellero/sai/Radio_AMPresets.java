package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Radio_AMPresets" DataObject pushed by the head unit.
 */
public class Radio_AMPresets implements DataObjectAccess {

    public DataObject dataObject;

    public Radio_AMPresets(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_AMPresets");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

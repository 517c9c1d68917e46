package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Sound_ActiveProfile" DataObject pushed by the head unit.
 */
public class Sound_ActiveProfile implements DataObjectAccess {

    public DataObject dataObject;

    public Sound_ActiveProfile(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Sound_ActiveProfile");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

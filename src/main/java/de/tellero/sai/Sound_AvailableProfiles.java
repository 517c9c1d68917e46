package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Sound_AvailableProfiles" DataObject pushed by the head unit.
 */
public class Sound_AvailableProfiles implements DataObjectAccess {

    public DataObject dataObject;

    public Sound_AvailableProfiles(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Sound_AvailableProfiles");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Sound_Values" DataObject pushed by the head unit.
 */
public class Sound_Values implements DataObjectAccess {

    public DataObject dataObject;

    public Sound_Values(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Sound_Values");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

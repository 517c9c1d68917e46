package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "ambienceLight_sets" DataObject pushed by the head unit.
 */
public class AmbienceLight_sets implements DataObjectAccess {

    public DataObject dataObject;

    public AmbienceLight_sets(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("ambienceLight_sets");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "EcoHMI_Event" DataObject pushed by the head unit.
 */
public class EcoHMI_Event implements DataObjectAccess {

    public DataObject dataObject;

    public EcoHMI_Event(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("EcoHMI_Event");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

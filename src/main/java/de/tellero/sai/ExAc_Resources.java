package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "ExAc_Resources" DataObject pushed by the head unit.
 */
public class ExAc_Resources implements DataObjectAccess {

    public DataObject dataObject;

    public ExAc_Resources(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("ExAc_Resources");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

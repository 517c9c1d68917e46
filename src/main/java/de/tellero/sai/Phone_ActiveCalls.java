package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Phone_ActiveCalls" DataObject pushed by the head unit.
 */
public class Phone_ActiveCalls implements DataObjectAccess {

    public DataObject dataObject;

    public Phone_ActiveCalls(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Phone_ActiveCalls");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "oilLevel" DataObject pushed by the head unit.
 */
public class OilLevel implements DataObjectAccess {

    public DataObject dataObject;

    public OilLevel(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("oilLevel");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

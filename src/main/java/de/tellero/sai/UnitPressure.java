package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "unitPressure" DataObject pushed by the head unit.
 */
public class UnitPressure implements DataObjectAccess {

    public DataObject dataObject;

    public UnitPressure(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("unitPressure");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

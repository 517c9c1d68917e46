package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "tyreTemperatures_HP" DataObject pushed by the head unit.
 */
public class TyreTemperatures_HP implements DataObjectAccess {

    public DataObject dataObject;

    public TyreTemperatures_HP(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("tyreTemperatures_HP");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "dayMilage_HP" DataObject pushed by the head unit.
 */
public class DayMilage_HP implements DataObjectAccess {

    public DataObject dataObject;

    public DayMilage_HP(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("dayMilage_HP");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

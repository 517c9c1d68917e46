package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Nav_GuidanceState" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class Nav_GuidanceState implements DataObjectAccess {

    public DataObject dataObject;

    public Nav_GuidanceState(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Nav_GuidanceState");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    /**
     * Tag strings of the "state" element: "destination_reached", "Active", "NotActive".
     */
    public enum StateEnumeration {
        DESTINATION_REACHED, ACTIVE, NOT_ACTIVE
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Nav_GuidanceRemaining" DataObject pushed by the head unit.
 */
public class Nav_GuidanceRemaining implements DataObjectAccess {

    public DataObject dataObject;

    public Nav_GuidanceRemaining(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Nav_GuidanceRemaining");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "stopWatch_totalTime" DataObject pushed by the head unit.
 */
public class StopWatch_totalTime implements DataObjectAccess {

    public DataObject dataObject;

    public StopWatch_totalTime(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("stopWatch_totalTime");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Radio_USLStations" DataObject pushed by the head unit.
 */
public class Radio_USLStations implements DataObjectAccess {

    public DataObject dataObject;

    public Radio_USLStations(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_USLStations");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

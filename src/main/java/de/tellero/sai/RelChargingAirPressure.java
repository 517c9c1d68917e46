package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "relChargingAirPressure" DataObject pushed by the head unit.
 */
public class RelChargingAirPressure implements DataObjectAccess {

    public DataObject dataObject;

    public RelChargingAirPressure(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("relChargingAirPressure");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

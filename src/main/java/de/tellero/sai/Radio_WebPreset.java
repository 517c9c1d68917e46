package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * A web radio preset: its "Station" element holds a Radio_WebStation.
 */
public class Radio_WebPreset implements DataObjectAccess {

    public DataObject dataObject;

    public Radio_WebPreset() {
        this.dataObject = new DataObject("Radio_WebPreset");
        this.dataObject.putElement(new DataElement("Station", null, 6));
    }

    public Radio_WebPreset(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_WebPreset");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasStation() {
        DataElement element = this.dataObject.findElement("Station");
        return element != null && element.hasValue();
    }

    /** An empty slot gives a station without elements, which has no identifier. */
    public Radio_WebStation getStation() {
        DataElement element = this.dataObject.findElement("Station");
        if (element == null || !element.hasValue()) return new Radio_WebStation();
        return new Radio_WebStation(element.asDataObject());
    }

    public void setStation(Radio_WebStation station) {
        DataObject value = station == null ? null : station.dataObject;
        if (this.dataObject.findElement("Station") == null) {
            this.dataObject.putElement(new DataElement("Station", value, 6));
        } else {
            this.dataObject.findElement("Station").setValue(value);
        }
    }

    @Override
    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }
}

package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;
import java.util.List;
import java.util.Vector;

/**
 * Wrapper around the "Radio_USLPresets" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class Radio_USLPresets implements DataObjectAccess {

    public DataObject dataObject;

    public Radio_USLPresets(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_USLPresets");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasStations() {
        DataElement element = this.dataObject.findElement("Stations");
        return element != null && element.hasValue();
    }

    public List<Radio_Preset> getStations() {
        DataElement element = this.dataObject.findElement("Stations");
        if (element == null || !element.hasValue()) return null;
        DataObjectList list = element.asDataObjectList();
        List<Radio_Preset> result = new Vector<Radio_Preset>();
        for (int i = 0; i < list.size(); i++)
            result.add(new Radio_Preset(list.getItem(i)));
        return result;
    }
}

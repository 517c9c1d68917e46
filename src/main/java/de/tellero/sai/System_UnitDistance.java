package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "System_UnitDistance" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class System_UnitDistance implements DataObjectAccess {

    public DataObject dataObject;

    public System_UnitDistance(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("System_UnitDistance");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public String getUnit() {
        DataElement element = this.dataObject.findElement("Unit");
        if (element == null || !element.hasValue()) return null;
        return element.asString();
    }
}

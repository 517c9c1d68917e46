package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * One entry of the "Destinations" list of Nav_LastDestinations; the getters return null when an
 * element is absent or has no value.
 */
public class Nav_LastDestination implements DataObjectAccess {

    public DataObject dataObject;

    public Nav_LastDestination(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Nav_LastDestination");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasId() {
        DataElement element = this.dataObject.findElement("Id");
        return element != null && element.hasValue();
    }

    public Integer getId() {
        DataElement element = this.dataObject.findElement("Id");
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }

    public boolean hasDescriptor() {
        DataElement element = this.dataObject.findElement("Descriptor");
        return element != null && element.hasValue();
    }

    public String getDescriptor() {
        DataElement element = this.dataObject.findElement("Descriptor");
        if (element == null || !element.hasValue()) return null;
        return element.asString();
    }
}

package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;
import java.util.List;
import java.util.Vector;

/**
 * Wrapper around the "Nav_LastDestinations" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class Nav_LastDestinations implements DataObjectAccess {

    public DataObject dataObject;

    public Nav_LastDestinations(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Nav_LastDestinations");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public List<Nav_LastDestination> getDestinations() {
        DataElement element = this.dataObject.findElement("Destinations");
        if (element == null || !element.hasValue()) return null;
        DataObjectList list = element.asDataObjectList();
        List<Nav_LastDestination> result = new Vector<Nav_LastDestination>();
        for (int i = 0; i < list.size(); i++)
            result.add(new Nav_LastDestination(list.getItem(i)));
        return result;
    }
}

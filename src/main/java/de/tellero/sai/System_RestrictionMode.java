package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "System_RestrictionMode" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class System_RestrictionMode implements DataObjectAccess {

    public DataObject dataObject;

    public System_RestrictionMode(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("System_RestrictionMode");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    /**
     * The tag strings are matched exactly; an unknown one throws IllegalArgumentException.
     */
    public ModeEnumeration getMode() {
        DataElement element = this.dataObject.findElement("Mode");
        if (element == null || !element.hasValue()) return null;
        String value = element.asString();
        if (value.equals("Standard")) return ModeEnumeration.STANDARD;
        if (value.equals("Chauffeur")) return ModeEnumeration.CHAUFFEUR;
        if (value.equals("ChildLock")) return ModeEnumeration.CHILD_LOCK;
        throw new IllegalArgumentException("Illegal enumeration value present: " + value);
    }

    public enum ModeEnumeration {
        STANDARD, CHAUFFEUR, CHILD_LOCK
    }
}

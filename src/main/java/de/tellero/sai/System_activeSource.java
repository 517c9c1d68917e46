package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "System_activeSource" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class System_activeSource implements DataObjectAccess {

    public DataObject dataObject;

    public System_activeSource(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("System_activeSource");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    /**
     * The tag strings are matched exactly; an unknown one throws IllegalArgumentException.
     */
    public SourceContextEnumeration getSourceContext() {
        DataElement element = this.dataObject.findElement("SourceContext");
        if (element == null || !element.hasValue()) return null;
        String value = element.asString();
        if (value.equals("None")) return SourceContextEnumeration.NONE;
        if (value.equals("Radio")) return SourceContextEnumeration.RADIO;
        if (value.equals("Media")) return SourceContextEnumeration.MEDIA;
        if (value.equals("Phone")) return SourceContextEnumeration.PHONE;
        if (value.equals("Navigation")) return SourceContextEnumeration.NAVIGATION;
        if (value.equals("TV")) return SourceContextEnumeration.T_V;
        if (value.equals("A2LS")) return SourceContextEnumeration.A2_L_S;
        throw new IllegalArgumentException("Illegal enumeration value present: " + value);
    }

    public enum SourceContextEnumeration {
        NONE, RADIO, MEDIA, PHONE, NAVIGATION, T_V, A2_L_S
    }
}

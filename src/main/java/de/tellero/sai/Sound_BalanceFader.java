package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Sound_BalanceFader" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class Sound_BalanceFader implements DataObjectAccess {

    public DataObject dataObject;

    public Sound_BalanceFader(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Sound_BalanceFader");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasBalance() {
        DataElement element = this.dataObject.findElement("Balance");
        return element != null && element.hasValue();
    }

    public Integer getBalance() {
        DataElement element = this.dataObject.findElement("Balance");
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }

    public boolean hasFader() {
        DataElement element = this.dataObject.findElement("Fader");
        return element != null && element.hasValue();
    }

    public Integer getFader() {
        DataElement element = this.dataObject.findElement("Fader");
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }
}

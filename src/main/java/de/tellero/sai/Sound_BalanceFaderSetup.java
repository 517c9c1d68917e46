/*
 * Exposes the left/right balance and front/rear fader values of a wrapped DataObject as nullable
 * Integers, each paired with a has-check that is true exactly when its getter returns non-null.
 * Every call looks the element up afresh, so reads follow later changes to the shared object;
 * nothing is cached or written back.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper around the "Sound_BalanceFaderSetup" DataObject; the getters return null when an element is absent or
 * has no value.
 */
public class Sound_BalanceFaderSetup implements DataObjectAccess {

    /**
     * Public and reassignable, so pointing it elsewhere redirects every getter; setting it to null
     * makes them throw NullPointerException.
     */
    public DataObject dataObject;

    public Sound_BalanceFaderSetup(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Sound_BalanceFaderSetup");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public boolean hasBalanceLeft() {
        DataElement element = this.dataObject.findElement("BalanceLeft");
        return element != null && element.hasValue();
    }

    public Integer getBalanceLeft() {
        DataElement element = this.dataObject.findElement("BalanceLeft");
        // An element that exists but holds no value gives null, the same as an absent one.
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }

    public boolean hasBalanceRight() {
        DataElement element = this.dataObject.findElement("BalanceRight");
        return element != null && element.hasValue();
    }

    public Integer getBalanceRight() {
        DataElement element = this.dataObject.findElement("BalanceRight");
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }

    public boolean hasFaderFront() {
        DataElement element = this.dataObject.findElement("FaderFront");
        return element != null && element.hasValue();
    }

    public Integer getFaderFront() {
        DataElement element = this.dataObject.findElement("FaderFront");
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }

    /**
     * Uses the same lookup as getFaderRear, so the two never disagree for one object state.
     */
    public boolean hasFaderRear() {
        DataElement element = this.dataObject.findElement("FaderRear");
        return element != null && element.hasValue();
    }

    public Integer getFaderRear() {
        DataElement element = this.dataObject.findElement("FaderRear");
        if (element == null || !element.hasValue()) return null;
        return element.asInteger();
    }
}

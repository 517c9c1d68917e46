/*
 * Wraps a DataObject named "shiftRecommendation" that holds one "shiftLight" element. The object
 * is either built by initialize or taken from the caller and renamed through setUrl. Equality,
 * hashing and text delegate to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ShiftRecommendation implements DataObjectAccess {
    public DataObject dataObject;

    public ShiftRecommendation() {
        initialize();
    }

    /**
     * A null argument fails with NullPointerException at setUrl. The caller's object is kept by
     * reference.
     */
    public ShiftRecommendation(final DataObject dataObject) {
        this.dataObject = dataObject;
        dataObject.setUrl("shiftRecommendation");
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * Discards any held object in favour of a new one holding only shiftLight.
     */
    public final void initialize() {
        dataObject = new DataObject("shiftRecommendation");
        TextHelper2.addObjectElement("shiftLight", null, 0, dataObject);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ShiftRecommendation other = (ShiftRecommendation) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // No data object gives 31 (31 * 1 + 0).
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }

}

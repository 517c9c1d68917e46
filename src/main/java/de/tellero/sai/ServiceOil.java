/*
 * Wraps a DataObject named "serviceOil" that holds the distance and time until the oil service,
 * with their state and unit elements. A new object is built by initialize, or a caller's object is
 * adopted and renamed through setUrl. Equals, hashCode and toString delegate to that object, so
 * wrappers compare by their data.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ServiceOil implements DataObjectAccess {
    public DataObject dataObject;

    public ServiceOil() {
        initialize();
    }

    /**
     * Passing null throws NullPointerException at setUrl. The same instance the caller holds is
     * stored and renamed.
     */
    public ServiceOil(final DataObject dataObject) {
        this.dataObject = dataObject;
        dataObject.setUrl("serviceOil");
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * Each call replaces the held object, so elements set on the previous one are no longer
     * reached through this wrapper.
     */
    public final void initialize() {
        dataObject = new DataObject("serviceOil");
        TextHelper2.addObjectElement("distance", null, 0, dataObject);
        TextHelper2.addObjectElement("time", null, 0, dataObject);
        TextHelper2.addObjectElement("distanceState", null, 4, dataObject);
        TextHelper2.addObjectElement("distanceUnit", null, 4, dataObject);
        TextHelper2.addObjectElement("timeState", null, 4, dataObject);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ServiceOil other = (ServiceOil) obj;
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
        // With no data object the hash is 31. Otherwise it is 31 plus the data object's hash.
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * State of the distance until the oil service.
     */
    public enum DistanceStateEnumeration {
        /**
         * No data is available
         */
        NO_DATA,

        NOT_CALCULATED,

        SERVICE_IN,

        SERVICE_AGO
    }

    /**
     * Unit of the distance until the oil service.
     */
    public enum DistanceUnitEnumeration {
        /**
         * No data is available
         */
        NO_DATA,

        /**
         * Kilometers
         */
        KM,

        /**
         * Miles
         */
        MI
    }

    /**
     * State of the time until the oil service.
     */
    public enum TimeStateEnumeration {
        /**
         * NO_DATA is declared last here, so its ordinal is 3, while it is 0 in the other two
         * enumerations of this class. Code that maps constants by ordinal or by values() order
         * must not assume the two line up.
         */
        NOT_CALCULATED,

        SERVICE_IN,

        SERVICE_AGO,

        /**
         * No data is available
         */
        NO_DATA
    }

}

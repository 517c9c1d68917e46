/*
 * Wraps a DataObject named "serviceInspection" that holds distance and time for a service
 * inspection, plus their state and unit elements, and exposes it through DataObjectAccess. An
 * instance either builds a new object through initialize or adopts one from the caller and gives
 * it the same name through setUrl. Equality, hashing and text all delegate to the wrapped object,
 * so two wrappers match exactly when their data objects match. The nested enumerations list the
 * values that the state and unit elements stand for.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ServiceInspection implements DataObjectAccess {
    /**
     * Public and mutable: assigning a different object changes this wrapper's equals, hashCode and
     * toString at once.
     */
    public DataObject dataObject;

    public ServiceInspection() {
        initialize();
    }

    /**
     * The argument must not be null, because setUrl is called on it straight away. The caller's
     * own object is stored and renamed, not a copy of it.
     */
    public ServiceInspection(final DataObject dataObject) {
        this.dataObject = dataObject;
        dataObject.setUrl("serviceInspection");
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * Being final, it cannot be overridden, so the no-argument constructor always builds these
     * five elements. Each later call discards the held object for a new one.
     */
    public final void initialize() {
        dataObject = new DataObject("serviceInspection");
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
        final ServiceInspection other = (ServiceInspection) obj;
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
        // A null data object gives 31 (31 * 1 + 0). Otherwise the result is 31 plus the data
        // object's hash, which keeps it consistent with equals.
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Object's default class-and-hash text is used only when no data object is held.
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * State of the distance until the service inspection.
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
     * Unit of the distance until the service inspection.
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
     * State of the time until the service inspection.
     */
    public enum TimeStateEnumeration {
        /**
         * No data is available
         */
        NO_DATA,

        NOT_CALCULATED,

        SERVICE_IN,

        SERVICE_AGO
    }

}

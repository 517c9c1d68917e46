/*
 * Wraps a DataObject named Radio_FMPresets holding, by default, a single Stations element with an
 * empty DataObjectList. Callers use getDataObject to reach that list, since the class defines no
 * accessor for it. equals, hashCode and toString all depend on the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Radio_FMPresets implements DataObjectAccess
{
    public DataObject dataObject;

    public Radio_FMPresets()
    {
        initialize();
    }

    /**
     * Expects a non-null DataObject, because setUrl is called on it unchecked. The object is
     * shared with the caller, not copied.
     */
    public Radio_FMPresets(
            DataObject dataObject
    )
    {
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_FMPresets");
    }

    /**
     * Returns the internal data object containing all data.
     * @return the data object
     */
    @Override
    public DataObject getDataObject()
    {
        return dataObject;
    }

    /**
     * A fresh list on every call means default-built instances never alias each other's Stations.
     * The element is created with 5.
     */
    public final void initialize()
    {
        dataObject = new DataObject("Radio_FMPresets");

        final var Stations_elem = new DataElement(
                "Stations", //$NON-NLS-1$
                new DataObjectList(),
                5
        );
        dataObject.putElement(Stations_elem);
    }

    /**
     * Two instances are equal when their data objects are equal, or when both fields are null.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final Radio_FMPresets other = (Radio_FMPresets) obj;
        if (dataObject == null)
        {
            return other.dataObject == null;
        }
        return dataObject.equals(other.dataObject);
    }

    /**
     * Stays in step with equals by hashing only dataObject; null yields 31.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * @return the string representation of the requested object.
     * @see DataObject#toString()
     */
    @Override
    public String toString()
    {
        if (dataObject == null)
        {
            return super.toString();
        }
        return dataObject.toString();
    }
}

/*
 * Wraps a DataObject named Radio_Preset whose Station element holds the data object of a nested
 * Radio_Station, next to a Cover element. setStation either replaces the value of an existing
 * Station element or adds one, and hasStation reports whether that element exists and has a value.
 * Both work on the dataObject field, which the constructors fill. equals, hashCode and toString
 * delegate to that field.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_Preset implements DataObjectAccess
{
    public DataObject dataObject;

    public Radio_Preset()
    {
        initialize();
    }

    /**
     * Null falls back to initialize. Otherwise the caller's object is kept by reference and setUrl
     * is applied to it in place.
     */
    public Radio_Preset(
            DataObject dataObject
    )
    {
        if (dataObject == null)
        {
            initialize();
        }
        else
        {
            this.dataObject = dataObject;
            dataObject.setUrl("Radio_Preset");
        }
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
     * Stores the DataObject returned by value.getDataObject(), not the Radio_Station wrapper. A
     * null value fails with NullPointerException on that call.
     */
    public void setStation(
            Radio_Station value
    )
    throws
            IllegalArgumentException
    {
        final var element = dataObject.findElement("Station"); //$NON-NLS-1$
        // Only reachable if the Station element was removed, because initialize always puts one. A
        // new element is then added with 6, the same number initialize uses.
        if (element == null)
        {
            dataObject.putElement(new DataElement("Station", value.getDataObject(), 6)); //$NON-NLS-1$
        }
        else
        {
            // Looks the element up a second time rather than reusing element; both lookups use the
            // same name.
            dataObject.findElement("Station").setValue(value.getDataObject()); //$NON-NLS-1$
        }
    }

    /**
     *
     * @return <code>true</code> if the element exists, <code>false</code> otherwise
     */
    public boolean hasStation()
    {
        // Both conditions are needed: the element can exist yet fail hasValue, and that case also
        // returns false.
        final var element = dataObject.findElement("Station"); //$NON-NLS-1$
        return (element != null) && element.hasValue();
    }

    /**
     * Replaces the whole data object, so any station set earlier is dropped.
     */
    public final void initialize()
    {
        dataObject = new DataObject("Radio_Preset");

        // Starts Station with the data object of a new default Radio_Station rather than null, so
        // setStation usually takes the update branch.
        final var Station_element = new DataElement(
                "Station", //$NON-NLS-1$
                (new Radio_Station()).getDataObject(),
                6
        );
        dataObject.putElement(Station_element);
        // Cover starts with a null value and 8; the class has no accessor for it.
        TextHelper2.addObjectElement("Cover", null, 8, dataObject); //$NON-NLS-1$
    }

    /**
     * Equal when both data objects are equal, including any nested Station data they hold, or when
     * both fields are null.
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
        final Radio_Preset other = (Radio_Preset) obj;
        if (dataObject == null)
        {
            return other.dataObject == null;
        }
        return dataObject.equals(other.dataObject);
    }

    /**
     * Hashes only dataObject, in step with equals; null gives 31.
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

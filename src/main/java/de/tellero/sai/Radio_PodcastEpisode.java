/*
 * Wraps a DataObject named Radio_PodcastEpisode with five elements: Length, PlayPosition, Title,
 * Date and URL, all starting with null values. The class has no typed accessors, so the values are
 * read and written through getDataObject. equals, hashCode and toString delegate to the wrapped
 * object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_PodcastEpisode implements DataObjectAccess
{
    public DataObject dataObject;

    public Radio_PodcastEpisode()
    {
        initialize();
    }

    /**
     * A null argument falls back to initialize, as in Radio_Band, instead of throwing. A non-null
     * object is kept by reference, and setUrl is applied to it in place.
     */
    public Radio_PodcastEpisode(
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
            dataObject.setUrl("Radio_PodcastEpisode");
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
     * Replaces any earlier data object with a fresh one on each call.
     */
    public final void initialize()
    {
        dataObject = new DataObject("Radio_PodcastEpisode");

        // Length and PlayPosition are registered with 0, while Title, Date and URL below use 8.
        // Any code that reads these elements must use the same names, because the values are
        // looked up by name.
        TextHelper2.addObjectElement("Length", null, 0, dataObject); //$NON-NLS-1$
        TextHelper2.addObjectElement("PlayPosition", null, 0, dataObject); //$NON-NLS-1$
        TextHelper2.addObjectElement("Title", null, 8, dataObject); //$NON-NLS-1$
        TextHelper2.addObjectElement("Date", null, 8, dataObject); //$NON-NLS-1$
        TextHelper2.addObjectElement("URL", null, 8, dataObject); //$NON-NLS-1$
    }

    /**
     * Equal when the wrapped data objects are equal or both fields are null.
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
        final Radio_PodcastEpisode other = (Radio_PodcastEpisode) obj;
        if (dataObject == null)
        {
            return other.dataObject == null;
        }
        return dataObject.equals(other.dataObject);
    }

    /**
     * Consistent with equals; a null field hashes to 31.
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

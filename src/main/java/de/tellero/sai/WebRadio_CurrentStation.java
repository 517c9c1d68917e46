/*
 * Wraps a DataObject named "WebRadio_CurrentStation" holding isPodcast and storedOnHMIPreset, a
 * genre list, a nested podcast episode and text elements such as Name and Cover. The no-argument
 * constructor lays these out through defineElements, and the other adopts and relabels a caller's
 * object. Equality, hashing and text delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class WebRadio_CurrentStation implements DataObjectAccess
{

    public DataObject currentStationData;

    /**
     * Final, so the constructor's call cannot reach a subclass override; calling it again replaces
     * currentStationData and loses prior values.
     */
    public final void defineElements()
    {
        currentStationData = new DataObject("WebRadio_CurrentStation");

        TextHelper2.addObjectElement("isPodcast", null, 1, currentStationData);

        TextHelper2.addObjectElement("storedOnHMIPreset", null, 1, currentStationData);

        // A new empty DataObjectList on each call, so instances built this way never share one
        // list.
        currentStationData.putElement(new DataElement("Generes", new DataObjectList(), 5));

        // Nests the DataObject of a freshly built Radio_PodcastEpisode, so the episode
        // sub-structure is present from the start.
        currentStationData.putElement(new DataElement("Episodeinfo", (new Radio_PodcastEpisode()).getDataObject(), 6));

        TextHelper2.addObjectElement("Identifier", null, 8, currentStationData);

        TextHelper2.addObjectElement("shortName", null, 8, currentStationData);

        TextHelper2.addObjectElement("Name", null, 8, currentStationData);

        TextHelper2.addObjectElement("Cover", null, 8, currentStationData);

        TextHelper2.addObjectElement("CoverPreview", null, 8, currentStationData);
    }

    public WebRadio_CurrentStation()
    {
        defineElements();
    }

    public WebRadio_CurrentStation(DataObject data)
    {
        currentStationData = data;
        // Kept by reference, so the caller sees the relabel; null throws a NullPointerException
        // here.
        currentStationData.setUrl("WebRadio_CurrentStation");
    }

    @Override
    public DataObject getDataObject()
    {
        return currentStationData;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        WebRadio_CurrentStation other = (WebRadio_CurrentStation) obj;
        if (currentStationData == null)
        {
            if (other.currentStationData != null)
                return false;
        }
        else
            if (!currentStationData.equals(other.currentStationData))
                return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Gives 31 plus the wrapped object's hash, or 31 when it is null.
        result = prime * result + ((currentStationData == null) ? 0 : currentStationData.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return currentStationData == null ? super.toString() : currentStationData.toString();
    }
}

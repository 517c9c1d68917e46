package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * A web radio station. Each setter updates the element of that name, or adds it when the object
 * has none; the getters return null when an element is absent or has no value.
 */
public class Radio_WebStation implements DataObjectAccess {

    public DataObject dataObject;

    public Radio_WebStation() {
        this.dataObject = new DataObject("Radio_WebStation");
    }

    public Radio_WebStation(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_WebStation");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }

    public String getCover() {
        return getString("Cover");
    }

    public String getCoverPreview() {
        return getString("CoverPreview");
    }

    /**
     * A new list on every call, one wrapper per entry of the "Genres" list.
     */
    public List<Radio_WebStationGenere> getGenres() {
        DataElement element = this.dataObject.findElement("Genres");
        if (element == null || !element.hasValue()) return null;
        DataObjectList list = element.asDataObjectList();
        List<Radio_WebStationGenere> result = new Vector<Radio_WebStationGenere>();
        for (int i = 0; i < list.size(); i++)
            result.add(new Radio_WebStationGenere(list.getItem(i)));
        return result;
    }

    public boolean hasIdentifier() {
        DataElement element = this.dataObject.findElement("Identifier");
        return element != null && element.hasValue();
    }

    public String getIdentifier() {
        return getString("Identifier");
    }

    /**
     * False when the "isPodcast" element is absent or has no value.
     */
    public boolean isPodcast() {
        DataElement element = this.dataObject.findElement("isPodcast");
        return element != null && element.hasValue() && element.asBoolean();
    }

    public void setCover(String cover) {
        set("Cover", cover, 8);
    }

    public void setIdentifier(String identifier) {
        set("Identifier", identifier, 8);
    }

    public void setName(String name) {
        set("Name", name, 8);
    }

    public void setShortName(String shortName) {
        set("shortName", shortName, 8);
    }

    public void setPodcast(Boolean podcast) {
        set("isPodcast", podcast, 1);
    }

    private String getString(String name) {
        DataElement element = this.dataObject.findElement(name);
        if (element == null || !element.hasValue()) return null;
        return element.asString();
    }

    private void set(String name, Object value, int type) {
        if (this.dataObject.findElement(name) == null) {
            this.dataObject.putElement(new DataElement(name, value, type));
        } else {
            this.dataObject.findElement(name).setValue(value);
        }
    }

    @Override
    public String toString() {
        return this.dataObject == null ? super.toString() : this.dataObject.toString();
    }
}

package de.tellero.sai;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * One entry of the "Generes" list of a web radio station.
 */
public class Radio_WebStationGenere implements DataObjectAccess {

    public DataObject dataObject;

    public Radio_WebStationGenere(final DataObject dataObject) {
        // Wraps the given object in place and sets its URL; a null argument throws a
        // NullPointerException.
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_WebStationGenere");
    }

    @Override
    public DataObject getDataObject() {
        return this.dataObject;
    }
}

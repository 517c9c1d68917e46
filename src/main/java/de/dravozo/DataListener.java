/*
 * Receives either a DataObject or an Exception from a data source.
 */
package de.dravozo;

public interface DataListener {
    void onData(DataObject dataObj);

    void onError(Exception exception);
}

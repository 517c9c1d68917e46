package de.dravozo;

public interface DataListener {
    void onData2(DataObject dataObj);

    void onError(Exception exception);
}

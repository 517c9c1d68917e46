/*
 * Callbacks through which a data model tells observers that its contents or its loading state
 * changed.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

public interface AbstractDataModelListener {

    void onDataChanged(boolean locking);

    void onLoadingStateChanged(boolean loading);

}

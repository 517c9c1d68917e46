/*
 * Callback passing the changed media state as a MediaState object.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.daldazo.mediacontrol.common.vehicledata.MediaState;

public interface OnMibMediaStateChangedListener {
    void mediaStateChanged(MediaState mediaState);
}

/*
 * Callback that hands listeners the changed CarInfoData as one whole object.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.daldazo.mediacontrol.common.vehicledata.CarInfoData;

public interface OnCarInfoChangedListener {
    void carInfoChanged(CarInfoData carInfoData);
}

/*
 * Callback passing outside temperature as a boxed Double with its unit.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.OutsideTemperature;

public interface OnWeatherChangedListener {
    void outsideTemperatureChanged(OutsideTemperature.UnitEnumeration unit, Double temperature);
}

/*
 * Settings callbacks: a flag change with isInitial, and a new Time.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import android.text.format.Time;

public interface OnMibSettingsChangedListener {
    void settingFlagChanged(boolean isInitial);

    void timeChanged(Time time);
}

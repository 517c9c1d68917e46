/*
 * Callback passing the new user mode as System_RestrictionMode.ModeEnumeration.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.System_RestrictionMode;

public interface OnMibUserModeChangedListener {
    void userModeChanged(System_RestrictionMode.ModeEnumeration userMode);
}

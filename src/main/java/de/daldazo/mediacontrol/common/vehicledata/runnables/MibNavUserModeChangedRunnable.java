/*
 * Relays route-restriction state from a shared MibSettings to route-settings listeners. Only the
 * settings reference is kept at construction, and its values are read when notifyListeners runs,
 * so listeners get the state at dispatch time.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibRouteSettingsChangedListener;

import java.util.Collection;

public class MibNavUserModeChangedRunnable extends AbstractVehicleDataRunnable<OnMibRouteSettingsChangedListener> {

    public final MibSettings settings;

    public MibNavUserModeChangedRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnMibRouteSettingsChangedListener> listeners) {
        for (OnMibRouteSettingsChangedListener listener : listeners) {
            if (listener != null) {
                // Each listener gets two calls in fixed order, restriction flag first and then
                // chauffeur mode, and both values are read again for every listener.
                listener.routeSettingChanged(settings.isRestrictionActive());
                listener.routeOptionChanged(settings.isChauffeurMode());
            }
        }
    }
}

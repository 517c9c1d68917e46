package de.daldazo.mediacontrol.common.vehicledata;

import android.text.format.Time;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibRouteSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibMediaStateChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibSoundSettingsMutedChangedRunnable;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;
import de.tellero.sai.System_RestrictionMode;

import java.util.Set;

/**
 * All data needed to define the settings of the mib.
 *
 */
public class MibSettings {

    public final Set<OnMibSettingsChangedListener> settingsListeners = new ConcurrentSet<OnMibSettingsChangedListener>();
    public final Set<OnSoundSettingsChangedListener> soundSettingsListeners = new ConcurrentSet<>();
    public final Set<OnMibUserModeChangedListener> userModeListeners = new ConcurrentSet<>();
    public final Set<OnMibMediaStateChangedListener> mediaStateListeners = new ConcurrentSet<>();
    public final Set<OnMibRouteSettingsChangedListener> routeSettingsListeners = new ConcurrentSet<>();
    public final VehicleDataFacade vehicleDataFacade;
    public boolean connected;
    public Time lastUpdateTime;
    public boolean muted;
    public boolean imperialUnits;
    /**
     * Stays null until a mode is set, and both restriction checks below then return false.
     */
    public System_RestrictionMode.ModeEnumeration restrictionMode = null;
    public MediaState mediaState = MediaState.UNKNOWN;
    /**
     * Balance/Fader object
     */
    public Sound_BalanceFader balanceFader;
    public Sound_BalanceFaderSetup balanceFaderSetup;

    public MibSettings(VehicleDataFacade vehicleDataFacade) {
        this.vehicleDataFacade = vehicleDataFacade;
    }

    public final MediaState getMediaState() {
        // While disconnected this always reports MEDIA, whatever state was last stored.
        return vehicleDataFacade.isConnected() ? mediaState : MediaState.MEDIA;
    }

    /**
     * indicates whether if chauffeur mode(lock) per applications is active
     *
     * @return chauffeur mode is active
     */
    public final boolean isChauffeurMode() {
        return restrictionMode == System_RestrictionMode.ModeEnumeration.CHAUFFEUR;
    }

    /**
     * indicates whether if lock per applications is active (standard or chauffeur)
     *
     * @return standard or chauffeur mode is active
     */
    public final boolean isRestrictionActive() {
        // Only CHAUFFEUR and STANDARD count as active; a null or any other mode counts as
        // inactive.
        return (restrictionMode == System_RestrictionMode.ModeEnumeration.CHAUFFEUR || restrictionMode == System_RestrictionMode.ModeEnumeration.STANDARD);
    }

    /**
     * sets current media state and publishes it
     *
     * @param mediaState the new media state
     */
    public final void setMediaState(MediaState mediaState) {
        // Listeners hear only real changes, except A2LS, which is republished every time it is
        // set, even when already current.
        if (this.mediaState != mediaState || mediaState == MediaState.A2LS) {
            this.mediaState = mediaState;
            new MibMediaStateChangedRunnable(this).publish(mediaStateListeners);
        }
    }

    /**
     * Sets the whether the sound is muted and publishes it
     *
     * @param muted whether the sound is muted
     */
    public final void setMuted(boolean muted) {
        // Listeners are notified only when the value actually flips.
        if (this.muted != muted) {
            this.muted = muted;
            new MibSoundSettingsMutedChangedRunnable(this).publish(soundSettingsListeners);
        }
    }
}

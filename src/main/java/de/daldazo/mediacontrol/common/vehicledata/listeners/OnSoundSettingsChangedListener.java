/*
 * Sound callbacks: a flag change marked isInitial, plus balance and fader values and their setup.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;

public interface OnSoundSettingsChangedListener {
    void soundFlagChanged(boolean isInitial);

    /**
     * Values and setup arrive as separate Sound_BalanceFader and Sound_BalanceFaderSetup objects.
     */
    void balanceFaderChanged(Sound_BalanceFader balanceFader);

    void balanceFaderSetupChanged(Sound_BalanceFaderSetup setup);
}

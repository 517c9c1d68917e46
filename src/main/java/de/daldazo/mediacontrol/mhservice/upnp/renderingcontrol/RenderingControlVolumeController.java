package de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol;

import org.jupnp.support.renderingcontrol.RenderingControlException;

/**
 * Volume is set as a whole percent but read back as a fractional one, so a value read may differ
 * from the one set.
 */
public interface RenderingControlVolumeController {
    void setMute(boolean desiredMute) throws RenderingControlException;
    boolean isMuted();

    /**
     * Set volume.
     * @param volume desired volume in percent (0..100)
     * @throws RenderingControlException
     */
    void setVolume(long volume) throws RenderingControlException;

    /**
     * Get volume.
     * @return actual volume in percent (0..100)
     */
    double getVolume();
    /**
     * Registers the listener that is told about volume and mute changes.
     */
    void addListener(RenderingControlVolumeControllerListener listener);
}

/*
 * Volume-change callback; a first-call exception in setVolume propagates, while later ones are
 * caught.
 */
package de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol;

import org.jupnp.support.renderingcontrol.RenderingControlException;

public interface RenderingControlVolumeControllerListener {
    void onRenderingControlVolumeControllerStateChanged() throws RenderingControlException;
}

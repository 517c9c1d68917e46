/*
 * Gives callers the main presenter, UI parts, preferred screen orientation and UPnP model details
 * without depending on the concrete application class.
 */
package de.daldazo.mediacontrol.common.application;

import de.daldazo.mediacontrol.MainActivityPresenter;
import de.daldazo.mediacontrol.UiParts;

import org.jupnp.model.meta.ModelDetails;

public interface IRseApplication {

    MainActivityPresenter getMainActivityPresenter();

    UiParts getUiParts();

    int getScreenOrientation();

    ModelDetails getModelDetails();
}

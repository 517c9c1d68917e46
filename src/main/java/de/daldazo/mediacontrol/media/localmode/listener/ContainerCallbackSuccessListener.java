/*
 * Lets a caller decide whether a freshly browsed container becomes the model's current container.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;

public interface ContainerCallbackSuccessListener {

    boolean acceptContainer(DidlContainer container);

}

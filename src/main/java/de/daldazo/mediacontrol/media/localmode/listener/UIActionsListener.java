/*
 * Callbacks for UI events: showing, hiding and closing the view, handing over a texture view, and
 * choosing a device or a media object.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

import android.view.TextureView;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;

public interface UIActionsListener {

    void onShow();

    void onHide();

    void setTextureView(TextureView textureView);

    void onDeviceSelected(UpnpDevice device);

    void onItemSelected(AbstractDidlObject item);

    void onClose();

}

/*
 * Gives empty implementations of every UI action callback, so a listener can extend it and
 * override only the events it needs.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

import android.view.TextureView;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;

public class UIActionListenerAdapter implements UIActionsListener {

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void setTextureView(TextureView view) {

    }

    @Override
    public void onDeviceSelected(UpnpDevice device) {

    }

    @Override
    public void onItemSelected(AbstractDidlObject item) {

    }

    @Override
    public void onClose() {

    }

}

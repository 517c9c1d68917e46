/*
 * Caches the local control device for the avatar dialog and grid. It stores the device when the
 * service is bound and clears it when the service stops, so changes are sent only while a device
 * is known. The remaining callbacks ignore their events.
 */
package de.daldazo.mediacontrol.common.preferences;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.BelvaLinServiceListener;
import de.daldazo.mediacontrol.RseMagicBaseActivity;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.util.List;

public class AvatarSetterPresenter implements BelvaLinServiceListener {

    public RseMagicBaseActivity activity;
    public LocalMediaControlDevice device = null;

    @Override
    public void onDevicesFound(List<UpnpDevice> devices) {
    }

    @Override
    public void onDeviceSelected(MIBDevice device) {
    }

    @Override
    public void onServiceStarted() {

    }

    @Override
    public void onServiceBound(BelvaLinService localService) {
        device = localService.localControlDevice;
    }

    @Override
    public void onServiceStopped() {
        device = null;
    }
}

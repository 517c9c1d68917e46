/*
 * Phone-side controller that plays through the local player. Binding the service stores it, binds
 * the data model to it and registers this object as a sticky subscriber on MhEventBus; stopping
 * the service unregisters the object and then unbinds the model. startPlayback resolves the URI
 * through the data model and plays the loaded item at volume 0.
 */
package de.daldazo.mediacontrol.media.localmode;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.ScreenWakeLocker;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.media.localmode.listener.ItemCallbackSuccessListener;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.util.List;

public class LocalModeControllerPhoneImpl extends AbstractLocalModeController {

    public LocalModeControllerPhoneImpl(BelvaLinConnectionState connectionState, ScreenWakeLocker screenWakeLocker) {
        super(connectionState);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDevicesFound(List<UpnpDevice> upnpDevices) {

    }

    @Override
    public void onServiceBound(final BelvaLinService belvaLinService) {
        // Runs first so that belvaLinService is stored before onServiceStopped later passes it to
        // unbindService.
        super.onServiceBound(belvaLinService);

        dataModel.bindService(belvaLinService);

        // Registered only after the data model is bound, so a delivered event can load items at
        // once.
        MhEventBus.registerSticky(this);
    }

    @Override
    public void onServiceStarted() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onServiceStopped() {

        MhEventBus.unregister(this);

        dataModel.unbindService(belvaLinService);
    }

    @Override
    public void onConnectionStateChanged(BelvaLinConnectionState connectionState) {

    }

    @Override
    public void mediaStateChanged(MediaState mediaState) {
    }

    @Override
    public void onDeviceSelected(MIBDevice mibDevice) {

    }

    @Override
    public boolean usesLocalPlayer() {
        return true;
    }

    @Override
    public void startPlayback(String filePath) {
        dataModel.loadItem(filePath, new ItemCallbackSuccessListener() {

            @Override
            public void onItemLoaded(DidlItem didlItem, UpnpDevice device) {
                // Volume is set to 0 before playItem starts the item.
                localPlayer.setVolume(0);
                localPlayer.playItem(device, didlItem, true, 0);
            }

            @Override
            public void onItemFailed() {
            }
        });
    }
}

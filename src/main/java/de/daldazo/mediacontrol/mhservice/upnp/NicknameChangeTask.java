package de.daldazo.mediacontrol.mhservice.upnp;

import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import org.jupnp.model.meta.LocalDevice;

/**
 * Sets the nickname on the identity service of this device's own media-control device, which
 * stores it, tells other devices and posts a LocalDeviceIdentityChangedEvent. Runs on the device's
 * executor.
 */
public class NicknameChangeTask implements Runnable {

    public final LocalMediaControlDevice device;
    public final String nickname;

    public NicknameChangeTask(LocalMediaControlDevice device, String nickname) {
        this.device = device;
        this.nickname = nickname;
    }

    @Override
    public void run() {
        IdentityService identityService = LocalMediaControlDevice.implementation((LocalDevice) device.device, IdentityService.UDA_SERVICE_TYPE);
        if (identityService != null) {
            identityService.setName(nickname);
        }
    }
}

package de.daldazo.mediacontrol.mhservice.upnp;

import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import org.jupnp.model.meta.LocalDevice;

/**
 * Sets the avatar id on the identity service of this device's own media-control device, which
 * stores it, tells other devices and posts a LocalDeviceIdentityChangedEvent. Runs on the device's
 * executor.
 */
public class AvatarChangeTask implements Runnable {

    public final LocalMediaControlDevice device;
    public final String avatarId;

    public AvatarChangeTask(LocalMediaControlDevice device, String avatarId) {
        this.device = device;
        this.avatarId = avatarId;
    }

    @Override
    public void run() {
        IdentityService identityService = LocalMediaControlDevice.implementation((LocalDevice) device.device, IdentityService.UDA_SERVICE_TYPE);
        if (identityService != null) {
            identityService.setAvatar(avatarId);
        }
    }
}

/*
 * Pins the model to the service's local control device. Binding selects that device, and any reset
 * selects it again instead of leaving the model empty.
 */
package de.daldazo.mediacontrol.media.localmode.model;

import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;

public class LocalDeviceDataModel extends LocalModeDataModel {

    public LocalMediaControlDevice localDevice;

    private boolean resetting;

    @Override
    public void bindService(BelvaLinService service) {
        super.bindService(service);
        // The device must be stored before reset runs, because reset selects whatever localDevice
        // holds.
        localDevice = service.localControlDevice;
        reset();
    }

    @Override
    public synchronized void reset() {
        // setDevice calls reset when no browser exists for the device. Since the lock is
        // reentrant, this flag makes that nested call return at once instead of recursing without
        // end.
        if (resetting) {
            return;
        }
        resetting = true;
        try {
            setDevice(localDevice);
        } finally {
            resetting = false;
        }
    }

    @Override
    public void unbindService(BelvaLinService service) {
        // Cleared before the parent unbinds, so a reset that runs later selects a null device.
        this.localDevice = null;
        super.unbindService(service);
    }

}

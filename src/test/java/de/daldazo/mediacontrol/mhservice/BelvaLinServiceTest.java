package de.daldazo.mediacontrol.mhservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * Job 43: the media hub service starts as the app
 * starts it, hands itself to bound clients, publishes this device and keeps the HTTP server off
 * as the app configures it.
 */
@RunWith(RobolectricTestRunner.class)
public class BelvaLinServiceTest {

    @Test
    public void startsBindsAndPublishesWithTheHttpServerOff() {
        ServiceController<BelvaLinService> controller = Robolectric.buildService(BelvaLinService.class).create().startCommand(0, 1);
        BelvaLinService service = controller.get();
        assertNotNull(service.localControlDevice);
        IBinder binder = service.onBind(new Intent());
        assertSame(service, ((BelvaLinService.MHBinder) binder).getService());

        service.setUpnpEnabled(true);
        assertNotNull(service.belvaLin.upnp.upnpService.getRegistry().getLocalDevice(service.localDevice.getIdentity().getUdn(), true));
        assertFalse(service.belvaLin.http.running);
        controller.destroy();
    }
}

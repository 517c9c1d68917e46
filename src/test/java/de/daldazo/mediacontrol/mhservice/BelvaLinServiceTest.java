package de.daldazo.mediacontrol.mhservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.types.UDN;
import org.jupnp.registry.Registry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import de.daldazo.mediacontrol.mhservice.connection.BeaconVersion;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.connection.ServiceType;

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

    /**
     * The car's beacon decides: a head unit the app supports gets this device published, one that
     * asks for an app update gets it withdrawn.
     */
    @Test
    public void theCarsBeaconPublishesOrWithdrawsThisDevice() {
        ServiceController<BelvaLinService> controller = Robolectric.buildService(BelvaLinService.class).create().startCommand(0, 1);
        BelvaLinService service = controller.get();
        Registry registry = service.belvaLin.upnp.upnpService.getRegistry();
        UDN udn = service.localDevice.getIdentity().getUdn();
        assertNull(registry.getLocalDevice(udn, true));

        service.wifiConnection.onServiceBeaconData(new ServiceBeaconData(ServiceType.MIB_STD, new BeaconVersion(5, 0), "socket://127.0.0.1:1"));
        assertNotNull(registry.getLocalDevice(udn, true));
        service.wifiConnection.onServiceBeaconData(new ServiceBeaconData(ServiceType.MIB_STD, new BeaconVersion(6, 0), "socket://127.0.0.1:1"));
        assertNull(registry.getLocalDevice(udn, true));
        controller.destroy();
    }
}

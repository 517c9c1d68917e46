/*
 * Runs the media hub service under Robolectric's ServiceController, with create and startCommand
 * as the app starts it. The tests cover binding, publishing the local UPnP device with the HTTP
 * server, the response to the car's service beacon, and the routing of media keys. Publishing is
 * checked as presence of the device's UDN among the jUPnP registry's local devices. For media
 * keys, the SessionService shadow supplies the system session service Robolectric lacks: it hands
 * each controller's key straight to the service's MediaSession callback. The key events posted on
 * the event bus are gathered by LocalPlayerCommands. Each test destroys its controller.
 */
package de.daldazo.mediacontrol.mhservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.types.UDN;
import org.jupnp.registry.Registry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import de.daldazo.mediacontrol.media.player.event.PlaybackChangedEvent;
import de.daldazo.mediacontrol.mhservice.connection.BeaconVersion;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.connection.ServiceType;

import java.time.Duration;
import java.util.List;

import testsupport.LocalPlayerCommands;

/**
 * The media hub service starts as the app
 * starts it, hands itself to bound clients, and publishes this device with its HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class BelvaLinServiceTest {

    /**
     * Records the names of local player commands posted on the event bus while it is registered.
     */
    private final LocalPlayerCommands commands = new LocalPlayerCommands();

    @Test
    public void startsBindsAndPublishesWithItsHttpServer() {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<BelvaLinService> controller = Robolectric.buildService(BelvaLinService.class).create().startCommand(0, 1);
        BelvaLinService service = controller.get();
        assertNotNull(service.localControlDevice);
        IBinder binder = service.onBind(new Intent());
        // The binder is the service's MHBinder, and getService returns the very instance that was
        // started.
        assertSame(service, ((BelvaLinService.MHBinder) binder).getService());

        // Enabling UPnP must both register the local device and start the HTTP server; both are
        // asserted.
        service.setUpnpEnabled(true);
        // The second argument of getLocalDevice limits the lookup to root devices.
        assertNotNull(service.belvaLin.upnp.upnpService.getRegistry().getLocalDevice(service.localDevice.getIdentity().getUdn(), true));
        assertTrue(service.belvaLin.http.running);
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
        // After start and before any beacon, the device is not published.
        assertNull(registry.getLocalDevice(udn, true));

        // A beacon of type MIB_STD with version 5.0 publishes the device.
        service.wifiConnection.onServiceBeaconData(new ServiceBeaconData(ServiceType.MIB_STD, new BeaconVersion(5, 0), "socket://127.0.0.1:1"));
        assertNotNull(registry.getLocalDevice(udn, true));
        // The same type with version 6.0 withdraws it again.
        service.wifiConnection.onServiceBeaconData(new ServiceBeaconData(ServiceType.MIB_STD, new BeaconVersion(6, 0), "socket://127.0.0.1:1"));
        assertNull(registry.getLocalDevice(udn, true));
        controller.destroy();
    }

    /**
     * Media keys handed to the app's media session (here through the service's media-button start, as the
     * system's media button receiver hands them), while the local player plays, reach the local player's events.
     */
    @Test
    @Config(shadows = SessionService.class)
    public void mediaKeysReachTheLocalPlayer() {
        ServiceController<BelvaLinService> controller = Robolectric.buildService(BelvaLinService.class).create().startCommand(0, 1);
        // The shadow forwards keys to this session, so it must be set before any key is sent.
        SessionService.session = (MediaSession) controller.get().mediaSession.getMediaSession();
        // Reports the local player as playing, so the session routes keys to it.
        MhEventBus.eventBus.post(new PlaybackChangedEvent(null, true, 0));
        MhEventBus.register(commands);
        for (int key : new int[]{KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK}) {
            // Each key arrives as an ACTION_MEDIA_BUTTON intent in onStartCommand with start id 2,
            // as the system's media button receiver delivers it.
            controller.withIntent(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key))).startCommand(0, 2);
            // Advances the main looper by a second so that the work posted for a key, including
            // delayed work, finishes before the next key is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        MhEventBus.unregister(commands);
        // Both PLAY_PAUSE and the headset hook key must come out as "playpause".
        assertEquals(List.of("next", "previous", "playpause", "playpause"), commands.events);
        controller.destroy();
    }

    /** The system's media session service, which Robolectric lacks: a controller's media key goes to its session. */
    @Implements(MediaController.class)
    public static class SessionService extends ShadowMediaController {
        static MediaSession session;

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent key) {
            // Calls the session's internal callback stub with caller package "android", pid 0 and
            // uid 1000 (the system uid), and wraps the key in a media-button intent. mCbStub and
            // this method signature are framework internals, so they must exist at the SDK level
            // Robolectric runs.
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mCbStub"), "onMediaButtonFromController",
                    ClassParameter.from(String.class, "android"), ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 1000),
                    ClassParameter.from(Intent.class, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key)));
            // Returns true to report the key as handled.
            return true;
        }
    }
}

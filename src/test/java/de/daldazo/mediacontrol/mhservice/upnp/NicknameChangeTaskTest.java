/*
 * Checks that a nickname change and an avatar change, queued on a local control device's executor,
 * reach the event bus, the stored preferences and the device's UPnP identity service. The test
 * starts a hub, builds a local device from the hub's media library, adds it to the hub's UPnP
 * registry and wraps it in a LocalMediaControlDevice before queuing the two tasks. The test
 * instance is itself the bus subscriber: identity events go into a bounded queue, and the test
 * polls that queue until an event carries avatar "3". It then invokes GetName through the hub's
 * own control point. Teardown unregisters the subscriber, clears sticky events and stops the hub.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;

import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.ModelDetails;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile dialog's nickname and avatar changes, run as the dialog runs them on the
 * local control device's executor, reach this device's UPnP identity service, its stored
 * preferences and the identity event the settings row listens to.
 */
@RunWith(RobolectricTestRunner.class)
public class NicknameChangeTaskTest {

    /**
     * Robolectric application context, used to create the hub and the preferences and to stop the
     * hub in teardown.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * offer on a full ArrayBlockingQueue returns false instead of blocking, so a ninth event that
     * nobody has taken is dropped and the posting thread does not stall.
     */
    private final BlockingQueue<LocalDeviceIdentityChangedEvent> events = new ArrayBlockingQueue<>(8);
    /**
     * Assigned only inside the test, so teardown checks it for null in case the test failed before
     * the hub was created.
     */
    private BelvaLin hub;

    /**
     * The bus delivers identity events here once the test has registered itself; the queue hands
     * them to the polling test thread.
     */
    public void onEvent(LocalDeviceIdentityChangedEvent event) {
        events.offer(event);
    }

    @After
    public void stop() {
        // Unregistering stops later posts from reaching a finished test, and removing sticky
        // events keeps this test's identity event from being replayed to subscribers registered in
        // later tests.
        MhEventBus.unregister(this);
        MhEventBus.eventBus.removeAllStickyEvents();
        if (hub != null) {
            hub.stop(context);
        }
    }

    @Test
    public void nicknameAndAvatarReachTheLocalIdentityService() throws Exception {
        hub = new BelvaLin(new HubTestConfiguration(false));
        hub.createComponent(context);
        Preferences preferences = new Preferences(context);
        // The supplier returns the loopback address, so everything stays on this machine.
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(hub.media.library, hub.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), preferences, () -> "127.0.0.1");
        // Only a device in the registry can have its identity service found and invoked through
        // the control point further down.
        hub.upnp.upnpService.getRegistry().addDevice(localDevice);
        LocalMediaControlDevice device = new LocalMediaControlDevice(hub.upnp.upnpService, localDevice);
        // Registered before the tasks are queued, so no identity event they post arrives before
        // the subscriber is listening.
        MhEventBus.register(this);

        // The assertions read both name and avatar from the last event, so the avatar event must
        // already carry the nickname set by the task queued before it.
        device.executor.execute(new NicknameChangeTask(device, "Rear seat"));
        device.executor.execute(new AvatarChangeTask(device, "3"));
        LocalDeviceIdentityChangedEvent last = null;
        // Ends at the first event whose avatar is "3" or once 10000 ms have passed. Each poll
        // waits at most 200 ms, so the deadline is checked at least that often; if no event ever
        // arrives, about 50 polls run and last stays null.
        for (long end = System.currentTimeMillis() + 10000; (last == null || !"3".equals(last.mAvatarId)) && System.currentTimeMillis() < end; ) {
            LocalDeviceIdentityChangedEvent event = events.poll(200, TimeUnit.MILLISECONDS);
            if (event != null) {
                last = event;
            }
        }
        assertNotNull("the identity event is posted", last);
        assertEquals("Rear seat", last.mName);
        assertEquals("3", last.mAvatarId);
        // kept for the settings' profile row and the breadcrumbs, which read it later
        assertSame(last, MhEventBus.eventBus.getStickyEvent(LocalDeviceIdentityChangedEvent.class));
        assertEquals("Rear seat", preferences.getNickname());
        assertEquals("3", preferences.getAvatarId());

        // Other devices read the name through the UPnP action.
        BlockingQueue<String> name = new ArrayBlockingQueue<>(1);
        // The failure branch also offers a value, so a failed call shows its message in the
        // assertion below instead of surfacing as a null from a timed-out poll.
        hub.upnp.upnpService.getControlPoint().execute(new ActionCallback(new ActionInvocation<>(
                localDevice.findService(IdentityService.UDA_SERVICE_TYPE).getAction(IdentityService.ACTION_GET_NAME))) {
            @Override
            public void success(ActionInvocation invocation) {
                // String.valueOf turns a null output value into the text "null" instead of
                // throwing inside the callback.
                name.offer(String.valueOf(invocation.getOutput(IdentityService.VARIABLE_NAME).getValue()));
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                name.offer("failed: " + defaultMsg);
            }
        });
        // Waits up to 10 seconds for either callback to answer.
        assertEquals("Rear seat", name.poll(10, TimeUnit.SECONDS));
    }
}

/*
 * Tells the manager that MainActivity is hidden, posts an AV transport URI request on the event
 * bus and checks that a notification appears under id 2. Reporting MainActivity as visible again
 * must then cancel it.
 */
package de.daldazo.mediacontrol.media.localmode.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.application.RseActivityStateListener;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.SetAVTransportURIRequestEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A file pushed by a parent while the main screen is hidden raises the "incoming file"
 * notification; once the main screen is visible again it is withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentalNotificationManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        // The bus is shared across tests, so sticky events are cleared after each one.
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    @Test
    public void pushWhileHiddenRaisesTheNotification() {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ParentalNotificationManager manager = new ParentalNotificationManager(context);
        RseActivityStateListener states = new RseActivityStateListener();
        // false marks MainActivity as not visible; onActivityStateChanged reads this map.
        states.listenedActivities.put(MainActivity.class, false);
        manager.onActivityStateChanged(states);

        // Null item and two no-op callbacks: only the arrival of the event matters here.
        MhEventBus.eventBus.post(new SetAVTransportURIRequestEvent(null, () -> { }, () -> { }));
        assertNotNull(shadowOf(notifications).getNotification(2));

        states.listenedActivities.put(MainActivity.class, true);
        manager.onActivityStateChanged(states);
        // The same id looked up after the visible state must be gone.
        assertNull(shadowOf(notifications).getNotification(2));
    }
}

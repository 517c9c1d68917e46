/*
 * Checks NotificationBroadcastReceiver from pending intent to effect. A receiver whose close
 * callback increments a counter is registered without export, and a LocalPlayerCommands recorder
 * is put on the bus. For each of four action suffixes, the test builds a pending intent, checks
 * that it is immutable and addressed to this package, sends it and drains the main looper.
 * Afterwards it expects three player commands in sending order and exactly one close.
 */
package de.daldazo.mediacontrol.mhservice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.LocalPlayerCommands;

/**
 * The notification's buttons send immutable broadcasts to this app only; next,
 * play/pause and previous go to the local player's events, close runs the close action.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LocalPlayerCommands commands = new LocalPlayerCommands();
    /**
     * Incremented by the receiver's close callback; expected to reach exactly 1.
     */
    private int closed;

    @After
    public void stop() {
        // Removes the recorder from the bus so it collects no commands from later tests.
        MhEventBus.unregister(commands);
    }

    @Test
    public void buttonsReachThePlayerAndClose() throws Exception {
        NotificationBroadcastReceiver receiver = new NotificationBroadcastReceiver(() -> closed++);
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app.
        context.registerReceiver(receiver, NotificationBroadcastReceiver.controlFilter, Context.RECEIVER_NOT_EXPORTED);
        MhEventBus.register(commands);

        String prefix = "com.talronor.mobile.mediacontrol.action.";
        for (String action : new String[]{"NEXT_VW", "PLAY_PAUSE_VW", "PREVIOUS_VW", "CLOSE_VW"}) {
            PendingIntent pendingIntent = NotificationBroadcastReceiver.createPendingIntent(context, prefix + action);
            assertTrue(pendingIntent.isImmutable());
            assertEquals(context.getPackageName(), shadowOf(pendingIntent).getSavedIntent().getPackage());
            pendingIntent.send();
            // Robolectric delivers broadcasts on the main looper, so idling it handles each intent
            // before the next one is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Close adds no player event, so only three entries are recorded, in the order the intents
        // were sent.
        assertEquals(List.of("next", "playpause", "previous"), commands.events);
        assertEquals(1, closed);
        context.unregisterReceiver(receiver);
    }
}

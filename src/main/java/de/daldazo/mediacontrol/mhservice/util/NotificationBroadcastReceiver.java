/*
 * Turns broadcasts from notification buttons into app actions. createPendingIntent builds a
 * broadcast PendingIntent for one of four actions and limits it to this app's package. onReceive
 * sends each action either to the close callback given to the constructor or, as a new local-mode
 * event, to the shared MhEventBus. controlFilter matches all four actions and closeFilter matches
 * only close, so a receiver registered with closeFilter reacts to close alone.
 */
package de.daldazo.mediacontrol.mhservice.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.NextLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.PreviousLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.ToggleLocalPlayModeEvent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * The filters, onReceive and createPendingIntent all use these same constants, so an action
     * string changed here stays consistent in all three places.
     */
    private static final String ACTION_CLOSE_VW = "com.talronor.mobile.mediacontrol.action.CLOSE_VW";
    private static final String ACTION_PLAY_PAUSE_VW = "com.talronor.mobile.mediacontrol.action.PLAY_PAUSE_VW";
    private static final String ACTION_PREVIOUS_VW = "com.talronor.mobile.mediacontrol.action.PREVIOUS_VW";
    private static final String ACTION_NEXT_VW = "com.talronor.mobile.mediacontrol.action.NEXT_VW";

    public final Runnable closeCallback;
    /**
     * An anonymous subclass with an instance initializer adds the actions when the class loads,
     * and both static filters are shared by every receiver instance.
     */
    public static final IntentFilter controlFilter= new IntentFilter() {
        {
            addAction(ACTION_CLOSE_VW);
            addAction(ACTION_PLAY_PAUSE_VW);
            addAction(ACTION_PREVIOUS_VW);
            addAction(ACTION_NEXT_VW);
        }
    };
    public static final IntentFilter closeFilter= new IntentFilter() {
        {
            addAction(ACTION_CLOSE_VW);
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent with no action makes this String switch throw NullPointerException, and
        // actions outside the four cases do nothing.
        switch (action) {
            case ACTION_CLOSE_VW:
                // Close runs the callback given at construction directly and does not post
                // anything on the event bus.
                closeCallback.run();
                break;
            case ACTION_NEXT_VW:
                // Next, play/pause and previous each post a fresh event object, and bus
                // subscribers decide what happens.
                MhEventBus.eventBus.post(new NextLocalModeTrackEvent());
                break;
            case ACTION_PLAY_PAUSE_VW:
                MhEventBus.eventBus.post(new ToggleLocalPlayModeEvent());
                break;
            case ACTION_PREVIOUS_VW:
                MhEventBus.eventBus.post(new PreviousLocalModeTrackEvent());
                break;
        }

    }

    public static PendingIntent createPendingIntent(Context context, String action) {
        Intent upIntent = new Intent();
        // Only the four known action values are copied onto the new intent.
        switch (action) {
            case ACTION_CLOSE_VW:
                upIntent.setAction(ACTION_CLOSE_VW);
                break;
            case ACTION_NEXT_VW:
                upIntent.setAction(ACTION_NEXT_VW);
                break;
            case ACTION_PLAY_PAUSE_VW:
                upIntent.setAction(ACTION_PLAY_PAUSE_VW);
                break;
            case ACTION_PREVIOUS_VW:
                upIntent.setAction(ACTION_PREVIOUS_VW);
        }
        // The request code is always 0, but intents with different actions still yield distinct
        // PendingIntents; an unknown action gives an intent without an action. The intent is kept
        // inside this app (the receiver is registered as not exported) and immutable (Android 12+).
        upIntent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, upIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * onReceive calls this callback without a null check, so it must be non-null wherever close
     * broadcasts can arrive.
     */
    public NotificationBroadcastReceiver(Runnable closeCallback) {
        this.closeCallback = closeCallback;
    }


}

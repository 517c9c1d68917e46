/*
 * Holds the ping URL, read from a string resource, and the timer that the presenter schedules for
 * the ping task. stopChecking cancels that timer and puts the state back to how it was before the
 * first check. The constructor throws an unchecked exception if the resource is not a valid URL.
 */
package de.daldazo.mediacontrol;

import android.content.Context;

import de.greenrobot.event.EventBus;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

public class InternetChecker {

    public final URL pingUrl;
    public Timer pingTimer;
    public boolean connected;
    public boolean initialCheck = true;

    public InternetChecker(final Context context) {
        try {
            pingUrl = new URL(context.getString(R.string.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_LB_GoogleTLD));
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronized on the instance, the same monitor the presenter holds while creating the timer;
     * a second call finds pingTimer null and does nothing.
     */
    public synchronized void stopChecking() {
        if (pingTimer != null) {
            pingTimer.cancel();
            pingTimer.purge();
            pingTimer = null;
            initialCheck = true;
            EventBus eventBus = MhEventBus.eventBus;
            // drop the last sticky connection state
            eventBus.removeStickyEvent(InternetConnectionStateEvent.class);
        }
    }
}

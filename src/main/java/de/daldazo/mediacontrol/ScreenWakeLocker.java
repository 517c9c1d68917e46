package de.daldazo.mediacontrol;

import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Ensures the application could keep the device's screen on.
 * The client is compound of 'client objects'.
 * Screen will be kept on as long as any client object has phrased into {@linkplain #requestLock(Object)}.
 * When all clients have gone through {@linkplain #releaseLock(Object)}, screen may turn off if system timeout runs out.
 */
public class ScreenWakeLocker {

    public final AppCompatActivity activity;
    public final PowerManager.WakeLock wakeLock;
    /**
     * Acts as a set, so repeated requests from one client count once and a single release frees
     * it. Null means this locker is no longer functional, and both methods then return without
     * effect.
     */
    public Set<Object> clients = new HashSet<>();
    /**
     * Tracks whether the wake lock is held, so it is acquired only once however many clients
     * request it.
     */
    public boolean wakeLockHeld;

    public ScreenWakeLocker(AppCompatActivity activity) {
        this.activity = activity;
        // The wake lock wakes the device when acquired and keeps the screen on for a short while
        // after it is released.
        wakeLock = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                "media_control"
        );
    }

    public synchronized void requestLock(Object client) {
        if (clients == null) {
            return;
        }
        // add() returns false for a client that is already registered, so a repeated request
        // neither counts again nor acquires the lock again.
        if (clients.add(client)) {
            String s2 = "... lock GRANTED for client " + client + "! Current client count: " + clients.size();
            if (!wakeLockHeld) {
                wakeLock.acquire();
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                wakeLockHeld = true;
            }
        }
    }

    public synchronized void releaseLock(Object client) {
        if (clients == null) {
            return;
        }
        if (clients.remove(client)) {
            // Only the last client to leave releases the wake lock and clears the window flag.
            // Releasing an unknown client changes nothing.
            if (clients.isEmpty()) {
                wakeLock.release();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                wakeLockHeld = false;
            }
        }
    }
}

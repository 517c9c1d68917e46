package de.daldazo.mediacontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "No standby" keeps the screen on while any client holds the lock; the lock and the
 * window flag go only when the last client releases it, and a repeated request counts once.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenWakeLockerTest {

    @Test
    public void holdsUntilTheLastClientReleases() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenWakeLocker locker = new ScreenWakeLocker(activity);
        Object settingsRow = new Object();
        Object other = new Object();

        locker.requestLock(settingsRow);
        locker.requestLock(settingsRow);
        locker.requestLock(other);
        assertTrue(locker.wakeLock.isHeld());
        assertTrue(keepsScreenOn(activity));
        assertEquals(2, locker.clients.size());

        locker.releaseLock(settingsRow);
        assertTrue(locker.wakeLock.isHeld());
        locker.releaseLock(settingsRow);
        locker.releaseLock(other);
        assertFalse(locker.wakeLock.isHeld());
        assertFalse(keepsScreenOn(activity));
    }

    private static boolean keepsScreenOn(AppCompatActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}

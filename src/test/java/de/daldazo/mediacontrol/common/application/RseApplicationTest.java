/*
 * Checks what RseApplication sets up when Robolectric starts it, and what onLowMemory tears down.
 * The first test reads the static fields and the notification channel created at start. The second
 * puts data into the current VehicleDataFacade and calls onLowMemory. It then checks that the old
 * facade is invalidated and emptied and that getInstance hands out a different facade.
 */
package de.daldazo.mediacontrol.common.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import de.daldazo.mediacontrol.common.vehicledata.RecentDestinationsData;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RseApplicationTest {

    @Test
    public void startSetsUpTheProcessWideParts() {
        RseApplication app = (RseApplication) RuntimeEnvironment.getApplication();

        assertSame(app, RseApplication.instance);
        // The application object itself also serves as the UI-thread runner.
        assertSame(app, RseApplication.uiThreadRunner);
        assertNotNull(CacheableCoversDownloader.picasso);
        assertSame(VehicleDataFacade.getInstance(), RseApplication.vehicleData);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("NOTIFICATION_CHANNEL_01"));
    }

    @Test
    public void lowMemoryDropsTheVehicleDataAndAFreshFacadeFollows() {
        RseApplication app = (RseApplication) RuntimeEnvironment.getApplication();
        VehicleDataFacade old = RseApplication.vehicleData;
        RecentDestinationsData recent = old.recentDestinations;
        // A pending request id and a list entry are put in first, so the checks below show that
        // onLowMemory empties them rather than finding them already empty.
        recent.requestIds.put(7, 1);
        old.mediaPlayerFacade.listEntries.add(null);

        app.onLowMemory();

        assertTrue(old.invalidated);
        assertTrue(recent.paused);
        assertEquals(0, recent.requestIds.size());
        assertEquals(0, old.mediaPlayerFacade.listEntries.size());
        // getInstance no longer returns the dropped facade, so the next caller gets a fresh one.
        assertNotSame(old, VehicleDataFacade.getInstance());
    }
}

package de.daldazo.mediacontrol.media.radiopresets.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.events.CurrentPositionUpdateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeUpdaterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AtomicInteger updates = new AtomicInteger();
    private CountryCodeUpdater updater;

    @Before
    public void setUp() {
        AndroidLocationManager.instance = null;
        updater = new CountryCodeUpdater(context, updates::incrementAndGet);
    }

    @After
    public void tearDown() {
        MhEventBus.unregister(updater);
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    /** A MultiPolygon part (Corsica) counts; outside every outline the residence country decides, else e0. */
    @Test
    public void resolvesMultiPolygonPartsThenResidenceThenDefault() {
        long now = SystemClock.elapsedRealtime();
        assertEquals("e1", updater.resolveCountryCode(new CurrentPositionUpdateEvent(8.74, 41.93, now)));

        CurrentPositionUpdateEvent atSea = new CurrentPositionUpdateEvent(-20.0, 45.0, now);
        assertEquals("e0", updater.resolveCountryCode(atSea));
        new PreferencesHelper(context).putString("KEY_OF_RESIDENCE_COUNTRY", "SETTINGS_RESIDENCE_COUNTRY_FRANCE");
        assertEquals("e1", updater.resolveCountryCode(atSea));
    }

    /** A position older than the validity period is not used. */
    @Test
    public void stalePositionIsIgnored() {
        SystemClock.sleep(updater.validityMs + 1000);
        updater.onEvent(new CurrentPositionUpdateEvent(11.58, 48.14, 0));

        assertNull(updater.countryCode);
        assertEquals(0, updates.get());
    }
}

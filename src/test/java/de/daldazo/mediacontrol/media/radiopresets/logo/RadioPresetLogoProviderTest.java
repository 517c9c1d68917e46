/*
 * Follows a device location through to a logo event. A location given to the location manager
 * leads the logo provider to resolve the country and publish a RegularRadioLogoChangeEvent for its
 * pending station, after which the pending list is empty. The test class registers itself on the
 * event bus, and its onEvent queues each event so the test thread can wait up to five seconds for
 * delivery.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.RegularRadioLogoChangeEvent;
import de.tellero.sai.Radio_Station;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RadioPresetLogoProviderTest {

    /**
     * Events can arrive on another thread, so they are queued for the test thread to poll. add
     * throws once all 4 slots are full.
     */
    private final BlockingQueue<RegularRadioLogoChangeEvent> published = new ArrayBlockingQueue<>(4);

    public void onEvent(RegularRadioLogoChangeEvent event) {
        published.add(event);
    }

    @After
    public void tearDown() {
        MhEventBus.unregister(this);
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    /**
     * A station waiting for its logo gets the logo key of the country the device is in
     * (Munich lies in Germany's outline, ECC e0).
     */
    @Test
    public void positionInGermanyGivesTheStationsLogoKey() throws Exception {
        MhEventBus.eventBus.removeAllStickyEvents();
        // The provider is built after this reset, and the later call to onLocationChanged reaches
        // the instance that exists after that construction.
        AndroidLocationManager.instance = null;
        RadioPresetLogoProvider provider = new RadioPresetLogoProvider(RuntimeEnvironment.getApplication());
        MhEventBus.register(this);
        provider.pendingRadios.add(new RadioPresetLogoProvider.RegularRadio("d3c3", null,
                RadioFacade.PresetMode.MIB, Radio_Station.Band_TypeEnumeration.F_M));

        Location munich = new Location("network");
        munich.setLatitude(48.14);
        munich.setLongitude(11.58);
        munich.setAccuracy(20);
        AndroidLocationManager.instance.onLocationChanged(munich);

        RegularRadioLogoChangeEvent event = published.poll(5, TimeUnit.SECONDS);
        assertEquals("e0", event.countryCode);
        // The logo key has an empty host, then the PI in decimal (0xd3c3 is 54211), the ECC in
        // decimal (e0 is 224) and the band.
        assertEquals("http:///54211/224/FM", event.logoUri.toString());
        assertTrue(provider.pendingRadios.isEmpty());
    }
}

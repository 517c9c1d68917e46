/*
 * Sets the Robolectric music stream volume directly, drives a new
 * RenderingControlVolumeControllerImpl, and then checks what the controller did. The first test
 * counts VolumeUnsafeEvents on the bus. A raise from a fifth of the maximum posts one warning; a
 * second raise, starting from the now high volume, posts none. The second test mutes the stream by
 * setting 0, unmutes it, and compares the result with 30 % of the maximum, rounded up.
 */
package de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.daldazo.mediacontrol.events.VolumeUnsafeEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

/**
 * The car sets the phone's volume: raised above 70 % from a low start, the volume-unsafe warning is posted;
 * from a start that was already high, it is not.
 */
@RunWith(RobolectricTestRunner.class)
public class RenderingControlVolumeControllerImplTest {

    /**
     * Filled by onEvent while the test is registered on the bus; the bus calls that method.
     */
    public final List<VolumeUnsafeEvent> warnings = new ArrayList<>();

    public void onEvent(VolumeUnsafeEvent event) {
        warnings.add(event);
    }

    @Test
    public void raisingALowStartVolumeAboveTheThresholdWarns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        MhEventBus.eventBus.register(this);
        try {
            // max / 5 is integer division: for a maximum of 15 the stream starts at 3.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max / 5, 0);
            new RenderingControlVolumeControllerImpl(context).setVolume(90);
            assertEquals(1, warnings.size());

            // A fresh controller again, now starting from the volume the first call left behind;
            // the count must stay at one.
            new RenderingControlVolumeControllerImpl(context).setVolume(95);
            assertEquals(1, warnings.size());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance
            // subscribed.
            MhEventBus.eventBus.unregister(this);
        }
    }

    /** Unmuting from 0 sets about 30 % of the stream's maximum volume. */
    @Test
    public void unmutingFromZeroSetsThirtyPercentOfTheMaximumVolume() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Zero is the muted start the unmute is measured from.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        // Worked example: with a maximum of 15, 15 * 30 is 450, 450 / 100.0 is 4.5, and the
        // ceiling gives 5.
        new RenderingControlVolumeControllerImpl(context).setMute(false);

        // 30 % of max, rounded up as a raise is
        assertEquals((int) Math.ceil(max * 30 / 100.0), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}

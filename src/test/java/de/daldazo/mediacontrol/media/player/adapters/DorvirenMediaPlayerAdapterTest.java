/*
 * Drives the synchronized-audio adapter through open, play, pause and play again, and reads its
 * private engine field by reflection to check the starting volume. The listener writes "opened"
 * from onBuffering and "error" from onError into a shared list that the test polls. A local
 * media-server device with a connection manager service is built so that setDataSource has a
 * device to open the file URI against. Each state change is awaited, not asserted at once, because
 * the engine's speed reports set isPlaying later and callbacks can wait on the main looper.
 */
package de.daldazo.mediacontrol.media.player.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorviren.sdk.DorvirenAudioParams;
import com.dorviren.sdk.IDorvirenPlayer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceBuilder;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.types.UDN;
import org.jupnp.support.connectionmanager.ConnectionManagerService;
import org.robolectric.RobolectricTestRunner;

/**
 * The synchronized-audio adapter drives the engine the way its callers (the AVTransport state
 * machine's resume and pause actions) expect: play starts the opened track, pause sets speed 0,
 * play resumes at normal speed; the engine's speed reports set isPlaying.
 */
@RunWith(RobolectricTestRunner.class)
public class DorvirenMediaPlayerAdapterTest {

    @Test
    public void playStartsAndPauseStopsTheEngine() throws Exception {
        List<String> calls = new ArrayList<>();
        // Only the prepared, opened and error callbacks are recorded; the last constructor
        // argument is the default volume in percent.
        DorvirenMediaPlayerAdapter adapter = new DorvirenMediaPlayerAdapter(new MediaPlayerAdapter.MediaPlayerListener() {
            @Override public void onPrepared(MediaPlayerAdapter a) { calls.add("prepared"); }
            @Override public void onCompletion(MediaPlayerAdapter a) { }
            @Override public void onSizeChanged(MediaPlayerAdapter a, int width, int height) { }
            @Override public void onProgress(MediaPlayerAdapter a, int progress) { }
            @Override public void onBuffering(MediaPlayerAdapter a) { calls.add("opened"); }
            @Override public void onError(MediaPlayerAdapter a, MediaPlayerAdapter.MediaError error) { calls.add("error"); }
            @Override public void onStopped(MediaPlayerAdapter a) { }
        }, new ArrayList<>(), 100);
        // the default volume of 100 percent reaches the engine as the level setVolume gives it
        Field engine = DorvirenMediaPlayerAdapter.class.getDeclaredField("player");
        // getDeclaredField finds the non-public field, and setAccessible lifts the access check so
        // that get can read it.
        engine.setAccessible(true);
        DorvirenAudioParams audio = new DorvirenAudioParams();
        ((IDorvirenPlayer) engine.get(adapter)).GetAudioParams(audio);
        // With a delta of 0, 100 percent must arrive as exactly 1.0.
        assertEquals(1.0f, audio.getProps().getVolume_level(), 0);
        LocalUpnpDeviceBuilder builder = new LocalUpnpDeviceBuilder(new UDN(UUID.randomUUID()), LocalUpnpDeviceFactory.MEDIA_SERVER_TYPE, new DeviceDetails("Local"));
        builder.serviceManagerFactories.put(ConnectionManagerService.class, new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>());
        UpnpDevice localDevice = new UpnpDevice(null, builder.build(), null);

        adapter.setDataSource("file:///sdcard/Music/track.mp3", localDevice, null);
        // Opening alone must not start playback: after the "opened" report, isPlaying stays false
        // until play is called.
        await(() -> calls.contains("opened"));
        assertFalse(adapter.isPlaying());

        adapter.play();
        await(adapter::isPlaying);
        adapter.pause();
        await(() -> !adapter.isPlaying());
        adapter.play();
        await(adapter::isPlaying);
        // An error at any step in the sequence would have added "error" to the list.
        assertFalse(calls.contains("error"));
    }

    /**
     * Polls every 20 ms for up to 5 seconds. Each pass first idles the main looper, so work posted
     * there runs before the condition is read. If the deadline passes, one last check fails the
     * test with the message only if the condition is still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}

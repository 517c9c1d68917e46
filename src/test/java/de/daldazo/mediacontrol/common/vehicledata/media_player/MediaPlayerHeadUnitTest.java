package de.daldazo.mediacontrol.common.vehicledata.media_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.NextTrackTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection$1;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.tellero.sai.client.SAIClient;

import headunit.HeadUnit;

import java.net.DatagramSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vehicledata.tasks.ClientStartTask;
import vehicledata.tasks.FeatureInitTask;

/**
 * Job 16: connected and subscribed as the splash screen does it, the player facade shows the
 * track the head-unit stand-in pushes (title, artist, length), and its play, pause, next and seek
 * commands reach the head unit, whose pushed answers come back to the facade.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerHeadUnitTest {

    private HeadUnit headUnit;

    @After
    public void stop() throws Exception {
        VehicleDataFacade.getInstance().vehicleConnection.disconnect();
        if (headUnit != null) {
            headUnit.close();
        }
        VehicleDataFacade.instance = null;
    }

    @Test
    public void aPushedTrackShowsAndPlayPauseNextAndSeekReachTheHeadUnit() throws Exception {
        RseApplication.appContext = RuntimeEnvironment.getApplication();
        Handler main = new Handler(Looper.getMainLooper());
        RseApplication.uiThreadRunner = main::post;
        int beaconPort;
        try (DatagramSocket free = new DatagramSocket(0)) {
            beaconPort = free.getLocalPort();
        }
        headUnit = HeadUnit.start("stubs/headunit/car.json", 0, beaconPort);
        VehicleDataFacade data = VehicleDataFacade.getInstance();
        VehicleClient client = data.vehicleClient;
        data.vehicleConnection.setConnectionState(VehicleConnection.ConnectionState.CONNECTING);
        new VehicleConnection$1(data.vehicleConnection, headUnit.address).run();
        waitFor(data::isConnected);
        // the splash's start tasks subscribe the player's topics; without them nothing is pushed
        new ClientStartTask(client).run();
        new FeatureInitTask(data, new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_STD)).run();
        MediaPlayerFacade player = data.mediaPlayerFacade;

        // The source switch of the browser's tab bar: the head unit starts the source's first track.
        player.setSource(SAIClient.SourceEnumeration.U_S_B);
        waitFor(() -> player.isPlaying() && player.hasTrack());
        assertEquals("Morning Tide", player.getTrackTitle());
        assertEquals("The Quays", player.mediaPlayer.track.dataObject.findElement("Artist").asString());
        assertEquals(215, player.getDuration());

        // The pause icon calls nextTrack, the play icon previousTrack (see MediaPlayerFragment).
        player.nextTrack();
        waitFor(() -> !player.isPlaying());
        player.previousTrack();
        waitFor(player::isPlaying);

        // The next-track button (MediaPlayerFragment$3) queues NextTrackTask.
        client.submitTask(new SaiTask(new NextTrackTask(client), TokenName.NO_TOKEN_REQUIRED, 2L));
        waitFor(() -> "Lanterns".equals(player.getTrackTitle()));

        // The seek bar (setVolume) sends its share of the track's length: half of 187 s.
        player.setVolume(0.5f);
        waitFor(() -> player.getTrackPosition() == 94);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; ; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}

package de.daldazo.mediacontrol.common.vehicledata.media_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;


import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.MediaPlayerFragment;
import de.daldazo.mediacontrol.media.MediaPlayerViewHelper;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.client.SAIClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.HeadUnitConnection;

/**
 * Connected and subscribed as the splash screen does it, the player screen (MediaPlayerFragment
 * on the main screen's pager) shows the track the head-unit stand-in pushes (title, artist, times), and
 * the screen's play/pause, next and seek controls reach the head unit, whose pushed answers come back,
 * and the track's cover is fetched from the head unit and shown;
 * a long press on its cover offers the web search for the song.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerHeadUnitTest {

    private HeadUnitConnection car;

    @After
    public void stop() throws Exception {
        car.close();
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    @Test
    public void aPushedTrackShowsOnThePlayerScreenAndItsPlayPauseNextAndSeekReachTheHeadUnit() throws Exception {
        // connected, and the player's topics subscribed, as the splash screen does it
        HeadUnitConnection.postToMainLooper();
        car = new HeadUnitConnection("upnp");
        MediaPlayerFacade player = car.facade.mediaPlayerFacade;
        // The main screen with the media hub service bound, as MainActivityTest starts it.
        MainActivity screen = car.mainScreen();

        // The source switch of the browser's tab bar: the head unit starts the source's first track.
        player.setSource(SAIClient.SourceEnumeration.U_S_B);
        waitFor(() -> player.isPlaying() && player.hasTrack());
        assertEquals("Morning Tide", player.getTrackTitle());
        assertEquals("The Quays", player.mediaPlayer.track.dataObject.findElement("Artist").asString());
        assertEquals(215000, player.getDuration());
        // page 1 of the pager shows the media player once the head unit reports the media source
        MediaPlayerViewHelper shown = HeadUnitConnection.fragment(screen.getSupportFragmentManager(), MediaPlayerFragment.class).views.helpers[2];
        waitFor(() -> "Morning Tide".equals(shown.titleView.getText().toString()) && "-03:35".equals(shown.timeLeftView.getText().toString()));
        assertEquals("The Quays", shown.artistView.getText().toString());
        assertEquals("00:00", shown.timeCurrentView.getText().toString());
        // The cover: the head unit's image of the track (32 px square in car.json) replaces the placeholder.
        waitFor(() -> shown.coverView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.coverView.getDrawable()).getBitmap().getWidth() == 32);

        // From the screen: a long press on the cover opens the search window for the shown song.
        shown.coverView.performLongClick();
        screen.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_Youtube).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("The Quays Morning Tide", search.getData().getQueryParameter("q"));

        // The pause icon calls nextTrack, the play icon previousTrack (PlayingStateAction and updatePlayPauseButton).
        shown.playPauseView.performClick();
        waitFor(() -> !player.isPlaying());
        waitFor(() -> shown.playPauseView.isEnabled());
        shown.playPauseView.performClick();
        waitFor(player::isPlaying);

        // The next-track button (NextButtonAction) queues NextTrackTask.
        waitFor(() -> shown.nextView.isEnabled());
        shown.nextView.performClick();
        waitFor(() -> "Lanterns".equals(player.getTrackTitle()) && "-03:07".equals(shown.timeLeftView.getText().toString()));

        // The seek bar let go at its middle sends its share of the track's length: half of 187 s.
        shown.seekBarView.setProgress(shown.seekBarView.getMax() / 2);
        shadowOf(shown.seekBarView).getOnSeekBarChangeListener().onStartTrackingTouch(shown.seekBarView);
        shadowOf(shown.seekBarView).getOnSeekBarChangeListener().onStopTrackingTouch(shown.seekBarView);
        waitFor(() -> player.getTrackPosition() == 93500);
        waitFor(() -> "01:33".equals(shown.timeCurrentView.getText().toString()) && "-01:34".equals(shown.timeLeftView.getText().toString()));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; ; Thread.sleep(50)) {
            // the screen's clock moves with the real one (the click throttle re-enables after 500 ms)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}

/*
 * Opens the media search window into a plain FrameLayout and presses its buttons, then reads the
 * intents Robolectric's application shadow recorded instead of starting them. The search button
 * must give a VIEW intent whose query holds artist and title. The share button must give a chooser
 * that wraps an ACTION_SEND with the song in its text.
 */
package app.popup.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.FrameLayout;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The media search window a long-press on the cover opens; its search buttons start a VIEW
 * intent with the song in the query, and share sends the song with ACTION_SEND.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSearchClickListenerTest {

    @Test
    public void searchOpensTheBrowserWithTheSongAndShareSendsIt() {
        Application app = RuntimeEnvironment.getApplication();
        RseApplication.appContext = app;
        FrameLayout overlay = new FrameLayout(app);
        new FlyingWindowHelper().showMediaSearchWindow(overlay, "Some Artist", "Some Title", new Rect(0, 0, 10, 10), false, false);

        overlay.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_Google).performClick();
        // Each call takes the oldest recorded start off the queue, so the call after the share
        // click gets the share intent.
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("www.google.com", search.getData().getHost());
        // Artist and title are joined by one space in the q parameter.
        assertEquals("Some Artist Some Title", search.getData().getQueryParameter("q"));

        overlay.findViewById(R.id.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_BTN_Share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The send intent itself is wrapped in the chooser, under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the end is fixed, as the text may hold more before the song.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Some Artist Some Title"));
    }
}

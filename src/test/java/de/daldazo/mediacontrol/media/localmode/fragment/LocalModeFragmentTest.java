/*
 * Inflates the local mode layout without attaching the fragment, binds it with ButterKnife, and
 * checks that the previous and next buttons reach the fragment's playbackListener in click order.
 * A second test runs under a 7-inch landscape tablet configuration: it puts the layout in an
 * activity, gives the list three rows and checks that all three get laid out as child views.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.localmode.listener.PlaybackActionsListenerAdapter;

/**
 * The local player's previous and next buttons, as its view binding wires them, skip back and
 * forward; the list below the player shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalModeFragmentTest {

    @Test
    public void previousAndNextButtonsSkip() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The fragment is never attached; ButterKnife only sets its view fields and click handlers
        // from the inflated view.
        LocalModeFragment fragment = new LocalModeFragment();
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_local_mode, null);
        ButterKnife.bind(fragment, view);
        List<String> actions = new ArrayList<>();
        // Pause is recorded too, so a pause fired by either button would show up in the list.
        fragment.playbackListener = new PlaybackActionsListenerAdapter() {
            @Override public void skipToNext() { actions.add("next"); }
            @Override public void skipToPrevious() { actions.add("previous"); }
            @Override public void pause() { actions.add("pause"); }
        };

        view.findViewById(R.id.MEDIA_PLAYER_Default_BTN_PreviousTrack).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the binding takes one click at a time
        view.findViewById(R.id.MEDIA_PLAYER_Default_BTN_NextTrack).performClick();
        // Exactly two calls in click order: one from each button, and no pause.
        assertEquals(List.of("previous", "next"), actions);
    }

    /** On a 7" tablet the list gets the room left below the player's controls and video surface. */
    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h600dp-land")
    public void theListShowsItsRowsOnATablet() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_local_mode, null);
        // Attaching the layout makes it go through measure and layout; a list that is never laid
        // out creates no child views.
        activity.setContentView(view);
        ListView list = view.findViewById(R.id.listView_local);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, List.of("One", "Two", "Three")));
        // Idling the main looper runs the pending layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        // ListView creates child views only for rows that fit, so a count of 3 means the list got
        // enough height for every row.
        assertEquals(3, list.getChildCount());
    }
}

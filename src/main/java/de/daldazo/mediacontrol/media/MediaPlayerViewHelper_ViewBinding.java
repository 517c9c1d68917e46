/*
 * Fills each view field of a MediaPlayerViewHelper from the helper's inflated root. Every lookup
 * uses plain findViewById, so an id missing from the layout yields null rather than an error,
 * matching the @Nullable fields. Typed fields go through castView, which passes a null straight
 * through but throws if the view found has the wrong class. The four plain View fields are
 * assigned directly without a cast. unbind is empty, so the helper keeps its views after
 * unbinding.
 */
package de.daldazo.mediacontrol.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.R;

public class MediaPlayerViewHelper_ViewBinding implements Unbinder {
    /**
     * view must be the helper's root. Only views inside its hierarchy are found, and the order of
     * the lookups does not matter.
     */
    @UiThread
    public MediaPlayerViewHelper_ViewBinding(MediaPlayerViewHelper helper, View view) {
        helper.coverView =
                Utils.castView(view.findViewById(R.id.mp_cover), R.id.mp_cover, "field 'coverView'", ImageView.class);
        helper.artistView =
                Utils.castView(view.findViewById(R.id.mp_artist), R.id.mp_artist, "field 'artistView'", TextView.class);
        helper.albumView =
                Utils.castView(view.findViewById(R.id.mp_album), R.id.mp_album, "field 'albumView'", TextView.class);
        helper.titleView =
                Utils.castView(view.findViewById(R.id.mp_title), R.id.mp_title, "field 'titleView'", TextView.class);
        // No cast is needed because the field is a plain View; a missing id simply leaves it null.
        helper.shuffleRepeatView = view.findViewById(R.id.mp_repeat_shuffle);
        helper.repeatView =
                Utils.castView(view.findViewById(R.id.mp_repeat), R.id.mp_repeat, "field 'repeatView'", ImageView.class);
        helper.shuffleView =
                Utils.castView(view.findViewById(R.id.mp_shuffle), R.id.mp_shuffle, "field 'shuffleView'", ImageView.class);
        helper.timeCurrentView =
                Utils.castView(view.findViewById(R.id.mp_time_current), R.id.mp_time_current, "field 'timeCurrentView'", TextView.class);
        helper.timeLeftView =
                Utils.castView(view.findViewById(R.id.mp_time_left), R.id.mp_time_left, "field 'timeLeftView'", TextView.class);
        helper.seekBarView =
                Utils.castView(view.findViewById(R.id.mp_seekbar), R.id.mp_seekbar, "field 'seekBarView'", SeekBar.class);
        helper.previousView =
                Utils.castView(view.findViewById(R.id.mp_previous), R.id.mp_previous, "field 'previousView'", ImageView.class);
        helper.playPauseView =
                Utils.castView(view.findViewById(R.id.mp_play_pause), R.id.mp_play_pause, "field 'playPauseView'", ImageView.class);
        helper.nextView =
                Utils.castView(view.findViewById(R.id.mp_next), R.id.mp_next, "field 'nextView'", ImageView.class);
        // seekControlView and the two skip views below are plain Views, so they are assigned
        // directly and may be null.
        helper.seekControlView = view.findViewById(R.id.mp_seek_controls);
        helper.seekControlTimeView =
                Utils.castView(view.findViewById(R.id.mp_seek_controls_time), R.id.mp_seek_controls_time, "field 'seekControlTimeView'", TextView.class);
        helper.seekControlBackwardView = view.findViewById(R.id.mp_seek_controls_skip_back);
        helper.seekControlForwardView = view.findViewById(R.id.mp_seek_controls_skip_forward);
        helper.seekControlBackwardTimeView =
                Utils.castView(view.findViewById(R.id.mp_seek_controls_skip_time_back), R.id.mp_seek_controls_skip_time_back, "field 'seekControlBackwardTimeView'", TextView.class);
        helper.seekControlForwardTimeView =
                Utils.castView(view.findViewById(R.id.mp_seek_controls_skip_time_forward), R.id.mp_seek_controls_skip_time_forward, "field 'seekControlForwardTimeView'", TextView.class);
    }

    /**
     * Nothing is cleared, so the helper's fields keep referencing their views for as long as the
     * helper lives.
     */
    @Override
    public void unbind() {
    }
}

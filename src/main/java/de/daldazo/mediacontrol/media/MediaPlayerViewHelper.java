/*
 * Inflates one media player layout and exposes its controls as public fields for callers to
 * update. The constructor inflates the given layout without attaching it to the container and
 * makes it fill its parent. It then lets ButterKnife bind every optional view the layout contains;
 * views the layout lacks stay null. The text setters check for null, so one caller can push the
 * same track data into layouts that show different subsets of fields.
 */
package de.daldazo.mediacontrol.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.daldazo.mediacontrol.R;

/**
 * Holds the views of one inflated media player layout.
 * Not every layout contains every view, so all bound views are optional.
 */
public class MediaPlayerViewHelper {

    /**
     * Root of the inflated layout. It is not attached to any parent here, so the caller must add
     * it.
     */
    public View rootView;
    /**
     * Layout resource id passed to the constructor; nothing else in this class reads it.
     */
    public int layoutId;

    @Nullable
    @BindView(R.id.mp_repeat_shuffle)
    public View shuffleRepeatView;
    @Nullable
    @BindView(R.id.mp_repeat)
    public ImageView repeatView;
    @Nullable
    @BindView(R.id.mp_shuffle)
    public ImageView shuffleView;
    @Nullable
    @BindView(R.id.mp_cover)
    public ImageView coverView;
    @Nullable
    @BindView(R.id.mp_seekbar)
    public SeekBar seekBarView;
    @Nullable
    @BindView(R.id.mp_time_current)
    public TextView timeCurrentView;
    @Nullable
    @BindView(R.id.mp_time_left)
    public TextView timeLeftView;
    @Nullable
    @BindView(R.id.mp_title)
    public TextView titleView;
    @Nullable
    @BindView(R.id.mp_artist)
    public TextView artistView;
    @Nullable
    @BindView(R.id.mp_album)
    public TextView albumView;
    @Nullable
    @BindView(R.id.mp_play_pause)
    public ImageView playPauseView;
    @Nullable
    @BindView(R.id.mp_next)
    public ImageView nextView;
    @Nullable
    @BindView(R.id.mp_previous)
    public ImageView previousView;

    @Nullable
    @BindView(R.id.mp_seek_controls_time)
    public TextView seekControlTimeView;
    @Nullable
    @BindView(R.id.mp_seek_controls_skip_forward)
    public View seekControlForwardView;
    @Nullable
    @BindView(R.id.mp_seek_controls_skip_back)
    public View seekControlBackwardView;
    @Nullable
    @BindView(R.id.mp_seek_controls)
    public View seekControlView;
    @Nullable
    @BindView(R.id.mp_seek_controls_skip_time_back)
    public TextView seekControlBackwardTimeView;
    @Nullable
    @BindView(R.id.mp_seek_controls_skip_time_forward)
    public TextView seekControlForwardTimeView;

    public MediaPlayerViewHelper(LayoutInflater inflater, @LayoutRes int id, ViewGroup container) {
        this.layoutId = id;
        // Passing container with attachToRoot false lets inflation use that parent type while
        // leaving the view detached.
        rootView = inflater.inflate(id, container, false);
        // Replaces the params inflation produced with plain match-parent ones, so the root fills
        // any parent it is later added to.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binding must follow inflation because it searches rootView. Any @Nullable field whose id
        // is missing from this layout is left null instead of throwing.
        ButterKnife.bind(this, rootView);
    }

    /**
     * Does nothing when this layout has no album view. Every setter below follows the same rule,
     * so callers never need to check which layout they hold.
     */
    public void setAlbumText(CharSequence text) {
        if (null != albumView) {
            albumView.setText(text);
        }
    }

    public void setArtistText(CharSequence text) {
        if (null != artistView) {
            artistView.setText(text);
        }
    }

    /**
     * Takes preformatted text; this class does no time formatting itself.
     */
    public void setTimeCurrentText(CharSequence text) {
        if (null != timeCurrentView) {
            timeCurrentView.setText(text);
        }
    }

    public void setTimeLeftText(CharSequence text) {
        if (null != timeLeftView) {
            timeLeftView.setText(text);
        }
    }

    public void setTitleText(CharSequence text) {
        if (null != titleView) {
            titleView.setText(text);
        }
    }
}

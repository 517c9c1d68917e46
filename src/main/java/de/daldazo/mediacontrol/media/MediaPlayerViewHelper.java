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

/**
 * Holds the views of one inflated media player layout.
 * Not every layout contains every view, so all bound views are optional.
 */
public class MediaPlayerViewHelper {

    public View rootView;
    /**
     * The layout resource rootView was inflated from. It tells one helper's layout apart from
     * another's.
     */
    public int layoutId;

    @Nullable
    @BindView
    public View shuffleRepeatView;
    @Nullable
    @BindView
    public ImageView repeatView;
    @Nullable
    @BindView
    public ImageView shuffleView;
    @Nullable
    @BindView
    public ImageView coverView;
    @Nullable
    @BindView
    public SeekBar seekBarView;
    @Nullable
    @BindView
    public TextView timeCurrentView;
    @Nullable
    @BindView
    public TextView timeLeftView;
    @Nullable
    @BindView
    public TextView titleView;
    @Nullable
    @BindView
    public TextView artistView;
    @Nullable
    @BindView
    public TextView albumView;
    @Nullable
    @BindView
    public ImageView playPauseView;
    @Nullable
    @BindView
    public ImageView nextView;
    @Nullable
    @BindView
    public ImageView previousView;

    @Nullable
    @BindView
    public TextView seekControlTimeView;
    @Nullable
    @BindView
    public View seekControlForwardView;
    @Nullable
    @BindView
    public View seekControlBackwardView;
    @Nullable
    @BindView
    public View seekControlView;
    @Nullable
    @BindView
    public TextView seekControlBackwardTimeView;
    @Nullable
    @BindView
    public TextView seekControlForwardTimeView;

    /**
     * The layout is inflated but not attached. The container only supplies layout params during
     * inflation. Those params are then replaced with MATCH_PARENT both ways, so the root fills
     * whatever parent it is added to later. Binding must come after inflation because it searches
     * rootView.
     */
    public MediaPlayerViewHelper(LayoutInflater inflater, @LayoutRes int id, ViewGroup container) {
        this.layoutId = id;
        rootView = inflater.inflate(id, container, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, rootView);
    }

    /**
     * Each setter does nothing when its view is absent from this layout. Callers can therefore
     * push the same text to every helper without checking.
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

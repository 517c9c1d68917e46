/*
 * Shows the item being played in the parental player. For a video it reveals a TextureView
 * container; for any other item it shows an audio panel with artist, album, cover and track
 * position within the parent container. Every playback callback funnels through bindItem, which
 * stores the item in currentItem and switches the layout. updateItemProgress also writes elapsed
 * and remaining time and moves the seek bar unless the user is dragging it. onCreateView must bind
 * the views before any callback arrives, and onResume passes the TextureView to uiListener. Button
 * taps go to playbackListener, uiListener or fragmentSwitch, each only when that listener is
 * non-null.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.util.TimeAndTimeLeft;
import de.daldazo.mediacontrol.media.localmode.FragmentType;
import de.daldazo.mediacontrol.media.localmode.FullScreenFragmentTrigger;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.Locale;

public class ParentalPlayerFragement extends AbstractLocalModeFragmentAdapter {

    public static final String TAG = ParentalPlayerFragement.class.getSimpleName();

    /**
     * Last item stored by bindItem; setLoadingIndicatorVisible chooses the audio or video spinner
     * from it, and onClickPlayPause hands it back to uiListener.
     */
    public DidlItem currentItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the root's layout attributes are not resolved against
        // container. ButterKnife.bind must run before the seek bar listener is set, because
        // mProgressBar is null until then.
        View view = inflater.inflate(R.layout.fragment_parentalplayer, null, false);
        ButterKnife.bind(this, view);
        mProgressBar.setOnSeekBarChangeListener(new SeekBarDragListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the TextureView over again on every resume. uiListener has to be set by
        // then, since it is used here without a null check.
        uiListener.setTextureView(mPlayerView);
    }

    /**
     * Shows the selected item and resets the button to the play drawable; only
     * onItemPlaybackStarted switches it to pause.
     */
    @Override
    public void onItemSelected(final UpnpDevice device, final DidlItem item) {
        bindItem(item);
        mIconMediaPlay.setImageResource(R.drawable.play);
    }

    /**
     * Calls bindItem with null, which leaves view texts and visibilities alone once currentItem is
     * null, then resets the button to the play drawable.
     */
    @Override
    public void showMediaList() {
        bindItem(null);
        mIconMediaPlay.setImageResource(R.drawable.play);
    }

    @Override
    public void onItemPlaybackStarted(final UpnpDevice device, final DidlItem item) {
        bindItem(item);
        mIconMediaPlay.setImageResource(R.drawable.pause);
    }

    /**
     * Rebinds the given item and leaves the play/pause drawable as it was.
     */
    @Override
    public void onItemRemoved(UpnpDevice device, DidlItem item) {
        bindItem(item);
    }

    @Override
    public void updateItemProgress(final UpnpDevice device, final DidlItem item, final int duration, final int progress) {
        // Each progress update also rebinds the item, so texts, track number and the cover request
        // are refreshed on every tick.
        bindItem(item);
        // TimeAndTimeLeft splits duration and progress into the parts shown below. The seconds
        // part goes through % 60, so a seconds value of 125 would appear as 5 in the last field.
        TimeAndTimeLeft times = new TimeAndTimeLeft(duration, progress);
        mTvTimeSinceStart.setText(new StringBuilder()
                .append(String.format(Locale.US, getResources().getString(R.string.Format_string_time_left), times.elapsedHours))
                .append(':')
                .append(String.format(Locale.US, getResources().getString(R.string.Format_string_time_left), times.elapsedMinutes))
                .append(':')
                .append(String.format(Locale.US, getResources().getString(R.string.Format_string_time_left), times.elapsedSeconds % 60)).toString());
        // The remaining time's hours use Format_string_time_to_end, while the other five parts use
        // Format_string_time_left.
        mTvTimeLeft.setText(new StringBuilder()
                .append(String.format(Locale.US, getResources().getString(R.string.Format_string_time_to_end), times.leftHours))
                .append(':')
                .append(String.format(Locale.US, getResources().getString(R.string.Format_string_time_left), times.leftMinutes))
                .append(':')
                .append(String.format(Locale.US, getResources().getString(R.string.Format_string_time_left), times.leftSeconds % 60)).toString());
        // The max is set before the progress, because SeekBar clamps progress to the current max.
        // With max 200000 and progress 50000 the thumb sits at a quarter. While seeking is true,
        // the thumb stays where the user's drag put it.
        mProgressBar.setMax(times.totalMillis);
        if (!seeking) {
            mProgressBar.setProgress(times.timeMillis);
        }
    }

    @Override
    public void setLoadingIndicatorVisible(boolean visible) {
        // An audio currentItem gets the audio spinner; video, any other class and a null
        // currentItem fall to the video spinner. The unused spinner is hidden and stopped first in
        // both branches, so at most one spins.
        if (currentItem != null && currentItem.itemClass.matches(DidlItemClass.AUDIO)) {
            mVideoIndicator.setVisibility(View.INVISIBLE);
            mVideoIndicator.stopSpinning();
            if (visible) {
                mAudioIndicator.startSpinning();
                mAudioIndicator.setVisibility(View.VISIBLE);
            } else {
                mAudioIndicator.setVisibility(View.INVISIBLE);
                mAudioIndicator.stopSpinning();
            }
        } else {
            mAudioIndicator.setVisibility(View.INVISIBLE);
            mAudioIndicator.stopSpinning();
            if (visible) {
                mVideoIndicator.startSpinning();
                mVideoIndicator.setVisibility(View.VISIBLE);
            } else {
                mVideoIndicator.setVisibility(View.INVISIBLE);
                mVideoIndicator.stopSpinning();
            }
        }
    }

    /**
     * Replaces currentItem unless it already equals item, so an equal item keeps the stored
     * instance. It then lays out the views for that instance and returns early when currentItem is
     * null.
     */
    public final void bindItem(final DidlItem item) {
        if (currentItem == null || !currentItem.equals(item)) {
            currentItem = item;
        }
        if (currentItem == null) {
            return;
        }
        // Items matching VIDEO show the surface container and hide the audio panel and track
        // number; every other class gets the audio panel.
        if (currentItem.itemClass.matches(DidlItemClass.VIDEO)) {
            // set video container visible
            mVideoPlayerSurfaceContainer.setVisibility(View.VISIBLE);
            mAudioLayout.setVisibility(View.GONE);
            mTvSongNumber.setVisibility(View.GONE);
        } else {
            mVideoPlayerSurfaceContainer.setVisibility(View.GONE);
            mAudioLayout.setVisibility(View.VISIBLE);
            mTvSongNumber.setVisibility(View.VISIBLE);
            // find songindex
            final int songNumber = currentItem.parent.getChildren().indexOf(currentItem) + 1;
            final int songCount = currentItem.parent.getChildren().size();
            // Shows the resource text followed by position/count, where the position is 1-based.
            // The third of ten children gives 3/10; an item absent from its parent's child list
            // gives 0/10, since indexOf returns -1.
            mTvSongNumber.setText(String.format(Locale.US, getString(R.string.PARENTAL_POPUP_INFO_Tracks_number) + " %1$d/%2$d", songNumber, songCount));
            // set text
            mTvArtist.setText(currentItem.getArtist());
            mTvAlbum.setText(currentItem.getAlbum());
            // set cover
            CacheableCoversDownloader.loadCover(currentItem.getAlbumArtUri(), mCoverArt, R.drawable.media_cover_bg);
        }
        // title is set for audio and video
        mTvTitle.setText(currentItem.getTitle());
    }

    /**
     * Full screen drops the top and bottom alignment rules so the container fills its parent,
     * raises it to Z 100 above sibling views and paints it black. The normal mode pins it between
     * divider_top and the play/pause row and sends it behind at Z -1. The null checks let this run
     * while the views are not bound.
     */
    public void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            surfaceParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            surfaceParams.removeRule(RelativeLayout.ALIGN_TOP);
            if (mVideoPlayerSurfaceContainer != null) {
                mVideoPlayerSurfaceContainer.setLayoutParams(surfaceParams);
                mVideoPlayerSurfaceContainer.setZ(100);
                mVideoPlayerSurfaceContainer.setBackgroundColor(Color.BLACK);
            }

            if (mPlayerView != null) {
                // In full screen a tap on the video asks fragmentSwitch to show the PARENTAL
                // fragment; the generated binding attaches no listener to this view.
                mPlayerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragmentSwitch != null) {
                            fragmentSwitch.showFragment(FragmentType.PARENTAL);
                        }
                    }
                });
            }

        } else {
            RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            surfaceParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.layout_play_pause_buttons);
            surfaceParams.addRule(RelativeLayout.ALIGN_TOP, R.id.divider_top);
            if (mVideoPlayerSurfaceContainer != null) {
                mVideoPlayerSurfaceContainer.setLayoutParams(surfaceParams);
                mVideoPlayerSurfaceContainer.setZ(-1);
            }
        }
    }

    /**
     * Previous and next taps are passed to playbackListener and are dropped while it is null.
     */
    @OnClick(R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack)
    public void onClickPreviousTrack() {
        if (playbackListener != null) {
            playbackListener.onPrevious();
        }
    }

    @OnClick(R.id.VIDEO_PLAYER_Default_BTN_NextTrack)
    public void onClickNextTrack() {
        if (playbackListener != null) {
            playbackListener.onNext();
        }
    }

    /**
     * Sends currentItem back to uiListener; a tap before any item is bound does nothing.
     */
    @OnClick(R.id.VIDEO_PLAYER_Default_BTN_PlayPause)
    public void onClickPlayPause() {
        if (uiListener != null && currentItem != null) {
            uiListener.onItemSelected(currentItem);
        }
    }


    /**
     * Closing asks fragmentSwitch to switch to FragmentType.NONE.
     */
    @OnClick(R.id.VIDEO_PLAYER_btn_close)
    public void onClickClose() {
        if (fragmentSwitch != null) {
            fragmentSwitch.showFragment(FragmentType.NONE);
        }
    }
    /**
     * The view fields below are assigned by ParentalPlayerFragement_ViewBinding during
     * ButterKnife.bind and set back to null by its unbind.
     */
    @BindView(R.id.video_indicator)
    public LoadingIndicatorImageView mVideoIndicator;

    @BindView(R.id.audio_indicator)
    public LoadingIndicatorImageView mAudioIndicator;

    @BindView(R.id.videoplayer_view)
    public TextureView mPlayerView;

    // playback controls
    @BindView(R.id.VIDEO_PLAYER_Default_BTN_PlayPause)
    public ImageView mIconMediaPlay;

    @BindView(R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack)
    public ImageView mIconMediaPrevious;

    @BindView(R.id.VIDEO_PLAYER_Default_BTN_NextTrack)
    public ImageView mIconMediaNext;

    @BindView(R.id.VIDEO_PLAYER_btn_close)
    public ImageView mIconClose;


    // Seek bar
    @BindView(R.id.VIDEO_PLAYER_Default_SLD_TrackPosition)
    public SeekBar mProgressBar;

    @BindView(R.id.tv_time_since_start)
    public TextView mTvTimeSinceStart;

    @BindView(R.id.tv_time_left)
    public TextView mTvTimeLeft;


    //Text view fields
    @BindView(R.id.videoplayer_title)
    public TextView mTvTitle;

    @BindView(R.id.videoplayer_artist)
    public TextView mTvArtist;

    @BindView(R.id.videoplayer_album)
    public TextView mTvAlbum;

    @BindView(R.id.song_number)
    public TextView mTvSongNumber;

    //Album art
    @BindView(R.id.cover_art)
    public ImageView mCoverArt;

    @BindView(R.id.parental_popup_audio_layout)
    public RelativeLayout mAudioLayout;

    /**
     * Its layout params and Z order are rewritten by setFullScreen, and bindItem toggles its
     * visibility by item class.
     */
    @BindView(R.id.videoplayer_surface_container)
    public RelativeLayout mVideoPlayerSurfaceContainer;

    public FullScreenFragmentTrigger fullScreenTrigger;
    /**
     * True from touch start to touch stop on the seek bar and set by SeekBarDragListener.
     * updateItemProgress reads it.
     */
    public boolean seeking;

}

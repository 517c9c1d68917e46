/*
 * Shows the currently playing video item in local mode: its title, elapsed and remaining time, a
 * seek bar, transport buttons, and a texture view that the inherited uiListener renders into.
 * Playback callbacks from the base class (selected, started, progress, removed, media list) update
 * the title through updateTitle, which keeps currentItem, and switch the play icon and the status
 * bar image state. Button clicks go out to the inherited playbackListener, uiListener or
 * fragmentSwitch. onCreateView must run before any callback, because it binds the views and looks
 * up statusBarImage. setFullScreenLayout moves the video container between the control area and a
 * full-size layer on top.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.util.TimeAndTimeLeft;
import de.daldazo.mediacontrol.common.view.LocalModeImageView;
import de.daldazo.mediacontrol.common.vehicledata.listeners.adapters.OnSeekBarChangeListenerAdapter;
import de.daldazo.mediacontrol.media.localmode.FragmentType;
import de.daldazo.mediacontrol.media.localmode.FullScreenFragmentTrigger;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.Locale;

/**
 * Fragment for displaying current playing video and controls.
 *
 */
public class VideoPlayerFragment extends AbstractLocalModeFragmentAdapter {

    public static final String TAG = VideoPlayerFragment.class.getSimpleName();

    @BindView(R.id.VIDEO_PLAYER_btn_minimalize)
    public ImageView mIconMinimalize;

    @BindView(R.id.videoplayer_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_time_since_start)
    public TextView mTvTimeSinceStart;

    @BindView(R.id.tv_time_left)
    public TextView mTvTimeLeft;

    @BindView(R.id.VIDEO_PLAYER_Default_BTN_PlayPause)
    public ImageView mIconMediaPlay;

    @BindView(R.id.VIDEO_PLAYER_Default_BTN_NextTrack)
    public ImageView mIconMediaNext;

    @BindView(R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack)
    public ImageView mIconMediaPrevious;

    @BindView(R.id.VIDEO_PLAYER_Default_SLD_TrackPosition)
    public SeekBar mProgressBar;

    @BindView(R.id.videoplayer_view)
    public TextureView mPlayerView;

    @BindView(R.id.videoplayer_surface_container)
    public RelativeLayout mVideoPlayerSurfaceContainer;

    @BindView(R.id.video_indicator)
    public LoadingIndicatorImageView mVideoIndicator;

    /**
     * Item last passed to updateTitle. Play/pause sends it back to uiListener, so play/pause does
     * nothing until a callback supplies an item.
     */
    public DidlItem currentItem = null;

    public LocalModeImageView statusBarImage;

    public FullScreenFragmentTrigger fullScreenTrigger;

    /**
     * True while the user drags the seek bar. Progress updates then leave the thumb alone, so it
     * does not jump back under the finger.
     */
    public boolean seekingInProgress;

    /**
     * Container background held while full screen paints it black. The separate flag marks that a
     * value was stored, because the stored background itself may be null.
     */
    private Drawable mSurfaceContainerBackground;

    private boolean mSurfaceContainerBackgroundSaved;

    @Override
    public void onItemSelected(UpnpDevice server, DidlItem item) {
        updateTitle(item);
        mIconMediaPlay.setImageResource(R.drawable.play);
        statusBarImage.showStateFour();
    }

    @Override
    public void onItemPlaybackStarted(UpnpDevice server, DidlItem item) {
        updateTitle(item);
        mIconMediaPlay.setImageResource(R.drawable.pause);
        statusBarImage.showStateTwo();
    }

    /**
     * Progress and length go straight to TimeAndTimeLeft. The seek bar's max and position come
     * from its millisecond fields, so a seek reports milliseconds.
     */
    @Override
    public void updateItemProgress(UpnpDevice server, DidlItem item, int progress, int length) {
        updateTitle(item);
        // Hours, minutes and seconds are each formatted with a resource format string and joined
        // with colons. Locale.US keeps the digits independent of the device locale. Seconds are
        // reduced modulo 60, so 125 becomes 5 and the last field stays in 0..59.
        TimeAndTimeLeft timeAndTimeLeftState = new TimeAndTimeLeft(progress, length);
        mTvTimeSinceStart.setText(new StringBuilder()
                .append(String.format(Locale.US, activity.getResources().getString(R.string.Format_string_time_left),
                        timeAndTimeLeftState.elapsedHours))
                .append(':')
                .append(String.format(Locale.US, activity.getResources().getString(R.string.Format_string_time_left),
                        timeAndTimeLeftState.elapsedMinutes))
                .append(':')
                .append(String.format(Locale.US, activity.getResources().getString(R.string.Format_string_time_left),
                        timeAndTimeLeftState.elapsedSeconds % 60)).toString());
        // Remaining time is built the same way, except that its hours field uses the time-to-end
        // format string instead of the time-left one.
        mTvTimeLeft.setText(new StringBuilder()
                .append(String.format(Locale.US, activity.getResources().getString(R.string.Format_string_time_to_end),
                        timeAndTimeLeftState.leftHours))
                .append(':')
                .append(String.format(Locale.US, activity.getResources().getString(R.string.Format_string_time_left),
                        timeAndTimeLeftState.leftMinutes))
                .append(':')
                .append(String.format(Locale.US, activity.getResources().getString(R.string.Format_string_time_left),
                        timeAndTimeLeftState.leftSeconds % 60)).toString());
        // The max is reset on every update, so a changed item length is picked up before the
        // position is applied.
        mProgressBar.setMax(timeAndTimeLeftState.totalMillis);
        if (!seekingInProgress) {
            mProgressBar.setProgress(timeAndTimeLeftState.timeMillis);
        }
    }

    /**
     * Replaces currentItem when none is held or the new item differs by equals. Passing null
     * clears it, because equals(null) is false, but the title text then keeps its last value,
     * since the title is only written for a non-null item.
     */
    public final void updateTitle(DidlItem item) {
        if (currentItem == null || !currentItem.equals(item)) {
            currentItem = item;
        }
        if (currentItem != null) {
            mTvTitle.setText(currentItem.getTitle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. ButterKnife then fills the @BindView fields from this root.
        View view = inflater.inflate(R.layout.fragment_videoplayer, null, false);
        ButterKnife.bind(this, view);

        // An alpha of 64 out of 255 leaves the button backgrounds about a quarter opaque.
        mIconMediaPlay.getBackground().setAlpha(64);
        mIconMediaNext.getBackground().setAlpha(64);
        mIconMediaPrevious.getBackground().setAlpha(64);
        mIconMinimalize.getBackground().setAlpha(64);

        // The status bar button lives in the activity layout, not in this fragment's view. The
        // item callbacks use it, so they depend on this lookup.
        statusBarImage = (LocalModeImageView) getActivity().findViewById(
                R.id.STATUS_BAR_Default_BTN_Local_mode);

        // While dragging, the full screen trigger is cancelled and seekingInProgress blocks
        // progress updates. On release the position is sent to playbackListener, the trigger is
        // restarted and the flag is cleared.
        mProgressBar.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (fullScreenTrigger != null) {
                    fullScreenTrigger.cancel();
                }
                seekingInProgress = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (playbackListener != null)
                    playbackListener.onSeek(seekBar.getProgress());
                if (fullScreenTrigger != null) {
                    fullScreenTrigger.start();
                }
                seekingInProgress = false;
            }
        });

        return view;
    }

    @Override
    public void onItemRemoved(UpnpDevice server, DidlItem item) {
        updateTitle(item);
    }

    /**
     * updateTitle(null) drops currentItem, so play/pause does nothing until another item arrives.
     */
    @Override
    public void showMediaList() {
        updateTitle(null);
        mIconMediaPlay.setImageResource(R.drawable.play);
        statusBarImage.showStateOne();
    }

    @Override
    public void setLoadingIndicatorVisible(boolean visible) {
        // Spinning starts before the view appears and stops only after it is hidden, so the
        // indicator is never visible standing still.
        if (visible) {
            mVideoIndicator.startSpinning();
            mVideoIndicator.setVisibility(View.VISIBLE);
        } else {
            mVideoIndicator.setVisibility(View.INVISIBLE);
            mVideoIndicator.stopSpinning();
        }
    }

    /**
     * Full screen: the container fills its parent with no alignment rules, is raised to Z 100
     * above the other views and gets a black background, and a tap on the video shows the VIDEO
     * fragment. Otherwise the container is fitted between divider_top and
     * layout_play_pause_buttons, moved behind them at Z -1 and given its saved background back,
     * and a tap shows the full screen player. Each call replaces the click listener set at bind
     * time.
     */
    public void setFullScreenLayout(boolean fullscreen) {
        if (fullscreen) {

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.removeRule(RelativeLayout.ALIGN_BOTTOM);
            lp.removeRule(RelativeLayout.ALIGN_TOP);
            if (mVideoPlayerSurfaceContainer != null) {
                mVideoPlayerSurfaceContainer.setLayoutParams(lp);
                mVideoPlayerSurfaceContainer.setZ(100.0f);
                // Saved only on the first full screen call, so repeated calls do not overwrite the
                // original with the black drawable.
                if (!mSurfaceContainerBackgroundSaved) {
                    mSurfaceContainerBackground = mVideoPlayerSurfaceContainer.getBackground();
                    mSurfaceContainerBackgroundSaved = true;
                }
                mVideoPlayerSurfaceContainer.setBackground(new ColorDrawable(Color.BLACK));
            }
            if (mPlayerView != null) {
                mPlayerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragmentSwitch != null) {
                            fragmentSwitch.showFragment(FragmentType.VIDEO);
                        }
                    }
                });
            }

        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.layout_play_pause_buttons);
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.divider_top);
            if (mVideoPlayerSurfaceContainer != null) {
                mVideoPlayerSurfaceContainer.setLayoutParams(lp);
                mVideoPlayerSurfaceContainer.setZ(-1f);
                // Restores only after a save, then clears the flag so the next full screen call
                // saves again.
                if (mSurfaceContainerBackgroundSaved) {
                    mVideoPlayerSurfaceContainer.setBackground(mSurfaceContainerBackground);
                    mSurfaceContainerBackgroundSaved = false;
                }
            }
            if (mPlayerView != null) {
                mPlayerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTextureView();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Handed over again on each resume, so uiListener renders into this fragment's current
        // texture view.
        uiListener.setTextureView(mPlayerView);
    }

    @OnClick
    public void onClickTextureView() {
        fragmentSwitch.showFragment(FragmentType.FULLSCREEN_PLAYER);
    }

    @OnClick
    public void onClickMinimalize() {
        if (fragmentSwitch != null) {
            fragmentSwitch.showFragment(FragmentType.BROWSER);

        }
    }

    /**
     * Play/pause reuses the selection path: the current item is passed to
     * uiListener.onItemSelected. Nothing happens without a listener or an item.
     */
    @OnClick
    public void onClickPlayPause() {
        if (uiListener != null && currentItem != null) {
            uiListener.onItemSelected(currentItem);
        }
    }

    @OnClick
    public void onClickNextTrack() {
        if (playbackListener != null) {
            playbackListener.onNext();
        }
    }

    @OnClick
    public void onClickPreviousTrack() {
        if (playbackListener != null) {
            playbackListener.onPrevious();
        }
    }

}

/*
 * Connects VideoPlayerFragment to its inflated layout. Each view is looked up in the given root by
 * resource id, cast to its field's type and stored in the fragment. Five of those views also get
 * click listeners that call the fragment's handlers. The constructor does all the work, so the
 * fields are ready as soon as it returns.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread. Each view is found independently, but one missing id or wrong view type
   * stops the whole binding with an exception whose message includes the description string.
   */
  @UiThread
  public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
    View view;
    // The description names both the field and the method, so a missing view is reported with
    // both.
    view = Utils.findRequiredView(source, R.id.VIDEO_PLAYER_Default_BTN_PlayPause, "field 'mIconMediaPlay' and method 'onClickPlayPause'");
    target.mIconMediaPlay = Utils.castView(view, R.id.VIDEO_PLAYER_Default_BTN_PlayPause, "field 'mIconMediaPlay'", ImageView.class);
    // The debounced listener ignores a click that arrives before the previous one has been handled
    // on the main thread, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack, "field 'mIconMediaPrevious' and method 'onClickPreviousTrack'");
    target.mIconMediaPrevious = Utils.castView(view, R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack, "field 'mIconMediaPrevious'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviousTrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.VIDEO_PLAYER_Default_BTN_NextTrack, "field 'mIconMediaNext' and method 'onClickNextTrack'");
    target.mIconMediaNext = Utils.castView(view, R.id.VIDEO_PLAYER_Default_BTN_NextTrack, "field 'mIconMediaNext'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextTrack();
      }
    });
    view = Utils.findRequiredView(source, R.id.VIDEO_PLAYER_btn_minimalize, "field 'mIconMinimalize' and method 'onClickMinimalize'");
    target.mIconMinimalize = Utils.castView(view, R.id.VIDEO_PLAYER_btn_minimalize, "field 'mIconMinimalize'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMinimalize();
      }
    });
    // The text views, seek bar, container and indicator are bound without click handlers; the
    // fragment reads or changes them directly.
    view = Utils.findRequiredView(source, R.id.videoplayer_title, "field 'mTvTitle'");
    target.mTvTitle = Utils.castView(view, R.id.videoplayer_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_since_start, "field 'mTvTimeSinceStart'");
    target.mTvTimeSinceStart = Utils.castView(view, R.id.tv_time_since_start, "field 'mTvTimeSinceStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_left, "field 'mTvTimeLeft'");
    target.mTvTimeLeft = Utils.castView(view, R.id.tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.VIDEO_PLAYER_Default_SLD_TrackPosition, "field 'mProgressBar'");
    target.mProgressBar = Utils.castView(view, R.id.VIDEO_PLAYER_Default_SLD_TrackPosition, "field 'mProgressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.videoplayer_surface_container, "field 'mVideoPlayerSurfaceContainer'");
    target.mVideoPlayerSurfaceContainer = Utils.castView(view, R.id.videoplayer_surface_container, "field 'mVideoPlayerSurfaceContainer'", RelativeLayout.class);
    // A tap on the video opens the full screen player. setFullScreenLayout later replaces this
    // listener with its own.
    view = Utils.findRequiredView(source, R.id.videoplayer_view, "field 'mPlayerView' and method 'onClickTextureView'");
    target.mPlayerView = Utils.castView(view, R.id.videoplayer_view, "field 'mPlayerView'", TextureView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextureView();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_indicator, "field 'mVideoIndicator'");
    target.mVideoIndicator = Utils.castView(view, R.id.video_indicator, "field 'mVideoIndicator'", LoadingIndicatorImageView.class);
  }

  /**
   * Releases nothing: the fragment's fields and the click listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Wires ParentalPlayerFragement to its inflated layout. The constructor looks up seventeen views
 * by id, casts each to its field type and assigns it, and gives the four control buttons
 * debouncing click listeners that call the fragment's handlers. It keeps the fragment in target so
 * that unbind can later detach those listeners and null every bound field. Construction runs on
 * the UI thread; a missing id or a wrong type stops it with an exception naming the field.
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

import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

public class ParentalPlayerFragement_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it and then treats null as the
   * sign that unbinding already happened.
   */
  private ParentalPlayerFragement target;
  /**
   * Buttons with handlers are bound first, each through the shared view variable so the listener
   * lands on the found view.
   */
  @UiThread
  public ParentalPlayerFragement_ViewBinding(final ParentalPlayerFragement target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_BTN_PlayPause, "field 'mIconMediaPlay' and method 'onClickPlayPause'");
    target.mIconMediaPlay = Utils.castView(view, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_BTN_PlayPause, "field 'mIconMediaPlay'", ImageView.class);
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap on play/pause normally sends the current item once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPlayPause();
      }
    });
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack, "field 'mIconMediaPrevious' and method 'onClickPreviousTrack'");
    target.mIconMediaPrevious = Utils.castView(view, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_BTN_PreviousTrack, "field 'mIconMediaPrevious'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreviousTrack();
      }
    });
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_BTN_NextTrack, "field 'mIconMediaNext' and method 'onClickNextTrack'");
    target.mIconMediaNext = Utils.castView(view, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_BTN_NextTrack, "field 'mIconMediaNext'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextTrack();
      }
    });
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_btn_close, "field 'mIconClose' and method 'onClickClose'");
    target.mIconClose = Utils.castView(view, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_btn_close, "field 'mIconClose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    // The remaining views are found, cast and assigned without listeners.
    target.mTvTitle = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.videoplayer_title, "field 'mTvTitle'"), de.daldazo.mediacontrol.R.id.videoplayer_title, "field 'mTvTitle'", TextView.class);
    target.mTvTimeSinceStart = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.tv_time_since_start, "field 'mTvTimeSinceStart'"), de.daldazo.mediacontrol.R.id.tv_time_since_start, "field 'mTvTimeSinceStart'", TextView.class);
    target.mTvTimeLeft = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.tv_time_left, "field 'mTvTimeLeft'"), de.daldazo.mediacontrol.R.id.tv_time_left, "field 'mTvTimeLeft'", TextView.class);
    // No change listener is attached here; onCreateView sets SeekBarDragListener after
    // binding.
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_SLD_TrackPosition, "field 'mProgressBar'"), de.daldazo.mediacontrol.R.id.VIDEO_PLAYER_Default_SLD_TrackPosition, "field 'mProgressBar'", SeekBar.class);
    target.mCoverArt = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.cover_art, "field 'mCoverArt'"), de.daldazo.mediacontrol.R.id.cover_art, "field 'mCoverArt'", ImageView.class);
    target.mAudioLayout = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.parental_popup_audio_layout, "field 'mAudioLayout'"), de.daldazo.mediacontrol.R.id.parental_popup_audio_layout, "field 'mAudioLayout'", RelativeLayout.class);
    target.mVideoPlayerSurfaceContainer = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.videoplayer_surface_container, "field 'mVideoPlayerSurfaceContainer'"), de.daldazo.mediacontrol.R.id.videoplayer_surface_container, "field 'mVideoPlayerSurfaceContainer'", RelativeLayout.class);
    target.mTvArtist = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.videoplayer_artist, "field 'mTvArtist'"), de.daldazo.mediacontrol.R.id.videoplayer_artist, "field 'mTvArtist'", TextView.class);
    target.mTvAlbum = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.videoplayer_album, "field 'mTvAlbum'"), de.daldazo.mediacontrol.R.id.videoplayer_album, "field 'mTvAlbum'", TextView.class);
    target.mTvSongNumber = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.song_number, "field 'mTvSongNumber'"), de.daldazo.mediacontrol.R.id.song_number, "field 'mTvSongNumber'", TextView.class);
    // The video TextureView gets no listener here; the fragment's setFullScreen installs one in
    // full-screen mode.
    target.mPlayerView = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.videoplayer_view, "field 'mPlayerView'"), de.daldazo.mediacontrol.R.id.videoplayer_view, "field 'mPlayerView'", TextureView.class);
    // Both spinners are cast to LoadingIndicatorImageView, which provides the startSpinning and
    // stopSpinning calls the fragment uses.
    target.mVideoIndicator = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.video_indicator, "field 'mVideoIndicator'"), de.daldazo.mediacontrol.R.id.video_indicator, "field 'mVideoIndicator'", LoadingIndicatorImageView.class);
    target.mAudioIndicator = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.audio_indicator, "field 'mAudioIndicator'"), de.daldazo.mediacontrol.R.id.audio_indicator, "field 'mAudioIndicator'", LoadingIndicatorImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call return at
    // once.
    ParentalPlayerFragement target = this.target;
    if (target == null) return;
    this.target = null;

    // Listeners are removed before the fields are cleared, because the views are reached through
    // those fields; this also drops the anonymous listeners' hold on the fragment.
    target.mIconMediaPlay.setOnClickListener(null);
    target.mIconMediaPrevious.setOnClickListener(null);
    target.mIconMediaNext.setOnClickListener(null);
    target.mIconClose.setOnClickListener(null);

    // All seventeen fields bound above are nulled, so the fragment no longer holds these views and
    // reads null from them afterwards.
    target.mIconMediaPlay = null;
    target.mIconMediaPrevious = null;
    target.mIconMediaNext = null;
    target.mIconClose = null;
    target.mTvTitle = null;
    target.mTvTimeSinceStart = null;
    target.mTvTimeLeft = null;
    target.mProgressBar = null;
    target.mCoverArt = null;
    target.mAudioLayout = null;
    target.mVideoPlayerSurfaceContainer = null;
    target.mTvArtist = null;
    target.mTvAlbum = null;
    target.mTvSongNumber = null;
    target.mPlayerView = null;
    target.mVideoIndicator = null;
    target.mAudioIndicator = null;
  }
}

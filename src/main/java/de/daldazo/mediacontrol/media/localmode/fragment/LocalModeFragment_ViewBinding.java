/*
 * Connects the views of an inflated local-mode layout to the fields of a LocalModeFragment and
 * routes clicks on six of them to the fragment's handler methods. The constructor does all the
 * work in one pass. For each resource id it looks the view up under the given source view, casts
 * it to the field's declared type and, for clickable views, attaches a DebouncingOnClickListener
 * that calls back into the target. Construction has to run on the UI thread once the layout
 * exists. A missing id or a wrong view type aborts it with a ButterKnife exception carrying the
 * quoted field description.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

/**
 * Keeps no field referring to the fragment; the only links to it are the anonymous listeners,
 * which capture the constructor's final target parameter.
 */
public class LocalModeFragment_ViewBinding implements Unbinder {
  /**
   * Each findRequiredView call gets a description naming the field and, where there is one, the
   * click method; ButterKnife puts that text into the exception when the id is absent under
   * source.
   */
  @UiThread
  public LocalModeFragment_ViewBinding(final LocalModeFragment target, View source) {
    View view;
    // The local view variable is reused for each view that also needs a listener, because the
    // listener goes on the found view and the cast result goes into the field.
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.iv_back_to_active, "field 'mBackToActive' and method 'backToActiveOnClick'");
    target.mBackToActive = Utils.castView(view, de.daldazo.mediacontrol.R.id.iv_back_to_active, "field 'mBackToActive'", ImageView.class);
    // The debouncing listener ignores further clicks until the main thread has re-enabled it after
    // the first, so a fast double tap on the back view normally yields a single
    // backToActiveOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToActiveOnClick();
      }
    });
    // Views without a handler are found and cast in one expression; here the cast target is the
    // app's LoadingIndicatorImageView, so binding fails if the layout holds a different view type
    // at this id.
    target.mLoadingAnimation = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.loading_animation_breadcrumb, "field 'mLoadingAnimation'"), de.daldazo.mediacontrol.R.id.loading_animation_breadcrumb, "field 'mLoadingAnimation'", LoadingIndicatorImageView.class);
    target.mMediaPlayerTextTitle = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.mediaplayer_title, "field 'mMediaPlayerTextTitle'"), de.daldazo.mediacontrol.R.id.mediaplayer_title, "field 'mMediaPlayerTextTitle'", TextView.class);
    target.mMediaPlayerTextArtistAlbum = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.mediaplayer_artist_album, "field 'mMediaPlayerTextArtistAlbum'"), de.daldazo.mediacontrol.R.id.mediaplayer_artist_album, "field 'mMediaPlayerTextArtistAlbum'", TextView.class);
    // Taps on the cover image are forwarded to clickOnCover.
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_IMG_Cover, "field 'mMediaPlayerCover' and method 'clickOnCover'");
    target.mMediaPlayerCover = Utils.castView(view, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_IMG_Cover, "field 'mMediaPlayerCover'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOnCover();
      }
    });
    target.mMediaCoverPlay = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_COVER_play, "field 'mMediaCoverPlay'"), de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_COVER_play, "field 'mMediaCoverPlay'", ImageView.class);
    target.mMediaCoverPause = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_COVER_pause, "field 'mMediaCoverPause'"), de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_COVER_pause, "field 'mMediaCoverPause'", ImageView.class);
    // Previous and next track views follow the same find, cast and listener pattern, calling
    // previousOnClick and nextOnClick.
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_BTN_PreviousTrack, "field 'mMediaPlayerPreviousTrack' and method 'previousOnClick'");
    target.mMediaPlayerPreviousTrack = Utils.castView(view, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_BTN_PreviousTrack, "field 'mMediaPlayerPreviousTrack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousOnClick();
      }
    });
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_BTN_NextTrack, "field 'mMediaPlayerNextTrack' and method 'nextOnClick'");
    target.mMediaPlayerNextTrack = Utils.castView(view, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_BTN_NextTrack, "field 'mMediaPlayerNextTrack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextOnClick();
      }
    });
    // The track-position SeekBar is bound without any listener; change handling is left to the
    // fragment.
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_SLD_TrackPosition, "field 'mProgressBar'"), de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_Default_SLD_TrackPosition, "field 'mProgressBar'", SeekBar.class);
    target.mTimeSinceStart = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.tv_time_since_start, "field 'mTimeSinceStart'"), de.daldazo.mediacontrol.R.id.tv_time_since_start, "field 'mTimeSinceStart'", TextView.class);
    target.mTimeToEnd = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.tv_time_left, "field 'mTimeToEnd'"), de.daldazo.mediacontrol.R.id.tv_time_left, "field 'mTimeToEnd'", TextView.class);
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.close_button, "field 'mCloseButton' and method 'closeOnClick'");
    target.mCloseButton = Utils.castView(view, de.daldazo.mediacontrol.R.id.close_button, "field 'mCloseButton'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeOnClick();
      }
    });
    // The video TextureView is clickable, and taps on it reach clickOnSurface.
    view = Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_VIEW, "field 'mPlayerView' and method 'clickOnSurface'");
    target.mPlayerView = Utils.castView(view, de.daldazo.mediacontrol.R.id.MEDIA_PLAYER_VIEW, "field 'mPlayerView'", TextureView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOnSurface();
      }
    });
    // The local list and the breadcrumb header are bound as plain fields with no listeners.
    target.mListView = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.listView_local, "field 'mListView'"), de.daldazo.mediacontrol.R.id.listView_local, "field 'mListView'", ListView.class);
    target.mBreadcrumbContainer = Utils.castView(Utils.findRequiredView(source, de.daldazo.mediacontrol.R.id.media_browser_header, "field 'mBreadcrumbContainer'"), de.daldazo.mediacontrol.R.id.media_browser_header, "field 'mBreadcrumbContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}

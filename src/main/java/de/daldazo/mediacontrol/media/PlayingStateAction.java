/*
 * Puts the player views into the playing state. It shows the pause image on the play/pause button,
 * binds its click, and queues the next and previous button actions on the UI thread runner. When
 * the child lock is off, it also enables play/pause, next and previous, and enables shuffle and
 * repeat unless the source is Bluetooth audio.
 */
package de.daldazo.mediacontrol.media;

import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;

public class PlayingStateAction implements MediaPlayerViews.Action {
  public PlayingStateAction(final MediaPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void apply(final MediaPlayerViewHelper helper) {
    if (helper.playPauseView != null) {
      helper.playPauseView.setImageResource(R.drawable.pause);
      helper.playPauseView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          // A click goes to the facade's nextTrack, then to the fragment's throttled click
          // handling.
          fragment.playerFacade.nextTrack();
          MediaPlayerFragment.performThrottledClick(fragment, view);
        }
      });
    }

    // Each button action reads the child lock at this moment, so the next and previous buttons
    // match the enable step below.
    fragment.views.uiThreadRunner.execute(fragment.views.new ActionRunner(
        new NextButtonAction(fragment, MediaPlayerFragment.isNotChildLock(fragment))));
    fragment.views.uiThreadRunner.execute(fragment.views.new ActionRunner(
        new PreviousButtonAction(fragment, MediaPlayerFragment.isNotChildLock(fragment))));

    if (MediaPlayerFragment.isNotChildLock(fragment)) {
      UIHelper.enable(helper.playPauseView, true);
      UIHelper.enable(helper.nextView, true);
      UIHelper.enable(helper.previousView, true);
      // Shuffle and repeat keep their current state for Bluetooth audio; only non-Bluetooth
      // sources get them enabled here.
      if (!MediaPlayerFragment.isBluetoothAudio(fragment)) {
        UIHelper.enable(helper.shuffleView, true);
        UIHelper.enable(helper.repeatView, true);
      }
    }
  }

  public final MediaPlayerFragment fragment;
}

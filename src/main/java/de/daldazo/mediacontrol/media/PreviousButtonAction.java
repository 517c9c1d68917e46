/*
 * Sets up the previous-track button of the media player views. With the child lock off, the button
 * is enabled and its click handler is bound; with the lock on, it is disabled and its handler is
 * cleared. A click turns auto-scroll back on and, if the vehicle is connected, performs the
 * previous-track step. In A2LS state that step rides on a switch back to the facade's initial
 * device. In any other state a previous-track task is submitted to the vehicle client.
 */
package de.daldazo.mediacontrol.media;

import android.view.View;

import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.PreviousTrackTask;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.media_player.PreviousTrackSourceChangeListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

public class PreviousButtonAction implements MediaPlayerViews.Action {
  public PreviousButtonAction(final MediaPlayerFragment fragment, final boolean notChildLock) {
    this.fragment = fragment;
    this.notChildLock = notChildLock;
  }

  @Override
  public void apply(MediaPlayerViewHelper helper) {
    if (helper.previousView != null) {
      // Clearing the listener in the locked branch drops any handler from an earlier apply, so
      // taps on the disabled button have no effect.
      if (notChildLock) {
        UIHelper.enable(helper.previousView, true);
        helper.previousView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            fragment.activity.setAutoScrollEnabled(true);
            MediaPlayerFacade playerFacade = fragment.playerFacade;
            if (playerFacade.vehicleData.isConnected()) {
              // In A2LS the previous-track request is not sent at once;
              // PreviousTrackSourceChangeListener carries it until the source switch completes.
              if (playerFacade.mediaState == MediaState.A2LS) {
                playerFacade.vehicleData.vehicleClient.switchSource(playerFacade.initialDevice,
                    new PreviousTrackSourceChangeListener(playerFacade));
              } else {
                VehicleClient vehicleClient = playerFacade.vehicleData.vehicleClient;
                vehicleClient.submitTask(new SaiTask(new PreviousTrackTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
              }
            }
            // Called whether or not the vehicle was connected, after any request has been made.
            MediaPlayerFragment.performThrottledClick(fragment, view);
          }
        });
      } else {
        UIHelper.disable(helper.previousView, true);
        helper.previousView.setOnClickListener(null);
      }
    }
  }

  public final MediaPlayerFragment fragment;
  public final boolean notChildLock;
}

/*
 * Sets up the next-track button of the media player views. With the child lock off, the button is
 * enabled and given a click handler; otherwise it is disabled and its handler is removed. A click
 * turns auto-scroll back on. If the vehicle is connected and the media state is A2LS, it switches
 * back to the facade's initial device with a listener that carries the next-track step. If
 * connected in any other state, it queues a next-track task on the vehicle client.
 */
package de.daldazo.mediacontrol.media;

import android.view.View;

import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.NextTrackTask;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.media_player.NextTrackSourceChangeListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

public class NextButtonAction implements MediaPlayerViews.Action {
  public NextButtonAction(final MediaPlayerFragment fragment, final boolean noChildLock) {
    this.fragment = fragment;
    this.notChildLock = noChildLock;
  }

  @Override
  public void apply(MediaPlayerViewHelper helper) {
    if (helper.nextView != null) {
      // The else branch clears any handler bound by an earlier apply, so a locked button does
      // nothing when tapped.
      if (notChildLock) {
        UIHelper.enable(helper.nextView, true);
        helper.nextView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            fragment.activity.setAutoScrollEnabled(true);
            MediaPlayerFacade playerFacade = fragment.playerFacade;
            if (playerFacade.vehicleData.isConnected()) {
              // In A2LS the track step is not sent directly; it waits for the source switch,
              // through NextTrackSourceChangeListener.
              if (playerFacade.mediaState == MediaState.A2LS) {
                playerFacade.vehicleData.vehicleClient.switchSource(playerFacade.initialDevice,
                    new NextTrackSourceChangeListener(playerFacade));
              } else {
                VehicleClient vehicleClient = playerFacade.vehicleData.vehicleClient;
                vehicleClient.submitTask(new SaiTask(new NextTrackTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
              }
            }
            // Runs after any vehicle request, and also when the vehicle is not connected.
            MediaPlayerFragment.performThrottledClick(fragment, view);
          }
        });
      } else {
        UIHelper.disable(helper.nextView, true);
        helper.nextView.setOnClickListener(null);
      }
    }
  }

  public final MediaPlayerFragment fragment;
  public final boolean notChildLock;
}

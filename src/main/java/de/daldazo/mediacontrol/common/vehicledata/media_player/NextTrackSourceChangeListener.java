/*
 * Defers a next-track command until a source switch completes. NextButtonAction passes it to
 * switchSource in A2LS state, and the callback then queues the NextTrackTask through the vehicle
 * client, which it reads from the facade at callback time.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.NextTrackTask;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnActiveSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

/**
 * Source-change callback. Once the source is active, it queues a NextTrackTask that needs
 * no token.
 */
public class NextTrackSourceChangeListener
  implements OnActiveSourceChangedListener
{
  public final MediaPlayerFacade facade;
  
  @Override
  public void activeSourceChanged()
  {
    VehicleClient vehicleClient = facade.vehicleData.vehicleClient;
    // These are the same arguments as NextButtonAction's direct path, so both routes queue the
    // task alike.
    vehicleClient.submitTask(new SaiTask(new NextTrackTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
  }
  
  public NextTrackSourceChangeListener(MediaPlayerFacade facade)
  {
    this.facade = facade;
  }
}

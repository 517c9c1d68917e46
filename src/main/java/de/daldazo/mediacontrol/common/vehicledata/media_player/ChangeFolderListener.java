/*
 * Handles the result of a media-browser folder change. It works out the source device from the
 * first path entry and records it on the facade. It then stores the entries as the pending browse
 * path and queues a DelayedFolderRefresh, which after a pause refreshes the listing for this
 * request id. When the device is the jukebox, path listeners are told that the database status
 * changed.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserChangeFolderResultListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserDatabaseStatusChangedRunnable;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.client.SAIClient;

import java.util.ArrayList;
import java.util.List;

public class ChangeFolderListener
  implements OnMediaBrowserChangeFolderResultListener
{
  public final List<MediaBrowser_Entry> entries;
  public final MediaPlayerFacade facade;
  public final long requestId;
  
  @Override
  public void changeFolderResult()
  {
    // Only a path with more than one entry updates the device; with zero or one entry the device
    // is left as it was, but the pending path and the refresh still happen.
    if (entries.size() > 1)
    {
      String identifier = entries.get(0).getIdentifier();
      SAIClient.SourceEnumeration source = null;
      if (identifier != null) {
        // The identifier string picks the source enumeration; an unlisted identifier such as "7",
        // or a null one, leaves source null, and that null is still passed to
        // SAIHelper.toPlayerDevice.
        switch (identifier)
        {
        case "1": 
          source = SAIClient.SourceEnumeration.C_D_D_V_D_INTERNAL;
          break;
        case "2": 
          source = SAIClient.SourceEnumeration.S_D_CARD;
          break;
        case "3": 
          source = SAIClient.SourceEnumeration.A_U_X;
          break;
        case "4": 
          source = SAIClient.SourceEnumeration.C_D_D_V_D_CHANGER;
          break;
        case "5": 
          source = SAIClient.SourceEnumeration.H_D_D;
          break;
        case "6": 
          source = SAIClient.SourceEnumeration.B_T_AUDIO;
          break;
        case "8": 
          source = SAIClient.SourceEnumeration.U_S_B;
          break;
        case "10": 
          source = SAIClient.SourceEnumeration.S_D_CARD2;
          break;
        case "11": 
          source = SAIClient.SourceEnumeration.W_L_A_N;
          break;
        case "13": 
          source = SAIClient.SourceEnumeration.U_S_B2;
          break;
        default: 
          break;
        }
      }
      MediaPlayerFacade.Device device = SAIHelper.toPlayerDevice(source);
      facade.sourceDevice = device;
      // device is dereferenced here, so toPlayerDevice must return a non-null device even for a
      // null source.
      if (device.equals(MediaPlayerFacade.Device.JUKEBOX))
      {
        // The flag is set before the listeners are notified, so they read the updated value.
        facade.notHardDiskSource = false;
        new MediaBrowserDatabaseStatusChangedRunnable(facade).publish(facade.pathListeners);
      }
    }
    // A copy is stored, so later changes to the list held by this listener do not alter the
    // pending path.
    facade.pendingBrowsePath = new ArrayList<>(entries);
    DelayedFolderRefresh delayedRefresh = new DelayedFolderRefresh(this);
    // The refresh runs on the shared executor and not on this callback's thread, because it sleeps
    // before refreshing.
    ThreadRunner.executor.submit(delayedRefresh);
  }
  
  public ChangeFolderListener(MediaPlayerFacade facade, List<MediaBrowser_Entry> entries, long requestId)
  {
    this.facade = facade;
    this.entries = entries;
    this.requestId = requestId;
  }
}

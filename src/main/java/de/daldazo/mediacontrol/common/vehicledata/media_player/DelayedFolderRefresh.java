/*
 * Waits half a second, then tells MediaPlayerFacade that the media browser directory changed, for
 * the facade and request id of the given listener.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import java.util.concurrent.TimeUnit;

public class DelayedFolderRefresh
  implements Runnable
{
  public final ChangeFolderListener changeFolderListener;
  
  public DelayedFolderRefresh(ChangeFolderListener changeFolderListener)
  {
    this.changeFolderListener = changeFolderListener;
  }
  
  @Override
  public void run()
  {
    try
    {
      TimeUnit.MILLISECONDS.sleep(500L);
    }
    catch (InterruptedException ignored) {}
    finally
    {
      // Placed in finally, so an interrupted sleep still triggers the refresh, only sooner.
      MediaPlayerFacade.changedMediaBrowserDirectory(changeFolderListener.facade, changeFolderListener.requestId);
    }
  }
}

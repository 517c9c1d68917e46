package de.daldazo.mediacontrol.common.vehicledata.media_player;

import java.util.concurrent.TimeUnit;

/**
 * Waits 500 ms, then checks the folder change. The finally block makes the check run even when the
 * sleep is interrupted.
 */
public class MediaPlayerFacade$9$1
  implements Runnable
{
  public final MediaPlayerFacade$9 changeFolderListener;
  
  public MediaPlayerFacade$9$1(MediaPlayerFacade$9 changeFolderListener)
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
    catch (InterruptedException localInterruptedException) {}
    finally
    {
      MediaPlayerFacade.changedMediaBrowserDirectory(changeFolderListener.facade, changeFolderListener.requestId);
    }
  }
}

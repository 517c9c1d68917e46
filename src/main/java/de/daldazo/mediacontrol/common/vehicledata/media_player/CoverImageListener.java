/*
 * Handles image information for a cover locator. If the locator is still the media player's
 * current cover, it reports the scaled bitmap from the cache. Otherwise it reports the image
 * unavailable and asks the vehicle for it at the reported width and height. Its own imageReceived
 * and imageUnavailable do nothing.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import android.graphics.Bitmap;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.tellero.sai.client.SAIListener;

import java.io.IOException;

public class CoverImageListener
  implements OnImageReceivedListener
{
  public final MediaPlayerFacade facade;
  public final String locator;
  public final OnImageReceivedListener listener;
  public final boolean visible;
  
  @Override
  public void imageInfoReceived(String imageLocator, int width, int height, SAIListener.GetImageInformationByLocatorResultEnumeration result)
  {
    // An answer for a cover that is no longer current is ignored.
    if (locator.equals(facade.mediaPlayer.getCoverUrl()))
    {
      Bitmap bitmap;
      try
      {
        bitmap = MediaPlayerFacade.bitmapCache.getScaled(locator, width, height);
      }
      catch (IOException e)
      {
        // A cache read error is treated the same as a cache miss, so the image is then fetched
        // from the vehicle.
        bitmap = null;
      }
      if (bitmap != null)
      {
        listener.imageReceived(locator, bitmap, visible);
      }
      else
      {
        listener.imageUnavailable(locator);
        facade.vehicleData.vehicleClient.getImageByLocator(locator, width, height, visible, new MediaPlayerFacade.MyPrivateOnImageReceivedListener(listener, locator));
      }
    }
  }
  
  public CoverImageListener(MediaPlayerFacade facade, String locator, boolean visible, OnImageReceivedListener listener)
  {
    this.facade = facade;
    this.locator = locator;
    this.visible = visible;
    this.listener = listener;
  }
  
  @Override
  public void imageReceived(String imageLocator, Bitmap bitmap, boolean cache) {}
  
  @Override
  public void imageUnavailable(String imageLocator) {}
}

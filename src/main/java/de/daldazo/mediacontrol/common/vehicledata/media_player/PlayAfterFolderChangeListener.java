/*
 * Starts playback once a media-browser folder change has finished. It maps the entry type to a SAI
 * play type and queues a MediaBrowserPlayTask for the stored path on the vehicle client, holding
 * the MEDIABROWSER token. When the play result arrives, the facade's loading status is cleared.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.MediaBrowserPlayTask;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserChangeFolderResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPlayResultListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.client.SAIClient;

public class PlayAfterFolderChangeListener
  implements OnMediaBrowserChangeFolderResultListener
{
  public final MediaPlayerFacade facade;
  public final String path;
  public final MediaBrowser_Entry.TypeEnumeration type;
  
  @Override
  public void changeFolderResult()
  {
    VehicleClient vehicleClient = facade.vehicleData.vehicleClient;
    String playPath = path;
    SAIClient.MediaBrowser_PlayTypeEnumeration playType = null;
    // The switch goes by ordinal, so it depends on the order of TypeEnumeration's constants:
    // ordinals 0 to 14 map in that order to the play types below, and any later constant leaves
    // playType null, which is then passed to the task.
    switch (type.ordinal())
    {
    case 0: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.UNKNOWN;
      break;
    case 1: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.AUDIO;
      break;
    case 2: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.VIDEO;
      break;
    case 3: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.IMAGE;
      break;
    case 4: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.FOLDER;
      break;
    case 5: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.PLAYLIST;
      break;
    case 6: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.PLAYLIST_FOLDER;
      break;
    case 7: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.AUDIO_FOLDER;
      break;
    case 8: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.VIDEO_FOLDER;
      break;
    case 9: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.IMAGE_FOLDER;
      break;
    case 10: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.ARTIST_FOLDER;
      break;
    case 11: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.ALBUM_FOLDER;
      break;
    case 12: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.TITLE_FOLDER;
      break;
    case 13: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.GENRE_FOLDER;
      break;
    case 14: 
      playType = SAIClient.MediaBrowser_PlayTypeEnumeration.FAVORITE_FOLDER;
      break;
    default: 
      break;
    }
    // This is the only place the play path clears loading, so the facade stays in its loading
    // state until the play result arrives.
    OnMediaBrowserPlayResultListener playResultListener = new OnMediaBrowserPlayResultListener()
    {
      @Override
      public void playResult()
      {
        facade.setLoadingStatus(false);
      }
    };
    // Unlike the station tasks, which need no token, this task is queued with the MEDIABROWSER
    // token; the value 4L is passed to SaiTask as given.
    vehicleClient.submitTask(new SaiTask(new MediaBrowserPlayTask(vehicleClient, playType, playPath, playResultListener), TokenName.MEDIABROWSER, 4L));
  }
  
  public PlayAfterFolderChangeListener(MediaPlayerFacade facade, String path, MediaBrowser_Entry.TypeEnumeration type)
  {
    this.facade = facade;
    this.path = path;
    this.type = type;
  }
}

/*
 * Receives one page of media-browser entries and publishes it to the facade's media data
 * listeners, unless the facade has moved on to a newer request. After publishing, it hands the
 * page index to the page listener, which can then request the next page.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserGetListResultListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserListChangedRunnable;
import de.tellero.sai.MediaBrowser_Entry;

import java.util.ArrayList;
import java.util.List;

public class ListPageResultListener
  implements OnMediaBrowserGetListResultListener
{
  public final MediaPlayerFacade facade;
  public final MediaPlayerFacade.OnMediaBrowserListPageReceivedListener pageListener;
  public final long requestId;
  
  @Override
  public void getListResult(int index, List<MediaBrowser_Entry> listEntries)
  {
    // The request id is compared under the read lock; a result for an older request returns early,
    // so nothing is published and the page listener is not called.
    facade.stateLock.readLock().lock();
    try
    {
      if (requestId != facade.requestId) {
        return;
      }
    }
    finally
    {
      facade.stateLock.readLock().unlock();
    }
    // The songs filter acts once: it is cleared on the first page that arrives, and each entry
    // with the text filterCriteria.songs is appended to the current browse path and set as the
    // browser entries.
    if (facade.filterSongs)
    {
      facade.filterSongs = false;
      for (MediaBrowser_Entry entry : listEntries) {
        if (entry.hasText() && entry.getText().equals("filterCriteria.songs"))
        {
          ArrayList<MediaBrowser_Entry> browserEntries = new ArrayList<>(facade.browsePath);
          browserEntries.add(entry);
          facade.setBrowserEntries(browserEntries);
        }
      }
    }
    // A page that ends before the list size is an inner page: index 0 with 20 entries and list
    // size 50 publishes the page and leaves loading on.
    if (listEntries.size() + index < facade.browserListState.getListSize().intValue())
    {
      new MediaBrowserListChangedRunnable(listEntries, index, facade.browserListState.getListSize()).publish(facade.mediaDataListeners);
    }
    else
    {
      // On the last page, entries past the list size are cut when the list spans several pages:
      // with list size 50, index 40 and 20 entries, diff is 10, so entries 10 to 19 are removed.
      if (facade.browserListState.getListSize().intValue() > facade.browserListState.getPageSize().intValue())
      {
        int diff = facade.browserListState.getListSize().intValue() - index;
        listEntries.subList(diff, listEntries.size()).clear();
      }
      new MediaBrowserListChangedRunnable(listEntries, index, facade.browserListState.getListSize()).publish(facade.mediaDataListeners);
      // Loading status is cleared only once the last page has been published.
      facade.setLoadingStatus(false);
    }
    pageListener.onPageReceived(requestId, index);
  }
  
  public ListPageResultListener(MediaPlayerFacade facade, long requestId, MediaPlayerFacade.OnMediaBrowserListPageReceivedListener pageListener)
  {
    this.facade = facade;
    this.requestId = requestId;
    this.pageListener = pageListener;
  }
}

/*
 * Chains page requests: after the page at index arrives, it asks the vehicle for the page at index
 * plus pageSize, with itself as the next page listener, until that index reaches limit.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

public class NextPageRequestListener
  implements MediaPlayerFacade.OnMediaBrowserListPageReceivedListener
{
  public final MediaPlayerFacade facade;
  public final int pageSize;
  public final int limit;
  
  @Override
  public void onPageReceived(long requestId, int index)
  {
    int nextIndex = index + pageSize;
    // With pageSize 20 and limit 50, pages 0, 20 and 40 are fetched, and 60 stops the chain.
    if (nextIndex < limit) {
      facade.vehicleData.vehicleClient.getMediaBrowserList(requestId, nextIndex, new ListPageResultListener(facade, requestId, this));
    }
  }
  
  public NextPageRequestListener(MediaPlayerFacade facade, int pageSize, int limit)
  {
    this.facade = facade;
    this.pageSize = pageSize;
    this.limit = limit;
  }
}

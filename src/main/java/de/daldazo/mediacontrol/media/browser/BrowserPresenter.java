/*
 * Contract between the media browser fragment and its presenter: attach and detach with the
 * activity, open radio, media, web-radio and WLAN entries, step back or jump to a breadcrumb, and
 * save or reload browsing state.
 */
package de.daldazo.mediacontrol.media.browser;

import android.os.Bundle;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;

import java.util.Collection;

public interface BrowserPresenter {

  /**
   * savedInstanceState is passed so the presenter can restore an earlier browsing position when
   * the view attaches.
   */
  public void attachView(MainActivity mainActivity, MediaBrowserFragment mediaBrowserFragment, Bundle savedInstanceState);

  public void detachView();

  public void openRadioEntry(RadioEntry radioEntry);

  public void openMediaEntry(MediaEntry mediaEntry);

  public void openWebRadio(WebRadioEntry webRadioEntry);

  public void openWlanEntry(WlanEntry wlanEntry);

  public void goBack();

  DidlItem<?> getDidlItem(int position);

  /**
   * Same index and trail-size pair as BreadCrumbsListener.onCrumbClicked.
   */
  public void selectBreadCrumb(int item, int size);

  void showRadioBrowser();

  void showWlanBrowser();

  MediaState getMediaState();

  void saveState(Bundle outState);

  public Collection<MediaPlayerFacade.Device> getAvailableDevices();

  void selectItem(int position);

  void reloadCurrentView();

  void resetBrowsing();
}

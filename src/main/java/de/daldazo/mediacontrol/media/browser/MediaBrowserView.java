/*
 * Declares what a media browser screen can do, without an implementation: loading and enabled
 * states, source, device and radio band changes, and list content. The content covers browser
 * entries, radio stations, favorites, web radio, WLAN entries, breadcrumbs and empty hints. An
 * implementation receives each change through these calls.
 */
package de.daldazo.mediacontrol.media.browser;

import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.view.SourceType;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;

import java.util.EnumSet;
import java.util.List;

public interface MediaBrowserView {

    boolean isVisible();

    void onDeviceChanged(MediaPlayerFacade.Device device);

    void onSourceChanged(SourceType sourceFrom, SourceType sourceTo, boolean isSourceChanged);

    void setRadioBand(Radio_Station.Band_TypeEnumeration band);

    void resetView();

    /**
     * The two flags say whether the loading state should take focus and whether the app bar stays
     * enabled.
     */
    void setLoadingState(boolean shouldGrabFocus, boolean shouldEnableAppBar);

    /**
     * Takes several adapter types at once as varargs. setAdapterType takes a single one.
     */
    void setAdapterTypes(AdapterType... adapterTypes);

    void setAdapterType(AdapterType adapterType);

    void showNoConnection();

    void showBreadCrumbs(List<BreadCrumb> breadCrumbs);

    void showFavoriteStations(List<RadioStation> radioStations);

    void showDefaultView();

    void showRadioStations(RadioStation activeStation, List<RadioStation> radioStations);

    void showRadioStation(RadioStation activeStation);

    void refreshView();

    void hideContent();

    void navigateBack();

    void showLoading();

    void hideLoading();

    void clearView();

    void showTitle(String title);

    void showEntryList(List<MediaBrowser_Entry> entries);

    void showEmptyHint(EmptyHintType hintType);

    boolean isLoading();

    void setHomeButtonVisible(boolean visible);

    void setListEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void setScrollEnabled(boolean enabled);

    void showEntries(List<MediaBrowser_Entry> entries);

    void showWebRadioEntries(List<WebRadioEntry> favoriteEntries, RadioStation activeStation);

    void showWlanEntries(List<WlanEntry> list);

    void showRadioBands(List<Radio_Band> radioBands);

    void setVisibleSources(EnumSet<SourceType> sources);

    void setAvailableSources(EnumSet<SourceType> availableSources);

    void setActiveDevice(MediaPlayerFacade.Device activeDevice);

    void showEmptyList();

    /**
     * Passes explicit start and end indexes alongside the entries.
     */
    void showEntriesRange(List<MediaBrowser_Entry> entries, int startIndex, int endIndex);

    void setSearchEnabled(boolean enabled);

    void setLoopEnabled(boolean enabled);

    void setShuffleEnabled(boolean enabled);

    /**
     * Two separate flags give the extra entry's enabled state and active state.
     */
    void updateExtraEntryState(boolean extraEntryEnabled, boolean extraEntryActive);

}

/*
 * Runs the media browser screen: one ListView whose adapter is swapped among six tab adapters kept
 * in adapterMap, with the fragment acting as the view that the shared BrowserController presenter
 * drives through the MediaBrowserView callbacks. onCreate gets or creates the presenter,
 * onViewCreated builds the views and adapters, onResume attaches the presenter and registers
 * listeners, and onPause removes them and saves presenter state into savedState, which the next
 * attachView receives. Many presenter callbacks post their adapter updates through
 * RseApplication.uiThreadRunner, and the radio station rows are read and written under the station
 * adapter's monitor. The scroll window reported by onScroll decides whether the active row is on
 * screen or must be scrolled to.
 */
package de.daldazo.mediacontrol.media.browser;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.radio.stations.StationNameComparator;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.IAutoScrollInfoHolder;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.view.OnTabbarPressedListener;
import de.daldazo.mediacontrol.common.view.SourceType;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumbs;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumbsPhone;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumbsTablet;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistModel;
import de.daldazo.mediacontrol.media.browser.wlan.AnimationManager;
import de.daldazo.mediacontrol.media.browser.wlan.OnListviewScrollKeeper;
import de.daldazo.mediacontrol.media.browser.wlan.WlanBrowserAdapter;
import de.daldazo.mediacontrol.media.browser.wlan.WlanBrowserPresenter;
import de.daldazo.mediacontrol.media.browser.wlan.WlanEntryComparator;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;
import de.daldazo.mediacontrol.media.stack.ActionStackElement;
import de.daldazo.mediacontrol.media.stack.ActionStackImpl;
import de.daldazo.mediacontrol.media.stack.IDegeneratedStack;
import de.daldazo.mediacontrol.media.stack.MibActionStackElementImpl;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.PostEventRunnable;
import de.daldazo.mediacontrol.mhservice.event.AdvertiseLocalDeviceCommandEvent;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;
import de.daldazo.mediacontrol.view.MediaBrowserTabbar;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.System_RestrictionMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Main view for the media browser.
 * <p/>
 * Uses {@link #presenter} as the presenter component in the MVP model.
 * <p/>
 * Only one adapter at a time which corresponds to the currently active tab.
 */
public class MediaBrowserFragment extends MainActivityBaseFragment implements MediaBrowserView,
        IDegeneratedStack.OnStackChangedListener, AbsListView.OnScrollListener, OnTabbarPressedListener,
        IAutoScrollInfoHolder.OnAutoScrollChangedListener, OnListviewScrollKeeper, BreadCrumbsListener,
        OnMibUserModeChangedListener, OnMediaDataChangedListener {
    public static final String TAG = MediaBrowserFragment.class.getSimpleName();
    /**
     * Copied from the latest onScroll; setSearchEnabled and isActivePositionVisible count a row p
     * as on screen when firstVisiblePosition <= p < firstVisiblePosition + visibleItemCount, so 10
     * and 6 cover rows 10 to 15.
     */
    public int firstVisiblePosition;
    public int visibleItemCount;

    /**
     * Is MIB in user mode or not.
     */
    public boolean mibUserMode = false;

    /**
     * Set to the hosting activity in onViewCreated; any touch on the list turns auto scroll off,
     * and setSearchEnabled scrolls only while it is on.
     */
    public IAutoScrollInfoHolder autoScrollInfoHolder;
    /**
     * The single list on screen; setAdapterType swaps which tab adapter it shows, and several
     * callbacks notify whatever adapter it currently holds.
     */
    public ListView listView;
    /**
     * Taken from breadCrumbs.getBackView() in onViewCreated, so it can be null; onResume and
     * onPause check it before touching its click listener.
     */
    public ImageView homeButton;
    public MediaBrowserTabbar tabbar;
    /**
     * Phone or tablet variant, chosen in onViewCreated from the application's device type.
     */
    public BreadCrumbs breadCrumbs;

    /**
     * Loading Animation in BreadCrumbPane
     */
    public LoadingIndicatorImageView breadCrumbLoadingIndicator;

    /**
     * Given to the list as its empty view by setScrollEnabled when not loading; showEmptyHint
     * fills its icon and text.
     */
    public View emptyListHint;
    public TextView emptyHintText;
    public ImageView emptyHintIcon;

    /**
     * Main presenter
     */
    public BrowserPresenter presenter;

    /**
     * Back navigation stack
     */
    public IDegeneratedStack<ActionStackElement> actionStack;

    /**
     * Data adapter
     */
    public ActiveAdapter activeAdapter;

    /**
     * Tab adapters
     */
    public MediaBrowserAdapter mediaAdapter;
    public MediaBrowserEntryAdapter mediaEntryAdapter;
    public WlanBrowserAdapter wlanAdapter;
    /**
     * Its stationList and selectedIndex are read and written under the adapter's own monitor in
     * showRadioStations and showRadioStation.
     */
    public AbstractRadioStationArrayAdapter radioStationAdapter;
    public WebRadioBrowserAdapter webRadioBrowserAdapter;
    public RadioBrowserAdapter radioBrowserAdapter;

    /**
     * Mapping for selecting tab adapters
     */
    public Map<AdapterType, ActiveAdapter> adapterMap;

    /**
     * State bundle handed to the presenter and saved in {@link #onPause}.
     */
    public Bundle savedState;
    /**
     * Taken from vehicleDataFacade in onViewCreated and passed to webRadioBrowserAdapter there.
     */
    public RadioFacade radioFacade;

    /**
     * Fired when user pressed on data. Opens the clicked element.
     */
    public final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        // Dispatches on the runtime type of the row object; the first matching instanceof wins,
        // and an object of none of the four types is ignored.
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads from the adapter currently set on the list rather than activeAdapter, so the
            // row always comes from what is shown.
            Object tag = listView.getAdapter().getItem(position);
            if (tag instanceof WlanEntry) {
                presenter.openWlanEntry((WlanEntry) tag);
            } else if (tag instanceof RadioEntry) {
                presenter.openRadioEntry((RadioEntry) tag);
            } else if (tag instanceof WebRadioEntry) {
                presenter.openWebRadio((WebRadioEntry) tag);
            } else if (tag instanceof MediaEntry) {
                presenter.openMediaEntry((MediaEntry) tag);
            }
        }
    };
    /**
     * Assigned in onViewCreated; onResume registers this fragment on it as media data listener and
     * onPause removes it again.
     */
    public VehicleDataFacade vehicleDataFacade;
    public MediaPlayerFacade mediaPlayerFacade;
    /**
     * onScroll and onScrollStateChanged forward every event to each entry; resetView adds
     * wlanAdapter and onPause removes it.
     */
    public List<AbsListView.OnScrollListener> scrollListeners = new ArrayList<AbsListView.OnScrollListener>();

    public final AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes wlanAdapter.entries directly, so other adapters are ignored.
            if (listView.getAdapter() != wlanAdapter) {
                return false;
            }
            WlanEntry entry = wlanAdapter.entries.get(position);
            if (entry.type == WlanEntry.Type.MEDIA_ITEM) {
                // A null item shows no window but the press is still consumed by the return true
                // below.
                DidlItem item = presenter.getDidlItem(position);
                if (item != null) {
                    String artist = item.getArtist();
                    String title = item.getTitle();
                    Rect rect = new Rect();
                    TextView textView = (TextView) view.findViewById(R.id.tv_media_item_name);
                    textView.getGlobalVisibleRect(rect);
                    // position the flying window in the vertical middle of the item
                    rect.top = rect.top + textView.getMeasuredHeight() / 2;
                    rect.bottom = rect.bottom - textView.getMeasuredHeight() / 2;
                    // Looked up in the activity's layout rather than the fragment's, and passed to
                    // the helper as the root for the window.
                    ViewGroup popoverRootOverlay = (ViewGroup) activity.findViewById(R.id.popover_root_overlay);
                    new FlyingWindowHelper().showMediaSearchWindow(popoverRootOverlay, artist, title, rect, false, false);
                }
                // Returning true consumes the long press, so the ListView fires no item click for
                // it.
                return true;
            }
            return false;
        }
    };

    @Override
    public void navigateBack() {
        // Goes through setScrollEnabled(false): the breadcrumb spinner is hidden and the empty
        // hint is restored as the list's empty view.
        setScrollEnabled(false);
    }

    @Override
    public void setScrollEnabled(boolean loading) {
        // Before the view exists or after it is gone, findViewById below would fail, so nothing is
        // changed.
        if (getView() == null) {
            return;
        }
        // true shows the spinner and hides the empty hint, false the reverse.
        UIHelper.setVisibility(breadCrumbLoadingIndicator, loading ? View.VISIBLE : View.INVISIBLE);
        UIHelper.setVisibility(emptyListHint, loading ? View.INVISIBLE : View.VISIBLE);
        if (listView != null) {
            // With a null empty view the ListView shows no hint while an empty adapter is still
            // loading.
            listView.setEmptyView(loading ? null : getView().findViewById(R.id.empty_list_hint));
        }
    }

    @Override
    public void showEntries(List<MediaBrowser_Entry> entries) {
        // Rebuilds the stack from scratch; entry 0 is never pushed and only the element for index
        // 1 gets the true flag, so four entries push indexes 1, 2 and 3 with only the first
        // flagged.
        actionStack.clear();
        if (entries != null) {
            for (int i = 1, size = entries.size(); i < size; i++) {
                actionStack.push(new MibActionStackElementImpl(entries.get(i), i == 1));
            }
        }
    }

    @Override
    public void showLoading() {
        // Both adapters exist only after onViewCreated, so calls that arrive earlier do nothing.
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                if (null != radioStationAdapter && null != webRadioBrowserAdapter) {
                    radioStationAdapter.notifyDataSetChanged();
                    webRadioBrowserAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void showRadioBands(List<Radio_Band> bands) {
        // Rows are built on the calling thread and only the redraw is posted; bands must not be
        // null.
        RadioBrowserAdapter adapter = radioBrowserAdapter;
        ArrayList<RadioEntry> entries = new ArrayList<>();
        for (Radio_Band band : bands) {
            entries.add(new RadioEntry(band, adapter.activity));
        }
        adapter.setEntries(entries);
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                // Notifies whichever adapter the list holds, which need not be
                // radioBrowserAdapter.
                if (listView.getAdapter() != null)
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showRadioStations(final RadioStation selectedStation, final List<RadioStation> radioStations) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                // The set drops duplicates by RadioStation equality; its iteration order is
                // unspecified, so the non-DAB branch keeps that order while the DAB branch sorts
                // by name.
                HashSet<RadioStation> stationSet = new HashSet<>(radioStations);
                AbstractRadioStationArrayAdapter adapter = radioStationAdapter;
                ArrayList<RadioStation> stationList = new ArrayList<>(stationSet);
                // The adapter's monitor guards stationList and selectedIndex. showRadioStation takes
                // the same lock to read them. The rows are drawn from stationList, the adapter's own
                // list; stations is the facade's record of all stations and is left alone.
                synchronized (adapter) {
                    adapter.stationList.clear();
                    Radio_Band band = adapter.radioFacade.getCurrentBand();
                    // A null current band falls through to the else branch and all stations are
                    // shown.
                    if (band != null && adapter.radioFacade.getCurrentBand().getBand() == Radio_Band.Band_TypeEnumeration.D_A_B) {
                        // DAB band: only regular stations that are shown in the list, sorted
                        List<RadioStation> stations = adapter.stationList;
                        List<RadioStation> dabStations = new ArrayList<>();
                        for (int i = 0; i < stationList.size(); i++) {
                            // Only RegularStation objects whose isSelectable() is true are kept;
                            // any other station is dropped from the DAB list.
                            if (stationList.get(i) instanceof RegularStation && ((RegularStation) stationList.get(i)).isSelectable()) {
                                dabStations.add(stationList.get(i));
                            }
                        }
                        Collections.sort(dabStations, StationNameComparator.INSTANCE);
                        stations.addAll(dabStations);
                    } else {
                        adapter.stationList.addAll(stationList);
                    }
                }
                // The redraw and selection update happen outside the lock, after the rows are
                // complete.
                adapter.notifyDataSetChanged();
                radioStationAdapter.updateSelection(selectedStation);
            }
        });
    }

    @Override
    public void showFavoriteStations(final List<RadioStation> favoriteStations) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                AbstractRadioStationArrayAdapter adapter = radioStationAdapter;
                if (adapter != null) {
                    // The list is stored by reference; it is redrawn only when the facade's band
                    // is DAB, otherwise it is only stored.
                    adapter.favoriteStations = favoriteStations;
                    if (adapter.radioFacade.currentBand == Radio_Station.Band_TypeEnumeration.D_A_B) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void showRadioStation(final RadioStation station) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                // Updates the radio browser, the station selection and the web radio selection
                // before checking whether to scroll.
                radioBrowserAdapter.notifyDataSetChanged();
                radioStationAdapter.updateSelection(station);
                webRadioBrowserAdapter.selectedStation = station;
                webRadioBrowserAdapter.notifyDataSetChanged();
                if (listView.getAdapter() != null) {
                    AbstractRadioStationArrayAdapter adapter = radioStationAdapter;
                    RadioStation selectedStation;
                    synchronized (adapter) {
                        // A selectedIndex of -1 means no row is selected; it indexes the rows
                        // (stationList). The row is read under the lock so it stays consistent
                        // with a concurrent showRadioStations.
                        int selectedIndex = adapter.selectedIndex;
                        // Under the lock, -1 gives no selected row; any other value is used as an
                        // index into stationList.
                        if (selectedIndex != -1) {
                            selectedStation = adapter.stationList.get(selectedIndex);
                        } else {
                            selectedStation = null;
                        }
                    }
                    // Scrolls when nothing is selected or the selected row is the same station as
                    // the one reported; setSearchEnabled applies its own checks before moving.
                    if (selectedStation == null || selectedStation.isSameStation(station))
                        setSearchEnabled(true);
                }
            }
        });
    }

    @Override
    public void showEmptyList() {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                // Only redraws the current adapter; no data is cleared here.
                if (listView.getAdapter() != null)
                    ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showWlanEntries(final List<WlanEntry> entries) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                WlanBrowserAdapter adapter = wlanAdapter;
                // The caller's list becomes the adapter's list and is sorted in place, so the
                // caller sees the new order too.
                adapter.entries = entries;
                Collections.sort(entries, new WlanEntryComparator());
                // Starts at -1 and takes the first highlighted entry in sorted order, so [a, b*,
                // c*] gives 1; with none highlighted it stays -1.
                adapter.activeIndex = -1;
                for (int i = 0; i < adapter.entries.size(); i++) {
                    if (adapter.entries.get(i).highlighted) {
                        adapter.activeIndex = i;
                        break;
                    }
                }
                // stop the animations of the previous entries
                AnimationManager animationManager = adapter.animationManager;
                // Every animation recorded in the map is cancelled and the map emptied, so no
                // animation tied to the previous entries stays tracked.
                synchronized (animationManager) {
                    for (Map.Entry<Long, AnimationManager.EntryAndItsAnimation> entry : animationManager.animations.entrySet()) {
                        animationManager.cancelAnimation(entry.getValue());
                    }
                    animationManager.animations.clear();
                }
                // Forces the visible rows to be rebound before the adapter reports the new data.
                listView.invalidateViews();
                wlanAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showWebRadioEntries(final List<WebRadioEntry> entryList, final RadioStation currentStation) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                // Entries and the current station are both set before any redraw, so rows are
                // drawn against the same station.
                webRadioBrowserAdapter.setEntries(entryList);
                webRadioBrowserAdapter.selectedStation = currentStation;
                webRadioBrowserAdapter.notifyDataSetChanged();
                listView.invalidateViews();
                webRadioBrowserAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showEmptyHint(EmptyHintType type) {
        // A null type leaves the current icon and text in place.
        if (type == null) {
            return;
        }
        // Each EmptyHintType carries its own icon and label resources.
        emptyHintIcon.setImageResource(type.iconRes);
        emptyHintText.setText(type.labelRes);
    }

    @Override
    public void setAdapterType(AdapterType type) {
        // A type missing from the map yields null, leaving the list without an adapter and
        // activeAdapter null.
        ActiveAdapter adapter = adapterMap.get(type);
        // Comparing references skips setAdapter for the adapter already shown, since setAdapter
        // resets the list's scroll position.
        if (listView.getAdapter() != adapter) {
            listView.setAdapter(adapter);
            activeAdapter = adapter;
        }
    }

    @Override
    public void setAdapterTypes(AdapterType... types) {
        // Edit mode is first turned off on all six adapters, then on for the listed types only;
        // types not in the map are skipped, so (WLAN) leaves only wlanAdapter in edit mode.
        for (ActiveAdapter a : adapterMap.values()) {
            a.setEditMode(false);
        }
        for (AdapterType t : types) {
            ActiveAdapter a = adapterMap.get(t);
            if (a != null)
                a.setEditMode(true);
        }
    }

    @Override
    public void setSearchEnabled(final boolean enabled) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || !(adapter instanceof IActiveMediaPositionGetter)) {
            return;
        }
        final int activePosition = ((IActiveMediaPositionGetter) adapter).getActivePosition();
        // Stops when the active row is out of range (for example -1), or when auto scroll is off.
        if (activePosition < 0 || activePosition >= adapter.getCount() || !autoScrollInfoHolder.isAutoScrollActive()) {
            return;
        }
        // With active row 30, first visible 10 and 6 visible, rows 10 to 15 are shown, so 30 is
        // off screen and a scroll follows; active row 12 returns here.
        boolean isVisible = activePosition >= this.firstVisiblePosition && activePosition < this.firstVisiblePosition + this.visibleItemCount;
        if (isVisible) {
            return;
        }
        // Scrolls only when the facade's source device is also its active device.
        if (mediaPlayerFacade.sourceDevice.equals(mediaPlayerFacade.getActiveDevice())) {
            // Posted so the list's height is read on the UI thread after layout.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    // Half the list height puts the active row in the middle: a height of 801
                    // gives Math.round(400.5f) = 401.
                    int height = Math.round(((float) (listView.getHeight()) / 2));
                    // true animates the scroll; false jumps straight to the row.
                    if (enabled) {
                        listView.smoothScrollToPositionFromTop(activePosition, height);
                    } else {
                        listView.setSelectionFromTop(activePosition, height);
                    }
                }
            });
        }

    }

    @Override
    public void showTitle(String activeId) {
        MediaBrowserEntryAdapter adapter = mediaEntryAdapter;
        // Uses the last sticky connection event, or the initial state if none was posted.
        BelvaLinConnectionState connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.ONLY_TRACKS_IN_WLAN)) {
            // Without a break, the last playable entry whose text equals the current track title
            // wins and replaces the given id.
            for (int i = 0; i < adapter.getCount(); i++) {
                MediaBrowser_Entry item = adapter.getItem(i);
                if (item != null && MediaBrowserEntryAdapter.playableTypes.contains(item.getType()) && item.getText().equals(adapter.playerFacade.getTrackTitle())) {
                    activeId = item.getIdentifier();
                }
            }
        }
        adapter.activeEntryId = activeId;
        adapter.refreshActivePosition();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearView() {
        breadCrumbs.reset();
    }

    @Override
    public void setLoadingState(boolean switchEnabled, boolean activeDbMode) {
        MediaBrowserEntryAdapter adapter = mediaEntryAdapter;
        // The flags are only stored and redrawn; updateExtraEntryState and showEntriesRange act on
        // canSwitchView later.
        adapter.canSwitchView = switchEnabled;
        adapter.databaseMode = activeDbMode;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateExtraEntryState(boolean extraEntryEnabled, boolean extraEntryActive) {
        MediaBrowserEntryAdapter adapter = mediaEntryAdapter;
        adapter.databaseSupported = extraEntryEnabled;
        adapter.folderSupported = extraEntryActive;
        // The view-switch entry is refreshed only when switching is allowed; otherwise the two
        // flags are only stored.
        if (adapter.canSwitchView) {
            adapter.setViewSwitchEntry(true);
        }
    }

    @Override
    public void setHomeButtonVisible(boolean visible) {
        // The tab bar is always shown; the flag only enables it, and false also selects NONE and
        // limits enabled sources to NONE.
        UIHelper.setVisibility(tabbar, View.VISIBLE);
        tabbar.setEnabled(visible);
        if (!visible) {
            tabbar.selectSource(SourceType.NONE);
            tabbar.setEnabled(EnumSet.of(SourceType.NONE));
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // homeButton is the breadcrumb back view, so this shows or hides that view.
        UIHelper.setVisibility(homeButton, visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setAvailableSources(EnumSet<SourceType> sources) {
        tabbar.setEnabled(sources);
    }

    @Override
    public void setVisibleSources(EnumSet<SourceType> sources) {
        tabbar.setVisible(sources);
    }

    @Override
    public void setShuffleEnabled(boolean enabled) {
        autoScrollInfoHolder.setAutoScrollEnabled(enabled);
    }

    @Override
    public void showBreadCrumbs(final List<BreadCrumb> crumbs) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            public void run() {
                breadCrumbs.updateItems(crumbs);
            }
        });
    }

    @Override
    public void setActiveDevice(MediaPlayerFacade.Device device) {
        // A null device skips the hint, and fails the WLAN check below as well.
        if (device != null)
            showEmptyHint(EmptyHintType.fromDevice(device));

        // For either WLAN device an advertise command is posted through AsyncTask's executor, off
        // the UI thread.
        if (MediaPlayerFacade.Device.WLAN_TAB == device || MediaPlayerFacade.Device.WLAN_MEDIA == device) {
            AdvertiseLocalDeviceCommandEvent event = new AdvertiseLocalDeviceCommandEvent();
            AsyncTask.execute(new PostEventRunnable(event));
        }
    }

    @Override
    public void setListEnabled(boolean enabled) {
        breadCrumbs.setBackVisible(enabled);
    }

    @Override
    public void userModeChanged(System_RestrictionMode.ModeEnumeration restrictionMode) {
        // The restriction mode is stored on the WLAN adapter and its rows redrawn.
        wlanAdapter.restrictionMode = restrictionMode;
        wlanAdapter.notifyDataSetChanged();
    }

    @Override
    public void devicesChanged(Collection<MediaPlayerFacade.Device> devices) {
    }

    @Override
    public void showEntriesRange(List<MediaBrowser_Entry> entries, int resultOffset, int maxResults) {
        MediaBrowserEntryAdapter adapter = mediaEntryAdapter;
        // Offset 0 builds a fresh page; any later offset only fills rows already reserved.
        if (resultOffset == 0) {
            adapter.clear();
            MediaPlayerFacade.Device sourceDevice = adapter.playerFacade.sourceDevice;
            int headerCount = 1;
            // Whenever maxResults > 0 this is true, so a switch-source row is added for any source
            // once results exist.
            boolean hasSwitchEntry = sourceDevice == MediaPlayerFacade.Device.AUX
                    || sourceDevice == MediaPlayerFacade.Device.BT_AUDIO || maxResults > 0;
            if (adapter.canSwitchView) {
                if (hasSwitchEntry) {
                    // The key goes in the text, where the adapter looks for it and finds its label;
                    // the empty identifier gives the root layout, as for the view switch entry.
                    MediaBrowser_Entry entry = new MediaBrowser_Entry();
                    entry.setIdentifier("");
                    entry.setType(MediaBrowser_Entry.TypeEnumeration.RAW_BROWSING_ROOT);
                    entry.setText("rseCriteria.SwitchSource");
                    adapter.add(entry);
                } else {
                    // With switching allowed but no switch-source row, counting starts at 0 and
                    // the view-switch entry below may add 1.
                    headerCount = 0;
                }
                if (adapter.canSwitchView && maxResults > 0) {
                    adapter.add(adapter.switchEntry);
                    adapter.setViewSwitchEntry(false);
                    headerCount++;
                }
            } else {
                headerCount = 0;
            }
            // placeholders for the entries that are not loaded yet
            for (int i = 0; i < maxResults; i++) {
                adapter.add(null);
            }
            // Later pages land at resultOffset + scrollOffset, so offset 20 writes from index 22.
            adapter.scrollOffset = headerCount;
            // With no results only the header rows stay, so maxResults 0 on AUX leaves just the
            // switch-source row.
            if (maxResults > 0) {
                adapter.replaceEntries(entries, headerCount);
            }
        } else {
            adapter.replaceEntries(entries, resultOffset + adapter.scrollOffset);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEntryList(List<MediaBrowser_Entry> entries) {
        MediaBrowserEntryAdapter adapter = mediaEntryAdapter;
        // Copying keeps later changes to the caller's list out of the adapter.
        adapter.entries = new ArrayList<>(entries);
        adapter.refreshActivePosition();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void mediaEntriesChanged(List<MediaBrowser_Entry> entries, int start, int delta) {
    }

    @Override
    public void showDefaultView() {
        // Always reloads mediaAdapter, whichever adapter the list shows; hideContent below reloads
        // only when the shown adapter is a MediaBrowserAdapter.
        mediaAdapter.reloadEntries();
    }

    @Override
    public void hideContent() {
        ListAdapter adapter = listView.getAdapter();
        if (adapter instanceof MediaBrowserAdapter)
            ((MediaBrowserAdapter) adapter).reloadEntries();
    }

    @Override
    public void hideLoading() {
        // Empties the back stack, the same first step showEntries takes.
        actionStack.clear();
    }

    @Override
    public void setRadioBand(Radio_Station.Band_TypeEnumeration band) {
        // Only stores the band; nothing is redrawn here.
        radioBrowserAdapter.stationBand = band;
    }

    @Override
    public void onPlaybackStarted() {

    }

    @Override
    public void onPlaybackStopped() {

    }

    @Override
    public void onDeviceChanged(MediaPlayerFacade.Device newDevice) {
        // The media tab records the new device and redraws.
        mediaAdapter.activeDevice = newDevice;
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshView() {
        wlanAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPositionChanged(int position, int length) {

    }

    @Override
    public void onPlayingChanged(boolean playing) {

    }

    @Override
    public void onPlayModeChanged(Media_PlayMode.ModeEnumeration playMode) {

    }

    @Override
    public void showNoConnection() {
        mediaEntryAdapter.clear();
    }

    @Override
    public boolean isLoading() {
        // true exactly when the media entry adapter is the one on the list.
        return listView.getAdapter() instanceof MediaBrowserEntryAdapter;
    }

    @Override
    public void onStackPushed(IDegeneratedStack stack) {
    }

    @Override
    public void onStackCleared(IDegeneratedStack stack) {
    }

    public void onStackElementSelected(ActionStackElement actionStackElement, int position) {
        // Needs a non-empty stack and a non-null, available element; the position goes to the
        // presenter unchanged.
        if (actionStack.size() > 0 && actionStackElement != null && actionStackElement.isAvailable()) {
            presenter.selectItem(position);
        }
    }

    @Override
    public void onActionExecuted(IDegeneratedStack from, Object actionStackItem, int i, IDegeneratedStack.OnActionItemDoneListener actionItemDoneListener) {
        // The stack item must be an ActionStackElement or the cast throws ClassCastException.
        onStackElementSelected((ActionStackElement) actionStackItem, i);
    }

    @Override
    public void setLoopEnabled(boolean loopEnabled) {
        // Only a change updates the WLAN and media adapters; turning it on also tries to scroll to
        // the active row, while mediaEntryAdapter is redrawn on every call.
        if (loopEnabled != mibUserMode) {
            mibUserMode = loopEnabled;
            wlanAdapter.mediaActive = loopEnabled;
            wlanAdapter.notifyDataSetChanged();
            mediaAdapter.playing = mibUserMode;
            mediaAdapter.notifyDataSetChanged();
            if (loopEnabled) {
                setSearchEnabled(true);
            }
        }
        mediaEntryAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onAutoScrollChanged(boolean enabled) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored before the listeners run, so they and later visibility checks see the current
        // window.
        this.firstVisiblePosition = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        presenter.showRadioBrowser();
        // Each registered listener gets the same arguments this fragment received.
        for (AbsListView.OnScrollListener l : scrollListeners) {
            l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener l : scrollListeners) {
            l.onScrollStateChanged(view, scrollState);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root with attachToRoot false returns the detached view for the fragment to
        // attach; the layout's root layout_ attributes are not applied against a parent here.
        return inflater.inflate(R.layout.fragment_mediabrowser, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedState is never null after this, so onResume can hand it to attachView directly.
        savedState = savedInstanceState == null ? new Bundle() : savedInstanceState;
        BrowserController browserController;
        // Locking the application object lets only one BrowserController be created; it lives in a
        // static field, so every fragment instance shares it.
        synchronized ((RseApplication) getActivity().getApplication()) {
            if (RseApplication.browserController == null) {
                RseApplication.browserController = new BrowserController();
            }
            browserController = RseApplication.browserController;
        }
        // Set here, before onViewCreated builds mediaAdapter with it.
        this.presenter = browserController;
        this.mediaPlayerFacade = VehicleDataFacade.getInstance().mediaPlayerFacade;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter gets the bundle filled by the previous onPause, or the creation bundle the
        // first time.
        presenter.attachView((MainActivity) activity, this, savedState);
        listView.setOnScrollListener(this);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch turns auto scroll off, so setSearchEnabled stops moving the list while
                // the user handles it.
                autoScrollInfoHolder.setAutoScrollEnabled(false);
                return false;
                // false: to keep the requirements of the OnTouchListener
                // all gestures are handled by view
            }
        });
        if (null != homeButton) {
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.reloadCurrentView();
                }
            });
        }
        // Each listener added here from this point on is removed again in onPause.
        autoScrollInfoHolder.addOnAutoScrollChangedListener(this);
        listView.setOnItemClickListener(itemClickListener);
        VehicleDataFacade.getInstance().addMibUserModeListener(this);
        WlanBrowserAdapter adapter = wlanAdapter;
        WlanBrowserPresenter wlanPresenter = adapter.presenter;
        RseActivity wlanActivity = adapter.activity;
        // The adapter is assigned before the playlist ids are pushed. The activity is assigned only after it.
        wlanPresenter.view = adapter;
        wlanPresenter.updatePlaylistIds();
        wlanPresenter.activity = wlanActivity;
        wlanActivity.addListener(wlanPresenter);
        PlaylistModel playlistModel = wlanPresenter.playlistModel;
        playlistModel.activity = wlanActivity;
        wlanActivity.addListener(playlistModel);
        MhEventBus.register(playlistModel);
        vehicleDataFacade.addMediaDataListener(this);
        ((BrowserController) presenter).onMediaStateChanged(presenter.getMediaState());
    }

    @Override
    public void onPause() {
        // Removes this fragment from the media data listeners and the user mode listeners by
        // editing those lists directly.
        vehicleDataFacade.mediaPlayerFacade.mediaDataListeners.remove(this);
        autoScrollInfoHolder.removeOnAutoScrollChangedListener(this);
        listView.setOnItemLongClickListener(null);
        VehicleDataFacade.getInstance().mibSettings.userModeListeners.remove(this);
        listView.setOnItemClickListener(null);
        if (null != homeButton) {
            homeButton.setOnClickListener(null);
        }
        listView.setOnTouchListener(null);
        scrollListeners.remove(wlanAdapter);

        // The presenter writes its state into savedState, then the base fragment adds its own
        // state to the same bundle.
        if (savedState == null) {
            savedState = new Bundle();
        }
        presenter.saveState(savedState);
        super.onSaveInstanceState(savedState);

        // The WLAN presenter and playlist model still hold their activity while the base pause
        // runs.
        super.onPause();

        // The WLAN presenter and playlist model leave the activity's listeners and drop their
        // activity only after the fragment has paused.
        WlanBrowserPresenter wlanPresenter = wlanAdapter.presenter;
        wlanAdapter.activity.listeners.remove(wlanPresenter);
        wlanAdapter.activity.listeners.remove(wlanPresenter.playlistModel);
        wlanPresenter.activity = null;
        wlanPresenter.playlistModel.activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds every adapter and view reference before onResume, which depends on them.
        vehicleDataFacade = VehicleDataFacade.getInstance();
        radioFacade = vehicleDataFacade.radioFacade;
        radioStationAdapter = new RadioStationArrayAdapter(activity, new ArrayList<RadioStation>());
        webRadioBrowserAdapter = new WebRadioBrowserAdapter(activity, radioFacade);
        mediaEntryAdapter = new MediaBrowserEntryAdapter(activity, new ArrayList<MediaBrowser_Entry>());
        wlanAdapter = new WlanBrowserAdapter(activity);
        tabbar = (MediaBrowserTabbar) view.findViewById(R.id.media_browser_tabbar);
        listView = (ListView) view.findViewById(R.id.lv_media_browser);
        emptyListHint = view.findViewById(R.id.empty_list_hint);
        emptyHintText = (TextView) view.findViewById(R.id.empty_list_hinttext);
        emptyHintIcon = (ImageView) view.findViewById(R.id.empty_list_hinticon);
        breadCrumbLoadingIndicator = (LoadingIndicatorImageView) view.findViewById(R.id.loading_animation_breadcrumb);
        // The spinner runs but is hidden at the end of this method; setScrollEnabled(true) shows
        // it.
        breadCrumbLoadingIndicator.startSpinning();
        // The activity doubles as auto-scroll holder, and auto scroll is turned on on every view
        // creation.
        autoScrollInfoHolder = activity;
        autoScrollInfoHolder.setAutoScrollEnabled(true);
        radioBrowserAdapter = new RadioBrowserAdapter(activity);
        tabbar.setOnTabbarPressedListener(this);

        mediaAdapter = new MediaBrowserAdapter(activity, presenter);
        // One adapter per AdapterType, six in all; setAdapterType and setAdapterTypes look types
        // up here.
        adapterMap = new HashMap<>();
        adapterMap.put(AdapterType.MEDIA_BROWSER, mediaAdapter);
        adapterMap.put(AdapterType.MEDIA_BROWSER_ENTRY, mediaEntryAdapter);
        adapterMap.put(AdapterType.RADIO_BROWSER, radioBrowserAdapter);
        adapterMap.put(AdapterType.RADIO_STATION, radioStationAdapter);
        adapterMap.put(AdapterType.WEBRADIO, webRadioBrowserAdapter);
        adapterMap.put(AdapterType.WLAN, wlanAdapter);

        // The fragment listens to its own back stack so selections come back through
        // onActionExecuted.
        actionStack = new ActionStackImpl();
        actionStack.addOnStackChangedListener(this);

        RseApplication application = (RseApplication) getActivity().getApplication();

        // The device type is read under the same application lock used in onCreate.
        synchronized (application) {
            if (application.getDeviceType() == AndroidDeviceType.PHONE) {
                breadCrumbs = new BreadCrumbsPhone(view);
            } else {
                breadCrumbs = new BreadCrumbsTablet(view);
            }
        }
        // Lets breadcrumb events come back to this fragment.
        breadCrumbs.listener = this;

        showEmptyHint(EmptyHintType.NO_LOCAL_DATA);
        breadCrumbLoadingIndicator.setVisibility(View.INVISIBLE);
        homeButton = breadCrumbs.getBackView();
        BelvaLinConnectionState connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        // The WLAN tab is hidden when the connection state at view creation lacks the WLAN_ON_TAB
        // feature.
        if (!connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.WLAN_ON_TAB))
            view.findViewById(R.id.tabbar_layout_wifi).setVisibility(View.GONE);
    }

    @Override
    public void onMediaPressed() {
        presenter.goBack();
    }

    @Override
    public void onWlanPressed() {
        presenter.resetBrowsing();
    }

    @Override
    public void onRadioPressed() {
        presenter.detachView();
    }

    @Override
    public void onRootReached() {
        presenter.showWlanBrowser();
    }

    @Override
    public void onCrumbClicked(int breadcrumbLevel, int itemOffset) {
        // Level and offset go to the presenter unchanged.
        presenter.selectBreadCrumb(breadcrumbLevel, itemOffset);
    }

    @Override
    public void onSourceChanged(SourceType newSourceType, SourceType previousSourceType, boolean empty) {
        // Only the tab selection follows the new source; the previous source and the empty flag
        // are not used.
        tabbar.selectSource(newSourceType);
    }

    @Override
    public boolean isActivePositionVisible() {
        // Same window test as setSearchEnabled; with no adapter or no active position the result
        // is false.
        if (activeAdapter != null && activeAdapter.hasActivePosition()) {
            int activePosition = activeAdapter.getActivePosition();
            boolean isVisible = activePosition >= this.firstVisiblePosition && activePosition < this.firstVisiblePosition + this.visibleItemCount;
            if (isVisible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void resetView() {
        AdvertiseLocalDeviceCommandEvent event = new AdvertiseLocalDeviceCommandEvent();
        AsyncTask.execute(new PostEventRunnable(event));
        // The WLAN adapter gets one scroll event with the current window and row count before it
        // joins scrollListeners, so it starts from the present position.
        wlanAdapter.onScroll(listView, firstVisiblePosition, visibleItemCount, listView.getCount());
        scrollListeners.add(wlanAdapter);
        // The long-press window is available only after a reset; onPause removes this listener.
        listView.setOnItemLongClickListener(itemLongClickListener);
    }
}

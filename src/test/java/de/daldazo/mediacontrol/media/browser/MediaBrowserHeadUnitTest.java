package de.daldazo.mediacontrol.media.browser;

import static org.junit.Assert.assertEquals;
import static testsupport.HeadUnitConnection.await;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;
import de.daldazo.mediacontrol.media.browser.entry.BrowserEntry;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.playlist.PlayEntryVisitor;
import de.daldazo.mediacontrol.media.browser.playlist.RegularEntry;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.playlist.OrderedPlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Radio_Station;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.types.UDN;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.HeadUnitConnection;

/**
 * Against the head-unit stand-in (stubs/headunit/car.json): a source picked in the
 * browser (BrowserController.openMediaEntry) shows that source's root as the head unit lists it,
 * a tapped folder row (MediaBrowserEntryAdapter) its entries, and a tapped track row plays on the
 * head unit.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserHeadUnitTest {

    private HeadUnitConnection car;
    /** The first page the browser view was last given (showEntriesRange with offset 0). */
    private volatile List<MediaBrowser_Entry> shown = new ArrayList<>();

    @After
    public void close() throws Exception {
        car.close();
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    @Test
    public void pickedSourceShowsItsRootAFolderItsEntriesAndATrackPlaysOnTheHeadUnit() throws Exception {
        HeadUnitConnection.postToMainLooper();
        car = new HeadUnitConnection("upnp");
        VehicleDataFacade facade = car.facade;
        MediaPlayerFacade player = facade.mediaPlayerFacade;

        // The browser as MediaBrowserFragment attaches it; its view records the pages it is given.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        BrowserController browser = new BrowserController();
        browser.view = (MediaBrowserView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MediaBrowserView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showEntriesRange") && (int) args[1] == 0) {
                        shown = new ArrayList<>((List<MediaBrowser_Entry>) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        browser.uiRunner = new UIThreadRunner();
        browser.handler = new Handler(Looper.getMainLooper());
        browser.activity = activity;
        // as BelvaLinServiceDispatcher.bindService registers it once the media hub service is bound
        facade.addMediaDataListener(browser.belvaLinDispatcher);

        browser.openMediaEntry(new MediaEntry(MediaPlayerFacade.Device.SD_1, activity, null));
        await(() -> shown.size() == 1 && "Podcasts".equals(shown.get(0).getText()));
        assertEquals(MediaPlayerFacade.Device.SD_1, player.sourceDevice);

        MediaBrowserEntryAdapter rows = new MediaBrowserEntryAdapter(activity, shown);
        // a later page lands behind rows not loaded yet (null placeholders) at its own positions
        MediaBrowser_Entry later = new MediaBrowser_Entry();
        MediaBrowserEntryAdapter pages = new MediaBrowserEntryAdapter(activity, new ArrayList<>(Arrays.asList(null, shown.get(0), null)));
        pages.replaceEntries(List.of(later), 2);
        assertEquals(Arrays.asList(null, shown.get(0), later), Arrays.asList(pages.getItem(0), pages.getItem(1), pages.getItem(2)));
        rows.getView(0, null, null).performClick();
        await(() -> shown.size() == 1 && "Episode 12".equals(shown.get(0).getText()) && !player.loading);

        rows = new MediaBrowserEntryAdapter(activity, shown);
        rows.getView(0, null, null).performClick();
        await(() -> "Episode 12".equals(player.getTrackTitle()) && player.isPlaying());
    }

    /**
     * On the main screen's browser (MediaBrowserFragment): a source's switch row shows its
     * label and switches the head unit to that source; a tapped entry of the shared playlist's queue switches
     * it to its WLAN source; Radio FM lists the head unit's FM stations, and a tapped row tunes one.
     */
    @Test
    public void switchRowAndQueueSwitchTheHeadUnitsSourceAndRadioFmListsItsStations() throws Exception {
        car = new HeadUnitConnection("upnp");
        MediaPlayerFacade player = car.facade.mediaPlayerFacade;
        RadioFacade radio = car.facade.radioFacade;
        MainActivity screen = car.mainScreen();
        MediaBrowserFragment fragment = HeadUnitConnection.fragment(screen.getSupportFragmentManager(), MediaBrowserFragment.class);
        await(() -> player.currentDevice == MediaPlayerFacade.Device.USB_1 && radio.fmStations.size() == 3);

        fragment.presenter.openMediaEntry(new MediaEntry(MediaPlayerFacade.Device.SD_1, screen, null));
        MediaBrowserEntryAdapter rows = fragment.mediaEntryAdapter;
        // the switch row, the view switch row, then the source's root
        await(() -> rows.getCount() == 3 && rows.getItem(2) != null && "Podcasts".equals(rows.getItem(2).getText()));
        View switchRow = rows.getView(0, null, null);
        assertEquals(screen.getString(R.string.MEDIA_LIST_Default_LI_SwitchSource),
                ((TextView) switchRow.findViewById(R.id.tv_media_item)).getText().toString());
        switchRow.performClick();
        await(() -> player.currentDevice == MediaPlayerFacade.Device.SD_1 && "Episode 12".equals(player.getTrackTitle()));

        // a tap on an entry of the queue, as PlaylistFragment's item listener hands it on
        PlaylistEntry track = new PlaylistEntry("t1", "One", "Artist", new UDN("phone"), "http://127.0.0.1/One", 60, "");
        new RegularEntry(0, 1, new OrderedPlaylistEntry(0, track)).accept(new PlayEntryVisitor(RseApplication.getPlaylistPresenter()));
        await(() -> player.currentDevice == MediaPlayerFacade.Device.WLAN_TAB);

        fragment.presenter.openRadioEntry(new RadioEntry(radio.findBand(Radio_Station.Band_TypeEnumeration.F_M), screen));
        AbstractRadioStationArrayAdapter stations = fragment.radioStationAdapter;
        // listed, and the head unit in radio mode (a pick outside it only switches the band)
        await(() -> stations.getCount() == 3 && car.facade.mibSettings.getMediaState() == MediaState.RADIO);
        RadioStation jazz = radio.fmStations.get(1);
        stations.getView(stations.getPosition(jazz), null, null).findViewById(R.id.stations_section_layout).performClick();
        await(() -> jazz.isSameStation(radio.currentStation));
    }

    /**
     * From the start on the main screen's browser, beside the app's empty internal presets: the web radio's
     * rows draw, and a tapped top station and a tapped last-listened station are tuned on the head unit and shown on
     * the radio player.
     */
    @Test
    public void webRadioRowsDrawAndTappedStationsAreTunedAndShownOnThePlayer() throws Exception {
        car = new HeadUnitConnection("upnp");
        RadioFacade radio = car.facade.radioFacade;
        MainActivity screen = car.mainScreen();
        MediaBrowserFragment fragment = HeadUnitConnection.fragment(screen.getSupportFragmentManager(), MediaBrowserFragment.class);
        await(() -> radio.findBand(Radio_Station.Band_TypeEnumeration.WEB) != null && radio.topStations.size() == 2 && !radio.lastListened.isEmpty());

        RadioEntry webRadio = new RadioEntry(radio.findBand(Radio_Station.Band_TypeEnumeration.WEB), screen);
        fragment.presenter.openRadioEntry(webRadio);
        // the head unit plays its last listened web station
        await(() -> car.facade.mibSettings.getMediaState() == MediaState.RADIO && radio.currentStation instanceof WebStation);
        tapRow(fragment, screen.getString(R.string.RADIO_LIST_Default_HL_RelatedStations));
        tapRow(fragment, "WW");
        await(() -> radio.currentStation instanceof WebStation && "Web Waves".equals(radio.currentStation.getName()));
        await(() -> HeadUnitConnection.fragment(screen.getSupportFragmentManager(), RadioPlayerFragment.class) != null);
        RadioPlayerFragment player = HeadUnitConnection.fragment(screen.getSupportFragmentManager(), RadioPlayerFragment.class);
        await(() -> "WW".equals(player.stationNameText.getText().toString()));

        fragment.presenter.openRadioEntry(webRadio);
        tapRow(fragment, screen.getString(R.string.RADIO_LIST_Default_HL_LastListened));
        tapRow(fragment, "HT");
        await(() -> "Harbour Talk".equals(radio.currentStation.getName()) && "HT".equals(player.stationNameText.getText().toString()));
    }

    /** Draws every row of the browser's list, as the list shows them, and taps the one with the title. */
    private static void tapRow(MediaBrowserFragment fragment, String title) throws InterruptedException {
        int[] at = {-1};
        await(() -> {
            for (int i = 0; i < fragment.listView.getAdapter().getCount(); i++) {
                fragment.listView.getAdapter().getView(i, null, fragment.listView);
                if (title.equals(((BrowserEntry) fragment.listView.getAdapter().getItem(i)).getTitle())) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        fragment.itemClickListener.onItemClick(fragment.listView, null, at[0], at[0]);
    }
}

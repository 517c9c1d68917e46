package de.daldazo.mediacontrol.media.browser;

import static org.junit.Assert.assertEquals;
import static testsupport.HeadUnitConnection.await;

import android.os.Handler;
import android.os.Looper;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.MediaBrowser_Entry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.HeadUnitConnection;

/**
 * Jobs 17 and 18 against the head-unit stand-in (stubs/headunit/car.json): a source picked in the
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
        rows.getView(0, null, null).performClick();
        await(() -> shown.size() == 1 && "Episode 12".equals(shown.get(0).getText()) && !player.loading);

        rows = new MediaBrowserEntryAdapter(activity, shown);
        rows.getView(0, null, null).performClick();
        await(() -> "Episode 12".equals(player.getTrackTitle()) && player.isPlaying());
    }
}

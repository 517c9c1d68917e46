package de.daldazo.mediacontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.destinations.recent.RecentDestinationsFragmentPhone;
import de.daldazo.mediacontrol.preferences.TutorialDialogFragment;
import de.daldazo.mediacontrol.settings.SettingsRowType;

import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.preferences.BrowserDialogFragment;
import de.daldazo.mediacontrol.media.browser.BreadCrumbsListener;
import de.daldazo.mediacontrol.media.browser.MediaBrowserFragment;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumbsTablet;
import de.daldazo.mediacontrol.common.preferences.LegalNoticeDialogFragment;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.dravozo.DataObject;
import de.tellero.sai.Sound_BalanceFaderSetup;

import extension.ExtensionContentProvider;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import testsupport.HeadUnitConnection;

/** The main screen on a phone and a tablet, its settings popup, and the way back to the splash. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ServiceController<BelvaLinService> service;
    private Thread.UncaughtExceptionHandler crashHandler;
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** The state the splash's Offline button leaves behind, and the media hub service bound as the app binds it. */
    @Before
    public void offlineWithService() {
        // The activity starts the crash reporter, which ends the JVM on any uncaught exception of a
        // background thread: the handler before it comes back after each test.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The application keeps its presenter and UI parts in static fields: a fresh pair per test.
        RseApplication.mainPresenter = null;
        RseApplication.uiParts = null;
        MhEventBus.eventBus.postSticky(new ConnectionStateEvent(new BelvaLinConnectionState(false, BelvaLinFeaturesMatrix.MIB_STD_LE41)));
        service = HeadUnitConnection.boundService();
    }

    @After
    public void stopService() throws InterruptedException {
        // a screen left running would hear the next test's car connection
        for (ActivityController<MainActivity> screen : started) {
            screen.pause().stop().destroy();
        }
        started.clear();
        // The service's stop thread ends in the application's shutdown 400 ms later: wait for it
        // here rather than let it run into the next test.
        HeadUnitConnection.stopService(service);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        VehicleDataFacade.getInstance().mibSettings.balanceFaderSetup = null;
    }

    /** Robolectric forgets the requested orientation on recreate, so it is set up front. */
    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().setRequestedOrientation(((IRseApplication) RuntimeEnvironment.getApplication()).getScreenOrientation());
        started.add(controller);
        return controller.setup();
    }

    /** On a phone the pager holds the media browser, the player, the map and the destinations. */
    @Test
    public void phonePagerShowsItsFourPages() {
        ActivityController<MainActivity> screen = start();
        MainActivity activity = screen.get();
        RseFragmentStatePagerAdapter adapter = (RseFragmentStatePagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        assertEquals(4, adapter.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(adapter.mediaBrowserFragment, adapter.fragmentRefs.get(0).get());
        assertTrue(adapter.fragmentRefs.get(1).get() instanceof Fragment);
        assertSame(adapter.mapFragment, adapter.fragmentRefs.get(2).get());
        assertTrue(adapter.fragmentRefs.get(3).get() instanceof RecentDestinationsFragmentPhone);
        for (int page = 0; page < 4; page++) {
            assertNotNull(adapter.fragmentRefs.get(page).get().getView());
        }

        // paused and resumed, the browser's WLAN playlist model listens to the activity once
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Collections.frequency(activity.listeners, adapter.mediaBrowserFragment.wlanAdapter.presenter.playlistModel));
    }

    /**
     * On a phone, back and the context buttons act on the page a swipe led to (from the map to a destination's
     * details and back to the list, then to the map); its status bar has no tablet-only browser button.
     */
    @Test
    public void phoneBackAndContextButtonsFollowASwipe() {
        MainActivity activity = start().get();
        assertNull(activity.findViewById(R.id.STATUS_BAR_Default_BTN_Browser));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RseFragmentStatePagerAdapter adapter = (RseFragmentStatePagerAdapter) pager.getAdapter();
        pager.setCurrentItem(3);
        adapter.showItemDetails(false, 0, new ArrayList<>(), MapHelper.ItemType.RECENT, null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertEquals(RseFragmentStatePagerAdapter.NavigationFragmentStates.RECENT_LIST, adapter.navigationState);
        activity.findViewById(R.id.STATUS_BAR_Default_BTN_ContextNavigation).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    /**
     * On a tablet the scroll view holds the media, map and destination sub-screens; a path icon of the
     * browser's trail, deeper than its four icons, names the crumb it shows.
     */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletShowsItsSubScreens() {
        ActivityController<MainActivity> screen = start();
        MainActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.uiParts instanceof UiPartsTablet);
        for (int id : new int[] {R.id.subscreen_media_left, R.id.subscreen_media_right, R.id.mapscreen_fragment, R.id.destination_fragment}) {
            assertNotNull(activity.getSupportFragmentManager().findFragmentById(id));
        }

        BreadCrumbsTablet trail = (BreadCrumbsTablet) HeadUnitConnection.fragment(activity.getSupportFragmentManager(), MediaBrowserFragment.class).breadCrumbs;
        List<Integer> clicked = new ArrayList<>();
        trail.listener = new BreadCrumbsListener() {
            @Override
            public void onRootReached() {
            }

            @Override
            public void onCrumbClicked(int item, int size) {
                clicked.add(item);
            }
        };
        BreadCrumb folder = new BreadCrumb() {
            @Override
            public String getTitle() {
                return "Folder";
            }

            @Override
            public int getIcon() {
                return R.drawable.folder;
            }
        };
        trail.updateItems(Collections.nCopies(6, folder));
        trail.pathViews[1].performClick();
        assertEquals(List.of(3), clicked);

        // stopped and started again, the activity's listeners hold only the new local mode controller
        Object stopped = ((AbstractMainActivityPresenter) activity.presenter).localModeController;
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.listeners.contains(stopped));
        assertTrue(activity.listeners.contains(((AbstractMainActivityPresenter) activity.presenter).localModeController));
    }

    /** The settings popup lists its rows, and each dialog row opens its dialog. */
    @Test
    public void settingsRowsOpenTheirDialogs() {
        MainActivity activity = start().get();
        String[][] rows = {
                {"LEGAL_NOTICE", "fragment_imprint"}, {"LICENCES", "fragment_licenses"}, {"TERMS_OF_SERVICE", "fragment_eula"},
                {"PRIVACY_POLICY", "fragment_privacy"}, {"SAFETY_INSTRUCTIONS", "fragment_safety"}};
        for (String[] row : rows) {
            opensAndClosesItsDialog(activity, row[0], row[1]);
        }
    }

    /** The legal notice names the app's version, as the manifest gives it. */
    @Test
    public void legalNoticeShowsTheAppVersion() throws InterruptedException {
        MainActivity activity = start().get();
        LegalNoticeDialogFragment notice = (LegalNoticeDialogFragment) opensItsDialog(activity, "LEGAL_NOTICE", "fragment_imprint");
        // the notice is filled in on the app's executor while it is shown
        HeadUnitConnection.await(() -> !notice.text.isEmpty());
        assertTrue(notice.text, notice.text.contains(activity.getString(R.string.SETTINGS_VERSION_Default_LB_AppVersion) + " 1.0"));
    }

    /**
     * The balance/fader row comes once the car reports its setup, and the profile row when the car
     * supports profiles and the local identity is known; both open their dialogs.
     */
    @Test
    public void balanceFaderAndProfileRowsOpenTheirDialogs() {
        MhEventBus.eventBus.postSticky(new ConnectionStateEvent(new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_STD)));
        MhEventBus.eventBus.postSticky(new LocalDeviceIdentityChangedEvent("Phone", "1"));
        MainActivity activity = start().get();
        assertNull(activity.settingsBuilder.getRow(SettingsRowType.BALANCE_FADER));
        // As the car's data listener reports it: stored first, then the listeners told.
        Sound_BalanceFaderSetup setup = new Sound_BalanceFaderSetup(new DataObject("Sound_BalanceFaderSetup"));
        VehicleDataFacade.getInstance().mibSettings.balanceFaderSetup = setup;
        activity.balanceFaderSetupChanged(setup);
        opensAndClosesItsDialog(activity, "BALANCE_FADER", "fragment_balancefader");
        opensAndClosesItsDialog(activity, "PROFILE", "fragment_avatar");
    }

    private static DialogFragment opensItsDialog(MainActivity activity, String rowType, String dialogTag) {
        activity.findViewById(R.id.STATUS_BAR_Default_BTN_Settings).performClick();
        assertTrue(activity.settingsFragment.popupShown);
        View rowView = activity.settingsBuilder.getRow(SettingsRowType.valueOf(rowType)).getView();
        assertSame(activity.settingsFragment.getView().findViewById(R.id.settings_container), rowView.getParent().getParent().getParent());
        rowView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.settingsFragment.popupShown);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private static void opensAndClosesItsDialog(MainActivity activity, String rowType, String dialogTag) {
        opensItsDialog(activity, rowType, dialogTag).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The settings' tutorial row opens the tutorial, which plays the step's video from the extension
     * program's provider; without that program it only says the video file is missing.
     */
    @Test
    public void tutorialRowPlaysTheExtensionVideoOrSaysItIsMissing() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.STATUS_BAR_Default_BTN_Settings).performClick();
        activity.settingsBuilder.getRow(SettingsRowType.TUTORIAL).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TutorialDialogFragment tutorial = (TutorialDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_tutorial");
        assertTrue(tutorial.getDialog().isShowing());
        assertEquals("apk expansion file missing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tutorial.videoView).getVideoURIString());

        Robolectric.setupContentProvider(ExtensionContentProvider.class, ExtensionContentProvider.AUTHORITY);
        tutorial.nextButton.performClick();
        ShadowVideoView video = shadowOf(tutorial.videoView);
        assertEquals("content://" + ExtensionContentProvider.AUTHORITY + "/raw/tutorial_2.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    /** Losing the car while online returns to the splash, which shows the connection-lost popup. */
    @Test
    public void losingTheCarReturnsToTheSplash() {
        MainActivity activity = start().get();
        activity.connectionState = new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_STD_LE41);
        activity.onConnectionStatusChanged(false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashscreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SHOW_CONNECTION_LOST_POPUP", false));
        assertTrue(activity.isFinishing());
    }

    /** The tablet's browser button opens the browser over the main screen; open-in-browser hands its page on. */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletBrowserButtonOpensTheBrowser() {
        MainActivity activity = start().get();
        activity.findViewById(R.id.STATUS_BAR_Default_BTN_Browser).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrowserDialogFragment browser = (BrowserDialogFragment) activity.getSupportFragmentManager().findFragmentById(R.id.popup_browser);
        assertSame(browser, ((AbstractMainActivityPresenter) activity.presenter).browserDialog);
        WebView page = browser.getView().findViewById(R.id.webViewRSE);
        // Robolectric's WebView loads nothing: the default page is only recorded
        assertEquals("https://www.google.com/", shadowOf(page).getLastLoadedUrl());
        browser.getView().findViewById(R.id.open_in_browser).performClick();
        assertEquals(Uri.parse("https://www.google.com/"), shadowOf(activity).getNextStartedActivity().getData());
        browser.getView().findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_Close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.popup_browser));
    }

    /**
     * Once the car is connected the app pings the address of its settings (here a server of this machine in
     * place of the public one) and the map follows the answer; a disconnect stops the pinging and drops the state, so
     * the next connection publishes anew.
     */
    @Test
    public void internetStateFollowsThePingAddressWhileTheCarIsConnected() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String local = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Application app = RuntimeEnvironment.getApplication();
        Resources resources = app.getResources();
        // the app's one checker, made before the main screen makes it, reads this address from the settings
        RseApplication.internetChecker = new InternetChecker(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.MEDIA_PLAYER_SEARCH_FLYING_WINDOW_Default_LB_GoogleTLD ? local : super.getString(id);
                    }
                };
            }
        });
        MhEventBus.eventBus.removeStickyEvent(InternetConnectionStateEvent.class);
        MainActivity activity = start().get();
        activity.setSubscreen(2);
        shadowOf(Looper.getMainLooper()).idle();
        AbstractMapScreenFragment map = ((MainActivityPresenterPhone) activity.presenter).fragmentAdapter.mapFragment;
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes());
            exchange.close();
        });
        server.start();
        VehicleConnection connection = VehicleDataFacade.getInstance().vehicleConnection;
        try {
            connection.connectedRunnable.run();
            assertEquals(Boolean.TRUE, awaitInternetState(map));
        } finally {
            server.stop(0);
        }
        connection.disconnectedRunnable.run();
        assertNull(MhEventBus.eventBus.getStickyEvent(InternetConnectionStateEvent.class));
        connection.connectedRunnable.run();
        assertEquals(Boolean.FALSE, awaitInternetState(map));
        connection.disconnectedRunnable.run();
    }

    /** The state the map shows once a ping has been published, or null after 15 s. */
    private static Boolean awaitInternetState(AbstractMapScreenFragment map) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (MhEventBus.eventBus.getStickyEvent(InternetConnectionStateEvent.class) != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return map.internetConnected;
            }
            Thread.sleep(100);
        }
        return null;
    }
}

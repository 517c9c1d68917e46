/*
 * Sets up shared services when the process starts and keeps them in static fields, so code without
 * a Context can reach them. onCreate configures the native media SDK, builds the Picasso image
 * loader, creates the main-thread handler, starts the media hub service once, and then creates
 * vehicle data, fragment lists, the activity lifecycle listener and, on Android O and later, the
 * notification channel. Other objects are built by synchronized getters on first use. onLowMemory
 * empties the vehicle data caches and the bitmap cache, createNotification builds the media
 * control notification, and execute runs work on the UI thread.
 */
package de.daldazo.mediacontrol.common.application;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import app.splash.listeners.network.RequestInterceptor;

import com.dorviren.sdk.Dorviren;
import com.dorviren.sdk.DorvirenConstants;
import com.dorviren.sdk.DorvirenVersion;
import com.dorviren.sdk.IDorvirenConfig;
import com.dorviren.sdk.IDorvirenLogAppender;
import com.dorviren.util.DorvirenRuntimeException;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import de.daldazo.mediacontrol.InternetChecker;
import de.daldazo.mediacontrol.MainActivityPresenter;
import de.daldazo.mediacontrol.MainActivityPresenterPhone;
import de.daldazo.mediacontrol.MainActivityPresenterTablet;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.UiParts;
import de.daldazo.mediacontrol.UiPartsPhone;
import de.daldazo.mediacontrol.UiPartsTablet;
import de.daldazo.mediacontrol.common.cache.IBitmapCache;
import de.daldazo.mediacontrol.common.helper.AvatarCache;
import de.daldazo.mediacontrol.common.importedmarker.ImportedMarker;
import de.daldazo.mediacontrol.common.preferences.AvatarSetterPresenter;
import de.daldazo.mediacontrol.common.vehicledata.RecentDestinationsData;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.runnables.IOnUiThreadRunner;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistModel;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistPresenter;
import de.daldazo.mediacontrol.media.browser.wlan.WlanBrowserPresenter;
import de.daldazo.mediacontrol.media.localmode.LocalModeController;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.BelvaLinServiceHelper;
import de.daldazo.mediacontrol.mhservice.util.NotificationBroadcastReceiver;
import de.daldazo.mediacontrol.mhservice.util.Preferences;
import de.daldazo.mediacontrol.mhservice.util.di.AppModule;
import de.daldazo.mediacontrol.mhservice.util.di.ShutdownExecutor;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jupnp.model.meta.ModelDetails;

/**
 * Most state lives in static fields that onCreate or the lazy getters fill, so reading them before
 * then yields null or the default values.
 */
public class RseApplication extends Application implements IOnUiThreadRunner, AppModule, IRseApplication, ShutdownExecutor{
    public static final String TAG = RseApplication.class.getSimpleName();

    /**
     * The running application, set first thing in onCreate.
     */
    public static RseApplication instance;

    /**
     * Main-looper handler that execute posts through; null until onCreate sets it.
     */
    public static Handler mainHandler;
    /**
     * Set to this application in onCreate, so callers can post UI work through execute without
     * holding the application.
     */
    public static IOnUiThreadRunner uiThreadRunner;
    public static VehicleDataFacade vehicleData;
    public static RseFragmentLists fragmentLists;
    public static ImportedMarker importedMarker;
    /**
     * Changed together with importedMarker by setImportedMarker and clearImportedMarker.
     */
    public static boolean hasImportedMarker = false;
    /**
     * The main application context. Use this if you need a Context but don't have one.
     * Please be careful with this object, do not use it when a application-wide lifetime
     * does not make sense.
     */
    public static Context appContext;
    public static LocalModeController localModeController;
    public static InternetChecker internetChecker;
    public static boolean localeChanged = false;
    /**
     * True while none of the app's activities is visible; activities clear it when they start.
     */
    public static boolean inBackground = false;
    /**
     * Set once the driver-distraction notice was confirmed; the notice shows once per process.
     */
    public static boolean driverDistractionConfirmed = false;
    public static boolean agreementAccepted = false;
    /**
     * Set when the app hands content to another app (share, e-mail...).
     */
    public static boolean isSharing = false;
    public static boolean externalActivityStarted = false;
    /**
     * Locale at startup or at the last change; onConfigurationChanged compares each new locale
     * against it.
     */
    public Locale currentLocale;
    public static boolean sdCardMissing = false;
    public static boolean sdScanUnfinished = false;
    /**
     * Set true by the first onCreate in the process and never reset in this class.
     */
    public static boolean appCreated = false;
    public RseActivityStateListener activityStateListener;

    /**
     * The service helper, playlist model and presenter, avatar cache, preferences, main presenter
     * and UI parts start as null, are built on the first call of their getter, and are then kept
     * for the life of the process.
     */
    public static BelvaLinServiceHelper belvaLinHelper = null;
    public static BrowserController browserController = null;
    public static AvatarCache avatarCache = null;
    public static PlaylistModel playlistModel = null;
    public static PlaylistPresenter playlistPresenter = null;
    public static WlanBrowserPresenter wlanBrowserPresenter = null;
    public static AvatarSetterPresenter avatarSetterPresenter = null;
    public static Preferences preferences = null;
    public static MainActivityPresenter mainPresenter = null;
    public static UiParts uiParts = null;

    @Override
    public final void onCreate(){
        super.onCreate();
        // Assigned before any other setup, so code reached during the rest of onCreate can already
        // read instance.
        instance = this;

        // Because the flag is static, it stays true for any later onCreate in the same process.
        if(!appCreated){
            appCreated = true;
        }
        //debug builds only - write logcat to the external files dir for analysis
        if((0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))){
            File rootDir = getExternalFilesDir(null);
            final String LOG_DIR = "logs";
            File dir = new File(rootDir, LOG_DIR);
            if(!dir.exists()){
                dir.mkdirs();
            }
            // The file name carries the current time as Date.toString() text, so each debug launch
            // writes a new file under the logs directory.
            String logPath = rootDir + String.format("/%s/logcat_%s.txt", LOG_DIR, Calendar.getInstance().getTime().toString());
            String filter = "-v";
            try {
                // logcat runs as a separate process and writes time-stamped lines to the file; if
                // it cannot be started, the IOException is ignored and startup goes on.
                Runtime.getRuntime().exec(new String[]{"logcat", filter, "time", "-f", logPath});
            } catch (IOException e) {
            }
        }

        //Initialize Dorviren SDK
        String logFilesLocation = getApplicationContext().getFilesDir().getAbsolutePath();
        String libraryPath = getApplicationInfo().nativeLibraryDir;

        IDorvirenConfig config = new IDorvirenConfig();

        {
            // A log appender registered as nvdechw_log writes to the system log at verbose level
            // for the given log path.
            IDorvirenLogAppender nvDECHwLogAppender = new IDorvirenLogAppender();
            Dorviren.CreateLogAppender("nvdechw_log", nvDECHwLogAppender);
            nvDECHwLogAppender.Open(DorvirenConstants.LOGTARGET_SYSLOG);
            nvDECHwLogAppender.SetLevel(DorvirenConstants.LOGLEVEL_VERBOSE, "/Dorviren/nvdechw");
        }
        // The config object is created through the SDK before any option is set on it, and it is
        // released only after all options are set and the version is read.
        DorvirenRuntimeException.throwOnError(Dorviren.CreateConfig(config));
        DorvirenRuntimeException.throwOnError(config.SetLog(8, -1, logFilesLocation));
        DorvirenRuntimeException.throwOnError(config.SetPluginDirectory(libraryPath));
        DorvirenRuntimeException.throwOnError(config.SetAssetManager(getAssets()));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_MM_ENABLE, "0"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_PLUGIN_VIDEO_DEVICE, "NmeDeviceGAVR"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_FILE_FAIL_UNSUPPORTED_VIDEO, "1"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_SPEED_STATUS_EVENTS_MILLISECS, "5000"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_HTTP_TIMEOUT, "0"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_HTTP_TIMEOUT_LOW_LEVEL, "0"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_DISTRIBUTED_SERVER_URL, "tcp://@:27643"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_DISTRIBUTED_SSDP_ENABLE_DISCOVERY, "1"));
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_DISTRIBUTED_ENABLE, "1"));
        // SSDP search is bound to wlan0, so discovery runs over the Wi-Fi interface.
        DorvirenRuntimeException.throwOnError(config.SetOption(DorvirenConstants.OPTION_SSDP_SEARCH_NIC, "wlan0"));

        DorvirenVersion sdkVersion = config.GetVersion();
        sdkVersion.getMajor();
        sdkVersion.getMinor();
        sdkVersion.getRevision();
        sdkVersion.getBuild();

        // The config handle is released here and not kept in a field.
        config.Release();

        //Initialize OkHttpDownloader & Picasso
        OkHttpClient client = new OkHttpClient();
        // Failed connections are retried, and RequestInterceptor.instance sees every request this
        // client sends, including Picasso's image downloads.
        client.setRetryOnConnectionFailure(true);
        client.interceptors().add(RequestInterceptor.instance);
        Picasso.Builder builder = new Picasso.Builder(this);
        // Picasso runs its downloads on its own fixed pool of two threads.
        ExecutorService executor = Executors.newFixedThreadPool(2);
        builder.executor(executor);
        builder.downloader(new OkHttpDownloader(client));
        Picasso picasso = builder.build();
        CacheableCoversDownloader.picasso = picasso;

        // Must be set before anything posts through execute. Until then, calls from other
        // threads are dropped.
        mainHandler = new Handler(Looper.getMainLooper());
        uiThreadRunner = this;
        // Must come before getBelvaLinServiceHelperInstance, which builds the helper from appContext on
        // its first call.
        appContext = getApplicationContext();

        //start the media hub service once
        BelvaLinServiceHelper helper = getBelvaLinServiceHelperInstance();
        // Locking the helper and checking its started flag starts the service at most once per
        // helper.
        synchronized (helper) {
            if (!helper.enabled) {
                helper.enabled = true;
                // From Android O on, the service is started as a foreground service, and it then
                // has to call startForeground within a short time or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    helper.context.startForegroundService(new Intent(helper.context, BelvaLinService.class));
                } else {
                    helper.context.startService(new Intent(helper.context, BelvaLinService.class));
                }
            }
        }

        // The facade is fetched once here; onLowMemory later empties its caches but keeps the same
        // instance.
        vehicleData = VehicleDataFacade.getInstance();

        // Must run after appContext is set, since the lists build their search iterator from the
        // context passed here.
        fragmentLists = new RseFragmentLists(appContext);

        // Kept for onConfigurationChanged, which compares each new locale against it.
        currentLocale = getResources().getConfiguration().locale;

        activityStateListener = new RseActivityStateListener();
        // The listener receives lifecycle callbacks for every activity of the app and is returned
        // by getActivityStateListener.
        registerActivityLifecycleCallbacks(activityStateListener);

        //create notification channel
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // This id must match the one createNotification passes on Android O and later, or the
            // notification has no existing channel to be shown on.
            final String NOTIFICATION_CHANNEL = "NOTIFICATION_CHANNEL_01";
            String name = this.getString(R.string.app_name);
            // With low importance, notifications on this channel make no sound.
            final int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL , name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Frees memory by emptying the cached vehicle data lists and the shared bitmap cache; the
     * facade object stays and is marked as invalidated.
     */
    @Override
    public final void onLowMemory(){
        super.onLowMemory();
        VehicleDataFacade facade = vehicleData;
        if(facade != null){
            //drop all cached vehicle data
            facade.updateScheduler.stop();
            VehicleDataFacade current = vehicleData;
            current.contactsData.entries.clear();
            current.contactsData.entries.clear();
            current.calendarData.eventIds.clear();
            current.calendarData.events.clear();
            current.calendarData.titles.clear();
            current.calendarData.locations.clear();
            current.recentDestinations.lastDestinations.clear();
            RecentDestinationsData recentDestinations = current.recentDestinations;
            // The paused flag makes this teardown run once. A cancelled java.util.Timer cannot
            // be scheduled again.
            synchronized (recentDestinations) {
                if (!recentDestinations.paused) {
                    recentDestinations.timer.cancel();
                    recentDestinations.timer.purge();
                    recentDestinations.addresses.clear();
                    recentDestinations.requestIds.clear();
                    recentDestinations.names.clear();
                    recentDestinations.coordinates.clear();
                    recentDestinations.paused = true;
                }
            }
            current.favoritesData.entries.clear();
            current.mediaPlayerFacade.listEntries.clear();
            MediaPlayerFacade mediaPlayer = current.mediaPlayerFacade;
            // The cursor is closed before the reference is dropped, so its database resources are
            // released; null then means that no cursor is open.
            Cursor cursor = mediaPlayer.cursor;
            if (cursor != null) {
                cursor.close();
            }
            mediaPlayer.cursor = null;
            current.mediaBrowserData.items.clear();
            current.phoneData.entries.clear();
            // Marks that the facade's data was dropped; this method never resets the flag.
            current.invalidated = true;
        }
        // The bitmap cache is static on VehicleDataFacade and is cleared even when no facade
        // instance exists.
        IBitmapCache bitmapCache = VehicleDataFacade.bitmapCache;
        if(bitmapCache != null){
            bitmapCache.clear();
        }
    }

    /**
     * Locks the class, so concurrent first calls create one helper; appContext must already be
     * set, or the helper is built with a null context.
     */
    public static synchronized BelvaLinServiceHelper getBelvaLinServiceHelperInstance(){
        if(belvaLinHelper == null){
            belvaLinHelper = new BelvaLinServiceHelper(appContext);
        }
        return belvaLinHelper;
    }

    /**
     * Builds the presenter on first call from the shared playlist model and avatar cache, creating
     * either one if it is missing. The inner block locks RseApplication.class, which this static
     * synchronized method already holds, so it re-enters without blocking.
     */
    public static synchronized PlaylistPresenter getPlaylistPresenter(){
        if(playlistPresenter == null){
            final PlaylistModel playlistModel = getPlaylistModel();
            final AvatarCache avatarCache;
            synchronized (RseApplication.class) {
                if (RseApplication.avatarCache == null) {
                    RseApplication.avatarCache = new AvatarCache();
                }
                avatarCache = RseApplication.avatarCache;
            }
            playlistPresenter = new PlaylistPresenter(playlistModel, avatarCache);
        }
        return playlistPresenter;
    }

    /**
     * Shared with getPlaylistPresenter, so the presenter is built on this same model instance.
     */
    public static synchronized PlaylistModel getPlaylistModel(){
        if(playlistModel == null){
            playlistModel = new PlaylistModel();
        }
        return playlistModel;
    }

    /**
     * Created from appContext under the class lock; a call made before onCreate gets a null
     * context.
     */
    public static synchronized Preferences getPreferencesInstance(){
        if(preferences == null){
            preferences = new Preferences(appContext);
        }
        return preferences;
    }

    public static void clearImportedMarker(){
        importedMarker = null;
        hasImportedMarker = false;
    }

    /**
     * hasImportedMarker becomes true even when marker is null; clearImportedMarker resets both
     * fields.
     */
    public static void setImportedMarker(final ImportedMarker marker){
        importedMarker = marker;
        hasImportedMarker = true;
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }

    /**
     * Returns null until onCreate has created and registered the listener.
     */
    @Override
    public RseActivityStateListener getActivityStateListener() {
        return activityStateListener;
    }

    /**
     * Kills the process, whether or not onCreate has run.
     */
    @Override
    public void shutdown() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public BelvaLinServiceHelper getBelvaLinServiceHelper() {
        // Uses the static helper, so module users and static callers get the same object.
        return getBelvaLinServiceHelperInstance();
    }

    /**
     * Builds the ongoing notification with a custom layout. pausedState picks the controls: null
     * hides them, true shows the pause icon and false the play icon; for example,
     * createNotification(false) shows the controls with a play button.
     */
    @Override
    public Notification createNotification( final Boolean pausedState ){
        //Add action if notification clicked
        Intent intent = new Intent(this, SplashscreenActivity.class);
        // A tap opens the splash screen activity with these flags, so an instance already in the
        // task is reused rather than started anew.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT, so every call updates the same PendingIntent;
        // immutable, as Android 12+ requires.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id matches the one created in onCreate; older releases have no channels
            // and use the plain builder.
            notificationBuilder = new Notification.Builder(this, "NOTIFICATION_CHANNEL_01");
        } else {
            notificationBuilder = new Notification.Builder(this);
        }
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        // Not cancelled on tap and flagged as ongoing, so it stays in place after the user opens
        // the app from it.
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setContentIntent( pendingIntent );

        Notification status = notificationBuilder.build();
        // The custom view is attached after build() by assigning the contentView field directly.
        RemoteViews contentView = new RemoteViews( getPackageName(), R.layout.notification_layout);

        // INVISIBLE keeps the space of the hidden controls in the layout, unlike GONE.
        contentView.setViewVisibility(R.id.notification_controls, pausedState != null ? View.VISIBLE : View.INVISIBLE);

        contentView.setImageViewResource(R.id.notification_playpause_button,
                pausedState != null && pausedState ? R.drawable.pause : R.drawable.play);

        // Each button gets its own broadcast PendingIntent from
        // NotificationBroadcastReceiver.createPendingIntent with a distinct action string, which
        // keeps the four clicks apart.
        contentView.setOnClickPendingIntent(R.id.notification_next_button,
                NotificationBroadcastReceiver.createPendingIntent(this,
                        "com.talronor.mobile.mediacontrol.action.NEXT_VW"));

        contentView.setOnClickPendingIntent(R.id.notification_playpause_button,
                NotificationBroadcastReceiver.createPendingIntent(this,
                        "com.talronor.mobile.mediacontrol.action.PLAY_PAUSE_VW"));

        contentView.setOnClickPendingIntent(R.id.notification_previous_button,
                NotificationBroadcastReceiver.createPendingIntent(this,
                        "com.talronor.mobile.mediacontrol.action.PREVIOUS_VW"));

        contentView.setOnClickPendingIntent(R.id.notification_close_btn,
                NotificationBroadcastReceiver.createPendingIntent(this,
                        "com.talronor.mobile.mediacontrol.action.CLOSE_VW"));

        status.contentView = contentView;
        return status;
    }

    @Override
    public int getScreenOrientation() {
        // Sensor-driven portrait on phones, sensor-driven landscape on any other device type.
        return (this.getDeviceType() == AndroidDeviceType.PHONE) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public ModelDetails getModelDetails() {
        // A new ModelDetails is built on each call, with the model name read from a string
        // resource.
        return new ModelDetails(getString(R.string.Upnp_Device_Model_Name));
    }

    @Override
    public Preferences getPreferences() {
        return getPreferencesInstance();
    }

    @Override
    public ShutdownExecutor getShutdownExecutor() {
        // The application is its own shutdown executor, so shutdown kills this process.
        return this;
    }

    /**
     * Runs the runnable right away when called on the main thread, otherwise
     * posts it to {@link #mainHandler}, replacing an already pending post of it.
     *
     * @param runnable to be ran on UI thread instance
     */
    @Override
    public final void execute(Runnable runnable){
        if(Thread.currentThread() == Looper.getMainLooper().getThread()){
            runnable.run();
        }else{
            if(mainHandler != null) {
                // removeCallbacks matches by object identity: two posts of the same Runnable
                // instance before it runs collapse into one run, while two different Runnable
                // objects both run.
                mainHandler.removeCallbacks(runnable);
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Chosen once from the device type. The method locks this instance, but the result sits in a
     * static field that later calls return unchanged.
     */
    @Override
    public synchronized MainActivityPresenter getMainActivityPresenter() {
        if(mainPresenter == null){
            if(this.getDeviceType() == AndroidDeviceType.PHONE) {
                mainPresenter = new MainActivityPresenterPhone();
            }else{
                mainPresenter = new MainActivityPresenterTablet();
            }
        }
        return mainPresenter;
    }

    /**
     * The same once-only choice as the presenter: a phone gets UiPartsPhone, and any other type
     * gets UiPartsTablet.
     */
    @Override
    public synchronized UiParts getUiParts() {
        if(uiParts == null){
            if(this.getDeviceType() == AndroidDeviceType.PHONE) {
                uiParts = new UiPartsPhone();
            }else{
                uiParts = new UiPartsTablet();
            }
        }
        return uiParts;
    }

    public AndroidDeviceType getDeviceType(){

        // Read anew on each call. The resource text must equal an AndroidDeviceType constant name
        // exactly, or valueOf throws IllegalArgumentException.
        String type = getResources().getString(R.string.screen_type);

        return AndroidDeviceType.valueOf(type);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Locale.equals compares language, country and variant, so a switch from en_US to en_GB
        // counts as a change.
        Locale newLocale = newConfig.locale;
        // localeChanged is only set here; the activities read and reset it.
        if(!currentLocale.equals(newLocale)) {
            currentLocale = newLocale;
            localeChanged = true;
        }
    }
}

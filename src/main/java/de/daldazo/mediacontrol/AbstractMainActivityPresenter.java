/*
 * Keeps the main activity in step with the vehicle link: connection, restriction-mode and
 * sound-setting callbacks update the attached MainActivity, its popups and a local-mode controller
 * shared through the application. attach must run first, setting the activity, connection state
 * and controller under the state write lock. The connection and mode callbacks take both read
 * locks and return early through isUnavailable until initialized and attached both hold, which
 * dispose ends again. onStart registers the listeners and event bus subscription that onStop
 * removes. Subclasses supply the pending show and hide hooks, the mode change handling and the
 * show animator.
 */
package de.daldazo.mediacontrol;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.location.Address;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.splash.listeners.ConsumeTouchListener;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.preferences.BrowserDialogFragment;
import de.daldazo.mediacontrol.common.preferences.DialogDismissListener;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.UnmuteTask;
import de.daldazo.mediacontrol.common.vehicledata.MuteTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.DataErrorEvent;
import de.daldazo.mediacontrol.media.localmode.AbstractLocalModeController;
import de.daldazo.mediacontrol.media.localmode.LocalModeController;
import de.daldazo.mediacontrol.media.localmode.LocalModeControllerDummy;
import de.daldazo.mediacontrol.media.localmode.LocalModeControllerPhoneImpl;
import de.daldazo.mediacontrol.media.localmode.LocalModeControllerTabletImpl;
import de.daldazo.mediacontrol.media.localmode.utils.DidlContainerTranslationHelper;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.MediaVisibilityEvent;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;
import de.tellero.sai.System_RestrictionMode;

import java.util.Collection;
import java.util.Timer;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AbstractMainActivityPresenter implements MainActivityPresenter, OnMibConnectionStatusChangedListener, OnMibUserModeChangedListener, OnSoundSettingsChangedListener {

    /**
     * Always locked before stateLock and unlocked after it by the read lock helpers, so the two
     * locks are taken in one fixed order.
     */
    public final ReentrantReadWriteLock modeLock;
    public final VehicleDataFacade vehicleData;
    public final AnalyticsUtils analytics;
    public final InternetChecker internetChecker;
    public MainActivity activity;
    public boolean initialized;
    public boolean attached;
    public boolean screenShown;
    public boolean subscreenActive;
    public BelvaLinConnectionState connectionState;
    public int mode0TextRes;
    public int mode1TextRes;
    public int mode2TextRes;
    public int pendingTextRes;
    /**
     * Last mode handled by userModeChanged; reset to null by connectionEstablished so the next
     * mode counts as new.
     */
    public System_RestrictionMode.ModeEnumeration currentMode;
    public boolean muteRequested;
    public FragmentManager fragmentManager;
    /**
     * Set by onMenuOpened and cleared by onResumeMap; while true the mode and connection callbacks
     * also call the subclass hooks.
     */
    public boolean modeChangePending;
    public BrowserDialogFragment browserDialog;
    public PopupWindow popupWindow;
    public LocalModeController localModeController;
    /**
     * Write-locked by attach and dispose while they change attached, activity, controller and
     * fragmentManager; read-locked by callbacks so they never see those fields half-set.
     */
    public final ReentrantReadWriteLock stateLock;
    /**
     * Holds -1 until onStart stores elapsedRealtime, a clock counted from boot that wall-clock
     * changes do not move.
     */
    public long attachTimeMillis = -1L;

    public AbstractMainActivityPresenter() {
        modeLock = new ReentrantReadWriteLock();
        stateLock = new ReentrantReadWriteLock();
        vehicleData = VehicleDataFacade.getInstance();
        // Initial value only; attach replaces it with the sticky ConnectionStateEvent.
        connectionState = ConnectionStateEvent.INITIAL_STATE.connectionState;
        InternetChecker checker;
        // the application keeps one shared checker
        synchronized (RseApplication.class) {
            // The null check and the creation run under one class lock, so presenters built at the
            // same time end up with the same checker instead of each making one.
            if (RseApplication.internetChecker == null) {
                RseApplication.internetChecker = new InternetChecker(RseApplication.appContext);
            }
            checker = RseApplication.internetChecker;
        }
        internetChecker = checker;
        analytics = new AnalyticsUtils();
    }

    @Override
    public void onShowMain() {
        // Replays the current restriction mode so the label and volume controls match it as soon
        // as the main screen shows.
        userModeChanged(vehicleData.mibSettings.restrictionMode);
    }

    @Override
    public void setDismissListener(final DialogDismissListener listener) {
        closeLocalModeIfActive();
        BrowserDialogFragment fragment = new BrowserDialogFragment();
        browserDialog = fragment;
        fragment.fragmentManager = fragmentManager;
        fragment.dismissListener = listener;
        // The container id serves both as backStackIndex and as the target of the replace below.
        fragment.backStackIndex = R.id.popup_browser;
        FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
        transaction.replace(fragment.backStackIndex, fragment);
        transaction.commit();
        // Runs the committed replace now instead of on a later pass, so the fragment is in place
        // before the settings popup is dismissed.
        fragment.fragmentManager.executePendingTransactions();
        activity.settingsFragment.dismissPopup(true);
    }

    /**
     * Ordinals 0 and 1 hide the user-mode label and pass true to updateVolumeControls, ordinal 2
     * shows it and passes false, any other ordinal changes nothing. Example: currentMode at
     * ordinal 0 and newMode at ordinal 2 posts the mode-2 text, shows the label and stores the new
     * mode; the same mode again leaves visibility null, so the label is left alone.
     */
    @Override
    public void userModeChanged(final System_RestrictionMode.ModeEnumeration newMode) {
        acquireReadLocks();
        try {
            if (isUnavailable()) {
                return;
            }

            Integer visibility = null;
            String descForAccessibility = null;

            // While disconnected or without a mode the label is hidden and currentMode is kept.
            if (vehicleData.isConnected() && newMode != null) {

                if (newMode != currentMode) {
                    switch (newMode.ordinal()) {
                        case 0:
                            activity.updateVolumeControls(true);
                            visibility = View.GONE;
                            descForAccessibility = (String) activity.getText(mode0TextRes);
                            break;
                        case 1:
                            activity.updateVolumeControls(true);
                            visibility = View.GONE;
                            descForAccessibility = (String) activity.getText(mode1TextRes);
                            break;
                        case 2:
                            activity.updateVolumeControls(false);
                            visibility = View.VISIBLE;
                            descForAccessibility = (String) activity.getText(mode2TextRes);
                            break;
                        default:
                            break;
                    }

                    // No announcement for the first mode after a connect (currentMode null) or
                    // when the resource text is blank; the message goes through the activity's
                    // handler instead of being shown inline.
                    if (!TextHelper.isBlank(descForAccessibility) && currentMode != null) {
                        activity.handler.post(new OneButtonMessageRunnable(activity, descForAccessibility));
                    }
                    currentMode = newMode;
                }
            } else {
                visibility = View.GONE;
            }

            if (visibility != null) {
                activity.uiParts.setUserModeLabelVisibility(visibility);
            }

            // Called even when the mode did not change, and newMode may be null here.
            if (modeChangePending) {
                onModeChanged(newMode);
            }
        } finally {
            releaseReadLocks();
        }
    }

    @Override
    public void connectionLost() {
        acquireReadLocks();
        try {
            if (isUnavailable()) {
                return;
            }

            // The flag is later passed to returnToSplashscreen; onMapReady clears it while
            // disconnected.
            screenShown = true;

            dismissPopup();
            activity.setBalanceFaderVisible(true);
            if (modeChangePending) {
                onShowPending();
            }
            // Uses the same monitor as InternetChecker.stopChecking, so a timer is never created
            // while another call is cancelling one; the task runs at once and then every 5000 ms.
            synchronized (internetChecker) {
                if (internetChecker.pingTimer == null) {
                    internetChecker.pingTimer = new Timer();
                    internetChecker.pingTimer.schedule(new InternetPingTask(internetChecker), 0L, 5000L);
                }
            }

            localModeController.onConnectionStateChanged(connectionState);

            final MediaVisibilityEvent mediaVisibilityEvent = new MediaVisibilityEvent(true);
            MhEventBus.eventBus.post(mediaVisibilityEvent);
        } finally {
            releaseReadLocks();
        }
    }

    @Override
    public void connectionEstablished() {
        acquireReadLocks();
        try {
            if (isUnavailable()) {
                return;
            }

            // Cleared so the next userModeChanged treats any mode as new and skips the
            // accessibility announcement for it.
            currentMode = null;

            activity.updateVolumeControls(false);
            activity.setBalanceFaderVisible(false);
            dismissPopup();

            // Goes back to the splash screen only when the stored state is online, passing whether
            // the screen was shown.
            if (connectionState.online) {
                activity.returnToSplashscreen(screenShown);
            }

            if (modeChangePending) {
                onHidePending();
            }

            // Cancels the ping timer started in connectionLost.
            internetChecker.stopChecking();

            localModeController.onConnectionStateChanged(connectionState);

            final MediaVisibilityEvent mediaVisibilityEvent = new MediaVisibilityEvent(false);
            MhEventBus.eventBus.post(mediaVisibilityEvent);
        } finally {
            releaseReadLocks();
        }
    }

    /**
     * With a subscreen active, the volume bar timer is cancelled and the hide animator is used;
     * otherwise the subclass's animator is played alone in the set.
     */
    @Override
    public AnimatorSet createShowSet() {
        final Animator showAnimation;
        if (subscreenActive) {
            activity.cancelVolumeBarTimer();
            showAnimation = createHideAnimator();
        } else {
            showAnimation = createAnimator();
        }

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(showAnimation);

        return animatorSet;
    }

    /**
     * Undoes the registrations from onStart by removing this presenter from the three listener
     * lists directly.
     */
    @Override
    public void onStop() {
        MhEventBus.unregister(this);
        vehicleData.mibSettings.soundSettingsListeners.remove(this);
        vehicleData.mibSettings.userModeListeners.remove(this);
        vehicleData.vehicleConnection.connectionListeners.remove(this);
    }

    public abstract void onHidePending();

    public abstract void onShowPending();

    public abstract void onModeChanged(System_RestrictionMode.ModeEnumeration newMode);

    public abstract Animator createAnimator();

    /**
     * Guard for the callbacks: true before attach, after dispose, and while initialized is false.
     */
    public final boolean isUnavailable() {
        return !initialized || !attached;
    }

    /**
     * Null or empty addresses clear the markers. For CURRENT the given addresses are ignored and
     * the map centers on the route destination when it has both coordinates; any other type shows
     * the addresses with the collision-group image. Both non-empty paths then turn off orientation
     * and follow modes, so the camera is not moved away again.
     */
    public final void showAddressesOnMap(final Collection<Address> addresses, MapHelper.ItemType itemType, Uri collisionGroupImageUri) {
        MapHelperInt mapHelper = activity.getMapHelper();
        if (mapHelper != null) {
            if (addresses == null || addresses.isEmpty()) {
                activity.getMapHelper().clearAddressMarkers();
            } else {
                if (itemType != MapHelper.ItemType.CURRENT) {
                    activity.getMapHelper().showAddressesWithUri(addresses, itemType, collisionGroupImageUri);
                } else {
                    Address currentAddress = vehicleData.routeData.destinationAddress;
                    if (currentAddress.hasLatitude() && currentAddress.hasLongitude()) {
                        mapHelper.centerOn(new LatLng(currentAddress.getLatitude(), currentAddress.getLongitude()));
                    }
                }
                mapHelper.setOrientationMode(MapHelper.MapOrientationMode.NONE);
                mapHelper.setFollowMode(MapHelper.MapFollowMode.NONE);
            }
        }
    }

    @Override
    public void attach(MainActivity mainActivity) {
        // Everything up to the unlock runs under the write lock, so callbacks holding the read
        // lock wait until activity, state and controller are all set.
        stateLock.writeLock().lock();
        attached = true;
        activity = mainActivity;
        // Uses the last posted connection event, or the initial state when none is sticky.
        connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        RseApplication mediaControlApplication = (RseApplication) activity.getApplication();
        BelvaLinConnectionState state = connectionState;
        ScreenWakeLocker wakeLocker = activity.screenWakeLocker;
        AndroidDeviceType phoneType = AndroidDeviceType.PHONE;
        LocalModeController controller;
        // the application keeps one shared controller, replaced when the local player support changes
        synchronized (mediaControlApplication) {
            boolean localPlayerSupported = state.features.features.contains(BelvaLinFeaturesMatrix.Feature.LOCAL_PLAYER_SUPPORTED);
            LocalModeController current = RseApplication.localModeController;
            // Null: build a phone or tablet controller if the local player is supported, else a
            // dummy. An AbstractLocalModeController becomes a dummy once support is gone, and
            // otherwise is rebuilt with the new state and wake locker. A dummy is upgraded when
            // support appears. In any other case the current controller is kept. Example: a tablet
            // reattaching with support and an existing AbstractLocalModeController gets a fresh
            // LocalModeControllerTabletImpl.
            if (current == null) {
                RseApplication.localModeController = localPlayerSupported
                        ? mediaControlApplication.getDeviceType() == phoneType ? new LocalModeControllerPhoneImpl(state, wakeLocker)
                        : new LocalModeControllerTabletImpl(state, wakeLocker) : new LocalModeControllerDummy();
            } else if (current instanceof AbstractLocalModeController && !localPlayerSupported) {
                RseApplication.localModeController = new LocalModeControllerDummy();
            } else if (current instanceof AbstractLocalModeController) {
                RseApplication.localModeController = mediaControlApplication.getDeviceType() == phoneType
                        ? new LocalModeControllerPhoneImpl(state, wakeLocker)
                        : new LocalModeControllerTabletImpl(state, wakeLocker);
            } else if (current instanceof LocalModeControllerDummy && localPlayerSupported) {
                RseApplication.localModeController = mediaControlApplication.getDeviceType() == phoneType
                        ? new LocalModeControllerPhoneImpl(state, wakeLocker)
                        : new LocalModeControllerTabletImpl(state, wakeLocker);
            }
            controller = RseApplication.localModeController;
        }
        localModeController = controller;
        fragmentManager = activity.getSupportFragmentManager();
        // The static helper instance is rebuilt for each attached activity.
        DidlContainerTranslationHelper.instance = new DidlContainerTranslationHelper(activity);
        localModeController.attach(activity);
        stateLock.writeLock().unlock();
    }

    /**
     * Clears attached under the write lock so later callbacks return early; the activity reference
     * itself is kept.
     */
    @Override
    public void dispose() {
        stateLock.writeLock().lock();
        attached = false;
        fragmentManager = null;
        dismissPopup();
        stateLock.writeLock().unlock();
    }

    /**
     * The field is nulled after dismissing, so repeated calls do nothing.
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Sound-setting callbacks are accepted but ignored.
     */
    @Override
    public void balanceFaderChanged(final Sound_BalanceFader balanceFader) {
    }

    @Override
    public void balanceFaderSetupChanged(Sound_BalanceFaderSetup balanceFaderSetup) {
    }

    /**
     * releaseReadLocks unlocks in the reverse order; the callbacks here pair the two in
     * try/finally so an early return still releases both locks.
     */
    public final void acquireReadLocks() {
        modeLock.readLock().lock();
        stateLock.readLock().lock();
    }

    public final void releaseReadLocks() {
        stateLock.readLock().unlock();
        modeLock.readLock().unlock();
    }

    @Override
    public void onCreateView() {
        localModeController.onStart();
    }

    @Override
    public void onStart() {
        vehicleData.addMibConnectionStatusListener(this);
        vehicleData.addMibUserModeListener(this);
        vehicleData.addSoundSettingsListener(this);
        attachTimeMillis = SystemClock.elapsedRealtime();
        MhEventBus.register(this);
        View popupLocalMode = activity.findViewById(R.id.popup_local_mode);
        View volumeControls = activity.findViewById(R.id.volume_controls);
        if (popupLocalMode != null) {
            popupLocalMode.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        }

        View popoverRootOverlay = activity.findViewById(R.id.popover_root_overlay);
        // The overlay listener is installed only when the local-mode popup exists in the layout.
        if (popupLocalMode != null && popoverRootOverlay != null) {
            popoverRootOverlay.setOnTouchListener(new View.OnTouchListener() {

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Acts only on ACTION_DOWN during local playback: touches on the volume
                    // controls in the A2LS media state or on the local-mode popup pass through,
                    // while any other tap calls onVisibilityChanged(true) and consumes the event.
                    if (localModeController.isPlaybackActive()) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            if (isTouchInside(event, volumeControls) && VehicleDataFacade.getInstance().mibSettings.getMediaState() == MediaState.A2LS) {
                                return false;
                            } else if (isTouchInside(event, popupLocalMode)) {
                                return false;
                            } else {
                                localModeController.onVisibilityChanged(true);
                                return true;
                            }
                        }
                    }
                    return false;
                }

                // Compares the raw screen position of the touch with the view's bounds on screen,
                // since getRawX and getRawY are in screen coordinates. Example: a view at (100,
                // 200) sized 50 by 40 covers x 100 to 149 and y 200 to 239, as Rect.contains
                // leaves out the right and bottom edges.
                private boolean isTouchInside(MotionEvent event, View componentView) {
                    if (componentView == null) return false;
                    int[] componentLocation = new int[2];
                    componentView.getLocationOnScreen(componentLocation);
                    Rect componentRect = new Rect(
                            componentLocation[0],
                            componentLocation[1],
                            componentLocation[0] + componentView.getWidth(),
                            componentLocation[1] + componentView.getHeight());

                    return componentRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()));
                }
            });
        }
    }

    @Override
    public void onMapReady() {
        // While disconnected this makes a later connectionEstablished pass false to
        // returnToSplashscreen.
        if (!vehicleData.isConnected()) {
            screenShown = false;
        }
    }

    public void onEventMainThread(DataErrorEvent dataErrorEvent) {
        if (dataErrorEvent != null) {
            // Logged under the runtime class's simple name, so each subclass shows up with its own
            // tag.
            Log.e(getClass().getSimpleName(), dataErrorEvent.exception.getLocalizedMessage(), dataErrorEvent.exception);
        }
    }

    @Override
    public void onDestroyView() {
        MibSettings mibSettings = vehicleData.mibSettings;
        // muteRequested is the muted state last reported (soundFlagChanged): muted queues
        // UnmuteTask, otherwise MuteTask. Nothing is sent while disconnected.
        boolean shouldUnmute = muteRequested;
        TokenName tokenName = TokenName.NO_TOKEN_REQUIRED;

        if (mibSettings.vehicleDataFacade.isConnected()) {
            VehicleClient vehicleClient = mibSettings.vehicleDataFacade.vehicleClient;
            if (shouldUnmute) {
                vehicleClient.submitTask(new SaiTask(new UnmuteTask(vehicleClient), tokenName, 2L));
            } else {
                vehicleClient.submitTask(new SaiTask(new MuteTask(vehicleClient), tokenName, 2L));
            }
        }

        // activity is still null when attach never ran.
        if (activity != null) {
            activity.startVolumeBarTimer();
        }
    }

    @Override
    public abstract void scrollToSubscreen(View view);

    /**
     * When connected, this presenter's connection listener is swapped for a
     * ReconnectStatusListener before disconnecting, so this presenter gets no callback from the
     * disconnect while the new listener does. When not connected it returns to the splash screen
     * at once, passing false.
     */
    @Override
    public void onVolumeChanged() {
        if (vehicleData.isConnected()) {
            vehicleData.vehicleConnection.connectionListeners.remove(this);
            vehicleData.addMibConnectionStatusListener(new ReconnectStatusListener(this));
            vehicleData.vehicleConnection.disconnect();
        } else {
            activity.returnToSplashscreen(false);
        }
    }

    @Override
    public void onRefresh() {
        localModeController.onResume();
    }

    @Override
    public void onResumeMap() {
        modeChangePending = false;
    }

    /**
     * Only the state read lock is taken. When nothing is playing, any open browser dialog is
     * dismissed first; in both cases the controller gets onVisibilityChanged(true).
     */
    @Override
    public void onResumeList() {
        stateLock.readLock().lock();
        try {
            if (!attached) {
                return;
            }
            if (localModeController.isPlaybackActive()) {
                activity.updateVolumeControls(true);
                localModeController.onVisibilityChanged(true);
            } else {
                if (browserDialog != null) {
                    browserDialog.dismiss();
                    browserDialog = null;
                }
                localModeController.onVisibilityChanged(true);
            }

        } finally {
            stateLock.readLock().unlock();
        }

    }

    @Override
    public void onMenuOpened() {
        modeChangePending = true;
    }

    @Override
    public void closeLocalModeIfActive() {
        if (localModeController.isPlaybackActive()) {
            localModeController.onVisibilityChanged(true);
        }
    }

    /**
     * Passes the state stored at attach; the sticky event is not read again.
     */
    @Override
    public void connectionClosed() {
        localModeController.onConnectionStateChanged(connectionState);
    }

    public class DataErrorTimer extends CountDownTimer {

        protected DataErrorTimer() {
            super(0, 0);
        }

        @Override
        public void onTick(final long l) {
            throw null;
        }

        @Override
        public void onFinish() {
            throw null;
        }
    }
}

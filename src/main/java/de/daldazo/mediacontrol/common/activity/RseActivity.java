/*
 * Abstract base activity for the main screens, built on RseMagicBaseActivity. For a fresh
 * instance, onCreate wires in the shared RseFragmentLists and VehicleDataFacade and lets
 * subclasses build views. onPostCreate then attaches click listeners to the volume and media
 * buttons those views must provide. onResume and onPause install and remove the overlay touch
 * handling and restart or cancel the volume bar countdown. The activity also keeps list selection
 * state in fragmentLists, the auto-scroll flag with its listeners, and an avatar cache filled from
 * device updates. Most lifecycle work is skipped while the inherited recreating flag is set.
 */
package de.daldazo.mediacontrol.common.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.location.Address;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.map.listeners.AnimatorStartClickListener;
import app.map.listeners.AnimatorToggleClickListener;
import app.map.listeners.ImportedMarkerPopupRunnable;
import app.map.listeners.SaiTaskClickListener;
import app.map.listeners.VehicleClientRefreshClickListener;
import app.map.listeners.VehicleDataClickListener;

import com.microsoft.appcenter.AppCenter;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.microsoft.appcenter.crashes.Crashes;

import de.daldazo.mediacontrol.MainActivityPresenter;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseMagicBaseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.destinations.OnDestinationListItemClickedListener;
import de.daldazo.mediacontrol.common.helper.AvatarCache;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.helper.map.MapHelperNull;
import de.daldazo.mediacontrol.common.preferences.DialogDismissListener;
import de.daldazo.mediacontrol.common.util.ResetableStopwatch;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.media.browser.MediaBrowserEntryAdapter;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.TwoFingerHorizontalScrollView;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class RseActivity extends RseMagicBaseActivity implements IAutoScrollInfoHolder, MediaBrowserEntryAdapter.OnMediaListItemLongClickedListener, OnDestinationListItemClickedListener, DialogDismissListener {

    /**
     * Hides the volume bar four seconds after it starts: the background thread only sleeps, and
     * the animation runs in onPostExecute on the main thread. A task cancelled through
     * cancel(true) is interrupted and its onPostExecute does not run, so the bar stays visible.
     */
    public class WaitToCloseVolumeBarTimerTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                TimeUnit.SECONDS.sleep(4);
            } catch (InterruptedException ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Stops a running animation before volumeBarAnimator is replaced, so two animations
            // never drive the bar at once.
            final AnimatorSet volumeBarAnimatorSet = RseActivity.this.volumeBarAnimator;
            if ((volumeBarAnimatorSet != null) && volumeBarAnimatorSet.isStarted()) {
                RseActivity.this.volumeBarAnimator.cancel();
            }
            final Animator hideAnimator = RseActivity.this.presenter.createHideAnimator();
            RseActivity.this.volumeBarAnimator = new AnimatorSet();
            // When the presenter returns no hide animator, volumeBarAnimator is left as an empty
            // set that is never started.
            if (hideAnimator != null) {
                RseActivity.this.volumeBarAnimator.play(hideAnimator);
                RseActivity.this.volumeBarAnimator.start();
            }
        }


    }

    /**
     * Rate limiter for volume steps: callers ask isIntervalElapsed and act only when it returns
     * true.
     */
    public static class VolumeThrottler {
        public final ResetableStopwatch stopwatch = new ResetableStopwatch();
        public final int intervalMillis;
        public final TimeUnit timeUnit;

        public VolumeThrottler(final int intervalMillis, final TimeUnit timeUnit) {
            this.intervalMillis = intervalMillis;
            this.timeUnit = timeUnit;
        }

        // true once the interval has passed since the last reset; the stopwatch is reset in that case
        public boolean isIntervalElapsed() {
            // The interval is read in timeUnit, so the onCreate setting of (750, MILLISECONDS)
            // gives 750,000,000 ns.
            final long intervalNanos = timeUnit.toNanos(intervalMillis);
            final long now = System.nanoTime();
            // Comparing the difference of two nanoTime readings keeps the test correct even if the
            // counter wraps around.
            final boolean elapsed = now - stopwatch.startTime > intervalNanos;
            if (elapsed) {
                // Only a passing call resets the start, so repeated calls inside the window do not
                // extend it. With a reset at 0 ms, a call at 500 ms returns false, and a call at
                // 800 ms returns true and resets the start to 800 ms.
                stopwatch.startTime = now;
            }
            return elapsed;
        }
    }

    public static final int DEFAULT_FLAG = 0;


    public final String className = RseActivity.class.getSimpleName();
    public MainActivityPresenter presenter;

    public ImageView leftArrow;
    public ImageView rightArrow;
    public View volumeBar;
    public ImageView volumeUpButton;
    public ImageView volumeDownButton;
    public View volumeContainer;
    public View volumeControls;
    public ImageView muteButton;
    public ImageView nextButton;
    public ImageView previousButton;
    public WaitToCloseVolumeBarTimerTask volumeBarTimerTask;
    public VolumeThrottler volumeThrottler;
    public VehicleDataFacade vehicleDataFacade;

    public final Handler handler = new Handler();

    public RseFragmentLists fragmentLists;

    /**
     * Precondition: fragmentLists must be set, otherwise requireNonNull throws
     * NullPointerException. Only CALENDAR, CONTACTS and FAVORITES lists hold ids, and any other
     * type throws IllegalStateException. The id is appended as a boxed Long through a raw List
     * cast.
     */
    public final void addToList(final RseFragmentLists.ListType listType, long id) {
        Objects.requireNonNull(fragmentLists);
        if (!EnumSet.of(RseFragmentLists.ListType.CALENDAR, RseFragmentLists.ListType.CONTACTS,
                RseFragmentLists.ListType.FAVORITES).contains(listType)) {
            throw new IllegalStateException("Illegal list type: " + listType);
        }
        ((List) fragmentLists.getList(listType)).add(Long.valueOf(id));
    }

    /**
     * Without shared lists, -1 stands for no selection; getListId does the same.
     */
    public final int getListPosition() {
        return (fragmentLists != null) ? fragmentLists.selectedPosition : -1;
    }

    public final long getListId() {
        return (fragmentLists != null) ? fragmentLists.selectedId : -1;
    }

    /**
     * Accepts the same three list types as addToList. A position outside the list, or a null
     * entry, returns -1 rather than throwing.
     */
    public final long getListItemId(final RseFragmentLists.ListType listType, final int position) {
        Objects.requireNonNull(fragmentLists);
        if (!EnumSet.of(RseFragmentLists.ListType.CALENDAR, RseFragmentLists.ListType.CONTACTS,
                RseFragmentLists.ListType.FAVORITES).contains(listType)) {
            throw new IllegalStateException("Illegal list type: " + listType);
        }
        long id = -1L;
        try {
            Long listItemId = (Long) ((List) fragmentLists.getList(listType)).get(position);
            if (listItemId != null) {
                id = listItemId;
            }
        } catch (IndexOutOfBoundsException e) {
            // position outside the list: fall back to -1
        }
        return id;
    }

    /**
     * Returns the stored search text, or an empty string when there are no shared lists. The
     * setters below do nothing when fragmentLists is null.
     */
    public final String getListName() {
        return (fragmentLists != null) ? fragmentLists.searchQuery : "";
    }

    public final void setListPosition(int position) {
        if (fragmentLists != null) fragmentLists.selectedPosition = position;
    }

    public final void setListId(long listId) {
        if (fragmentLists != null) fragmentLists.selectedId = listId;
    }

    public final void setListName(String name) {
        if (fragmentLists != null) fragmentLists.searchQuery = name;
    }

    /**
     * Replaces the recent destinations in one step under the fragmentLists lock, so code that
     * synchronizes on the same object never sees the list half cleared.
     */
    public final void setListAddresses(List<Address> recentDestinations) {
        if (fragmentLists != null) {
            synchronized (fragmentLists) {
                fragmentLists.recentDestinations.clear();
                fragmentLists.recentDestinations.addAll(recentDestinations);
            }
        }
    }

    /**
     * The controls show only when the toggle is on and the vehicle is connected. vehicleDataFacade
     * is assigned in onCreate, so on a fresh instance this must not run before onCreate.
     */
    public void updateVolumeControls(final boolean isVolumeBtnToggled) {
        if (!isVolumeBtnToggled || !vehicleDataFacade.isConnected()) {
            UIHelper.hideView(volumeControls, true);
            UIHelper.hideView(volumeUpButton, true);
            UIHelper.hideView(volumeDownButton, true);
            UIHelper.hideView(muteButton, true);
        } else {
            UIHelper.showView(volumeControls, true);
            UIHelper.showView(volumeUpButton, true);
            UIHelper.showView(volumeDownButton, true);
            UIHelper.showView(muteButton, true);
        }
    }

    /**
     * Counts any list type and returns 0 when there are no shared lists.
     */
    public final int getListSize(final RseFragmentLists.ListType listType) {
        return (fragmentLists != null) ? fragmentLists.getList(listType).size() : 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Crash reporting is started on every creation, including recreation.
        AppCenter.start(getApplication(), "<appcenter-app-secret>", Crashes.class);

        volumeThrottler = new VolumeThrottler(750, TimeUnit.MILLISECONDS);
        // recreating comes from the base class; when it is set, the shared lists, facade and views
        // stay unassigned in this instance.
        if (!recreating) {

            fragmentLists = RseApplication.fragmentLists;
            this.vehicleDataFacade = VehicleDataFacade.getInstance();


            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            // The locale-changed flag is read and then cleared, so only the first activity created
            // after a locale change hides the volume controls.
            final boolean localeChangedHard = RseApplication.localeChanged;
            RseApplication.localeChanged = false;
            if (localeChangedHard) {
                applyVolumeVisibility(false);
            }

            initViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!recreating) {
            // The subclass must assign presenter before resume; it is not set here.
            presenter.onMapReady();
            installOverlayTouchListener();
            if (RseApplication.hasImportedMarker) {
                // Posted rather than run directly, so the popup is shown after onResume has
                // returned.
                handler.post(new ImportedMarkerPopupRunnable(this, RseApplication.importedMarker));
            }
            // onPause cancels the countdown, so a cancelled task is restarted here with a full
            // four seconds and the bar still hides after the activity comes back.
            if ((volumeBarTimerTask != null) && volumeBarTimerTask.isCancelled()) {
                startVolumeBarTimer();
            }
        }

    }

    @Override
    public final void onTrimMemory(int level) {
        // Clears the shared bitmap cache for every trim level before the platform handling runs.
        VehicleDataFacade.bitmapCache.clear();
        super.onTrimMemory(level);
    }

    @Override
    public final void addOnAutoScrollChangedListener(OnAutoScrollChangedListener listener) {
        autoScrollListeners.add(listener);
    }

    /**
     * The overlay is clickable only with a listener, so passing null also stops it from consuming
     * clicks.
     */
    public void setOverlayClickListener(View.OnClickListener listener) {
        FrameLayout overlay = findViewById(R.id.popover_root_overlay);
        overlay.setOnClickListener(listener);
        overlay.setClickable(listener != null);
    }

    /**
     * Overlay touches outside the listed search and edit fields drop the current focus and hide
     * the keyboard. The listener returns false, so the touch still reaches other handlers.
     */
    public void installOverlayTouchListener() {
        View overlay = findViewById(R.id.popover_root_overlay);
        if (overlay != null) {
            overlay.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    AppCompatActivity activity = RseActivity.this;
                    View[] touchableIds = new View[]{
                            activity.findViewById(R.id.NAVIGATION_LIST_PLACES_Default_BTN_SwitchSearchContext),
                            activity.findViewById(R.id.et_searchbox),
                            activity.findViewById(R.id.sv_listview_filter),
                            activity.findViewById(R.id.detailsheader_title_edit),
                            activity.findViewById(R.id.NAVIGATION_LIST_APPOINTMENTS_Default_BTN_PastAppointmentsBack),
                    };

                    // Raw coordinates are screen coordinates, which match getLocationOnScreen
                    // below.
                    int x = Math.round(event.getRawX());
                    int y = Math.round(event.getRawY());

                    boolean isOnEditableElement = false;

                    // check if touch is on touchable id
                    Rect viewRect = new Rect();
                    int[] location = new int[2];
                    for (View touchableId : touchableIds) {
                        // Views absent from the current layout come back as null and are skipped.
                        if (touchableId != null) {
                            // The rect spans the view's size from its top-left corner. Adding the
                            // on-screen offset makes it comparable with the raw touch point.
                            viewRect.set(0, 0, touchableId.getWidth(), touchableId.getHeight());
                            touchableId.getLocationOnScreen(location);
                            viewRect.bottom = viewRect.bottom + location[1];
                            viewRect.left = viewRect.left + location[0];
                            viewRect.right = viewRect.right + location[0];
                            viewRect.top = viewRect.top + location[1];
                            if (viewRect.contains(x, y)) {
                                isOnEditableElement = true;
                                break;
                            }
                        }
                    }

                    if (!isOnEditableElement) {
                        View currentFocus = RseActivity.this.getCurrentFocus();
                        // A focused TwoFingerHorizontalScrollView keeps its focus, but the
                        // keyboard is hidden either way.
                        if (currentFocus != null && !(currentFocus instanceof TwoFingerHorizontalScrollView)) {
                            currentFocus.clearFocus();
                        }
                        UIHelper.hideKeyboard(RseActivity.this.getApplicationContext(), view);
                    }
                    return false;
                }
            });
        }
    }

    public void removeOverlayTouchListener() {
        View overlay = findViewById(R.id.popover_root_overlay);
        if (overlay != null) {
            overlay.setOnTouchListener(null);
        }
    }

    @Override
    public void onPause() {
        // Undoes what onResume installs, and is skipped while recreating just as onResume is.
        if (!recreating) {
            cancelVolumeBarTimer();
            removeOverlayTouchListener();
        }

        super.onPause();
    }

    public abstract void applyVolumeVisibility(final boolean isVolumeVisible);

    /**
     * Called at the end of onCreate for a new instance. MainActivity sets up its views in its own
     * onCreate after this, so nothing is done here.
     */
    public void initViews() {
    }

    public void cancelVolumeBarTimer() {
        // cancel(true) interrupts the sleeping task. The reference is kept so that onResume can
        // see the task was cancelled and restart it.
        if (volumeBarTimerTask != null) {
            volumeBarTimerTask.cancel(true);
        }
    }

    public void startVolumeBarTimer() {
        // Cancelling first keeps a single countdown, so each call restarts the full four-second
        // delay.
        cancelVolumeBarTimer();

        volumeBarTimerTask = new WaitToCloseVolumeBarTimerTask();
        volumeBarTimerTask.execute();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The subclass must have set muteButton, previousButton, nextButton and volumeUpButton by
        // now; volumeDownButton is optional.
        if (!recreating) {
            muteButton.setOnClickListener(new VehicleDataClickListener(this));
            previousButton.setOnClickListener(new VehicleClientRefreshClickListener(this));
            nextButton.setOnClickListener(new SaiTaskClickListener(this));
            volumeUpButton.setOnClickListener(new AnimatorToggleClickListener(this));
            if (volumeDownButton != null) {
                volumeDownButton.setOnClickListener(new AnimatorStartClickListener(this));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Listeners notified by setAutoScrollEnabled; null entries are skipped during notification.
     */
    public final Collection<OnAutoScrollChangedListener> autoScrollListeners = new ConcurrentSet<>();

    public final MapHelperInt getMapHelper() {
        final AbstractMapScreenFragment mapFragment = (presenter != null) ? presenter.getMapFragment() : null;
        // Returns MapHelperNull.INSTANCE in place of a real helper when there is no presenter or
        // no map fragment.
        return (mapFragment != null) ? mapFragment.getMapHelper() : MapHelperNull.INSTANCE;
    }

    @Override
    public final void setAutoScrollEnabled(final boolean autoScrollEnabled) {
        // Stores the value and notifies every listener on each call, even when the value did not
        // change.
        this.autoScrollActive = autoScrollEnabled;
        for (final OnAutoScrollChangedListener listener : autoScrollListeners) {
            if (listener != null) {
                listener.onAutoScrollChanged(autoScrollEnabled);
            }
        }
    }

    @Override
    public final void removeOnAutoScrollChangedListener(OnAutoScrollChangedListener listener) {
        autoScrollListeners.remove(listener);
    }

    @Override
    public final boolean isAutoScrollActive() {
        return autoScrollActive;
    }

    /**
     * The playlist's avatar cache, filled here with the avatar of every device on the Wi-Fi.
     */
    public AvatarCache avatarCache;

    public void registerAvatarCache(AvatarCache avatarCache) {
        // Replaces any earlier cache, so later device updates go to the new one.
        this.avatarCache = avatarCache;
    }

    /**
     * Besides the listeners, the avatar cache learns each device's avatar from its identity
     * service, under the UDN of the device and of its embedded devices (playlist entries name the
     * media server's UDN).
     */
    @Override
    public void onAvailableDevicesChanged(final List<UpnpDevice> devices) {
        super.onAvailableDevicesChanged(devices);
        // Read once into a local, so the same cache is locked and filled even if
        // registerAvatarCache runs meanwhile.
        AvatarCache cache = avatarCache;
        if (cache != null) {
            synchronized (cache) {
                for (UpnpDevice device : devices) {
                    if (device.hasService(IdentityService.UDA_SERVICE_TYPE)) {
                        Object avatar = device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Avatar");
                        // Devices without the identity service or without an Avatar value leave
                        // the cache unchanged, and existing entries are never removed here.
                        if (avatar != null) {
                            cache.avatarIndices.put(device.udn, avatar.toString());
                            for (UpnpDevice embedded : device.embeddedDevices) {
                                cache.avatarIndices.put(embedded.udn, avatar.toString());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Backing field of isAutoScrollActive; writing it directly skips listener notification.
     */
    public boolean autoScrollActive;

    @Override
    public void onDismiss() {
        // When the dialog closes, the overlay click listener is removed and the overlay stops
        // being clickable.
        setOverlayClickListener(null);
    }

    /**
     * Current volume bar animation; the hide task cancels a running one and then replaces it.
     */
    public AnimatorSet volumeBarAnimator = null;
}

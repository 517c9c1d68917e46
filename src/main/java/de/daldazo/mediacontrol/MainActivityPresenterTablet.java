/*
 * Acts as the tablet presenter behind MainActivity: it places the destination list, media browser,
 * player and playlist fragments into the activity's containers and swaps them as vehicle and user
 * events arrive. Vehicle callbacks (connection, media state, sound flag, restriction mode) and UI
 * callbacks (back, search results, page changes, animations) both arrive here and are turned into
 * fragment transactions and activity view updates. Shared state is guarded by two read/write locks
 * inherited from the base class; when a method holds both, it takes modeLock before stateLock. The
 * initialized flag follows onStart/onStop and the attached flag follows attach/dispose, and most
 * callbacks act only while both are set.
 */
package de.daldazo.mediacontrol;

import android.animation.Animator;
import android.content.ContentUris;
import android.location.Address;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.splash.listeners.ClearTabletFlagRunnable;
import app.splash.listeners.EnableTabletFlagRunnable;
import app.splash.listeners.ResetTabletFlagRunnable;
import app.splash.listeners.EnableTabletFlagTask;
import app.media.radio.ViewHideRunnable;
import app.media.radio.ViewShowRunnable;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.destinations.calendar.CalendarDetailsFragment;
import de.daldazo.mediacontrol.destinations.calendar.CalendarFragmentTablet;
import de.daldazo.mediacontrol.destinations.contacts.ContactDetailsFragment;
import de.daldazo.mediacontrol.destinations.contacts.ContactsFragmentTablet;
import de.daldazo.mediacontrol.destinations.favorites.FavoriteDestinationsFragmentTablet;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationDetailsFragment;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationsFragmentTablet;
import de.daldazo.mediacontrol.destinations.search.SearchDestinationsFragmentTablet;
import de.daldazo.mediacontrol.destinations.search.SearchResultDetailsFragment;
import de.daldazo.mediacontrol.map.map_screen_fragment.MapScreenFragmentTablet;
import de.daldazo.mediacontrol.media.EmptyPlayerFragment;
import de.daldazo.mediacontrol.media.MediaPlayerAndPlaylistFragment;
import de.daldazo.mediacontrol.media.MediaPlayerFragment;
import de.daldazo.mediacontrol.media.MediaPlayerWrapperFragment;
import de.daldazo.mediacontrol.media.PlaylistFragment;
import de.daldazo.mediacontrol.media.RadioPlayerWrapperFragment;
import de.daldazo.mediacontrol.media.browser.MediaBrowserFragment;
import de.daldazo.mediacontrol.media.laststateholders.LastMediaStateHolder;
import de.daldazo.mediacontrol.media.localmode.PlaybackPreferencesCache;
import de.daldazo.mediacontrol.preferences.TutorialDialogFragment;
import de.tellero.sai.System_RestrictionMode;

import java.util.List;

public class MainActivityPresenterTablet
    extends AbstractMainActivityPresenter
    implements OnMibMediaStateChangedListener
{
    /**
     * Last activity whose fragments were installed; attach compares against it so a repeat attach
     * with the same activity skips the fragment setup.
     */
    public MainActivity mainActivity;
    public SearchIterator searchIterator;

    /**
     * Fragment shown in the destination_fragment container, kept in sync with the container by
     * onBackPressed and replaced by showListForType and onSearchResults.
     */
    public MainActivityBaseFragment currentDestinationFragment;
    public MediaBrowserFragment mediaBrowserFragment;
    public MediaPlayerAndPlaylistFragment mediaPlayerAndPlaylistFragment;
    public PlaylistFragment playlistFragment;
    /**
     * The player wrappers are created lazily by showUpperFragment and reused while non-null;
     * dispose clears them so the next attach builds new ones.
     */
    public MediaPlayerWrapperFragment mediaPlayerWrapperFragment;
    public MediaPlayerFragment mediaPlayerFragment;
    public RadioPlayerWrapperFragment radioPlayerWrapperFragment;

    public AbstractMapScreenFragment mapScreenFragment;
    /**
     * Starts as UNKNOWN, so the first real state passed to updateMediaState or mediaStateChanged
     * differs and installs a player fragment.
     */
    public MediaState mediaState = MediaState.UNKNOWN;

    // 0 = media, 1 = media and navigation, 2 = navigation
    public int contextTab = 1;
    /**
     * Refreshed from vehicle settings on each createAnimator call and read by createHideAnimator,
     * which therefore sees the value from the last show animation.
     */
    public MediaState activeMediaState = MediaState.MEDIA;

    /**
     * Holds the media state that was current before the latest mediaStateChanged call;
     * showUpperFragment reads it for the restore case.
     */
    public LastMediaStateHolder lastMediaStateHolder;

    /**
     * True while search is active; then the volume controls are enabled only for the A2LS media
     * state.
     */
    public boolean contentHidden;

    /**
     * Picks the tablet text resources for the pending message and the three user modes, and starts
     * with an empty last-state holder.
     */
    public MainActivityPresenterTablet()
    {
        super();

        this.pendingTextRes = R.string.MESSAGE_Info_PopUp_ConnectionUnstable;

        this.mode2TextRes = R.string.MESSAGE_Info_PopUp_UserModeChild;
        this.mode0TextRes = R.string.MESSAGE_Info_PopUp_UserModeNormal;
        this.mode1TextRes = R.string.MESSAGE_Info_PopUp_UserModeChauffeur;

        this.lastMediaStateHolder = new LastMediaStateHolder(null);
    }

    /**
     * Marks the presenter initialized before the base start runs, under the mode write lock, so
     * readers holding the mode read lock never see a half-started presenter; the media-state
     * listener is registered last.
     */
    @Override
    public final void onStart()
    {
        this.modeLock.writeLock().lock();
        try {
            this.initialized = true;

            super.onStart();

            this.vehicleData.addMibMediaStateListener(this);
        } finally {
            this.modeLock.writeLock().unlock();
        }
    }

    /**
     * Routes a failure through the same guarded path as an established connection, so the media
     * state is re-read from vehicle settings.
     */
    @Override
    public void connectionFailed(Exception e)
    {
        this.connectionEstablished();
    }

    /**
     * Does nothing unless both initialized and attached; otherwise re-reads the vehicle media
     * state, which swaps the upper fragment only if it changed.
     */
    @Override
    public void connectionEstablished()
    {
        this.modeLock.readLock().lock();
        try {
            this.stateLock.readLock().lock();
            try {
                if (initialized && attached) {
                    super.connectionEstablished();

                    this.updateMediaState(this.vehicleData.mibSettings.getMediaState());

                    this.activity.uiParts.showDisconnected();
                }
            } finally {
                this.stateLock.readLock().unlock();
            }
        } finally {
            this.modeLock.readLock().unlock();
        }
    }

    /**
     * Same guard and media-state refresh as connectionEstablished, taken after the base class has
     * handled the loss.
     */
    @Override
    public void connectionLost()
    {
        this.modeLock.readLock().lock();
        try {
            this.stateLock.readLock().lock();
            try {
                if (initialized && attached) {
                    super.connectionLost();

                    this.updateMediaState(this.vehicleData.mibSettings.getMediaState());

                    this.activity.uiParts.showConnected();
                }
            } finally {
                this.stateLock.readLock().unlock();
            }
        } finally {
            this.modeLock.readLock().unlock();
        }
    }

    @Override
    public void onShowPending()
    {
        this.activity.setBalanceFaderVisible(true);
    }

    @Override
    public void onHidePending() {
        this.activity.setBalanceFaderVisible(false);
    }

    /**
     * Ordinals 0 and 1 show the balance fader and 2 hides it; any other ordinal, a null mode or a
     * disconnected vehicle leaves it unchanged.
     */
    @Override
    public void onModeChanged(System_RestrictionMode.ModeEnumeration mode) {
        if (mode == null || !this.vehicleData.isConnected()) return;
        switch (mode.ordinal()) {
            case 0:
            case 1:
                this.activity.setBalanceFaderVisible(true);
                break;
            case 2:
                this.activity.setBalanceFaderVisible(false);
                break;
        }
    }

    /**
     * Returns false on every path, including when detached; it only consumes a back step
     * internally by closing a visible details view or popping one media browser level.
     */
    @Override
    public final boolean onBackPressed() {
        this.stateLock.writeLock().lock();
        try {
            if (!this.attached) return false;

            // Re-reads the destination container so a fragment placed there by other code is what
            // the checks below inspect.
            final Fragment destinationFragment = this.fragmentManager.findFragmentById(R.id.destination_fragment);
            if (destinationFragment != null && destinationFragment instanceof MainActivityBaseFragment) {

                this.currentDestinationFragment = (MainActivityBaseFragment) destinationFragment;
            }

            // A visible details fragment takes priority: it is told there is no selection and the
            // media browser is not touched.
            if (this.currentDestinationFragment instanceof AbstractDetailsFragment) {
                if (UIHelper.isVisible(currentDestinationFragment.getView())) {
                    ((AbstractDetailsFragment) this.currentDestinationFragment).onNoSelection();
                    return false;
                }
            }

            if (this.mediaBrowserFragment != null) {

                if (UIHelper.isVisible(this.mediaBrowserFragment.getView())) {
                    // Only pops when more than one entry remains, so the root level of the browser
                    // is never executed away.
                    if (this.mediaBrowserFragment.actionStack.size() > 1) {
                        this.mediaBrowserFragment.actionStack.executeTop();
                        return false;
                    }
                }
            }
        } finally {
            this.stateLock.writeLock().unlock();
        }
        return false;
    }

    /**
     * Takes no lock itself; showListForType calls it while holding the state write lock and then
     * runs the pending transaction.
     */
    public final void showDestination(final MainActivityBaseFragment fragment)
    {
        final FragmentManager manager = this.fragmentManager;

        final FragmentTransaction transaction = manager.beginTransaction();

        // Leaving the current destination resets search iteration and clears search markers so
        // stale results do not stay on the map.
        if (this.searchIterator != null) {

            this.searchIterator.reset();
        }

        this.activity.getMapHelper().clearSearchMarkers();

        transaction.replace(R.id.destination_fragment, fragment);
        // Commits even if the activity state is already saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    // Switches on the ordinal of the media state: 0 shows the radio player,
    // 1 and 2 the media player, 3 restores the player of the last known state.
    public final void showUpperFragment(final FragmentManager fragmentManager, final MediaState mediaState)
    {
        switch (mediaState.ordinal())
        {
            case 0:
            {
                if (this.radioPlayerWrapperFragment == null)
                {
                    this.radioPlayerWrapperFragment = new RadioPlayerWrapperFragment();
                }

                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.upperfragment, this.radioPlayerWrapperFragment);
                transaction.commit();
                break;
            }
            case 1:
            case 2:
            {
                if (this.mediaPlayerWrapperFragment == null)
                {
                    this.mediaPlayerWrapperFragment = new MediaPlayerWrapperFragment();
                    this.mediaPlayerFragment = mediaPlayerWrapperFragment.playerFragment;
                }

                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.upperfragment, this.mediaPlayerWrapperFragment);
                transaction.commit();
                break;
            }
            case 3:
            {
                // With no holder nothing is shown, and a holder without a recorded state returns
                // early, leaving the current upper fragment in place.
                if (this.lastMediaStateHolder != null)
                {
                    if (this.lastMediaStateHolder.mediaState == null)
                    {
                        return;
                    }

                    // Example: if the player for ordinal 1 was showing and a state with ordinal 3
                    // arrives, mediaStateChanged stored ordinal 1 in the holder, so the media
                    // player wrapper is put back.
                    switch (this.lastMediaStateHolder.mediaState.ordinal())
                    {
                        case 0:
                        {
                            if (this.radioPlayerWrapperFragment == null)
                            {
                                this.radioPlayerWrapperFragment = new RadioPlayerWrapperFragment();
                            }

                            // This nested branch commits through the presenter's own
                            // fragmentManager field rather than the argument.
                            final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                            transaction.replace(R.id.upperfragment, this.radioPlayerWrapperFragment);
                            transaction.commit();
                            break;
                        }
                        case 1:
                        case 2:
                        {
                            if (this.mediaPlayerWrapperFragment == null)
                            {
                                this.mediaPlayerWrapperFragment = new MediaPlayerWrapperFragment();
                                this.mediaPlayerFragment = mediaPlayerWrapperFragment.playerFragment;
                            }

                            final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                            transaction.replace(R.id.upperfragment, this.mediaPlayerWrapperFragment);
                            transaction.commit();
                            break;
                        }
                        default:
                        {
                            final FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                            transaction.replace(R.id.upperfragment, new EmptyPlayerFragment());
                            transaction.commit();
                            break;
                        }
                    }
                }
                break;
            }
            default:
            {
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.upperfragment, new EmptyPlayerFragment());
                transaction.commit();
                break;
            }
        }
    }

    /**
     * Swaps the upper fragment only when the state differs, so repeating the same state costs no
     * transaction.
     */
    public void updateMediaState(final MediaState mediaState)
    {
        if (this.mediaState != mediaState)
        {
            this.mediaState = mediaState;

            this.showUpperFragment(this.fragmentManager, mediaState);

        }
    }

    @Override
    public final void mediaStateChanged(final MediaState newMediaState)
    {
        // Records the previous state before any lock is taken, so the restore case in
        // showUpperFragment can fall back to it.
        this.lastMediaStateHolder.mediaState = this.mediaState;

        this.modeLock.readLock().lock();
        try {
            this.stateLock.readLock().lock();
            try {
                // The status UI and volume controls are updated for every new state, even when the
                // presenter is not initialized or attached.
                this.activity.uiParts.updateMediaState(newMediaState);

                this.activity.updateVolumeControls(contentHidden ? newMediaState == MediaState.A2LS : true);

                // The fragment swap, by contrast, needs both flags and an actual change of state.
                if (this.initialized && this.attached && this.mediaState != newMediaState) {

                    this.mediaState = newMediaState;

                    this.showUpperFragment(this.fragmentManager, newMediaState);
                }
            } finally {
                this.stateLock.readLock().unlock();
            }
        } finally {
            this.modeLock.readLock().unlock();
        }
    }

    @Override
    public void onRefresh() {
        // An active local playback is told it is visible again before the controller resumes.
        if (this.localModeController.isPlaybackActive()) {
            this.localModeController.onVisibilityChanged(true);
        }
        this.localModeController.onResume();
    }

    @Override
    public void onPause() {
        this.activity.uiParts.resetUi();
        this.activity.uiParts.stopAnimation();
    }

    /**
     * Clears attached first under the state write lock so locked methods that check attached
     * return early once disposal begins.
     */
    @Override
    public void dispose() {
        this.stateLock.writeLock().lock();

        this.attached = false;

        this.currentMode = null;

        // The local mode controller is disposed and dropped here, before the base class disposes
        // its own state.
        this.localModeController.dispose();
        this.localModeController = null;

        this.mapScreenFragment = null;
        super.dispose();


        // Dropping the cached fragments makes the next attach and showUpperFragment create fresh
        // instances.
        this.mediaPlayerAndPlaylistFragment = null;
        this.mediaPlayerWrapperFragment = null;
        this.currentDestinationFragment = null;
        this.mediaBrowserFragment = null;
        this.playlistFragment = null;
        this.mediaPlayerFragment = null;
        this.radioPlayerWrapperFragment = null;


        this.stateLock.writeLock().unlock();
    }

    /**
     * Passes the current connection state to the local mode controller before the base volume
     * handling runs.
     */
    @Override
    public void onVolumeChanged() {

        this.localModeController.onConnectionStateChanged(this.connectionState);

        super.onVolumeChanged();
    }

    /**
     * Clears initialized before unregistering, under the mode write lock, so guarded callbacks
     * already waiting stop acting.
     */
    @Override
    public final void onStop()
    {
        this.modeLock.writeLock().lock();
        try {
            this.initialized = false;

            if (this.vehicleData != null) {

                // Removes this listener straight from the settings' listener collection; a null
                // vehicleData skips the removal.
                this.vehicleData.mibSettings.mediaStateListeners.remove(this);
            }

            super.onStop();
        } finally {
            this.modeLock.writeLock().unlock();
        }
    }

    /**
     * Sets attached before the base attach so code it triggers already sees the presenter as
     * attached.
     */
    @Override
    public void attach(final MainActivity activity) {
        this.stateLock.writeLock().lock();
        try {
            this.attached = true;

            super.attach(activity);

            // Replaces the shared playback preferences cache with one bound to the new activity on
            // every attach.
            PlaybackPreferencesCache.instance = new PlaybackPreferencesCache(activity);

            // The fragment setup below runs only for a different activity than the last one
            // installed.
            if (this.mainActivity != activity) {

                this.searchIterator = this.activity.fragmentLists.searchIterator;

                this.mainActivity = activity;

                // Without a previous destination, the recent destinations list is the default.
                if (this.currentDestinationFragment == null) {
                    this.currentDestinationFragment = new RecentDestinationsFragmentTablet();
                }

                final FragmentManager manager = this.fragmentManager;

                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.destination_fragment, this.currentDestinationFragment);
                transaction.commit();

                if (this.mediaBrowserFragment == null) {
                    this.mediaBrowserFragment = new MediaBrowserFragment();
                }

                transaction = manager.beginTransaction();
                transaction.replace(R.id.subscreen_media_left, this.mediaBrowserFragment);
                transaction.commit();

                if (this.mediaPlayerAndPlaylistFragment == null) {
                    this.mediaPlayerAndPlaylistFragment = new MediaPlayerAndPlaylistFragment();
                }

                transaction = manager.beginTransaction();
                transaction.replace(R.id.subscreen_media_right, this.mediaPlayerAndPlaylistFragment);
                transaction.commit();

                // Runs the three commits above synchronously, so the containers hold their
                // fragments before the optional playlist and the subscreen setup.
                manager.executePendingTransactions();

                // The playlist goes into the lower container only when the connection's feature
                // set lists GLOBAL_PLAYLIST.
                if (this.connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.GLOBAL_PLAYLIST)) {
                    if (this.playlistFragment == null) {
                        this.playlistFragment = new PlaylistFragment();
                    }

                    transaction = manager.beginTransaction();
                    transaction.replace(R.id.lowerfragment, this.playlistFragment);
                    transaction.commit();
                }

                // Restores the page and context buttons for the saved tab, then the player for the
                // current media state.
                this.activity.setSubscreen(this.contextTab);

                this.updateContextButtons(this.contextTab);

                this.showUpperFragment(this.fragmentManager, this.mediaState);
            }
        } finally {
            this.stateLock.writeLock().unlock();
        }
    }

    /**
     * Acts only while initialized and attached and only on a real change; example: muteRequested
     * false and muted true sets it true and shows the active mute icon.
     */
    @Override
    public void soundFlagChanged(final boolean muted)
    {
        this.modeLock.readLock().lock();
        try {
            this.stateLock.readLock().lock();
            try {
                if (initialized && attached && this.muteRequested != muted) {

                    this.muteRequested = muted;

                    final int imageRes = muted ? R.drawable.mute_active : R.drawable.mute;
                    this.activity.muteButton.setImageResource(imageRes);
                }
            } finally {
                this.stateLock.readLock().unlock();
            }
        } finally {
            this.modeLock.readLock().unlock();
        }
    }

    /**
     * showDetails opens a details fragment for the item; otherwise a non-empty list of addresses
     * is shown on the map.
     */
    @Override
    public void onSearchResults(final boolean showDetails,
                                final int position,
                                final List<Address> list,
                                MapHelper.ItemType itemType,
                                final Uri uri)
    {
        AbstractDetailsFragment detailFragment = null;
        RseFragmentLists.ListType listType = null;

        if (showDetails) {
            // Contacts, favorites and calendar entries also get a list type, used to look up the
            // list id; recent, current and search results get a details fragment but no list id,
            // and any other type opens nothing.
            if (itemType == MapHelper.ItemType.CONTACT) {
                detailFragment = new ContactDetailsFragment();
                listType = RseFragmentLists.ListType.CONTACTS;

            } else if (itemType == MapHelper.ItemType.FAVORITE) {
                detailFragment = new FavoritesDetailsFragment();
                listType = RseFragmentLists.ListType.FAVORITES;

            } else if (itemType == MapHelper.ItemType.CALENDAR_FUTURE || itemType == MapHelper.ItemType.CALENDAR_PAST) {
                detailFragment = new CalendarDetailsFragment();
                listType = RseFragmentLists.ListType.CALENDAR;

            } else if (itemType == MapHelper.ItemType.RECENT || itemType == MapHelper.ItemType.CURRENT) {

                detailFragment = new RecentDestinationDetailsFragment();

            } else if (itemType == MapHelper.ItemType.SEARCH) {

                detailFragment = new SearchResultDetailsFragment();
            }

            if (detailFragment != null) {
                if (this.activity.fragmentLists != null) {
                    // Stores the position for the list fragments before the details fragment
                    // replaces the destination.
                    this.activity.fragmentLists.selectedPosition = position;
                }

                if (listType != null) {
                    this.activity.setListId(this.activity.getListItemId(listType, position));
                }

                this.currentDestinationFragment = detailFragment;

                final FragmentManager manager = this.fragmentManager;

                final FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.destination_fragment, this.currentDestinationFragment);

                transaction.commit();

                // Runs the replacement now, so the details fragment is in place when this method
                // returns.
                this.fragmentManager.executePendingTransactions();
            }
        } else if (list != null && !list.isEmpty()) {

            // Contacts additionally get all of their addresses plotted with the contact photo; the
            // plain list is still shown below.
            if (itemType == MapHelper.ItemType.CONTACT) {
                AbstractMapScreenFragment mapFragment = getMapFragment();

                if (mapFragment != null) {
                    MapHelperInt mapUtils = mapFragment.getMapHelper();

                    if (mapUtils != null) {

                        // Builds the photo URI from the contact row; example: id 42 gives the
                        // Contacts content URI with 42 appended, then the photo directory segment.
                        long contactId = this.activity.getListItemId(RseFragmentLists.ListType.CONTACTS, position);

                        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);

                        Uri contactPhotoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);

                        mapUtils.showAddressesWithUri(AddressHelper.getContactAddresses(contactId), itemType, contactPhotoUri);
                    }
                }
            }

            // Address markers are cleared and the selection moved only when the position differs
            // from the activity's current list position.
            final int hiddenItemId = this.activity.getListPosition();

            if (position != hiddenItemId) {
                this.activity.getMapHelper().clearAddressMarkers();

                if (this.activity.fragmentLists != null) {
                    this.activity.fragmentLists.selectedPosition = position;
                }
            }

            if (MapHelper.ItemType.SEARCH == itemType) {

                // Search results are selected by the activity's list position, not by the position
                // argument.
                this.activity.getMapHelper().selectSearchResult(this.activity.getListPosition());
            } else {

                this.showAddressesOnMap(list, itemType, uri);
            }
        }
    }

    /**
     * Returns the UI to its idle state and restarts its animation.
     */
    @Override
    public void onSearchCleared() {
        this.activity.uiParts.resetUi();
        this.activity.uiParts.startAnimation();
    }

    @Override
    public final void showListForType(final MapHelper.ItemType itemType)
    {
        this.stateLock.writeLock().lock();
        try {
            // Detached presenters ignore the request.
            if (!this.attached) return;

            final FragmentManager manager = this.fragmentManager;

            final FragmentTransaction transaction = manager.beginTransaction();

            // Any list switch drops the list selection and the search query.
            this.activity.setListPosition(-1);

            if (this.activity.fragmentLists != null) {
                this.activity.fragmentLists.searchQuery = "";
            }

            switch (itemType) {
                case RECENT:
                case CURRENT:
                    // Each case builds a new list fragment only if a fragment of that type is not
                    // already current, so repeated taps keep the existing list.
                    if (!(this.currentDestinationFragment instanceof RecentDestinationsFragmentTablet)) {
                        this.currentDestinationFragment = new RecentDestinationsFragmentTablet();
                        this.showDestination(currentDestinationFragment);
                    }
                    break;
                case CALENDAR_FUTURE:
                case CALENDAR_PAST:
                    if (!(this.currentDestinationFragment instanceof CalendarFragmentTablet)) {
                        this.currentDestinationFragment = new CalendarFragmentTablet();
                        this.showDestination(currentDestinationFragment);
                    }
                    break;
                case FAVORITE:
                    if (!(this.currentDestinationFragment instanceof FavoriteDestinationsFragmentTablet)) {
                        this.currentDestinationFragment = new FavoriteDestinationsFragmentTablet();
                        this.showDestination(currentDestinationFragment);
                    }
                    break;
                case CONTACT:
                    if (!(this.currentDestinationFragment instanceof ContactsFragmentTablet)) {
                        this.currentDestinationFragment = new ContactsFragmentTablet();
                        this.showDestination(currentDestinationFragment);
                    }
                    break;
                case SEARCH:
                    // The search list bypasses showDestination, so the search iterator and search
                    // markers stay; only address markers are cleared.
                    if (!(this.currentDestinationFragment instanceof SearchDestinationsFragmentTablet)) {
                        this.activity.getMapHelper().clearAddressMarkers();
                        this.currentDestinationFragment = new SearchDestinationsFragmentTablet();
                        transaction.replace(R.id.destination_fragment, this.currentDestinationFragment);
                        transaction.commitAllowingStateLoss();
                    }
                    break;
            }


            // Runs the queued replacement synchronously while the state lock is still held.
            this.fragmentManager.executePendingTransactions();
        } finally {
            this.stateLock.writeLock().unlock();
        }
    }

    /**
     * Returns null when detached or when no fragment sits in the map container; the first lookup
     * found is cached until dispose clears it.
     */
    @Override
    public final AbstractMapScreenFragment getMapFragment()
    {
        this.stateLock.readLock().lock();
        try {
            if (!this.attached)
                return null;

            if (this.mapScreenFragment == null) {
                this.mapScreenFragment = (MapScreenFragmentTablet) this.fragmentManager.findFragmentById(R.id.mapscreen_fragment);
            }

            return this.mapScreenFragment;
        } finally {
            this.stateLock.readLock().unlock();
        }
    }

    @Override
    public Animator createHideAnimator()
    {
        this.stateLock.readLock().lock();
        try {
            if (!this.attached) return null;
            // With local player support and a media state other than A2LS, the hide animation also
            // restores the panel animated by uiParts; otherwise only the volume controls change.
            if (this.connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.LOCAL_PLAYER_SUPPORTED) &&
                    this.activeMediaState != MediaState.A2LS) {

                return AnimatorFactory.build(
                        new ClearTabletFlagRunnable(this),
                        this.activity.createVolumeAnimation(View.VISIBLE, true),
                        this.activity.createVolumeSliderAnimation(View.GONE, false),
                        this.activity.uiParts.createHideAnimation(View.VISIBLE, true)
                );
            } else {
                return AnimatorFactory.build(
                        new ResetTabletFlagRunnable(this),
                        this.activity.createVolumeAnimation(View.VISIBLE, true),
                        this.activity.createVolumeSliderAnimation(View.GONE, false)
                );
            }
        } finally {
            this.stateLock.readLock().unlock();
        }
    }

    @Override
    public Animator createAnimator()
    {
        this.stateLock.readLock().lock();
        try {
            // Reads the current media state before the attached check, so activeMediaState is
            // refreshed even when no animator is returned.
            this.activeMediaState = this.vehicleData.mibSettings.getMediaState();

            if (!this.attached) return null;
            // Same condition as createHideAnimator, here collapsing the uiParts panel and bringing
            // in the volume slider.
            if (this.connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.LOCAL_PLAYER_SUPPORTED) &&
                    this.activeMediaState != MediaState.A2LS) {

                return AnimatorFactory.build(
                        new EnableTabletFlagTask(this),
                        this.activity.uiParts.createHideAnimation(View.GONE, false),
                        this.activity.createVolumeSliderAnimation(View.VISIBLE, true),
                        this.activity.createVolumeAnimation(View.GONE, false)
                );
            } else {
                return AnimatorFactory.build(
                        new EnableTabletFlagRunnable(this),
                        this.activity.createVolumeSliderAnimation(View.VISIBLE, true),
                        this.activity.createVolumeAnimation(View.GONE, false)
                );
            }
        } finally {
            this.stateLock.readLock().unlock();
        }
    }

    /**
     * Updates the buttons before storing the new tab, and only when the page changed.
     */
    @Override
    public void onPageChanged(int position) {

        if (position != this.contextTab) {

            this.updateContextButtons(position);
            this.contextTab = position;
        }
    }

    @Override
    public void scrollToSubscreen(final View view)
    {
        this.activity.onUserInteraction();

        UIHelper.hideKeyboard(view.getContext(), view);

        // Stays -1 for any other view id, in which case no scroll happens; pages 0 to 2 follow the
        // contextTab numbering.
        int tabPage = -1;

        switch (view.getId()) {
            case R.id.STATUS_BAR_Default_BTN_ContextMedia:
                tabPage = 0;
                break;
            case R.id.STATUS_BAR_Default_BTN_ContextMediaNavigation:
                tabPage = 1;
                break;
            case R.id.STATUS_BAR_Default_BTN_ContextNavigation:
                tabPage = 2;
                break;
        }

        if (tabPage > -1) {

            this.activity.uiParts.scrollToPage(tabPage);
        }
    }

    /**
     * While search is active the player views are hidden; ending search shows them again.
     */
    @Override
    public void setSearchActive(final boolean active)
    {
        contentHidden = active;
        // Same volume rule as mediaStateChanged, but the media state is read through the
        // VehicleDataFacade singleton.
        this.activity.updateVolumeControls(contentHidden ? VehicleDataFacade.getInstance().mibSettings.getMediaState() == MediaState.A2LS : true);

        if (contentHidden)
        {
            if (this.mediaPlayerFragment != null)
            {
                View fragmentView = this.mediaPlayerFragment.getView();

                if (fragmentView != null)
                {
                    fragmentView.setVisibility(View.GONE);
                }
            }
            if (this.mediaPlayerAndPlaylistFragment != null)
            {
                View fragmentView = this.mediaPlayerAndPlaylistFragment.getView();

                if (fragmentView != null)
                {
                    fragmentView.setVisibility(View.GONE);
                }
            }
            if (this.mediaPlayerWrapperFragment != null)
            {
                View fragmentView = this.mediaPlayerWrapperFragment.getView();

                if (fragmentView != null)
                {
                    fragmentView.setVisibility(View.GONE);
                }
            }
            if (this.radioPlayerWrapperFragment != null)
            {
                View fragmentView = this.radioPlayerWrapperFragment.getView();

                if (fragmentView != null)
                {
                    // The radio wrapper view is hidden through a runnable posted to its message
                    // queue, while the other views change visibility immediately.
                    fragmentView.post(new ViewHideRunnable(fragmentView));
                }
            }
        }
        else
        {
            if (this.mediaPlayerFragment != null)
            {
                View fragmentView = this.mediaPlayerFragment.getView();

                if (fragmentView != null)
                {
                    fragmentView.setVisibility(View.VISIBLE);
                }
            }
            if (this.mediaPlayerAndPlaylistFragment != null)
            {
                View fragmentView = this.mediaPlayerAndPlaylistFragment.getView();

                if (fragmentView != null)
                {
                    fragmentView.setVisibility(View.VISIBLE);
                }
            }
            if (this.mediaPlayerWrapperFragment != null)
            {
                View fragmentView = this.mediaPlayerWrapperFragment.getView();

                if (fragmentView != null)
                {
                    fragmentView.setVisibility(View.VISIBLE);
                }
            }
            if (this.radioPlayerWrapperFragment != null)
            {
                View fragmentView = this.radioPlayerWrapperFragment.getView();

                if (fragmentView != null)
                {
                    // Showing the radio wrapper is likewise deferred through the view's queue.
                    fragmentView.post(new ViewShowRunnable(fragmentView));
                }
            }
        }
    }

    @Override
    public void showTutorial()
    {
        TutorialDialogFragment newFragment = new TutorialDialogFragment();
        // Shows the tutorial dialog through the activity's support fragment manager under the tag
        // fragment_tutorial.
        newFragment.show(this.activity.getSupportFragmentManager(), "fragment_tutorial");
    }

    @Override
    public void onNavigationChanged()
    {
        // Resets the UI and clears its selection when navigation changes.
        this.activity.uiParts.resetUi();
        this.activity.uiParts.clearSelection();
    }

    /**
     * Gives exactly one of the three context controls its enabled image and selected state; any
     * tab other than 0, 1 or 2 changes nothing.
     */
    public void updateContextButtons(final int tabPage)
    {
        switch (tabPage) {
            case 0: {
                this.activity.leftArrow.setImageResource(R.drawable.context_media_enabled);
                this.activity.uiParts.setContextButtonImage(R.drawable.context_media_navi_disabled);
                this.activity.rightArrow.setImageResource(R.drawable.context_navi_disabled);

                this.activity.leftArrow.setSelected(true);
                this.activity.uiParts.setContextButtonSelected(false);
                break;
            }
            case 1: {
                this.activity.leftArrow.setImageResource(R.drawable.context_media_disabled);
                this.activity.uiParts.setContextButtonImage(R.drawable.context_media_navi_enabled);
                this.activity.rightArrow.setImageResource(R.drawable.context_navi_disabled);

                this.activity.leftArrow.setSelected(false);
                this.activity.uiParts.setContextButtonSelected(true);
                break;
            }
            case 2: {
                this.activity.leftArrow.setImageResource(R.drawable.context_media_disabled);
                this.activity.uiParts.setContextButtonImage(R.drawable.context_media_navi_disabled);
                this.activity.rightArrow.setImageResource(R.drawable.context_navi_enabled);

                this.activity.leftArrow.setSelected(false);
                this.activity.uiParts.setContextButtonSelected(false);
                this.activity.rightArrow.setSelected(true);
                // Returns so the trailing deselect of the right arrow does not undo the selection
                // made just above.
                return;
            }

            default:
                return;
        }
        // Reached only from tabs 0 and 1, which both leave the right arrow unselected.
        this.activity.rightArrow.setSelected(false);
    }
}

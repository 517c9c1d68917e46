/*
 * Drives a slidable playlist panel below a media player. A ViewSlider moves the container between
 * collapsed, anchored and expanded fractions, and each settle or drag maps the fraction onto a
 * queue state whose pixel height is posted as a sticky QueueStateChangedEvent. While resumed, the
 * fragment is the shared PlaylistPresenter's view, and its refresh callback updates the track
 * count label, the delete and clear buttons, the back-to-active button and the play indicator.
 * When an entry went missing, refresh also pulses the animated background. Child lock mode from
 * the vehicle data blocks both queue buttons, and layout changes recompute the expanded fraction
 * from the view height minus the menu bar.
 */
package de.daldazo.mediacontrol.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistPresenter;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistView;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistWithActualListView;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistMasterRemote;
import de.daldazo.mediacontrol.mhservice.playlist.DeleteAllTracksCallback;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;
import de.tellero.sai.System_RestrictionMode;

import java.util.HashMap;

/**
 * Playlist and MediaPlayerFragment
 */
public class MediaPlayerAndPlaylistFragment extends MainActivityBaseFragment implements PlaylistView, OnMibUserModeChangedListener {

    public static final String TAG = MediaPlayerAndPlaylistFragment.class.getSimpleName();

    /**
     * Slider fraction of the anchored position; it is also the share of the view height used as
     * the MEDIUM_MODE playlist height.
     */
    public static final Float ANCHOR_POSITION = 0.55f;
    /**
     * A fraction at or below LOWER_THRESHOLD counts as collapsed, one up to UPPER_THRESHOLD as
     * medium, and anything above as expanded; onDragged, togglePlaylist and the up/down arrow all
     * use these bands.
     */
    public static final Float LOWER_THRESHOLD = 0.35f;
    public static final Float UPPER_THRESHOLD = 0.75f;

    /**
     * Created in onCreateView, so togglePlaylist and the touch handlers depend on the view having
     * been created.
     */
    public ViewSlider slider;

    /**
     * Application-wide presenter assigned in onCreateView; several blocks lock on it before
     * reading its model or entries.
     */
    public PlaylistPresenter presenter;

    /**
     * Assigned near the end of onCreateView; togglePlaylist uses it to skip to the next track.
     */
    public VehicleDataFacade vehicleDataFacade;

    @BindView(R.id.back_to_active_playlist)
    public ImageButton mBackToActive;
    @BindView(R.id.number_of_tracks_playlist)
    public TextView textViewNumberTracks;
    @BindView(R.id.playlist_icon_indicator)
    public ImageView playlistIconIndicator;
    @BindView(R.id.divider_lower_headline_playlist)
    public View dividerLowerHeadlinePlaylist;
    @BindView(R.id.playlist_footer)
    public View footerPanel;
    @BindView(R.id.headline_query_playlist)
    public TextView mHeadlineQueryPlaylist;
    @BindView(R.id.playlist_up_down)
    public ImageView buttonOpenClosePlaylist;
    @BindView(R.id.playlist_container)
    public RelativeLayout mPlaylistContainer;
    @BindView(R.id.clear_queue_button)
    public ImageView mClearQueue;
    @BindView(R.id.delete_queue_button)
    public ImageView mDeleteQueue;
    /**
     * Target of the missing-entry pulse; the two animation listeners and StartAnimationRunnable
     * reach it through this field.
     */
    @BindView(R.id.animated_background)
    public ImageView animatedBackground;

    /**
     * Current playlist state.
     */
    public QueueStateChangedEvent.QueueState queueState = QueueStateChangedEvent.QueueState.MAX_MODE;

    /**
     * Height ratio of the expanded playlist, depending on the screen size.
     */
    public float queueHeightRatio = 1.0f;

    /**
     * Set by userModeChanged; when true, updateQueueButtons disables both queue buttons.
     */
    public boolean childLockEnabled = false;
    /**
     * Holds the playlist's track count as written by UpdateTrackCountRunnable, not a position; 0
     * makes the queue count as empty.
     */
    public int currentTrackIndex = 0;

    /**
     * Posts a {@link QueueStateChangedEvent} with the playlist height that belongs to the new queue state.
     *
     * @param newQueueState the new mode for the queue
     */
    public static void postQueueChangeEvent(MediaPlayerAndPlaylistFragment fragment, QueueStateChangedEvent.QueueState newQueueState) {
        // Locking on the fragment makes the compare and the update of queueState one step for
        // concurrent callers.
        synchronized (fragment) {
            // A call with the current state posts nothing, so repeated onDragged calls within one
            // band send a single event.
            if (fragment.queueState != newQueueState) {
                fragment.queueState = newQueueState;
                int playlistHeight = 0;
                float dimensionPixelSize;
                switch (fragment.queueState) {
                    case HIDDEN:
                        // A container hidden with GONE, as onViewCreated does without the global
                        // playlist feature, reports height 0; otherwise the header height stays
                        // visible.
                        if (fragment.mPlaylistContainer.getVisibility() != View.GONE) {
                            dimensionPixelSize = fragment.getResources().getDimension(R.dimen.playlist_slider_header_height);
                            playlistHeight = (int) dimensionPixelSize;
                        }
                        break;
                    case MEDIUM_MODE:
                        // Example: a 1000 px tall view gives 550 px in MEDIUM_MODE.
                        dimensionPixelSize = (float) fragment.getView().getHeight() * ANCHOR_POSITION;
                        playlistHeight = (int) dimensionPixelSize;
                        break;
                    case MAX_MODE:
                        // queueHeightRatio comes from the layout listener; a 1000 px view with a
                        // 120 px menu bar gives a ratio of 0.88 and so 880 px.
                        dimensionPixelSize = fragment.getView().getHeight() * (fragment.queueHeightRatio);
                        playlistHeight = (int) dimensionPixelSize;
                        break;
                }
                QueueStateChangedEvent queueStateEvent = new QueueStateChangedEvent(newQueueState, playlistHeight);
                // Posted sticky, so subscribers that register later still receive the latest state
                // and height.
                MhEventBus.eventBus.postSticky(queueStateEvent);
            }
        }
    }

    @Override
    public void refresh() {
        // The selected entry id is 0-based, so the label gets it plus one.
        int currentIndex = presenter.getSelectedEntryId();
        updateTrackNumberText(currentIndex + 1);
        updateQueueButtons();
        // show the button only while playing and the selected entry is outside the visible range
        boolean highlightButton =
                presenter.model.playing
                        && !(presenter.selectedIndex >= presenter.firstVisible
                        && presenter.selectedIndex < presenter.firstVisible + presenter.visibleItemCount);
        // Example: with firstVisible 10 and 5 visible items, indices 10 to 14 count as visible, so
        // a selected index of 20 while playing shows the button. INVISIBLE rather than GONE keeps
        // the space the button takes.
        mBackToActive.setVisibility(highlightButton ? View.VISIBLE : View.INVISIBLE);
        // Shows queue_play while playing but paused, queue_pause while playing, and plain queue
        // when nothing plays; it reads the same application presenter that onCreateView stores in
        // presenter.
        playlistIconIndicator.setImageResource(RseApplication
                .getPlaylistPresenter().model.playing
                ? (RseApplication.getPlaylistPresenter().model.mediaDataPaused ? R.drawable.queue_play
                : R.drawable.queue_pause)
                : R.drawable.queue);

        // entryMissing works as a one-shot flag; it is cleared at the end, so each report triggers
        // a single pulse.
        if (presenter.model.entryMissing) {
            // Clearing any running animation and zeroing alpha restarts the pulse from invisible
            // if refresh fires again mid-pulse.
            animatedBackground.clearAnimation();
            animatedBackground.setAlpha(0f);

            // fading in animation
            AlphaAnimation alphaIn = new AlphaAnimation(0f, 1.0f);
            alphaIn.setDuration(1000);

            // fading out animation
            AlphaAnimation alphaOut = new AlphaAnimation(1.0f, 0f);
            alphaOut.setDuration(1000);

            // The fade-in listener starts alphaOut when it ends, so one pulse lasts about 2
            // seconds in total.
            alphaIn.setAnimationListener(new FadeInAnimationListener(this, alphaOut));
            alphaOut.setAnimationListener(new FadeOutAnimationListener(this));

            // Started through the UI thread runner, as the track count update is.
            RseApplication.uiThreadRunner.execute(new StartAnimationRunnable(this, alphaIn));

            presenter.model.entryMissing = false;
        }
    }

    /**
     * Handles taps on the headline and the play indicator. In every band a tap skips to the next
     * track while media plays and is not paused. From the collapsed band the tap also anchors the
     * panel. From the medium band it collapses the panel only when playback is paused. In the
     * expanded band the panel stays where it is.
     */
    public void togglePlaylist() {
        if (slider.getPosition() <= LOWER_THRESHOLD) {
            if(presenter.model.playing && !presenter.model.mediaDataPaused) {
                vehicleDataFacade.mediaPlayerFacade.nextTrack();
            }
            anchorPlaylist(true);
        } else if (slider.getPosition() <= UPPER_THRESHOLD) {
            if(presenter.model.playing && !presenter.model.mediaDataPaused) {
                vehicleDataFacade.mediaPlayerFacade.nextTrack();
            }
            if(presenter.model.mediaDataPaused) {
                slider.setState(ViewSlider.SliderState.COLLAPSED, true);
                showCollapsedPlaylist();
            }
        } else {
            if(presenter.model.playing && !presenter.model.mediaDataPaused) {
                vehicleDataFacade.mediaPlayerFacade.nextTrack();
            }
        }
    }

    /**
     * Recomputes the icon and enabled state of the delete and clear buttons from
     * currentTrackIndex, the entries' anyUnavailable flag and childLockEnabled; refresh,
     * userModeChanged and UpdateTrackCountRunnable call it.
     */
    public final void updateQueueButtons() {

        boolean emptyPlaylist = (currentTrackIndex == 0);
        boolean playlistHasEntriesToClear = false;
        if (!emptyPlaylist) {
            // Read under the presenter lock, like the other reads of presenter state here.
            synchronized (presenter) {
                playlistHasEntriesToClear = presenter.entries.anyUnavailable;
            }
        }
        // Check childlock AND empty playlist
        boolean buttonBlock = emptyPlaylist;
        // Delete is enabled whenever the queue has tracks and child lock is off; its icon and its
        // disabled state follow the same condition.
        mDeleteQueue.setImageResource(!childLockEnabled && !buttonBlock ? R.drawable.delete_queue
                : R.drawable.delete_queue_disabled);
        buttonBlock = childLockEnabled || buttonBlock;
        UIHelper.setDisabled(mDeleteQueue, buttonBlock);

        //clear only if the playlist has entries to clear
        buttonBlock = emptyPlaylist || !playlistHasEntriesToClear;
        // Clear also needs at least one unavailable entry; for example, 5 tracks that are all
        // available leave it disabled.
        mClearQueue.setImageResource(!childLockEnabled && playlistHasEntriesToClear ? R.drawable.clean_queue
                : R.drawable.clean_queue_disabled);
        buttonBlock = childLockEnabled || buttonBlock;
        UIHelper.setDisabled(mClearQueue, buttonBlock);
    }

    /**
     * Takes the playlist size under the presenter lock, then hands the label update, with the
     * 1-based current track, to the UI thread runner.
     */
    private void updateTrackNumberText(int currentTrack) {
        int trackCount;
        synchronized (presenter) {
            trackCount = presenter.model.playlist.size();
        }
        RseApplication.uiThreadRunner.execute(new UpdateTrackCountRunnable(this, trackCount, currentTrack));
    }

    // scrolls the playlist back towards the selected entry
    @OnClick
    public void onClickBackToActive() {
        PlaylistWithActualListView listView = presenter.listView;
        int halfVisible = presenter.visibleItemCount / 2;
        int visibleCenter = presenter.firstVisible + halfVisible;
        int selectedIndex = presenter.selectedIndex;
        // The target lies half a page past the selected entry, on the side away from the current
        // view centre. Example: firstVisible 0, 6 visible items and selected index 20 give a
        // centre of 3, which is below 20, so the target is 23.
        int targetPosition = selectedIndex + (visibleCenter > selectedIndex ? -halfVisible : halfVisible);
        // Clamps the target into the list's index range before highlighting it.
        if (targetPosition <= 0) {
            targetPosition = 0;
        } else {
            int itemCount = presenter.itemCount;
            if (targetPosition >= itemCount) {
                targetPosition = itemCount - 1;
            }
        }
        listView.highlightEntry(targetPosition);
    }

    @OnClick
    public void onClickClear() {
        // The Runnable passed to the two-button popup calls model.addUnsentEntries under the
        // presenter lock.
        activity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.TWO_BUTTONS,
                getActivity().getString(R.string.MEDIA_PLAYER_PLAYLIST_MESSAGE_CLEANPLAYLIST), null,
                false, new Runnable() {
                    @Override
                    public void run() {
                        synchronized (presenter) {
                            presenter.model.addUnsentEntries();
                        }
                    }
                }, null);
    }

    @OnClick
    public void onClickDelete() {
        activity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.TWO_BUTTONS,
                getActivity().getString(R.string.MEDIA_PLAYER_PLAYLIST_MESSAGE_DELETEPLAYLIST), null,
                false, new Runnable() {
                    @Override
                    public void run() {
                        // Locks the presenter first, then the master remote; the selection is
                        // reset to -1 before the DeleteAllTracks action is invoked.
                        synchronized (presenter) {
                            presenter.selectedIndex = -1;
                            PlaylistMasterRemote masterRemote = presenter.model.masterRemote;
                            synchronized (masterRemote) {
                                UpnpDevice device = masterRemote.device;
                                // Without a device nothing is sent, but the selection has already
                                // been cleared.
                                if (device != null) {
                                    // The remote's reply is handled by DeleteAllTracksCallback,
                                    // which receives the master remote.
                                    device.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE)
                                            .invoke("DeleteAllTracks", null, new DeleteAllTracksCallback(masterRemote));
                                }
                            }
                        }
                    }
                }, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_player_playlist, container, false);

        presenter = RseApplication.getPlaylistPresenter();
        ButterKnife.bind(this, rootView);
        // Registers this fragment as the presenter's view before rebuilding the entries; onPause
        // and onResume later repeat the unregister and the register.
        presenter.playlistView = this;
        presenter.rebuildEntries();

        // Define handles of touchable areas for collapsing and expanding playlist
        HashMap<Integer, View.OnClickListener> touchHandles = new HashMap<>();
        // Headline and indicator taps both go through togglePlaylist, while the up/down arrow only
        // moves the panel.
        touchHandles.put(R.id.headline_query_playlist, new View.OnClickListener() {
            public void onClick(View v) {
                togglePlaylist();
            }
        });
        touchHandles.put(R.id.playlist_icon_indicator, new View.OnClickListener() {
            public void onClick(View v) {
                togglePlaylist();
            }
        });
        touchHandles.put(R.id.playlist_up_down, new View.OnClickListener() {
            public void onClick(View v) {
                // Arrow taps anchor the panel from the collapsed and expanded bands and collapse
                // it from the medium band.
                if (slider.getPosition() <= LOWER_THRESHOLD) {
                    anchorPlaylist(false);
                } else if ((slider.getPosition() <= UPPER_THRESHOLD)){
                    slider.setState(ViewSlider.SliderState.COLLAPSED, true);
                    showCollapsedPlaylist();
                } else {
                    anchorPlaylist(false);
                }
            }
        });

        // Initialize slider on view holder for button slider transitions
        slider = new ViewSlider(mPlaylistContainer, R.id.playlist_header, touchHandles);
        // Each slider callback first sets the arrow icon and divider, then posts the matching
        // queue state, and postQueueChangeEvent drops repeats.
        slider.listener = new ViewSlider.ViewSliderListener() {
            @Override
            public void onAnchored(float fraction) {
                showMediumPlaylist();
                postQueueChangeEvent(MediaPlayerAndPlaylistFragment.this, QueueStateChangedEvent.QueueState.MEDIUM_MODE);
            }

            @Override
            public void onDragged(float fraction) {
                // Example: a drag to 0.5 is above 0.35 and at most 0.75, so it maps to
                // MEDIUM_MODE.
                if (fraction <= LOWER_THRESHOLD) {
                    showCollapsedPlaylist();
                    postQueueChangeEvent(MediaPlayerAndPlaylistFragment.this, QueueStateChangedEvent.QueueState.HIDDEN);
                } else if ((fraction <= UPPER_THRESHOLD)) {
                    showMediumPlaylist();
                    postQueueChangeEvent(MediaPlayerAndPlaylistFragment.this, QueueStateChangedEvent.QueueState.MEDIUM_MODE);
                } else {
                    showFullPlaylist();
                    postQueueChangeEvent(MediaPlayerAndPlaylistFragment.this, QueueStateChangedEvent.QueueState.MAX_MODE);
                }
            }

            @Override
            public void onCollapsed(float fraction) {
                showCollapsedPlaylist();
                postQueueChangeEvent(MediaPlayerAndPlaylistFragment.this, QueueStateChangedEvent.QueueState.HIDDEN);
            }

            @Override
            public void onExpanded(float fraction) {
                showFullPlaylist();
                postQueueChangeEvent(MediaPlayerAndPlaylistFragment.this, QueueStateChangedEvent.QueueState.MAX_MODE);
            }
        };

        // Register anchor position if it lies between the collapsed and expanded fractions
        float anchorPosition = ANCHOR_POSITION;
        // 0.55 becomes the anchor only if it lies strictly between the slider's collapsed and
        // expanded fractions; otherwise anchoredFraction keeps the slider's own value.
        if (anchorPosition > slider.collapsedFraction && anchorPosition < slider.expandedFraction) {
            slider.anchoredFraction = anchorPosition;
        }

        // Store height ratio for height calculation
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Example: a 1000 px view and a 120 px menu bar give a ratio of 0.88, which also
                // becomes the slider's expanded fraction.
                float height = v.getHeight();
                float afBarHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.media_content_menus_height);
                // Subtract the menu bar height from the total height.
                queueHeightRatio = 1 - (afBarHeight / height);
                slider.expandedFraction = queueHeightRatio;
            }
        });

        // Collapse on the first layout
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs once: it collapses the panel without animation on the first layout, then
                // removes itself.
                slider.setState(ViewSlider.SliderState.COLLAPSED, false);
                v.removeOnLayoutChangeListener(this);
            }
        });

        //initialize the queue layout for the current state.
        queueState = QueueStateChangedEvent.QueueState.MAX_MODE;
        // queueState was just set to MAX_MODE, so this picks the full layout; the first-layout
        // listener then collapses the slider.
        if (queueState == QueueStateChangedEvent.QueueState.HIDDEN) {
            showCollapsedPlaylist();
        } else if (queueState == QueueStateChangedEvent.QueueState.MEDIUM_MODE) {
            showMediumPlaylist();
        } else {
            showFullPlaylist();
        }

        //If not connected to vehicle, disable playlist header
        vehicleDataFacade = VehicleDataFacade.getInstance();
        // Without a vehicle connection the three header controls are disabled and the arrow is
        // made unclickable.
        if (!vehicleDataFacade.isConnected()) {
            UIHelper.setDisabled(buttonOpenClosePlaylist, true);
            UIHelper.setDisabled(mHeadlineQueryPlaylist, true);
            UIHelper.setDisabled(playlistIconIndicator, true);
            buttonOpenClosePlaylist.setClickable(false);
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops user mode callbacks and detaches from the presenter; rebuildEntries then runs with
        // no view set.
        VehicleDataFacade.getInstance().mibSettings.userModeListeners.remove(this);
        presenter.playlistView = null;
        presenter.rebuildEntries();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: it registers for user mode changes and reattaches to the presenter
        // before rebuilding.
        VehicleDataFacade.getInstance().addMibUserModeListener(this);
        presenter.playlistView = this;
        presenter.rebuildEntries();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the sticky connection state, or the initial state if none was posted, and hides the
        // whole playlist when the global playlist feature is absent.
        BelvaLinConnectionState connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class,
                ConnectionStateEvent.INITIAL_STATE).connectionState;
        BelvaLinFeaturesMatrix.Feature feature = BelvaLinFeaturesMatrix.Feature.GLOBAL_PLAYLIST;
        if (!connectionState.features.features.contains(feature)) {
            mPlaylistContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void userModeChanged(System_RestrictionMode.ModeEnumeration modeValue) {
        // Any mode other than CHILD_LOCK turns child lock off and wires both queue buttons to
        // their confirmation popups; child lock removes both click listeners, and
        // updateQueueButtons then redraws the icons.
        if (modeValue != System_RestrictionMode.ModeEnumeration.CHILD_LOCK) {
            childLockEnabled = false;
            mDeleteQueue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickDelete();
                }
            });
            mClearQueue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickClear();
                }
            });
        } else {
            childLockEnabled = true;
            mDeleteQueue.setOnClickListener(null);
            mClearQueue.setOnClickListener(null);
        }
        updateQueueButtons();
    }

    /**
     * The show methods change only the arrow icon and the divider, never the slider position.
     */
    public final void showCollapsedPlaylist() {
        buttonOpenClosePlaylist.setImageResource(R.drawable.queue_up);
        dividerLowerHeadlinePlaylist.setVisibility(View.INVISIBLE);
    }

    public final void showMediumPlaylist() {
        buttonOpenClosePlaylist.setImageResource(R.drawable.queue_up_down);
        dividerLowerHeadlinePlaylist.setVisibility(View.VISIBLE);
    }

    private void showFullPlaylist() {
        buttonOpenClosePlaylist.setImageResource(R.drawable.queue_down);
        dividerLowerHeadlinePlaylist.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the medium layout first, then animates the slider to its anchored fraction.
     */
    public final void anchorPlaylist(boolean openQueue) {
        showMediumPlaylist();
        slider.setState(ViewSlider.SliderState.ANCHORED, true);
    }
}

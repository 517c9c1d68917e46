/*
 * Shows the playlist in a QueueView and wires the list to a PlaylistPresenter obtained from the
 * application. The view is created and bound first. onResume then attaches this fragment to the
 * presenter as its list view, gives the presenter's avatar cache the activity, rebuilds the
 * entries, and registers for user-mode changes and bus events; onPause undoes these steps. Reading
 * the entry count and playing an entry are done while holding the presenter's own lock. In
 * child-lock mode, taps, long clicks and touches on the list are all disabled.
 */
package de.daldazo.mediacontrol.media;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.AvatarCache;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.daldazo.mediacontrol.media.browser.playlist.Entry;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistListViewAdapter;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistPresenter;
import de.daldazo.mediacontrol.media.browser.playlist.PlayEntryVisitor;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistView;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistWithActualListView;
import de.daldazo.mediacontrol.media.browser.playlist.view.DragAndDropOverlayView;
import de.daldazo.mediacontrol.media.browser.playlist.view.QueueView;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.AvailableDevicesChangedEvent;
import de.tellero.sai.System_RestrictionMode;

public class PlaylistFragment extends MainActivityBaseFragment implements PlaylistWithActualListView, OnMibUserModeChangedListener {
    public static final String TAG = PlaylistFragment.class.getSimpleName();

    @BindView(R.id.MEDIA_PLAYER_PLAYLIST)
    public QueueView mPlaylistView;
    @BindView(R.id.MEDIA_PLAYER_PLAYLIST_LB_EMPTYSTATE)
    public TextView mPlaylistEmptyInfo;
    @BindView(R.id.MEDIA_PLAYER_PLAYLIST_LB_EMPTYSTATE_SECOND_LINE)
    public TextView mPlaylistEmptyInfoSecondLine;
    @BindView(R.id.MEDIA_PLAYER_PLAYLIST_EMPTY_LAYOUT)
    public RelativeLayout mPlaylistEmptyLayout;
    @BindView(R.id.queue_drag_overlay)
    public DragAndDropOverlayView overlayView;

    /**
     * Created in onViewCreated. refresh and the event handlers use it, so they must not run before
     * the view exists.
     */
    public PlaylistListViewAdapter listAdapter;

    /**
     * Taken from RseApplication in onCreateView. onPause and onResume only detach and reattach
     * this fragment; they never replace the presenter.
     */
    public PlaylistPresenter presenter;

    /**
     * In any mode other than CHILD_LOCK, the QueueView handles long clicks and touches itself, and
     * a plain tap plays the tapped entry. CHILD_LOCK removes all three listeners, leaving the list
     * display-only.
     */
    @Override
    public void userModeChanged(System_RestrictionMode.ModeEnumeration childRestrictionMode) {
        if (childRestrictionMode != System_RestrictionMode.ModeEnumeration.CHILD_LOCK) {
            mPlaylistView.setOnItemLongClickListener(mPlaylistView);
            mPlaylistView.setOnTouchListener(mPlaylistView);
            mPlaylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The entry is looked up by its adapter position, and the visitor then plays
                    // it while holding the presenter lock.
                    Entry entry = presenter.getEntry(position);
                    synchronized (presenter) {
                        entry.accept(new PlayEntryVisitor(presenter));
                    }
                }
            });
        } else {
            mPlaylistView.setOnItemLongClickListener(null);
            mPlaylistView.setOnTouchListener(null);
            mPlaylistView.setOnItemClickListener(null);
        }
    }

    /**
     * Reads the entry count under the lock and hides the list when it is empty: 0 entries makes it
     * INVISIBLE, while any other count makes it VISIBLE. The adapter is then told to redraw its
     * rows.
     */
    @Override
    public void refresh() {
        int size;
        synchronized (presenter) {
            size = presenter.entries.getEntryCount();
        }
        mPlaylistView.setVisibility(size == 0 ? View.INVISIBLE : View.VISIBLE);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter loses its activity and list-view references before rebuildEntries, so that
     * rebuild runs without this fragment attached. Adapter highlighting is switched off until the
     * next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        MhEventBus.unregister(this);
        VehicleDataFacade.getInstance().mibSettings.userModeListeners.remove(this);
        presenter.avatarCache.activity = null;
        presenter.listView = null;
        presenter.rebuildEntries();
        listAdapter.highlightEnabled = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // listView is set before rebuildEntries, so the rebuild runs with this fragment attached.
        presenter.listView = this;
        AvatarCache avatarCache = presenter.avatarCache;
        avatarCache.activity = activity;
        activity.registerAvatarCache(avatarCache);
        presenter.rebuildEntries();
        listAdapter.highlightEnabled = true;
        VehicleDataFacade.getInstance().addMibUserModeListener(this);
        MhEventBus.registerSticky(this);
    }

    @Override
    public final View onCreateView(LayoutInflater setCompatInflater, ViewGroup compatContainer, Bundle savedInstanceState) {
        // The presenter is fetched before inflating, so it already exists when onViewCreated
        // builds the adapter around it.
        presenter = RseApplication.getPlaylistPresenter();
        // Inflating with a null parent means layout_ attributes on the root of playlist_layout are
        // not applied.
        final View view = setCompatInflater.inflate(R.layout.playlist_layout, null, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the adapter and listeners below, because they all use the bound
        // views.
        ButterKnife.bind(this, view);

        listAdapter = new PlaylistListViewAdapter(activity, presenter);
        mPlaylistView.setAdapter(listAdapter);
        mPlaylistView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Copies the visible window and the current entry count into the presenter. For
            // example, rows 10 to 17 on screen give firstVisible 10 and visibleItemCount 8. It
            // then asks the presenter's playlistView, if one is attached, to refresh with that
            // window.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int count;
                synchronized (presenter) {
                    count = presenter.entries.getEntryCount();
                }
                presenter.visibleItemCount = visibleItemCount;
                presenter.firstVisible = firstVisibleItem;
                presenter.itemCount = count;
                PlaylistView playlistView = presenter.playlistView;
                if (playlistView != null) {
                    playlistView.refresh();
                }
            }
        });
        // Both empty-state lines load the same font asset, whose path comes from the LightFont
        // string resource.
        mPlaylistEmptyInfo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), activity.getResources().getString(R.string.LightFont)), Typeface.NORMAL);
        mPlaylistEmptyInfoSecondLine.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), activity.getResources().getString(R.string.LightFont)), Typeface.NORMAL);
        mPlaylistView.setDragAndDropOverlayView(overlayView);
        // With the empty view set, the list shows mPlaylistEmptyLayout whenever the adapter has no
        // rows.
        mPlaylistView.setEmptyView(mPlaylistEmptyLayout);
    }

    /**
     * Receives queue state events on the main thread but takes no action on them.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(QueueStateChangedEvent event) {
        // empty
    }

    /**
     * Redraws all rows on the main thread when the available devices change; the entries
     * themselves are not rebuilt here.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(AvailableDevicesChangedEvent event) {
        listAdapter.notifyDataSetChanged();
    }
    /**
     * Only scrolls the list to index; highlighting is left to the adapter, whose highlightEnabled
     * flag is on only while this fragment is resumed.
     */
    @Override
    public void highlightEntry(int index) {
        mPlaylistView.smoothScrollToPosition(index);
    }
}

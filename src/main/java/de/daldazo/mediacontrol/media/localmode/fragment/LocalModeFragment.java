/*
 * Drives a local media browser and player panel in which one list view switches between a media
 * adapter (containers and items) and a device adapter, while a header shows the current item, its
 * cover or video surface, and its progress. The host calls in through update and on methods to
 * change adapters, breadcrumbs and the header, and user taps go back out through uiListener,
 * playbackListener and fragmentSwitch. The fields currentItem and containers, together with the
 * scroll position, decide whether the return-to-active button is shown. onCreateView must read the
 * connection state before setupViews runs, because setupViews picks the breadcrumb controller from
 * it. Event-bus registration is paired with resume and pause.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;
import com.squareup.picasso.Picasso;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.util.TimeAndTimeLeft;
import de.daldazo.mediacontrol.common.vehicledata.listeners.adapters.OnSeekBarChangeListenerAdapter;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.media.localmode.BreadcrumbController;
import de.daldazo.mediacontrol.media.localmode.FragmentType;
import de.daldazo.mediacontrol.media.localmode.FullScreenFragmentTrigger;
import de.daldazo.mediacontrol.media.localmode.LocalBreadcrumbController;
import de.daldazo.mediacontrol.media.localmode.adapter.DidlObjectAdapter;
import de.daldazo.mediacontrol.media.localmode.adapter.UpnpDeviceAdapted;
import de.daldazo.mediacontrol.media.localmode.adapter.util.DidlObjectComparator;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.AvailableDevicesChangedEvent;
import de.daldazo.mediacontrol.utils.CacheableCoversDownloader;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.SortedSet;

/**
 * Implements the scroll listener only to record which rows are visible, which decides whether the
 * current item is on screen.
 */
public class LocalModeFragment extends AbstractLocalModeFragmentAdapter implements AbsListView.OnScrollListener {

    public static final String TAG = LocalModeFragment.class.getSimpleName();

    @BindView(R.id.btn_exit_localmode)
    public ImageView mCloseButton;

    @BindView(R.id.iv_return_to_active)
    public ImageView mBackToActive;

    @BindView(R.id.imageview_surface_pause)
    public ImageView mMediaCoverPause;

    @BindView(R.id.imageview_surface_play)
    public ImageView mMediaCoverPlay;

    @BindView(R.id.ll_breadcrumbs_containter)
    public LinearLayout mBreadcrumbContainer;

    @BindView(R.id.tv_media_detail_artist_album)
    public TextView mMediaPlayerTextArtistAlbum;

    @BindView(R.id.tv_media_detail_title)
    public TextView mMediaPlayerTextTitle;

    @BindView(R.id.lv_media_player_media_list)
    public ListView mListView;

    @BindView(R.id.tv_time_since_start)
    public TextView mTimeSinceStart;

    @BindView(R.id.tv_time_to_end)
    public TextView mTimeToEnd;

    @BindView(R.id.iv_previous_track)
    public ImageView mMediaPlayerPreviousTrack;

    @BindView(R.id.iv_next_track)
    public ImageView mMediaPlayerNextTrack;

    @BindView(R.id.seekbar)
    public SeekBar mProgressBar;

    @BindView(R.id.iv_media_player_cover)
    public ImageView mMediaPlayerCover;

    @BindView(R.id.surfaceView)
    public TextureView mPlayerView;

    @BindView(R.id.iv_load_animation)
    public LoadingIndicatorImageView mLoadingAnimation;

    /**
     * Chosen in setupViews from the connection state and replaced whenever the view is rebuilt.
     */
    public BreadcrumbController breadcrumbController;
    /**
     * Both adapters are created lazily in setupViews and reused if already set, so their contents
     * carry over when the view is recreated.
     */
    public DidlObjectAdapter adapter;
    public UpnpDeviceAdapted deviceAdapter;
    /**
     * Path of opened containers, excluding the root crumb, so crumb index i maps to
     * containers.get(i - 1).
     */
    public List<DidlContainer> containers = new ArrayList<>();
    public FullScreenFragmentTrigger fullScreenTrigger;

    /**
     * Written by onScroll and read by updateBackToActiveVisibility to test whether the current
     * item's row is on screen.
     */
    public int firstVisibleItem = 0;
    public int visibleItemCount = 0;

    /**
     * True while the user drags the seek bar, which stops updateItemProgress from moving the thumb
     * under the finger.
     */
    public boolean seeking;

    /**
     * Crumb 0 is the root and reopens the top level through onShow; for example, crumb 2 selects
     * containers.get(1).
     */
    public BreadcrumbController.BreadcrumbClickListener crumbClickListener = new BreadcrumbController.BreadcrumbClickListener() {
        @Override
        public void onCrumbClick(int index) {
            if (index == 0) {
                uiListener.onShow();
            } else {
                uiListener.onItemSelected(containers.get(index - 1));
            }
        }
    };

    /**
     * Item shown in the header; set through updateCurrentItemViews and cleared by showMediaList.
     */
    public DidlItem currentItem = null;
    /**
     * At most one overlay timer runs; each new play or pause overlay cancels the previous one so
     * an older timer cannot hide the new icon early.
     */
    public CountDownTimer coverTimer = null;

    /**
     * Read once per view creation; clickOnCover and setupViews dereference it, so it must be set
     * before either runs.
     */
    public BelvaLinConnectionState connectionState = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_mode, container, false);
        // Falls back to INITIAL_STATE when no sticky connection event has been posted yet.
        ConnectionStateEvent connectionStateEvent = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE);
        connectionState = connectionStateEvent.connectionState;
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void setPlaybackControlsEnabled(boolean enabled) {
        // Only the loading indicator's visibility changes; the null check covers calls made before
        // views are bound.
        if (mLoadingAnimation != null) {
            mLoadingAnimation.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @OnClick(R.id.btn_exit_localmode)
    public void closeOnClick() {
        if (fragmentSwitch != null) {
            fragmentSwitch.showFragment(FragmentType.NONE);
        }
    }

    @OnClick(R.id.iv_return_to_active)
    public void backToActiveOnClick() {
        if (uiListener != null) {
            uiListener.onHide();
        }
    }

    @OnClick(R.id.btn_previous_track)
    public void previousOnClick() {
        if (playbackListener != null) {
            playbackListener.onPrevious();
        }
    }

    @OnClick(R.id.btn_next_track)
    public void nextOnClick() {
        if (playbackListener != null) {
            playbackListener.onNext();
        }
    }

    @OnClick(R.id.surfaceView)
    public void clickOnSurface() {
        // Taps on the video surface behave the same as taps on the cover.
        clickOnCover();
    }

    @OnClick(R.id.imageview_cover)
    public void clickOnCover() {
        if (currentItem != null && uiListener != null) {
            // Video items open the full-screen video fragment only when SYNCHRONIZED_AUDIO is
            // supported; otherwise the item is selected again through uiListener.
            if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO) && currentItem.itemClass.isA(DidlItemClass.VIDEO)) {
                fragmentSwitch.showFragment(FragmentType.VIDEO);
            } else {
                uiListener.onItemSelected(currentItem);
            }
        }
    }

    /**
     * Stored in onAttach and used for resources in setupViews and updateItemProgress.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hands the texture view to the listener on each resume so video can render into the
        // current view.
        uiListener.setTextureView(mPlayerView);
        // Sticky registration delivers an AvailableDevicesChangedEvent posted before resume right
        // away; onPause unregisters to match.
        MhEventBus.registerSticky(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MhEventBus.unregister(this);
    }

    public void onEventMainThread(AvailableDevicesChangedEvent event) {
        // Refreshes only while the device list is on screen, because the media adapter does not
        // depend on the device set.
        if (mListView.getAdapter() == deviceAdapter) {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    public final void setupViews() {
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), context.getResources().getString(R.string.DefaultFont));
        BreadcrumbController ctrl;
        // The full breadcrumb controller is used only when online with BROWSING_OTHERS; otherwise
        // the local variant is used.
        if (connectionState.online && connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.BROWSING_OTHERS)) {
            ctrl = new BreadcrumbController(getActivity(), mBreadcrumbContainer, crumbClickListener);
        } else {
            ctrl = new LocalBreadcrumbController(getActivity(), mBreadcrumbContainer, crumbClickListener);
        }
        breadcrumbController = ctrl;
        mTimeSinceStart.setTypeface(typeface, Typeface.NORMAL);
        mTimeToEnd.setTypeface(typeface, Typeface.NORMAL);
        mMediaPlayerTextTitle.setTypeface(typeface, Typeface.NORMAL);
        mMediaPlayerTextArtistAlbum.setTypeface(typeface, Typeface.NORMAL);


        // Hidden until updateCurrentItemViews shows a non-audio item.
        mPlayerView.setVisibility(View.INVISIBLE);

        if (adapter == null) {
            adapter = new DidlObjectAdapter(getActivity());
        }

        if (deviceAdapter == null) {
            deviceAdapter = new UpnpDeviceAdapted(getActivity());
        }
        mListView.setOnScrollListener(this);

        // Starting a drag cancels the full-screen trigger and sets seeking; releasing it sends the
        // thumb position, cancels the trigger again and clears the flag.
        mProgressBar.setOnSeekBarChangeListener(new OnSeekBarChangeListenerAdapter() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (fullScreenTrigger != null) {
                    fullScreenTrigger.cancel();
                }
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (playbackListener != null) {
                    // Progress is in the same unit as the max set in updateItemProgress, which is
                    // totalMillis.
                    playbackListener.onSeek(seekBar.getProgress());
                }
                if (fullScreenTrigger != null) {
                    fullScreenTrigger.cancel();
                }
                seeking = false;
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (uiListener != null) {
                    if (mListView.getAdapter() == adapter) {
                        // In the root container, row 0 acts as a close row rather than an item.
                        if (adapter.isRootContainer() && i == 0) {
                            uiListener.onClose();
                        } else {
                            uiListener.onItemSelected(adapter.getItem(i));
                        }
                    } else {
                        // In device mode the row index maps directly into deviceAdapter.devices.
                        uiListener.onDeviceSelected(deviceAdapter.devices.get(i));
                    }
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListView.getAdapter() == adapter) {
                    // Skips the close row at position 0 of the root container.
                    if (!adapter.isRootContainer() || position != 0) {

                        // The flying window is shown only for items of the current container, not for containers.
                        AbstractDidlObject item = adapter.getItem(position);

                        // The membership test in the current container's child items makes sure
                        // the object is a DidlItem before the cast below.
                        if (item != null && adapter.currentContainer != null && adapter.currentContainer.getChildItems().contains(item)) {
                            DidlItem didlItem = (DidlItem) item;
                            AppCompatActivity activity = (MainActivity) adapter.context;
                            if (activity != null) {
                                String artist = didlItem.getArtist();
                                String title = didlItem.getTitle();
                                Rect rect = new Rect();
                                TextView nameView = (TextView) view.findViewById(R.id.tv_media_item_name);
                                nameView.getGlobalVisibleRect(rect);
                                // Shrink the rect to the vertical middle of the name view
                                rect.top = nameView.getMeasuredHeight() / 2 + rect.top;
                                // For example, a visible rect from 100 to 160 with a measured
                                // height of 60 becomes top 130 and bottom 130, a line at the
                                // vertical middle.
                                rect.bottom -= nameView.getMeasuredHeight() / 2;
                                boolean isVideo = didlItem.itemClass.isA(DidlItemClass.VIDEO);
                                // The search window is attached to the fragment's root layout,
                                // found through the activity.
                                ViewGroup root = (ViewGroup) activity.findViewById(R.id.localmode_fragment_relative_layout);
                                adapter.flyingWindowHelper.showMediaSearchWindow(root, artist, title, rect, false, isVideo);
                            }
                        }
                    }
                }
                // Returning true consumes the long press even when no window is shown.
                return true;
            }
        });

        if (mLoadingAnimation != null) {
            // The animation starts spinning once but stays hidden until
            // setPlaybackControlsEnabled(true) shows it.
            mLoadingAnimation.startSpinning();
            mLoadingAnimation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Nothing to do here.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        // Rechecked on every scroll because the current item's row may have moved into or out of
        // view.
        updateBackToActiveVisibility();
    }

    @Override
    public void updateTrackInfo(String currentDeviceName, String currentDeviceAvatarId) {
        // A non-numeric avatar id falls back to the first avatar
        int avatarIndex = 0;
        try {
            // For example, "3" gives avatar 3, while "abc" or null throws NumberFormatException
            // and gives 0.
            avatarIndex = Integer.parseInt(currentDeviceAvatarId);
        } catch (NumberFormatException e) {
            avatarIndex = 0;
        }
        breadcrumbController.deviceName = currentDeviceName;
        breadcrumbController.defaultAvatar = avatarIndex;
        // Redraws the crumbs so the root crumb picks up the new name and avatar.
        breadcrumbController.showCrumbs(containers);

        deviceAdapter.localDeviceName = currentDeviceName;
        deviceAdapter.localAvatar = avatarIndex;
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateContainerList(List<DidlContainer> containerList, DidlContainer currentDlnaContainer, boolean calledByRenderer) {
        // Copies the path rather than keeping the caller's list, so later changes by the caller do
        // not affect the crumbs.
        containers.clear();
        containers.addAll(containerList);
        breadcrumbController.showCrumbs(containers);
        if (mListView.getAdapter() != adapter) {
            mListView.setAdapter(adapter);
        }

        // Show the sorted children of the new container
        adapter.items.clear();
        // With a null container the list stays empty and currentContainer keeps its previous
        // value.
        if (currentDlnaContainer != null) {
            adapter.items.addAll(currentDlnaContainer.getChildContainers());
            adapter.items.addAll(currentDlnaContainer.getChildItems());
            // Child containers and child items are merged, then ordered by DidlObjectComparator.
            Collections.sort(adapter.items, new DidlObjectComparator());
            adapter.currentContainer = currentDlnaContainer;
        }
        adapter.notifyDataSetChanged();
        if (calledByRenderer && currentItem != null) {
            int containerCount = currentItem.parent.getChildContainers().size();
            // Row is the number of child containers plus the item's index among the child items;
            // for example, 3 containers and item index 2 give row 5.
            mListView.smoothScrollToPosition(currentItem.parent.getChildItems().indexOf(currentItem) + containerCount);
        }
        updateBackToActiveVisibility();
    }

    @Override
    public void updateDeviceList(SortedSet<UpnpDevice> devices) {
        // An empty path leaves only the root crumb, since the device list is the top level.
        containers.clear();
        breadcrumbController.showCrumbs(containers);
        if (mListView.getAdapter() != deviceAdapter) {
            mListView.setAdapter(deviceAdapter);
        }
        deviceAdapter.devices.clear();
        deviceAdapter.devices.addAll(devices);
        deviceAdapter.notifyDataSetChanged();
        updateBackToActiveVisibility();
    }

    @Override
    public void onItemSelected(UpnpDevice device, DidlItem item) {
        // Marks the item with playing state true, then shows the pause overlay for 4 seconds.
        adapter.setCurrentItem(item, true);
        deviceAdapter.highlightedDevice = device;
        deviceAdapter.isPlaying = true;
        deviceAdapter.notifyDataSetChanged();
        updateCurrentItemViews(item);
        mProgressBar.setEnabled(true);
        mMediaCoverPlay.setVisibility(View.INVISIBLE);
        mMediaCoverPause.setVisibility(View.VISIBLE);
        if (coverTimer != null) {
            coverTimer.cancel();
            coverTimer = null;
        }
        // One-shot timer: the interval equals the duration, so onTick does nothing and only
        // onFinish hides the overlay.
        coverTimer = new CountDownTimer(4000, 4000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mMediaCoverPause.setVisibility(View.INVISIBLE);
            }
        };
        coverTimer.start();
    }

    @Override
    public void onItemPlaybackStarted(UpnpDevice device, DidlItem item) {
        // Mirrors onItemSelected with playing state false and the play overlay.
        adapter.setCurrentItem(item, false);
        deviceAdapter.highlightedDevice = device;
        deviceAdapter.isPlaying = false;
        deviceAdapter.notifyDataSetChanged();
        updateCurrentItemViews(item);
        mProgressBar.setEnabled(true);
        mMediaCoverPause.setVisibility(View.INVISIBLE);
        mMediaCoverPlay.setVisibility(View.VISIBLE);
        if (coverTimer != null) {
            coverTimer.cancel();
            coverTimer = null;
        }
        coverTimer = new CountDownTimer(4000, 4000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mMediaCoverPlay.setVisibility(View.INVISIBLE);
            }
        };
        coverTimer.start();
    }

    @Override
    public void onItemRemoved(UpnpDevice device, DidlItem item) {
        // A null state clears the playing mark while keeping the item and device highlighted;
        // overlays are left unchanged.
        adapter.setCurrentItem(item, null);
        deviceAdapter.highlightedDevice = device;
        deviceAdapter.isPlaying = null;
        deviceAdapter.notifyDataSetChanged();
        updateCurrentItemViews(item);
    }

    /**
     * Updates the used {@link DidlObjectAdapter} with a new list of failed {@link DidlItem}s.
     */
    @Override
    public void handleCorruptedItems(Set<String> damagedItemIds) {
        // Replaces the whole set rather than merging it with the previous one.
        adapter.damagedItemIds.clear();
        adapter.damagedItemIds.addAll(damagedItemIds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCorruptedItem(final DidlItem item) {
        // Ignored while the device list is shown.
        if (mListView.getAdapter() == adapter) {
            if (adapter.unplayableTimers.containsKey(item.getId())) {
                // The item is already marked, so the marking lasts longer
                CountDownTimer timer = adapter.unplayableTimers.get(item.getId());
                timer.cancel();
                // Restarting runs the full 1500 ms again; for example, reports at 0 ms and 1000 ms
                // keep the mark until 2500 ms.
                timer.start();
            } else {
                CountDownTimer timer = new CountDownTimer(1500L, 1500L) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Removing the entry and redrawing ends the marking for that row.
                        adapter.unplayableTimers.remove(item.getId());
                        adapter.notifyDataSetChanged();
                    }
                };
                adapter.unplayableTimers.put(item.getId(), timer);
                adapter.notifyDataSetChanged();
                timer.start();
            }
        }
    }

    @Override
    public void showMediaList() {
        // Clearing currentItem first makes updateCurrentItemViews(null) skip all header updates,
        // so the defaults below take effect.
        currentItem = null;
        adapter.setCurrentItem(null, null);
        deviceAdapter.clearHighlight(null, null);
        updateCurrentItemViews(currentItem);
        mProgressBar.setProgress(0);
        mProgressBar.setEnabled(false);
        mMediaPlayerTextArtistAlbum.setText("");
        mMediaPlayerTextTitle.setText(R.string.MEDIA_PLAYER_ALBUM_Default_LB_NoTitleSelected);
        mTimeSinceStart.setText(R.string.Starting_Time);
        mTimeToEnd.setText(R.string.Starting_Time);
        mPlayerView.setVisibility(View.INVISIBLE);
        Picasso.with(getActivity()).load(R.drawable.media_cover_bg).into(mMediaPlayerCover, null);
        mMediaPlayerCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateItemProgress(UpnpDevice device, DidlItem didlItem, int setSeekPosition, int duration) {
        // Keeps the adapter's existing playing state and updates only the item and device
        // highlight.
        adapter.setCurrentItem(didlItem, adapter.isPlaying);
        deviceAdapter.highlightedDevice = device;
        deviceAdapter.notifyDataSetChanged();
        updateCurrentItemViews(didlItem);
        TimeAndTimeLeft timeAndTimeLeft = new TimeAndTimeLeft(setSeekPosition, duration);
        // Each of hours, minutes and seconds goes through a format resource, and % 60 keeps the
        // seconds field below 60.
        mTimeSinceStart.setText(new StringBuilder()
                .append(String.format(Locale.US, context.getResources().getString(R.string.Format_string_time_left), timeAndTimeLeft.elapsedHours)).append(":")
                .append(String.format(Locale.US, context.getResources().getString(R.string.Format_string_time_left), timeAndTimeLeft.elapsedMinutes)).append(":")
                .append(String.format(Locale.US, context.getResources().getString(R.string.Format_string_time_left), timeAndTimeLeft.elapsedSeconds % 60)).toString());

        mTimeToEnd.setText(new StringBuilder()
                .append(String.format(Locale.US, context.getResources().getString(R.string.Format_string_time_to_end), timeAndTimeLeft.leftHours)).append(":")
                .append(String.format(Locale.US, context.getResources().getString(R.string.Format_string_time_left), timeAndTimeLeft.leftMinutes)).append(":")
                .append(String.format(Locale.US, context.getResources().getString(R.string.Format_string_time_left), timeAndTimeLeft.leftSeconds % 60)).toString());

        mProgressBar.setMax(timeAndTimeLeft.totalMillis);
        // Skipped while seeking so the thumb stays where the user holds it.
        if (!seeking) {
            mProgressBar.setProgress(timeAndTimeLeft.timeMillis);
        }
    }

    public final void updateCurrentItemViews(DidlItem item) {
        // An equal item keeps the existing reference; a null item replaces a non-null current
        // item, and the views are then left as they are.
        if (currentItem == null || !currentItem.equals(item)) {
            currentItem = item;
        }
        if (currentItem != null) {
            updateBackToActiveVisibility();
            if (currentItem.itemClass.isA(DidlItemClass.AUDIO)) {
                mMediaPlayerTextTitle.setText(currentItem.getTitle());
                // Artist and album are joined with a bullet; for example, artist only gives "A •
                // ", album only gives "B", and both give "A • B".
                String artistAlbum = (currentItem.getArtist() != null && !currentItem.getArtist().trim().isEmpty() ? currentItem.getArtist() + " \u2022 " : "") + (currentItem.getAlbum() != null && !currentItem.getAlbum().trim().isEmpty() ? currentItem.getAlbum() : "");
                mMediaPlayerTextArtistAlbum.setText(artistAlbum);
                mPlayerView.setVisibility(View.INVISIBLE);
                CacheableCoversDownloader.loadCover(currentItem.getAlbumArtUri(), mMediaPlayerCover, R.drawable.media_cover_bg);
                mMediaPlayerCover.setVisibility(View.VISIBLE);
            } else {
                mMediaPlayerTextTitle.setText(currentItem.getTitle());
                mMediaPlayerTextArtistAlbum.setText(currentItem.getArtist());
                // Non-audio items hide the cover entirely and show the texture view instead.
                mMediaPlayerCover.setVisibility(View.GONE);
                mPlayerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateBackToActiveVisibility() {
        if (currentItem == null) {
            //There is no currently played item, so nothing to return to.
            mBackToActive.setVisibility(View.INVISIBLE);
        } else if (mListView.getAdapter() == deviceAdapter) {
            // In device mode the button always shows whenever an item is current.
            mBackToActive.setVisibility(View.VISIBLE);
        } else {
            //There is a currently played item...
            if (!containers.isEmpty() && containers.get(containers.size() - 1).equals(currentItem.parent)) {
                //The currently played item is in the container that is viewed right now
                int itemPosition = currentItem.parent.getChildContainers().size() + currentItem.parent.getChildItems().indexOf(currentItem);
                // The lower bound is inclusive and the upper bound strict, so the button hides for
                // rows from firstVisibleItem up to before firstVisibleItem + visibleItemCount. For
                // example, with first 10 and count 5, positions 10 to 14 hide it.
                if (itemPosition >= firstVisibleItem && itemPosition < (firstVisibleItem + visibleItemCount)) {
                    mBackToActive.setVisibility(View.INVISIBLE);
                } else {
                    mBackToActive.setVisibility(View.VISIBLE);
                }
            } else {
                //The currently played item is not in the current container.
                mBackToActive.setVisibility(View.VISIBLE);
            }
        }

    }
}

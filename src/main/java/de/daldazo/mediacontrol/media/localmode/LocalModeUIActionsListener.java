/*
 * Turns browser UI events into work on the local media player and the browse data model. Every
 * handler queues its work on one single-thread executor, so the work runs off the calling thread
 * and in the order it was submitted; a device selection queued before an item selection is applied
 * first. Selecting an item opens a container, toggles the current item, hands the item to
 * distributed playback, or saves the replaced item's position and plays the new one locally.
 * Closing reads that saved entry back for the current device and resumes it. Notices about
 * corrupted items are posted back to the main thread.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.media.localmode.listener.ContainerCallbackSuccessListener;
import de.daldazo.mediacontrol.media.localmode.listener.UIActionListenerAdapter;
import de.daldazo.mediacontrol.media.localmode.model.AbstractDataModel;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistMasterRemote;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Local implementation of UI actions listener
 *
 */
public class LocalModeUIActionsListener extends UIActionListenerAdapter {

    /**
     * Its feature set decides, in onItemSelected, whether a new item goes to distributed playback
     * or to the local player.
     */
    public BelvaLinConnectionState connectionState;

    public final LocalModeFragmentSwitch fragmentSwitch;

    /**
     * Used only on the distributed playback path; the constructor does not set it, so it must be
     * assigned before an item is started while SYNCHRONIZED_AUDIO is available.
     */
    public PlaylistMasterRemote playlistMaster;

    public LocalMediaPlayer mediaPlayer;

    public AbstractDataModel dataModel;

    /**
     * Items whose ids are in its corruptedIds set cannot be started from here, and its listener,
     * when non-null, is told about each blocked selection.
     */
    public CorruptedItemsHandler corruptedItemsHandler;

    /**
     * One worker thread shared by every handler below, so the model and player calls made from
     * this class never overlap and keep their submission order.
     */
    public Executor executor = Executors.newSingleThreadExecutor();


    public LocalModeUIActionsListener(LocalMediaPlayer mediaPlayer, AbstractDataModel dataModel, CorruptedItemsHandler corruptedItemsHandler, BelvaLinConnectionState connectionState, LocalModeFragmentSwitch fragmentSwitch) {
        this.mediaPlayer = mediaPlayer;
        this.dataModel = dataModel;
        this.corruptedItemsHandler = corruptedItemsHandler;

        this.connectionState = connectionState;
        this.fragmentSwitch = fragmentSwitch;
    }

    @Override
    public void onShow() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Clears the browse state in the background each time the browser is shown.
                dataModel.reset();
            }
        });
    }

    @Override
    public void onHide() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With no current item, the model keeps its current device and container.
                if (mediaPlayer.getCurrentItem() != null) {
                    dataModel.setDevice(mediaPlayer.getDevice());
                    // Points the browser back at the player's device and the current item's parent
                    // container, so the list reopens where playback is.
                    dataModel.navigateTo(mediaPlayer.getCurrentItem().parent, true);
                }
            }
        });
    }

    @Override
    public void setTextureView(final TextureView textureView) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Queued on the same executor, so the view is handed over after any playItem call
                // submitted earlier.
                mediaPlayer.setVideoView(textureView);
            }
        });
    }

    @Override
    public void onDeviceSelected(final UpnpDevice device) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dataModel.setDevice(device);
            }
        });
    }

    /**
     * Opens a selected container; for an item, toggles playback if it is the current one, otherwise starts playing it
     */
    @Override
    public void onItemSelected(final AbstractDidlObject selected) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Containers are opened for browsing; anything else is treated as a DidlItem.
                if (selected instanceof DidlContainer) {
                    dataModel.navigateTo((DidlContainer) selected, false);
                }
                else {
                    DidlItem item = (DidlItem) selected;
                    boolean playable;
                    // A listed corrupted id always blocks playback, whether or not a listener is
                    // registered.
                    if (corruptedItemsHandler.corruptedIds.contains(item.getId())) {
                        if (corruptedItemsHandler.listener != null) {
                            // The notice goes through a main-looper Handler because this code runs
                            // on the executor thread.
                            new Handler(Looper.getMainLooper()).post(new CorruptedItemRunnable(corruptedItemsHandler, item));
                        }
                        playable = false;
                    }
                    else {
                        playable = true;
                    }
                    if (playable) {
                        // Ids are compared rather than objects, so selecting the row of the loaded
                        // item toggles it: pause while playing, play otherwise.
                        if (mediaPlayer.getCurrentItem() != null && mediaPlayer.getCurrentItem().getId().equals(item.getId())) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                            else {
                                mediaPlayer.play();
                            }
                        }
                        else {
                            // With synchronized audio, the item's play-container URI goes to
                            // distributed playback and the local player is not asked to play it.
                            if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                                playlistMaster.setDistributedPlaybackUri(item.getPlayContainerUri(), null);
                                // Only video items switch to the video fragment; audio keeps the
                                // current screen.
                                if (item.itemClass.isType(DidlItemClass.VIDEO)) {
                                    fragmentSwitch.showFragment(FragmentType.VIDEO);
                                }
                            }
                            else {
                                // Saves the item being replaced and its current position under the
                                // player's device; if nothing is loaded yet, savePlaybackInfo
                                // returns without writing.
                                PlaybackPreferencesCache.instance.savePlaybackInfo(mediaPlayer.getDevice(), mediaPlayer.getCurrentItem(), mediaPlayer.getPosition());
                                // Starts at position 0 on the device being browsed, which can
                                // differ from the device the previous item played on.
                                mediaPlayer.playItem(dataModel.getCurrentDevice(), item, true, 0);
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClose() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final UpnpDevice device = dataModel.getCurrentDevice();
                if (device == null) {
                    // With no device selected there is no saved entry to look up.
                    return;
                }
                // Reads the same file and the same per-device keys that
                // PlaybackPreferencesCache.savePlaybackInfo writes; a device with no saved entry
                // gives null ids and position 0.
                final SharedPreferences sharedPreferences = PlaybackPreferencesCache.instance.context.getSharedPreferences("PlaybackCachePreferences", Context.MODE_PRIVATE);
                final PlaybackPreferencesCache.PlaybackInfoHolder holder = new PlaybackPreferencesCache.PlaybackInfoHolder();
                holder.itemId = sharedPreferences.getString(
                        TextHelper2.newBuilder("ItemId_")
                                .append(device.root.udn.getIdentifierString())
                                .toString(),
                        null
                );
                holder.containerId = sharedPreferences.getString(
                        TextHelper2.newBuilder("ContainerId_")
                                .append(device.root.udn.getIdentifierString())
                                .toString(),
                        null
                );
                holder.position = sharedPreferences.getInt(
                        TextHelper2.newBuilder("Position_")
                                .append(device.root.udn.getIdentifierString())
                                .toString(),
                        0
                );
                // Resumes only when an item id was saved; the container is browsed first because
                // only the id is stored, not the item itself.
                if (holder.itemId != null) {
                    dataModel.browseContainer(holder.containerId, new ContainerCallbackSuccessListener() {
                        @Override
                        public boolean acceptContainer(DidlContainer container) {
                            // Scans the container's child items for the saved id and plays the
                            // match at the saved position, returning true; it returns false when
                            // no child has that id.
                            for (DidlItem item : container.getChildItems()) {
                                if (item.getId().equals(holder.itemId)) {
                                    mediaPlayer.playItem(device, item, true, holder.position);
                                    return true;
                                }
                            }
                            return false;
                        }
                    });
                }
            }
        });
    }
}

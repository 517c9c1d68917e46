package de.daldazo.mediacontrol.media.localmode.fragment;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.media.localmode.LocalModeFragmentSwitch;
import de.daldazo.mediacontrol.media.localmode.listener.CorruptedItemsHandlerListener;
import de.daldazo.mediacontrol.media.localmode.listener.PlaybackActionsListener;
import de.daldazo.mediacontrol.media.localmode.listener.UIActionsListener;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Base fragment for the local mode screens.
 *
 */
public abstract class AbstractLocalModeFragment extends MainActivityBaseFragment implements CorruptedItemsHandlerListener {

    /**
     * No constructor here sets these public fields, so the owner must assign them. The single-tap
     * handler in FullScreenPlayerFragment checks this one for null before showing another
     * fragment.
     */
    public LocalModeFragmentSwitch fragmentSwitch;
    /**
     * FullScreenPlayerFragment.onResume calls this listener without a null check to hand over its
     * TextureView. It must therefore be assigned before that fragment resumes.
     */
    public UIActionsListener uiListener;
    /**
     * Playback callbacks for the local mode screens. Like the two fields above, it is assigned
     * from outside rather than here.
     */
    public PlaybackActionsListener playbackListener;

    /**
     * Update view with current track information.
     *
     * @param trackName Name of a playing track.
     * @param artistName Name of playing track's artist.
     */
    public abstract void updateTrackInfo(final String trackName, final String artistName);

    /**
     * Update view with new devices list.
     *
     * @param uPnPDevices SortedSet of available UPnP Devices.
     */
    public abstract void updateDeviceList(final SortedSet<UpnpDevice> uPnPDevices);

    /**
     * Update view with new containers list.
     *
     * @param containers New containers list.
     * @param parentContainer Container on which new containers list was created.
     * @param isBackAllowed Whether going back is allowed.
     */
    public abstract void updateContainerList(final List<DidlContainer> containers, final DidlContainer parentContainer, final boolean isBackAllowed);

    /**
     * Update view with start playing screen
     * @param device UpnP device
     * @param item DidlItem associated with an item on which playback started
     */
    public abstract void onItemPlaybackStarted(final UpnpDevice device, final DidlItem item);

    /**
     * Update view with selected item screen.
     * @param device UpnP device
     * @param item The selected DidlItem
     */
    public abstract void onItemSelected(final UpnpDevice device, final DidlItem item);

    /**
     * Shows the media list.
     */
    public abstract void showMediaList();

    /**
     * Shows or hides the loading indicator.
     * @param show Whether the indicator is shown.
     */
    public abstract void setLoadingIndicatorVisible(boolean show);

    /**
     * Handles the titles of corrupted items.
     *
     * @param titles Titles of the corrupted items.
     */
    public abstract void handleCorruptedItems(final Set<String> titles);

    /**
     * This method is used for propagating playback progress data to the UI.
     *
     * @param device The UPnP device where progress data is being obtained
     *               from.
     * @param item The item on which the playback progress is changing.
     * @param progress The current progress (time elapsed from the beginning).
     * @param duration Total duration of the track or video content.
     */
    public abstract void updateItemProgress(final UpnpDevice device, final DidlItem item, final int progress, final int duration);

    /**
     * Show/hide player control buttons.
     *
     * @param enabled Button availability.
     */
    public abstract void setPlaybackControlsEnabled(boolean enabled);

    /**
     * Called when an item is no longer available for playback.
     *
     * @param device The UPnP device which list is being updated.
     * @param item The item which should be removed from the UI list.
     */
    public abstract void onItemRemoved(final UpnpDevice device, final DidlItem item);

    /**
     * This method handles changing Mhservice connection state.
     *
     * @param state connection state.
     */
    public abstract void onConnectionStateChanged(final BelvaLinConnectionState state);

}

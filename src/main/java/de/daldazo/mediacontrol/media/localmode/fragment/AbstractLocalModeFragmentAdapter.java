/*
 * Gives every abstract callback of AbstractLocalModeFragment, plus onCorruptedItem from
 * CorruptedItemsHandlerListener, an empty body, so a local mode screen can extend this class and
 * override only the callbacks it reacts to. Any callback a subclass leaves alone is accepted and
 * ignored, and no state is kept.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Adapter for AbstractLocalModeFragment with empty implementations.
 *
 */
public class AbstractLocalModeFragmentAdapter extends AbstractLocalModeFragment {

    @Override
    public void updateTrackInfo(String trackName, String artistName) {

    }

    @Override
    public void updateDeviceList(SortedSet<UpnpDevice> uPnPDevices) {

    }

    @Override
    public void updateContainerList(List<DidlContainer> containers, DidlContainer parentContainer, boolean isBackAllowed) {

    }

    @Override
    public void onItemPlaybackStarted(UpnpDevice device, DidlItem item) {

    }

    @Override
    public void onItemSelected(UpnpDevice device, DidlItem item) {

    }

    @Override
    public void showMediaList() {

    }

    @Override
    public void setLoadingIndicatorVisible(boolean show) {

    }

    /**
     * Sets of corrupted titles are dropped here; a subclass that shows them has to override this.
     */
    @Override
    public void handleCorruptedItems(Set<String> title) {

    }

    @Override
    public void updateItemProgress(UpnpDevice device, DidlItem item, int progress, int duration) {

    }

    @Override
    public void setPlaybackControlsEnabled(boolean enabled) {

    }

    @Override
    public void onItemRemoved(UpnpDevice device, DidlItem item) {

    }

    /**
     * Notifications about a single corrupted item are also ignored, independently of
     * handleCorruptedItems.
     */
    @Override
    public void onCorruptedItem(DidlItem item) {

    }

    @Override
    public void onConnectionStateChanged(BelvaLinConnectionState state) {

    }

}

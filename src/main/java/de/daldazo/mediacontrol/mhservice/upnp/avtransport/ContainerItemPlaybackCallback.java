/*
 * Handles the answer to a content-directory browse by firing ERROR on the controller's state
 * machine or by posting a sticky playback event on MhEventBus. Both callbacks first compare the
 * controller's shared pendingContainerUri with this callback's uri and do nothing on a mismatch.
 * After handling, they clear that field, so further answers are ignored until a new request sets
 * it again.
 */
package de.daldazo.mediacontrol.mhservice.upnp.avtransport;

import app.avtransport.actions.DeferredUriPlaybackTask;
import app.avtransport.actions.UriPlaybackTask;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangeRequestEvent;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.SetAVTransportURIRequestEvent;

/**
 * Answer to the container request of AVTransportControllerImpl.setMediaUriAndMetadata: finds the
 * requested item in the container and asks for it to be played. Only the latest request (the
 * controller's pendingContainerUri) is honoured.
 */
public class ContainerItemPlaybackCallback implements ContentDirectoryTreeBrowser.ContainerRequestCallback {
    /**
     * The controller whose pendingContainerUri and stateMachine both callbacks read and update.
     */
    public final AVTransportControllerImpl controller;
    public final String uri;
    /**
     * Compared with the getId() of each child item of the browsed container.
     */
    public final String itemId;
    public final BelvaLinConnectionState connectionState;
    public final UpnpDevice upnpDevice;

    public ContainerItemPlaybackCallback(AVTransportControllerImpl controller, String uri, String itemId,
                                      BelvaLinConnectionState connectionState, UpnpDevice upnpDevice) {
        this.controller = controller;
        this.uri = uri;
        this.itemId = itemId;
        this.connectionState = connectionState;
        this.upnpDevice = upnpDevice;
    }

    @Override
    public void onUnavailable(final long requestId) {
        // A newer request that replaced pendingContainerUri makes this answer a no-op.
        if (controller.pendingContainerUri.equals(uri)) {
            controller.stateMachine.fire(AVTransportControllerImpl.Trigger.ERROR);
            controller.pendingContainerUri = "";
        }
    }

    @Override
    public void onBrowsed(final long requestId, DidlContainer container) {
        if (controller.pendingContainerUri.equals(uri)) {
            DidlItem item = null;
            // The item is matched by the file id from the parsed URI; if the
            // container lacks it, the machine goes to ERROR.
            for (DidlItem candidate : container.getChildItems()) {
                if (candidate.getId().equals(itemId)) {
                    item = candidate;
                    break;
                }
            }
            if (item != null) {
                final Object e;
                // With SYNCHRONIZED_AUDIO, a distributed playback request carries the uri and
                // item. Otherwise a SetAVTransportURIRequestEvent carries the item, a deferred
                // task and a direct URI task, all built around this callback.
                if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                    e = new DistributedPlaybackUriChangeRequestEvent(uri, item);
                } else {
                    e = new SetAVTransportURIRequestEvent(item, new DeferredUriPlaybackTask(this),
                            new UriPlaybackTask(this, upnpDevice, container, item));
                }
                MhEventBus.eventBus.postSticky(e);
            } else {
                controller.stateMachine.fire(AVTransportControllerImpl.Trigger.ERROR);
            }
            // Cleared whether or not the item was found, so this request counts as finished either
            // way.
            controller.pendingContainerUri = "";
        }
    }
}

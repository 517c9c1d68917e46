/*
 * Checks two things on an AVTransportControllerImpl built over an empty MediaLibrary. First, while
 * nothing is loaded, setMediaUriAndMetadata refuses URIs with specific AVTransport error codes,
 * only Stop is offered, and play and seek leave the state machine idle. Second, onError posts one
 * PlayerErrorEvent on the shared bus. The test class is itself the bus subscriber for that event.
 */
package de.daldazo.mediacontrol.mhservice.upnp.avtransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;

import de.daldazo.mediacontrol.media.player.event.PlayerErrorEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.support.avtransport.AVTransportErrorCode;
import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportState;
import org.robolectric.RobolectricTestRunner;

/**
 * What the renderer refuses before anything is loaded: other URI schemes, items of devices it does
 * not know, and transport actions other than Stop.
 */
@RunWith(RobolectricTestRunner.class)
public class AVTransportControllerImplTest {

    @Test
    public void refusesForeignSchemesAndUnknownDevicesWhileIdle() throws Exception {
        AVTransportControllerImpl controller = new AVTransportControllerImpl(new MediaLibrary(null), null);

        // A plain http URL is refused with PLAYBACK_FORMAT_NOT_SUPPORTED.
        assertRefused(controller, "http://127.0.0.1:8090/tracks/7", AVTransportErrorCode.PLAYBACK_FORMAT_NOT_SUPPORTED);
        // A dlna-playcontainer URI whose device UDN the controller does not know is refused with
        // RESOURCE_NOT_FOUND instead.
        assertRefused(controller, "dlna-playcontainer://uuid:0000-unknown?sid=urn:upnp-org:serviceId:ContentDirectory&cid=1&fid=7&fii=0",
                AVTransportErrorCode.RESOURCE_NOT_FOUND);

        // The refused URIs leave the transport at NO_MEDIA_PRESENT.
        assertEquals(TransportState.NO_MEDIA_PRESENT, controller.getTransportInfo().getCurrentTransportState());
        assertEquals(1, controller.getTransportActions().length);
        assertEquals(TransportAction.Stop, controller.getTransportActions()[0]);
        // Play and seek are ignored while idle.
        controller.performAction(AVTransportMediaPlayerAction.PLAY, "1");
        controller.performAction(AVTransportMediaPlayerAction.SEEK, "REL_TIME", "00:00:10");
        assertEquals(AVTransportControllerImpl.State.IDLE, controller.stateMachine.getState());
    }

    /**
     * Filled by onEvent, which the bus calls while this instance is registered.
     */
    public final List<PlayerErrorEvent> errors = new ArrayList<>();

    public void onEvent(PlayerErrorEvent event) {
        errors.add(event);
    }

    /** A player error is posted for the local-mode screen's error popup. */
    @Test
    public void aPlayerErrorIsPostedForTheErrorPopup() {
        AVTransportControllerImpl controller = new AVTransportControllerImpl(new MediaLibrary(null), null);
        // An empty listener is added, so onError runs with one listener present.
        controller.addListener(() -> { });
        MhEventBus.eventBus.register(this);
        try {
            controller.onError(null, null);
        } finally {
            // Unregistering in finally keeps this instance off the bus for later tests, even if
            // onError throws.
            MhEventBus.eventBus.unregister(this);
        }
        // The list is read after unregistering, so the test relies on the event being delivered
        // during the onError call itself.
        assertEquals(1, errors.size());
    }

    /**
     * fail throws an AssertionError, which the AVTransportException catch does not swallow, so an
     * accepted URI fails the test.
     */
    private static void assertRefused(AVTransportControllerImpl controller, String uri, AVTransportErrorCode code) {
        try {
            // The URI is sent with empty metadata.
            controller.setMediaUriAndMetadata(uri, "");
            fail("accepted " + uri);
        } catch (AVTransportException e) {
            assertEquals(code.getCode(), e.getErrorCode());
        }
    }
}

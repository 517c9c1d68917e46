package de.daldazo.mediacontrol.mhservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Action;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.support.avtransport.callback.GetMediaInfo;
import org.jupnp.support.model.MediaInfo;

/**
 * The car's head unit (MIB) as found on the Wi-Fi: its renderer with the AVTransport service
 * through which the app sends the shared playlist and the track to play.
 */
public class MIBDevice {

    /**
     * Version 1 matches every AVTransport version the renderer offers.
     */
    public static final ServiceType AVTRANSPORT_SERVICE_TYPE = new UDAServiceType("AVTransport");

    public final UpnpDevice upnpDevice;
    public final Service avTransportService;
    /**
     * The SetAVTransportURI request in flight; a newer one cancels it.
     */
    public AVTransportRetry avTransportRetry;

    public MIBDevice(UpnpDevice upnpDevice) {
        this.upnpDevice = upnpDevice;
        this.avTransportService = upnpDevice.device.findService(AVTRANSPORT_SERVICE_TYPE);
    }

    /**
     * Runs the action on the control point of the UPnP service that found the device.
     */
    public void execute(ActionCallback callback) {
        upnpDevice.upnpService.getControlPoint().execute(callback);
    }

    public void getMediaInfo(int instanceId, final MIBDeviceExecutionCallback callback) {
        execute(new GetMediaInfo(new UnsignedIntegerFourBytes(instanceId), avTransportService) {
            @Override
            public void received(ActionInvocation invocation, MediaInfo mediaInfo) {
                callback.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.failure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Replaces the head unit's playlist (AVTransport:3 SetStaticPlaylist).
     */
    public void setStaticPlaylist(int instanceId, String data, int dataLength, int offset, String mimeType,
                                  String extendedType, String startObject, String startGroup, int totalLength,
                                  final MIBDeviceExecutionCallback callback) {
        Action action = avTransportService.getAction("SetStaticPlaylist");
        if (action == null) {
            callback.failure(null, null, "SetStaticPlaylist not supported");
            return;
        }
        ActionInvocation invocation = new ActionInvocation(action);
        invocation.setInput("InstanceID", new UnsignedIntegerFourBytes(instanceId));
        invocation.setInput("PlaylistData", data);
        invocation.setInput("PlaylistDataLength", new UnsignedIntegerFourBytes(dataLength));
        invocation.setInput("PlaylistOffset", new UnsignedIntegerFourBytes(offset));
        invocation.setInput("PlaylistMIMEType", mimeType);
        invocation.setInput("PlaylistExtendedType", extendedType);
        invocation.setInput("PlaylistStartObj", startObject);
        invocation.setInput("PlaylistStartGroup", startGroup);
        invocation.setInput("PlaylistTotalLength", new UnsignedIntegerFourBytes(totalLength));
        execute(new ActionCallback(invocation) {
            @Override
            public void success(ActionInvocation invocation) {
                callback.success(invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                callback.failure(invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * One SetAVTransportURI request, tried again a few times while the head unit refuses it,
     * until it succeeds or a newer request cancels it.
     */
    public class AVTransportRetry {
        public static final int MAX_ATTEMPTS = 3;

        public final String uri;
        public final MIBDeviceExecutionCallback callback;
        public volatile boolean cancelled;
        public int attempts;

        public AVTransportRetry(String uri, MIBDeviceExecutionCallback callback) {
            this.uri = uri;
            this.callback = callback;
        }

        public MIBDevice getDevice() {
            return MIBDevice.this;
        }
    }
}

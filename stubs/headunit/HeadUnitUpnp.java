/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the head unit on UPnP,
 * with jUPnP on the loopback interface only. It publishes the head unit's media renderer with
 *  - the device-status service (DeviceStatusServiceHelper.SERVICE_TYPE): GetUdnStatus answers
 *    whether the head unit sees a device of that UDN on the network (its own control point's
 *    registry, after a search for it);
 *  - AVTransport:3 with the actions the app uses: SetStaticPlaylist keeps the shared playlist the
 *    app's playlist master sends (M3U), Seek (TRACK_NR) and SetAVTransportURI play an entry or a
 *    URI, GetMediaInfo tells what plays.
 */
package headunit;

import de.daldazo.mediacontrol.mhservice.connection.DeviceStatusServiceHelper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.android.AndroidNetworkAddressFactory;
import org.jupnp.android.AndroidUpnpServiceConfiguration;
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.binding.annotations.UpnpAction;
import org.jupnp.binding.annotations.UpnpInputArgument;
import org.jupnp.binding.annotations.UpnpOutputArgument;
import org.jupnp.binding.annotations.UpnpStateVariable;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.message.header.UDNHeader;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.meta.ManufacturerDetails;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.model.types.ServiceId;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDAServiceId;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.transport.spi.NetworkAddressFactory;

public final class HeadUnitUpnp {

    /** Told which playlist entry or URI the head unit plays now. */
    public interface TrackListener {
        void onTrack(String uri, String title, int seconds);
    }

    public final UpnpService upnpService;
    public final LocalDevice device;
    public final AVTransport avTransport = new AVTransport();
    private final DeviceStatus deviceStatus = new DeviceStatus();

    public HeadUnitUpnp(String friendlyName, TrackListener listener) throws Exception {
        upnpService = new UpnpServiceImpl(new AndroidUpnpServiceConfiguration() {
            @Override
            protected NetworkAddressFactory createNetworkAddressFactory(int streamListenPort) {
                return new AndroidNetworkAddressFactory(streamListenPort) {
                    @Override
                    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
                        return iface.isLoopback();
                    }
                };
            }
        });
        upnpService.startup();
        avTransport.listener = listener;
        AnnotationLocalServiceBinder binder = new AnnotationLocalServiceBinder();
        LocalService<DeviceStatus> status = binder.read(DeviceStatus.class,
                new ServiceId(DeviceStatusServiceHelper.SERVICE_TYPE.getNamespace(), DeviceStatusServiceHelper.SERVICE_TYPE.getType()),
                DeviceStatusServiceHelper.SERVICE_TYPE, false, new Class[0]);
        status.setManager(manager(status, DeviceStatus.class, deviceStatus));
        LocalService<AVTransport> transport = binder.read(AVTransport.class, new UDAServiceId("AVTransport"),
                new UDAServiceType("AVTransport", 3), false, new Class[0]);
        transport.setManager(manager(transport, AVTransport.class, avTransport));
        UDN udn = new UDN(UUID.randomUUID()); // each head unit its own device, also several on one machine
        device = new LocalDevice(new DeviceIdentity(udn), new UDADeviceType("MediaRenderer", 3),
                new DeviceDetails(friendlyName, new ManufacturerDetails("Head-unit stand-in"), new ModelDetails("Head unit")),
                new LocalService[]{status, transport});
        upnpService.getRegistry().addDevice(device);
        upnpService.getControlPoint().search();
    }

    private static <T> DefaultServiceManager<T> manager(LocalService<T> service, Class<T> type, T implementation) {
        return new DefaultServiceManager<T>(service, type) {
            @Override
            protected T createServiceInstance() {
                return implementation;
            }

            @Override
            protected int getLockTimeoutMillis() {
                return 10000; // a status query may take 3 s: a second one waits for it instead of failing
            }
        };
    }

    public void close() {
        upnpService.shutdown();
    }

    public final class DeviceStatus {
        @UpnpStateVariable(name = "A_ARG_TYPE_UDN", sendEvents = false)
        private String udn;
        @UpnpStateVariable(name = "A_ARG_TYPE_Online", sendEvents = false)
        private boolean online;

        @UpnpAction(name = DeviceStatusServiceHelper.ACTION_GET_UDN_STATUS,
                out = @UpnpOutputArgument(name = DeviceStatusServiceHelper.ARGUMENT_ONLINE, stateVariable = "A_ARG_TYPE_Online"))
        public boolean getUdnStatus(@UpnpInputArgument(name = DeviceStatusServiceHelper.ARGUMENT_UDN, stateVariable = "A_ARG_TYPE_UDN") String udn)
                throws InterruptedException {
            UDN wanted = new UDN(udn);
            for (int i = 0; i < 30 && upnpService.getRegistry().getDevice(wanted, false) == null; i++) {
                if (i % 10 == 0) {
                    upnpService.getControlPoint().search(new UDNHeader(wanted));
                }
                Thread.sleep(100);
            }
            return upnpService.getRegistry().getDevice(wanted, false) != null;
        }
    }

    /**
     * Every action here ignores InstanceID, while the UPnP AVTransport standard answers an unknown
     * instance with error 718 (Invalid InstanceID).
     */
    public static final class AVTransport {
        @UpnpStateVariable(name = "A_ARG_TYPE_InstanceID", sendEvents = false)
        private UnsignedIntegerFourBytes instanceId;
        @UpnpStateVariable(name = "A_ARG_TYPE_Count", sendEvents = false)
        private UnsignedIntegerFourBytes count;
        @UpnpStateVariable(name = "A_ARG_TYPE_Text", sendEvents = false)
        private String text;

        TrackListener listener;
        /** The shared playlist as the head unit holds it: {uri, title, seconds} per entry. */
        public final List<String[]> playlist = Collections.synchronizedList(new ArrayList<>());
        public volatile String currentUri = "";
        public volatile String currentMetaData = "";

        /**
         * The offset, data length, total length, MIME type, extended type, start object and start
         * group are ignored. The standard lets a playlist arrive in several pieces; here each call
         * replaces the whole playlist with the entries parsed from its own data alone.
         */
        @UpnpAction(name = "SetStaticPlaylist")
        public void setStaticPlaylist(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes instance,
                                      @UpnpInputArgument(name = "PlaylistData", stateVariable = "A_ARG_TYPE_Text") String data,
                                      @UpnpInputArgument(name = "PlaylistDataLength", stateVariable = "A_ARG_TYPE_Count") UnsignedIntegerFourBytes length,
                                      @UpnpInputArgument(name = "PlaylistOffset", stateVariable = "A_ARG_TYPE_Count") UnsignedIntegerFourBytes offset,
                                      @UpnpInputArgument(name = "PlaylistTotalLength", stateVariable = "A_ARG_TYPE_Count") UnsignedIntegerFourBytes total,
                                      @UpnpInputArgument(name = "PlaylistMIMEType", stateVariable = "A_ARG_TYPE_Text") String mimeType,
                                      @UpnpInputArgument(name = "PlaylistExtendedType", stateVariable = "A_ARG_TYPE_Text") String extendedType,
                                      @UpnpInputArgument(name = "PlaylistStartObj", stateVariable = "A_ARG_TYPE_Text") String startObject,
                                      @UpnpInputArgument(name = "PlaylistStartGroup", stateVariable = "A_ARG_TYPE_Text") String startGroup) {
            // M3U: "#EXTINF:<seconds>,<title>" before each URI line
            List<String[]> entries = new ArrayList<>();
            String[] info = {"0", ""};
            for (String line : (data == null ? "" : data).split("\n")) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    info = line.substring(8).split(",", 2);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    entries.add(new String[]{line, info.length > 1 ? info[1] : "", info[0]});
                    info = new String[]{"0", ""};
                }
            }
            synchronized (playlist) {
                playlist.clear();
                playlist.addAll(entries);
            }
        }

        @UpnpAction(name = "Seek")
        public void seek(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes instance,
                         @UpnpInputArgument(name = "Unit", stateVariable = "A_ARG_TYPE_Text") String unit,
                         @UpnpInputArgument(name = "Target", stateVariable = "A_ARG_TYPE_Text") String target) throws ActionException {
            if (!"TRACK_NR".equals(unit)) {
                return; // a time within the track: the head unit's player keeps its own time
            }
            String[] entry;
            try {
                entry = playlist.get(Integer.parseInt(target.trim()) - 1);
            } catch (RuntimeException e) {
                throw new ActionException(ErrorCode.ARGUMENT_VALUE_OUT_OF_RANGE, "No track " + target);
            }
            currentUri = entry[0];
            currentMetaData = "";
            if (listener != null) {
                listener.onTrack(entry[0], entry[1], Integer.parseInt(entry[2].trim()));
            }
        }

        /**
         * The listener is told at once that the URI plays, with duration 0. In the AVTransport
         * standard, setting the URI only loads it, and Play starts it.
         */
        @UpnpAction(name = "SetAVTransportURI")
        public void setAVTransportURI(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes instance,
                                      @UpnpInputArgument(name = "CurrentURI", stateVariable = "A_ARG_TYPE_Text") String uri,
                                      @UpnpInputArgument(name = "CurrentURIMetaData", stateVariable = "A_ARG_TYPE_Text") String metaData) {
            currentUri = uri;
            currentMetaData = metaData == null ? "" : metaData;
            if (listener != null) {
                listener.onTrack(uri, uri.substring(uri.lastIndexOf('/') + 1), 0);
            }
        }

        @UpnpAction(name = "GetMediaInfo", out = {
                @UpnpOutputArgument(name = "NrTracks", stateVariable = "A_ARG_TYPE_Count", getterName = "getNrTracks"),
                @UpnpOutputArgument(name = "MediaDuration", stateVariable = "A_ARG_TYPE_Text", getterName = "getEmpty"),
                @UpnpOutputArgument(name = "CurrentURI", stateVariable = "A_ARG_TYPE_Text", getterName = "getCurrentUri"),
                @UpnpOutputArgument(name = "CurrentURIMetaData", stateVariable = "A_ARG_TYPE_Text", getterName = "getCurrentMetaData"),
                @UpnpOutputArgument(name = "NextURI", stateVariable = "A_ARG_TYPE_Text", getterName = "getEmpty"),
                @UpnpOutputArgument(name = "NextURIMetaData", stateVariable = "A_ARG_TYPE_Text", getterName = "getEmpty"),
                @UpnpOutputArgument(name = "PlayMedium", stateVariable = "A_ARG_TYPE_Text", getterName = "getPlayMedium"),
                @UpnpOutputArgument(name = "RecordMedium", stateVariable = "A_ARG_TYPE_Text", getterName = "getRecordMedium"),
                @UpnpOutputArgument(name = "WriteStatus", stateVariable = "A_ARG_TYPE_Text", getterName = "getRecordMedium")})
        public void getMediaInfo(@UpnpInputArgument(name = "InstanceID", stateVariable = "A_ARG_TYPE_InstanceID") UnsignedIntegerFourBytes instance) {
        }

        public UnsignedIntegerFourBytes getNrTracks() {
            return new UnsignedIntegerFourBytes(playlist.size());
        }

        public String getCurrentUri() {
            return currentUri;
        }

        public String getCurrentMetaData() {
            return currentMetaData;
        }

        public String getEmpty() {
            return "";
        }

        public String getPlayMedium() {
            return "NETWORK";
        }

        public String getRecordMedium() {
            return "NOT_IMPLEMENTED";
        }
    }
}

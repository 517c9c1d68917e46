/*
 * Builds the UPnP device tree that the app announces: a root device of the media-control type with
 * a media server and a media renderer embedded beneath it. All three devices share one
 * CustomDeviceDetails object, so they carry the same nickname, manufacturer, model details and
 * slave URL provider. Each device reads its UDN from its own preference key. Each service class is
 * bound to a factory that creates its ServiceManager: some factories use the default, and others
 * are wired to the media library, the power manager, a volume controller or the preferences. The
 * two embedded devices are built before the root so they can be added to it.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import android.content.Context;
import android.os.PowerManager;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceBuilder;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.ContentDirectoryServiceManagerFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;
import com.talronor.technologies.mobile.mediahubservice.util.Provider;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.CustomDeviceDetails;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;
import de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol.RenderingControlVolumeControllerImpl;
import de.daldazo.mediacontrol.mhservice.upnp.service.AVTransportService;
import de.daldazo.mediacontrol.mhservice.upnp.service.AVTransportServiceManager;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityServiceManager;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;
import de.daldazo.mediacontrol.mhservice.upnp.service.RenderingControlService;
import de.daldazo.mediacontrol.mhservice.upnp.service.RenderingControlServiceManager;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import org.jupnp.model.ServiceManager;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.meta.ManufacturerDetails;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.support.connectionmanager.ConnectionManagerService;

/**
 * Holds the device types and the static builder for the announced tree; UpnpTypes supplies shared
 * constants such as MEDIA_RENDERER.
 */
public class BelvaLinDevice implements UpnpTypes {

    /**
     * Standard MediaRenderer type at version 3; UpnpDeviceManager matches remote devices against
     * it when testing for the MIB renderer.
     */
    public static final DeviceType mediaRendererDeviceType = new UDADeviceType("MediaRenderer", 3);
    /**
     * Type of the root device built below; UpnpDeviceManager also uses it to pick out remote
     * media-control devices by their root's type.
     */
    public static final DeviceType mediaControlDeviceType = new DeviceType("volkswagen-de", "MediaControl", 1);
    /**
     * UpnpDeviceManager requires this type, plus a matching friendly name and the status service,
     * before it treats a remote device as the query device.
     */
    public static final DeviceType queryDeviceType = new DeviceType("volkswagen-de", "X_VW_QueryDevice");

    /**
     * Builds the server and renderer first, because the root builder takes them as finished
     * devices; addressProvider is read each time the slave URL is requested, not once here.
     */
    public static LocalDevice createLocalDevice(final MediaLibrary mediaLibrary,
                                                LocalDidlTreeManager didlTreeManager, final Context context,
                                                ModelDetails modelDetails,
                                                final Preferences preferences,
                                                final Provider<String> addressProvider) {
        CustomDeviceDetails deviceDetails = new CustomDeviceDetails(preferences.getNickname(),
                new ManufacturerDetails("VW"), modelDetails);
        Provider slaveUrlProvider = new Provider() {
            @Override
            public Object get() {
                String address = addressProvider.get();
                return address == null ? "" : String.format("slave://tcp://%s:27643", address);
            }
        };
        // Stored as a custom detail on the shared details object, so all three devices expose the
        // same slave URL.
        deviceDetails.customProviders.put("X_VW_DorvirenSlaveURL", slaveUrlProvider);

        // Each device reads its UDN from a different preference key, so the three identities stay
        // distinct as long as the stored values differ.
        UDN mediaServerUdn = new UDN(preferences.prefs.getString("PREF_UUID_MEDIA_SERVER", null));
        LocalUpnpDeviceBuilder mediaServerDeviceBuilder = new LocalUpnpDeviceBuilder(mediaServerUdn, LocalUpnpDeviceFactory.MEDIA_SERVER_TYPE, deviceDetails);
        LocalUpnpDeviceBuilder.DefaultServiceManagerFactory serviceManagerFactory = new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>();
        mediaServerDeviceBuilder.serviceManagerFactories.put(ConnectionManagerService.class, serviceManagerFactory);
        // The content directory is the only server service given a custom factory, and that
        // factory is wired to didlTreeManager.
        mediaServerDeviceBuilder.serviceManagerFactories.put(ContentDirectoryService.class, new ContentDirectoryServiceManagerFactory(didlTreeManager));
        LocalDevice mediaServerDevice = mediaServerDeviceBuilder.build();

        UDN mediaRendererUdn = new UDN(preferences.prefs.getString("PREF_UUID_MEDIA_RENDERER", null));
        LocalUpnpDeviceBuilder mediaRendererDeviceBuilder = new LocalUpnpDeviceBuilder(mediaRendererUdn, UpnpTypes.MEDIA_RENDERER, deviceDetails);
        LocalUpnpDeviceBuilder.DefaultServiceManagerFactory defaultServiceManagerFactory = new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>();
        mediaRendererDeviceBuilder.serviceManagerFactories.put(ConnectionManagerService.class, defaultServiceManagerFactory);
        // The PowerManager is looked up from the context once here and then shared by every AV
        // transport controller this factory creates.
        mediaRendererDeviceBuilder.serviceManagerFactories.put(AVTransportService.class, new AvTransportServiceFactory(mediaLibrary, (PowerManager) context.getSystemService(Context.POWER_SERVICE)));
        // Each call of this factory builds a fresh volume controller on the captured context.
        mediaRendererDeviceBuilder.serviceManagerFactories.put(RenderingControlService.class, new LocalUpnpDeviceBuilder.ServiceManagerFactory<RenderingControlService>() {
            @Override
            public ServiceManager<RenderingControlService> createServiceManager(LocalService<RenderingControlService> service,
                                                                                Class<RenderingControlService> serviceType) {
                return new RenderingControlServiceManager(
                        service,
                        new RenderingControlVolumeControllerImpl(context));
            }
        });
        LocalDevice mediaRendererDevice = mediaRendererDeviceBuilder.build();

        UDN mediaControlDeviceUdn = new UDN(preferences.prefs.getString("PREF_UUID", null));
        LocalUpnpDeviceBuilder mediaControlDeviceBuilder = new LocalUpnpDeviceBuilder(mediaControlDeviceUdn, mediaControlDeviceType, deviceDetails);
        LocalUpnpDeviceBuilder.DefaultServiceManagerFactory defaultIdentityServiceManagerFactory = new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>();
        mediaControlDeviceBuilder.serviceManagerFactories.put(IdentityService.class, defaultIdentityServiceManagerFactory);
        LocalUpnpDeviceBuilder.DefaultServiceManagerFactory defaultPlaylistServiceManagerFactory = new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>();
        mediaControlDeviceBuilder.serviceManagerFactories.put(PlaylistService.class, defaultPlaylistServiceManagerFactory);
        // Replaces the default factory registered above for the identity service
        LocalUpnpDeviceBuilder.ServiceManagerFactory<IdentityService> identityServiceServiceManagerFactory = new LocalUpnpDeviceBuilder.ServiceManagerFactory<IdentityService>() {
            @Override
            public ServiceManager<IdentityService> createServiceManager(LocalService<IdentityService> service,
                                                                        Class<IdentityService> serviceType) {
                // The identity manager gets the same preferences object that supplied the nickname
                // and the UDNs.
                return new IdentityServiceManager(service, preferences);
            }
        };
        mediaControlDeviceBuilder.serviceManagerFactories.put(IdentityService.class, identityServiceServiceManagerFactory);
        // Server and renderer are nested under the media-control root, so announcing the returned
        // root advertises all three devices.
        mediaControlDeviceBuilder.embeddedDevices.add(mediaServerDevice);
        mediaControlDeviceBuilder.embeddedDevices.add(mediaRendererDevice);
        return mediaControlDeviceBuilder.build();
    }

    /**
     * Named factory for AV transport managers; it holds the library and the power manager and
     * passes both to a new controller on each call.
     */
    public static class AvTransportServiceFactory implements LocalUpnpDeviceBuilder.ServiceManagerFactory<AVTransportService> {

        public final MediaLibrary mediaLibrary;
        public final PowerManager powerManager;

        public AvTransportServiceFactory(MediaLibrary mediaLibrary, PowerManager powerManager) {
            this.mediaLibrary = mediaLibrary;
            this.powerManager = powerManager;
        }

        @Override
        public ServiceManager<AVTransportService> createServiceManager(LocalService<AVTransportService> service,
                                                                       Class<AVTransportService> serviceType) {
            // A new controller is created per service manager, so controllers share only the
            // library and the power manager.
            return new AVTransportServiceManager(
                    service,
                    new AVTransportControllerImpl(mediaLibrary, powerManager));
        }
    }
}

/*
 * Supplies the media hub's setup from fixed parts and from the owning service. The UPnP part is
 * built when createUpnpConfiguration is called. It decides which remote devices the hub keeps and
 * sends their connectivity changes to the service's device manager.
 */
package de.daldazo.mediacontrol.mhservice;

import app.belvalin.service.FolderPathsConfiguration;
import app.belvalin.service.HttpServerDisabledConfiguration;

import com.talronor.technologies.mobile.mediahubservice.BelvaLinConfiguration;
import com.talronor.technologies.mobile.mediahubservice.Configuration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.provider.DefaultAudioVideoMediaFilter;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceFilter;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import de.daldazo.mediacontrol.mhservice.connection.DeviceStatusServiceHelper;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.service.AVTransportService;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;

import org.jupnp.model.meta.Device;
import org.jupnp.model.types.ServiceType;

/**
 * The media hub configuration BelvaLinService.onCreate gives its BelvaLin: the HTTP server off
 * while the hub starts (setUpnpEnabled starts it when it publishes this device), audio and video
 * from the media store, folder names from the service's resources, and UPnP devices reported to
 * the service's UpnpDeviceManager.
 */
public class BelvaLinServiceConfiguration implements BelvaLinConfiguration {
	/**
	 * Read each time getConnectivityListener runs, so that method returns the device manager the
	 * service holds at that moment.
	 */
	public final BelvaLinService service;

	public BelvaLinServiceConfiguration(BelvaLinService service) {
		this.service = service;
	}

	@Override
	public HttpMediaServerConfiguration getHttpMediaServerConfiguration() {
		return HttpServerDisabledConfiguration.INSTANCE;
	}

	@Override
	public MediaConfiguration getMediaConfiguration() {
		// The DefaultAudioVideoMediaFilter constructor serves as the single method of
		// MediaConfiguration, so every call on that method builds a new filter.
		return DefaultAudioVideoMediaFilter::new;
	}

	@Override
	public Configuration getConfiguration() {
		return new FolderPathsConfiguration(this);
	}

	@Override
	public UpnpConfiguration createUpnpConfiguration(MediaLibrary mediaLibrary, LocalDidlTreeManager didlTreeManager1) {
		// Both arguments go unused; the returned configuration depends only on service.
		return new UpnpConfiguration() {
			@Override
			public UpnpDeviceConnectivityListener getConnectivityListener() {
				return service.upnpDeviceManager;
			}

			@Override
			public UpnpDeviceFilter getDeviceFilter() {
				return new UpnpDeviceFilter() {
					@Override
					public boolean accepts(Device device) {
						// Three kinds of device pass: any device of the media-control type; a
						// media renderer whose friendly name exactly matches the fixed
						// infotainment name and that offers the device-status service; and a query
						// device named "Device Query Service" that offers that service. A renderer
						// with the right name but no device-status service is rejected. The name
						// constants are the receivers of equals, so a missing friendly name fails
						// the match instead of throwing.
						boolean supported = device.getType().equals(BelvaLinDevice.mediaControlDeviceType)
								|| (BelvaLinDevice.mediaRendererDeviceType.equals(device.getType())
								&& "Volkswagen Infotainment".equals(device.getDetails().getFriendlyName())
								&& device.findService(DeviceStatusServiceHelper.SERVICE_TYPE) != null)
								|| (BelvaLinDevice.queryDeviceType.equals(device.getType())
								&& "Device Query Service".equals(device.getDetails().getFriendlyName())
								&& device.findService(DeviceStatusServiceHelper.SERVICE_TYPE) != null);
						return supported;
					}
				};
			}

			@Override
			public ServiceType[] getExclusiveServiceTypes() {
				// Builds a new array on each call with five types: identity, content directory,
				// AVTransport, playlist and device status.
				return new ServiceType[]{IdentityService.UDA_SERVICE_TYPE, ContentDirectoryService.SERVICE_TYPE,
						AVTransportService.UDA_SERVICE_TYPE, PlaylistService.UDA_SERVICE_TYPE,
						DeviceStatusServiceHelper.SERVICE_TYPE};
			}
		};
	}
}

package com.talronor.technologies.mobile.mediahubservice;

import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.provider.DefaultAudioMediaFilter;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceFilter;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jupnp.model.types.ServiceType;

/**
 * A hub configuration as an app gives it: audio only, the HTTP server on or off, every device
 * accepted, and the devices that connect are kept.
 */
public class HubTestConfiguration implements BelvaLinConfiguration {

    public final boolean httpEnabled;
    public final List<UpnpDevice> connected = new CopyOnWriteArrayList<>();

    public HubTestConfiguration(boolean httpEnabled) {
        this.httpEnabled = httpEnabled;
    }

    @Override
    public MediaConfiguration getMediaConfiguration() {
        return DefaultAudioMediaFilter::new;
    }

    @Override
    public HttpMediaServerConfiguration getHttpMediaServerConfiguration() {
        return () -> httpEnabled;
    }

    @Override
    public UpnpConfiguration createUpnpConfiguration(MediaLibrary library, LocalDidlTreeManager treeManager) {
        return new UpnpConfiguration() {
            @Override
            public UpnpDeviceFilter getDeviceFilter() {
                return device -> true;
            }

            @Override
            public UpnpDeviceConnectivityListener getConnectivityListener() {
                return new UpnpDeviceConnectivityListener() {
                    @Override
                    public void onDeviceConnected(UpnpDevice device) {
                        connected.add(device);
                    }

                    @Override
                    public void onDeviceDisconnected(UpnpDevice device) {
                        connected.remove(device);
                    }
                };
            }

            @Override
            public ServiceType[] getExclusiveServiceTypes() {
                return null;
            }
        };
    }

    @Override
    public Configuration getConfiguration() {
        return () -> null;
    }
}

/*
 * Builds and tears down a media hub from a BelvaLinConfiguration. createComponent creates the
 * Dagger component, injects this object's public fields, registers the Wi-Fi receiver and starts
 * the media store mappers, the optional HTTP server and the UPnP service. stop undoes the same
 * steps in groups, so it needs a prior createComponent; before that, the injected fields are null.
 * The Wi-Fi lock follows the connection through onConnected and onDisconnected. The media library
 * and the store proxy are each changed only while their own monitor is held.
 */
package com.talronor.technologies.mobile.mediahubservice;

import android.content.Context;
import android.net.NetworkInfo;

import com.talronor.technologies.mobile.mediahubservice.dagger.DaggerBelvaLinComponent;
import com.talronor.technologies.mobile.mediahubservice.dagger.BelvaLinComponent;
import com.talronor.technologies.mobile.mediahubservice.dagger.BelvaLinModule;
import com.talronor.technologies.mobile.mediahubservice.media.Media;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaFilter;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreAudioMapper;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreMediaMapper;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreAudioUpdateListener;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreVideoUpdateListener;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreVideoMapper;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;
import com.talronor.technologies.mobile.mediahubservice.net.WifiConnectionListener;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.Http;
import com.talronor.technologies.mobile.mediahubservice.upnp.RegistryListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.Upnp;
import com.talronor.technologies.mobile.mediahubservice.util.net.WifiLocker;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class BelvaLin implements WifiConnectionListener {

    /**
     * Handed to BelvaLinModule in createComponent.
     */
    public final BelvaLinConfiguration configuration;

    @Inject
    public WifiBroadcastReceiver wifiBroadcastReceiver;

    @Inject
    public WifiLocker wifiLocker;

    @Inject
    public Upnp upnp;

    @Inject
    public Http http;

    @Inject
    public Media media;

    public BelvaLin(BelvaLinConfiguration configuration) {
        this.configuration = configuration;
    }

    public void stop(Context context) {
        wifiBroadcastReceiver.removeListener(this);
        // Unregisters from the application context, matching the context used for registration in
        // createComponent.
        context.getApplicationContext().unregisterReceiver(wifiBroadcastReceiver);
        if (wifiLocker.wifiLock.isHeld()) {
            wifiLocker.wifiLock.release();
        }

        MediaLibrary library = media.library;
        synchronized (library) {
            // shutdownNow also interrupts tasks already running on the library executor, not only
            // queued ones.
            library.executor.shutdownNow();
        }
        MediaStoreProxy proxy = media.storeProxy;
        synchronized (proxy) {
            MediaStoreMediaMapper audioMapper = proxy.audioMapper;
            if (audioMapper != null) {
                audioMapper.unregister();
                // The proxy's file lists are replaced with empty lists only for mappers that
                // exist, so a media kind excluded by the filter keeps whatever list it had.
                proxy.audioFiles = Collections.emptyList();
            }
            MediaStoreMediaMapper videoMapper = proxy.videoMapper;
            if (videoMapper != null) {
                videoMapper.unregister();
                proxy.videoFiles = Collections.emptyList();
            }
        }
        http.stop();
        // Clears the devicesByNative map of the registry listener built in createComponent, then
        // detaches upnp from its receiver and shuts the service down.
        upnp.registryListener.devicesByNative.clear();
        upnp.wifiBroadcastReceiver.removeListener(upnp);
        upnp.upnpService.shutdown();
    }

    @Override
    public void onConnected(String ssid, NetworkInfo networkInfo) {
        // The isHeld check keeps at most one acquire outstanding, so the single release in
        // onDisconnected or stop frees the lock.
        if (!wifiLocker.wifiLock.isHeld()) {
            wifiLocker.wifiLock.acquire();
        }
    }

    @Override
    public void onDisconnected() {
        if (wifiLocker.wifiLock.isHeld()) {
            wifiLocker.wifiLock.release();
        }
    }

    public BelvaLinComponent createComponent(Context context) {
        Context applicationContext = context.getApplicationContext();

        // Injection must happen before registerReceiver below, since wifiBroadcastReceiver and the
        // other fields are set only by injectMembers.
        DaggerBelvaLinComponent.Builder builder = new DaggerBelvaLinComponent.Builder();
        builder.belvaLinModule = new BelvaLinModule(applicationContext, configuration);
        DaggerBelvaLinComponent component = new DaggerBelvaLinComponent(builder);
        component.membersInjector.injectMembers(this);

        applicationContext.registerReceiver(wifiBroadcastReceiver, WifiBroadcastReceiver.CONNECTIVITY_FILTER);
        wifiBroadcastReceiver.addListener(this);

        MediaLibrary library = media.library;
        // Each call installs a new cached pool and replaces any earlier executor reference.
        library.executor = Executors.newCachedThreadPool();
        MediaStoreProxy proxy = media.storeProxy;
        MediaFilter filter = media.configuration.getFilter();
        synchronized (proxy) {
            // The started flag, checked under the proxy lock, means each proxy creates and
            // registers its mappers at most once. A mapper is made only for the media kinds the
            // filter includes.
            if (!proxy.started) {
                if (filter.includesAudio()) {
                    proxy.audioMapper = new MediaStoreAudioMapper(filter, new MediaStoreAudioUpdateListener(proxy));
                }
                if (filter.includesVideo()) {
                    proxy.videoMapper = new MediaStoreVideoMapper(filter, new MediaStoreVideoUpdateListener(proxy));
                }
                MediaStoreMediaMapper audioMapper = proxy.audioMapper;
                if (audioMapper != null) {
                    audioMapper.register(context);
                }
                MediaStoreMediaMapper videoMapper = proxy.videoMapper;
                if (videoMapper != null) {
                    videoMapper.register(context);
                }
                proxy.started = true;
            }
        }

        // The server starts only when enabled. An IOException is swallowed, so the component is
        // still returned when the server failed to start.
        if(http.httpConfiguration.isEnabled()) {
            try {
                http.start();
            } catch (IOException e) {
                // startup failed
            }
        }

        // Stored on upnp before the service is created, because stop later reads
        // upnp.registryListener to clear its devices.
        RegistryListener registryListener = upnp.registryListener = new RegistryListener(
                upnp.configuration.getDeviceFilter(), upnp.mediaLibrary, upnp, upnp.configuration.getConnectivityListener());
        upnp.createUpnpService(context, registryListener);
        upnp.wifiBroadcastReceiver.addListener(upnp);

        return component;
    }
}

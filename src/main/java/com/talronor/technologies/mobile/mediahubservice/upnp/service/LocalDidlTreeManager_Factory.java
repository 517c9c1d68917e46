/*
 * Builds LocalDidlTreeManager for Dagger by pulling the configuration, media store proxy and Wi-Fi
 * receiver from their providers, in constructor order, on each get call. Each get creates a new
 * manager, so sharing one instance depends on caching outside this class, as signaled by
 * @Singleton on the manager.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.service;

import com.talronor.technologies.mobile.mediahubservice.Configuration;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDidlTreeManager_Factory implements Factory<LocalDidlTreeManager>
{
    public final Provider<Configuration> configurationProvider;
    public final Provider<MediaStoreProxy> mediaStoreProxyProvider;
    public final Provider<WifiBroadcastReceiver> wifiReceiverProvider;

    /**
     * Providers are stored without checks, so a null provider only fails when get runs.
     */
    public LocalDidlTreeManager_Factory(Provider<Configuration> configurationProvider,
        Provider<MediaStoreProxy> mediaStoreProxyProvider,
        Provider<WifiBroadcastReceiver> wifiReceiverProvider)
    {
        this.configurationProvider = configurationProvider;
        this.mediaStoreProxyProvider = mediaStoreProxyProvider;
        this.wifiReceiverProvider = wifiReceiverProvider;
    }

    @Override
    public LocalDidlTreeManager get()
    {
        return new LocalDidlTreeManager(
            configurationProvider.get(), mediaStoreProxyProvider.get(), wifiReceiverProvider.get());
    }
}

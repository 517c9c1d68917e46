/*
 * Wires the service's object graph from a single BelvaLinModule. initialize() creates one provider
 * per type, and each provider except the Context one is wrapped in ScopedProvider. Each of those
 * types is therefore built once, on its first get(), and that instance is reused afterwards. The
 * providers are created in dependency order, because each factory constructor takes earlier
 * providers as arguments. The same module instance feeds every module factory, so all module
 * values come from one Context and one BelvaLinConfiguration.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import android.content.Context;

import com.talronor.technologies.mobile.mediahubservice.Configuration;
import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.BelvaLin_MembersInjector;
import com.talronor.technologies.mobile.mediahubservice.media.Media;
import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary_Factory;
import com.talronor.technologies.mobile.mediahubservice.media.Media_Factory;
import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;
import com.talronor.technologies.mobile.mediahubservice.net.NetworkInterfaceFilter;
import com.talronor.technologies.mobile.mediahubservice.net.NetworkScanner;
import com.talronor.technologies.mobile.mediahubservice.net.NetworkScanner_Factory;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver_Factory;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.Http;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.Http_Factory;
import com.talronor.technologies.mobile.mediahubservice.upnp.Upnp;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.Upnp_Factory;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager_Factory;
import com.talronor.technologies.mobile.mediahubservice.util.net.WifiLocker;
import com.talronor.technologies.mobile.mediahubservice.util.net.WifiLocker_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerBelvaLinComponent implements BelvaLinComponent {
  /**
   * Unscoped: every get() reads module.context again instead of caching it.
   */
  public Provider<Context> contextProvider;
  public Provider<NetworkInterfaceFilter> networkInterfaceFilterProvider;
  public Provider<NetworkScanner> networkScannerProvider;
  public Provider<WifiBroadcastReceiver> wifiBroadcastReceiverProvider;
  public Provider<WifiLocker> wifiLockerProvider;
  public Provider<Configuration> configurationProvider;
  public Provider<MediaStoreProxy> mediaStoreProxyProvider;
  public Provider<LocalDidlTreeManager> localDidlTreeManagerProvider;
  public Provider<MediaLibrary> mediaLibraryProvider;
  public Provider<UpnpConfiguration> upnpConfigurationProvider;
  public Provider<Upnp> upnpProvider;
  public Provider<HttpMediaServerConfiguration> httpMediaServerConfigurationProvider;
  public Provider<Http> httpProvider;
  public Provider<MediaConfiguration> mediaConfigurationProvider;
  public Provider<Media> mediaProvider;
  /**
   * Fills a BelvaLin's members from the same scoped providers. It is created last because it needs
   * five of them.
   */
  public MembersInjector<BelvaLin> membersInjector;

  /**
   * builder.belvaLinModule must be set first. The factories only keep the module and read it in
   * get(), so a null module fails on first use, not here.
   */
  public DaggerBelvaLinComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: a provider field used as a constructor argument must be assigned on an earlier
   * line. Otherwise the factory stores null and fails on its first get().
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new BelvaLinModule_ProvideContextFactory(builder.belvaLinModule);
    // Scoped, so NetworkScanner and Upnp receive the same NetworkInterfaceFilter.Default.
    this.networkInterfaceFilterProvider = ScopedProvider.create(new BelvaLinModule_ProvideNetworkInterfaceFilterFactory(builder.belvaLinModule));
    this.networkScannerProvider = ScopedProvider.create(new NetworkScanner_Factory(networkInterfaceFilterProvider));
    // The noOp members injector injects no fields into the receiver; it gets only its constructor
    // arguments, the Context and the scanner.
    this.wifiBroadcastReceiverProvider = ScopedProvider.create(new WifiBroadcastReceiver_Factory(MembersInjectors.<WifiBroadcastReceiver>noOp(), contextProvider, networkScannerProvider));
    this.wifiLockerProvider = ScopedProvider.create(new WifiLocker_Factory(contextProvider));
    // Scoped, so getConfiguration() is consulted at most once. LocalDidlTreeManager is its only
    // consumer in this graph.
    this.configurationProvider = ScopedProvider.create(new BelvaLinModule_ProvideConfigurationFactory(builder.belvaLinModule));
    // A single MediaStoreProxy is shared by the tree manager, Http and Media.
    this.mediaStoreProxyProvider = ScopedProvider.create(new BelvaLinModule_ProvideMediaStoreProxyFactory(builder.belvaLinModule));
    // Takes wifiBroadcastReceiverProvider, so the receiver provider must be assigned first.
    this.localDidlTreeManagerProvider = ScopedProvider.create(new LocalDidlTreeManager_Factory(configurationProvider, mediaStoreProxyProvider, wifiBroadcastReceiverProvider));
    this.mediaLibraryProvider = ScopedProvider.create(new MediaLibrary_Factory(localDidlTreeManagerProvider));
    // Receives the scoped library and tree manager, so the UPnP configuration refers to the same
    // objects that Upnp and Media use.
    this.upnpConfigurationProvider = ScopedProvider.create(new BelvaLinModule_ProvideUpnpConfigurationFactory(builder.belvaLinModule, mediaLibraryProvider, localDidlTreeManagerProvider));
    // Combines the receiver, the filter, the UPnP configuration and the library. Each of these
    // providers is already assigned above.
    this.upnpProvider = ScopedProvider.create(new Upnp_Factory(wifiBroadcastReceiverProvider, networkInterfaceFilterProvider, upnpConfigurationProvider, mediaLibraryProvider));
    this.httpMediaServerConfigurationProvider = ScopedProvider.create(new BelvaLinModule_ProvideHttpConfigurationFactory(builder.belvaLinModule));
    this.httpProvider = ScopedProvider.create(new Http_Factory(httpMediaServerConfigurationProvider, mediaStoreProxyProvider));
    this.mediaConfigurationProvider = ScopedProvider.create(new BelvaLinModule_ProvideMediaConfigurationFactory(builder.belvaLinModule));
    // Shares mediaLibraryProvider and mediaStoreProxyProvider with Upnp and Http, so every part
    // works on one library and one proxy.
    this.mediaProvider = ScopedProvider.create(new Media_Factory(mediaLibraryProvider, mediaConfigurationProvider, mediaStoreProxyProvider));
    // The injector holds the scoped providers, so an injected BelvaLin shares its objects with
    // getMedia() and getWifiBroadcastReceiver().
    this.membersInjector = new BelvaLin_MembersInjector(wifiBroadcastReceiverProvider, wifiLockerProvider, upnpProvider, httpProvider, mediaProvider);
  }

  @Override
  public Media getMedia() {
    // The first call runs Media_Factory; later calls return the instance cached by ScopedProvider.
    return mediaProvider.get();
  }

  @Override
  public WifiBroadcastReceiver getWifiBroadcastReceiver() {
    // Returns the same scoped receiver that the members injector gives to BelvaLin.
    return wifiBroadcastReceiverProvider.get();
  }

  /**
   * This builder has no build(). Set belvaLinModule, then pass the builder to the component
   * constructor.
   */
  public static final class Builder {
    /**
     * Assign this before passing the builder to the component. initialize() reads it only once, so
     * changes made afterwards are never seen.
     */
    public BelvaLinModule belvaLinModule;

    public Builder() {
    }
  }
}

/*
 * Builds Upnp instances for dependency injection from four providers that hold its constructor
 * arguments. Each get call pulls a value from every provider and calls the injected constructor,
 * so no instance is cached here. Any reuse of an instance depends on the caller.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.net.NetworkInterfaceFilter;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Upnp_Factory implements Factory<Upnp> {
  public final Provider<WifiBroadcastReceiver> wifiBroadcastReceiverProvider;

  public final Provider<NetworkInterfaceFilter> interfaceFilterProvider;

  public final Provider<UpnpConfiguration> configurationProvider;

  public final Provider<MediaLibrary> mediaLibraryProvider;

  /**
   * The providers are only stored here; none is queried until get is called.
   */
  public Upnp_Factory(
      Provider<WifiBroadcastReceiver> wifiBroadcastReceiverProvider,
      Provider<NetworkInterfaceFilter> interfaceFilterProvider,
      Provider<UpnpConfiguration> configurationProvider,
      Provider<MediaLibrary> mediaLibraryProvider) {
    this.wifiBroadcastReceiverProvider = wifiBroadcastReceiverProvider;
    this.interfaceFilterProvider = interfaceFilterProvider;
    this.configurationProvider = configurationProvider;
    this.mediaLibraryProvider = mediaLibraryProvider;
  }

  @Override
  public Upnp get() {
    // Arguments go in the order of Upnp's constructor: the receiver, then the interface filter,
    // then the configuration, then the media library.
    return new Upnp(
        wifiBroadcastReceiverProvider.get(), interfaceFilterProvider.get(), configurationProvider.get(), mediaLibraryProvider.get());
  }

}

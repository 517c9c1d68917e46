/*
 * Builds Http instances for dependency injection. Each get call creates a new Http from the
 * current values of the configuration and media store proxy providers, and the factory keeps no
 * instance of its own between calls.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Http_Factory implements Factory<Http> {
  public final Provider<HttpMediaServerConfiguration> configurationProvider;

  public final Provider<MediaStoreProxy> mediaStoreProxyProvider;

  public Http_Factory(
      Provider<HttpMediaServerConfiguration> configurationProvider,
      Provider<MediaStoreProxy> mediaStoreProxyProvider) {
    this.configurationProvider = configurationProvider;
    this.mediaStoreProxyProvider = mediaStoreProxyProvider;
  }

  @Override
  public Http get() {
    return new Http(configurationProvider.get(), mediaStoreProxyProvider.get());
  }
}

/*
 * Builds Media for the injector. It pulls a MediaLibrary, a MediaConfiguration and a
 * MediaStoreProxy from their providers when get is called rather than at construction, so nothing
 * is resolved until an instance is requested. Each get call creates a new Media object.
 */
package com.talronor.technologies.mobile.mediahubservice.media;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Media_Factory implements Factory<Media> {
  public final Provider<MediaLibrary> libraryProvider;
  public final Provider<MediaConfiguration> configurationProvider;
  public final Provider<MediaStoreProxy> storeProxyProvider;

  public Media_Factory(Provider<MediaLibrary> libraryProvider, Provider<MediaConfiguration> configurationProvider, Provider<MediaStoreProxy> storeProxyProvider) {  
    this.libraryProvider = libraryProvider;
    this.configurationProvider = configurationProvider;
    this.storeProxyProvider = storeProxyProvider;
  }

  @Override
  public Media get() {    
    return new Media(libraryProvider.get(), configurationProvider.get(), storeProxyProvider.get());
  }
}

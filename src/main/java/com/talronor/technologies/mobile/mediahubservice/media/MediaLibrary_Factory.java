/*
 * Builds a MediaLibrary for the injector, fetching a LocalDidlTreeManager from its provider. Every
 * get call constructs a new instance, so any reuse as a singleton must come from whoever calls
 * get.
 */
package com.talronor.technologies.mobile.mediahubservice.media;

import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaLibrary_Factory implements Factory<MediaLibrary> {
  public final Provider<LocalDidlTreeManager> didlTreeManagerProvider;

  public MediaLibrary_Factory(Provider<LocalDidlTreeManager> didlTreeManagerProvider) {  
    this.didlTreeManagerProvider = didlTreeManagerProvider;
  }

  @Override
  public MediaLibrary get() {    
    return new MediaLibrary(didlTreeManagerProvider.get());
  }
}

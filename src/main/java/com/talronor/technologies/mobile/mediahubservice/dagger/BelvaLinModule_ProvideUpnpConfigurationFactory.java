/*
 * Builds the UPnP configuration. It resolves the media library and the DIDL tree manager from
 * their providers, then hands both to the module's BelvaLinConfiguration, which creates the
 * result.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BelvaLinModule_ProvideUpnpConfigurationFactory
    implements Factory<UpnpConfiguration> {
  public final BelvaLinModule module;
  /**
   * Kept as providers so that nothing is resolved until get() runs. The component passes in its
   * scoped providers, so these return the same objects that Upnp and Media receive.
   */
  public final Provider<MediaLibrary> mediaLibraryProvider;
  public final Provider<LocalDidlTreeManager> localDidlTreeManagerProvider;

  public BelvaLinModule_ProvideUpnpConfigurationFactory(
      BelvaLinModule module,
      Provider<MediaLibrary> mediaLibraryProvider,
      Provider<LocalDidlTreeManager> localDidlTreeManagerProvider) {
    this.module = module;
    this.mediaLibraryProvider = mediaLibraryProvider;
    this.localDidlTreeManagerProvider = localDidlTreeManagerProvider;
  }

  @Override
  public UpnpConfiguration get() {
    // Copied to a local before the two provider calls; the value is the one stored at
    // construction.
    BelvaLinModule module = this.module;
    MediaLibrary mediaLibrary = mediaLibraryProvider.get();
    LocalDidlTreeManager localDidlTreeManager = localDidlTreeManagerProvider.get();
    // A null result from createUpnpConfiguration fails here with the Dagger message, not later
    // inside Upnp.
    return Objects.requireNonNull(
        module.belvaLinConfiguration.createUpnpConfiguration(mediaLibrary, localDidlTreeManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}

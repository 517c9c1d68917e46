/*
 * Supplies the MediaConfiguration from the module's BelvaLinConfiguration and throws if that
 * source returns null.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;

import dagger.internal.Factory;

import java.util.Objects;

public final class BelvaLinModule_ProvideMediaConfigurationFactory
    implements Factory<MediaConfiguration> {
  public final BelvaLinModule module;

  public BelvaLinModule_ProvideMediaConfigurationFactory(BelvaLinModule module) {
    this.module = module;
  }

  @Override
  public MediaConfiguration get() {
    // The component scopes this factory, so getMediaConfiguration() is read at most once and Media
    // always sees that first result.
    return Objects.requireNonNull(
        module.belvaLinConfiguration.getMediaConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

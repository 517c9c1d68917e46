/*
 * Supplies the HTTP media server settings from the module's BelvaLinConfiguration and throws if
 * that source returns null.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;

import dagger.internal.Factory;

import java.util.Objects;

public final class BelvaLinModule_ProvideHttpConfigurationFactory
    implements Factory<HttpMediaServerConfiguration> {
  public final BelvaLinModule module;

  public BelvaLinModule_ProvideHttpConfigurationFactory(BelvaLinModule module) {
    this.module = module;
  }

  @Override
  public HttpMediaServerConfiguration get() {
    // A null result fails here with the message below. A null module or configuration fails one
    // step earlier, on the field reads, with a plain NullPointerException.
    return Objects.requireNonNull(
        module.belvaLinConfiguration.getHttpMediaServerConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

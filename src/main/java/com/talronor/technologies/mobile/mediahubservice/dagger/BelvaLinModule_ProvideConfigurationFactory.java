/*
 * Supplies the Configuration taken from the module's BelvaLinConfiguration, and stops with a
 * NullPointerException if that source returns null.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.Configuration;

import dagger.internal.Factory;

import java.util.Objects;

public final class BelvaLinModule_ProvideConfigurationFactory implements Factory<Configuration> {
  public final BelvaLinModule module;

  public BelvaLinModule_ProvideConfigurationFactory(BelvaLinModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    // The component wraps this factory in ScopedProvider, so getConfiguration() is called once and
    // its result is reused. A null module or configuration fails earlier, on the field read,
    // without this message.
    return Objects.requireNonNull(
        module.belvaLinConfiguration.getConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

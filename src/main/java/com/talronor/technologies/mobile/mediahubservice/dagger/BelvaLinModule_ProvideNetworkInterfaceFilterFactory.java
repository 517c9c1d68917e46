/*
 * Creates a new NetworkInterfaceFilter.Default on each get(); the component scopes it so that one
 * filter is shared.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.net.NetworkInterfaceFilter;

import dagger.internal.Factory;

import java.util.Objects;

public final class BelvaLinModule_ProvideNetworkInterfaceFilterFactory
    implements Factory<NetworkInterfaceFilter> {
  public final BelvaLinModule module;

  public BelvaLinModule_ProvideNetworkInterfaceFilterFactory(BelvaLinModule module) {
    this.module = module;
  }

  @Override
  public NetworkInterfaceFilter get() {
    // The module is not used to build the filter; this check only makes a missing module throw at
    // this point.
    Objects.requireNonNull(module);
    return new NetworkInterfaceFilter.Default();
  }
}

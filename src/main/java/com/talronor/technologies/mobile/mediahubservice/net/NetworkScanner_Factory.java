/*
 * Dagger factory that builds a new NetworkScanner on each get call, with the filter taken from the
 * provider at that moment.
 */
package com.talronor.technologies.mobile.mediahubservice.net;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkScanner_Factory
    implements Factory<NetworkScanner> {
  public final Provider<NetworkInterfaceFilter> filterProvider;

  public NetworkScanner_Factory(Provider<NetworkInterfaceFilter> filterProvider) {
    this.filterProvider = filterProvider;
  }

  @Override
  public NetworkScanner get() {
    return new NetworkScanner(filterProvider.get());
  }

}

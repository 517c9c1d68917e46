/*
 * Dagger factory that, on each get call, builds a new WifiBroadcastReceiver from the current
 * context and scanner providers. Member injection runs before the instance is returned.
 */
package com.talronor.technologies.mobile.mediahubservice.net;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiBroadcastReceiver_Factory
    implements Factory<WifiBroadcastReceiver> {
  public final MembersInjector<WifiBroadcastReceiver> membersInjector;

  public final Provider<Context> contextProvider;

  public final Provider<NetworkScanner> networkScannerProvider;

  public WifiBroadcastReceiver_Factory(MembersInjector<WifiBroadcastReceiver> membersInjector,
      Provider<Context> contextProvider, Provider<NetworkScanner> networkScannerProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.networkScannerProvider = networkScannerProvider;
  }

  @Override
  public WifiBroadcastReceiver get() {
    WifiBroadcastReceiver instance =
        new WifiBroadcastReceiver(contextProvider.get(), networkScannerProvider.get());
    // Runs on the constructed instance, so the constructor has already set the system managers and
    // the scanner when members are injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

}

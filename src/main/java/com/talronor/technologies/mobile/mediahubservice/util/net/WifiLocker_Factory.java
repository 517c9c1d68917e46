/*
 * Builds a WifiLocker for dependency injection, taking a Context from the supplied provider. Each
 * get call constructs a new instance.
 */
package com.talronor.technologies.mobile.mediahubservice.util.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiLocker_Factory implements Factory<WifiLocker> {
  public final Provider<Context> contextProvider;

  public WifiLocker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiLocker get() {
    return new WifiLocker(contextProvider.get());
  }
}

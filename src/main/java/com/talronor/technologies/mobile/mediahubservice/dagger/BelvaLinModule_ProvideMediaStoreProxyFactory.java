/*
 * Creates a new MediaStoreProxy on each get(); the component's ScopedProvider wrapper turns it
 * into one shared instance.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;

import dagger.internal.Factory;

import java.util.Objects;

public final class BelvaLinModule_ProvideMediaStoreProxyFactory
    implements Factory<MediaStoreProxy> {
  public final BelvaLinModule module;

  public BelvaLinModule_ProvideMediaStoreProxyFactory(BelvaLinModule module) {
    this.module = module;
  }

  @Override
  public MediaStoreProxy get() {
    // The module plays no part in building the proxy; this check only makes a missing module fail
    // here.
    Objects.requireNonNull(module);
    return new MediaStoreProxy();
  }
}

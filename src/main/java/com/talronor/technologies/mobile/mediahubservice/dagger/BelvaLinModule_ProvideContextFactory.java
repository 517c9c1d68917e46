/*
 * Returns the Context stored in the module each time get() is called, and rejects a null one with
 * the Dagger message.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

public final class BelvaLinModule_ProvideContextFactory implements Factory<Context> {
  public final BelvaLinModule module;

  public BelvaLinModule_ProvideContextFactory(BelvaLinModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // The component leaves this factory unscoped, but each call reads the same final field, so
    // callers still get one Context.
    return Objects.requireNonNull(
        module.context, "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Implements Dagger's Factory for Configuration without holding a module; get() throws a
 * NullPointerException instead of returning a value.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.Configuration;

import dagger.internal.Factory;

public final class BelvaLinModule_PovideConfigurationFactory implements Factory<Configuration> {

  @Override
  public Configuration get() {
    throw null;
  }
}

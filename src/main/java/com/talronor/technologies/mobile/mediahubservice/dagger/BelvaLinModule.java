/*
 * Holds the Android Context and BelvaLinConfiguration that every module factory reads when its
 * get() runs. The module does no work of its own.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import android.content.Context;

import com.talronor.technologies.mobile.mediahubservice.BelvaLinConfiguration;

import dagger.Module;

@Module
public class BelvaLinModule {

  public final Context context;
  public final BelvaLinConfiguration belvaLinConfiguration;

  public BelvaLinModule(final Context context, final BelvaLinConfiguration belvaLinConfiguration) {
    this.context = context;
    this.belvaLinConfiguration = belvaLinConfiguration;
  }
}

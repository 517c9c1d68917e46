/*
 * Lists the app-wide services a component can fetch: model details, preferences, the
 * BelvaLinServiceHelper, a shutdown hook, the activity state listener, and a notification built
 * for a given playing state.
 */
package de.daldazo.mediacontrol.mhservice.util.di;

import android.app.Notification;

import de.daldazo.mediacontrol.common.application.RseActivityStateListener;
import de.daldazo.mediacontrol.mhservice.BelvaLinServiceHelper;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import org.jupnp.model.meta.ModelDetails;

public interface AppModule {

    ModelDetails getModelDetails();

    Preferences getPreferences();

    BelvaLinServiceHelper getBelvaLinServiceHelper();

    ShutdownExecutor getShutdownExecutor();

    RseActivityStateListener getActivityStateListener();

    Notification createNotification(Boolean playing);



}

/*
 * Lets a Service reach the AppModule services through its Application object. The constructor
 * casts the application to AppModule, and that cast throws ClassCastException if the application
 * does not implement it. Each method forwards the call to the delegate, or returns null while the
 * delegate is null.
 */
package de.daldazo.mediacontrol.mhservice.util.di;

import android.app.Notification;
import android.app.Service;

import de.daldazo.mediacontrol.common.application.RseActivityStateListener;
import de.daldazo.mediacontrol.mhservice.BelvaLinServiceHelper;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import org.jupnp.model.meta.ModelDetails;

public class AppModuleWrapper implements AppModule {

    /**
     * This field is public and mutable, so it may be replaced or nulled after construction. Every
     * forwarding method checks it again on each call.
     */
    public AppModule delegate;

    public AppModuleWrapper(Service service) {
        // A null application casts to null without error, and the null checks below then return
        // null.
        this.delegate = (AppModule) service.getApplication();
    }

    @Override
    public ModelDetails getModelDetails() {
        return delegate == null ? null : delegate.getModelDetails();
    }

    @Override
    public RseActivityStateListener getActivityStateListener() {
        return delegate == null ? null : delegate.getActivityStateListener();
    }

    @Override
    public BelvaLinServiceHelper getBelvaLinServiceHelper() {
        return delegate == null ? null : delegate.getBelvaLinServiceHelper();
    }

    @Override
    public Notification createNotification(Boolean playing) {
        return delegate == null ? null : delegate.createNotification(playing);
    }

    @Override
    public Preferences getPreferences() {
        return delegate == null ? null : delegate.getPreferences();
    }

    @Override
    public ShutdownExecutor getShutdownExecutor() {
        return delegate == null ? null : delegate.getShutdownExecutor();
    }

}

package de.daldazo.mediacontrol.common.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks which of the app's activities are visible (started and not stopped yet), by class, and
 * tells its listeners after every change. When the last visible activity stops, the app is in
 * the background ({@link RseApplication#inBackground}).
 */
public class RseActivityStateListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Told after an activity of the app became visible or hidden.
     */
    public interface ActivityStateCallback {
        void onActivityStateChanged(RseActivityStateListener listener);
    }

    /**
     * Every activity class seen so far, with true while one of its instances is visible.
     */
    public final Map<Class<?>, Boolean> listenedActivities = new ConcurrentHashMap<>();

    public final List<ActivityStateCallback> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityStarted(Activity activity) {
        listenedActivities.put(activity.getClass(), true);
        notifyListeners();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        listenedActivities.put(activity.getClass(), false);
        if (!listenedActivities.containsValue(true)) {
            RseApplication.inBackground = true;
        }
        notifyListeners();
    }

    private void notifyListeners() {
        for (ActivityStateCallback listener : listeners) {
            listener.onActivityStateChanged(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

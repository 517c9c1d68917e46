/*
 * Watches a MediaStore content URI and turns bursts of change notifications into one delayed
 * rescan. register attaches the observer, creates a timer and schedules a first scan. Each change
 * notification replaces the pending scan, so a scan runs only after 5000 ms pass without a newer
 * change. The scan calls the subclass's queryMedia on the timer thread and reports its start and
 * result to the update listener. unregister cancels the pending scan and the timer and detaches
 * the observer.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.MediaFile;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class MediaStoreMediaMapper<T extends MediaFile> extends ContentObserver {
    
    public Uri contentUri;
    
    public Timer timer;
    
    public MediaStoreMediaMapper<T>.UpdateTimerTask pendingUpdate;

    public Context context;

    public MediaMapperUpdateListener< T> updateListener;

    public boolean registered;
    
    public MediaFilter filter;
    
    public MediaStoreMediaMapper(Uri uri, MediaFilter filter, MediaMapperUpdateListener<T> updateListener) {
        super(null);
        this.contentUri = uri;
        this.updateListener = updateListener;
        this.filter = filter;
    }
    
    public ContentResolver getContentResolver() {
        return context.getContentResolver();
    }

    /**
     * Repeat calls are ignored. The application context is kept rather than the caller's context.
     * The timer must exist before scheduleUpdate uses it.
     */
    public synchronized void register(Context context) {
        if (!registered) {
            this.context = context.getApplicationContext();
            this.context.getContentResolver().registerContentObserver(contentUri, false, this);
            timer = new Timer();
            scheduleUpdate();
            this.registered = true;
        }
    }

    public synchronized void unregister() {
        if (registered) {
            synchronized (this) {
                if (pendingUpdate != null) {
                    pendingUpdate.cancel();
                }
            }
            timer.cancel();
            timer.purge();
            timer = null;
            context.getContentResolver().unregisterContentObserver(this);
            registered = false;
        }
    }

    /**
     * The older single-argument callback forwards to the URI variant; both ignore changes after
     * unregister.
     */
    @Override
    public synchronized void onChange(boolean selfChange) {
        if (this.registered) {
            onChange(selfChange, null);
        }
    }
    
    @Override
    public synchronized void onChange(boolean selfChange, Uri uri) {
        if (this.registered) {
            scheduleUpdate();
        }
    }
    
    // Replaces any pending update with a new one, run after a delay
    public final synchronized void scheduleUpdate() {
        synchronized (this) {
            if (pendingUpdate != null) {
                pendingUpdate.cancel();
            }
        }
        pendingUpdate = new UpdateTimerTask();
        // Example: changes at 0 ms and 3000 ms give a single scan near 8000 ms, because the second
        // call cancels the first task.
        timer.schedule(pendingUpdate, 5000L);
    }

    public abstract List<T> queryMedia();
    
    /**
     * Reads registered again on the timer thread, so a task that fires after unregister does
     * nothing. A null result from queryMedia skips onUpdateFinished after onUpdateStarted has
     * already been sent.
     */
    public class UpdateTimerTask extends TimerTask {

        @Override
        public void run() {
            if (registered) {
                updateListener.onUpdateStarted();
                
                List<T> mediaFiles = queryMedia();
                if (mediaFiles != null) {
                    updateListener.onUpdateFinished(mediaFiles);
                }
            }
        }
    }
    
    public interface MediaMapperUpdateListener<T> {

        void onUpdateStarted();

        void onUpdateFinished(List<T> mediaFiles);
    }
}

/*
 * Receives finished video scans from the media mapper and publishes them on the shared proxy. Both
 * callbacks lock the proxy, so replacing the list and telling the proxy's listeners happen under
 * one monitor.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.VideoFile;

import java.util.Collections;
import java.util.List;

public class MediaStoreVideoUpdateListener implements MediaStoreMediaMapper.MediaMapperUpdateListener<VideoFile> {

    public final MediaStoreProxy proxy;

    public MediaStoreVideoUpdateListener(MediaStoreProxy proxy) {
        this.proxy = proxy;
    }
    
    @Override
    public void onUpdateStarted() {
        synchronized (proxy) {
            // Nothing to do when an update starts
        }
    }
    
    @Override
    public void onUpdateFinished(List<VideoFile> mediaFiles) {
        synchronized (proxy) {
            // The proxy's list becomes a read-only view of the mapper's list, which is wrapped and
            // not copied.
            proxy.videoFiles = Collections.unmodifiableList(mediaFiles);
            // Listeners are told only after the new list is in place, while the lock is still
            // held.
            MediaStoreProxy.notifyListeners(proxy);
        }
    }
}

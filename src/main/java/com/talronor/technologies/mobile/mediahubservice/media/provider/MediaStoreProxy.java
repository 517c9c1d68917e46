/*
 * Holds the latest audio and video file lists, together with the mappers that produce them, and
 * pushes those lists to registered update listeners. A listener added through addListener is
 * called at once with the current lists, which start out empty. notifyListeners later replays the
 * lists to every listener while holding the proxy's lock.
 */
package com.talronor.technologies.mobile.mediahubservice.media.provider;

import com.talronor.technologies.mobile.mediahubservice.media.provider.model.AudioFile;
import com.talronor.technologies.mobile.mediahubservice.media.provider.model.VideoFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaStoreProxy {
    
    public MediaStoreAudioMapper audioMapper;

    public MediaStoreVideoMapper videoMapper;

    public List<AudioFile> audioFiles = Collections.emptyList();

    public List<VideoFile> videoFiles = Collections.emptyList();

    public boolean started;

    public List<MediaUpdateListener> listeners = new ArrayList<MediaUpdateListener>();
    
    public static void notifyListeners(MediaStoreProxy proxy) {
        synchronized (proxy) {
            for (MediaUpdateListener listener : proxy.listeners) {
                listener.onMediaUpdated(proxy.audioFiles, proxy.videoFiles);
            }
        }
    }

    public synchronized void addListener(MediaUpdateListener mediaUpdateListener) {
        this.listeners.add(mediaUpdateListener);
        mediaUpdateListener.onMediaUpdated(this.audioFiles, this.videoFiles);
    }
}

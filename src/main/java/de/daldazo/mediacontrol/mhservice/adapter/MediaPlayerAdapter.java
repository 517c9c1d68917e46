/*
 * Abstract base for a media player bound to a UPnP device and a DIDL item. Subclasses implement
 * transport control, position and volume, and report lifecycle changes through the
 * MediaPlayerListener given at construction.
 */
package de.daldazo.mediacontrol.mhservice.adapter;

import android.view.Surface;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public abstract class MediaPlayerAdapter implements SurfaceListener {

    /**
     * Public and mutable, so the listener receiving callbacks can be swapped after construction.
     */
    public MediaPlayerListener listener;

    public MediaPlayerAdapter(MediaPlayerListener listener) {
        this.listener = listener;
    }

    public abstract UpnpDevice getDevice();
    public abstract DidlItem getItem();
    public abstract int getPosition();
    public abstract int getDuration();
    public abstract boolean isPlaying();

    public abstract void play();
    public abstract void pause();
    public abstract void setDataSource(final String url, final UpnpDevice device, final DidlItem item);
    public abstract void setSurface(Surface surface);
    public abstract void setVolume(int volume);
    public abstract void seekTo(int seek);

    public abstract void prepare();

    /**
     * Each callback passes the adapter, so one listener can serve several adapters.
     */
    public interface MediaPlayerListener {
        void onPrepared(MediaPlayerAdapter adapter);
        void onCompletion(MediaPlayerAdapter adapter);
        void onSizeChanged(MediaPlayerAdapter adapter, int width, int height);
        void onProgress(MediaPlayerAdapter adapter, int progress);
        void onBuffering(MediaPlayerAdapter adapter);
        void onError(MediaPlayerAdapter adapter, MediaError error);
        void onStopped(MediaPlayerAdapter adapter);
    }

    /**
     * Error kinds delivered through onError.
     */
    public enum MediaError {
        UNKNOWN,
        PREPARATION_ERROR,
        WRONG_DATA_TYPE_ERROR
    }

}

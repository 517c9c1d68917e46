/*
 * Controls playback on the phone by sending commands through the AVTransport controller and
 * reporting results as PlaybackChangedEvent posts. As the adapter factory, it builds either the
 * Dorviren or the native player adapter, depending on whether the connected hub offers
 * synchronized audio. It pairs that adapter with a matching texture listener so video renders into
 * the last view given to setVideoView. The public fields connectionState and transportController
 * must be set before the methods that read them run. Next, previous and toggle events reach the
 * onEvent handlers because the constructor registers the object on the event bus.
 */
package de.daldazo.mediacontrol.media.player;

import android.view.TextureView;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.media.player.adapters.DorvirenMediaPlayerAdapter;
import de.daldazo.mediacontrol.media.player.adapters.NativeMediaPlayerAdapter;
import de.daldazo.mediacontrol.media.player.event.PlaybackChangedEvent;
import de.daldazo.mediacontrol.media.player.listeners.DorvirenTextureViewListener;
import de.daldazo.mediacontrol.media.player.listeners.LocalMediaPlayerListener;
import de.daldazo.mediacontrol.media.player.listeners.NativeTextureViewListener;
import de.daldazo.mediacontrol.media.player.listeners.TextureViewListener;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapterFactory;
import de.daldazo.mediacontrol.mhservice.event.NextLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.PreviousLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.ToggleLocalPlayModeEvent;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportController;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportMediaPlayerAction;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportMediaPlayerListener;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;
import de.daldazo.mediacontrol.mhservice.util.TimeUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.model.SeekMode;
import org.jupnp.support.model.TransportState;

/**
 * Class used for playback media on phone
 * It holds reference to player implementation and provides functionality to control local playback ( play / pause / next etc. )
 * It operates in two modes depending on whether the media hub supports synchronized audio:
 * If it does, DorvirenPlayer is used through the Dorviren adapter,
 * otherwise the native media player adapter is used
 */
public class LocalMediaPlayer implements MediaPlayerAdapterFactory, AVTransportMediaPlayerListener {

    /**
     * Last adapter built by createPlayerAdapter. It stays null until then, and the getters turn
     * that into null or 0.
     */
    public MediaPlayerAdapter playerAdapter = null;

    public LocalMediaControlDevice controlDevice;

    public BelvaLinConnectionState connectionState;

    public AVTransportController transportController;
    /**
     * Handed to every adapter created here. Copy-on-write lets adapters iterate it while listeners
     * are added or removed.
     */
    public List<LocalMediaPlayerListener> listeners = new CopyOnWriteArrayList<>();

    public LocalMediaPlayer(boolean lowLatency) {
        MhEventBus.register(this);
        this.lowLatency = lowLatency;
    }

    private final boolean lowLatency;

    private TextureViewListener textureListener;

    /**
     * Picks the Dorviren adapter when the hub supports SYNCHRONIZED_AUDIO, otherwise the native one.
     * connectionState must be set before this call. A texture listener matching the adapter is
     * created alongside it.
     */
    public synchronized MediaPlayerAdapter createPlayerAdapter(MediaPlayerAdapter.MediaPlayerListener listener) {

        if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
            // The default volume is 0 in low latency mode and 100 otherwise; the Dorviren adapter
            // scales these to levels 0.0 and 1.0.
            playerAdapter = new DorvirenMediaPlayerAdapter(listener, listeners, lowLatency ? 0 : 100);
            textureListener = new DorvirenTextureViewListener();
        } else {
            playerAdapter = new NativeMediaPlayerAdapter(listener, listeners);
            textureListener = new NativeTextureViewListener();
        }
        textureListener.setAdapter(playerAdapter);
        // Reattaches a stored view, so a view set before any adapter existed gets the new
        // listener.
        setVideoView(textureView);

        return playerAdapter;
    }

    public UpnpDevice getDevice() {
        return playerAdapter != null ? playerAdapter.getDevice() : null;
    }

    public DidlItem getCurrentItem() {
        return playerAdapter != null ? playerAdapter.getItem() : null;
    }

    public int getPosition() {
        return playerAdapter != null ? playerAdapter.getPosition() : 0;
    }

    public boolean isPlaying() {
        // With synchronized audio, the adapter's own flag decides. Otherwise the transport state
        // is queried, and any failure reads as not playing.
        if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
            return playerAdapter != null && playerAdapter.isPlaying();
        }
        try {
            return transportController.getTransportInfo().getCurrentTransportState() == TransportState.PLAYING;
        } catch (Exception e) {
            return false;
        }
    }

    public void pause() {
        try {
            transportController.performAction(AVTransportMediaPlayerAction.PAUSE);
            // The event is built after the action, so it carries the state read right afterwards.
            // If the action throws, nothing is posted.
            PlaybackChangedEvent event = new PlaybackChangedEvent(getCurrentItem(), isPlaying(), getPosition());
            MhEventBus.eventBus.post(event);
        } catch (Exception e) {
        }
    }

    public void play() {
        try {
            transportController.performAction(AVTransportMediaPlayerAction.PLAY, "1");
            PlaybackChangedEvent event = new PlaybackChangedEvent(getCurrentItem(), isPlaying(), getPosition());
            MhEventBus.eventBus.post(event);
        } catch (AVTransportException e) {
        }
    }

    public void playItem(final UpnpDevice device, DidlItem item, boolean reload, int position) {
        // Asking for the item that is already loaded returns without reloading, even when reload
        // is true or a different position is given.
        if (playerAdapter != null && playerAdapter.getItem() != null && playerAdapter.getItem().equals(item)) {
            return;
        }
        // The URI is built from the device, the item's parent and the item. The transport
        // controller then loads it with the reload flag and start position.
        DLNAHelper.DLNAURI hlsUri = new DLNAHelper.DLNAURI(device, item.parent, item);
        transportController.loadDlnaUri(hlsUri, reload, position);
    }

    private TextureView textureView;

    public void setVideoView(TextureView textureView) {
        // A null view is ignored, so the previously stored view stays in place.
        if (textureView == null) {
            return;
        }
        this.textureView = textureView;
        // Local copy, because createPlayerAdapter may replace the field on another thread.
        TextureViewListener textureListener = this.textureListener;
        if (textureListener != null) {
            synchronized (textureListener) {
                // Only a different view is attached, and textureViewChanged marks the switch for
                // the listener. Locking the listener object serializes this update with other code
                // that synchronizes on it.
                if (textureView != textureListener.textureView) {
                    textureListener.textureViewChanged = true;
                    textureListener.textureView = textureView;
                    textureView.setSurfaceTextureListener(textureListener);
                }
            }
        }
    }

    public void onEvent(NextLocalModeTrackEvent event) {
        try {
            transportController.performAction(AVTransportMediaPlayerAction.NEXT);
        } catch (Exception e) {
        }
    }

    public void onEvent(PreviousLocalModeTrackEvent event) {
        try {
            transportController.performAction(AVTransportMediaPlayerAction.PREVIOUS);
        } catch (Exception e) {
        }
    }

    public void onEvent(ToggleLocalPlayModeEvent event) {
        // Picks the action from the current state; for example, while playing it pauses.
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public void seekTo(int position) {
        try {
            // Seeks on the relative track time, with the position formatted by TimeUtils.
            transportController.performAction(AVTransportMediaPlayerAction.SEEK,
                    SeekMode.REL_TIME.toString(), TimeUtils.formatTime(position, true));
        } catch (Exception e) {
        }
    }

    public void setVolume(int volume) {
        // Volume goes straight to the adapter, not through the transport controller. Before an
        // adapter exists, the call does nothing.
        if (playerAdapter != null) {
            playerAdapter.setVolume(volume);
        }
    }

    public void stop() {
        // As with the other transport commands, failures are swallowed and the caller gets no
        // signal.
        try {
            transportController.performAction(AVTransportMediaPlayerAction.STOP);
        } catch (Exception e) {
        }
    }

    /**
     * Any state change of the AVTransport controller is published like a play or pause.
     */
    @Override
    public void onAVTransportMediaPlayerStateChanged() {
        MhEventBus.eventBus.post(new PlaybackChangedEvent(getCurrentItem(), isPlaying(), getPosition()));
    }
}

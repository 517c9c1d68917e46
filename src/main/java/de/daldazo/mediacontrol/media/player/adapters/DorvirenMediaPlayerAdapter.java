/*
 * Adapts the Dorviren SDK player to the MediaPlayerAdapter contract. The constructor creates a
 * player and one playlist, routes player events into an EventDispatcher, and applies the default
 * volume with video disabled until a surface arrives. setDataSource opens a track at once when
 * nothing is open. Otherwise it flags a reload, which the close handler performs after prepare
 * closes the current track. onDorvirenEvent turns player events into cached playing, position and
 * duration values and forwards them to the MediaPlayerListener and to every
 * LocalMediaPlayerListener.
 */
package de.daldazo.mediacontrol.media.player.adapters;

import android.view.Surface;

import com.dorviren.sdk.Dorviren;
import com.dorviren.sdk.DorvirenAudioParams;
import com.dorviren.sdk.DorvirenAudioProperties;
import com.dorviren.sdk.DorvirenConstants;
import com.dorviren.sdk.DorvirenDistributed;
import com.dorviren.sdk.DorvirenEvent;
import com.dorviren.sdk.DorvirenPosition;
import com.dorviren.sdk.DorvirenVideoParams;
import com.dorviren.sdk.IDorvirenPlayer;
import com.dorviren.sdk.IDorvirenPlaylist;
import com.dorviren.util.EventDispatcher;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.dorviren.util.DorvirenEventHelper;
import de.daldazo.mediacontrol.media.player.listeners.LocalMediaPlayerListener;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.jupnp.model.meta.LocalDevice;

/**
 * Wrapper class for Dorviren Player
 */
public class DorvirenMediaPlayerAdapter extends MediaPlayerAdapter implements EventDispatcher.OnDorvirenEventListener {
    /**
     * Numbers instances so every tag is distinct, e.g. DorvirenMediaPlayerAdapter_1, then
     * DorvirenMediaPlayerAdapter_2.
     */
    private static final AtomicInteger instanceCounter = new AtomicInteger(0);
    /**
     * Set only by play speed events, so it lags behind play and pause calls until the player
     * reports back.
     */
    private boolean playing;
    private String trackUrl;
    private UpnpDevice device;
    private DidlItem item;
    private int duration;
    /**
     * Position and duration are refreshed only by time events.
     */
    private int position;

    private final String tag = DorvirenMediaPlayerAdapter.class.getSimpleName() + "_" + instanceCounter.incrementAndGet();
    /**
     * Whether Play has been issued for the open track. Later play calls resume by speed instead,
     * and a successful close resets the flag.
     */
    private boolean started = false;
    /**
     * Starts true, so the first setDataSource opens its track at once.
     */
    private boolean closed = true;
    /**
     * Marks a source set while another track was open; the close event then opens the new one.
     */
    private boolean needsReload = false;
    private EventDispatcher eventDispatcher = new EventDispatcher(this);
    private IDorvirenPlayer player;
    private IDorvirenPlaylist playlist;
    private int volume;
    private List<LocalMediaPlayerListener> listeners;

    public DorvirenMediaPlayerAdapter(MediaPlayerAdapter.MediaPlayerListener listener, List<LocalMediaPlayerListener> listeners, int defaultVolume) {
        super(listener);
        this.listeners = listeners;
        player = new IDorvirenPlayer();
        volume = defaultVolume;
        IDorvirenPlaylist plist = new IDorvirenPlaylist();
        playlist = plist;
        Dorviren.CreatePlaylist(plist);
        playlist.SetOrder(0);
        playlist.SetRepeat(0);

        playlist.InitPlayback(player);
        // Player events go into the dispatcher's queue, which calls back onDorvirenEvent.
        player.SetEventQueue(eventDispatcher.getInputQueue());
        DorvirenAudioProperties aprops = new DorvirenAudioProperties();
        // Scales the 0 to 100 volume to a level; for example, 100 gives 1.0 and 0 gives 0.0.
        aprops.setVolume_level(volume / 100.0f);
        aprops.setMute(0);
        DorvirenAudioParams audio_params = new DorvirenAudioParams();
        audio_params.setProps(aprops);
        audio_params.setDisabled(0);
        // Time events (code 18) are what refresh position and duration in onDorvirenEvent.
        player.SetTimeEventsInterval(1000);
        player.SetAudioParams(audio_params);
        DorvirenVideoParams video_params = new DorvirenVideoParams();
        player.GetVideoParams(video_params);
        video_params.getProps().getFlags().setAuto_target((byte) 1);
        video_params.getProps().setAspect_mode(DorvirenConstants.ASPECTMODE_PRESERVE);
        // Video stays disabled until setSurface supplies a surface and enables it.
        video_params.setDisabled(1);
        player.SetVideoParams(video_params);
    }

    @Override
    public synchronized void seekTo(int time) {
        DorvirenPosition pos = new DorvirenPosition();
        pos.setNpos(time);
        pos.setUnit(1);
        player.Seek(pos);
        // Reports the requested time at once, before any time event confirms the new position.
        listener.onProgress(this, time);
    }

    @Override
    public void setSurface(Surface surface) {
        // A null surface changes nothing, so the video state stays as it was.
        if(surface == null) {
            return;
        }
        DorvirenVideoParams video_params = new DorvirenVideoParams();
        player.GetVideoParams(video_params);
        video_params.setDisabled(0);
        video_params.setSurface(surface);
        player.SetVideoParams(video_params);
    }

    private void openTrack() {
        needsReload = false;
        DorvirenDistributed cd = new DorvirenDistributed();
        cd.setDisabled(0);
        // remote devices are played as a slave of the device's Dorviren stream
        if (!(device.device instanceof LocalDevice)) {
            trackUrl = String.format("slave://tcp://%s:27643", ((String) device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Ip")).split(":")[0]);
        }
        // Afterwards the playlist holds just this track, and GetTrack(1) picks it.
        playlist.RemoveAll();
        playlist.AppendTrack(trackUrl);
        player.OpenTrack(playlist.GetTrack(1));
        player.SetDistributed(cd);
    }

    @Override
    public void onDorvirenEvent(DorvirenEvent event) {
        switch (event.getCode()) {
            case DorvirenConstants.EC_PLAYSPEED:
                DorvirenEventHelper.Player.Speed speed_info = new DorvirenEventHelper.Player.Speed(event);
                // A speed of 0 means paused and any other value means playing. The cached flag
                // changes before the listeners are told.
                if (speed_info.getDataAt(0) == 0) {
                    playing = false;
                    for (LocalMediaPlayerListener l : listeners) {
                        l.onPlayerPaused();
                    }
                    listener.onPrepared(this);
                } else {
                    playing = true;
                    for (LocalMediaPlayerListener l : listeners) {
                        l.onPlayerStarted();
                    }
                    listener.onStopped(this);
                }
                break;
            case 4: // buffer
                DorvirenEventHelper.Player.Buffer buffer_info = new DorvirenEventHelper.Player.Buffer(event);
                int progress = buffer_info.getDataAt(0);
                // Any nonzero first value counts as buffering.
                boolean buffering = buffer_info.getDataAt(0) != 0;
                synchronized (this) {
                    for (LocalMediaPlayerListener l : listeners) {
                        l.onBuffering(buffering);
                    }
                }
                break;
            case DorvirenConstants.EC_TIME:
                DorvirenEventHelper.Player.Time time_info = new DorvirenEventHelper.Player.Time(event);
                // Position and duration are the sixth and seventh values of the time event.
                position = time_info.getDataAt(5);
                duration = time_info.getDataAt(6);
                listener.onSizeChanged(this, position, duration);
                for (LocalMediaPlayerListener l : listeners) {
                    l.onProgress(position, duration);
                }
                break;
            case DorvirenConstants.EC_OPEN:
                DorvirenEventHelper.Player.Open open_info = new DorvirenEventHelper.Player.Open(event);
                int result = open_info.getDataAt(0);
                // A result of 0 means the open succeeded, and only then is the track treated as
                // open. Any other result is reported as an unknown error and a failed prepare.
                if (open_info.getDataAt(0) == 0) {
                    closed = false;
                    listener.onBuffering(this);
                    for (LocalMediaPlayerListener l : listeners) {
                        l.onTrackStarted(item);
                    }
                } else {
                    synchronized (this) {
                        listener.onError(this, MediaError.UNKNOWN);
                        for (LocalMediaPlayerListener l : listeners) {
                            l.onPrepareFailed(item);
                        }
                    }
                }
                break;
            case DorvirenConstants.EC_CLOSE:
                DorvirenEventHelper.Player.Close close_info = new DorvirenEventHelper.Player.Close(event);
                // Only a successful close is handled; on any other result, closed keeps its value.
                if (close_info.getDataAt(0) == 0) {
                    // Opens the source queued by setDataSource while the old track was open.
                    // started and closed are reset afterwards, so the next play on the new track
                    // calls Play again.
                    if (needsReload) {
                        openTrack();
                    }
                    started = false;
                    closed = true;
                    for (LocalMediaPlayerListener l : listeners) {
                        l.onStop();
                    }
                }
                break;
            case DorvirenConstants.EC_FINISHED:
                listener.onCompletion(this);
                break;
        }
    }

    @Override
    public synchronized void prepare() {
        // Finishing the close, and any queued reopen, is left to the EC_CLOSE handler. When
        // nothing is open, the call does nothing.
        if (!closed) {
            player.CloseTrack();
        }
    }

    @Override
    public UpnpDevice getDevice() {
        return device;
    }

    @Override
    public DidlItem getItem() {
        return item;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized void play() {
        if (!started) {
            // The first play on an open track starts it. Later calls resume with speed 1000, while
            // pause sets speed 0.
            player.Play();
            started = true;
        } else {
            player.SetSpeed(1000);
        }
    }

    @Override
    public synchronized void pause() {
        player.SetSpeed(0);
    }

    @Override
    public synchronized void setDataSource(String url, UpnpDevice device, DidlItem item) {
        trackUrl = url;
        this.device = device;
        this.item = item;
        needsReload = true;
        // With a track still open, the source is only queued, and prepare must close that track
        // for it to load.
        if (closed) {
            openTrack();
        }
    }

    @Override
    public synchronized void setVolume(int volume) {
        // Unmute and the new level are sent each time; for example, 50 gives level 0.5.
        this.volume = volume;
        DorvirenAudioProperties aprops = new DorvirenAudioProperties();
        aprops.setMute(0);
        aprops.setVolume_level(volume / 100.0f);
        DorvirenAudioParams params = new DorvirenAudioParams();
        params.setProps(aprops);
        params.setDisabled(0);
        player.SetAudioParams(params);
    }

    @Override
    public String toString() {
        return tag;
    }
}

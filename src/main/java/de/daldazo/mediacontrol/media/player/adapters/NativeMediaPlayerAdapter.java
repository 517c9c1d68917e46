/*
 * Wraps an Android MediaPlayer for local playback and reports its state to two audiences: the
 * single listener held by the MediaPlayerAdapter base class, and a shared list of
 * LocalMediaPlayerListener objects. setDataSource resets the player and prepares it
 * asynchronously. The prepared callback marks it playing and announces the track, and play then
 * starts output and a one-second progress timer. Pausing, completion, prepare and a new source all
 * cancel that timer, and the playing flag decides whether getPosition and getDuration report real
 * values or 0.
 */
package de.daldazo.mediacontrol.media.player.adapters;

import android.media.MediaPlayer;
import android.view.Surface;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.media.player.listeners.LocalMediaPlayerListener;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ConstantConditions")
public class NativeMediaPlayerAdapter extends MediaPlayerAdapter
{
    /**
     * Set by setDataSource and handed to onTrackStarted and onPrepareFailed.
     */
    public DidlItem item;

    public MediaPlayer mediaPlayer;
    public Surface surface;

    /**
     * Stored as passed in, so later changes the caller makes to the list are seen here; it is
     * iterated both on player callbacks and on the timer thread.
     */
    public final List<LocalMediaPlayerListener> listeners;

    /**
     * Non-null only from play until the next stopProgressTimer; a cancelled Timer cannot schedule
     * again, so play builds a new one each time.
     */
    public Timer progressTimer;

    public UpnpDevice device;

    /**
     * True from onPrepared until completion or prepare; pause leaves it true, so position and
     * duration stay readable while paused.
     */
    public boolean playing = false;

    public NativeMediaPlayerAdapter(MediaPlayerListener mediaPlayerListener, final List<LocalMediaPlayerListener> listeners)
    {
        super(mediaPlayerListener);
        this.listeners = listeners;
        this.mediaPlayer = new MediaPlayer();

        if (this.surface != null)
            this.mediaPlayer.setSurface(this.surface);


        // Each callback's synchronized locks its own anonymous listener object, not the adapter,
        // so it does not exclude the adapter's synchronized methods.
        this.mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
        {
            public synchronized void onSeekComplete(MediaPlayer mediaPlayer)
            {
                for (LocalMediaPlayerListener listener : listeners) listener.onBuffering(false);
                int position = getPosition();
                // The loop variable shadowed the inherited listener only inside the loop; here
                // listener is the base-class one again.
                listener.onProgress(NativeMediaPlayerAdapter.this, position);
            }

        });

        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            public synchronized void onCompletion(MediaPlayer mediaPlayer)
            {
                playing = false;
                stopProgressTimer();
                listener.onCompletion(NativeMediaPlayerAdapter.this);
            }
        });

        this.mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener()
        {
            public synchronized boolean onInfo(MediaPlayer mediaPlayer, int what, int extra)
            {
                // Returning true marks the buffering events as handled; other info codes return
                // false.
                switch (what)
                {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        for (LocalMediaPlayerListener listener : listeners) listener.onBuffering(true);
                        return true;

                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        for (LocalMediaPlayerListener listener : listeners) listener.onBuffering(false);
                        return true;

                    default:
                        return false;
                }
            }
        });

        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            public synchronized void onPrepared(MediaPlayer mediaPlayer)
            {
                playing = true;
                // This overload takes the adapter, while the loop below uses the boolean overload
                // on each list entry; output is not started here, play must still be called.
                listener.onBuffering(NativeMediaPlayerAdapter.this);
                for (LocalMediaPlayerListener listener : listeners)
                {
                    listener.onBuffering(false);
                    listener.onTrackStarted(item);
                }
            }
        });
    }

    @Override
    synchronized public void play()
    {
        for (LocalMediaPlayerListener listener : listeners)
            listener.onPlayerStarted();
        // MediaPlayer only starts from a prepared or paused state, so this belongs after
        // onPrepared.
        this.mediaPlayer.start();
        stopProgressTimer();
        progressTimer = new Timer();
        // First tick after 1000 ms, then every 1000 ms, run on the Timer's own thread.
        progressTimer.schedule(new ProgressUpdateTimerTask(), 1000, 1000);
    }

    @Override
    synchronized public void setDataSource(String itemUri, UpnpDevice upnpDevice, DidlItem item)
    {
        this.item = item;
        this.device = upnpDevice;
        // Stopped before the reset so no progress ticks go out for the old item while the new one
        // prepares.
        stopProgressTimer();
        for (LocalMediaPlayerListener listener : listeners) listener.onBuffering(true);
        try
        {
            // Reset returns a used player to the idle state, the only state in which setDataSource
            // is accepted.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(itemUri);
            // Returns at once; success arrives in onPrepared.
            this.mediaPlayer.prepareAsync();
        }
        catch (IOException e)
        {
            // Only IOException is caught here; the list hears first, then the base listener gets
            // PREPARATION_ERROR.
            for (LocalMediaPlayerListener listener : listeners) listener.onPrepareFailed(this.item);
            listener.onError(this, MediaError.PREPARATION_ERROR);
        }
    }

    @Override
    synchronized public void prepare()
    {
        playing = false;
        this.mediaPlayer.stop();
        this.mediaPlayer.reset();
        stopProgressTimer();
        for (LocalMediaPlayerListener listener : listeners) listener.onStop();
    }

    @Override
    public UpnpDevice getDevice()
    {
        return this.device;
    }

    @Override
    public DidlItem getItem()
    {
        return item;
    }

    @Override
    public int getDuration()
    {
        // Guarded by the flag so duration is never read from a player that is not prepared.
        return playing ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getPosition()
    {
        return playing ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying()
    {
        // Reads MediaPlayer's own state, which turns false on pause, unlike the playing field.
        return mediaPlayer.isPlaying();
    }

    public boolean isRemote()
    {
        return false;
    }

    @Override
    synchronized public void pause()
    {
        stopProgressTimer();
        for (LocalMediaPlayerListener listener : listeners) listener.onPlayerPaused();
        this.mediaPlayer.pause();
    }

    @Override
    synchronized public void seekTo(int i)
    {
        // Completion comes back through onSeekComplete, which clears buffering and reports the new
        // position.
        this.mediaPlayer.seekTo(i);
    }

    @Override
    public void setSurface(Surface surface)
    {
        if (this.mediaPlayer != null)
        {
            mediaPlayer.setSurface(surface);
            this.surface = surface;
        }
    }

    @Override
    public void setVolume(int i)
    {
    }

    public final void stopProgressTimer()
    {
        if (this.progressTimer != null)
        {
            this.progressTimer.cancel();
            // Purge drops the cancelled tasks; nulling the field lets the null check and play see
            // that no timer is active.
            this.progressTimer.purge();
            this.progressTimer = null;
        }
    }

    public class ProgressUpdateTimerTask extends TimerTask
    {
        @Override
        public void run()
        {
            int position = getPosition();
            int duration = getDuration();
            listener.onSizeChanged(NativeMediaPlayerAdapter.this, position, duration);
            // Position and duration are read again here, so list entries may get slightly later
            // values than the base listener; this runs unsynchronized on the timer thread.
            for (LocalMediaPlayerListener listener : listeners)
                listener.onProgress(getPosition(), getDuration());
        }
    }
}

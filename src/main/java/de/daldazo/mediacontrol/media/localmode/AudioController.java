/*
 * Keeps a LocalMediaPlayer in step with system audio. Losing audio focus pauses the player and
 * regaining focus resumes it. Once the service is bound, a settings observer pauses the player
 * when the music stream volume reaches zero and resumes it when the volume rises from zero.
 * Binding is posted to the UI thread and tagged with bindGeneration, so onServiceStopped or a
 * newer bind cancels a pending one.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.BelvaLinServiceListener;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.util.List;
import java.util.Objects;

import org.jupnp.support.model.TransportState;

public class AudioController implements AudioManager.OnAudioFocusChangeListener, BelvaLinServiceListener {

    public MainActivity activity;
    public AudioManager audioManager;
    /**
     * Set only when a focus loss actually paused playing audio, so a later gain resumes only what
     * the loss stopped.
     */
    public boolean wasPlaying = false;
    public LocalMediaPlayer player;

    public AudioController(LocalMediaPlayer player) {
        this.player = player;
    }

    /**
     * Loss pauses a playing player and sets wasPlaying. Gain clears the flag and resumes the
     * player if the flag was set.
     */
    @Override
    public synchronized void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                if (wasPlaying) {
                    wasPlaying = false;
                    if (!player.isPlaying())
                        player.play();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (player.isPlaying()) {
                    wasPlaying = true;
                    player.pause();
                }
                break;
        }
    }

    /**
     * Non-null only after a bind has completed on the UI thread. It marks that settingsObserver is
     * registered and must be unregistered.
     */
    public LocalMediaControlDevice mediaDevice = null;
    public SettingsContentObserver settingsObserver;
    /**
     * Counts binds and stops. A posted bind runs only if no other bind or stop happened after it
     * was queued.
     */
    private int bindGeneration = 0;

    public class SettingsContentObserver extends ContentObserver {
        public Context context;
        public int lastVolume;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            lastVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

            // Volume-driven pause and resume apply only when the sticky connection state lacks
            // SYNCHRONIZED_AUDIO; otherwise only lastVolume is updated.
            if (!MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState
                    .features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                // Example: volume 3 to 0 pauses the player, and 0 to 3 may resume it. A change
                // from 3 to 5 does nothing, and 0 to 0 pauses again because zero always takes this
                // branch first.
                if (currentVolume == 0)
                    player.pause();
                else if (lastVolume == 0) {
                    // resume only when the player is currently paused
                    boolean paused;
                    // The player's own connection state decides how pause is read: with
                    // SYNCHRONIZED_AUDIO it uses isPlaying, otherwise the transport state reported
                    // by its transport controller.
                    if (player.connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                        paused = !player.isPlaying();
                    } else {
                        try {
                            paused = player.transportController.getTransportInfo().getCurrentTransportState() == TransportState.PAUSED_PLAYBACK;
                        } catch (Exception e) {
                            // Any failure while reading the transport state counts as not paused,
                            // so no resume happens.
                            paused = false;
                        }
                    }
                    if (paused) {
                        player.play();
                    }
                }
            }

            // Updated on every observed change, so the next call compares against this level.
            lastVolume = currentVolume;
        }
    }

    @Override
    public void onServiceStarted() {

    }

    @Override
    public void onServiceBound(final BelvaLinService belvaLinService) {
        final int generation;
        synchronized (this) {
            generation = ++bindGeneration;
        }
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (AudioController.this) {
                    // Example: a bind takes generation 1, then onServiceStopped raises the counter
                    // to 2 before the runnable runs. Because 1 != 2, the stale bind does nothing.
                    if (generation != bindGeneration)
                        return;
                    LocalMediaControlDevice device = belvaLinService.localControlDevice;

                    player.controlDevice = device;
                    (player.transportController = device.avTransportService.getController()).addListener(player);
                    player.transportController.setAdapterFactory(player);
                    mediaDevice = device;

                    // Needs activity, which attach sets, to be non-null when this runs. The
                    // Handler is created on the UI thread, so onChange is delivered there.
                    settingsObserver = new SettingsContentObserver(activity, new Handler());
                    activity.getApplicationContext().getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, settingsObserver);
                }
            }
        });
    }

    @Override
    public void onDeviceSelected(MIBDevice mibDevice) {

    }

    @Override
    public void onDevicesFound(List<UpnpDevice> devices) {
        Objects.requireNonNull(player);
    }

    @Override
    public synchronized void onServiceStopped() {
        // Bumping the counter cancels any bind still queued on the UI thread.
        bindGeneration++;
        if (mediaDevice != null) {
            activity.getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
        }
        mediaDevice = null;
    }
}

package de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import org.jupnp.support.renderingcontrol.RenderingControlException;

import de.daldazo.mediacontrol.events.VolumeUnsafeEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

/**
 * Watches all system settings and reports only changes to the music stream volume to one listener.
 */
public class RenderingControlVolumeControllerImpl extends ContentObserver implements RenderingControlVolumeController {

    public static final String TAG = RenderingControlVolumeControllerImpl.class.getSimpleName();

    public AudioManager audioManager;
    public int lastVolume;
    public RenderingControlVolumeControllerListener listener;
    /**
     * Captured once in the constructor and not updated afterwards.
     */
    public volatile boolean lowVolumeAtStart;
    public long lastUpdateTime = 0;

    public static final Float VOLUME_THRESHOLD = 0.7f;

    public RenderingControlVolumeControllerImpl(Context context) {
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one.
        super(new Handler());
        this.lastVolume = -1;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        lowVolumeAtStart = !isVolumeAboveThreshold();
    }

    /**
     * Mute by setting the volume to 0; unmuting sets a low volume.
     *
     * @param desiredMute
     * @throws RenderingControlException if the listener fails before the volume change.
     */
    @Override
    public void setMute(boolean desiredMute) throws RenderingControlException {
        if (desiredMute) {
            setVolume(0);
        } else {
            long newVolume = (long) (100 * 0.3f);
            setVolume(newVolume);
        }
    }

    @Override
    public boolean isMuted() {
        // True only when the stream volume is exactly 0.
        return Double.compare(getVolume(), 0.0) == 0;
    }

    /**
     * Sets media volume to given volume, treat value as percentage value of
     * maximal media volume.
     *
     * @param newVolume
     * @throws RenderingControlException if the listener fails before the volume change.
     */
    @Override
    public void setVolume(long newVolume) throws RenderingControlException {

        if (listener != null) {
            listener.onRenderingControlVolumeControllerStateChanged();
        }

        long now = System.currentTimeMillis();
        // Requests arriving within 250 ms of the last applied one are ignored
        if (Math.abs(now - lastUpdateTime) >= 250) {

            lastUpdateTime = now;
            long curVolume = (long) getVolume();
            double val;
            if (newVolume == 0) {
                val = 0;
            } else {
                val = (newVolume * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) / 100.0;
            }
            // Rounding follows the direction of change. With max 15 and current 40%, a request for
            // 45 gives 6.75, rounded up to 7. A request for 35 gives 5.25, rounded down to 5.
            if (newVolume >= curVolume) {
                val = Math.ceil(val);
            } else {
                val = Math.floor(val);
            }
            int streamVolume = (int) val;

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, AudioManager.FLAG_SHOW_UI);
            if (lowVolumeAtStart && isVolumeAboveThreshold()) {
                MhEventBus.eventBus.post(new VolumeUnsafeEvent());
            }
        }

        // An exception here is swallowed, so after the volume has changed a failing listener
        // cannot undo the call.
        if (listener != null) {
            try {
                listener.onRenderingControlVolumeControllerStateChanged();
            } catch (RenderingControlException e) { // NOSONAR: not handled
            }
        }
    }

    /**
     * Tell whether volume is above a threshold to see how it has been set
     *
     * @return true if volume is above threshold
     */
    public final boolean isVolumeAboveThreshold() {
        // The stream volume as a fraction of max, compared with 0.7: 10/15 gives false and 11/15
        // gives true.
        return ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)) >= VOLUME_THRESHOLD;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onChange(boolean selfChange) {
        int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // lastVolume starts at -1, so the first observed change always notifies. Changes to other
        // settings are filtered out here.
        if (vol != lastVolume) {
            lastVolume = vol;
            if (listener != null) {
                try {
                    listener.onRenderingControlVolumeControllerStateChanged();
                } catch (RenderingControlException e) { // NOSONAR: not handled
                }
            }
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Volume changes made by this object are still seen, because they go through AudioManager
        // rather than this observer.
        return false;
    }

    /**
     * Return percentage value of current media volume, according to maximum
     * available value.
     */
    @Override
    public double getVolume() {
        // For example, 7 of 15 gives 46.67.
        return ((audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100) / (double) audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    public void addListener(RenderingControlVolumeControllerListener listener) {
        // Replaces any earlier listener. Only one is kept.
        this.listener = listener;
    }
}

/*
 * Runs on the UI thread after a source change. When the new source is the WLAN tab and the
 * playlist model has a UPnP device, it asks that device's AVTransport service to seek to the
 * model's track number. It then unregisters the model's source listener.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceSeek;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceExecutionCallback;

import org.jupnp.support.model.SeekMode;

public class TrackSeekRunnable implements Runnable {
    public final PlaylistSourceChangedListener owner;
    public final MediaPlayerFacade.Device targetDevice;
    public MIBDeviceExecutionCallback callback;

    public TrackSeekRunnable(final PlaylistSourceChangedListener listener, MediaPlayerFacade.Device device) {
        this.owner = listener;
        this.targetDevice = device;
        // Created once here, so the first seek and every retry share one TrackSeekCallback and one
        // failure count.
        this.callback = new TrackSeekCallback(this);
    }

    @Override
    public void run() {
        MediaPlayerFacade.Device device = this.targetDevice;
        // A null device, any other source, or a model with no device sends no seek and leaves the
        // listener registered, so a later change can still start the seek.
        if (device != null) {
            if (device.compareTo(MediaPlayerFacade.Device.WLAN_TAB) == 0) {
                PlaylistModel model = this.owner.playlistModel;
                MIBDevice mibDevice = model.device;
                if (mibDevice != null) {
                    SeekMode mode = SeekMode.TRACK_NR;
                    String target = String.valueOf(model.trackNumber);
                    MIBDeviceExecutionCallback seekCallback = this.callback;
                    mibDevice.execute(new MIBDeviceSeek(mibDevice, mibDevice.avTransportService,
                            mode, target, seekCallback));
                    model = this.owner.playlistModel;
                    // The listener is removed in this same run, whatever the seek's result. Later
                    // source changes start no more seeks, but retries still go through the
                    // callback.
                    model.vehicleData.removeMediaBrowserActiveMediaSourceListener(model.mediaSourceListener);
                }
            }
        }
    }
}

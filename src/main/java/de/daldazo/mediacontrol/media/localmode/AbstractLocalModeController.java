/*
 * Base for local-mode controllers. It builds a LocalMediaPlayer and an AudioController around it,
 * picks a data model from the connection state, and listens for MIB media state changes from
 * construction until dispose. attach hands the activity and its AudioManager to the
 * AudioController and registers both objects as activity listeners. onServiceBound keeps the
 * service for subclasses. Playback URIs arrive through onEventMainThread, which either stops the
 * player or passes the URI to the subclass's startPlayback.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.Context;
import android.media.AudioManager;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.BelvaLinServiceListener;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.media.localmode.model.LocalDeviceDataModel;
import de.daldazo.mediacontrol.media.localmode.model.LocalModeDataModel;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangedEvent;

abstract public class AbstractLocalModeController implements BelvaLinServiceListener, LocalModeController, OnMibMediaStateChangedListener {

    public AudioController audioController;
    public BelvaLinService belvaLinService;

    public String playbackUri;

    /**
     * This initializer runs inside the superclass constructor, before any subclass field is set,
     * so usesLocalPlayer overrides must return a constant and must not read subclass state.
     */
    public final LocalMediaPlayer localPlayer = new LocalMediaPlayer(usesLocalPlayer());
    public final LocalModeDataModel dataModel;

    public AbstractLocalModeController(BelvaLinConnectionState connectionState) {
        localPlayer.connectionState = connectionState;

        // Browsing other devices needs both an online connection and the BROWSING_OTHERS feature;
        // if either is missing, the controller uses LocalDeviceDataModel.
        if (connectionState.online && connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.BROWSING_OTHERS))
            dataModel = new LocalModeDataModel();
        else
            dataModel = new LocalDeviceDataModel();

        audioController = new AudioController(localPlayer);

        // The listener is registered here and removed only in dispose, so each instance stays
        // registered until it is disposed.
        VehicleDataFacade.getInstance().addMibMediaStateListener(this);
    }

    abstract public boolean usesLocalPlayer();

    public abstract void startPlayback(String filePath);

    /**
     * Leaves the MIB media state listeners and, once attached, the activity's listeners, and
     * unregisters the volume observer only if onServiceBound has set mediaDevice. It locks the
     * same AudioController monitor that guards registration.
     */
    @Override
    public void dispose() {
        VehicleDataFacade.getInstance().removeMibMediaStateListener(this);
        if (audioController.activity != null) {
            audioController.activity.listeners.remove(audioController);
            audioController.activity.listeners.remove(this);
        }
        AudioController audioController = this.audioController;
        synchronized (audioController) {
            if (audioController.mediaDevice != null) {
                audioController.activity.getApplicationContext().getContentResolver().unregisterContentObserver(audioController.settingsObserver);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void attach(MainActivity mainActivity) {
        audioController.activity = mainActivity;
        audioController.audioManager = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
        audioController.activity.addListener(audioController);
        mainActivity.addListener(this);
    }

    /**
     * playbackUri is stored before the check, so a cleared event leaves it null or empty. A
     * missing device, a null URI or an empty URI stops the player instead of starting playback.
     */
    public void onEventMainThread(DistributedPlaybackUriChangedEvent event) {
        UpnpDevice device = event.device;
        playbackUri = event.uri;
        if (device == null || playbackUri == null || playbackUri.isEmpty()) {
            localPlayer.stop();
            return;
        }
        startPlayback(playbackUri);
    }

    @Override
    public void onServiceBound(BelvaLinService belvaLinService) {

        this.belvaLinService = belvaLinService;
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean isPlaybackActive() {
        return false;
    }
}

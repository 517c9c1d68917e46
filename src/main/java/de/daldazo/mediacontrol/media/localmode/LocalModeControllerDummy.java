/*
 * LocalModeController in which every callback does nothing and isPlaybackActive always returns
 * false. It can be used wherever a controller is required but nothing should react to lifecycle or
 * connection events.
 */
package de.daldazo.mediacontrol.media.localmode;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;

public class LocalModeControllerDummy implements LocalModeController {

    @Override
    public void onVisibilityChanged(boolean visibility) {

    }

    @Override
    public boolean isPlaybackActive() {
        return false;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onConnectionStateChanged(BelvaLinConnectionState connectionState) {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void attach(MainActivity mainActivity) {

    }
}

/*
 * Contract for local-mode controllers: attaching to the activity, lifecycle and visibility hooks,
 * connection changes, disposal, and whether playback is active.
 */
package de.daldazo.mediacontrol.media.localmode;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;

public interface LocalModeController {

    void onVisibilityChanged(boolean visibility);

    void onPause();

    void onResume();

    void onConnectionStateChanged(BelvaLinConnectionState connectionState);

    void dispose();

    void onStart();

    void attach(MainActivity mainActivity);

    boolean isPlaybackActive();
}

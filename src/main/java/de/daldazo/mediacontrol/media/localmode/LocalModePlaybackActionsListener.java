package de.daldazo.mediacontrol.media.localmode;

import de.daldazo.mediacontrol.media.localmode.listener.PlaybackActionsListenerAdapter;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportMediaPlayerAction;

/**
 * Local implementation of playback actions listener
 *
 */
public class LocalModePlaybackActionsListener extends PlaybackActionsListenerAdapter {

    public LocalMediaPlayer player;

    public LocalModePlaybackActionsListener(LocalMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void skipToNext() {
        // Any exception from the transport controller is swallowed, so a failed skip leaves the
        // current item playing and reports nothing to the caller.
        try {
            player.transportController.performAction(AVTransportMediaPlayerAction.NEXT);
        }
        catch (Exception e) {
            // failed transport actions are ignored
        }
    }

    @Override
    public void skipToPrevious() {
        // within the first three seconds go to the previous item, otherwise restart the current one
        if (player.getPosition() < 3000) {
            try {
                player.transportController.performAction(AVTransportMediaPlayerAction.PREVIOUS);
            }
            catch (Exception e) {
                // failed transport actions are ignored
            }
        }
        else {
            // Past the three-second mark the same item restarts. For example, at 4500 ms
            // "previous" seeks to 0 instead of changing the track.
            player.seekTo(0);
        }
    }

    @Override
    public void seekTo(int position) {
        // A seek always resumes playback, even if the player was paused before.
        player.seekTo(position);
        player.play();
    }
}

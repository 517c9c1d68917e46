package de.daldazo.mediacontrol.media.localmode.listener;

/**
 * Turns the player controls' callbacks into player commands; subclasses override the commands
 * they carry out, the others do nothing.
 */
public class PlaybackActionsListenerAdapter implements PlaybackActionsListener {

    @Override
    public void onPlay() {
        play();
    }

    @Override
    public void onPause() {
        pause();
    }

    @Override
    public void onStop() {
        stop();
    }

    @Override
    public void onNext() {
        skipToNext();
    }

    @Override
    public void onSeek(int seconds) {
        seekTo(seconds);
    }

    @Override
    public void onPrevious() {
        skipToPrevious();
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void skipToNext() {
    }

    public void skipToPrevious() {
    }

    public void seekTo(int position) {
    }
}

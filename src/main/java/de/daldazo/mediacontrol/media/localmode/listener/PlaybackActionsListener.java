/*
 * Callbacks for the transport actions play, pause, stop, next, previous and seek to a position in
 * seconds.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

public interface PlaybackActionsListener {

    void onPlay();

    void onPause();

    void onStop();

    void onNext();

    void onSeek(int seconds);

    void onPrevious();

}

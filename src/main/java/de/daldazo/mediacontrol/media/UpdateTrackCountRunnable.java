/*
 * Writes the playlist's track count into the fragment's count label, and while playing also the
 * 1-based current track, then redraws the queue buttons. The values are captured when
 * updateTrackNumberText builds it.
 */
package de.daldazo.mediacontrol.media;

import android.widget.TextView;

import de.daldazo.mediacontrol.R;

public class UpdateTrackCountRunnable implements Runnable {

    private final int currentTrack;
    private final MediaPlayerAndPlaylistFragment fragment;
    private final int trackCount;

    public UpdateTrackCountRunnable(MediaPlayerAndPlaylistFragment mediaPlayerAndPlaylistFragment, int trackCount, int currentTrack) {
        this.fragment = mediaPlayerAndPlaylistFragment;
        this.trackCount= trackCount;
        this.currentTrack = currentTrack;
    }

    @Override
    public void run() {
        // Skips everything once the fragment is detached, because getString and the bound views
        // need an attached fragment.
        if (fragment.isAdded()) {
            // This stores the track count, not a position; updateQueueButtons treats 0 as an empty
            // queue.
            fragment.currentTrackIndex = trackCount;
            TextView textViewNumberTracks = fragment.textViewNumberTracks;
            // Example: playing track 3 of 10 shows "label: 3 / 10", while not playing it shows
            // "label: 10".
            textViewNumberTracks.setText(
                    fragment.presenter.model.playing
                            ? String.format("%s: %d / %d", fragment.getString(R.string.MEDIA_LIST_Default_LI_Songs),
                                    currentTrack, trackCount)
                            : String.format("%s: %d", fragment.getString(R.string.MEDIA_LIST_Default_LI_Songs),
                                    trackCount));
            fragment.updateQueueButtons();
        }
    }
}

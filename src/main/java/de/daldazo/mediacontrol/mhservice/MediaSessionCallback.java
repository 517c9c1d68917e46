/*
 * Turns media session transport callbacks into events posted on the shared MhEventBus. Play and
 * pause both post the same toggle event, so a subscriber cannot tell which button was pressed and
 * must rely on its own play state. Skip-next and skip-previous post separate track-change events.
 */
package de.daldazo.mediacontrol.mhservice;

import android.support.v4.media.session.MediaSessionCompat;

import de.daldazo.mediacontrol.mhservice.event.NextLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.PreviousLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.ToggleLocalPlayModeEvent;

public class MediaSessionCallback extends MediaSessionCompat.Callback {
    @Override
    public void onPause() {
        ToggleLocalPlayModeEvent event = new ToggleLocalPlayModeEvent();
        MhEventBus.eventBus.post(event);
    }

    @Override
    public void onPlay() {
        ToggleLocalPlayModeEvent event = new ToggleLocalPlayModeEvent();
        MhEventBus.eventBus.post(event);
    }

    @Override
    public void onSkipToNext() {
        NextLocalModeTrackEvent event = new NextLocalModeTrackEvent();
        MhEventBus.eventBus.post(event);
    }

    @Override
    public void onSkipToPrevious() {
        PreviousLocalModeTrackEvent event = new PreviousLocalModeTrackEvent();
        MhEventBus.eventBus.post(event);
    }
}

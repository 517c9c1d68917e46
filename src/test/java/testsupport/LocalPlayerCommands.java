package testsupport;

import de.daldazo.mediacontrol.mhservice.event.NextLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.PreviousLocalModeTrackEvent;
import de.daldazo.mediacontrol.mhservice.event.ToggleLocalPlayModeEvent;

import java.util.ArrayList;
import java.util.List;

/** Registered on the app's bus, records the local player's commands in the order they come: next, previous, playpause. */
public final class LocalPlayerCommands {

    public final List<String> events = new ArrayList<>();

    public void onEvent(NextLocalModeTrackEvent event) {
        events.add("next");
    }

    public void onEvent(PreviousLocalModeTrackEvent event) {
        events.add("previous");
    }

    public void onEvent(ToggleLocalPlayModeEvent event) {
        events.add("playpause");
    }
}

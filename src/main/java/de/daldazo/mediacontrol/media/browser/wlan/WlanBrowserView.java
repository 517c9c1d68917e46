/*
 * Receives the identifiers of playlist entries so the list can mark them.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

import java.util.Set;

public interface WlanBrowserView {
    void showPlaylistIds(Set<String> identifiers);
}

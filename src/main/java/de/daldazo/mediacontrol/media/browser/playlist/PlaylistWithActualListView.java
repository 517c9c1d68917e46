/*
 * A playlist view that can also highlight one entry by position.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

public interface PlaylistWithActualListView extends PlaylistView {
    void highlightEntry(int position);
}

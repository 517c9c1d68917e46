/*
 * Callback the presenter uses to make a view redraw its entries.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

public interface PlaylistView {
    void refresh();
}

package de.daldazo.mediacontrol.media.browser.wlan;

/**
 * Marker interface for keeping track of list view scrolling.
 */
public interface OnListviewScrollKeeper {

    boolean isActivePositionVisible();
}

package de.daldazo.mediacontrol.media.browser.webradio;

import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;

/**
 * {@link WebRadioModel} listener.
 */
public interface WebRadioListener {

    /**
     * Callback method which is invoked whenever the current {@link WebRadioEntry} changes.
     *
     * @param entry the selected entry.
     */
    void onCurrentEntryChanged(WebRadioEntry entry);

}

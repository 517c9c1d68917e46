package de.daldazo.mediacontrol.media.browser.webradio;

import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;

/**
 * {@link WebRadioModel} listener.
 */
public interface WebRadioListener {

    /**
     * Callback method which is invoked whenever a {@link WebRadioEntry} is selected.
     *
     * @param entry the selected entry.
     */
    void onEntrySelected(WebRadioEntry entry);

}

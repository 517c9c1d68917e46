/*
 * Event object carrying a radio band type, typed as a BelvaLinEvent; the band field may be null.
 */
package de.daldazo.mediacontrol.media.browser.entry;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;
import de.tellero.sai.Radio_Band;

public class RadioUslBandChangedEvent implements BelvaLinEvent {
    public Radio_Band.Band_TypeEnumeration band;

    public RadioUslBandChangedEvent(Radio_Band.Band_TypeEnumeration band) {
        this.band = band;
    }
}

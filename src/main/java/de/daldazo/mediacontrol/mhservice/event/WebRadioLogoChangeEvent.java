/*
 * Event carrying a web radio logo location as a plain string, unparsed and unchecked, unlike the
 * Uri-typed regular radio logo event.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class WebRadioLogoChangeEvent implements BelvaLinEvent {

    public String resourceLocation;

    public WebRadioLogoChangeEvent(String resourceLocation) {
        this.resourceLocation = resourceLocation;
    }

    @Override
    public String toString() {
        return "WebRadioLogoChangeEvent{" +
                "resourceLocation='" + resourceLocation + '\'' +
                '}';
    }
}

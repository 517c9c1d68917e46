/*
 * Operations the WLAN browser calls on its model: drawing the current listing, tracking the
 * selected device's identifiers, and recording the path to the playing item.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

public interface WlanModelContract {
    void displayEntries();
    void setPendingContainer(DidlContainer didlContainer);
    void reset();
    MIBDevice getMibDevice();
    void buildPathToItem(DidlItem didlItem);
    void setDlnaIdentifiers(String identifier);
    void setDeviceUdn(String udn);
}

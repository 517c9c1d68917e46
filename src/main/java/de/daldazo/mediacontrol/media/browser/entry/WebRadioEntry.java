/*
 * Web-radio browser entry that is either a station or a content category: with a station it shows
 * the station name and no icon, otherwise the title and icon come from its content type. Its
 * device is always RADIO_WEBRADIO, and equality and hashing use only station and contentType.
 */
package de.daldazo.mediacontrol.media.browser.entry;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.webradio.WebRadioModel;

import java.util.Objects;

public class WebRadioEntry extends BrowserEntry {
    public WebStation station;
    public WebRadioModel.ContentType contentType;

    public WebRadioEntry(int iconResId, AppCompatActivity activity, WebRadioModel.ContentType contentType, WebStation station) {
        super(MediaPlayerFacade.Device.RADIO_WEBRADIO, iconResId, activity);
        this.contentType = contentType;
        this.station = station;
    }

    public boolean hasStation() {
        return station != null;
    }

    @Override
    public int getIcon() {
        if (station != null) {
            // Returns 0 rather than a drawable id for stations.
            return 0;
        } else {
            // contentType must be non-null whenever station is null, here and in getTitle.
            return contentType.iconRes;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so entries built with different activities or icon
        // ids still compare and hash alike.
        return Objects.hash(station, contentType);
    }

    @Override
    public boolean equals(Object o) {
        // Equality looks at both station and contentType; either may be null.
        if (o instanceof WebRadioEntry) {
            return Objects.equals(((WebRadioEntry) o).station, this.station)
                    && Objects.equals(((WebRadioEntry) o).contentType, this.contentType);
        } else {
            return false;
        }
    }

    @Override
    public String getTitle() {
        if (station != null) {
            return station.getDisplayName(false);
        } else {
            return activity.getResources().getString(contentType.titleRes);
        }
    }

    @Override
    public MediaPlayerFacade.Device getDevice() {
        return MediaPlayerFacade.Device.RADIO_WEBRADIO;
    }
}

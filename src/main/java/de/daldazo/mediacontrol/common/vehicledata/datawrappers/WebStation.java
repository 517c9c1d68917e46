/*
 * Wraps a native Radio_WebStation and reads names, the podcast flag and covers from its dataObject
 * by element name, and identity from the native identifier. The band type is fixed to WEB.
 * Selectability, valid ID, equality and hashing all rest on the identifier parsed as a number.
 * Logo lookup hands the cover or cover preview URL to the WebRadioLogoProvider and returns that
 * same URL.
 */
package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

import androidx.annotation.Nullable;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.media.radiopresets.logo.WebRadioLogoProvider;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_WebStation;

/**
 * Represents a web radio station
 */
public class WebStation implements RadioStation {

    public final WebRadioLogoProvider logoProvider;
    public Radio_WebStation station;

    public WebStation(Radio_WebStation webStation) {
        station = webStation;

        logoProvider = VehicleDataFacade.getInstance().webRadioLogoProvider;
    }

    /**
     * The short name is read from "shortName", with a lower-case first letter, while the name uses
     * "Name".
     */
    @Override
    public String getShortName() {
        String result = null;
        DataElement element = station.dataObject.findElement("shortName");
        if (element != null && element.hasValue()) {
            result = element.asString();
        }
        return result;
    }

    @Override
    public boolean hasName() {
        DataElement element = station.dataObject.findElement("Name");
        return element != null && element.hasValue();
    }

    @Override
    public String getName() {
        String result = null;
        DataElement element = station.dataObject.findElement("Name");
        if (element != null && element.hasValue()) {
            result = element.asString();
        }
        return result;
    }

    @Override
    public boolean hasShortName() {
        DataElement element = station.dataObject.findElement("shortName");
        return element != null && element.hasValue();
    }

    @Override
    public boolean hasBandType() {
        return true;
    }

    @Override
    public Radio_Station.Band_TypeEnumeration getBandType() {
        return Radio_Station.Band_TypeEnumeration.WEB;
    }

    /**
     * Needs an identifier that is positive after rounding down, so "0.9" becomes 0 and is not
     * selectable; hasValidId reuses this rule.
     */
    @Override
    public boolean isSelectable() {
        return hasNumericId() && getNumericId() > 0;
    }

    @Override
    public boolean hasValidId() {
        return isSelectable();
    }

    @Override
    public String getIdHex() {
        return null;
    }

    @Override
    public String getCountryCodeHex() {
        return null;
    }

    @Override
    public boolean isDigitalSource() {
        return true;
    }

    @Override
    public boolean isPlaceholder() {
        return false;
    }

    @Override
    public boolean isFmOrDab() {
        return false;
    }

    /**
     * Needs both the native isPodcast check and a true "isPodcast" element; a missing element
     * gives false.
     */
    @Override
    public boolean isPodcast() {
        if (station.isPodcast()) {
            Boolean result = null;
            DataElement element = station.dataObject.findElement("isPodcast");
            if (element != null && element.hasValue()) {
                result = element.asBoolean();
            }
            return result != null && result;
        } else {
            return false;
        }
    }

    /**
     * Returns the cover, or the cover preview if there is no cover.
     */
    @Nullable
    public final String getPreferredName() {
        if (station.getCover() != null) {
            return station.getCover();
        } else if (station.getCoverPreview() != null) {
            return station.getCoverPreview();
        } else {
            return null;
        }
    }

    /**
     * The same cover or preview URL is passed to loadLogo and returned, and it is null when
     * neither exists; no "" is substituted.
     */
    @Override
    public String getLogoUrl() {
        logoProvider.loadLogo(getPreferredName());
        return getPreferredName();
    }

    public boolean hasCover() {
        DataElement element = station.dataObject.findElement("Cover");
        if (element != null && element.hasValue()) {
            return true;
        }
        DataElement previewElement = station.dataObject.findElement("CoverPreview");
        return previewElement != null && previewElement.hasValue();
    }

    /**
     * Falls back from a non-blank short name to a non-blank name, then to "" for a selectable
     * station; it returns null for an unselectable station without names. The flag is not used.
     */
    @Override
    public String getDisplayName(boolean hideShortName) {
        String result = null;

        if (hasShortName() && !getShortName().trim().isEmpty()) {
            result = getShortName();
        } else if (hasName() && !getName().trim().isEmpty()) {
            result = getName();
        } else if (isSelectable()) {
            result = "";
        }

        return result;
    }

    @Override
    public void accept(StationVisitor stationVisitor) {
        stationVisitor.visitWeb(this);
    }

    /**
     * Equal only when both have an identifier with the same rounded-down value, so "12.3" and
     * "12.9" are equal. A station without an identifier equals nothing, not even itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebStation that = (WebStation) obj;
        if (that.hasNumericId() && hasNumericId()) {
            return that.getNumericId().equals(getNumericId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same rounded identifier as equals, so equal stations hash alike.
        return station != null && hasNumericId() ? getNumericId() : 0;
    }

    public boolean hasNumericId() {
        return station.hasIdentifier();
    }

    /**
     * Parses the identifier as a number and rounds it down.
     */
    public Integer getNumericId() {
        // Double.parseDouble throws NumberFormatException for non-numeric text. Negative values
        // round down away from zero, so "-0.5" gives -1.
        if (station.hasIdentifier()) {
            Double doubleId = Double.parseDouble(station.getIdentifier());
            return (int) Math.floor(doubleId);
        } else {
            return null;
        }
    }

    public boolean hasDisplayId() {
        return station.isPodcast();
    }


    /**
     * Any station that reports band WEB is cast to WebStation. Both must agree on having an
     * identifier and on its rounded value, and on hasDisplayId; when both are podcasts, isPodcast
     * must also agree. For example, "7" and "7.4" without podcasts are the same station.
     */
    @Override
    public boolean isSameStation(RadioStation radioStation) {
        boolean result = false;

        if (radioStation != null && radioStation.hasBandType() && radioStation.getBandType().equals(Radio_Station.Band_TypeEnumeration.WEB)) {
            WebStation ws = (WebStation) radioStation;
            boolean deepEquals = ws.hasDisplayId() == hasDisplayId() && (!hasDisplayId() || isPodcast() == ws.isPodcast());

            result = ws.hasNumericId() == hasNumericId() && (!hasNumericId() || getNumericId().equals(ws.getNumericId()))
                    && deepEquals;
        }

        return result;
    }

    @Override
    public String getNameWithShortName() {
        return getDisplayName(false);
    }

    /**
     * The native station is replaced only by one of exactly the same runtime class.
     */
    @Override
    public void updateRadioStation(RadioStation newRadioStation) {
        if (station.getClass() == newRadioStation.getNativeStation().getClass()) {
            station = (Radio_WebStation) newRadioStation.getNativeStation();
        }
    }

    @Override
    public Object getNativeStation() {
        return station;
    }

    @Override
    public String toString() {
        return station.toString();
    }
}

/*
 * Wraps a native Radio_Station and reads each field by looking up a named element in its
 * stationData, treating a missing or valueless element as absent. Derived answers such as
 * selectability, identity, display name and hex IDs are built from these reads, and a U_S_L
 * station is treated as FM or DAB according to its best available source. getLogoUrl asks the
 * RadioPresetLogoProvider for a logo and registers this object on MhEventBus. onEvent later stores
 * the delivered URL, unregisters and posts an adapter notification.
 */
package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

import android.net.Uri;

import de.dravozo.DataElement;
import de.greenrobot.event.EventBusException;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioPresetLogoProvider;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.RegularRadioAdapterNotifyEvent;
import de.daldazo.mediacontrol.mhservice.event.RegularRadioLogoChangeEvent;
import de.tellero.sai.Radio_Station;

import java.util.Locale;

/**
 * Represents a regular (non-web) radio station
 */
public class RegularStation implements RadioStation {

    /**
     * Taken from the VehicleDataFacade instance at construction and used for every logo request
     * this station makes.
     */
    public final RadioPresetLogoProvider logoProvider;
    /**
     * A null value means no logo is known yet, so getLogoUrl repeats the lookup on each call until
     * onEvent or the provider supplies one.
     */
    public String logoUrl;
    /**
     * Not final, because updateRadioStation can replace it with a newer native station of the same
     * class.
     */
    public Radio_Station station;

    public RegularStation(Radio_Station radioStation) {
        station = radioStation;

        logoProvider = VehicleDataFacade.getInstance().radioPresetLogoProvider;
    }

    /**
     * Each hasX method is true only when the named element exists and holds a value; element names
     * are matched exactly as written.
     */
    @Override
    public boolean hasName() {
        DataElement element = station.stationData.findElement("Name");
        return element != null && element.hasValue();
    }

    @Override
    public boolean hasShortName() {
        DataElement element = station.stationData.findElement("ShortName");
        return element != null && element.hasValue();
    }

    @Override
    public boolean hasBandType() {
        DataElement element = station.stationData.findElement("Band_Type");
        return element != null && element.hasValue();
    }

    public boolean hasBestAvailableSource() {
        DataElement element = station.stationData.findElement("BestAvailableSource");
        return element != null && element.hasValue();
    }

    public boolean hasCover() {
        DataElement element = station.stationData.findElement("Cover");
        return element != null && element.hasValue();
    }

    public boolean hasEnsembleId() {
        DataElement element = station.stationData.findElement("EnsembleId");
        return element != null && element.hasValue();
    }

    public boolean hasExtendedCountryCode() {
        DataElement element = station.stationData.findElement("ExtendedCountryCode");
        return element != null && element.hasValue();
    }

    public boolean hasFrequency() {
        DataElement element = station.stationData.findElement("Frequency");
        return element != null && element.hasValue();
    }

    public boolean hasFrequencyLabel() {
        DataElement element = station.stationData.findElement("FrequencyLabel");
        return element != null && element.hasValue();
    }

    public boolean hasPiCode() {
        DataElement element = station.stationData.findElement("PICode");
        return element != null && element.hasValue();
    }

    public boolean hasRds() {
        DataElement element = station.stationData.findElement("RDS");
        return element != null && element.hasValue();
    }

    public boolean hasServiceComponentId() {
        DataElement element = station.stationData.findElement("ServiceComponentId");
        return element != null && element.hasValue();
    }

    public boolean hasServiceId() {
        DataElement element = station.stationData.findElement("ServiceId");
        return element != null && element.hasValue();
    }

    public boolean hasTp() {
        DataElement element = station.stationData.findElement("TP");
        return element != null && element.hasValue();
    }

    /**
     * Comes from the native object's own getter rather than from the "Band_Type" element that
     * hasBandType checks.
     */
    @Override
    public Radio_Station.Band_TypeEnumeration getBandType() {
        return station.getBandType();
    }

    /**
     * Each getter reads the element its hasX partner checks and returns null when that element is
     * absent, so callers that trim or unbox check hasX first.
     */
    @Override
    public String getShortName() {
        String result = null;
        DataElement element = station.stationData.findElement("ShortName");
        if (element != null && element.hasValue()) {
            result = element.asString();
        }
        return result;
    }

    public String getFrequencyLabel() {
        String result = null;
        DataElement element = station.stationData.findElement("FrequencyLabel");
        if (element != null && element.hasValue()) {
            result = element.asString();
        }
        return result;
    }

    @Override
    public String getName() {
        String result = null;
        DataElement element = station.stationData.findElement("Name");
        if (element != null && element.hasValue()) {
            result = element.asString();
        }
        return result;
    }

    /**
     * Matches the text exactly, including case: "Unknown", "FM", "DAB" and "Web" map to constants,
     * and any other value throws IllegalArgumentException. A missing element returns null, so
     * isSameStation and isDigitalSource can throw on an unexpected value.
     */
    public Radio_Station.BestAvailableSourceEnumeration getBestAvailableSource() {
        Radio_Station.BestAvailableSourceEnumeration bestAvailableSourceEnumeration = null;
        DataElement element = station.stationData.findElement("BestAvailableSource");
        if (element != null && element.hasValue()) {
            String bestAvailableSource = element.asString();
            if (bestAvailableSource != null) {
                if (bestAvailableSource.equals("Unknown")) {
                    bestAvailableSourceEnumeration = Radio_Station.BestAvailableSourceEnumeration.UNKNOWN;
                } else if (bestAvailableSource.equals("FM")) {
                    bestAvailableSourceEnumeration = Radio_Station.BestAvailableSourceEnumeration.F_M;
                } else if (bestAvailableSource.equals("DAB")) {
                    bestAvailableSourceEnumeration = Radio_Station.BestAvailableSourceEnumeration.D_A_B;
                } else if (bestAvailableSource.equals("Web")) {
                    bestAvailableSourceEnumeration = Radio_Station.BestAvailableSourceEnumeration.WEB;
                }
            }
            if (bestAvailableSourceEnumeration == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + bestAvailableSource);
            }
        }
        return bestAvailableSourceEnumeration;
    }

    public Integer getEnsembleId() {
        Integer result = null;
        DataElement element = station.stationData.findElement("EnsembleId");
        if (element != null && element.hasValue()) {
            result = element.asInteger();
        }
        return result;
    }

    public Integer getExtendedCountryCode() {
        Integer result = null;
        DataElement element = station.stationData.findElement("ExtendedCountryCode");
        if (element != null && element.hasValue()) {
            result = element.asInteger();
        }
        return result;
    }

    public Integer getFrequency() {
        Integer result = null;
        DataElement element = station.stationData.findElement("Frequency");
        if (element != null && element.hasValue()) {
            result = element.asInteger();
        }
        return result;
    }

    public Integer getPiCode() {
        Integer result = null;
        DataElement element = station.stationData.findElement("PICode");
        if (element != null && element.hasValue()) {
            result = element.asInteger();
        }
        return result;
    }

    /**
     * An absent element and an explicit false both give false; only hasRds tells them apart. isTp
     * below follows the same rule.
     */
    public boolean isRds() {
        Boolean result = null;
        DataElement element = station.stationData.findElement("RDS");
        if (element != null && element.hasValue()) {
            result = element.asBoolean();
        }
        return result != null && result;
    }

    public Integer getServiceComponentId() {
        Integer result = null;
        DataElement element = station.stationData.findElement("ServiceComponentId");
        if (element != null && element.hasValue()) {
            result = element.asInteger();
        }
        return result;
    }

    public Integer getServiceId() {
        Integer result = null;
        DataElement element = station.stationData.findElement("ServiceId");
        if (element != null && element.hasValue()) {
            result = element.asInteger();
        }
        return result;
    }

    public boolean isTp() {
        Boolean result = null;
        DataElement element = station.stationData.findElement("TP");
        if (element != null && element.hasValue()) {
            result = element.asBoolean();
        }
        return result != null && result;
    }

    /**
     * Returns "" rather than null when nothing fits and trims only the name. It uses the frequency
     * label only for DAB, then formats the frequency whenever one is present.
     */
    @Override
    public String getDisplayName(boolean hideShortName) {
        String result = "";

        if (hasShortName() && !getShortName().trim().isEmpty()) {
            result = getShortName();
        } else if (hasName() && !getName().trim().isEmpty()) {
            result = getName().trim();
        } else if (hasBandType() && getBandType() == Radio_Station.Band_TypeEnumeration.D_A_B && hasFrequencyLabel()) {
            result = getFrequencyLabel();
        } else if (hasFrequency()) {
            result = TextHelper.formatFrequency(getFrequency(), getBandType(), hideShortName);
        }

        return result;
    }

    /**
     * Every condition must hold. For example, Frequency 0 with PICode -1 or 0 is a placeholder,
     * but Frequency 0 with no PICode element is not.
     */
    @Override
    public boolean isPlaceholder() {
        return hasFrequency() && getFrequency() == 0 && hasPiCode() && (getPiCode() == -1 || getPiCode() == 0);
    }

    /**
     * A null band type gives false.
     */
    @Override
    public boolean isFmOrDab() {
        if (getBandType() != null) {
            // true for the first two band types of the enumeration
            int ordinal = getBandType().ordinal();
            if (ordinal == 0 || ordinal == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPodcast() {
        return false;
    }

    @Override
    public void accept(StationVisitor stationVisitor) {
        stationVisitor.visitRegular(this);
    }

    /**
     * Requires the exact same class, then defers to isSameStation, so two wrappers of different
     * native objects are equal when they describe the same station.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        return isSameStation((RegularStation) obj);
    }

    /**
     * Both stations need the same band type. A U_S_L station is compared as FM when this station's
     * best source is FM, and as DAB otherwise, including when that element is absent; the other
     * station's best source is not read. FM and AM then match on equal frequency and DAB on equal
     * service ID, and any other band never matches. For example, two U_S_L stations, this one with
     * best source "FM", match when both have Frequency 1.
     */
    @Override
    public boolean isSameStation(RadioStation radioStation) {
        boolean result = false;

        if (radioStation != null && hasBandType() && radioStation.hasBandType() && getBandType() == radioStation.getBandType()) {
            if (radioStation instanceof RegularStation) {
                RegularStation rs = (RegularStation) radioStation;
                Radio_Station.Band_TypeEnumeration bandType = getBandType();

                if (bandType == Radio_Station.Band_TypeEnumeration.U_S_L) {
                    if (getBestAvailableSource() == Radio_Station.BestAvailableSourceEnumeration.F_M) {
                        bandType = Radio_Station.Band_TypeEnumeration.F_M;
                    } else {
                        bandType = Radio_Station.Band_TypeEnumeration.D_A_B;
                    }
                }

                result = false;
                if (bandType == Radio_Station.Band_TypeEnumeration.F_M || bandType == Radio_Station.Band_TypeEnumeration.A_M) {
                    if (hasFrequency() && rs.hasFrequency() && getFrequency().equals(rs.getFrequency())) {
                        result = true;
                    }
                } else if (bandType == Radio_Station.Band_TypeEnumeration.D_A_B) {
                    if (hasServiceId() && rs.hasServiceId() && getServiceId() != null && getServiceId().equals(rs.getServiceId())) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Only DAB, or U_S_L whose best available source is DAB, counts as digital.
     */
    @Override
    public boolean isDigitalSource() {
        if (getBandType() == Radio_Station.Band_TypeEnumeration.D_A_B) {
            return true;
        } else if (getBandType() == Radio_Station.Band_TypeEnumeration.U_S_L && hasBestAvailableSource()) {
            return getBestAvailableSource() == Radio_Station.BestAvailableSourceEnumeration.D_A_B;
        }
        return false;
    }

    /**
     * Any one condition is enough: a PI code of zero or more, a non-zero frequency, or a service
     * ID of zero or more. The placeholder shape of PICode -1, Frequency 0 and no ServiceId gives
     * false.
     */
    @Override
    public boolean hasValidId() {
        return hasPiCode() && getPiCode() >= 0
                || hasFrequency() && getFrequency() != 0
                || hasServiceId() && getServiceId() >= 0;
    }

    /**
     * Zero, negative or missing codes give null. The logo request then takes the pending path, and
     * onEvent accepts any country.
     */
    @Override
    public String getCountryCodeHex() {
        if (hasExtendedCountryCode() && getExtendedCountryCode() > 0) {
            return toHex(getExtendedCountryCode());
        } else {
            return null;
        }
    }

    /**
     * Uses only the band type ordinal, which equal stations share because isSameStation requires
     * matching band types.
     */
    @Override
    public int hashCode() {
        return station != null && hasBandType() && getBandType() != null ? getBandType().ordinal() : 0;
    }

    /**
     * The replacement is taken only when its native object has exactly the same runtime class;
     * otherwise the current station is kept without notice.
     */
    @Override
    public void updateRadioStation(RadioStation newRadioStation) {
        if (station.getClass() == newRadioStation.getNativeStation().getClass()) {
            station = (Radio_Station) newRadioStation.getNativeStation();
        }
    }

    @Override
    public Object getNativeStation() {
        return station;
    }

    /**
     * DAB needs a positive service ID and FM or AM a positive frequency, while U_S_L needs nothing
     * more. For example, FM with Frequency 0 is not selectable, so RegularPreset.getDisplayName
     * returns null for it.
     */
    @Override
    public boolean isSelectable() {
        boolean hasServiceId = hasServiceId() && getServiceId() > 0;
        boolean hasFrequency = hasFrequency() && getFrequency() > 0;
        boolean isDAB = hasBandType() && getBandType() == Radio_Station.Band_TypeEnumeration.D_A_B && hasServiceId;
        boolean isFMAM = hasBandType() && (getBandType() == Radio_Station.Band_TypeEnumeration.F_M
                || getBandType() == Radio_Station.Band_TypeEnumeration.A_M) && hasFrequency;
        boolean isUSL = hasBandType() && getBandType() == Radio_Station.Band_TypeEnumeration.U_S_L;

        return isDAB || isFMAM || isUSL;
    }

    /**
     * Returns the full name only when a non-blank short name exists, the case in which
     * getDisplayName shows the short name; otherwise it returns "".
     */
    @Override
    public String getNameWithShortName() {
        return hasShortName() && !getShortName().trim().isEmpty() ? getName() : "";
    }

    /**
     * Prefers the PI code, then the service ID, each only when positive, so PICode 0 with
     * ServiceId 26 gives "1a". onEvent matches events against this text.
     */
    @Override
    public String getIdHex() {
        if (hasPiCode() && getPiCode() > 0) {
            return toHex(getPiCode());
        } else if (hasServiceId() && getServiceId() > 0) {
            return toHex(getServiceId());
        } else {
            return null;
        }
    }

    /**
     * Returns "" until a logo is known. Nothing is requested while an equal RegularRadio, by that
     * class's own equality, is pending or queued in the provider. With a non-empty country code
     * the provider publishes a logo directly, which may still be null. Without one, the radio is
     * queued as pending, requests are submitted, and the result arrives through onEvent.
     */
    @Override
    public String getLogoUrl() {
        // logoUrl caches the resolved logo
        if (logoUrl == null) {
            try {
                // Registering before the request lets a RegularRadioLogoChangeEvent posted in
                // response reach onEvent.
                MhEventBus.register(this);
            } catch (EventBusException ex) {
                // registration failures are ignored
            }
            RadioPresetLogoProvider iradio = logoProvider;
            String idHex = getIdHex();
            String countryCodeHex = getCountryCodeHex();
            Radio_Station.Band_TypeEnumeration bandType = getBandType();
            RadioPresetLogoProvider.RegularRadio radio;
            // The RegularRadio is built under the provider's lock, with the provider's preset mode.
            synchronized (iradio) {
                radio = new RadioPresetLogoProvider.RegularRadio(idHex, countryCodeHex, iradio.presetMode, bandType);
            }
            Uri logoUri = null;
            if (!iradio.pendingRadios.contains(radio) && !iradio.queuedRadios.contains(radio)) {
                if (radio.countryCode != null && !radio.countryCode.isEmpty()) {
                    logoUri = iradio.publishLogo(radio);
                } else {
                    iradio.pendingRadios.add(radio);
                    iradio.submitLogoRequests();
                }
            }

            if (logoUri != null) {
                logoUrl = logoUri.toString();
            }

            if (logoUrl == null) {
                return "";
            }
        }
        return logoUrl;
    }

    /**
     * Every registered station receives each event, so only one whose ID hex equals event.piCode
     * is accepted, and then only if it has no country code or the codes are equal. A null ID hex
     * never matches. On a match this station stores the URL, stops listening and posts a
     * RegularRadioAdapterNotifyEvent.
     */
    public void onEvent(RegularRadioLogoChangeEvent event) {
        if (event.piCode.equals(getIdHex()) &&
                (getCountryCodeHex() == null || (event.countryCode != null && getCountryCodeHex().equals(event.countryCode)))) {
            logoUrl = event.logoUri.toString();
            MhEventBus.unregister(this);

            RegularRadioAdapterNotifyEvent adapterNotifyEvent = new RegularRadioAdapterNotifyEvent();
            MhEventBus.eventBus.post(adapterNotifyEvent);
        }
    }

    @Override
    public String toString() {
        return station.toString();
    }

    /**
     * Integer.toHexString writes the unsigned form, for example 255 becomes "ff"; callers here
     * pass only positive values.
     */
    public final String toHex(Integer value) {
        return Integer.toHexString(value).toLowerCase(Locale.getDefault());
    }
}

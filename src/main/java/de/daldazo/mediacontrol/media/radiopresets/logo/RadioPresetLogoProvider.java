package de.daldazo.mediacontrol.media.radiopresets.logo;

import android.content.Context;
import android.net.Uri;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.RegularRadioLogoChangeEvent;
import de.tellero.sai.Radio_Station;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A class to fetch regular preset logos.
 */
public class RadioPresetLogoProvider implements CountryCodeUpdateListener {
    /**
     * Requests still waiting for a country code; an entry leaves only when its logo is published.
     */
    public final ConcurrentLinkedQueue<RegularRadio> pendingRadios = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<RegularRadio> queuedRadios = new ConcurrentLinkedQueue<>();

    public final CountryCodeUpdater countryCodeUpdater;
    /**
     * At most five logo requests are resolved at the same time.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(5);

    public RadioFacade.PresetMode presetMode = RadioFacade.PresetMode.MIB;

    /**
     * Creates a RadioPresetLogoProvider. The supplied context MUST be a valid application context, i.e. not the context of an activity.
     * @param context a valid application context.
     */
    public RadioPresetLogoProvider(Context context) {
        // Construction starts locating; onCountryCodeUpdated is called back once a fresh position
        // has been resolved.
        countryCodeUpdater = new CountryCodeUpdater(context, this);
    }

    @Override
    public void onCountryCodeUpdated() {
        submitLogoRequests();
    }

    /**
     * Each call submits every pending request again, so a request still pending from an earlier
     * call can run more than once.
     */
    public final void submitLogoRequests() {
        for (RegularRadio logoRequest: pendingRadios) {
            executor.submit(new GetRegularRadioLogo(logoRequest));
        }
    }

    /**
     * A runnable object intended to submit the image fetch to the executor service of the RadioPresetLogoProvider.
     */
    public class GetRegularRadioLogo implements java.lang.Runnable {
        public final RegularRadio radio;

        /**
         * Constructs the runnable object with logo request data.
         * @param radio a non-null object with the data describing the logo request.
         */
        public GetRegularRadioLogo(final RegularRadio radio) {
            this.radio = radio;
        }

        @Override
        public void run() {
            final CountryCodeUpdater updater = countryCodeUpdater;
            String countryCode;
            synchronized (updater) {
                // Reading under the updater's lock makes the code and its position come from the
                // same onEvent.
                if (!updater.isPositionFresh(updater.lastPosition)) {
                    updater.startLocating();
                    countryCode = null;
                } else {
                    countryCode = updater.countryCode;
                }
            }
            // The request stays in pendingRadios, and the next onCountryCodeUpdated submits it
            // again.
            if (countryCode == null) {
                /* we still have not received our position but the countryCodeUpdater runs.
                Let us just exit and wait for further country code updates to call.
                */
                return;
            }
            // Removing before publishing keeps later submitLogoRequests calls from fetching this
            // radio again.
            pendingRadios.remove(radio);
            radio.countryCode = countryCode;
            publishLogo(radio);
        }
    }

    /**
     * Uri format: http:///<StationID>/<CountryCode>/<FrequencyBand>
     * StationID and CountryCode are decimal numbers, FrequencyBand is the band name without underscores.
     * The Uri is also published in a RegularRadioLogoChangeEvent.
     * @param request - Regular Radio data required to generate Uri
     * @return Uri used to fetch or set cached radio station logo
     */
    public final Uri publishLogo(final RegularRadio request) {
        // stationId and countryCode are parsed as hexadecimal and written in decimal, e.g. "1a"
        // becomes 26. A null or non-hex value throws NumberFormatException.
        Uri uri = Uri.parse(new StringBuilder("http:///")
                .append(Integer.parseInt(request.stationId, 16))
                .append("/")
                .append(Integer.parseInt(request.countryCode, 16))
                .append("/")
                .append(request.band.toString().replaceAll("_", ""))
                .toString());

        // The event carries the raw hex strings, while the uri carries the decimal values.
        RegularRadioLogoChangeEvent event = new RegularRadioLogoChangeEvent(request.stationId, request.countryCode, uri);

        MhEventBus.eventBus.post(event);

        return uri;
    }

    /**
     * A class to hold the data needed to receive a logo of a radio station.
     */
    public static class RegularRadio {
        /**
         * Not final: GetRegularRadioLogo fills it in once a code is known, and it takes part in
         * equals and hashCode.
         */
        public String countryCode;
        public final String stationId;
        public final Radio_Station.Band_TypeEnumeration band;
        public final RadioFacade.PresetMode presetMode;

        /**
         * Constructs RegularRadio with the required attributes.
         * @param stationId the station AF
         * @param countryCode the countryCode obtained by getting the current location
         * @param presetMode the preset mode (for instance, ALT1 modes)
         * @param band the frequency band of the station.
         */
        public RegularRadio(final String stationId, final String countryCode, final RadioFacade.PresetMode presetMode, final Radio_Station.Band_TypeEnumeration band) {
            this.countryCode = countryCode;
            this.stationId = stationId;
            this.presetMode = presetMode;
            this.band = band;
        }

        /**
         * Value equality over all four fields, with null equal only to null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RegularRadio that = (RegularRadio) o;

            if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
                return false;
            if (stationId != null ? !stationId.equals(that.stationId) : that.stationId != null)
                return false;
            if (presetMode != that.presetMode) return false;
            return band == that.band;

        }

        @Override
        public int hashCode() {
            int result = countryCode != null ? countryCode.hashCode() : 0;
            result = 31 * result + (stationId != null ? stationId.hashCode() : 0);
            result = 31 * result + (presetMode != null ? presetMode.hashCode() : 0);
            result = 31 * result + (band != null ? band.hashCode() : 0);
            return result;
        }
    }
}

/*
 * Holds the display data of one preset tile and fills in its logo when a matching logo event
 * arrives. The constructor reads the name, the station codes and the logo URI from the
 * RadioPreset, or marks the tile empty. Regular-band events are matched on station id and country
 * code, and they fill logoUri. Web events are matched on the logo URL, and they fill logoBitmap
 * from the shared bitmap cache. Either kind of match reports index through the listener.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.RegularRadioLogoChangeEvent;
import de.daldazo.mediacontrol.mhservice.event.WebRadioLogoChangeEvent;

import java.io.IOException;
import java.util.Objects;

/**
 * Display state for one preset tile. It registers on the event bus when built and unregisters
 * after the first logo event that matches it, or when the presenter replaces it.
 */
public class PresetTileModel {

    public final RadioPreset preset;
    /**
     * Position of the tile in the list. It is the value passed back to the listener.
     */
    public final int index;
    public final OnUpdatePresetTileListener onUpdatePresetTileListener;
    public String stationName;
    public Uri logoUri;
    public Bitmap logoBitmap;
    public boolean isEmpty = false;
    /**
     * Station id and country code as hex strings, used to match regular logo events.
     */
    public String radioCode;
    public String countryCode;

    public PresetTileModel(final Context context, final RadioPreset radio_preset, final int index, final OnUpdatePresetTileListener onUpdatePresetTileListener) {
        this.preset = radio_preset;
        this.index = index;
        this.onUpdatePresetTileListener = onUpdatePresetTileListener;

        // Registration happens before the empty checks, so empty tiles are on the bus too. Their
        // handlers return at once.
        MhEventBus.register(this);

        if (!radio_preset.isPresent()) {
            stationName = context.getString(R.string.RADIO_PLAYER_PRESETLIST_Default_BTN_EmptyPreset);
            logoUri = null;
            isEmpty = true;
            return;
        }

        String displayName = radio_preset.getDisplayName(false);

        // A present preset with no display name is also treated as empty. Unlike the case above,
        // the constructor goes on to read the codes and the logo URL.
        if (displayName != null) {
            stationName = displayName;
        } else {
            stationName = context.getString(R.string.RADIO_PLAYER_PRESETLIST_Default_BTN_EmptyPreset);
            logoUri = null;
            isEmpty = true;
        }


        radioCode = radio_preset.getStation().getIdHex();
        countryCode = radio_preset.getStation().getCountryCodeHex();

        final String logoUriStr = radio_preset.getStation().getLogoUrl();

        // logoUri is filled only when it is not set already and the URL is non-empty, so an empty
        // string leaves it null.
        if (logoUri == null && logoUriStr != null && !logoUriStr.isEmpty()) {
            logoUri = Uri.parse(logoUriStr);
        }
    }

    public void onEvent(final RegularRadioLogoChangeEvent regularRadioLogoChangeEvent) {
        if (isEmpty)
            return;

        // If the model has a country code, the event must carry the same one. A model without a
        // country code accepts any country.
        if (regularRadioLogoChangeEvent.piCode.equals(radioCode)) {
            if (countryCode != null && (regularRadioLogoChangeEvent.countryCode == null || !countryCode.equals(regularRadioLogoChangeEvent.countryCode)))
                return;

            final String logoUriStr = regularRadioLogoChangeEvent.logoUri.toString();

            // An existing logoUri is kept as it is. The listener is still told, and the model
            // still leaves the bus.
            if (logoUri == null && logoUriStr != null && !logoUriStr.isEmpty()) {
                logoUri = Uri.parse(logoUriStr);
            }

            onUpdatePresetTileListener.onPresetUpdate(index);
            MhEventBus.unregister(this);
        }
    }

    public void onEventMainThread(WebRadioLogoChangeEvent webRadioLogoChangeEvent) {
        // Once a bitmap is held, the model ignores further web events.
        if (isEmpty || logoBitmap != null)
            return;

        final String logoUrlStr = preset.getStation().getLogoUrl();
        if (logoUrlStr != null && !logoUrlStr.isEmpty()) {
            // Objects.equals tolerates a null resource location in the event.
            if (Objects.equals(webRadioLogoChangeEvent.resourceLocation, logoUrlStr)) {
                try {
                    logoBitmap = VehicleDataFacade.bitmapCache.get(webRadioLogoChangeEvent.resourceLocation);
                } catch (IOException ex) {
                    return;
                }
                // The update is sent only when the bitmap was read; after a read error the model
                // stays registered for a later event.
                onUpdatePresetTileListener.onPresetUpdate(index);
                MhEventBus.unregister(this);
            }
        }
    }

    @Override
    public String toString() {
        return "PresetTileModel{" +
                "radio_preset=" + preset +
                ", index=" + index +
                ", onUpdatePresetTileListener=" + onUpdatePresetTileListener +
                ", stationName='" + stationName + '\'' +
                ", logoUri=" + logoUri +
                ", logoBitmap=" + logoBitmap +
                ", isEmpty=" + isEmpty +
                ", radioCode='" + radioCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}

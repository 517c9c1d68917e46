/*
 * Radio browser entry: a null band makes the root radio list, and a band makes an entry for that
 * band's device. The static block walks radioDevices and stores, at each index i, the matching
 * activate-band, station-band and band-to-device values plus the icons in the shared BrowserEntry
 * maps, so the parallel arrays must stay aligned by index. The constructor and getDevice translate
 * a band through bandToDevice, and getStationBand translates the device back for station lookups.
 */
package de.daldazo.mediacontrol.media.browser.entry;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.client.SAIClient;

import java.util.HashMap;
import java.util.Map;

public class RadioEntry extends BrowserEntry {
    public Radio_Band.Band_TypeEnumeration band = null;

    public Radio_Band.Band_TypeEnumeration bandType;
    /**
     * Trailing nulls in these arrays map null to null, so a missing band yields a null device and
     * a null device yields null bands.
     */
    public static final Radio_Band.Band_TypeEnumeration[] bandEnums = {Radio_Band.Band_TypeEnumeration.A_M, Radio_Band.Band_TypeEnumeration.F_M, Radio_Band.Band_TypeEnumeration.D_A_B, Radio_Band.Band_TypeEnumeration.S_D_A_R_S, Radio_Band.Band_TypeEnumeration.U_S_L, Radio_Band.Band_TypeEnumeration.WEB, null};
    public static final SAIClient.Radio_ActivateBandBandEnumeration[] activateBandEnums = {SAIClient.Radio_ActivateBandBandEnumeration.A_M, SAIClient.Radio_ActivateBandBandEnumeration.F_M, SAIClient.Radio_ActivateBandBandEnumeration.D_A_B, SAIClient.Radio_ActivateBandBandEnumeration.S_D_A_R_S, SAIClient.Radio_ActivateBandBandEnumeration.U_S_L, SAIClient.Radio_ActivateBandBandEnumeration.WEB, null};
    public static final Radio_Station.Band_TypeEnumeration[] stationBandEnums = {Radio_Station.Band_TypeEnumeration.A_M, Radio_Station.Band_TypeEnumeration.F_M, Radio_Station.Band_TypeEnumeration.D_A_B, Radio_Station.Band_TypeEnumeration.S_D_A_R_S, Radio_Station.Band_TypeEnumeration.U_S_L, Radio_Station.Band_TypeEnumeration.WEB, null};
    public static final MediaPlayerFacade.Device[] radioDevices = {MediaPlayerFacade.Device.RADIO_AM, MediaPlayerFacade.Device.RADIO_FM, MediaPlayerFacade.Device.RADIO_DAB, MediaPlayerFacade.Device.RADIO_SDARS, MediaPlayerFacade.Device.RADIO_USL, MediaPlayerFacade.Device.RADIO_WEBRADIO, null};
    public static final Integer[] radioIcons = {R.drawable.am, R.drawable.fm, R.drawable.dab, R.drawable.sirius_xm, R.drawable.fm_dab, R.drawable.webradio, R.drawable.folder, R.drawable.folder};
    public static final Integer[] radioActiveIcons = {R.drawable.am_active, R.drawable.fm_active, R.drawable.dab_active, R.drawable.sirius_xm_active, R.drawable.fm_dab, R.drawable.webradio, R.drawable.folder, null};

    static {
        // The maps are created here rather than where they are declared; the static block runs
        // first in textual order, and the later declarations have no initializer, so these
        // instances are kept.
        RadioEntry.bandToDevice = new HashMap<>();
        RadioEntry.deviceToStationBand = new HashMap<>();
        RadioEntry.deviceToActivateBand = new HashMap<>();
        {
            int i = 0;
            for (MediaPlayerFacade.Device device : radioDevices) {
                RadioEntry.deviceToActivateBand.put(device, activateBandEnums[i]);
                RadioEntry.deviceToStationBand.put(device, stationBandEnums[i]);
                RadioEntry.bandToDevice.put(bandEnums[i], radioDevices[i]);
                // Puts radio devices into the same maps MediaEntry fills; the null key set here
                // points at the folder drawable, as MediaEntry's does.
                BrowserEntry.inactiveIcons.put(device, radioIcons[i]);
                BrowserEntry.activeIcons.put(device, radioActiveIcons[i]);
                i++;
            }
        }
    }

    public static Map<Radio_Band.Band_TypeEnumeration, MediaPlayerFacade.Device> bandToDevice;
    public static Map<MediaPlayerFacade.Device, Radio_Station.Band_TypeEnumeration> deviceToStationBand;
    public static Map<MediaPlayerFacade.Device, SAIClient.Radio_ActivateBandBandEnumeration> deviceToActivateBand;

    public RadioEntry(Radio_Band band, AppCompatActivity activity) {
        // For a band of F_M this looks up RADIO_FM; for a null band bandToDevice.get(null) returns
        // the null device stored by the static block.
        super(bandToDevice.get(band != null ? band.getBand() : null), R.drawable.station, activity);
        this.root = band == null;
        if (band != null) {
            bandType = band.getBand();
        }
    }

    @Override
    public int getIcon() {
        // Delegates when band is null; otherwise FM and DAB get their own drawable and every other
        // band falls back to fm_dab.
        if (band == null) {
            return super.getIcon();
        } else {
            switch (band) {
                case F_M:
                    return R.drawable.fm;
                case D_A_B:
                    return R.drawable.dab;
                default:
                    return R.drawable.fm_dab;
            }
        }
    }

    @Override
    public String getTitle() {
        if (band != null) {
            switch (band) {
                case F_M:
                    return activity.getString(R.string.RADIO_LIST_Default_HL_FM);
                case D_A_B:
                    return activity.getString(R.string.RADIO_LIST_Default_HL_DAB);
                case WEB:
                    return activity.getString(R.string.RADIO_LIST_Default_LB_BAND_WEB);
                default:
                    return activity.getString(R.string.RADIO_LIST_Default_HL_FM_DAB);
            }
        } else {
            // Root shows the generic radio label; a non-root entry needs a non-null device, whose
            // ordinal selects the name resource.
            return root ? activity.getResources().getString(R.string.MEDIA_LIST_Default_LB_MediaSourceRADIO) : activity.getResources().getString(MediaPlayerFacade.Device.getNameResIdAt(device.ordinal()));
        }
    }

    @Override
    public MediaPlayerFacade.Device getDevice() {
        // Maps the stored bandType again rather than returning device; both give the same value
        // because the constructor derived device from the same band.
        return bandToDevice.get(this.bandType);
    }

    public Radio_Station.Band_TypeEnumeration getStationBand() {
        // E.g. RADIO_DAB maps to station band D_A_B, while the root entry's null device maps to
        // null.
        return deviceToStationBand.get(device);
    }
}

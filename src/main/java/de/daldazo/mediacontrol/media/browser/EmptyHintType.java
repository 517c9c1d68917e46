/*
 * Pairs each empty-list hint with an icon drawable id and a label string id, both fixed per
 * constant and exposed as public final fields. fromDevice turns a media player device into its
 * hint, folding some devices together and returning null where no hint applies, so the caller
 * reads iconRes and labelRes from the result.
 */
package de.daldazo.mediacontrol.media.browser;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

public enum EmptyHintType {
    NO_CONNECTION(R.drawable.no_wlan_empty_state, R.string.MEDIA_LIST_Default_LB_NoMIBconnected),
    NO_LOCAL_DATA(R.drawable.ipod_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceLocalMedia),
    CD_DVD(R.drawable.cd_dvd_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceCDInternal),
    SD_1(R.drawable.sd_card_1_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceSD1),
    SD_2(R.drawable.sd_card_2_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceSD2),
    USB_1(R.drawable.usb_1_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceUSB1),
    USB_2(R.drawable.usb_2_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceUSB2),
    JUKEBOX(R.drawable.jukebox_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceHDD),
    AUX(R.drawable.auxiliary_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceAUX),
    BT_AUDIO(R.drawable.bluetooth_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceBT),
    WLAN(R.drawable.wlan_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceWLAN),
    RADIO_FM(R.drawable.fm_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsFM),
    RADIO_AM(R.drawable.am_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsAM),
    RADIO_DAB(R.drawable.dab_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsDAB),
    /**
     * RADIO_WEB and RADIO_WEB_LAST_LISTENED carry identical icon and label, yet fromDevice only
     * ever yields RADIO_WEB.
     */
    RADIO_WEB(R.drawable.webradio_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsLastListened),
    RADIO_WEB_LAST_LISTENED(R.drawable.webradio_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsLastListened),
    RADIO_WEB_RELATED_STATIONS(R.drawable.webradio_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsRelatedStations),
    RADIO_WEB_RELATED_PODCASTS(R.drawable.podcast_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsRelatedPodcasts),
    /**
     * RADIO_SDARS reuses the DAB icon and label, and DEVICE_INTERNAL below reuses those of
     * NO_LOCAL_DATA, so each pair looks the same on screen.
     */
    RADIO_SDARS(R.drawable.dab_empty_state, R.string.MEDIA_LIST_Default_LB_NoRadioStationsDAB),
    DEVICE_INTERNAL(R.drawable.ipod_empty_state, R.string.MEDIA_LIST_Default_LB_NoMediaSourceLocalMedia);

    public final int iconRes;
    public final int labelRes;

    EmptyHintType(int iconId, int labelId) {
        this.iconRes = iconId;
        this.labelRes = labelId;
    }

    /**
     * Returns null both for a null device and for any device with no case here, such as USB_3 or
     * UNKNOWN, so callers must check the result. NO_CONNECTION and the web-radio sub-hints are
     * never returned from here.
     */
    public static EmptyHintType fromDevice(MediaPlayerFacade.Device activeDevice) {
        // This guard is needed because switching on a null enum reference throws
        // NullPointerException.
        if (activeDevice == null) return null;
        switch (activeDevice) {
            case MEDIA:
                return NO_LOCAL_DATA;
            // Both WLAN device kinds share one hint.
            case WLAN_TAB:
            case WLAN_MEDIA:
                return WLAN;
            case DEVICE_INTERNAL:
                return DEVICE_INTERNAL;
            case CD_DVD:
                return CD_DVD;
            case SD_1:
                return SD_1;
            case SD_2:
                return SD_2;
            case USB_1:
                return USB_1;
            case USB_2:
                return USB_2;
            case BT_AUDIO:
                return BT_AUDIO;
            case AUX:
                return AUX;
            case JUKEBOX:
                return JUKEBOX;
            case RADIO_FM:
                return RADIO_FM;
            case RADIO_AM:
                return RADIO_AM;
            case RADIO_DAB:
                return RADIO_DAB;
            case RADIO_SDARS:
                return RADIO_SDARS;
            // RADIO_USL has no hint of its own and shows the FM one.
            case RADIO_USL:
                return RADIO_FM;
            case RADIO_WEBRADIO:
                return RADIO_WEB;
            default:
                return null;
        }
    }
}

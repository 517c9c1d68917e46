/*
 * Converts a media player device into a radio station band type, and a band type into the band
 * value used to ask the SAI client to activate a band, so the two methods can be chained. A null
 * input gives null from either method.
 */
package de.daldazo.mediacontrol.common.helper.sai;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.client.SAIClient;

public class RadioMapper {

    public static Radio_Station.Band_TypeEnumeration toBandType(MediaPlayerFacade.Device source) {
        if (source == null) {
            return null;
        }

        switch (source) {
            case RADIO_FM:
                return Radio_Station.Band_TypeEnumeration.F_M;
            case RADIO_AM:
                return Radio_Station.Band_TypeEnumeration.A_M;
            case RADIO_DAB:
                return Radio_Station.Band_TypeEnumeration.D_A_B;
            case RADIO_SDARS:
                return Radio_Station.Band_TypeEnumeration.S_D_A_R_S;
            case RADIO_USL:
                return Radio_Station.Band_TypeEnumeration.U_S_L;
            case RADIO_WEBRADIO:
                return Radio_Station.Band_TypeEnumeration.WEB;
            // Devices that are not a radio source map to NO_DATA rather than null, so only a null
            // source returns null here.
            default:
                return Radio_Station.Band_TypeEnumeration.NO_DATA;
        }
    }

    public static SAIClient.Radio_ActivateBandBandEnumeration toActivateBandEnumeration(Radio_Station.Band_TypeEnumeration bandType) {
        if (bandType == null) {
            return null;
        }

        switch (bandType) {
            case A_M:
                return SAIClient.Radio_ActivateBandBandEnumeration.A_M;
            case F_M:
                return SAIClient.Radio_ActivateBandBandEnumeration.F_M;
            case D_A_B:
                return SAIClient.Radio_ActivateBandBandEnumeration.D_A_B;
            case U_S_L:
                return SAIClient.Radio_ActivateBandBandEnumeration.U_S_L;
            case WEB:
                return SAIClient.Radio_ActivateBandBandEnumeration.WEB;
            case S_D_A_R_S:
                return SAIClient.Radio_ActivateBandBandEnumeration.S_D_A_R_S;
            // No device maps to D_M_B in toBandType, so this case is reached only when the band
            // type comes from elsewhere.
            case D_M_B:
                return SAIClient.Radio_ActivateBandBandEnumeration.D_M_B;
            // NO_DATA lands here, so a non-radio device chained through both methods ends as null,
            // which callers must check.
            default:
                return null;
        }
    }

}

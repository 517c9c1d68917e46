/*
 * Converts between the SAI client's source and radio types and the app's own media-player devices
 * and station wrappers, and compares lists of stations, bands or browser entries. The device
 * mappings run both ways but are not inverses: several source ordinals map to one device, and some
 * devices have no source, so a round trip can lose detail. toRegularStations and the comparator
 * are used together: sorting happens only after placeholder stations are removed. Every method is
 * static and stateless except the WLAN case, which reads the sticky connection state from the
 * event bus at call time.
 */
package de.daldazo.mediacontrol.common.helper.sai;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Preset;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_WebStation;
import de.tellero.sai.client.SAIClient.SourceEnumeration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SAIHelper {

    /**
     * Maps a source to a device by its ordinal, not by constant name, so the result depends on the
     * declaration order of SourceEnumeration; a null source or an unlisted ordinal such as 0, 6 or
     * 9 yields UNKNOWN.
     */
    public static MediaPlayerFacade.Device toPlayerDevice(SourceEnumeration device) {
        MediaPlayerFacade.Device result = MediaPlayerFacade.Device.UNKNOWN;

        if (device != null) {
            // cases are SourceEnumeration ordinals
            switch (device.ordinal()) {
                case 1:
                    result = MediaPlayerFacade.Device.AUX;
                    break;

                case 2:
                    result = MediaPlayerFacade.Device.BT_AUDIO;
                    break;

                case 3:
                case 4:
                    result = MediaPlayerFacade.Device.CD_DVD;
                    break;

                case 5:
                    result = MediaPlayerFacade.Device.JUKEBOX;
                    break;

                case 7:
                    result = MediaPlayerFacade.Device.SD_1;
                    break;

                case 8:
                    result = MediaPlayerFacade.Device.SD_2;
                    break;

                case 10:
                case 11:
                    result = MediaPlayerFacade.Device.USB_1;
                    break;

                case 12:
                case 13:
                    result = MediaPlayerFacade.Device.USB_2;
                    break;

                case 14:
                case 15:
                    result = MediaPlayerFacade.Device.USB_3;
                    break;

                case 16:
                case 17:
                    result = MediaPlayerFacade.Device.USB_4;
                    break;

                // This result is not fixed per source but depends on the current connection state,
                // so the same source can map to different devices over time.
                case 18:

                    // the WLAN_ON_TAB feature decides between tablet and media WLAN
                    final BelvaLinConnectionState connState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
                    if (connState.features.features.contains(BelvaLinFeaturesMatrix.Feature.WLAN_ON_TAB)) {
                        result = MediaPlayerFacade.Device.WLAN_TAB;
                    } else {
                        result = MediaPlayerFacade.Device.WLAN_MEDIA;
                    }

                    break;

                default:
                    break;
            }
        }

        return result;
    }

    /**
     * Maps by constant name and returns null for a null device or for any device without a case,
     * such as UNKNOWN, USB_3 and USB_4; callers must handle null.
     */
    public static SourceEnumeration toSourceEnumeration(MediaPlayerFacade.Device device) {
        SourceEnumeration result = null;

        if (device != null) {
            switch (device) {
                case USB_1:
                    result = SourceEnumeration.U_S_B;
                    break;

                case USB_2:
                    result = SourceEnumeration.U_S_B2;
                    break;

                case AUX:
                    result = SourceEnumeration.A_U_X;
                    break;

                case CD_DVD:
                    result = SourceEnumeration.C_D_D_V_D_INTERNAL;
                    break;

                case SD_1:
                    result = SourceEnumeration.S_D_CARD;
                    break;

                case SD_2:
                    result = SourceEnumeration.S_D_CARD2;
                    break;

                case BT_AUDIO:
                    result = SourceEnumeration.B_T_AUDIO;
                    break;

                case JUKEBOX:
                    result = SourceEnumeration.H_D_D;
                    break;

                // Both WLAN devices collapse to one source, so toPlayerDevice on the result gives
                // back whichever WLAN device the current feature flag selects, not necessarily the
                // one passed in.
                case WLAN_MEDIA:
                case WLAN_TAB:
                    result = SourceEnumeration.W_L_A_N;
                    break;

                default:
                    break;
            }
        }

        return result;
    }

    /**
     * Returns a numeric source code as a string for ten specific ordinals and null otherwise; for
     * example, ordinal 11 maps to USB_1 in toPlayerDevice but has no code here.
     */
    public static String toSourceCode(SourceEnumeration source) {
        String result = null;

        if (source != null) {
            // cases are SourceEnumeration ordinals
            switch (source.ordinal()) {
                case 1:
                    result = "3";
                    break;

                case 2:
                    result = "6";
                    break;

                case 3:
                    result = "4";
                    break;

                case 4:
                    result = "1";
                    break;

                case 5:
                    result = "5";
                    break;

                case 7:
                    result = "2";
                    break;

                case 8:
                    result = "10";
                    break;

                case 10:
                    result = "8";
                    break;

                case 12:
                    result = "13";
                    break;

                case 18:
                    result = "11";
                    break;

                default:
                    break;
            }
        }

        return result;
    }

    /**
     * Wraps each preset in order into a new list; a null input list throws NullPointerException
     * from the for-each loop.
     */
    public static List<RadioPreset> toRegularPresets(List<Radio_Preset> presets) {
        final List<RadioPreset> result = new ArrayList<>();

        for (Radio_Preset p : presets) {
            result.add(new RegularPreset(p));
        }

        return result;
    }

    /**
     * Wraps every station first and then drops placeholders, so the returned list can be shorter
     * than the input and is never longer.
     */
    public static List<RadioStation> toRegularStations(List<Radio_Station> stations
            , boolean sorted) {
        final List<RadioStation> wrappedStations = new ArrayList<>();

        for (Radio_Station s : stations) {
            wrappedStations.add(new RegularStation(s));
        }

        final List<RadioStation> result = new ArrayList<>();

        for (RadioStation station : wrappedStations) {
            if (!station.isPlaceholder()) {
                result.add(station);
            }
        }

        // Collections.sort is stable, so stations whose combined names compare equal keep their
        // input order.
        if (sorted) {
            Collections.sort(result, stationNameComparator);
        }

        return result;
    }

    public static List<RadioStation> toWebStations(List<Radio_WebStation> webStations) {
        final List<RadioStation> result = new ArrayList<>();

        for (Radio_WebStation webStation : webStations) {
            result.add(new WebStation(webStation));
        }

        return result;
    }

    /**
     * Compares element by element by value rather than with equals; elements at the same index
     * must be of the same supported kind.
     */
    public static boolean listsEqual(List<?> first, List<?> second) {
        // Null lists or lists of different sizes are unequal; two empty lists are equal because
        // the loop never runs.
        boolean result = (first != null && second != null && first.size() == second.size());

        if (result) {
            // The loop also checks result, so it stops at the first unequal pair, and an
            // unsupported pair that comes after it is never reached.
            for (int i = 0, size = first.size(); i < size && result; i++) {
                final Object obj1 = first.get(i);
                final Object obj2 = second.get(i);

                if (obj1 instanceof RadioStation && obj2 instanceof RadioStation) {
                    result = stationsEqual((RadioStation) obj1, (RadioStation) obj2);
                } else if (obj1 instanceof Radio_Band && obj2 instanceof Radio_Band) {
                    final Radio_Band band1 = (Radio_Band) obj1;
                    final Radio_Band band2 = (Radio_Band) obj2;

                    // Two bands match when neither has a band, or both have one with the same
                    // value; for example, one band that has a value and one that has none are
                    // unequal.
                    result = (band1 != null && band2 != null
                            && band1.hasBand() == band2.hasBand()
                            && (!band1.hasBand()
                            || band1.getBand() == band2.getBand()));
                } else if (obj1 instanceof MediaBrowser_Entry
                        && obj2 instanceof MediaBrowser_Entry) {
                    final MediaBrowser_Entry entry1 = (MediaBrowser_Entry) obj1;
                    final MediaBrowser_Entry entry2 = (MediaBrowser_Entry) obj2;

                    // Both entries must carry an identifier and a text, so two entries that both
                    // lack text count as unequal even if their identifiers match.
                    result = (entry1 != null && entry2 != null
                            && entry1.hasIdentifier() && entry2.hasIdentifier()
                            && entry1.getIdentifier() != null
                            && entry1.getIdentifier().equals(entry2.getIdentifier())
                            && entry1.hasText() && entry2.hasText()
                            && entry1.getText() != null
                            && entry1.getText().equals(entry2.getText()));
                } else {
                    // Also reached for null elements, since instanceof is false for null, and for
                    // a pair of mixed kinds such as a station next to a band.
                    throw new IllegalArgumentException("Unsupported Object type!");
                }

            }
        }

        return result;
    }

    /**
     * A null s1 gives false. The names and the short names are each compared only when s1 has one,
     * and the two stations must agree on whether each is present.
     */
    public static boolean stationsEqual(RadioStation s1, RadioStation s2) {
        return (s1 != null && s1.isSameStation(s2)
                && s1.hasName() == s2.hasName()
                && (!s1.hasName() || TextHelper.isEqual(s1.getName(), s2.getName()))
                && s1.hasShortName() == s2.hasShortName()
                && (!s1.hasShortName()
                || TextHelper.isEqual(s1.getShortName(), s2.getShortName())));
    }

    /**
     * Orders stations by their combined name and short name, lower-cased with the default locale;
     * for example, "abc" sorts before "ABD" because "abc" is compared with "abd".
     */
    public static Comparator<RadioStation> stationNameComparator =
            new Comparator<RadioStation>() {

                @Override
                public int compare(RadioStation lhs, RadioStation rhs) {
                    return lhs.getNameWithShortName().toLowerCase()
                            .compareTo(rhs.getNameWithShortName().toLowerCase());
                }
            };
}

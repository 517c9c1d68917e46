package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.mhservice.connection.BeaconVersion;
import de.daldazo.mediacontrol.mhservice.connection.ServiceType;
import de.daldazo.mediacontrol.utils.Predicate2;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The features the app offers with a head unit, chosen by the platform (ServiceType) and software
 * version its service beacon announces. of() walks the rows in order and answers the features of
 * the first row whose predicate accepts the beacon:
 * <ol>
 * <li>MIB_STD up to 4.1: MIB_STD_LE41 (no device query service, WLAN lists tracks only);</li>
 * <li>MIB_STD below 6.0: MIB_STD (all features);</li>
 * <li>anything else (a newer or unknown platform): only APP_NEEDS_UPDATE.</li>
 * </ol>
 * Without a beacon the app uses MIB_NONE (no features).
 */
public class BelvaLinFeaturesMatrix {

    public enum Feature {
        APP_NEEDS_UPDATE,
        BROWSING_OTHERS,
        CAR_DATA_ON_MAP,
        DEVICE_QUERY_SERVICE,
        GLOBAL_PLAYLIST,
        LOCAL_PLAYER_SUPPORTED,
        NO_VIDEOS_IN_WLAN,
        ONLY_TRACKS_IN_WLAN,
        PARENTAL_CONTROL,
        PROFILE_SETUP_AND_DEVICE_NAME,
        SYNCHRONIZED_AUDIO,
        UPNP_ON,
        WEBRADIO,
        WLAN_ON_TAB
    }

    public static final BelvaLinFeaturesMatrix MIB_NONE = new BelvaLinFeaturesMatrix(EnumSet.noneOf(Feature.class));

    public static final BelvaLinFeaturesMatrix MIB_STD_LE41 = new BelvaLinFeaturesMatrix(EnumSet.of(
            Feature.UPNP_ON, Feature.LOCAL_PLAYER_SUPPORTED, Feature.CAR_DATA_ON_MAP, Feature.WEBRADIO,
            Feature.ONLY_TRACKS_IN_WLAN));

    public static final BelvaLinFeaturesMatrix MIB_STD = new BelvaLinFeaturesMatrix(EnumSet.of(
            Feature.UPNP_ON, Feature.LOCAL_PLAYER_SUPPORTED, Feature.CAR_DATA_ON_MAP, Feature.WEBRADIO,
            Feature.DEVICE_QUERY_SERVICE, Feature.BROWSING_OTHERS, Feature.SYNCHRONIZED_AUDIO, Feature.GLOBAL_PLAYLIST,
            Feature.PARENTAL_CONTROL, Feature.PROFILE_SETUP_AND_DEVICE_NAME, Feature.WLAN_ON_TAB,
            Feature.NO_VIDEOS_IN_WLAN));

    public static final BelvaLinFeaturesMatrix MIB_UPDATE_NEEDED = new BelvaLinFeaturesMatrix(EnumSet.of(Feature.APP_NEEDS_UPDATE));

    @SuppressWarnings("unchecked")
    public static final Predicate2<ServiceType, BeaconVersion>[] RULES = new Predicate2[]{
            new TypeEqualAndVersionLessOrEqualPredicate(ServiceType.MIB_STD, new BeaconVersion(4, 1)),
            new TypeEqualAndVersionLessThanPredicate(ServiceType.MIB_STD, new BeaconVersion(6, 0)),
            new AlwaysTruePredicate()
    };

    public static final BelvaLinFeaturesMatrix[] MATRICES = {MIB_STD_LE41, MIB_STD, MIB_UPDATE_NEEDED};

    public final Set<Feature> features;

    public BelvaLinFeaturesMatrix(Set<Feature> features) {
        this.features = Collections.unmodifiableSet(features);
    }

    public static BelvaLinFeaturesMatrix of(ServiceType type, BeaconVersion version) {
        for (int i = 0; i < RULES.length; i++) {
            if (RULES[i].test(type, version)) {
                return MATRICES[i];
            }
        }
        return MIB_NONE;
    }

    @Override
    public String toString() {
        return "BelvaLinFeaturesMatrix" + features;
    }
}

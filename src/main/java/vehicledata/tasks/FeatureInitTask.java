/*
 * Subscribes the vehicle client's SAI client to navigation, guidance, media source and player,
 * browser, radio, sound, outside temperature and consumption data in a single pass. The client
 * comes from the facade and the supported feature set from the connection state, and both are read
 * only when run executes. The webradio subscriptions are added only when that feature set contains
 * WEBRADIO. Failures are logged as errors and are not rethrown.
 */
package vehicledata.tasks;

import android.util.Log;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.tellero.sai.client.SAIClient;

/**
 * Sends the initial subscriptions and requests of the vehicle client.
 */
public final class FeatureInitTask implements Runnable {

    /**
     * Parent facade.
     */
    public final VehicleDataFacade facade;

    /**
     * Connection state.
     */
    public final BelvaLinConnectionState connectionState;

    /**
     * Constructor.
     *
     * @param facade          Parent Facade.
     * @param connectionState Connection state.
     */
    public FeatureInitTask(@NonNull final VehicleDataFacade facade,
                           @NonNull final BelvaLinConnectionState connectionState) {
        this.facade = facade;
        this.connectionState = connectionState;
    }

    /**
     * Every subscription goes through the same SAI client in a fixed order. The first exception aborts the
     * rest, so later subscriptions and requests are not sent.
     */
    @Override
    public void run() {
        // The client is read from the facade at run time, so whichever client the facade holds
        // when the task executes is the one subscribed.
        final VehicleClient vehicleClient = facade.vehicleClient;
        try {
            // Resolving the connection inside the try means a missing client or connection ends in
            // the logged catch instead of escaping run.
            final SAIClient saiClient = vehicleClient.connection.saiClient;
            // The navigation and guidance subscriptions come first, so they are sent even if a
            // later media or radio subscription fails.
            saiClient.subscribeNavAltitude(0);
            saiClient.subscribeNavCurrentPosition(0);
            saiClient.subscribeNavGeoPosition(0);
            saiClient.subscribeNavHeading(0);
            saiClient.subscribeGuidanceDestination();
            saiClient.subscribeGuidanceRemaining(0);
            saiClient.subscribeGuidanceState();
            saiClient.subscribeNavLastDestinations(0);
            // The media subscriptions cover available sources, player state, play mode and the
            // current track.
            saiClient.subscribeAvailableSources();
            saiClient.subscribePlayerState();
            saiClient.subscribePlayMode();
            saiClient.subscribeMediaTrack();
            saiClient.subscribeBrowserFollowMode();
            saiClient.subscribeBrowserListState(0);
            saiClient.subscribeBrowserPath();
            saiClient.subscribeBrowserCurrentTrackPath();
            // The radio bands, frequency ranges and tuner are subscribed before any station or
            // preset list.
            saiClient.subscribeRadioAvailableBands();
            saiClient.subscribeRadioFrequencyRanges();
            saiClient.subscribeRadioTuner();

            // webradio is only used where the media hub supports it
            final BelvaLinFeaturesMatrix.Feature feature = BelvaLinFeaturesMatrix.Feature.WEBRADIO;
            // The feature set is checked on each run. When WEBRADIO is absent, these five
            // subscriptions are skipped and execution continues with the AM station list.
            if (connectionState.features.features.contains(feature)) {
                saiClient.subscribeWebRadioTopStations();
                saiClient.subscribeWebRadioPresets();
                saiClient.subscribeWebRadioPodcastEpisodes();
                saiClient.subscribeWebRadioLastListened();
                // The current station is subscribed only after the four webradio lists.
                saiClient.subscribeWebRadioCurrentStation();
            }

            // The AM, FM, DAB and USL station and preset subscriptions are sent whether or not
            // webradio is supported.
            saiClient.subscribeRadioAmStations();
            saiClient.subscribeRadioAmPresets();
            saiClient.subscribeRadioFmStations();
            saiClient.subscribeRadioFmPresets();
            saiClient.subscribeRadioDabEnsembles();
            saiClient.subscribeRadioDabServices();
            saiClient.subscribeRadioDabServiceComponent();
            saiClient.subscribeRadioDabPresets();
            saiClient.subscribeRadioUslStations();
            saiClient.subscribeRadioUslPresets();
            saiClient.subscribeRadioTa();
            saiClient.subscribeRadioText();
            // The sound subscriptions cover volume and balance/fader, each with its setup.
            saiClient.subscribeSoundVolume(0);
            saiClient.subscribeSoundVolumeSetup();
            saiClient.subscribeSoundBalanceFader();
            saiClient.subscribeSoundBalanceFaderSetup();
            // The last three subscriptions, outside temperature and the two consumption values,
            // are skipped if any earlier one throws.
            saiClient.subscribeOutsideTemperature(0);
            saiClient.subscribeShortTermConsumptionPrimary(0);
            saiClient.subscribeConsumptionShortTermGeneral(0);
        } catch (Exception e) {
            // failures are logged
            Log.e("FeatureInitTask", "Feature initialisation aborted", e);
        }
    }
}

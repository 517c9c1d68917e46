package vehicledata.tasks;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;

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
     * Every request goes through the same proxy in a fixed order. The first exception aborts the
     * rest, so later subscriptions and requests are not sent.
     */
    @Override
    public void run() {
        final VehicleClient vehicleClient = facade.vehicleClient;
        try {
            // The extractor is initialised before any subscription is sent.
            vehicleClient.connection.proxy.initExtractor();
            vehicleClient.connection.proxy.subscribeToGnss();
            vehicleClient.connection.proxy.subscribeToOdometer();
            vehicleClient.connection.proxy.subscribeToRto();
            vehicleClient.connection.proxy.subscribeToCdl();
            vehicleClient.connection.proxy.browseAddressBook(0);
            vehicleClient.connection.proxy.subscribeToCsl();
            vehicleClient.connection.proxy.subscribeToMedia();
            vehicleClient.connection.proxy.subscribeToSai();
            vehicleClient.connection.proxy.subscribeToTb();
            vehicleClient.connection.proxy.subscribeToCamera();
            vehicleClient.connection.proxy.subscribeToTpms();
            vehicleClient.connection.proxy.subscribeToAgw();
            vehicleClient.connection.proxy.subscribeToMrh();
            vehicleClient.connection.proxy.subscribeToVcf();
            vehicleClient.connection.proxy.subscribeToEim();
            vehicleClient.connection.proxy.subscribeToMsc();
            vehicleClient.connection.proxy.subscribeToDnsRequest();
            vehicleClient.connection.proxy.subscribeToAgentStatus();
            vehicleClient.connection.proxy.subscribeToLastLocations();

            // webradio is only used where the media hub supports it
            final BelvaLinFeaturesMatrix.Feature feature = BelvaLinFeaturesMatrix.Feature.WEBRADIO;
            // Support is read from the connection state given at construction, not re-read when
            // the task runs.
            if (connectionState.features.supportedFeatures.contains(feature)) {
                vehicleClient.connection.proxy.subscribeToWebradioSongs();
                vehicleClient.connection.proxy.subscribeToWebradioStations();
                vehicleClient.connection.proxy.subscribeToWebradioOperations();
                vehicleClient.connection.proxy.subscribeToWebradioGetData();
                // The station request is sent only after all four webradio subscriptions.
                vehicleClient.connection.proxy.requestWebradioStations();
            }

            // These calls run whether or not webradio is supported, unless an earlier call threw.
            vehicleClient.connection.proxy.browseContacts(0);
            vehicleClient.connection.proxy.browseLocations(0);
            vehicleClient.connection.proxy.browseCalendar(0);
            vehicleClient.connection.proxy.subscribeToVimKbs();
            vehicleClient.connection.proxy.requestVimLg(0);
            vehicleClient.connection.proxy.requestVimZs1(0);
            vehicleClient.connection.proxy.subscribeToVimSai();
            vehicleClient.connection.proxy.requestVimZs2(0);
            vehicleClient.connection.proxy.requestVimPsd(0);
            vehicleClient.connection.proxy.requestVimIp(0);
            vehicleClient.connection.proxy.requestVimHwr(0);
            vehicleClient.connection.proxy.requestVimHe(0);
            vehicleClient.connection.proxy.subscribeToExtPro();
            vehicleClient.connection.proxy.subscribeToHandWriting();
            vehicleClient.connection.proxy.subscribeToVoiceControl();
            vehicleClient.connection.proxy.subscribeToMenu();
            vehicleClient.connection.proxy.subscribeToPopUpCall();
            vehicleClient.connection.proxy.subscribeToPresence();
        } catch (Exception e) {
            // failures are ignored
        }
    }
}

/*
 * Reacts to a radio band change by queueing a step to the next station. It takes the vehicle
 * client from the radio facade and submits a StationNextTask, wrapped in a SaiTask that needs no
 * token.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioBandChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

public class NextStationBandChangedListener implements OnRadioBandChangedListener {
    public final RadioFacade radioFacade;

    @Override
    public void bandChanged() {
        final VehicleClient vehicleClient = radioFacade.vehicleDataFacade.vehicleClient;
        vehicleClient.submitTask(new SaiTask(new StationNextTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
    }

    public NextStationBandChangedListener(final RadioFacade radioFacade) {
        this.radioFacade = radioFacade;
    }
}

/*
 * Stops active guidance when the clear control on the recent list is tapped. It clears the
 * adapter's selection and queues a stop task on the shared vehicle client. Nothing happens unless
 * the adapter is showing its active button.
 */
package app.ui.recent;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.StopGuidanceTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

import java.util.Objects;

public final class RecentClearClickListener implements View.OnClickListener {

    public final AbstractRecentDestinationsAdapter adapter;

    @Override
    public final void onClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        // With showActiveButton false the tap is ignored and the selection stays as it is.
        if (abstractRecentDestinationsAdapter.showActiveButton) {
            // -1 lies outside every list index, so no row stays marked.
            abstractRecentDestinationsAdapter.selectedPosition = -1;
            VehicleClient vehicleClient = VehicleDataFacade.getInstance().vehicleClient;
            // Throws NullPointerException before any task is queued if the facade has no client
            // yet.
            Objects.requireNonNull(vehicleClient);
            // Queues the stop through the client's SAI queue with no token needed and the long
            // argument 2.
            vehicleClient.submitTask(new SaiTask(new StopGuidanceTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
        }
    }

    public RecentClearClickListener(AbstractRecentDestinationsAdapter adapter) {
        this.adapter = adapter;
    }
}

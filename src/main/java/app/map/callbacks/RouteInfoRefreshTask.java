package app.map.callbacks;

import de.daldazo.mediacontrol.common.helper.map.AbstractRouteInfoHelper;

/**
 * A task that collapses the address layout of a route info helper and dismisses it.
 */
public final class RouteInfoRefreshTask implements Runnable {

    public final AbstractRouteInfoHelper helper;

    public RouteInfoRefreshTask(final AbstractRouteInfoHelper handler) {
        this.helper = handler;
    }

    @Override
    public void run() {
        // The layout is collapsed before onDismiss runs, both on the helper given at construction.
        AbstractRouteInfoHelper.collapse(this.helper.addressLayout);
        this.helper.onDismiss();
    }
}

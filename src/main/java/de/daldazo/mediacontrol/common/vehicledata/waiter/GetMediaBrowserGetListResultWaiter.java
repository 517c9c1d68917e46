/*
 * Holds a media browser list listener together with the request id it belongs to; both are fixed
 * at construction.
 */
package de.daldazo.mediacontrol.common.vehicledata.waiter;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserGetListResultListener;

public class GetMediaBrowserGetListResultWaiter {
    public final OnMediaBrowserGetListResultListener listener;
    public final int requestId;

    public GetMediaBrowserGetListResultWaiter(final OnMediaBrowserGetListResultListener onMediaBrowserGetListResult, final int id) {
        this.listener = onMediaBrowserGetListResult;
        this.requestId = id;
    }
}

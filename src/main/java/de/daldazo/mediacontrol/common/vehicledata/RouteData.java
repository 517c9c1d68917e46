/*
 * Tracks navigation guidance state, destination and remaining distance and time, and tells four
 * listener sets of changes. While guidance is in the state with ordinal 1, the object registers
 * itself for the system's minute tick broadcast and republishes remaining values each minute.
 * Moving to ordinal 0 or 2 unregisters it. updateRemaining rounds time up to whole minutes and
 * publishes only when a value differs.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnDestinationReachedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavStartGuidanceRejectedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteInfoChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.NavDestinationReachedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.NavGuidanceDestinationChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.NavGuidanceRemainingChangedRunnable;
import de.tellero.sai.Nav_GuidanceState;

import java.util.Set;

public class RouteData extends BroadcastReceiver {
    public final Set<OnRouteChangedListener> routeListeners = new ConcurrentSet<>();
    public final Set<OnDestinationReachedListener> destinationListeners = new ConcurrentSet<>();
    public final Set<OnRouteInfoChangedListener> routeInfoListeners = new ConcurrentSet<>();
    public final Set<OnMibNavStartGuidanceRejectedListener> guidanceRejectedListeners = new ConcurrentSet<>();

    /**
     * Null until the first setGuidanceState call.
     */
    public Nav_GuidanceState.StateEnumeration guidanceState;

    /**
     * Set to null when guidance moves to ordinal 2; hasDestination reads it.
     */
    public Address destinationAddress;
    public int remainingDistance;
    public int remainingTime;

    /**
     * Created lazily once and reused by both updateRemaining and onReceive.
     */
    public NavGuidanceRemainingChangedRunnable remainingChangedRunnable;

    /**
     * Keeps registration and unregistration paired; Android throws if an unregistered receiver is
     * unregistered.
     */
    public boolean timeTickRegistered;

    public final Context context;

    public RouteData(Context ctx) {
        context = ctx;
    }

    public final boolean hasDestination() {
        return destinationAddress != null;
    }

    public final void setGuidanceState(final Nav_GuidanceState.StateEnumeration state) {
        // A repeated state returns early, so no event is published twice and the receiver is not
        // registered twice.
        if (guidanceState == state) {
            return;
        }
        guidanceState = state;

        // the guidance state enumeration has three values, dispatched by ordinal
        switch (state.ordinal()) {
            case 0:
                // After publishing, control reaches the unregister block below.
                new NavDestinationReachedRunnable().publish(destinationListeners);
                break;
            case 1:
                if (!timeTickRegistered) {
                    timeTickRegistered = true;
                    context.registerReceiver(RouteData.this, new IntentFilter(Intent.ACTION_TIME_TICK));
                }
                // Returning here skips the unregister block, so the tick receiver stays active.
                return;
            case 2:
                // Cleared before publishing so route listeners already see no destination.
                destinationAddress = null;
                new NavGuidanceDestinationChangedRunnable(RouteData.this).publish(routeListeners);
                break;
            default:
                return;
        }
        if (timeTickRegistered) {
            timeTickRegistered = false;
            context.unregisterReceiver(RouteData.this);
        }
    }

    public final void updateRemaining(final int remainingDistance, final int remainingTime) {

        // The stored time is the rounded value, so an input of 125 against a stored 180 counts as
        // a change.
        if (this.remainingTime != remainingTime || this.remainingDistance != remainingDistance) {
            this.remainingDistance = remainingDistance;
            // round the remaining time up to full minutes
            int seconds = remainingTime % 60;
            // Example: 125 s gives seconds 5 and minutes 2; the nonzero seconds raise minutes to
            // 3, giving 180.
            int minutes = remainingTime / 60 % 60;
            if (seconds != 0) {
                minutes++;
                seconds = 0;
            }
            int hours = remainingTime / 3600;
            // Example: 3599 s gives seconds 59 and minutes 59; rounding makes minutes 60, which
            // carries to hours 1, giving 3600.
            if (minutes == 60) {
                hours++;
                minutes = 0;
            }
            // Seconds are always zero here, so the stored time is a multiple of 60.
            this.remainingTime = hours * 3600 + (minutes * 60 + seconds);
            if (remainingChangedRunnable == null) {
                remainingChangedRunnable = new NavGuidanceRemainingChangedRunnable(this);
            }
            remainingChangedRunnable.publish(routeInfoListeners);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored; each tick republishes the current values unchanged.
        if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            if (remainingChangedRunnable == null) {
                remainingChangedRunnable = new NavGuidanceRemainingChangedRunnable(this);
            }
            remainingChangedRunnable.publish(routeInfoListeners);
        }
    }
}

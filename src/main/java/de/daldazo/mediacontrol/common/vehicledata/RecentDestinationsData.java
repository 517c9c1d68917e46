/*
 * Keeps the vehicle's list of last destinations and turns them into addresses for listeners. A
 * timer task picks at most one destination per tick that is neither resolved nor requested in the
 * last 15 seconds, and asks the vehicle client to resolve it; the callback records which request
 * id belongs to which destination. updateAddresses builds the published list from resolved
 * addresses and creates placeholders for the rest. Shared maps are guarded by this instance's
 * monitor.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.location.Address;
import android.os.Bundle;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavResolveLastDestinationListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRecentDestinationListChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.NavRecentDestinationListChangedRunnable;
import de.tellero.sai.Nav_LastDestination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class RecentDestinationsData {

    public final Set<OnRecentDestinationListChangedListener> listeners = new ConcurrentSet<>();

    /**
     * Resolved address per destination id; an id found here is skipped by the fetch task and
     * listed by updateAddresses.
     */
    public Map<Integer, Address> resolvedAddresses = new HashMap<>();
    /**
     * Maps the request id reported by the resolve callback to the destination id it was issued
     * for.
     */
    public Map<Integer, Integer> requestIds = new HashMap<>();
    /**
     * Epoch milliseconds of the last resolve request per destination id, read for the 15-second
     * retry window.
     */
    public Map<Integer, Long> resolveTimes = new HashMap<>();
    /**
     * Placeholder address per unresolved id, created once and reused by later updateAddresses
     * calls.
     */
    public Map<Integer, Address> pendingAddresses = new HashMap<>();
    /** Destination names and coordinates by id; nothing fills them yet, onLowMemory empties them. */
    public final Map<Integer, Object> names = new HashMap<>(), coordinates = new HashMap<>();

    /**
     * Starts as an empty immutable list, so the fetch task does nothing until a real list is
     * assigned.
     */
    public List<Nav_LastDestination> lastDestinations = Collections.emptyList();
    public List<Address> addresses = Collections.emptyList();

    public final VehicleDataFacade facade;
    public Timer timer = new Timer();
    public boolean paused = false;

    public RecentDestinationsData(VehicleDataFacade vehicleDataFacade) {
        facade = vehicleDataFacade;
        // The timer thread first runs the task after 3000 ms, then every 750 ms.
        timer.schedule(new DestinationsFetchTask(), 3000, 750);
    }

    /**
     * The loop stops at the first id met while the facade is disconnected, so later ids get
     * neither a timestamp nor a request.
     */
    public final synchronized void resolveDestinations(List<Integer> ids) {
        for (final int id : ids) {
            if (!facade.isConnected()) {
                return;
            }

            // The timestamp is stored before the request, so the fetch task skips this id for 15
            // seconds even if no callback arrives.
            resolveTimes.put(id, System.currentTimeMillis());
            facade.vehicleClient.setLastDestination(id, true,
                new OnMibNavResolveLastDestinationListener() {
                    @Override
                    public void lastDestinationResolved(int requestId) {
                        // The callback may come on another thread, so it takes the same monitor as
                        // the maps' other users.
                        synchronized (RecentDestinationsData.this) {
                            requestIds.put(requestId, id);
                        }
                    }
                });
        }
    }

    public class DestinationsFetchTask extends TimerTask {
        @Override
        public void run() {
            // Cheap check without the lock; paused is checked again once the lock is held.
            if (paused) return;
            synchronized (RecentDestinationsData.this) {
                if (paused || lastDestinations.isEmpty()) return;
                int id = -1;
                // pick the first destination that is neither resolved nor recently requested
                for (final Nav_LastDestination ld : lastDestinations) {
                    if (!ld.hasId()) continue;
                    final int candidate = ld.getId();
                    final Long resolveTime = resolveTimes.get(candidate);
                    // Example: requested at t=10000, a tick at t=20000 sees 10000 < 15000 and
                    // skips it; at t=25000 it is eligible again unless resolved.
                    if (resolveTime != null && (System.currentTimeMillis() - resolveTime < 15000)) {
                        continue;
                    }
                    if (resolvedAddresses.containsKey(candidate)) continue;

                    id = candidate;
                    break;
                }
                if (id != -1) {
                    resolveDestinations(Collections.singletonList(id));
                }
            }
        }
    }

    public final synchronized void updateAddresses() {
        final List<Address> addresses = new ArrayList<>(lastDestinations.size());

        for (final Nav_LastDestination ld : lastDestinations) {
            // The boxed id may be null, and such entries are skipped.
            final Integer id = ld.getId();
            if (id == null) continue;

            final Address addr = resolvedAddresses.get(id);
            if (addr != null) {
                addresses.add(addr);
            } else {
                Address pending = pendingAddresses.get(id);
                if (pending == null) {
                    // The placeholder carries its destination id in its extras under
                    // "lastDestinationId".
                    pending = new Address(Locale.getDefault());
                    Bundle b = new Bundle();
                    b.putInt("lastDestinationId", id);
                    pending.setExtras(b);
                    pendingAddresses.put(id, pending);
                }
            }
        }

        // Only resolved addresses are published; placeholders stay in pendingAddresses.
        setAddresses(addresses);
    }

    /**
     * Replaces the field and passes the same list to every registered listener.
     */
    public final void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        new NavRecentDestinationListChangedRunnable(addresses).publish(listeners);
    }
}

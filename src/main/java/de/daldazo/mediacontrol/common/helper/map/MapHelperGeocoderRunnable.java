/*
 * Looks up coordinates for a collection of addresses on a background thread and hands the resolved
 * list to a listener once. run() passes addresses that already have both latitude and longitude
 * straight to the output. It queues every other address on a single-thread executor, where each
 * task calls VehicleDataFacade.reverseGeocode and blocks until that call reports a result or its
 * finish. After queuing, run() shuts the executor down, waits up to 30 seconds and delivers a copy
 * of whatever was collected. Because the executor is shut down at the end, an instance can run
 * only once; a later submit on it would be rejected.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.location.Address;

import de.daldazo.mediacontrol.common.concurrent.LowPriorityThreadFactory;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable to resolve a {@link Collection} of addresses.
 * If the latitude and longitude are set on an address, the address will be accepted unchanged.
 * If not, the address will be resolved using the {@link VehicleDataFacade#reverseGeocode reverseGeocode method}.
 * If the address could not be resolved, it will not be contained in the output.
 */
public class MapHelperGeocoderRunnable implements Runnable
{
    public static final String TAG = MapHelperGeocoderRunnable.class.getSimpleName();

    public final Collection<Address> addresses;
    public final MapHelperGeocoderRunnableListener listener;
    /**
     * One core thread, one maximum thread and an unbounded queue: lookups run strictly one at a
     * time in submission order, and none is refused before shutdown.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS,
                                                                      new LinkedBlockingQueue<>(),
                                                                      new LowPriorityThreadFactory());
    public final VehicleDataFacade vehicleDataFacade = VehicleDataFacade.getInstance();

    public interface MapHelperGeocoderRunnableListener
    {
        void onAddressesResolved(Collection<Address> addresses);
    }

    public MapHelperGeocoderRunnable(Collection<Address> addresses,
                                     MapHelperGeocoderRunnableListener listener)
    {
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // Collects the addresses that have coordinates
        final Collection<Address> resolved = Collections.synchronizedList(new ArrayList<Address>());

        // This thread and the geocoder callbacks both add to the synchronized list. Addresses with
        // coordinates are added while earlier lookups already run on the executor, so the output
        // order need not match the input order.
        for (final Address address : addresses)
        {
            // Both coordinates must be present; an address with only one of them is still reverse
            // geocoded.
            if (address.hasLatitude() && address.hasLongitude())
            {
                resolved.add(address);
            }
            else
            {
                executor.submit(new Runnable()
                {
                    // Each task has its own monitor and flag. The callbacks set done under the
                    // lock and notify, and the wait loop reads it under the same lock, so a signal
                    // sent before the wait starts is not lost.
                    private final Object lock = new Object();
                    private boolean done = false;

                    @Override
                    public void run()
                    {
                        done = false;

                        // Either callback ends the wait. addressResolved also copies the found
                        // coordinates back into the caller's original address, while the result
                        // object is what goes into the output. If only geocodingFinished fires,
                        // the address is left out.
                        vehicleDataFacade.reverseGeocode(address, new OnGeocoderResultListener()
                        {
                            @Override
                            public void addressResolved(Address result)
                            {
                                // Output results
                                address.setLatitude(result.getLatitude());
                                address.setLongitude(result.getLongitude());
                                resolved.add(result);

                                // Notify waiting thread
                                synchronized (lock)
                                {
                                    done = true;
                                    lock.notify();
                                }
                            }

                            @Override
                            public void geocodingFinished()
                            {
                                // Notify waiting thread
                                synchronized (lock)
                                {
                                    done = true;
                                    lock.notify();
                                }
                            }
                        });

                        // Wait for the finished signal
                        synchronized (lock)
                        {
                            // The loop absorbs spurious wakeups, timeouts and interrupts. The
                            // 60-second wait only re-checks done and an interrupt is swallowed, so
                            // the task blocks until one of the callbacks fires.
                            while (!done)
                            {
                                try
                                {
                                    lock.wait(60000);
                                }
                                catch (InterruptedException ignored)
                                {
                                }
                            }
                        }
                    }
                });
            }
        }

        // Shutdown and wait
        executor.shutdown();

        try
        {
            // This wait is capped at 30 seconds regardless of the per-task waits. If it runs out,
            // the listener is called with what has been resolved so far; tasks still running keep
            // adding to resolved, but those results no longer reach the listener.
            executor.awaitTermination(30, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            // Ignored
        }

        // A null listener is allowed; the lookups still run but nothing is reported. The listener
        // receives a fresh ArrayList snapshot on the thread that executed run().
        if (listener != null)
        {
            listener.onAddressesResolved(new ArrayList<>(resolved));
        }
    }
}

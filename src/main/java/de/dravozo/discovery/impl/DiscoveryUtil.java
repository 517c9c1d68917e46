/*
 * Collects services reported with hint 1 into a synchronized Vector and, when a search ends, wakes
 * one thread waiting on lock. A caller must already be in lock.wait() when onSearchFinished runs,
 * since notify has no effect without a waiter. Other hints are ignored after the null check.
 */
package de.dravozo.discovery.impl;

import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.ServiceDescription;

import java.util.Vector;

public class DiscoveryUtil implements DiscoveryListener {
    public final Vector<ServiceDescription> services;
    public final Object lock = new Object();

    public DiscoveryUtil() {
        services = new Vector<>();
    }

    @Override
    public void onSearchFinished(boolean success) {
          synchronized (lock){
              lock.notify();
          }
    }

    @Override
    public void onServiceFound(int hint, ServiceDescription beacon) {
        if(beacon==null)throw new IllegalArgumentException("The parameter service must not be null!");
        // 1: service found
        if(hint==1){
            services.add(beacon);

        }
    }
}

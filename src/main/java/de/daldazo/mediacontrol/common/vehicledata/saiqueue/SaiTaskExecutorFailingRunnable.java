/*
 * A Runnable whose run throws a NullPointerException on each call, because throw null throws that
 * exception.
 */
package de.daldazo.mediacontrol.common.vehicledata.saiqueue;

public class SaiTaskExecutorFailingRunnable implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}

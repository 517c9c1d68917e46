package de.daldazo.mediacontrol.common.vehicledata.runnables;

/**
 * Runs the given runnable on the UI thread.
 */
public interface IOnUiThreadRunner {
    /**
     * publish() hands every vehicle-data runnable to this for delivery.
     */
    void execute(Runnable runnable);
}

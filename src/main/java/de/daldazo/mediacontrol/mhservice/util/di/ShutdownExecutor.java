/*
 * Callback interface with a single method that performs a shutdown.
 */
package de.daldazo.mediacontrol.mhservice.util.di;

public interface ShutdownExecutor {

    public void shutdown();

}

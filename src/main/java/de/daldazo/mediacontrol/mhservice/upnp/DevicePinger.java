/*
 * Runs a liveness check against one remote UPnP device. startPinging builds the pinger, starts it
 * on a daemon thread named after the device's UDN and returns it so the caller can stop it later.
 * Each pass of run sleeps, then ping asks for the device description over HTTP. The running flag
 * is shared between the pinger thread and whoever stops it.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.jupnp.model.meta.RemoteDevice;

/**
 * Checks on its own thread that a remote device still answers: it fetches the device's
 * description every PING_INTERVAL_MS and reports the first failure to the callback, then ends.
 * Clearing running and interrupting thread stops it.
 */
public class DevicePinger implements Runnable {
    /**
     * The first check comes one full interval after start, because the loop sleeps before each
     * ping.
     */
    public static final long PING_INTERVAL_MS = 10000;
    /**
     * Used as both the connect and the read timeout, so one hung ping can take about twice this
     * long before it counts as failed.
     */
    public static final int TIMEOUT_MS = 5000;

    public final UpnpDevice device;
    public final PingErrorCallback callback;
    public volatile boolean running = true;
    public Thread thread;

    public DevicePinger(UpnpDevice device, PingErrorCallback callback) {
        this.device = device;
        this.callback = callback;
    }

    public static DevicePinger startPinging(UpnpDevice device, PingErrorCallback callback) {
        DevicePinger pinger = new DevicePinger(device, callback);
        pinger.thread = new Thread(pinger, "DevicePinger " + device.udn);
        // A daemon thread does not keep the JVM alive while it sleeps.
        pinger.thread.setDaemon(true);
        pinger.thread.start();
        return pinger;
    }

    @Override
    public void run() {
        while (running) {
            try {
                Thread.sleep(PING_INTERVAL_MS);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the thread at once, without a callback.
                return;
            }
            // running is checked again after the sleep, so a pinger stopped while sleeping neither
            // pings nor reports.
            if (running && !ping()) {
                // Cleared before the callback so the loop ends, which allows at most one report
                // per pinger.
                running = false;
                callback.onPingError(device);
            }
        }
    }

    public boolean ping() {
        URL url = ((RemoteDevice) device.root.device).getIdentity().getDescriptorURL();
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                // For example, 200 or 304 counts as alive, while 404 or 500 counts as a failure,
                // just like a timeout or a refused connection.
                return connection.getResponseCode() < 400;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    public interface PingErrorCallback {
        void onPingError(UpnpDevice device);
    }
}

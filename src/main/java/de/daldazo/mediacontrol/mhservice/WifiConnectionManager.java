/*
 * Tracks wifi connect and disconnect callbacks and beacon data. It forwards each change to a
 * single status listener and posts sticky events on the shared bus. It starts the beacon search
 * thread on connect and stops the beacon listener on disconnect. All callbacks and
 * setStatusListener are synchronized on this object, so state changes and notifications are
 * serialized.
 */
package de.daldazo.mediacontrol.mhservice;

import android.net.NetworkInfo;

import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;
import com.talronor.technologies.mobile.mediahubservice.net.WifiConnectionListener;

import de.daldazo.mediacontrol.mhservice.connection.BeaconCallback;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconListener;
import de.daldazo.mediacontrol.mhservice.event.ServiceBeaconDataChangedEvent;
import de.daldazo.mediacontrol.mhservice.event.WifiStatusChangedEvent;

public class WifiConnectionManager implements WifiConnectionListener, BeaconCallback {

    /**
     * No-op listener that keeps statusListener non-null; setStatusListener(null) restores it.
     */
    public final ConnectionStatusChangedListener emptyListener = new ConnectionStatusChangedListener() {
        @Override
        public void onConnectionStatusChanged(boolean enabled) {
        }

        @Override
        public void onServiceBeaconReceived(ServiceBeaconData beaconData) {
        }
    };
    public WifiBroadcastReceiver broadcastReceiver;
    /**
     * Null means unknown, which lets the first callback of either kind pass the change guards
     * below.
     */
    public Boolean wifiConnected = null;
    public ServiceBeaconData beaconData = null;
    public ConnectionStatusChangedListener statusListener = emptyListener;
    public ServiceBeaconListener beaconListener = new ServiceBeaconListener();
    public String networkName;

    public WifiConnectionManager(WifiBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public synchronized void onConnected(String networkName, NetworkInfo networkInfo) {
        // Repeated connects are ignored. For example, from null the first onConnected fires, but a
        // second onConnected with a different network name is skipped and networkName keeps the
        // old value.
        if (wifiConnected == null || !wifiConnected) {
            wifiConnected = true;
            this.networkName = networkName;
            statusListener.onConnectionStatusChanged(true);
            WifiStatusChangedEvent event = new WifiStatusChangedEvent(true, networkName, networkInfo);
            MhEventBus.eventBus.postSticky(event);
            // start the beacon search thread unless it is already running
            synchronized (beaconListener) {
                // The running flag, checked and set under the beaconListener lock, keeps a second
                // finder thread from starting; the previous beacon is cleared before the new
                // search.
                if (!beaconListener.running) {
                    beaconListener.callback = this;
                    beaconListener.lastBeaconData = null;
                    beaconListener.running = true;
                    (beaconListener.finderThread = new Thread(beaconListener.new BeaconFinder(null))).start();
                }
            }
        }
    }

    @Override
    public synchronized void onDisconnected() {
        // From null, a first onDisconnected still counts as a change, so an initial disconnect is
        // reported and posted.
        if (wifiConnected == null || wifiConnected) {
            wifiConnected = false;
            networkName = null;
            statusListener.onConnectionStatusChanged(false);
            WifiStatusChangedEvent event = new WifiStatusChangedEvent(false, null, null);
            MhEventBus.eventBus.postSticky(event);
            beaconListener.stop();
        }
    }

    @Override
    public synchronized void onServiceBeaconData(ServiceBeaconData beacon) {
        // Kept until the next beacon arrives; onDisconnected does not clear it.
        beaconData = beacon;
        statusListener.onServiceBeaconReceived(beacon);
        MhEventBus.eventBus.postSticky(new ServiceBeaconDataChangedEvent(beacon));
    }

    /**
     * Installs the listener and immediately replays the known wifi status and last beacon, so a
     * listener set late still sees the current state.
     */
    public synchronized void setStatusListener(ConnectionStatusChangedListener listener) {
        if (listener == null) {
            listener = emptyListener;
        }
        statusListener = listener;
        final Boolean wifiConnected = this.wifiConnected;
        if (wifiConnected != null) {
            statusListener.onConnectionStatusChanged(wifiConnected);
        }
        final ServiceBeaconData beaconData = this.beaconData;
        if (beaconData != null) {
            statusListener.onServiceBeaconReceived(beaconData);
        }
    }
}

/*
 * Connectivity and access point broadcasts queue a ScanTask on one background thread. Each task
 * waits, picks a usable network, looks up the local IP with retries and reads the SSID. When this
 * is the first scan, or the IP or SSID changed, it stores the new state and notifies listeners,
 * all under the receiver's lock. addListener uses the same lock, and once initialized it replays
 * the stored state to each new listener.
 */
package com.talronor.technologies.mobile.mediahubservice.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks Wi-Fi and access point connectivity changes and notifies listeners.
 */
@Singleton
public class WifiBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = LogUtils.getLogTag(WifiBroadcastReceiver.class);

    /**
     * Holds the same two actions that onReceive checks for.
     */
    public static final IntentFilter CONNECTIVITY_FILTER;

    static {
        CONNECTIVITY_FILTER = new IntentFilter();
        CONNECTIVITY_FILTER.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        CONNECTIVITY_FILTER.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED"); // WifiManager.WIFI_AP_STATE_CHANGED_ACTION
    }

    /**
     * Changed and walked only under the receiver's lock in the methods shown. A listener added
     * twice is called twice.
     */
    public List<WifiConnectionListener> listeners = new ArrayList<>();
    public ConnectivityManager connectivityManager;
    public WifiManager wifiManager;
    public NetworkScanner networkScanner;

    /**
     * One thread runs the scans in order, never in parallel, so the last queued scan decides the
     * final state.
     */
    public Executor scanExecutor = Executors.newSingleThreadExecutor();
    public NetworkInfo activeNetworkInfo;
    public String lastIpAddress;
    /**
     * Starts empty, so the first connection does not count as an SSID change in the disconnect
     * check below.
     */
    public String lastSsid = "";

    /**
     * False until the first scan stores its state; before that, new listeners get no replay.
     */
    public boolean initialized;

    @Inject
    public WifiBroadcastReceiver(Context context, NetworkScanner networkScanner) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.networkScanner = networkScanner;
    }

    /**
     * A late listener gets the current state at once: onDisconnected if there is no IP, otherwise
     * onConnected with the stored IP and network info.
     */
    public synchronized void addListener(WifiConnectionListener listener) {
        listeners.add(listener);
        if (initialized) {
            if (lastIpAddress == null) {
                listener.onDisconnected();
            } else {
                listener.onConnected(lastIpAddress, activeNetworkInfo);
            }
        }
    }

    public synchronized void removeListener(WifiConnectionListener listener) {
        listeners.remove(listener);
    }

    /**
     * Runs while holding the lock, so listeners are called on the scan thread, one after another.
     */
    public final synchronized void notifyConnected() {
        for (WifiConnectionListener listener : listeners) {
            listener.onConnected(lastIpAddress, activeNetworkInfo);
        }
    }

    public final synchronized void notifyDisconnected() {
        for (WifiConnectionListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) ||
                "android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) { // WifiManager.WIFI_AP_STATE_CHANGED_ACTION
            scanExecutor.execute(new ScanTask());
        }
    }

    public class ScanTask implements Runnable {
        @Override
        public void run() {
            // Reads the state at least 1.5 s after the broadcast that queued this task.
            SystemClock.sleep(1500);
            NetworkInfo ni = WifiBroadcastReceiver.this.connectivityManager.getActiveNetworkInfo();
            // An unusable active network (-1) falls through to the per-type lookups below
            int type = ni != null && ni.isAvailable() && ni.isConnected() ? ni.getType() : -1;
            // Listed types keep the active info. Any other type, including -1, checks Wi-Fi,
            // WiMAX, Ethernet, then type 13, and the first that is available and connected wins.
            // If none is, ni is null.
            switch (type) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_WIMAX:
            case ConnectivityManager.TYPE_ETHERNET:
            case 13:
                // good thing...
                break;
            default:
                ni = WifiBroadcastReceiver.this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (ni != null && ni.isAvailable() && ni.isConnected()) {
                    // good thing...
                    break;
                }

                ni = WifiBroadcastReceiver.this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
                if (ni != null && ni.isAvailable() && ni.isConnected()) {
                    // good thing...
                    break;
                }

                ni = WifiBroadcastReceiver.this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                if (ni != null && ni.isAvailable() && ni.isConnected()) {
                    // good thing...
                    break;
                }

                ni = WifiBroadcastReceiver.this.connectivityManager.getNetworkInfo(13);
                if (ni != null && ni.isAvailable() && ni.isConnected()) {
                    // good thing...
                    break;
                }

                // no more...
                ni = null;
            }
            // Set outside the lock and before the change test, so it is updated on every scan.
            activeNetworkInfo = ni;

            // Attempt 0 allows up to four lookups when they throw.
            String ip = networkScanner.findIpAddressWithRetry(0);

            // Empty string when WifiManager has no connection info.
            String ssid = wifiManager.getConnectionInfo() != null
                    ? wifiManager.getConnectionInfo().getSSID()
                    : "";

            if (!initialized || (ip == null && lastIpAddress != null) || (ip != null && !ip.equals(lastIpAddress))
                            || (ssid == null && lastSsid != null) || (ssid != null && !ssid.equals(lastSsid))) {

                synchronized (WifiBroadcastReceiver.this) {
                    initialized = true;
                    String oldIp = lastIpAddress;
                    String oldSsid = lastSsid;
                    lastIpAddress = ip;
                    lastSsid = ssid;
                    if (lastIpAddress == null) {
                        notifyDisconnected();
                    } else {
                        if (oldIp != null && !lastIpAddress.equals(oldIp)
                                || oldSsid != null && !oldSsid.isEmpty() && !oldSsid.equals(lastSsid)) {
                            notifyDisconnected();
                        }
                        notifyConnected();
                    }
                }
            }
        }
    }
}

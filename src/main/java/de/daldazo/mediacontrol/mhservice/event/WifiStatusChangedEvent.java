/*
 * Event reporting Wi-Fi connectivity: a connected flag, the local host IP as text, and an Android
 * NetworkInfo. All three are stored as given and stay mutable.
 */
package de.daldazo.mediacontrol.mhservice.event;

import android.net.NetworkInfo;

public class WifiStatusChangedEvent implements BelvaLinEvent {
    public
    NetworkInfo networkInfo;
    public String localHostIp;
    public boolean connected;

    /**
     * Parameter order differs from field order: connected, then IP, then network info.
     */
    public WifiStatusChangedEvent(boolean connected, String localHostIp, NetworkInfo networkInfo) {
        this.connected = connected;
        this.localHostIp = localHostIp;
        this.networkInfo = networkInfo;
    }

    @Override
    public String toString() {
        return "WifiStatusChangedEvent{" +
                "isConnected=" + connected +
                ", localHostIp='" + localHostIp + '\'' +
                ", networkInfo=" + networkInfo +
                '}';
    }
}

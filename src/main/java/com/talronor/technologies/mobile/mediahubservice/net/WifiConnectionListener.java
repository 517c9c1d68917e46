/*
 * Receives connection state from WifiBroadcastReceiver: an address with network info, or a
 * disconnect.
 */
package com.talronor.technologies.mobile.mediahubservice.net;

import android.net.NetworkInfo;

public interface WifiConnectionListener {
    void onConnected(String ipAddress, NetworkInfo info);
    void onDisconnected();
}

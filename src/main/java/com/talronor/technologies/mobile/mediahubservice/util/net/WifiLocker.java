/*
 * Creates a high-performance Wi-Fi lock from the system WifiManager, tagged with this class's log
 * tag. The constructor only creates the lock and does not acquire it, so acquiring and releasing
 * it happen through wifiLock.
 */
package com.talronor.technologies.mobile.mediahubservice.util.net;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WifiLocker {

    public static final String TAG = LogUtils.getLogTag(WifiLocker.class);

    public WifiManager.WifiLock wifiLock;

    @Inject
    public WifiLocker(final Context context) {
        final WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        this.wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG);
    }

}

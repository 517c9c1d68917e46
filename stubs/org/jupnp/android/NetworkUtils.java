package org.jupnp.android;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for cling's org.fourthline.cling.android.NetworkUtils, which jUPnP does not have: tells
 * whether the given network is a Wi-Fi network (false for none).
 */
public class NetworkUtils {

    public static boolean isWifi(NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

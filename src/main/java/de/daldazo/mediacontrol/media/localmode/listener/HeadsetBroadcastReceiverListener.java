/*
 * Callback reporting whether a headset is currently available to the device.
 */
package de.daldazo.mediacontrol.media.localmode.listener;

public interface HeadsetBroadcastReceiverListener {

    void onHeadsetStateChanged(boolean isHeadsetAvailable);

}

/*
 * Forwards wired-headset plug broadcasts to one listener as a true/false plugged-in flag;
 * INTENT_FILTER matches only that broadcast action, and onReceive checks the action again before
 * calling the listener.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import de.daldazo.mediacontrol.media.localmode.listener.HeadsetBroadcastReceiverListener;

/**
 * Reports wired headset plug and unplug (the system's ACTION_HEADSET_PLUG, extra "state" 1 =
 * plugged in) to its listener.
 */
public class HeadsetBroadcastReceiver extends BroadcastReceiver {
    public static final IntentFilter INTENT_FILTER = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);

    public final HeadsetBroadcastReceiverListener listener;

    public HeadsetBroadcastReceiver(HeadsetBroadcastReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored, so registering with a wider filter never
        // calls the listener.
        if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // A missing "state" extra defaults to 0 and reads as unplugged, and any value other
            // than 1 gives false.
            listener.onHeadsetStateChanged(intent.getIntExtra("state", 0) == 1);
        }
    }
}

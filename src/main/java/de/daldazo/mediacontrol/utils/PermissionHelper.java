package de.daldazo.mediacontrol.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

/**
 * The runtime permissions the app asks for at first launch: contacts and calendar (destinations),
 * location (country code, map), the phone's audio and video files (local mode) and, from Android
 * 13 on, notifications (the playback notification).
 */
public class PermissionHelper {

    public final Activity activity;
    public final String[] permissions;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALENDAR,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALENDAR,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }
}

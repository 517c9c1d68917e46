/*
 * Launch step that has the app's permissions requested before opening the splash screen. onCreate
 * first makes the requested orientation match the application's setting and recreates the activity
 * if they differ. On the pass where they match, it collects every permission from the helper that
 * is not yet granted and requests them with code 1. With none missing it opens the splash screen
 * at once; otherwise onRequestPermissionsResult does so once the user answers.
 */
package de.daldazo.mediacontrol;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.utils.PermissionHelper;

import java.util.ArrayList;

/**
 * Activity that requests the missing permissions before starting the Splashscreen
 */
public class FirstLaunchActivity extends AppCompatActivity {

    public PermissionHelper permissionHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int currentOrientation = ((IRseApplication) getApplication()).getScreenOrientation();
        // The layout is inflated only on the pass where the orientation already matches, so the
        // recreate does not run the permission check twice.
        if (currentOrientation != getRequestedOrientation()) {
            this.setRequestedOrientation(currentOrientation);
            recreate();
        } else {
            setContentView(R.layout.activity_first_launch);
            permissionHelper = new PermissionHelper(this);
            ArrayList<String> missingPermissions = new ArrayList<>();
            for (String permission : permissionHelper.permissions) {
                if (ContextCompat.checkSelfPermission(permissionHelper.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
            boolean permissionsRequested = false;
            if (missingPermissions.size() > 0) {
                ActivityCompat.requestPermissions(permissionHelper.activity, missingPermissions.toArray(new String[0]), 1);
                permissionsRequested = true;
            }
            if (!permissionsRequested) {
                // finish removes this activity, so Back from the splash screen does not lead here.
                startActivity(new Intent(this, SplashscreenActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // The request code and results are not checked: denied permissions still lead on to the
        // splash screen.
        startActivity(new Intent(this, SplashscreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}

/*
 * Runs the launcher activity under Robolectric with contacts access already granted. It checks
 * which permissions the activity requests and that only the system permission dialog starts. It
 * then checks that denying all of them still starts the splash and finishes the activity.
 */
package de.daldazo.mediacontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import de.daldazo.mediacontrol.common.application.IRseApplication;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launcher activity asks for the missing permissions and, whatever the answer, opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchActivityTest {

    @Test
    public void asksForTheMissingPermissionsThenOpensTheSplashEvenWhenDenied() {
        // Granted beforehand; READ_CONTACTS is not in the request asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<FirstLaunchActivity> controller = Robolectric.buildActivity(FirstLaunchActivity.class);
        // The orientation is set on the activity before setup, using the application's own
        // orientation.
        controller.get().setRequestedOrientation(((IRseApplication) RuntimeEnvironment.getApplication()).getScreenOrientation());
        // setup runs the activity through create, start and resume, and the permission request is
        // made during it.
        FirstLaunchActivity activity = controller.setup().get();

        // The shadow keeps the last permissions request with its request code and permission
        // names.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // assertArrayEquals compares position by position, so the request order is part of what is
        // checked.
        assertArrayEquals(new String[] {Manifest.permission.READ_CALENDAR, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // the system's permission dialog is all that opens until the answer comes
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One denial for each requested permission, so results line up with the names by index.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Answers with the request's own code and names, as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The permission dialog was already taken off the started list above, so the next started
        // activity is the splash.
        assertEquals(SplashscreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

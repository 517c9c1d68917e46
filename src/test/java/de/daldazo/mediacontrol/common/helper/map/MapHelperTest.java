package de.daldazo.mediacontrol.common.helper.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The map screen's helper on the Maps stand-in: in CENTER mode the camera re-centres on every
 * position (FOLLOW only once the car leaves the view), and the car icon is grey while offline.
 */
@RunWith(RobolectricTestRunner.class)
public class MapHelperTest {

    private MapHelper helper;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.fragment_mapscreen);
        helper = new MapHelper(activity, R.id.map);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inCenterModeTheCameraFollowsEveryPositionAndTheIconIsGreyWhileOffline() {
        helper.setFollowMode(MapHelper.MapFollowMode.CENTER);
        helper.bearingChanged(90f);
        helper.positionChanged(new LatLng(52.5163, 13.3777));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(helper.carsorMarker.isVisible());
        assertEquals(52.5163, helper.carsorMarker.getPosition().latitude, 1e-6);
        assertEquals(13.3777, helper.map.getCameraPosition().target.longitude, 1e-6);
        // Heading 90 picks the 90-degree icon, grey while the car is not connected.
        assertEquals(R.drawable.carsor_90_090_grey, helper.carsorIconRes);
    }
}

/*
 * Checks that ShareHelper.share starts a chooser wrapping a plain-text ACTION_SEND for a position,
 * and leaves RseApplication.isSharing set.
 */
package de.daldazo.mediacontrol.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Share of a details screen's place (ShareClickListener -> ShareHelper.share). */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareSendsThePlaceAsTextWithAMapLinkInAnyLocale() {
        // The German locale formats decimals with a comma, yet the expected link uses points, so
        // the link text must not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ShareHelper.share(activity, new LatLng(53.553, 9.993), MapHelper.MarkerType.DEFAULT);

        // Robolectric records started activities instead of launching them, so the chooser intent
        // can be read back.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Title", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is the label for the DEFAULT marker type, a newline and the link, with both
        // coordinates written to six decimals.
        assertEquals("Point of interest\nhttps://maps.google.com/maps?q=loc:53.553000+9.993000",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The flag is static on the application class and is still set after the call returns.
        assertTrue(RseApplication.isSharing);
    }
}

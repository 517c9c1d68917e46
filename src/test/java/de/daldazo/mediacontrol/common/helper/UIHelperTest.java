/*
 * Checks UIHelper's enable, disable and visibility helpers on a plain View, and that they accept a
 * null view.
 */
package de.daldazo.mediacontrol.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {

    @Test
    public void enableAndDisableSwitchStateAndDimming() {
        View button = new View(RuntimeEnvironment.getApplication());

        // With false as the second argument the alpha is already at its final value when checked,
        // as the zero tolerance requires.
        UIHelper.disable(button, false);
        assertFalse(button.isEnabled());
        assertEquals(UIHelper.DISABLED_ALPHA, button.getAlpha(), 0f);

        UIHelper.enable(button, false);
        assertTrue(button.isEnabled());
        // Enabling restores full opacity, undoing DISABLED_ALPHA.
        assertEquals(1f, button.getAlpha(), 0f);

        UIHelper.setDisabled(button, true);
        assertFalse(button.isEnabled());
        UIHelper.setEnabled(button, true);
        assertTrue(button.isEnabled());
    }

    @Test
    public void visibilityHelpersAcceptNullAndHide() {
        View view = new View(RuntimeEnvironment.getApplication());

        // None of these calls may throw for a null view, and a null view counts as not visible.
        UIHelper.setVisibility(null, View.GONE);
        UIHelper.enable(null, true);
        assertFalse(UIHelper.isVisible(null));

        UIHelper.setVisibility(view, View.INVISIBLE);
        // INVISIBLE counts as not visible, not only GONE.
        assertFalse(UIHelper.isVisible(view));
        UIHelper.showView(view, false);
        assertTrue(UIHelper.isVisible(view));
        UIHelper.hideView(view, false);
        // hideView uses GONE rather than INVISIBLE.
        assertEquals(View.GONE, view.getVisibility());
    }
}

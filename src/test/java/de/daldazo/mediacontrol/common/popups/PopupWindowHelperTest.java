/*
 * Checks PopupWindowHelper on an AppCompatActivity whose only content is a FrameLayout with the
 * popover_root_overlay id. Popups come from createPopup with a type, a text and one or more
 * Runnables; each action appends its name to ran, so a test sees which button ran what and how
 * often. The helper is marked resumed in setUp and tracks shown popups in shownPopups; the tests
 * cover showing, dismissing by a button, the buttons each popup type offers and holding a popup
 * back until the helper is resumed.
 */
package de.daldazo.mediacontrol.common.popups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowHelperTest {

    private AppCompatActivity activity;
    private PopupWindowHelper helper;
    /**
     * Shared by all actions of a test; a fresh list per test instance keeps counts from leaking
     * between tests.
     */
    private final List<String> ran = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setId(R.id.popover_root_overlay);
        activity.setContentView(overlay);
        helper = new PopupWindowHelper(activity);
        // Without this, popups would be held back as in popupRequestedWhilePausedShowsOnResume.
        helper.setResumed(true);
    }

    private Runnable action(final String name) {
        return new Runnable() {
            @Override
            public void run() {
                ran.add(name);
            }
        };
    }

    @Test
    public void oneButtonPopupShowsAndItsButtonDismissesAndRunsTheAction() {
        PopupWindow popup = helper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, "Saved", null, false, action("ok"));
        // Idling the main looper runs any posted work before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popup.isShowing());
        assertEquals("Saved", ((TextView) popup.getContentView().findViewById(R.id.tv_popup)).getText().toString());
        // The shown popup is tracked here, and the click below must remove it again.
        assertEquals(1, helper.shownPopups.size());

        popup.getContentView().findViewById(R.id.popup_ok).performClick();

        assertFalse(popup.isShowing());
        assertTrue(helper.shownPopups.isEmpty());
        // The action ran once, from the click.
        assertEquals(1, ran.size());
        assertEquals("ok", ran.get(0));
    }

    /** The labels of the popup's buttons, in the order of the actions they run (popup_ok, popup_abort, popup_later). */
    private static List<String> buttons(PopupWindow popup) {
        List<String> labels = new ArrayList<>();
        // A button counts when its id is present in the content view, whatever its visibility, and
        // the list follows the order of these ids, not the layout's.
        for (int id : new int[] {R.id.popup_ok, R.id.popup_abort, R.id.popup_later}) {
            TextView button = popup.getContentView().findViewById(id);
            if (button != null) {
                labels.add(button.getText().toString());
            }
        }
        return labels;
    }

    /**
     * Each popup shows just the buttons it offers: a notice (driver distraction too) its one OK, the no-connection popup Help and OK, the
     * help steps Next, Previous and Close as the step allows, a question OK and Cancel.
     */
    @Test
    public void popupsShowTheButtonsTheyOffer() {
        assertEquals(Arrays.asList("OK"), buttons(helper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, "Connection lost", null, false, action("ok"))));
        assertEquals(Arrays.asList("OK"), buttons(helper.createPopup(PopupWindowHelper.PopupWindowType.DRIVER_DISTRACTION_INFO, "Mind the road", null, false, action("ready"))));
        NoConnectionPopupHelper help = new NoConnectionPopupHelper(helper, "No car", "1", "2", "3", "4", "5");
        // In this popup the popup_ok slot is labelled Help and runs the given Runnable, so
        // clicking it below opens the first help step in help.popupWindow.
        PopupWindow noConnection = helper.createPopup(PopupWindowHelper.PopupWindowType.NO_CONNECTION_HELP_OK, help.message, null, false, new NoConnectionHelpRunnable(help));
        assertEquals(Arrays.asList("Help", "OK"), buttons(noConnection));
        noConnection.getContentView().findViewById(R.id.popup_ok).performClick();
        // The first step has Next and Close but no Previous.
        assertEquals(Arrays.asList("Next", "Close"), buttons(help.popupWindow));
        // Clicking popup_ok, labelled Next, moves to a middle step, which shows all three buttons.
        help.popupWindow.getContentView().findViewById(R.id.popup_ok).performClick();
        assertEquals(Arrays.asList("Next", "Previous", "Close"), buttons(help.popupWindow));
        help.showStep(4);
        // At step 4 popup_ok reads Close and popup_abort Previous, with no third button, so a
        // slot's label depends on the step.
        assertEquals(Arrays.asList("Close", "Previous"), buttons(help.popupWindow));
        // A null second action still gets a Cancel button.
        assertEquals(Arrays.asList("OK", "Cancel"), buttons(helper.createPopup(PopupWindowHelper.PopupWindowType.TWO_BUTTONS, "Clear the playlist?", null, false, action("clear"), null)));
    }

    @Test
    public void twoButtonPopupRunsOnlyTheChosenAction() {
        PopupWindow popup = helper.createPopup(PopupWindowHelper.PopupWindowType.TWO_BUTTONS, "Play here?", null, false, action("yes"), action("no"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());

        // popup_abort is the button of the second action.
        popup.getContentView().findViewById(R.id.popup_abort).performClick();

        assertFalse(popup.isShowing());
        // Only the second action ran; the first did not run on dismissal.
        assertEquals(1, ran.size());
        assertEquals("no", ran.get(0));
    }

    @Test
    public void popupRequestedWhilePausedShowsOnResume() {
        helper.setResumed(false);
        PopupWindow popup = helper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, "Later", null, false, action("ok"));
        shadowOf(Looper.getMainLooper()).idle();
        // While paused the popup is created but not shown, even after the looper is idled.
        assertFalse(popup.isShowing());

        helper.setResumed(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Resuming shows the popup held back earlier.
        assertTrue(popup.isShowing());
        // dismissAll hides it without any button click.
        helper.dismissAll();
        assertFalse(popup.isShowing());
    }
}

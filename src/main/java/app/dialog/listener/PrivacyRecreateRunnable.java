/*
 * Replaces the shown privacy policy dialog with a fresh instance so it is rebuilt after a
 * residence country is chosen. The close listener carries over from the old dialog to the new one.
 */
package app.dialog.listener;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

/**
 * Recreates the privacy policy dialog after a residence country has been selected.
 */
public final class PrivacyRecreateRunnable implements Runnable {

    public final PrivacyPolicyDialogFragment fragment;

    public PrivacyRecreateRunnable(final PrivacyPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        new AnalyticsUtils();
        final PrivacyPolicyDialogFragment f = new PrivacyPolicyDialogFragment();
        // The close listener is moved to the new dialog and cleared on the old one before
        // dismiss(), so only the new instance holds it.
        f.closeListener = fragment.closeListener;
        fragment.closeListener = null;
        fragment.dismiss();
        // Without an activity or fragment manager, the old dialog is only dismissed and no new one
        // appears.
        if (fragment.getActivity() != null && fragment.getActivity().getSupportFragmentManager() != null) {
            final FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commit();
            // The new dialog is shown under the tag "fragment_privacy_policy" after the removal of
            // the old one has been committed.
            f.show(fragment.getActivity().getSupportFragmentManager(), "fragment_privacy_policy");
        }
    }
}

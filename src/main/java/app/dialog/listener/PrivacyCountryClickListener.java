package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;

/**
 * {@link View.OnClickListener} to show the residence country selection popup when clicked.
 */
public final class PrivacyCountryClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    /**
     * Creates a new {@link PrivacyCountryClickListener} for the given
     * {@link PrivacyPolicyDialogFragment}.
     *
     * @param fragment the {@link PrivacyPolicyDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public PrivacyCountryClickListener(final PrivacyPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // The popup gets two callbacks. PrivacyLanguageChangeListener records the chosen country,
        // and PrivacyRecreateRunnable replaces the dialog with a fresh instance.
        fragment.magicActivity.popupHelper.createResidenceCountryPopup(
                PopupWindowHelper.PopupWindowType.RESIDENCE_COUNTRY,
                fragment.getText(R.string.DIALOG_Default_Language_Selection),
                new PrivacyRecreateRunnable(fragment), //Action to recreate dialog
                new PrivacyLanguageChangeListener(fragment));
    }
}

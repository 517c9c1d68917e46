package app.dialog.listener;

import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;

/**
 * {@code PopupLanguageChangeListener} for the residence country selection popup. It sets the new
 * language which is currently selected by the user.
 */
public final class PrivacyLanguageChangeListener
        implements PopupWindowHelper.PopupLanguageChangeListener {

    public final PrivacyPolicyDialogFragment fragment;

    public PrivacyLanguageChangeListener(final PrivacyPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Proxies the selected country variable to the current view's country string.
     */
    @Override
    public void onLanguageChanged(final String language) {
        // Only stores the value. Nothing is reloaded here.
        fragment.residenceCountry = language;
    }
}

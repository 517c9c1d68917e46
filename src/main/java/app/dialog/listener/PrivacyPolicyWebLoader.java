/*
 * Loads a finished privacy policy page into the fragment's web view. It switches the view to
 * software rendering and attaches an RseWebViewClient before loading the HTML string.
 */
package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;
import de.daldazo.mediacontrol.common.preferences.RseWebViewClient;

public final class PrivacyPolicyWebLoader implements Runnable {
    public final PrivacyPolicyDialogFragment fragment;
    public final String html;

    public PrivacyPolicyWebLoader(
            final PrivacyPolicyDialogFragment fragment,
            final String privacyHtml) {
        this.fragment = fragment;
        this.html = privacyHtml;
    }

    @Override
    public void run() {
        // fragment.webView must already be set, as PrivacyPolicyLoader does before it posts this
        // runnable.
        fragment.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The client is attached before loadDataWithBaseURL, so it is in place for this page load.
        fragment.webView.setWebViewClient(new RseWebViewClient(fragment));
        fragment.webView.loadDataWithBaseURL(null,
                html, "text/html; charset=utf-8",
                "utf-8",
                null);
    }
}

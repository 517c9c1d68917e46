/*
 * Loads a finished safety instructions page into the fragment's web view. It switches the view to
 * software rendering and attaches an RseWebViewClient before loading the HTML string.
 */
package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.RseWebViewClient;
import de.daldazo.mediacontrol.common.preferences.SafetyInstructionsDialogFragment;

public final class SafetyInstructionsWebLoader implements Runnable {
    public final SafetyInstructionsDialogFragment fragment;
    public final String html;

    public SafetyInstructionsWebLoader(
            final SafetyInstructionsDialogFragment fragment,
            final String html) {
        this.fragment = fragment;
        this.html = html;
    }

    @Override
    public void run() {
        // fragment.webView must already be set. SafetyInstructionsLoader only posts this runnable
        // when it is not null.
        fragment.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The client is attached before loadDataWithBaseURL, so it is in place for this page load.
        fragment.webView.setWebViewClient(new RseWebViewClient(fragment));
        fragment.webView.loadDataWithBaseURL(null,
                html, "text/html; charset=utf-8",
                "utf-8",
                null);
    }
}

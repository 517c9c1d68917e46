/*
 * Loads the given text as UTF-8 HTML into the fragment's WebView with software rendering and an
 * RseWebViewClient that gets the fragment as its listener. WebView calls must run on the thread
 * that owns the view, so this runnable has to run there.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.view.View;

public class LegalNoticeWebLoader implements Runnable {

    public final LegalNoticeDialogFragment fragment;

    public final String text;

    public LegalNoticeWebLoader(final LegalNoticeDialogFragment fragment, final String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        fragment.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        fragment.webView.getSettings().setDefaultTextEncodingName("utf-8");
        fragment.webView.setWebViewClient(new RseWebViewClient(fragment));
        fragment.webView.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
    }
}

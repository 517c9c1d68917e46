/*
 * Wraps the safety instructions held in fragment.text in a page with a black background, white
 * text and word wrapping. The page is passed to SafetyInstructionsWebLoader through
 * uiThreadRunner. Nothing is posted unless the root view contains a web view and fragment.webView
 * is already set.
 */
package app.dialog.listener;

import android.view.View;

import com.google.maps.android.R;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.preferences.SafetyInstructionsDialogFragment;

public final class SafetyInstructionsLoader implements Runnable {

    public final SafetyInstructionsDialogFragment fragment;
    public final View rootView;

    public SafetyInstructionsLoader(final SafetyInstructionsDialogFragment fragment,
                                    final View view) {
        this.fragment = fragment;
        this.rootView = view;
    }

    @Override
    public void run() {
        // The root view is only checked here. fragment.webView is not assigned from it in this
        // class, so it has to be set before this runs.
        if (rootView.findViewById(R.id.webview) != null) {
            final String safetyHint = TextHelper.toHtmlLineBreaks(RseApplication.appContext.getString(
                    de.daldazo.mediacontrol.R.string.SETTINGS_DISCLAIMER_Default_SafetyHintText));
            // fragment.text goes inside the wrap div unchanged, so it must already be HTML, for
            // example with line breaks as br tags.
            final String styledHtml = "<head><style>.wrap { word-wrap:break-word; }</style></head><body style='padding-top:20; padding-bottom:20' bgcolor=\"#000\"><font color=\"#FFF\"><div class=\"wrap\">"
                    + fragment.text + "</div></body>";
            //Add the safety instructions' content to the html template and load it
            if (fragment.webView != null) {
                RseApplication.uiThreadRunner.execute(
                        new SafetyInstructionsWebLoader(fragment, styledHtml));
            }
        }
    }
}

/*
 * Shows safety instructions in a dialog with a web view. In onViewCreated, the text is taken from
 * a usable Text argument, or else built from the safety_hint template filled with the hint string,
 * font path and layout direction. After the close button is wired and the web view set to UTF-8, a
 * SafetyInstructionsLoader is submitted to the shared ThreadRunner pool. When RseWebViewClient
 * reports a finished page, onPageLoaded animates the web view visible.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.dialog.listener.SafetyInstructionsDismissListener;
import app.dialog.listener.SafetyInstructionsLoader;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

import java.io.IOException;

public class SafetyInstructionsDialogFragment extends RseDialogFragment implements RseWebViewClient.OnLoadedListener {

    public static final String TAG = SafetyInstructionsDialogFragment.class.getSimpleName();
    public WebView webView;

    /**
     * Starts empty and stays empty when the template cannot be read, because the exception is
     * swallowed before the assignment.
     */
    public String text = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_safety_instructions, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // The argument is used as is only if present and free of the "LTLException" marker; every
        // other case builds text from the template.
        if ((arguments != null) &&
                (arguments.getString("Text") != null) &&
                (!arguments.getString("Text").contains("LTLException"))) {
            text = getArguments().getString("Text");
        } else {
            try {
                // The hint string goes through TextHelper.toHtmlLineBreaks before replacing its
                // placeholder; font path and layout direction come from string resources.
                text = readAssetText("html/safety_hint.html");
                text = text.replace("<!-- SAFETY_HINT -->", TextHelper.toHtmlLineBreaks(RseApplication.appContext.getString(R.string.SETTINGS_DISCLAIMER_Default_SafetyHintText)))
                        .replace("<!-- FONT_PATH -->", RseApplication.appContext.getString(R.string.LightFont))
                        .replace("<!-- LAYOUT_DIRECTION -->", RseApplication.appContext.getString(R.string.html_layout_direction));

            } catch (IOException ex) { /* nop */ }
        }

        view.findViewById(R.id.SAFETY_Default_BTN_Close).setOnClickListener(new SafetyInstructionsDismissListener(this));

        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // use common thread pool
        ThreadRunner.executor.submit(new SafetyInstructionsLoader(this, view));
    }

    @Override
    public void onResume() {
        new AnalyticsUtils();
        super.onResume();
    }

    @Override
    public final void onPageLoaded() {
        AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null, webView).start();
    }
}

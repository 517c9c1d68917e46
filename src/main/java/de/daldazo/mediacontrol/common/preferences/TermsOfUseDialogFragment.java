/*
 * Shows the terms of use in a dialog with a web view. In onViewCreated, the close button is wired
 * and a worker is submitted to the shared ThreadRunner pool. The worker builds the HTML from the
 * Text argument or the terms_of_use template, then loads it on the UI thread through
 * uiThreadRunner, with an RseWebViewClient pointing back at this fragment. onPageLoaded then
 * animates the web view visible. A dismiss is passed on to the optional closeListener.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

import java.io.IOException;

public class TermsOfUseDialogFragment extends RseDialogFragment implements RseWebViewClient.OnLoadedListener {

    public static final String TAG = TermsOfUseDialogFragment.class.getSimpleName();

    public WebView webView;
    public OnCloseListener closeListener;

    /**
     * An empty value means no usable Text argument arrived, and the worker then fills it from the
     * template.
     */
    public String text = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the dialog supplies the container.
        return inflater.inflate(R.layout.fragment_dialog_disclaimer, null);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if ((arguments != null) &&
                (arguments.getString("Text") != null) &&
                (!arguments.getString("Text").contains("LTLException"))) {
        	
            text = getArguments().getString("Text");
        }

        // Dismisses directly through getDialog(), which then reaches onDismiss and the
        // closeListener.
        view.findViewById(R.id.TUTORIAL_Default_BTN_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();
            }
        });

        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // Runs on the pool thread. The worker reads and fills the template there, then passes only
        // the WebView calls to the UI thread.
        Runnable worker = new Runnable() {
            @Override
            public void run() {
                // Ends early if the view no longer holds a web view, so nothing is loaded.
                if (view.findViewById(R.id.webview) == null)
                    return;

                TextHelper.toHtmlLineBreaks(RseApplication.appContext.getString(R.string.SETTINGS_DISCLAIMER_Default_DisclaimerText));

                try {
                    // Argument text skips the template and is shown unchanged inside the wrapper
                    // below.
                    if (text.isEmpty()) {
                        text = readAssetText("html/terms_of_use.html");
                        text = text.replace("<!-- TERMS_OF_USE -->", TextHelper.toHtmlLineBreaks(RseApplication.appContext.getString(R.string.SETTINGS_DISCLAIMER_Default_DisclaimerText)))
                                .replace("<!-- FONT_PATH -->", RseApplication.appContext.getString(R.string.LightFont))
                                .replace("<!-- LAYOUT_DIRECTION -->", RseApplication.appContext.getString(R.string.html_layout_direction));
                    }

                    // Looked up again from the view so the null check below reflects the current
                    // layout.
                    webView = (WebView) view.findViewById(R.id.webview);
                    // The final local is captured by the UI-thread runnable; it wraps text in a
                    // black page with white text and word wrapping.
                    final String html = "<head>" +
                            "<style>.wrap { word-wrap:break-word; }</style>" +
                            "</head>" +
                            "<body style='padding-top:20; padding-bottom:20' bgcolor=\"#000\">" +
                            "<font color=\"#FFF\">" +
                            "<div class=\"wrap\">" + text + "</div>" +
                            "</body>";

                    // check if webview has been cleared
                    if (webView != null) {
                        // Load HTML via webview in UI thread
                        RseApplication.uiThreadRunner.execute(new Runnable() {
                            @Override
                            public void run() {
                                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                // Registering this fragment as the listener is what lets
                                // onPageLoaded run when loading finishes.
                                webView.setWebViewClient(new RseWebViewClient(TermsOfUseDialogFragment.this));
                                // A null base URL loads the HTML string directly as UTF-8 HTML.
                                webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
                            }
                        });
                    }
                } catch (IOException ex) {
                    // terms of use cannot be displayed
                }
            }
        };

        // run using ThreadPool
        ThreadRunner.executor.submit(worker);
    }

    /**
     * super runs first, then the listener, if one was set, is told about the close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (closeListener != null) {
            closeListener.close();
        }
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

    /**
     * Implemented by callers and set through the public closeListener field; it is called once per
     * onDismiss.
     */
    public interface OnCloseListener {

        void close();
    }
}

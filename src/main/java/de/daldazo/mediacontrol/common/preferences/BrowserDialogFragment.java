/*
 * Takes the URL from the "url" argument, falling back to a fixed search page. The WebView client
 * shows the loading indicator while a page loads. When loading finishes, it stores the URL reached
 * and refreshes the back and forward buttons from the WebView history. Closing goes through
 * dismiss, which removes the fragment with a transaction on fragmentManager and then calls
 * dismissListener, so a caller must set both fields beforehand.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

/**
 * This Dialog shows a web page with back, forward, reload and open-in-browser controls.
 */

public class BrowserDialogFragment extends RseDialogFragment {

    public static final String TAG6 = BrowserDialogFragment.class.getSimpleName();
    public String url;

    public WebView webView;
    public ImageView forwardButton;
    public ImageView backButton;
    public DialogDismissListener dismissListener;
    /**
     * Null until set from outside; dismiss uses it for the removal transaction and drops it
     * afterwards.
     */
    public FragmentManager fragmentManager = null;
    public int backStackIndex = -1;
    public boolean dismissed = false;
    public boolean resumed = false;
    public LoadingIndicatorImageView loadingIndicator;

    /**
     * Enables each arrow only when the WebView has history in that direction, so both are disabled
     * on the first page.
     */
    public final void updateNavButtons(WebView webView) {
        if (webView.canGoBack()) {
            UIHelper.enable(backButton, false);
        } else {
            UIHelper.disable(backButton, true);
        }
        if (webView.canGoForward()) {
            UIHelper.enable(forwardButton, false);
        } else {
            UIHelper.disable(forwardButton, true);
        }
    }

    public void dismiss() {
        // only dismiss once, and only while resumed
        if (!dismissed && resumed) {
            dismissed = true;
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            backStackRecord.remove(this);
            backStackRecord.commit();
            fragmentManager = null;
            backStackIndex = -1;
            // commit only schedules the removal, so the listener runs before the fragment is
            // actually gone.
            dismissListener.onDismiss();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_browser, null);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so a close click arriving while paused is ignored by
        // dismiss.
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        // Missing arguments or a missing "url" key select the default page; a key present with a
        // null value leaves url null.
        if (args == null || !args.containsKey("url")) {
            url = "https://www.google.com/";
        } else {
            url = args.getString("url");
        }

        view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_Close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        loadingIndicator = view.findViewById(R.id.browser_loading_indicator);
        loadingIndicator.setVisibility(View.GONE);
        // The indicator starts spinning while still hidden, so it is already animating when
        // onPageStarted makes it visible.
        loadingIndicator.startSpinning();

        webView = (WebView) view.findViewById(R.id.webViewRSE);

        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(webView, url);
                loadingIndicator.setVisibility(View.GONE);
                // Keeps the page actually reached, for example after a redirect, so
                // open-in-browser passes on the current page rather than the initial URL.
                BrowserDialogFragment.this.url = url;
                updateNavButtons(webView);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingIndicator.setVisibility(View.VISIBLE);
            }
        });
        webView.loadUrl(url);
        backButton = (ImageView) view.findViewById(R.id.back_page_browser);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                webView.goBack();
            }
        });
        forwardButton = (ImageView) view.findViewById(R.id.forward_page_browser);
        forwardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                webView.goForward();
            }
        });
        ImageView refreshButton = (ImageView) view.findViewById(R.id.refresh_page_browser);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                webView.reload();
            }
        });
        ImageView openInBrowser = (ImageView) view.findViewById(R.id.open_in_browser);
        openInBrowser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only http and https pages are handed to an external app through ACTION_VIEW; any
                // other scheme is ignored.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(url));
                    startActivity(myIntent);
                }
            }
        });

        // Sets the initial button state before the first page has finished loading.
        updateNavButtons(webView);
    }
}

/*
 * Shows the privacy policy in a dialog with a web view and a residence country label. In
 * onViewCreated, a usable Text argument becomes customText. The country name comes from a stored
 * preference key resolved to a string resource. Loading is handed to a PrivacyPolicyLoader on the
 * shared ThreadRunner pool. As an RseWebViewClient.OnLoadedListener, the fragment animates the web
 * view visible when a page finishes. A dismiss is passed on to the optional closeListener.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.dialog.listener.PrivacyCountryClickListener;
import app.dialog.listener.PrivacyPolicyDismissListener;
import app.dialog.listener.PrivacyPolicyLoader;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

import java.io.IOException;

public class PrivacyPolicyDialogFragment extends RseDialogFragment implements RseWebViewClient.OnLoadedListener {
	public static final String TAG = PrivacyPolicyDialogFragment.class.getSimpleName();
	public WebView webView;
    /**
     * Stays null unless the Text argument is usable; when set, it replaces the filled template
     * inside buildPrivacyHtml.
     */
    public String customText;
    public OnCloseListener closeListener;
    /**
     * Public field that this class never assigns; the label text is computed locally in
     * onViewCreated.
     */
    public String residenceCountry;

	/**
	 * The template is always read, so the IOException can occur even when customText is set. The
	 * three placeholders are filled from the statement text and two string resources, and each
	 * newline in the text becomes a break tag, so "a\nb" becomes "a<br />b".
	 */
	public final String buildPrivacyHtml(Context context, String text) throws IOException {
		String result = readAssetText("html/privacy_policy.html");

		result = result
				.replace("<!-- PRIVACY_STATEMENT -->", text.replaceAll("\n", "<br />"))
				.replace("<!-- FONT_PATH -->", context.getString(R.string.LightFont))
				.replace("<!-- LAYOUT_DIRECTION -->", context.getString(R.string.html_layout_direction));

        // Whichever body is chosen is wrapped in a black page with white text and a class that
        // breaks long words, with padding at top and bottom.
        return
                "<head>" +
                "<style>.wrap { word-wrap:break-word; }</style>" +
                "</head>" +
                "<body style='padding-top:20; padding-bottom:20' bgcolor=\"#000\"> <font color=\"#FFF\">" +
                "<div class=\"wrap\">" + (customText != null ? customText : result) + "</div>" +
                "</body>";
	}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_dialog_privacy_policy, container);
	}

    @Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // The argument is used only if present and free of the "LTLException" marker; otherwise
        // customText stays null and the template is used.
        if ((arguments != null) && (arguments.getString("Text") != null)
                && (!arguments.getString("Text").contains("LTLException")))
        {
            customText = getArguments().getString("Text");
        }

        view.findViewById(R.id.PRIVACY_POLICY_Default_BTN_Close).setOnClickListener(new PrivacyPolicyDismissListener(this));

        webView = (WebView) view.findViewById(R.id.webview);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        // Get name based on config
        String residenceCountryKey = new PreferencesHelper(getActivity()).getString("KEY_OF_RESIDENCE_COUNTRY", "");
        // A key with no matching string resource yields id 0, which selects the Germany name as
        // the fallback.
        int residenceCountryId = RseApplication.appContext.getResources().getIdentifier(residenceCountryKey,
                                                                         "string",
                                                                         RseApplication.appContext.getPackageName());
        String countryName = residenceCountryId != 0
                             ? RseApplication.appContext.getString(residenceCountryId)
                             : RseApplication.appContext.getString(R.string.SETTINGS_RESIDENCE_COUNTRY_GERMANY);

        // Show the selected residence country
        ((TextView) view.findViewById(R.id.tv_selected_country)).setText(countryName);

        view.findViewById(R.id.l_country_popup).setOnClickListener(new PrivacyCountryClickListener(this));

        // The loader gets this fragment, the view and the resolved country name, and runs on the
        // shared pool after onViewCreated returns.
        PrivacyPolicyLoader loader = new PrivacyPolicyLoader(this, view, countryName);

		// use common thread pool
		ThreadRunner.executor.submit(loader);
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

    /**
     * Called through RseWebViewClient once the web view finishes a page.
     */
    @Override
    public final void onPageLoaded() {
        AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null, webView).start();
    }

    public interface OnCloseListener {
        void close();
	}
}

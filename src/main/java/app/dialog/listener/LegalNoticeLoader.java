/*
 * Builds the legal notice page for a LegalNoticeDialogFragment and hands it over for loading
 * through uiThreadRunner. On the first run it reads the html/legal_notice.html asset, fills its
 * placeholder comments with the notice text, the app version, a font path and the layout
 * direction, and caches the result in fragment.text. Later runs reuse that cache. The cached body
 * is then wrapped in a page with a black background, white text and word wrapping, which
 * LegalNoticeWebLoader loads into the fragment's web view.
 */
package app.dialog.listener;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.maps.android.R;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.preferences.LegalNoticeDialogFragment;
import de.daldazo.mediacontrol.common.preferences.LegalNoticeWebLoader;

import java.io.IOException;

public final class LegalNoticeLoader implements Runnable {
    public final LegalNoticeDialogFragment fragment;
    public final View rootView;

    public LegalNoticeLoader(final LegalNoticeDialogFragment fragment, final View view) {
        this.fragment = fragment;
        rootView = view;
    }

    @Override
    public void run() {
        // When the root view holds no web view, nothing is built and fragment.text stays
        // unchanged.
        if (rootView.findViewById(R.id.webview) != null) {
            final String legalNotice = TextHelper.toHtmlLineBreaks(RseApplication.appContext.getString(
                    de.daldazo.mediacontrol.R.string.SETTINGS_LEGALNOTICE_Default_LegalNoticeText));
            try {
                // The template is only filled while the cache is empty, so the asset read and the
                // package lookup happen once per fragment instance.
                if (fragment.text.isEmpty()) {
                    //Fill legal notice's html template with data
                    final String template = fragment.readAssetText("html/legal_notice.html").replace(
                            "<!-- LEGAL_NOTICE -->",
                            TextHelper.toHtmlLineBreaks(RseApplication.appContext.getString(
                                    de.daldazo.mediacontrol.R.string.SETTINGS_LEGALNOTICE_Default_LegalNoticeText)));
                    final String versionPrefix = RseApplication.appContext.getString(
                            de.daldazo.mediacontrol.R.string.SETTINGS_VERSION_Default_LB_AppVersion) + " ";
                    final Activity activity = fragment.getActivity();
                    // Starts as a fallback text, so the page still shows a version line if the
                    // package lookup throws NameNotFoundException.
                    String versionName = "Application version name not found.";
                    try {
                        versionName = activity.getPackageManager().getPackageInfo(
                                activity.getPackageName(),
                                PackageManager.GET_META_DATA).versionName;
                    } catch (final PackageManager.NameNotFoundException ignored) {
                        //The fallback text is shown instead of the version name
                    }
                    // Each placeholder is an HTML comment replaced with String.replace, so a
                    // placeholder missing from the template simply leaves the page unchanged.
                    fragment.text = template
                            .replace("<!-- APP_VERSION -->", versionPrefix + versionName)
                            .replace("<!-- FONT_PATH -->", RseApplication.appContext.getString(
                                    de.daldazo.mediacontrol.R.string.LightFont))
                            .replace("<!-- LAYOUT_DIRECTION -->", RseApplication.appContext.getString(
                                    de.daldazo.mediacontrol.R.string.html_layout_direction));
                }
                // Stored on the fragment because LegalNoticeWebLoader works through
                // fragment.webView when it runs.
                fragment.webView = rootView.findViewById(R.id.webview);
                final String styledHtml = "<head><style>.wrap { word-wrap:break-word; }</style></head><body style='padding-top:20; padding-bottom:20' bgcolor=\"#000\"><font color=\"#FFF\"><div class=\"wrap\">"
                        + fragment.text + "</div></body>";
                //Add the legal notice's content to the html template and load it
                if (fragment.webView != null) {
                    // Loading is handed to uiThreadRunner instead of being done here. An
                    // IOException from reading the template skips this step, so nothing is loaded.
                    RseApplication.uiThreadRunner.execute(new LegalNoticeWebLoader(fragment, styledHtml));
                }
            } catch (final IOException ignored) {
                //The legal notice is not loaded if the template cannot be read
            }
        }
    }
}

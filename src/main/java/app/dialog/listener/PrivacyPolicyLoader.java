/*
 * Picks the privacy statement that matches a residence country, converts its line breaks to HTML
 * and lets the fragment build the full page from it. The page is then passed to
 * PrivacyPolicyWebLoader through uiThreadRunner. The country is matched by comparing it with
 * localized country names from the string resources.
 */
package app.dialog.listener;

import android.content.Context;
import android.view.View;

import com.google.maps.android.R;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;

import java.io.IOException;

public final class PrivacyPolicyLoader implements Runnable {

    public final PrivacyPolicyDialogFragment fragment;
    public final View rootView;
    public final String country;

    public PrivacyPolicyLoader(final PrivacyPolicyDialogFragment fragment,
                               final View view, final String country) {
        this.fragment = fragment;
        this.rootView = view;
        this.country = country;
    }

    @Override
    public void run() {
        // Assigned to the fragment first because PrivacyPolicyWebLoader reads fragment.webView
        // when it runs. If the root view has no web view, nothing else happens.
        fragment.webView = rootView.findViewById(R.id.webview);
        if (fragment.webView != null) {
            //Set disclaimer text for every region differently
            final Context context = RseApplication.appContext;
            // The three named countries each get their own statement. For example, a country equal
            // to the Switzerland string selects the Swiss statement, and any country matching none
            // of the three names falls back to the default statement.
            final int rscId = country.equals(context.getString(
                    de.daldazo.mediacontrol.R.string.SETTINGS_RESIDENCE_COUNTRY_RUSSIAN_FEDERATION))
                    ? de.daldazo.mediacontrol.R.string.SETTINGS_DISCLAIMER_Default_PrivacyStatement_RUSSIA
                    : country.equals(context.getString(
                    de.daldazo.mediacontrol.R.string.SETTINGS_RESIDENCE_COUNTRY_KOREA_REPUBLIC))
                    ? de.daldazo.mediacontrol.R.string.SETTINGS_DISCLAIMER_Default_PrivacyStatement_SOUTH_KOREA
                    : country.equals(context.getString(
                    de.daldazo.mediacontrol.R.string.SETTINGS_RESIDENCE_COUNTRY_SWITZERLAND))
                    ? de.daldazo.mediacontrol.R.string.SETTINGS_DISCLAIMER_Default_PrivacyStatement_SWISS
                    : de.daldazo.mediacontrol.R.string.SETTINGS_DISCLAIMER_Default_PrivacyStatement;
            final String privacy = TextHelper.toHtmlLineBreaks(context.getString(rscId));
            try {
                if (fragment.webView != null) {
                    // If buildPrivacyHtml throws an IOException, the catch below skips posting,
                    // and no page is loaded.
                    final String styledHtml = fragment.buildPrivacyHtml(context, privacy);
                    //Load Privacy Policy html template
                    RseApplication.uiThreadRunner.execute(
                            new PrivacyPolicyWebLoader(fragment, styledHtml));
                }
            } catch (final IOException ignored) {
                //The privacy policy is not loaded if the template cannot be read
            }
        }
    }
}

/*
 * Shows the legal notice in a WebView dialog. onViewCreated takes the notice text from the "Text"
 * argument, wires the close button and submits a LegalNoticeLoader to a background executor. When
 * the page has loaded, onPageLoaded fades the WebView in with a visibility animator, so webView
 * must be assigned by then.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.dialog.listener.LegalNoticeDismissListener;
import app.dialog.listener.LegalNoticeLoader;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

/**
 * This dialog displays the Legal notice.
 */
public class LegalNoticeDialogFragment extends RseDialogFragment implements RseWebViewClient.OnLoadedListener {

    public static final String TAG7 = LegalNoticeDialogFragment.class.getSimpleName();

    public String text = "";

    public WebView webView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_legal_disclaimer, null);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // selects our text if it is set
        Bundle args = getArguments();
        // An absent or null argument, or one containing "LTLException", leaves text as the empty
        // string.
        if (args != null && args.getString("Text") != null && !args.getString("Text").contains("LTLException")) {
            text = getArguments().getString("Text");
        }

        view.findViewById(R.id.DISCLAIMER_Default_BTN_Close).setOnClickListener(new LegalNoticeDismissListener(this));

        LegalNoticeLoader runnable = new LegalNoticeLoader(this, view);
        // Loading runs off the calling thread, so onViewCreated returns before the notice appears.
        ThreadRunner.executor.submit(runnable);
    }

    @Override
    public void onResume() {
        AnalyticsUtils tracker = new AnalyticsUtils();
        super.onResume();
    }


    @Override
    public final void onPageLoaded() {
        Animator a = AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null, webView);
        a.start();
    }
}

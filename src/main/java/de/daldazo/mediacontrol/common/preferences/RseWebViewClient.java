/*
 * Web view client that tells an optional listener when a page finishes and keeps every URL load
 * request from navigating.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class RseWebViewClient extends WebViewClient {

	public final OnLoadedListener loadedListener;

	public RseWebViewClient(OnLoadedListener listener) {

		loadedListener = listener;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {

		super.onPageFinished(view, url);

		if (loadedListener != null) {
			loadedListener.onPageLoaded();
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {

		// Returning true marks each URL as handled here, so links never load in the view.
		return true;
	}

	public interface OnLoadedListener {

		void onPageLoaded();
	}

}

/*
 * Declares the screen operations the presenter drives: progress, loading, logo, prompts, hints and
 * errors, enabling and disabling buttons, the context for starting activities, and which of four
 * button sets is shown.
 */
package de.daldazo.mediacontrol;

import android.content.Context;

/**
 * SplashscreenView abstracts the view implementation for the presenter
 */
public interface SplashscreenView {
	enum ButtonsConfiguration {
		NONE,
		CONNECTING,
		CONNECTING_TUTORIAL_OFFLINE,
		RETRY_TUTORIAL_OFFLINE
	}

	void showProgress();
	void hideProgress();
	void showLoading();
	void hideLoading();
	void showLogo();
	void hideSpinner();
	void showTutorialPrompt();
	void showRetry();
	void showReconnectError();
	void showOfflineHint();
	void showNoConnection();
	void hideButtons();

	void enableButtons();

	void disableButtons();

	void showConnecting();

	Context getContext();

	void setButtonsConfiguration(ButtonsConfiguration buttonsConfiguration);
}

package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.settings.SettingsBuilder;

/**
 * UI operations that act on the MainActivity supplied through attachActivity.
 */
public interface UiParts {
	void attachActivity(MainActivity activity);

	/**
	 * Shows the connected state (tablet: connected icon; phone: "connected" row).
	 */
	void showStartScreen();
	void hideLogo();

	void showTutorial();

	/**
	 * Takes a visibility: the restriction-mode label of the tablet status bar.
	 */
	void setTitleRes(int r);
	/**
	 * Image of the tablet's media/navigation context button.
	 */
	void setTextRes(int r);
	/**
	 * Selection of the tablet's media/navigation context button.
	 */
	void setTutorialVisible(boolean v);
	/**
	 * Enables (true) or disables the phone's connection row in the settings.
	 */
	void setOfflineVisible(boolean v);
	void setBackgroundRes(int drawable);
	/**
	 * Takes a visibility: the second text of the phone's connection row.
	 */
	void setIconRes(int r);
	/**
	 * isFade is a boxed Boolean, so a caller can pass null.
	 */
	AnimatorFactory.AnimationItem createShowAnimation(int delay, Boolean isFade);
	AnimatorFactory.AnimationItem createHideAnimation(int delay, Boolean isFade);
	/**
	 * Scrolls to the given page or sub screen.
	 */
	void showMessage( int msgId);
	/**
	 * Shows the disconnected state (tablet: reconnect button; phone: "reconnect" row).
	 */
	void hideProgress();

	void resetUi();

	void updateMediaState(MediaState mediaState);

	void clearSelection();

	void selectPage(int index);

	/**
	 * Releases the pages (phone: removes the pager adapter).
	 */
	void refreshView();

	void setPagerAdapter(RseFragmentStatePagerAdapter pagerAdapter);

	void applySettings(SettingsBuilder sb);

	void startAnimation();

	void stopAnimation();
}

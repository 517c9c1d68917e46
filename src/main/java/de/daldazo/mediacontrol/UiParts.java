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
	void showConnected();
	void unregisterScrollListeners();

	void registerScrollListeners();

	/**
	 * Takes a visibility: the restriction-mode label of the tablet status bar.
	 */
	void setUserModeLabelVisibility(int visibility);
	/**
	 * Image of the tablet's media/navigation context button.
	 */
	void setContextButtonImage(int imageResId);
	/**
	 * Selection of the tablet's media/navigation context button.
	 */
	void setContextButtonSelected(boolean selected);
	/**
	 * Enables (true) or disables the phone's connection row in the settings.
	 */
	void setOfflineVisible(boolean enabled);
	void setBackgroundRes(int drawable);
	/**
	 * Takes a visibility: the second text of the phone's connection row.
	 */
	void setReconnectSecondTextVisibility(int visibility);
	/**
	 * isFade is a boxed Boolean, so a caller can pass null.
	 */
	AnimatorFactory.AnimationItem createShowAnimation(int delay, Boolean isFade);
	AnimatorFactory.AnimationItem createHideAnimation(int delay, Boolean isFade);
	/**
	 * Scrolls to the given page or sub screen.
	 */
	void scrollToPage( int pageIndex);
	/**
	 * Shows the disconnected state (tablet: reconnect button; phone: "reconnect" row).
	 */
	void showDisconnected();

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

package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.settings.SettingsBuilder;

/**
 * UI operations that act on the MainActivity supplied through attachActivity.
 */
public interface UiParts {
	void attachActivity(MainActivity activity);

	void showStartScreen();
	void hideLogo();

	void showTutorial();

	void setTitleRes(int r);
	void setTextRes(int r);
	void setTutorialVisible(boolean v);
	void setOfflineVisible(boolean v);
	void setBackgroundRes(int drawable);
	void setIconRes(int r);
	/**
	 * isFade is a boxed Boolean, so a caller can pass null.
	 */
	AnimatorFactory.AnimationItem createShowAnimation(int delay, Boolean isFade);
	AnimatorFactory.AnimationItem createHideAnimation(int delay, Boolean isFade);
	void showMessage( int msgId);
	void hideProgress();

	void resetUi();

	void updateMediaState(MediaState mediaState);

	void clearSelection();

	void selectPage(int index);

	void refreshView();

	void setPagerAdapter(RseFragmentStatePagerAdapter pagerAdapter);

	void applySettings(SettingsBuilder sb);

	void startAnimation();

	void stopAnimation();
}

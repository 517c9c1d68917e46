/*
 * Presenter contract for the main screen, extending MainActivityGenericPresenter with callbacks
 * for view creation and destruction, start, stop and pause, map and list resume, map readiness,
 * search results and clearing, navigation and page changes, back presses, volume changes and menu
 * opening. It also supplies the show and hide animators, the map fragment, the tutorial, a dialog
 * dismiss listener setter and scrolling to a subscreen for a given view. onBackPressed returns a
 * boolean result.
 */
package de.daldazo.mediacontrol;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.location.Address;
import android.net.Uri;
import android.view.View;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.preferences.DialogDismissListener;

import java.util.List;

public interface MainActivityPresenter extends MainActivityGenericPresenter {

	void onCreateView();

	void onPause();

	void setSearchActive(boolean searchActive);

	void onResumeMap();

	void onSearchCleared();

	void onMapReady();

	void onSearchResults(boolean shallShowDetails, int listPosition, List<Address> resultAddresses,
		MapHelper.ItemType curSelectionType, Uri curSelectionUri);

	void onShowMain();

	void onNavigationChanged();

	void onResumeList();

	void onStart();

	void onStop();

	Animator createHideAnimator();

	boolean onBackPressed();

	AnimatorSet createShowSet();

	void onMenuOpened();

	void showListForType(MapHelper.ItemType listExtra);

	void onPageChanged(int position);

	void showTutorial();

	void onVolumeChanged();

	void setDismissListener(DialogDismissListener listener);

	AbstractMapScreenFragment getMapFragment();

	void onDestroyView();

	void onRefresh();

	void closeLocalModeIfActive();

	void scrollToSubscreen(View view);

}

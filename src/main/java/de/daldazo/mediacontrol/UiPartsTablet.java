/*
 * Implements the tablet variant of UiParts. Connection state appears as status-bar views, and
 * sub-screens are panes of a TwoFingerHorizontalScrollView rather than pager pages. attachActivity
 * must run first: it looks up the views, splits the scroll view into four weighted SubScreens,
 * wires click listeners, and configures localModeImage once from the connection event.
 * localModeImage's drawable level is set to 3 for A2LS, 1 otherwise and 0 when offline, and
 * resetUi and attachActivity leave level 3 untouched. registerScrollListeners makes this object a
 * scroll listener, so onSubScreenReached reports each reached pane to the presenter and
 * activity.subscreenIndex; unregisterScrollListeners reverses that.
 */
package de.daldazo.mediacontrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.preferences.DialogDismissListener;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.view.LocalModeImageView;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.SubScreen;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.TwoFingerHorizontalScrollView;
import de.daldazo.mediacontrol.settings.SettingsBuilder;

public class UiPartsTablet implements
		UiParts, TwoFingerHorizontalScrollView.OnScrolledToSubScreenListener {

	/**
	 * startAnimation, stopAnimation and clearSelection switch this view with showStateTwo,
	 * showStateOne and showStateFour. It is also the hide-animation target and the target of
	 * setBackgroundRes.
	 */
	public LocalModeImageView localModeImage;
	public TwoFingerHorizontalScrollView scrollView;
	public ImageView contextNavigationIcon;
	public TextView userModeLabel;
	public ImageView reconnectButton;
	public View connectedIcon;

	public MainActivity activity;

	@Override
	public void updateMediaState(MediaState mediaState) {
		if (mediaState == MediaState.A2LS) {
			// Level 3 for A2LS and level 1 for every other media state.
			localModeImage.getDrawable().setLevel(3);
		} else {
			localModeImage.getDrawable().setLevel(1);
		}
	}

	@Override
	public void resetUi() {
		// Any level other than 3 becomes 1; for example an offline level 0 from attachActivity is
		// raised to 1.
		if (localModeImage.getDrawable().getLevel() != 3) {
			localModeImage.getDrawable().setLevel(1);
		}
	}

	@Override
	public void startAnimation() {
		localModeImage.showStateTwo();
	}

	@Override
	public void stopAnimation() {
		localModeImage.showStateOne();
	}

	@Override
	public AnimatorFactory.AnimationItem createShowAnimation(int extraVisiblityControl, Boolean isDeviceFeatureSupported) {
		return null;
	}

	@Override
	public AnimatorFactory.AnimationItem createHideAnimation(int extraVisiblityControl, Boolean isDeviceFeatureSupported) {
		// Only hiding animates localModeImage; the show animation is null here.
		return new AnimatorFactory.AnimationItem(extraVisiblityControl, isDeviceFeatureSupported, localModeImage);
	}

	@Override
	public void scrollToPage(int pageIndex) {
		// Unlike selectPage, this ends a two-finger scroll and resets the drag distance before
		// scrolling.
		scrollView.twoFingerScrolling = false;
		// Clearing the drag distance as well as the two-finger flag means a later drag starts
		// measuring from zero.
		scrollView.dragDistance = 0;
		// scroll now, or remember the scroll until the view is able to do it
		if (scrollView.laidOut) {
			scrollView.scrollToSubScreen(pageIndex, true);
		} else {
			scrollView.pendingScrollIndex = pageIndex;
			scrollView.pendingSmooth = true;
			scrollView.pendingScroll = true;
		}
	}

	@Override
	public void attachActivity(MainActivity activity) {
		this.activity = activity;
		localModeImage = (LocalModeImageView) activity.findViewById(R.id.STATUS_BAR_Default_BTN_Local_mode);
		scrollView = (TwoFingerHorizontalScrollView) activity.findViewById(R.id.scroll_view);

		// scrollView may be missing from the layout, but scrollToPage and selectPage use it without
		// a check.
		if (scrollView != null) {
			// Passing order sets the indexes 0 to 3: media-left, media-right, map, destinations.
			// Each pair's widths add up to one screen, 0.6 + 0.4 = 1.0.
			SubScreen mediaSubScreenLeft = new SubScreen(activity, R.id.subscreen_media_left, 0.6f);
			SubScreen mediaSubScreenRight = new SubScreen(activity, R.id.subscreen_media_right, 0.4f);
			SubScreen navigationSubScreenMap = new SubScreen(activity, R.id.mapscreen_fragment, 0.6f);
			SubScreen navigationSubScreenDestinations = new SubScreen(activity, R.id.destination_fragment, 0.4f);
			scrollView.setSubScreens(mediaSubScreenLeft, mediaSubScreenRight,
					navigationSubScreenMap, navigationSubScreenDestinations);
		}

		this.activity.findViewById(R.id.STATUS_BAR_Default_BTN_Browser).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
				// The browser button only installs a dismiss listener on the presenter. When that
				// dialog is dismissed, the view scrolls smoothly to index 1, the media-right pane.
				activity.presenter.setDismissListener(new DialogDismissListener() {
					@Override
					public void onDismiss() {
						// This calls the scroll view directly, without scrollToPage's laidOut
						// check or drag reset.
						scrollView.scrollToSubScreen(1, true);
					}
				});
			}
		});

		reconnectButton = (ImageView) this.activity.findViewById(R.id.STATUS_BAR_Default_BTN_Reconnect);
		reconnectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clicking reconnect forwards to presenter.onVolumeChanged, as the phone's
				// reconnect row does.
				activity.presenter.onVolumeChanged();
			}
		});

		connectedIcon = this.activity.findViewById(R.id.status_bar_icon_connected);
		contextNavigationIcon = (ImageView) this.activity.findViewById(R.id.STATUS_BAR_Default_BTN_ContextMediaNavigation);
		userModeLabel = (TextView) this.activity.findViewById(R.id.STATUS_BAR_Default_LB_Usermode);

		// The connection state is read only at attach time, with
		// ConnectionStateEvent.INITIAL_STATE as the fallback; this method does not follow later
		// changes.
		ConnectionStateEvent connectionStateEvent = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE);
		BelvaLinConnectionState connectionState = connectionStateEvent.connectionState;
		// There are three outcomes. Without local-player support the image is gone. With support
		// and online, a click resumes the list. With support and offline, the click is removed,
		// the level drops to 0 unless it is 3, and the image is disabled.
		if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.LOCAL_PLAYER_SUPPORTED)) {
			if (connectionStateEvent.connectionState.online) {
				localModeImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The keyboard is hidden before the presenter resumes the list.
						UIHelper.hideKeyboard(v.getContext(), v);
						activity.presenter.onResumeList();
					}
				});
			}
			else {
				localModeImage.setOnClickListener(null);
				if (localModeImage.getDrawable().getLevel() != 3) {
					localModeImage.getDrawable().setLevel(0);
				}
				UIHelper.disable(localModeImage, true);
			}
		}
		else {
			localModeImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void clearSelection() {
		localModeImage.showStateFour();
	}

	@Override
	public void selectPage(int idx) {
		// Same pattern as scrollToPage, but without smooth scrolling.
		if (scrollView.laidOut) {
			scrollView.scrollToSubScreen(idx, false);
		} else {
			scrollView.pendingScrollIndex = idx;
			scrollView.pendingSmooth = false;
			scrollView.pendingScroll = true;
		}
	}

	@Override
	public void showDisconnected() {
		// INVISIBLE keeps the connected icon's layout space, while the user-mode label is removed
		// entirely. showConnected does not bring the label back; setUserModeLabelVisibility does.
		UIHelper.setVisibility(reconnectButton, View.VISIBLE);
		UIHelper.setVisibility(connectedIcon, View.INVISIBLE);
		UIHelper.setVisibility(userModeLabel, View.GONE);
	}

	@Override
	public void showConnected() {
		UIHelper.setVisibility(reconnectButton, View.GONE);
		UIHelper.setVisibility(connectedIcon, View.VISIBLE);
	}

	@Override
	public void setUserModeLabelVisibility(int visibility) {
		UIHelper.setVisibility(userModeLabel, visibility);
	}

	@Override
	public void setReconnectSecondTextVisibility(int visibility) { }

	@Override
	public void setContextButtonImage(int resid) {
		contextNavigationIcon.setImageResource(resid);
	}

	@Override
	public void setOfflineVisible(boolean enabled) { }

	@Override
	public void refreshView() {
	}

	@Override
	public void setContextButtonSelected(boolean selected) {
		contextNavigationIcon.setSelected(selected);
	}

	@Override
	public void setPagerAdapter(RseFragmentStatePagerAdapter adapter) { }

	@Override
	public void setBackgroundRes(int resid) {
		// This replaces the image whose drawable level updateMediaState, resetUi and
		// attachActivity set.
		localModeImage.setImageResource(resid);
	}

	@Override
	public void applySettings(SettingsBuilder settingsBuilder) { }

	@Override
	public void registerScrollListeners() {
		// Calls made before attachActivity, or when the layout has no scroll view, are silently
		// ignored.
		if (scrollView != null && activity != null) {
			scrollView.scrollListeners.add(this);
			// Index 2 is the map SubScreen, from the order given to setSubScreens. The map
			// fragment is only added when the presenter currently has one.
			SubScreen mapScreen = scrollView.subScreens[2];
			AbstractMapScreenFragment mapFragment = activity.presenter.getMapFragment();
			if (mapFragment != null) {
				mapScreen.fullscreenToggleListeners.add(mapFragment);
			}
		}
	}

	@Override
	public void unregisterScrollListeners() {
		if (scrollView != null && activity != null) {
			// Undoes the registrations made in registerScrollListeners.
			scrollView.scrollListeners.remove(this);
			SubScreen mapScreen = scrollView.subScreens[2];
			AbstractMapScreenFragment mapFragment = activity.presenter.getMapFragment();
			// This removes whatever fragment the presenter returns now.
			mapScreen.fullscreenToggleListeners.remove(mapFragment);
		}
	}

	@Override
	public final void onSubScreenReached(int subScreenIndex) {
		activity.presenter.onPageChanged(subScreenIndex);
		activity.subscreenIndex = subScreenIndex;
	}
}

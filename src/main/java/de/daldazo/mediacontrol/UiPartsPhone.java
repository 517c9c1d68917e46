/*
 * Implements the phone variant of the UiParts screen interface. Connection state appears as a
 * reconnect row in the activity's settings list, and sub-screens are pages of a ViewPager.
 * attachActivity must run first, because it stores the activity and looks up the pager and
 * context-button view that the other methods dereference. showConnected, showDisconnected and
 * applySettings each build a RECONNECT row whose click goes to the presenter, and
 * setOfflineVisible and setReconnectSecondTextVisibility later find that row by its type.
 * setPagerAdapter wires the pager's fade transformer, reports page changes to the presenter and
 * activity.subscreenIndex, and forwards scroll states to activity.scrollStateListeners.
 */
package de.daldazo.mediacontrol;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.settings.DoubleTextSettingsRow;
import de.daldazo.mediacontrol.settings.SettingsBuilder;
import de.daldazo.mediacontrol.settings.SettingsRow;
import de.daldazo.mediacontrol.settings.SettingsRowLabel;
import de.daldazo.mediacontrol.settings.SettingsRowType;

public class UiPartsPhone implements UiParts {
	/**
	 * These three fields are null until attachActivity assigns them, and most methods below use
	 * them without a check.
	 */
	public MainActivity activity;
	public View switchContextButtons;
	public ViewPager pager;

	@Override
	public void showDisconnected() {
		// This and showConnected differ only in the icon, the header text and the last flag
		// passed to addRow.
		String header = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Reconnect);
		String subhead = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_ChildMode);
		// The RECONNECT type is the key that setOfflineVisible and
		// setReconnectSecondTextVisibility pass to getRow. This uses the connection_retry
		// drawable, while applySettings uses connection_retry_settings.
		activity.settingsBuilder.addRow(new DoubleTextSettingsRow(activity.getResources().getDrawable(R.drawable.connection_retry), header, subhead, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clicking the row forwards to presenter.onVolumeChanged, the same call the
				// tablet's status-bar reconnect button makes.
				activity.presenter.onVolumeChanged();
			}
		}, SettingsRowType.RECONNECT) {
			@Override
			public void bindView(View view) {
				// Each time the row binds its view it hides settings_row_second_text;
				// setReconnectSecondTextVisibility can show it again afterwards.
				view.findViewById(R.id.settings_row_second_text).setVisibility(View.GONE);
			}
		}, false);
	}

	@Override
	public void showConnected() {
		String header = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_AppConnected);
		String subhead = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_ChildMode);
		activity.settingsBuilder.addRow(new DoubleTextSettingsRow(activity.getResources().getDrawable(R.drawable.connection_success), header, subhead, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.presenter.onVolumeChanged();
			}
		}, SettingsRowType.RECONNECT) {
			@Override
			public void bindView(View view) {
				view.findViewById(R.id.settings_row_second_text).setVisibility(View.GONE);
			}
		}, true);
	}

	@Override
	public void resetUi() {
	}

	@Override
	public void updateMediaState(MediaState mediaState) {}

	@Override
	public AnimatorFactory.AnimationItem createShowAnimation(int extraVisibilityControl, Boolean isDeviceFeatureSupported) {
		// The phone animates the context-switch buttons on show but has no hide animation; the
		// tablet does the reverse with its local-mode image.
		return new AnimatorFactory.AnimationItem(extraVisibilityControl, isDeviceFeatureSupported, switchContextButtons);
	}

	@Override
	public AnimatorFactory.AnimationItem createHideAnimation(int extraVisibilityControl, Boolean isDeviceFeatureSupported) {
		// Callers get null here for the hide animation.
		return null;
	}

	@Override
	public void scrollToPage(int pageIndex) {
		// ViewPager.setCurrentItem(int) chooses smooth scrolling by itself, so scrollToPage and
		// selectPage behave the same on the phone.
		pager.setCurrentItem(pageIndex);
	}

	@Override
	public void attachActivity(MainActivity activity) {
		this.activity = activity;
		this.switchContextButtons = activity.findViewById(R.id.nav_switchcontext_buttons);
		// The cast assumes R.id.view_pager is a ViewPager; findViewById returns null when the id
		// is absent from the layout.
		this.pager = (ViewPager) activity.findViewById(R.id.view_pager);
	}

	@Override
	public void registerScrollListeners() {
	}

	@Override
	public void unregisterScrollListeners() {
	}

	@Override
	public void clearSelection() {
	}

	@Override
	public void selectPage(int idx) {
		pager.setCurrentItem(idx);
	}

	@Override
	public void setUserModeLabelVisibility(int visibility) {
	}

	@Override
	public void setOfflineVisible(boolean enabled) {
		// getRow returns null until some method has added a RECONNECT row, and the method then
		// does nothing.
		SettingsRow settingsRow = activity.settingsBuilder.getRow(SettingsRowType.RECONNECT);
		if (settingsRow != null) {
			// A true flag calls UIHelper.enable with false, and a false flag calls
			// UIHelper.disable with true.
			if (enabled) UIHelper.enable(settingsRow.getView(), false);
			else UIHelper.disable(settingsRow.getView(), true);
		}
	}

	@Override
	public void refreshView() {
		// Detaching the adapter empties the pager; pages only return after setPagerAdapter is
		// called again.
		pager.setAdapter(null);
	}

	@Override
	public void setContextButtonImage(int resid) {
	}

	@Override
	public void setContextButtonSelected(boolean selected) {
	}

	@Override
	public void setPagerAdapter(RseFragmentStatePagerAdapter adapter) {
		pager.setAdapter(adapter);
		// Keeps up to three pages on each side of the current one alive instead of recreating them
		// while swiping.
		pager.setOffscreenPageLimit(3);
		// The first argument asks ViewPager for reverse drawing order while the transformer runs.
		pager.setPageTransformer(true, new ViewPager.PageTransformer() {
			@Override
			public void transformPage(View view, float position) {
				// This maps distance from centre to opacity. Position 0 (centred) gives |0-1| = 1,
				// fully opaque; ±1 (one page away) gives 0; 0.5 gives 0.5. Position -2 gives |2-1|
				// = 1 again.
				float normalizedPosition = Math.abs(Math.abs(position) - 1);
				View mapViewModeButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapViewMode);
				View mapHeadingButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapHeading);
				View mapCenterCarButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapCenterCar);
				View mapAltitudeIndicator = view.findViewById(R.id.txt_altitude);
				View mapDestinationButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapDestination);

				// The view-mode and heading buttons fade only when both exist on the page; each
				// other map control fades on its own null check.
				if (mapViewModeButton != null && mapHeadingButton != null) {
					mapViewModeButton.setAlpha(normalizedPosition);
					mapHeadingButton.setAlpha(normalizedPosition);
				}
				if (mapCenterCarButton != null)
					mapCenterCarButton.setAlpha(normalizedPosition);
				if (mapAltitudeIndicator != null)
					mapAltitudeIndicator.setAlpha(normalizedPosition);
				if (mapDestinationButton != null)
					mapDestinationButton.setAlpha(normalizedPosition);
			}
		});
		// setOnPageChangeListener holds a single listener, so a later call replaces this one.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position) {
				// The presenter is told first, so during onPageChanged activity.subscreenIndex
				// still holds the previous page, matching the tablet's onSubScreenReached.
				activity.presenter.onPageChanged(position);
				activity.subscreenIndex = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// Null entries in the listener list are skipped rather than aborting the loop.
				for (OnViewPagerScrollStateChangedListener listener : activity.scrollStateListeners)
					if (listener != null) listener.onScrollStateChanged(state);
			}
		});
	}

	@Override
	public void setBackgroundRes(int resid) {
	}

	@Override
	public void applySettings(SettingsBuilder settingsBuilder) {
		SettingsRowType rseType = SettingsRowType.RECONNECT;
		// Connection state is read once, at build time; the row built here does not change when
		// the connection state changes later.
		boolean online = VehicleDataFacade.getInstance().isConnected();
		DoubleTextSettingsRow row;
		String headline;
		String subline = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_ChildMode);
		if (!online) {
			headline = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Reconnect);
			row = new DoubleTextSettingsRow(activity.getResources().getDrawable(R.drawable.connection_retry_settings), headline, subline, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					activity.presenter.onVolumeChanged();
				}
			}, rseType) {
				@Override
				public void bindView(View view) {
					view.findViewById(R.id.settings_row_second_text).setVisibility(View.GONE);
				}
			};
		}
		else {
			headline = activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_AppConnected);
			row = new DoubleTextSettingsRow(activity.getResources().getDrawable(R.drawable.connection_success_settings), headline, subline, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					activity.presenter.onVolumeChanged();
				}
			}, rseType) {
				@Override
				public void bindView(View view) {
					view.findViewById(R.id.settings_row_second_text).setVisibility(View.GONE);
				}
			};
		}
		// Rows appear in the order they are added: the reconnect row, then the Settings divider,
		// then the About divider.
		settingsBuilder.addRow(row, false);
		settingsBuilder.addRow(new SettingsRowLabel(activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_LBN_Divider_Settings), SettingsRowType.SETTINGS_LABEL), false);
		settingsBuilder.addRow(new SettingsRowLabel(activity.getString(R.string.SETTINGS_FLYING_WINDOW_Default_LBN_Divider_About), SettingsRowType.ABOUT_LABEL), false);
	}

	@Override
	public void setReconnectSecondTextVisibility(int visibility) {
		SettingsRow reconnectRow = activity.settingsBuilder.getRow(SettingsRowType.RECONNECT);
		if (reconnectRow != null) {
			View rootView = reconnectRow.getView();
			// When the row has no view yet, null is what reaches UIHelper.setVisibility.
			View icon = (rootView != null) ? rootView.findViewById(R.id.settings_row_second_text) : null;
			UIHelper.setVisibility(icon, visibility);
		}
	}

	@Override
	public void startAnimation() {
	}

	@Override
	public void stopAnimation() {
	}
}

/*
 * Hosts the main screen. onCreate takes a presenter and a UiParts object from the application,
 * keeps the screen awake unless a stored preference allows it to turn off, and fills a
 * SettingsBuilder with rows whose clicks dismiss the settings popup and open dialogs. Most
 * lifecycle callbacks call the presenter only when recreating is false, and onStop and onStart
 * carry the selected subscreen and list tab through savedState. The balance/fader row is added
 * only once the vehicle reports a setup; until then the activity listens for sound settings and
 * rebuilds the whole row list when a setup arrives. Losing the connection while online sends the
 * user back to the splash screen.
 */
package de.daldazo.mediacontrol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.destinations.OnDestinationListItemClickedListener;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.preferences.AvatarSetterFragment;
import de.daldazo.mediacontrol.common.preferences.BalanceFaderDialogFragment;
import de.daldazo.mediacontrol.common.preferences.LegalNoticeDialogFragment;
import de.daldazo.mediacontrol.common.preferences.LicensesDialogFragment;
import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;
import de.daldazo.mediacontrol.common.preferences.SafetyInstructionsDialogFragment;
import de.daldazo.mediacontrol.common.preferences.TermsOfUseDialogFragment;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioPresetLogoProvider;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.daldazo.mediacontrol.mhservice.event.SetDeviceVisibilityEvent;
import de.daldazo.mediacontrol.settings.BaseSettingsRow;
import de.daldazo.mediacontrol.settings.CheckboxSettingsRow;
import de.daldazo.mediacontrol.settings.SettingsBuilder;
import de.daldazo.mediacontrol.settings.SettingsFragment;
import de.daldazo.mediacontrol.settings.SettingsRow;
import de.daldazo.mediacontrol.settings.SettingsRowType;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainActivity extends RseActivity implements OnSoundSettingsChangedListener, OnDestinationListItemClickedListener, MainActivityCallback {

	public static final String TAG2 = MainActivity.class.getSimpleName();

	/**
	 * Created in the constructor and shown as the settings popup by showSettings; its builder
	 * field must point at the current settingsBuilder, which onCreate and balanceFaderSetupChanged
	 * both set.
	 */
	public SettingsFragment settingsFragment;

	/**
	 * Replaced with a fresh instance whenever a balance/fader setup arrives, because
	 * buildSettingsRows only appends and never clears.
	 */
	public SettingsBuilder settingsBuilder;

	/**
	 * Filled by addScrollStateListener; this class only appends to it.
	 */
	@SuppressWarnings("rawtypes")
	public final List<OnViewPagerScrollStateChangedListener> scrollStateListeners = new ArrayList<OnViewPagerScrollStateChangedListener>();

	/**
	 * Selected tab.
	 */
	public int listTabIndex;

	/**
	 * Selected subscreen.
	 */
	public int subscreenIndex;

	/**
	 * Read from the sticky ConnectionStateEvent in buildSettingsRows, so it stays null until that
	 * method first runs; onConnectionStatusChanged reads its online flag.
	 */
	public BelvaLinConnectionState connectionState;

	/**
	 * Either the bundle given to onCreate or a new empty one, so it is never null after onCreate;
	 * onStop writes the indices into it and onStart reads them back.
	 */
	public Bundle savedState;

	/**
	 * Created in onCreate, where the lock is taken unless screen-off is allowed; released and set
	 * to null in onDestroy.
	 */
	public ScreenWakeLocker screenWakeLocker;

	/**
	 * Obtained from the application in onCreate and attached to this activity there; it also
	 * receives the finished settings rows.
	 */
	public UiParts uiParts;

	/**
	 * Provide access to Radio Preset logo drawables.
	 */
	public RadioPresetLogoProvider logoProvider;

	/**
	 * Creates a new instance.
	 */
	public MainActivity() {
		// Both indices start at -1, the same value onStart uses to mean that nothing was saved, so
		// a fresh activity restores nothing.
		settingsFragment = new SettingsFragment();
		settingsBuilder = new SettingsBuilder(this);
		subscreenIndex = -1;
		listTabIndex = -1;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void applyVolumeVisibility(final boolean visible) {
		// volumeControls is looked up in onCreate, so this depends on onCreate having passed the
		// recreating check.
		if (visible) {
			UIHelper.showView(volumeControls, true);
		} else {
			UIHelper.hideView(volumeControls, true);
		}
	}

	/**
	 * Posts an event that makes the device visible again and dismisses popups, then starts
	 * SplashscreenActivity and finishes this activity.
	 */
	public final void returnToSplashscreen(final boolean showConnectionLostPopup) {
		final SetDeviceVisibilityEvent visibilityEvent = new SetDeviceVisibilityEvent(true);
		MhEventBus.eventBus.post(visibilityEvent);
		// runOnUiThread runs the runnable at once when already on the UI thread and posts it
		// otherwise.
		runOnUiThread(new DismissPopupsRunnable(this));
		final Intent intent = new Intent(getApplicationContext(), SplashscreenActivity.class);
		// The connection-lost flag is added only when requested and finishRequested is still
		// false.
		if (showConnectionLostPopup && !finishRequested) {
			intent.putExtra("SHOW_CONNECTION_LOST_POPUP", true);
		}
		startActivity(intent);
		finish();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void installOverlayTouchListener() {
		// After the superclass installs its overlay listener, the presenter is started and the
		// scroll listeners are registered; removeOverlayTouchListener undoes both.
		super.installOverlayTouchListener();
		presenter.onStart();
		uiParts.registerScrollListeners();
	}

	@Override
	public final void removeOverlayTouchListener() {
		// Clears the listener on the overlay view directly, then stops the presenter and
		// unregisters scroll listeners, in the same order installOverlayTouchListener set them up.
		final View overlay = findViewById(R.id.popover_root_overlay);
		if (overlay != null) {
			overlay.setOnTouchListener(null);
		}
		presenter.onStop();
		uiParts.unregisterScrollListeners();
	}

	/**
	 * Appends rows to the current settingsBuilder in a fixed order: tutorial, balance/fader if a
	 * setup is known, auto-standby if the local player feature is present, profile if the profile
	 * feature and a local identity exist, then legal notice, licences, terms of use, privacy and
	 * safety. It then hands the builder to platformUIParts. Nothing is cleared first, so a second
	 * call on the same builder would add every row again.
	 */
	public final void buildSettingsRows(final UiParts platformUIParts) {

		// Falls back to the initial state when no ConnectionStateEvent has been posted yet.
		// features is read from it below.
		connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;

		final BaseSettingsRow tutorial = new BaseSettingsRow(getResources().getDrawable(R.drawable.tutorial), getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Tutorial),
				new View.OnClickListener() {

					@Override
					public void onClick(final View view) {
						settingsFragment.dismissPopup(true);
						presenter.showTutorial();
					}
				}, SettingsRowType.TUTORIAL);
		settingsBuilder.addRow(tutorial, false);

		// When no setup is known yet, this activity registers for sound settings so
		// balanceFaderSetupChanged can rebuild the rows once a setup arrives.
		if (vehicleDataFacade.mibSettings.balanceFaderSetup != null) {
			final BaseSettingsRow balanceFader = new BaseSettingsRow(
					getResources().getDrawable(R.drawable.balance_fader),
					getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_BalanceFader),
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							settingsFragment.dismissPopup(true);
							DialogFragment balanceDialog = new BalanceFaderDialogFragment();
							balanceDialog.show(getSupportFragmentManager(), "fragment_balancefader");
						}
					}, SettingsRowType.BALANCE_FADER);
			settingsBuilder.addRow(balanceFader, false);
		} else {
			vehicleDataFacade.addSoundSettingsListener(this);
		}

		// connectionState comes from the sticky event read above, so the auto-standby row depends
		// on the features reported by the last connection state.
		boolean isLocalPlayerAvailable = connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.LOCAL_PLAYER_SUPPORTED);
		if (isLocalPlayerAvailable) {
			final String autoStandbyLabel = getString(R.string.SETTINGS_FLYING_WINDOW_DEFAULT_LB_NOSTANDBY);
			final SharedPreferences sharedPreferences =
					PreferenceManager.getDefaultSharedPreferences(this);
			// The checkbox shows the inverse of the stored flag: checked means keep the screen on.
			// Ticking it stores PREF_KEY_ALLOW_SCREEN_OFF=false and requests the wake lock;
			// unticking stores true and releases it.
			final CheckboxSettingsRow autoStandby = new CheckboxSettingsRow(autoStandbyLabel, new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					boolean allowOff = !isChecked;
					// onCreate reads this same key on the next start to decide whether to take the
					// lock at once.
					sharedPreferences.edit().putBoolean("PREF_KEY_ALLOW_SCREEN_OFF", allowOff).apply();
					if (isChecked)
						screenWakeLocker.requestLock(MainActivity.this);
					else
						screenWakeLocker.releaseLock(MainActivity.this);
				}
			}, SettingsRowType.AUTO_STANDBY) {
				@Override
				public void bindView(View v) {
					CheckBox checkBox = (CheckBox) v.findViewById(R.id.settings_row_checkbox);
					// With no saved value the flag defaults to false, so the box appears checked,
					// matching onCreate taking the lock by default.
					checkBox.setChecked(!sharedPreferences.getBoolean("PREF_KEY_ALLOW_SCREEN_OFF", false));
				}
			};
			settingsBuilder.addRow(autoStandby, false);
		}

		boolean isProfileSetupAvailable = connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.PROFILE_SETUP_AND_DEVICE_NAME);
		if (isProfileSetupAvailable) {
			// The avatar comes from the sticky identity event; if none has been posted, the row is
			// skipped even though the feature exists, and onEventMainThread can only update a row
			// that was added.
			final LocalDeviceIdentityChangedEvent localIdentity = MhEventBus.getSticky(LocalDeviceIdentityChangedEvent.class);
			if (localIdentity != null) {
				final int avatarId = AvatarHelper.getAvatarResource(localIdentity.mAvatarId);
				final BaseSettingsRow profile = new BaseSettingsRow(
						getResources().getDrawable(avatarId), getString(R.string.SETTINGS_FLYING_WINDOW_Default_LB_Profile),
						new View.OnClickListener() {
							@Override public void onClick(View v) {
								settingsFragment.dismissPopup(true);
								new AvatarSetterFragment().show(getSupportFragmentManager(), "fragment_avatar");
							}
						}, SettingsRowType.PROFILE);
				settingsBuilder.addRow(profile, false);
			}
		}

		final BaseSettingsRow imprint = new BaseSettingsRow(getResources().getDrawable(R.drawable.info), getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Disclaimer),
				new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						final DialogFragment imprintDialog = new LegalNoticeDialogFragment();
						settingsFragment.dismissPopup(true);
						imprintDialog.show(getSupportFragmentManager(), "fragment_imprint");
					}
				}, SettingsRowType.LEGAL_NOTICE);
		settingsBuilder.addRow(imprint, false);

		final BaseSettingsRow licenses = new BaseSettingsRow(getResources().getDrawable(R.drawable.legal_02), getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Licences),
				new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						settingsFragment.dismissPopup(true);
						final DialogFragment licenseDialog = new LicensesDialogFragment();
						licenseDialog.show(getSupportFragmentManager(), "fragment_licenses");
					}
				}, SettingsRowType.LICENCES);
		settingsBuilder.addRow(licenses, false);

		final BaseSettingsRow eula = new BaseSettingsRow(getResources().getDrawable(R.drawable.legal), getString(R.string.DIALOG_Default_BTN_TermsOfUse),
				new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						final DialogFragment eulaDialog = new TermsOfUseDialogFragment();
						settingsFragment.dismissPopup(true);
						eulaDialog.show(getSupportFragmentManager(), "fragment_eula");
					}
				}, SettingsRowType.TERMS_OF_SERVICE);
		settingsBuilder.addRow(eula, false);

		final BaseSettingsRow privacy = new BaseSettingsRow(getResources().getDrawable(R.drawable.privacy), getString(R.string.DIALOG_Default_BTN_Privacy), new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				final DialogFragment privacyDialog = new PrivacyPolicyDialogFragment();
				settingsFragment.dismissPopup(true);
				privacyDialog.show(getSupportFragmentManager(), "fragment_privacy");
			}
		}, SettingsRowType.PRIVACY_POLICY);
		settingsBuilder.addRow(privacy, false);

		final BaseSettingsRow safety = new BaseSettingsRow(getResources().getDrawable(R.drawable.safety), getString(R.string.DIALOG_Default_BTN_SafetyHint), new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				final DialogFragment safetyDialog = new SafetyInstructionsDialogFragment();
				safetyDialog.show(getSupportFragmentManager(), "fragment_safety");
				settingsFragment.dismissPopup(true);
			}
		}, SettingsRowType.SAFETY_INSTRUCTIONS);
		settingsBuilder.addRow(safety, false);

		// The builder is passed on only after every row has been added.
		platformUIParts.applySettings(settingsBuilder);
	}

	/**
	 * Does nothing when no balance/fader row exists, which is the case until a setup has been
	 * reported.
	 */
	public void setBalanceFaderVisible(final boolean visible) {
		final SettingsRow balanceFader = settingsBuilder.getRow(SettingsRowType.BALANCE_FADER);
		if (balanceFader != null) {
			if (visible) {
				UIHelper.showView(balanceFader.getView(), true);
			} else {
				UIHelper.hideView(balanceFader.getView(), true);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void balanceFaderChanged(final Sound_BalanceFader soundBalanceFader) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void balanceFaderSetupChanged(final Sound_BalanceFaderSetup soundBalanceFaderSetup) {
		// A null setup is ignored and the listener stays registered, so a later non-null setup
		// still triggers the rebuild.
		if (soundBalanceFaderSetup == null) {
			return;
		}
		// Unregisters before rebuilding; buildSettingsRows registers again only if
		// mibSettings.balanceFaderSetup is still null.
		vehicleDataFacade.mibSettings.soundSettingsListeners.remove(this);
		// A new builder keeps the earlier rows from being duplicated, and the fragment is pointed
		// at it before the rows are rebuilt.
		settingsBuilder = new SettingsBuilder(this);
		settingsFragment.builder = settingsBuilder;
		buildSettingsRows(uiParts);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		savedState = (savedInstanceState == null) ? new Bundle() : savedInstanceState;

		// When recreating, everything below is skipped, including the presenter, uiParts and the
		// wake locker; the other lifecycle methods check the same flag before using them.
		if (recreating) {
			return;
		}
		setContentView(R.layout.activity_main);
		presenter = ((IRseApplication) getApplication()).getMainActivityPresenter();
		uiParts = ((IRseApplication) getApplication()).getUiParts();
		uiParts.attachActivity(this);
		screenWakeLocker = new ScreenWakeLocker(this);
		// The flag defaults to false, so the screen is kept on unless the user has unticked the
		// auto-standby box.
		boolean allowOff = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREF_KEY_ALLOW_SCREEN_OFF", false);
		if (!allowOff)
			screenWakeLocker.requestLock(this);

		buildSettingsRows(uiParts);

		settingsFragment.builder = settingsBuilder;

		// The settings button view is stored in volumeBar; its click hides the keyboard and closes
		// local mode before opening the settings popup.
		volumeBar = findViewById(R.id.STATUS_BAR_Default_BTN_Settings);
		volumeBar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				UIHelper.hideKeyboard(v.getContext(), v);
				presenter.closeLocalModeIfActive();
				showSettings();
			}
		});
		volumeContainer = findViewById(R.id.layout_volume_slider);
		volumeControls = findViewById(R.id.layout_volumeicon);
		muteButton = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_Mute);
		previousButton = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_VolumeDecrease);
		nextButton = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_VolumeIncrease);
		volumeUpButton = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_Volume);
		volumeDownButton = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_VolumeExpanded);
		leftArrow = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_ContextMedia);
		rightArrow = (ImageView) findViewById(R.id.STATUS_BAR_Default_BTN_ContextNavigation);

		// resetUi runs after the background is set and after every view field above has been
		// looked up.
		uiParts.setBackgroundRes(R.drawable.parental_control_btn_state);

		uiParts.resetUi();

		// Throws NullPointerException here if VehicleDataFacade has no logo provider when the
		// activity is created.
		logoProvider = Objects.requireNonNull(VehicleDataFacade.getInstance().radioPresetLogoProvider);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onConnectionStatusChanged(final boolean isConnectedToMh) {
		// Only a drop while the last known state was online leads back to the splash screen, and
		// that screen is asked to show the connection-lost popup.
		if (!isConnectedToMh && connectionState.online) {
			returnToSplashscreen(true);
		}
	}

	/**
	 * Delivered only between the register call in onResume and the unregister call in onPause. It
	 * swaps the icon of the profile row, and does nothing if that row was never added.
	 */
	public void onEventMainThread(final LocalDeviceIdentityChangedEvent event) {
		final int avatarId = AvatarHelper.getAvatarResource(event.mAvatarId);
		BaseSettingsRow profileRow = (BaseSettingsRow) settingsBuilder.getRow(SettingsRowType.PROFILE);
		if (profileRow != null) {
			profileRow.icon = getResources().getDrawable(avatarId);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onServiceBeaconReceived(final ServiceBeaconData serviceBeaconData) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onPause() {

		// The settings popup is dismissed before the presenter refresh and before the superclass
		// pause.
		settingsFragment.dismissPopup(true);

		if (!recreating) {
			presenter.onRefresh();
		}

		super.onPause();

		popupHelper.dismissAll();
		popupHelper.setBackgroundDimmed(popupHelper.getOverlayView(this), false);

		// Pairs with the register call in onResume, so bus events reach this activity only while
		// it is resumed.
		MhEventBus.unregister(this);
	}

	@Override
	public final void onResume() {

		if (!recreating) {
			// Registration happens before super.onResume, so events arrive from the moment the
			// activity resumes.
			presenter.onCreateView();
		}

		MhEventBus.register(this);
		super.onResume();
	}

	@Override
	public final void onStart() {

		if (!recreating) {
			// The presenter is attached before the saved indices are applied, because setSubscreen
			// and selectListTab act through it and uiParts.
			presenter.attach(this);

			// restore previous state
			final int restoredSubscreen = savedState.getInt("SUBSCREEN_INDEX", -1);
			if (restoredSubscreen != -1) {
				setSubscreen(restoredSubscreen);
			}
			final int restoredTab = savedState.getInt("LIST_TAB_INDEX", -1);
			if (restoredTab != -1) {
				// The restored value is a view id; an id with no case in selectListTab is ignored.
				selectListTab(restoredTab);
			}
		}

		super.onStart();
	}

	@Override
	public final void onStop() {

		if (!recreating) {
			presenter.dispose();

			// Indices still at -1 are saved as -1, so the next onStart skips restoring them.
			savedState.putInt("SUBSCREEN_INDEX", subscreenIndex);
			savedState.putInt("LIST_TAB_INDEX", listTabIndex);
			// The superclass save routine is called from onStop with savedState itself.
			super.onSaveInstanceState(savedState);
		}

		super.onStop();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDestroy() {

		// Releases the wake lock directly while holding the locker's monitor, so the held flag,
		// the wake lock, the keep-screen-on window flag and the client list change together.
		if (!recreating) {
			// release the screen lock and forget all lock holders
			final ScreenWakeLocker locker = screenWakeLocker;
			synchronized (locker) {
				if (locker.wakeLockHeld) {
					locker.wakeLock.release();
					locker.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
					locker.wakeLockHeld = false;
				}
				locker.clients.clear();
				locker.clients = null;
			}
			screenWakeLocker = null;

			// Throws NullPointerException if logoProvider has become null since onCreate.
			Objects.requireNonNull(logoProvider);
		}

		super.onDestroy();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onBackPressed() {
		// The default back handling runs only when presenter.onBackPressed returns true.
		if (presenter.onBackPressed()) {
			super.onBackPressed();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void soundFlagChanged(final boolean enabled) {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDeviceUpdated(final UpnpDevice device) {

	}

	/**
	 * Handle selection of list "tabs" for destination lists.
	 * 
	 * @param v
	 *            the affected view.
	 */
	public final void changeListTabTo(final View v) {

		// Stores the view id, not a position, because onStart passes this value back to
		// selectListTab on restore. The list id is reset to -1 before the new tab is shown.
		listTabIndex = v.getId();
		setListId(-1L);
		selectListTab(v.getId());
	}

	/**
	 * Selects the given subscreen.
	 */
	public void setSubscreen(final int index) {

		subscreenIndex = index;

		// The index is recorded before the page changes so onStop saves the current selection.
		uiParts.selectPage(index);
	}

	public final void selectListTab(final int id) {
		// Two ids lead to favourites and two to recent destinations; any other id matches no case
		// and does nothing.
		switch (id) {
		case R.id.NAVIGATION_LIST_LAST_DESTINATIONS_Default_BTN_SwitchToFavorites:
		case R.id.NAVIGATION_Default_BTN_Favorites:
			presenter.showListForType(MapHelper.ItemType.FAVORITE);
			break;
		case R.id.NAVIGATION_LIST_LAST_DESTINATIONS_Default_BTN_SwitchToRecent:
		case R.id.NAVIGATION_Default_BTN_LastDestinations:
			presenter.showListForType(MapHelper.ItemType.RECENT);
			break;
		case R.id.NAVIGATION_Default_BTN_Appointments:
			presenter.showListForType(MapHelper.ItemType.CALENDAR_FUTURE);
			break;
		case R.id.NAVIGATION_Default_BTN_Contacts:
			presenter.showListForType(MapHelper.ItemType.CONTACT);
			break;
		case R.id.NAVIGATION_Default_BTN_Places:
			presenter.showListForType(MapHelper.ItemType.SEARCH);
			break;
		}
	}

	/**
	 * Creates an animation item for the volume slider container.
	 * 
	 * @param animatedItem
	 *            The id of the item to animate.
	 * @param isShown
	 *            Defines if the item have to be shown or hidden at the end of the animation.
	 * @return The animation item
	 */
	public AnimatorFactory.AnimationItem createVolumeSliderAnimation(final int animatedItem, final Boolean isShown) {
		// Wraps volumeContainer, which is looked up in onCreate.
		return new AnimatorFactory.AnimationItem(animatedItem, isShown, volumeContainer);
	}

	/**
	 * Creates an animation item for the volume button.
	 * 
	 * @param animatedItem
	 *            The id of the item to animate.
	 * @param isShown
	 *            Defines if the item have to be shown or hidden at the end of the animation.
	 * @return The animation item
	 */
	public AnimatorFactory.AnimationItem createVolumeAnimation(final int animatedItem, final Boolean isShown) {
		// Wraps volumeUpButton, the view found by the STATUS_BAR_Default_BTN_Volume id.
		return new AnimatorFactory.AnimationItem(animatedItem, isShown, volumeUpButton);
	}

	public final void scrollToSubscreen(final View v) {
		presenter.scrollToSubscreen(v);
	}

	@SuppressWarnings("rawtypes")
	public final void addScrollStateListener(final OnViewPagerScrollStateChangedListener l) {
		scrollStateListeners.add(l);
	}

	public final void showSettings() {

		// Each call replaces the listener. onShown makes overlay clicks dismiss the popup;
		// onDismissed resumes the map and clears the overlay click listener.
		settingsFragment.listener = new SettingsFragment.SettingsFragmentListener() {

			@Override
			public void onShown() {
				setOverlayClickListener(new View.OnClickListener() {

					@Override
					public void onClick(final View view) {
						settingsFragment.dismissPopup(true);
					}
				});
				presenter.onMenuOpened();
			}

			@Override
			public void onDismissed() {
				presenter.onResumeMap();
				setOverlayClickListener(null);
			}
		};
		final FragmentManager manager = getSupportFragmentManager();
		// If the popup is already shown, only presenter.onShowMain runs. Otherwise onShown is
		// called, the fragment is added, and executePendingTransactions attaches it at once before
		// popupShown is set.
		if (!settingsFragment.popupShown) {
			final SettingsFragment.SettingsFragmentListener listener = settingsFragment.listener;
			if (listener != null) {
				listener.onShown();
			}
			final FragmentTransaction transaction = manager.beginTransaction();
			transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
			transaction.add(R.id.popover_root_overlay, settingsFragment);
			transaction.commit();
			manager.executePendingTransactions();
			settingsFragment.popupShown = true;
		}
		presenter.onShowMain();
	}

	public final void postDestinationSearch(final boolean areSearchResults, final int index, final List<Address> addresses, final MapHelper.ItemType type, final Uri itemId) {

		// Defers onSearchResults to the handler's thread, so this method returns before the
		// presenter sees the results.
		handler.post(new Runnable() {
			@Override public void run() {
				presenter.onSearchResults(areSearchResults, index, addresses, type, itemId);
			}
		});
	}

	public final void onListItemClicked(final CustomAddress item, final int positionX, final int positionY, final String address) {
		FlyingWindowHelper flyingWindowHelper = new FlyingWindowHelper();
		ViewGroup flyingWindowOverlay = (ViewGroup) findViewById(R.id.flying_window_overlay);
		// The Rect has zero size: a click at (120, 300) gives left=right=120 and top=bottom=300,
		// which anchors the navigation window at that point.
		Rect clickedArea = new Rect(positionX, positionY, positionX, positionY);
		flyingWindowHelper.showNavigationWindow(item, flyingWindowOverlay, clickedArea, address);
	}

}

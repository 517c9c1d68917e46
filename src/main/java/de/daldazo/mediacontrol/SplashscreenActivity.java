/*
 * Serves as the splash screen and the view for SplashscreenPresenter: it feeds service, beacon,
 * device and connection callbacks into presenter fields and chooses which popup, dialog or button
 * set comes next. onCreate builds the presenter once, onResume attaches this view, a fresh Handler
 * and the model details to it, and onPause cancels any pending UDN query, cancels timeouts and
 * detaches them again. Presenter flags such as agreementRequired, reconnecting, appNeedsUpdate,
 * connected and disabledByUser are shared state that decides whether a callback acts. Most UI work
 * is posted through runOnUiThread with runnables from the splash listener package, and the
 * recreating flag skips both setup and teardown.
 */
package de.daldazo.mediacontrol;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.splash.listeners.GlobalPlaylistUpdater;
import app.splash.listeners.ButtonVisibilityUpdater;
import app.splash.listeners.PrivacyPolicyCloseListener;
import app.splash.listeners.ShowPrivacyPolicyRunnable;
import app.splash.listeners.TermsOfUseCloseListener;
import app.splash.listeners.ConnectionLostPopupRunnable;
import app.splash.listeners.ResetConnectionStateRunnable;
import app.splash.listeners.NoConnectionPopupRunnable;
import app.splash.listeners.QueryFalsePopupRunnable;
import app.splash.listeners.TutorialClosedListener;
import app.splash.listeners.DriverDistractionPopupRunnable;
import app.splash.listeners.AgreementPopupRunnable;
import app.splash.listeners.TwoButtonPopupRunnable;
import app.splash.listeners.ResidenceCountryPopupRunnable;
import app.splash.listeners.OneButtonPopupRunnable;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.common.application.AppVersion;
import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.popups.NamedRunnable;
import de.daldazo.mediacontrol.common.popups.NoConnectionPopupHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;
import de.daldazo.mediacontrol.common.preferences.TermsOfUseDialogFragment;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.connection.DeviceStatusServiceHelper;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.event.SetDeviceVisibilityEvent;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.util.NotificationBroadcastReceiver;
import de.daldazo.mediacontrol.preferences.TutorialDialogFragment;
import de.daldazo.mediacontrol.preferences.TutorialDialogFragmentPhone;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public class SplashscreenActivity extends RseMagicBaseActivity implements SplashscreenView {

	public static final String TAG = SplashscreenActivity.class.getSimpleName();
    /**
     * Created only in onCreate when not recreating; most methods dereference it without a null
     * check, and its view field is non-null only between onResume and onPause.
     */
    public SplashscreenPresenter presenter;
	public String pendingMessage;

	@BindView(R.id.layout_loading_animation)
	public LinearLayout loadingAnimation;

	@BindView(R.id.daisy_startscreen)
	public LoadingIndicatorImageView ivDaisy;

	@BindView(R.id.reconnect)
	public View buttonReconnect;

	@BindView(R.id.tutorial)
	public View buttonTutorial;

	@BindView(R.id.SPLASH_SCREEN_Default_BTN_OfflineMode)
	public View buttonOfflineMode;

	/**
	 * Rebuilt on every non-recreating onResume; showOfflineHint reads its popup window and opening
	 * flag to avoid showing a second copy.
	 */
	public NoConnectionPopupHelper noConnectionPopup;

	/**
	 * Holds the last terms-of-use or privacy dialog so onPause can dismiss it if it is still
	 * attached.
	 */
	public DialogFragment currentDialog;

	@Override
	public Context getContext() {
		// Returning the activity lets presenter code reach resources and the application context
		// through its view reference.
		return this;
	}

	@Override
	public void showOfflineHint() {
		PopupWindow popupWindow = noConnectionPopup.popupWindow;
		// && binds tighter than ||, so this is true when the popup exists and is showing, or when
		// the helper is still opening it.
		boolean popupShowing = popupWindow != null && popupWindow.isShowing() || noConnectionPopup.popupHelper.popupOpening;
		// Once showReconnectError has set disabledByUser, offline hints are no longer shown.
		if (!popupShowing && !presenter.disabledByUser) {
			runOnUiThread(new NoConnectionPopupRunnable(this));
		}
	}

	@Override
	public void showLoading() {
        // The one button (the first slot) switches to offline mode through onOfflineButtonClick.
        Runnable[] buttons = {
                SplashscreenActivity.this::onOfflineButtonClick
        };
        // Shows a one-button popup with the wrong-vendor message.
        runOnUiThread(new OneButtonPopupRunnable(this, R.string.MESSAGE_Info_PopUp_WrongVendor, buttons));
	}

	@Override
	public void hideLoading() {
    }

    /**
     * Shows the terms-of-use popup with three buttons: leave the app, accept, or open the full
     * terms dialog.
     */
    @Override
    public void showConnecting() {
        PopupWindowHelper.PopupWindowType windowType = PopupWindowHelper.PopupWindowType.CONDITIONS_OF_USE;
        CharSequence title = getString(R.string.SETTINGS_EULA_Default_HL_Title);
        String message = getString(R.string.DIALOG_Default_Info_TermsOfUse, getString(R.string.DIALOG_Default_Link_TermsOfUse));
        String linkText = getString(R.string.DIALOG_Default_Link_TermsOfUse);
        CharSequence secondLinkText = null;
        Runnable[] buttons = {
                exitAppRunnable,
                new NamedRunnable() {
                    @Override
                    public int getPriority() {
                        return R.string.MESSAGE_Info_PopUp_Agreement_Accept;
                    }

                    @Override
                    public void run() {
                        // apply writes asynchronously but updates the in-memory preferences at
                        // once, so the read below already sees the cleared flag.
                        SharedPreferences.Editor editor = presenter.preferences.sharedPreferences.edit();
                        editor.putBoolean("KEY_HAS_NEW_TERMS_OF_USE", false);
                        editor.apply();
                        boolean privacyPolicySeen = presenter.preferences.sharedPreferences.getBoolean("KEY_HAS_NEW_PRIVACY_POLICE", false);
                        // A false value goes straight on to the driver-distraction popup; a true
                        // value first shows the privacy popup through showLogo, matching the order
                        // onServiceBound uses.
                        if (!privacyPolicySeen) {
                            hideSpinner();
                        } else {
                            showLogo();
                        }
                    }
                },
                termsOfUseRunnable,
        };
        // The null second link text leaves the popup with a single link.
        popupHelper.createLinkedPopup(windowType, title, message, linkText, secondLinkText, buttons);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // On recreation the existing presenter and bindings are kept, so none of this setup runs
        // again.
        if (!recreating) {
			setContentView(R.layout.activity_splashscreen);
			// Binds the @BindView fields and @OnClick handlers; it has to follow setContentView or
			// the views would not be found.
			ButterKnife.bind(this, getWindow().getDecorView());
		    String[] validVendorIds = getResources().getStringArray(R.array.vendor_ids);
		    boolean showConnectionLostWindow = getIntent().getBooleanExtra("SHOW_CONNECTION_LOST_POPUP", false);
		    if (showConnectionLostWindow) {
                // onCreate runs on the UI thread, so runOnUiThread executes this runnable at once,
                // before the presenter below is constructed.
                runOnUiThread(new ConnectionLostPopupRunnable(this));
		    }
		    presenter = new SplashscreenPresenter(validVendorIds, showConnectionLostWindow);
        }
	}

	@Override
	public void onResume() {
		if (!recreating) {
            noConnectionPopup = new NoConnectionPopupHelper(popupHelper,
					    getText(R.string.MESSAGES_DRAVOZO_NoConnection_HelpPopup_Text_short_RSE),
					    getText(R.string.MESSAGES_DRAVOZO_NoConnection_HelpPopup_Step_1),
					    getText(R.string.MESSAGES_DRAVOZO_NoConnection_HelpPopup_Step_2),
					    getText(R.string.MESSAGES_DRAVOZO_NoConnection_HelpPopup_Step_3),
					    getText(R.string.MESSAGES_DRAVOZO_NoConnection_HelpPopup_Step_4),
					    getText(R.string.MESSAGES_DRAVOZO_NoConnection_HelpPopup_Step_5)
					);
            // Locking the presenter pairs with the same lock in onPause and onTutorialButtonClick,
            // so view and handler are attached and detached as one step.
            synchronized (presenter) {
                // Clearing the query token and connected flag makes the next connection attempt
                // start fresh.
                presenter.udnQueryToken = null;
                presenter.connected = false;
                presenter.view = this;
                presenter.handler = new Handler();
                // Debug mode shows the retry, tutorial and offline buttons straight away;
                // otherwise all are hidden.
                presenter.view.setButtonsConfiguration(presenter.debugMode ? ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE
                        : ButtonsConfiguration.NONE);
                presenter.modelDetails = ((IRseApplication) presenter.view.getContext().getApplicationContext()).getModelDetails();
            }
        }
        // reset on resume of application
        RseApplication.appCreated = false;
		super.onResume();
	}

	@Override
	public void onPause() {
        super.onPause();
        if (!recreating) {
            DeviceStatusServiceHelper.UdnStatusQueryCancellationToken token = presenter.udnQueryToken;
            if (token != null) {
                // The token is flagged under its own lock so a query still running can see the
                // cancellation.
                synchronized (token) {
                    token.cancelled = true;
                }
            }
            synchronized (presenter) {
                presenter.modelDetails = null;
                presenter.cancelTimeouts();
                // Buttons are hidden while the view is still attached, because the view reference
                // is cleared on the next line.
                presenter.view.setButtonsConfiguration(ButtonsConfiguration.NONE);
                presenter.view = null;
                presenter.handler = null;
            }
            if (currentDialog != null && currentDialog.isAdded()) {
                // Only dismissed when attached to a fragment manager; the reference is then
                // dropped.
                currentDialog.dismiss();
                currentDialog = null;
            }
		    hideProgress();
        }
	}

	@Override
	public void setButtonsConfiguration(ButtonsConfiguration buttonsConfig) {
        // Relies on the declaration order of ButtonsConfiguration: ordinal 0 hides all, 1 shows
        // retry only, 2 shows continue-working, offline and retry, 3 shows continue-working,
        // offline and reconnect; any other ordinal leaves visibility unchanged.
        switch (buttonsConfig.ordinal()) {
            case 0:
                setButtonsVisible(false, false, false, false);
                break;
            case 1:
                setButtonsVisible(false, false, false, true);
                break;
            case 2:
                setButtonsVisible(true, true, false, true);
                break;
            case 3:
                setButtonsVisible(true, true, true, false);
                break;
        }
	}

	public final void setButtonsVisible(final boolean continueWorking, final boolean offlineMode, final boolean reconnect, final boolean retry) {
        // The updater takes the flags in reverse order of this method's parameters: retry,
        // reconnect, offline mode, continue working.
        runOnUiThread(new ButtonVisibilityUpdater(this, retry, reconnect, offlineMode, continueWorking));
	}

	@Override
	public void onConnectionStatusChanged(boolean connected) {
		// While the agreement is pending or a reconnect is running, status changes are ignored;
		// otherwise the stored beacon and update flag are dropped along with the new status.
		if (!presenter.agreementRequired && !presenter.reconnecting) {
			presenter.serviceBeacon = null;
			presenter.appNeedsUpdate = false;
			presenter.connected = connected;
		}
	}

	/**
	 * Fired when reconnect button is pressed
	 */
    @OnClick
    public void onReconnectButtonClick() {
        // While an update is required, the button only repeats the update prompt.
        if (!presenter.appNeedsUpdate) {
            SetDeviceVisibilityEvent event = new SetDeviceVisibilityEvent(true);
            MhEventBus.eventBus.post(event);
            // && binds tighter than ||, so this branch runs when no device is known or when not
            // connected. initDeviceConnection runs only when a device is known and connected.
            if (presenter.queryDevice == null && presenter.mibDevice == null || !presenter.connected) {
                // "wifi" is the value of Context.WIFI_SERVICE.
                WifiManager wifiManager = (WifiManager) RseApplication.instance.getApplicationContext()
                        .getSystemService("wifi");
                boolean hotspotEnabled;
                try {
                    // 13 is the hidden WIFI_AP_STATE_ENABLED value
                    hotspotEnabled = Objects.equals(wifiManager.getClass().getMethod("getWifiApState").invoke(wifiManager),
                            Integer.valueOf(13));
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    // Any reflection failure counts as hotspot off, so the normal reconnect path
                    // runs.
                    hotspotEnabled = false;
                }
                if (hotspotEnabled) {
                    SharedPreferences.Editor editor = presenter.preferences.sharedPreferences.edit();
                    editor.putBoolean("KEY_DISABLE_DRIVER_DISTRACTION_POPUP", true);
                    // commit writes synchronously, so the flag is on disk before the process exits
                    // a few lines later; on the next bind onServiceBound reads it to skip the
                    // driver-distraction popup.
                    editor.commit();
                    // Restarts the launcher activity in a new task, then ends the process.
                    Intent intent = Intent.makeRestartActivityTask(RseApplication.instance.getPackageManager()
                            .getLaunchIntentForPackage(RseApplication.instance.getPackageName()).getComponent());
                    RseApplication.instance.startActivity(intent);
                    Runtime.getRuntime().exit(0);
                } else if (presenter.connected && presenter.isBeaconValid()) {
                    // With a live connection and a valid beacon the presenter reconnects;
                    // otherwise timeouts stop and the retry buttons and offline hint appear, but
                    // only while a view is attached.
                    presenter.reconnect();
                } else {
                    presenter.cancelTimeouts();
                    SplashscreenView view = presenter.view;
                    if (view != null) {
                        view.setButtonsConfiguration(ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
                        presenter.view.showOfflineHint();
                    }
                }
            } else {
                presenter.initDeviceConnection();
            }
        } else {
            presenter.view.showTutorialPrompt();
        }
    }

    @Override
    public void showNoConnection() {
        PopupWindowHelper.PopupWindowType windowType = PopupWindowHelper.PopupWindowType.ONE_BUTTON;
        CharSequence message = getText(R.string.MESSAGE_Info_PopUp_NoMediaControlLicense);
        // Shows a one-button popup with the missing-license message.
        popupHelper.createPopup(windowType, message, null, false);
    }

    @OnClick
    public void onTutorialButtonClick() {
        // Only acts while a view is attached; enableButtons then opens the tutorial dialog.
        synchronized (presenter) {
            if (presenter.view != null) {
                presenter.tutorialActive = true;
                presenter.view.enableButtons();
            }
        }
	}

    @OnClick
    public void onOfflineButtonClick() {
        // Drops the pending connection and hides the device before switching to offline mode.
        presenter.cancelConnection();

        SetDeviceVisibilityEvent event = new SetDeviceVisibilityEvent(false);
        MhEventBus.eventBus.post(event);

        // Offline mode uses a disconnected state with the MIB_STD_LE41 features; it is stored in
        // the media player facade under its lock and the same state is passed to the launched
        // activity.
        BelvaLinConnectionState state = new BelvaLinConnectionState(false, BelvaLinFeaturesMatrix.MIB_STD_LE41);
        MediaPlayerFacade mediaPlayer = presenter.vehicleData.mediaPlayerFacade;
        synchronized (mediaPlayer) {
            mediaPlayer.connectionState = state;
        }

        presenter.launchActivity(state);
    }

    @Override
    public void onMibDeviceChanged(MIBDevice device) {
		presenter.mibDevice = device;
		// A null device only clears the stored device; it does not try to connect. While the app
		// needs an update, a device only brings the update prompt, as the beacon does.
		if (device != null) {
			if (presenter.appNeedsUpdate) {
				presenter.view.showTutorialPrompt();
			} else {
				presenter.initDeviceConnection();
			}
		}
	}

	@Override
	public void onDeviceUpdated(UpnpDevice device) {
		// Unlike onMibDeviceChanged, there is no null check here; the device is stored and the
		// update prompt or connection always follows.
		presenter.queryDevice = device;
		if (presenter.appNeedsUpdate) {
			presenter.view.showTutorialPrompt();
		} else {
			presenter.initDeviceConnection();
		}
	}

    @Override
    public void onServiceBound() {
        // Copies the bound service, its wifi connection and local control device into the
        // presenter; onServiceUnbound clears the first two.
        presenter.belvaLinService = belvaLinService;
        presenter.connectionManager = belvaLinService.wifiConnection;
        presenter.localDevice = belvaLinService.localControlDevice;
        // The agreement is required on first app launch; reconnecting stays true until the
        // driver-distraction confirmation has been given in this process.
        presenter.agreementRequired = presenter.isFirstAppLaunch();
        if (!RseApplication.driverDistractionConfirmed) {
            presenter.reconnecting = true;
        }
        presenter.cancelTimeouts();
        // Only one step of the startup chain runs per bind, in this order: residence country,
        // agreement, new terms, new privacy policy, driver distraction, content provider. Later
        // steps are reached through popup buttons, for example accepting the terms leads on to the
        // privacy or driver-distraction popup.
        if (presenter.preferences.getString("KEY_OF_RESIDENCE_COUNTRY", "").isEmpty()) {
            // An empty residence country opens the country popup first, before any agreement
            // check.
            presenter.view.showProgress();
        } else if (presenter.agreementRequired) {
            presenter.view.hideButtons();
        } else if (presenter.preferences.sharedPreferences.getBoolean("KEY_HAS_NEW_TERMS_OF_USE", false)) {
            presenter.view.showConnecting();
        } else if (presenter.preferences.sharedPreferences.getBoolean("KEY_HAS_NEW_PRIVACY_POLICE", false)) {
            presenter.view.showLogo();
        } else if (presenter.reconnecting) {
            if (!presenter.preferences.sharedPreferences.getBoolean("KEY_DISABLE_DRIVER_DISTRACTION_POPUP", false)) {
                // Shows the driver-distraction popup unless the hotspot restart in
                // onReconnectButtonClick set the skip flag.
                presenter.view.hideSpinner();
            } else {
                // With the skip flag set, the confirmation is taken as given; the flag is then
                // cleared so it works only once.
                presenter.view.disableButtons();
                SharedPreferences.Editor editor = presenter.preferences.sharedPreferences.edit();
                editor.putBoolean("KEY_DISABLE_DRIVER_DISTRACTION_POPUP", false);
                editor.apply();
            }
        } else if (!presenter.debugMode) {
            // In debug mode the content provider is not started here.
            presenter.initContentProvider();
        }
    }

    @Override
    public void onServiceUnbound() {
        // Unregisters the presenter from the connection and car-info listeners and drops the service references. The
        // service objects are set again in onServiceBound.
        presenter.vehicleData.vehicleConnection.connectionListeners.remove(presenter);
        presenter.vehicleData.carInfoData.listeners.remove(presenter);
        presenter.connectionManager = null;
        presenter.belvaLinService = null;
    }

    @Override
    public void enableButtons() {
        TutorialDialogFragment fragment;
        // The phone model gets its own tutorial dialog variant.
        if (((IRseApplication) getApplicationContext()).getModelDetails().getModelName().equals("Phone")) {
            fragment = new TutorialDialogFragmentPhone();
        } else {
            fragment = new TutorialDialogFragment();
        }
        // The close listener is set before show so a close is never missed.
        fragment.closedListener = new TutorialClosedListener(this, fragment);
        fragment.show(getSupportFragmentManager(), "fragment_tutorial");
    }

	@Override
	public void disableButtons() {
		hideProgress();
        // Stored statically, so later binds in the same process skip the driver-distraction popup;
        // clearing reconnecting lets onConnectionStatusChanged update state again.
        RseApplication.driverDistractionConfirmed = true;
        presenter.reconnecting = false;
		presenter.initContentProvider();
	}

    @Override
    public void onServiceBeaconReceived(ServiceBeaconData serviceBeaconData) {
        presenter.serviceBeacon = serviceBeaconData;
        // Features come from the beacon's platform (type) and software version.
        presenter.featuresMatrix = BelvaLinFeaturesMatrix.of(serviceBeaconData.type, serviceBeaconData.version);
        GlobalPlaylistUpdater playlistUpdater = new GlobalPlaylistUpdater(presenter);
        // The playlist update runs on the shared executor, off this callback's thread.
        ThreadRunner.executor.submit(playlistUpdater);
        Context context = presenter.view.getContext();
        AppVersion version = AppVersion.UNKNOWN;
        boolean appNeedsUpdate = false;
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            // Worked examples: versionCode 32905 divides to 329 and gives V2_9; 321005 gives 3210
            // and V2_10; 330012 and 400000 divide by 10000 to 33 and 40 and give V3; anything else
            // stays UNKNOWN.
            int versionPrefix = versionCode / 100;
            if (versionPrefix == 329) {
                version = AppVersion.V2_9;
            } else if (versionPrefix == 3210) {
                version = AppVersion.V2_10;
            } else {
                int majorPrefix = versionCode / 10000;
                if (majorPrefix == 33 || majorPrefix == 40) {
                    version = AppVersion.V3;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Depends on the declaration order of AppVersion: only versions with ordinal below 3 can
        // be marked as needing an update, and only when the beacon's features ask for it.
        if (version.ordinal() < 3) {
            if (presenter.featuresMatrix.features.contains(BelvaLinFeaturesMatrix.Feature.APP_NEEDS_UPDATE)) {
                appNeedsUpdate = true;
            }
        }
        presenter.appNeedsUpdate = appNeedsUpdate;
        // With a valid beacon, an update stops timeouts and shows the prompt; without device query
        // support, or on the phone model, the connection starts right away; otherwise it waits for
        // onDeviceUpdated or onMibDeviceChanged.
        if (presenter.isBeaconValid()) {
            if (presenter.appNeedsUpdate) {
                presenter.cancelTimeouts();
                presenter.view.showTutorialPrompt();
            } else if (!presenter.featuresMatrix.features.contains(BelvaLinFeaturesMatrix.Feature.DEVICE_QUERY_SERVICE)
                    || presenter.modelDetails.getModelName().equals("Phone")) {
                presenter.view.hideProgress();
                presenter.initDeviceConnection();
            }
        }
    }

    /**
     * Button that closes the app: it posts the reset-connection runnable, sends the CLOSE_VW
     * broadcast, then finishes the activity.
     */
    public final Runnable exitAppRunnable = new NamedRunnable() {
        @Override
        public int getPriority() {
            // getPriority returns a string resource id, as for every NamedRunnable here.
            return R.string.MESSAGE_Info_PopUp_Agreement_NoAccept;
        }

        @Override
        public void run() {
            try {
                hideProgress();
                NotificationBroadcastReceiver.createPendingIntent(SplashscreenActivity.this, "com.talronor.mobile.mediacontrol.action.CLOSE_VW").send();
                // If the pending intent is cancelled, the exception skips finish and the activity
                // stays open.
                finish();
            } catch (PendingIntent.CanceledException e) {
            }
        }
    };

    public final Runnable termsOfUseRunnable = new NamedRunnable() {
        @Override
        public int getPriority() {
            return R.string.DIALOG_Default_BTN_TermsOfUse;
        }

        @Override
        public void run() {
            TermsOfUseDialogFragment fragment = new TermsOfUseDialogFragment();
            fragment.show(getSupportFragmentManager(), "fragment_conditions_of_use");
            // Kept in currentDialog so onPause can dismiss it; the close listener is attached
            // after show.
            currentDialog = fragment;
            fragment.closeListener = new TermsOfUseCloseListener(SplashscreenActivity.this, fragment);
        }
    };

    public final Runnable privacyPolicyRunnable = new NamedRunnable() {
        @Override
        public int getPriority() {
            return R.string.DIALOG_Default_BTN_Privacy;
        }

        @Override
        public void run() {
            PrivacyPolicyDialogFragment fragment = new PrivacyPolicyDialogFragment();
            // Here the close listener is attached before show, unlike the terms dialog.
            fragment.closeListener = new PrivacyPolicyCloseListener(SplashscreenActivity.this, fragment);
            fragment.show(getSupportFragmentManager(), "fragment_privacy_policy");
            currentDialog = fragment;
        }
    };

    @Override
    public void showLogo() {
        // Posts the privacy-policy popup.
        runOnUiThread(new ShowPrivacyPolicyRunnable(this));
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showReconnectError() {
        // Shows the query-failure popup only once; the flag it sets also stops later offline
        // hints.
        if (!presenter.disabledByUser) {
            presenter.disabledByUser = true;
            runOnUiThread(new QueryFalsePopupRunnable(this));
        }
    }

    @Override
    public void hideButtons() {
        // Posts the agreement popup.
        runOnUiThread(new AgreementPopupRunnable(this));
    }

    @Override
    public void showProgress() {
        // Posts the residence-country popup.
        runOnUiThread(new ResidenceCountryPopupRunnable(this));
    }

    @Override
    public void hideProgress() {
        // Posts the runnable that resets the connection state.
        runOnUiThread(new ResetConnectionStateRunnable(this));
    }

    @Override
    public void showTutorialPrompt() {
        // The update prompt has two buttons: update the app, or postpone and show the retry,
        // tutorial and offline buttons.
        Runnable[] buttons = {
                new NamedRunnable() {
                    @Override
                    public int getPriority() {
                        return R.string.DIALOG_Default_BTN_UpdateApp;
                    }

                    @Override
                    public void run() {
                        // Opens the market details page for the app's package in a new task, then
                        // sends the CLOSE_VW broadcast.
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=de.daldazo.mediacontrol"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        presenter.view.getContext().startActivity(intent);
                        try {
                            NotificationBroadcastReceiver.createPendingIntent(presenter.view.getContext(),
                                    "com.talronor.mobile.mediacontrol.action.CLOSE_VW").send();
                        } catch (PendingIntent.CanceledException e) {
                        }
                    }
                },
                new NamedRunnable() {
                    @Override
                    public int getPriority() {
                        return R.string.DIALOG_Default_BTN_Later;
                    }

                    @Override
                    public void run() {
                        presenter.view.setButtonsConfiguration(ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
                    }
                },
        };
        runOnUiThread(new TwoButtonPopupRunnable(this, R.string.MESSAGE_Info_PopUp_AppUpdateRequest, buttons));
    }

    @Override
    public void hideSpinner() {
        // Posts the driver-distraction popup.
        runOnUiThread(new DriverDistractionPopupRunnable(this));
    }

}

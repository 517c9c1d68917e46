/*
 * Runs the splash screen's connection flow and opens the main screen once the vehicle is ready.
 * initDeviceConnection starts it: it may schedule the button timeouts and the content provider
 * setup, registers this object for connection and car info callbacks, then either runs a UDN
 * status query on the device or connects directly; an online query result also leads to
 * startVehicleConnection. carInfoChanged and an already connected vehicle set mediaReady and call
 * completeConnection, which launches MainActivity once its ready flags, the connection and the
 * launched flag allow it. Flags shared with listener threads are guarded by this object's lock or
 * marked volatile, and resetConnection clears an attempt only while nothing has been launched.
 */
package de.daldazo.mediacontrol;

import android.content.Intent;
import android.os.Handler;

import app.splash.listeners.ContentProviderReadyListener;
import vehicledata.tasks.ClientStartTask;
import vehicledata.tasks.FeatureInitTask;

import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.dravozo.DravozoException;
import de.daldazo.mediacontrol.common.application.AppVersion;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.extension.ContentProviderInitializerImpl;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.vehicledata.CarInfoData;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection;
import de.daldazo.mediacontrol.common.vehicledata.ConnectRunnable;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnCarInfoChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.WifiConnectionManager;
import de.daldazo.mediacontrol.mhservice.connection.DeviceStatusServiceHelper;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.event.SetDeviceVisibilityEvent;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.util.Arrays;

import org.jupnp.model.meta.ModelDetails;

public class SplashscreenPresenter implements OnMibConnectionStatusChangedListener, OnCarInfoChangedListener {

	/**
	 * Two-letter prefixes accepted for the vehicle type; carInfoChanged sorts this array in place,
	 * so the caller's array is reordered.
	 */
	public final String[] countryCodes;

	public SplashscreenView view;

	public final VehicleDataFacade vehicleData;

	public final AppVersion.AppVersionParser versionParser;

	public boolean tutorialActive;

	/**
	 * Supplies the address for startVehicleConnection; while it is null, the direct connect is
	 * skipped.
	 */
	public ServiceBeaconData serviceBeacon = null;

	/**
	 * Its features decide in initDeviceConnection between the device query and the direct connect,
	 * and which visibility is posted.
	 */
	public BelvaLinFeaturesMatrix featuresMatrix = BelvaLinFeaturesMatrix.MIB_NONE;

	public boolean connectionRequested;

	public boolean disabledByUser;

	public boolean reconnecting;

	public LocalMediaControlDevice localDevice = null;

	public MIBDevice mibDevice;

	public UpnpDevice queryDevice;

	public BelvaLinService belvaLinService;

	/**
	 * Required by completeConnection; no method here sets it.
	 */
	public volatile boolean carInfoReady = false;

	public volatile boolean mediaReady;

	/**
	 * completeConnection returns early while this is true; no method here sets it.
	 */
	public volatile boolean connecting = false;

	/**
	 * Set when startVehicleConnection begins an attempt; connectionEstablished and
	 * connectionFailed reset the connection only while it is set.
	 */
	public boolean queryStarted = false;

	/**
	 * Set once MainActivity has been started; it stops a second launch and turns resetConnection
	 * into a no-op.
	 */
	public boolean launched = false;

	public boolean offlineModeActive;

	public boolean debugMode;

	public boolean connected;

	public boolean appNeedsUpdate;

	public boolean agreementRequired;

	public WifiConnectionManager connectionManager;

	/**
	 * Must be non-null before initDeviceConnection whenever the features include
	 * DEVICE_QUERY_SERVICE, because its model name is read there.
	 */
	public ModelDetails modelDetails = null;

	/**
	 * Token of the running UDN query; a newer query or a missing device stops the older query by
	 * marking its token cancelled.
	 */
	public DeviceStatusServiceHelper.UdnStatusQueryCancellationToken udnQueryToken;

	public final PreferencesHelper preferences;


	/**
	 * new Handler() binds to the Looper of the constructing thread, so the presenter must be built
	 * on a thread that has one, and both timeout tasks then run on it.
	 */
	public Handler handler = new Handler();

	public final Runnable connectingTimeoutTask = new Runnable() {
		@Override
		public void run() {
			view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.CONNECTING_TUTORIAL_OFFLINE);
		}
	};

	public final Runnable retryTimeoutTask = new Runnable() {
		@Override
		public void run() {
			view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
			// While the tutorial is open, the tutorial prompt is shown instead of any offline
			// hint.
			if ( !tutorialActive ) {
				// hint only once a country of residence has been chosen
				if ( !offlineModeActive && !reconnecting && !preferences.getString( "KEY_OF_RESIDENCE_COUNTRY", "" ).isEmpty() ) {
					view.showOfflineHint();
				}
			} else {
				view.showTutorialPrompt();
			}
		}
	};

	public SplashscreenPresenter( String[] countryCodes, boolean debugMode ) {
		this.debugMode = debugMode;
		this.mediaReady = false;
		this.countryCodes = countryCodes;
	    this.vehicleData = VehicleDataFacade.getInstance();
		this.versionParser = new AppVersion.AppVersionParser();
	    this.preferences = new PreferencesHelper( RseApplication.appContext );
	}


	//region Vehicle connection

	public final synchronized void completeConnection() {
		// Launches only when both ready flags are set, connecting is false, the vehicle is
		// connected and nothing has been launched yet. Callers set mediaReady and then call again.
		if (launched || carInfoReady == false || mediaReady == false || connecting || !vehicleData.isConnected()) {
			return;
		}

		BelvaLinConnectionState belvaLinConnectionState = new BelvaLinConnectionState(true, featuresMatrix);
		MediaPlayerFacade mediaPlayer = vehicleData.mediaPlayerFacade;
		// The state is assigned while holding the facade's monitor.
		synchronized (mediaPlayer) {
			mediaPlayer.connectionState = belvaLinConnectionState;
		}

		// each step runs on its own thread and is awaited before the next one
		VehicleClient vehicleClient = vehicleData.vehicleClient;
		// The whole sequence runs under this presenter's lock, so resetConnection and the other
		// synchronized methods wait until the launch is done.
		Thread clientThread = new Thread(new ClientStartTask(vehicleClient));
		clientThread.start();
		try {
			// An interrupted join is swallowed, so the next step and the launch still go ahead.
			clientThread.join();
		} catch (Exception e) {
			// ignored
		}

		Thread featureThread = new Thread(new FeatureInitTask(vehicleData, belvaLinConnectionState));
		featureThread.start();
		try {
			featureThread.join();
		} catch (Exception e) {
			// ignored
		}

		launchActivity(belvaLinConnectionState);
		// Set after the start request; because this method is synchronized, a later caller sees it
		// and returns.
		launched = true;
	}

	public final void startVehicleConnection() {
		// The connect path needs a disconnected vehicle and a known beacon; with no beacon and no
		// connection, nothing happens.
		if (vehicleData.vehicleConnection.isDisconnected() && serviceBeacon != null) {
			queryStarted = true;
			String address = serviceBeacon.address;
			VehicleConnection connection = vehicleData.vehicleConnection;
			if (!connection.isConnected()) {
				boolean idle = false;
				synchronized (connection.stateLock) {
					VehicleConnection.ConnectionState state = connection.connectionState;
					if (state == VehicleConnection.ConnectionState.DISCONNECTED || state == VehicleConnection.ConnectionState.DISCONNECTING) {
						idle = true;
					}
				}
				// only start connecting from a disconnected state
				if (idle) {
					connection.setConnectionState(VehicleConnection.ConnectionState.CONNECTING);
					// The connect runs on the shared executor, and its outcome arrives later
					// through the listener methods below.
					ThreadRunner.executor.submit(new ConnectRunnable(connection, address));
				}
			}
		} else {
			// The vehicle is already connected, so media is marked ready and completeConnection's
			// checks decide whether to launch.
			if (vehicleData.isConnected()) {
				mediaReady = true;
				completeConnection();
			}
		}
	}

	//endregion

	//region Device Query

	public final synchronized void startDeviceQuery() {
		// prefer the UPnP device of the MIB, fall back to the device to query
		UpnpDevice device;
		if ( mibDevice != null ) {
			device = mibDevice.upnpDevice;
		} else {
			device = queryDevice;
		}

		UpnpDevice local = localDevice;
		// Without both devices no query can run, so any pending query is cancelled and its token
		// dropped.
		if ( local == null || device == null ) {
			DeviceStatusServiceHelper.UdnStatusQueryCancellationToken token = udnQueryToken;
			if ( token != null ) {
				synchronized (token) {
					token.cancelled = true;
				}
				udnQueryToken = null;
			}
			return;
		}

		// Each query gets a new token. A later call marks that token cancelled.
		DeviceStatusServiceHelper.UdnStatusQueryCancellationToken previous = udnQueryToken;
		if ( previous != null ) {
			synchronized (previous) {
				previous.cancelled = true;
			}
		}
		udnQueryToken = new DeviceStatusServiceHelper.UdnStatusQueryCancellationToken();
		// The query checks the chosen device against the local media renderer's UDN and reports
		// through one of the three callbacks below.
		DeviceStatusServiceHelper.queryUdnStatus(local.findDevice(UpnpTypes.MEDIA_RENDERER).udn, device, 10,
						new DeviceStatusServiceHelper.UdnStatusQueryCallback() {

							@Override
							public void onResult(boolean isOnline) {
								if (!isOnline) {
									// View changes take the presenter's lock, as the synchronized
									// methods that also touch view do.
									synchronized (SplashscreenPresenter.this) {
										if (view != null) {
											view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
											if (!offlineModeActive && !reconnecting) {
												view.showReconnectError();
											}
										}
									}
									// Each failure path resets the attempt and posts a visibility
									// event set to false.
									resetConnection();
									MhEventBus.eventBus.post(new SetDeviceVisibilityEvent(false));
								} else {
									// if device is online
									startVehicleConnection();
								}
							}

							@Override
							public void onNoResponse() {
								resetConnection();
								MhEventBus.eventBus.post(new SetDeviceVisibilityEvent(false));

								synchronized (SplashscreenPresenter.this) {
									if (view != null) {
										view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
										view.hideLoading();
									}
								}
							}

							@Override
							public void onCancelled() {
								resetConnection();
								MhEventBus.eventBus.post(new SetDeviceVisibilityEvent(false));

								synchronized (SplashscreenPresenter.this) {
									if (view != null) {
										view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
										view.showRetry();
									}
								}
							}
						}, udnQueryToken);
	}

	//endregion

	//region Initialization
	public final void launchActivity(BelvaLinConnectionState state) {
		if ( view != null ) {
			Intent intent = new Intent( view.getContext(), MainActivity.class );
			// CLEAR_TOP closes the activities above an existing MainActivity; NEW_TASK lets the
			// start succeed from a non-activity context.
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

			// The event is posted sticky and before the activity starts, so subscribers that
			// register later still receive the connection state.
			MhEventBus.eventBus.postSticky( new ConnectionStateEvent( state ) );
			view.getContext().startActivity( intent );
		}
	}

	public final synchronized void cancelTimeouts() {
		if ( handler != null ) {
			handler.removeCallbacks( connectingTimeoutTask );
			handler.removeCallbacks( retryTimeoutTask );
		}
	}

	public final synchronized void scheduleTimeouts() {
		if ( handler != null ) {
			// After 5000 ms the tutorial and offline buttons appear next to the connecting state;
			// after 7000 ms the retry set replaces them. Posting again without cancelTimeouts
			// queues a second copy of each task.
			handler.postDelayed( connectingTimeoutTask, 5*1000 /*ms*/ );
			handler.postDelayed( retryTimeoutTask, 7*1000 /*ms*/ );
			// This reads view, so view must be set before the method is called.
			view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.CONNECTING);
		}
	}

	public void initContentProvider() {
		// The timeouts start before the content setup is submitted; the setup runs on the executor
		// and reports to ContentProviderReadyListener.
		scheduleTimeouts();

		synchronized ( this ) {
			ContentProviderInitializerImpl initializer = new ContentProviderInitializerImpl( view.getContext(), new ContentProviderReadyListener( this ) );
			ThreadRunner.executor.submit( new ContentProviderInitializerImpl.ContentInitRunnable( initializer ) );
		}
	}

	public final synchronized void initDeviceConnection() {
		// Only when the connection is allowed does the screen show connecting and start the
		// timeouts and content setup; listener registration and the query or connect below run
		// either way.
		if ( isConnectionAllowed() ) {
			view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.CONNECTING);
			initContentProvider();
		}

		vehicleData.addMibConnectionStatusListener( this );
		vehicleData.carInfoData.listeners.add( this );

		MhEventBus.eventBus.post(new SetDeviceVisibilityEvent(featuresMatrix.features.contains( BelvaLinFeaturesMatrix.Feature.UPNP_ON )));

		if ( featuresMatrix.features.contains( BelvaLinFeaturesMatrix.Feature.DEVICE_QUERY_SERVICE ) && !modelDetails.getModelName().equals( "Phone" ) ) {
			// The tutorial suppresses the query but not the direct connect in the else branch.
			if ( !tutorialActive ) {
				startDeviceQuery();
			}
		} else {
			startVehicleConnection();
		}
	}

	public final synchronized void resetConnection() {
		// After launch this does nothing, so later failures leave the launched session's
		// connection in place.
		if ( !launched ) {
			mediaReady = false;
			queryStarted = false;
			vehicleData.vehicleConnection.disconnect();
			vehicleData.vehicleConnection.connectionListeners.remove( this );
			vehicleData.carInfoData.listeners.remove( this );
		}
	}
	//endregion

	//region Events
	@Override
	public void carInfoChanged(CarInfoData carInfoData) {
		if ( carInfoData.vehicleInformation != null && carInfoData.vehicleInformation.hasType() ) {
			String id = carInfoData.vehicleInformation.getType();

			Arrays.sort( countryCodes );
			// Expects a type of at least two characters; substring throws otherwise.
			String countryCode = id.substring( 0, 2 );
			// For example, codes {"DE","AT"} are sorted to {"AT","DE"}, and type "DE123" gives
			// "DE", found at index 1, so media is marked ready; binarySearch returns a negative
			// value when the prefix is absent.
			if ( Arrays.binarySearch( countryCodes, countryCode ) > -1 ) {
				mediaReady = true;
				completeConnection();
				return;
			}
		}

		// With no type or an unlisted prefix, the attempt is reset and the retry buttons are
		// shown.
		resetConnection();
		view.showLoading();
		view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
	}

	@Override
	public void connectionEstablished() {
		if ( queryStarted ) {
			resetConnection();
		}
	}

	@Override
	public void connectionClosed() {
	}

	@Override
	public void connectionLost() {
		// This only calls completeConnection, so nothing launches unless every condition checked
		// there holds.
		completeConnection();
	}

	@Override
	public void connectionFailed(Exception e) {
		if ( e instanceof DravozoException ) {
			DravozoException dravozoException = (DravozoException) e;
			// Only a DravozoException with code NOMATCHINGURL shows the no-connection message. Every
			// failure shows the retry options.
			if ( dravozoException.errorCode == DravozoException.NOMATCHINGURL ) {
				view.showNoConnection();
			}
		}

		view.setButtonsConfiguration(SplashscreenView.ButtonsConfiguration.RETRY_TUTORIAL_OFFLINE);
		// Reuses connectionEstablished, so a failure after a started attempt also resets the
		// connection.
		connectionEstablished();
	}

	//endregion

	public final boolean isConnectionAllowed() {
		// Any one of the five flags blocks the automatic connection; reconnect leaves
		// offlineModeActive set, so after cancelConnection the connection stays blocked.
		return !tutorialActive && !offlineModeActive && !reconnecting && !debugMode && !disabledByUser;
	}

	public boolean isFirstAppLaunch() {
		// Defaults to true when the key was never written, so a fresh install counts as a first
		// launch.
		return preferences.sharedPreferences.getBoolean( "KEY_FIRST_APP_LAUNCH_WIKI_REMOVED", true );
	}

	/**
	 * The first-launch agreement counts as accepted once its flag has been cleared.
	 */
	public boolean isAgreementAccepted() {
		return !isFirstAppLaunch();
	}

	/**
	 * A beacon has been received since the Wi-Fi came up.
	 */
	public boolean isBeaconValid() {
		return serviceBeacon != null;
	}

	/**
	 * Starts over: the current attempt is dropped and the device connection is set up again.
	 */
	public final synchronized void reconnect() {
		resetConnection();
		initDeviceConnection();
	}

	/**
	 * The user chose offline mode: no timeouts, no vehicle connection, no automatic connection.
	 */
	public final synchronized void cancelConnection() {
		offlineModeActive = true;
		cancelTimeouts();
		resetConnection();
	}
}

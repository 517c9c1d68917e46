package de.daldazo.mediacontrol.common.vehicledata;

import android.content.Context;
import android.location.Address;

import app.text.TextHelper2;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.cache.IBitmapCache;
import de.daldazo.mediacontrol.common.cache.TwoLevelBitmapCache;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaPlayedSongIdentifierChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibRouteSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayer;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.runnables.IOnUiThreadRunner;
import de.daldazo.mediacontrol.common.vehicledata.runnables.NavGuidanceDestinationChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehicleAltitudeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehiclePositionLostRunnable;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioPresetLogoProvider;
import de.daldazo.mediacontrol.media.radiopresets.logo.WebRadioLogoProvider;
import de.tellero.sai.Media_PlayerState;
import de.tellero.sai.Nav_GuidanceState;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Class is responsible for providing data of the currently connected car
 * <p>
 * These data includes position, route, active station, car connection status and more
 * <p>
 * Class implements singleton design pattern
 */
public class VehicleDataFacade {

	/**
	 * Singleton instance
	 */
	public static VehicleDataFacade instance;

	/**
	 * Current central bitmap cache
	 */
	public static IBitmapCache bitmapCache;

	/**
	 * The vehicle connection establisher
	 */
	public final VehicleConnection vehicleConnection;

	/**
	 * Runs callbacks on the UI thread, can be {@code null}
	 */
	public final IOnUiThreadRunner uiThreadRunner;

	/**
	 * Vehicle client so send requests to the vehicle
	 */
	public final VehicleClient vehicleClient;

	/**
	 * Wraps android's geocoder
	 */
	public final GeocoderWrapper geocoderWrapper;

	/**
	 * Cached data about the current position
	 */
	public final VehiclePositionData positionData;

	/**
	 * Manages all the data about current and planned routes
	 */
	public final RouteData routeData;

	/**
	 * Active station, services and presets
	 */
	public final RadioFacade radioFacade;

	/**
	 * Media player data
	 */
	public final MediaPlayerFacade mediaPlayerFacade;

	/**
	 * Car information
	 */
	public final CarInfoData carInfoData;

	/**
	 * General mib settings and information
	 */
	public final MibSettings mibSettings;

	/**
	 * SAI Recent destinations cache
	 */
	public final RecentDestinationsData recentDestinations;

	/**
	 * SAI current weather data
	 */
	public final WeatherData weatherData;

	/**
	 * SAI Consumption and speed values
	 */
	public final ConsumptionData consumptionData;

	/**
	 * Provides logo data
	 */
	public final WebRadioLogoProvider webRadioLogoProvider;

	/**
	 * The logo provider
	 */
	public final RadioPresetLogoProvider radioPresetLogoProvider;

	/**
	 * Set to {@code true} if this is a outdated instance
	 */
	public boolean invalidated;

	/**
	 * Cached lists of data this facade does not fetch yet; nothing fills them, onLowMemory empties them
	 */
	public static class DataCache {
		public final List<Object> entries = new ArrayList<>(), items = new ArrayList<>();
		public final List<Object> eventIds = new ArrayList<>(), events = new ArrayList<>(), titles = new ArrayList<>(), locations = new ArrayList<>();
	}

	public final DataCache contactsData = new DataCache(), calendarData = new DataCache(), favoritesData = new DataCache(),
			mediaBrowserData = new DataCache(), phoneData = new DataCache();

	/**
	 * Schedules no updates yet; onLowMemory stops it
	 */
	public static class UpdateScheduler {
		public void stop() {
		}
	}

	public final UpdateScheduler updateScheduler = new UpdateScheduler();

	/**
	 * Returns current singleton instance of this class
	 */
	public static VehicleDataFacade getInstance() {
		// Class lock keeps concurrent callers from building two facades. An instance marked
		// invalidated is replaced by a fresh one on the next call.
		synchronized (VehicleDataFacade.class) {
			if (instance == null || instance.invalidated) {
				instance = new VehicleDataFacade(RseApplication.appContext, RseApplication.uiThreadRunner);
			}
		}
		return instance;
	}

	/**
	 * Data holders are built before the client because VehicleClient takes all of them. Several
	 * holders receive this facade while it is still being built, so they must not read its fields
	 * in their constructors.
	 */
	public VehicleDataFacade(Context context, IOnUiThreadRunner uiThreadRunner) {
		Context appContext = context.getApplicationContext();
		this.uiThreadRunner = uiThreadRunner;
		// Each new facade replaces the shared static cache, and the client below gets this new
		// cache.
		VehicleDataFacade.bitmapCache = new TwoLevelBitmapCache(appContext);
		geocoderWrapper = new GeocoderWrapper(appContext);
		positionData = new VehiclePositionData(this);
		routeData = new RouteData(appContext);
		carInfoData = new CarInfoData();
		mibSettings = new MibSettings(this);
		radioFacade = new RadioFacade(appContext, this);
		mediaPlayerFacade = new MediaPlayerFacade(appContext, this);
		recentDestinations = new RecentDestinationsData(this);
		weatherData = new WeatherData();
		consumptionData = new ConsumptionData();
		webRadioLogoProvider = new WebRadioLogoProvider(this);
		radioPresetLogoProvider = new RadioPresetLogoProvider(context);
		invalidated = false;

		// Built last because it needs every data holder created above; vehicleConnection is taken
		// from it afterwards.
		vehicleClient = new VehicleClient(this, positionData, routeData, mibSettings, mediaPlayerFacade, radioFacade,
				carInfoData, recentDestinations, weatherData, consumptionData, bitmapCache);

		vehicleConnection = vehicleClient.connection;
	}

	/**
	 * Sets a mark to the currently connected maps as new destination
	 *
	 * @param position the destination as longitude and latitude
	 */
	public void setDestination(LatLng position) {
		VehicleClient vehicleClient = this.vehicleClient;
		double longitude = position.longitude;
		double latitude = position.latitude;
		// The destination is queued on the client rather than sent at once; position must not be
		// null.
		vehicleClient.submitTask(new SaiTask(new SetDestinationTask(vehicleClient, longitude, latitude),
				TokenName.NO_TOKEN_REQUIRED, 2L));
	}

	/**
	 * Resolves the given address with the {@code OnGeocoderResultListener}
	 *
	 * @param address  the partial address to resolve
	 * @param listener the listener to get the address
	 */
	public void reverseGeocode(Address address, final OnGeocoderResultListener listener) {
		GeocoderWrapper geocoderWrapper = this.geocoderWrapper;

		// Relays geocoder results to the UI thread. With no uiThreadRunner, both the address and
		// the finished signal are dropped and the caller is never called back.
		OnGeocoderResultListener callerThreadListener = new OnGeocoderResultListener() {
			@Override
			public void addressResolved(final Address address) {
				if (uiThreadRunner == null) {
					return;
				}
				uiThreadRunner.execute(() -> listener.addressResolved(address));
			}

			@Override
			public void geocodingFinished() {
				if (uiThreadRunner == null) {
					return;
				}
				uiThreadRunner.execute(listener::geocodingFinished);
			}
		};

		// The address is formatted to text before it is handed to the geocoder.
		geocoderWrapper.requestAddress(geocoderWrapper.addressFormatter.formatFullAddress(address), callerThreadListener);
	}

	/**
	 * Adds the given listener and notifies it about the current connection status
	 *
	 * @param listener the listener
	 */
	public void addMibConnectionStatusListener(OnMibConnectionStatusChangedListener listener) {
		// Registered before the replay so it also gets later changes. Disconnected and not
		// connecting means neither callback is made; a null listener fails on the replay. The
		// callbacks are the ones OnConnectedRunnable and OnReconnectingRunnable make.
		vehicleConnection.connectionListeners.add(listener);
		if (vehicleConnection.isConnected()) {
			listener.connectionLost();
		} else if (vehicleConnection.isConnecting()) {
			listener.connectionClosed();
		}
	}

	/**
	 * Adds the given listener and notifies it about the current vehicle position
	 *
	 * @param listener the listener
	 */
	public void addVehiclePositionListener(OnVehiclePositionChangedListener listener) {
		// Null listeners are ignored. Heading is replayed only together with a known position; no
		// position means onPositionLost.
		if (listener != null) {
			positionData.positionListeners.add(listener);
			LatLng position = positionData.position;
			if (position != null) {
				listener.positionChanged(position);
				listener.bearingChanged(positionData.bearing);
			} else {
				listener.positionLost();
			}
		}
	}

	/**
	 * Adds the given listener and notifies it about the current route
	 *
	 * @param listener the listener
	 */
	public void addRouteListener(OnRouteChangedListener listener) {
		// Null listeners are ignored; with no destination the listener gets onDestinationCleared
		// instead.
		if (listener != null) {
			routeData.routeListeners.add(listener);
			if (routeData.hasDestination()) {
				listener.destinationChanged(routeData.destinationAddress);
			} else {
				listener.routeReset();
			}
		}
	}

	/**
	 * Adds the given listener and notifies it about the current Media
	 *
	 * @param listener the listener
	 */
	public void addMediaBrowserActiveMediaSourceListener(OnMediaBrowserActiveMediaSourceChangedListener listener) {
		MediaPlayerFacade mediaPlayerFacade = this.mediaPlayerFacade;
		if (listener != null) {
			mediaPlayerFacade.activeMediaSourceListeners.add(listener);
			// The current source is sent even if it is null.
			listener.activeMediaSourceChanged(mediaPlayerFacade.currentDevice);
		}
	}


	public void removeMediaBrowserActiveMediaSourceListener(OnMediaBrowserActiveMediaSourceChangedListener listener) {
		mediaPlayerFacade.activeMediaSourceListeners.remove(listener);
	}

	/**
	 * Adds the given listener and notifies it about the current radio state
	 *
	 * @param listener the listener
	 */
	public void addRadioListener(OnRadioChangedListener listener) {
		// Unlike the other add methods, the current state is replayed before the listener is
		// registered. Null station, band, stations or bands are skipped. Presets and services are
		// always passed, null or not. Each list goes to the callback the data listener hands it
		// to: all stations to stationSearchResult, the web radio's top stations to
		// stationsAvailable and its last listened to stationsChanged (web presets come with the
		// presets of the web band).
		RadioStation activeStation = radioFacade.currentStation;
		if (activeStation != null) {
			listener.currentStationChanged(activeStation);
		}
		Radio_Station.Band_TypeEnumeration activeBand = radioFacade.currentBand;
		if (activeBand != null) {
			listener.bandSwitched(activeBand);
		}
		List<RadioStation> stations = radioFacade.allStations;
		if (stations != null) {
			listener.stationSearchResult(stations);
		}
		List<Radio_Band> bands = radioFacade.bands;
		if (bands != null) {
			listener.supportedBandsReceived(bands);
		}
		listener.presetsChanged(activeBand, radioFacade.presetMode, radioFacade.getPresets(activeBand, radioFacade.presetMode));
		listener.stationsForBandChanged(Radio_Station.Band_TypeEnumeration.D_A_B, radioFacade.dabStations);
		listener.stationsAvailable(radioFacade.topStations);
		listener.stationsChanged(radioFacade.lastListened);
		radioFacade.radioListeners.add(listener);
	}

	/**
	 * Adds the given listener and notifies it about the current mib settings
	 *
	 * @param listener the listener
	 */
	public void addMibSettingsListener(OnMibSettingsChangedListener listener) {
		mibSettings.settingsListeners.add(listener);
		listener.settingFlagChanged(mibSettings.imperialUnits);
		listener.timeChanged(mibSettings.lastUpdateTime);
	}

	/**
	 * Adds the given listener and notifies it about the current sound balance fader setup
	 *
	 * @param listener the listener
	 */
	public void addSoundSettingsListener(OnSoundSettingsChangedListener listener) {
		mibSettings.soundSettingsListeners.add(listener);
		listener.balanceFaderChanged(mibSettings.balanceFader);
		listener.balanceFaderSetupChanged(mibSettings.balanceFaderSetup);
	}

	/**
	 * Adds the given listener and notifies it about media playback
	 *
	 * @param listener the listener
	 */
	public void addMediaDataListener(OnMediaDataChangedListener listener) {
		mediaPlayerFacade.mediaDataListeners.add(listener);
		listener.devicesChanged(mediaPlayerFacade.devices);
		// Playing gives onPlaybackStarted and paused gives onPlaybackPaused. Any other state, or
		// no player state, gives no playback callback.
		if (mediaPlayerFacade.mediaPlayer.isPlaying()) {
			listener.onPlaybackStarted();
		} else {
			Media_PlayerState playerState = mediaPlayerFacade.mediaPlayer.playerState;
			if (playerState != null && playerState.getState() == Media_PlayerState.StateEnumeration.PAUSE) {
				listener.onPlaybackStopped();
			}
		}
	}

	/**
	 * Adds the given listener and notifies it about media id
	 *
	 * @param listener the listener
	 */
	public void addMediaPlayedSongIdentifierListener(OnMediaPlayedSongIdentifierChangedListener listener) {
		mediaPlayerFacade.playedSongListeners.add(listener);
		MediaPlayer mediaPlayer = mediaPlayerFacade.mediaPlayer;
		Media_PlayerState playerState = mediaPlayer.playerState;
		// "0" stands for no song when there is no player state or it has no entry id.
		listener.songIdentifierChanged(playerState != null && playerState.hasEntryId()
				? mediaPlayer.playerState.getEntryId() : "0");
	}

	/**
	 * Adds the given listener and notifies it about media state
	 *
	 * @param listener the listener
	 */
	public void addMibMediaStateListener(OnMibMediaStateChangedListener listener) {
		if (listener != null) {
			mibSettings.mediaStateListeners.add(listener);
			// Null listeners are ignored.
			listener.mediaStateChanged(mibSettings.getMediaState());
		}
	}


	public void removeMibMediaStateListener(OnMibMediaStateChangedListener listener) {
		mibSettings.mediaStateListeners.remove(listener);
	}

	/**
	 * Adds the given listener and notifies it about the current mib route
	 *
	 * @param listener the listener
	 */
	public void addMibRouteSettingsListener(OnMibRouteSettingsChangedListener listener) {
		mibSettings.routeSettingsListeners.add(listener);
		listener.routeSettingChanged(true);
		listener.routeOptionChanged(true);
	}

	/**
	 * Adds the given listener and notifies it about the current mib user mode
	 *
	 * @param listener the listener
	 */
	public void addMibUserModeListener(OnMibUserModeChangedListener listener) {
		// Null listeners are ignored.
		if (listener != null) {
			mibSettings.userModeListeners.add(listener);
			listener.userModeChanged(mibSettings.restrictionMode);
		}
	}


	public void removeMibUserModeListener(OnMibUserModeChangedListener listener) {
		mibSettings.userModeListeners.remove(listener);
	}

	/**
	 * Removes the given listener
	 *
	 * @param listener the listener
	 */
	public void removeRouteListener(OnRouteChangedListener listener) {
		routeData.routeListeners.remove(listener);
	}

	/**
	 * Resets route, position, consumption, weather and media data and notifies the listeners
	 */
	public void reset() {
		// Cleared before publishing so route listeners see no destination.
		routeData.destinationAddress = null;
		new NavGuidanceDestinationChangedRunnable(routeData).publish(routeData.routeListeners);
		routeData.setGuidanceState(Nav_GuidanceState.StateEnumeration.NOT_ACTIVE);
		routeData.updateRemaining(0, 0);
		recentDestinations.setAddresses(new ArrayList<>());

		positionData.altitude = null;
		// Runnables are created on first use and then reused.
		if (positionData.altitudeChangedRunnable == null) {
			positionData.altitudeChangedRunnable = new VehicleAltitudeChangedRunnable(positionData);
		}
		positionData.altitudeChangedRunnable.publish(positionData.altitudeListeners);
		positionData.position = null;
		if (positionData.positionLostRunnable == null) {
			positionData.positionLostRunnable = new VehiclePositionLostRunnable();
		}
		positionData.positionLostRunnable.publish(positionData.positionListeners);

		// Each value and its unit are cleared before its own notification, so listeners read the
		// reset values.
		consumptionData.consumptionUnit = null;
		consumptionData.consumption = 0.0;
		consumptionData.notifyConsumptionChanged();
		consumptionData.speed = 0.0;
		consumptionData.speedUnit = null;
		consumptionData.notifySpeedChanged();
		consumptionData.tripDistance = 0.0;
		consumptionData.distanceUnit = null;
		consumptionData.notifyTripDistanceChanged();
		consumptionData.tripTime = 0;
		consumptionData.tripTimeRunnable.publish(consumptionData.listeners);

		// With the unit cleared, hasTemperature is false and notifyListeners publishes nothing, so
		// weather listeners are not told about the reset.
		weatherData.temperatureUnit = null;
		weatherData.temperature = 0.0;
		weatherData.notifyListeners();

		// publish an empty player state without a track
		Media_PlayerState state = new Media_PlayerState();
		// Every attribute is either added or overwritten, so the published state always has track
		// position 0, state NoTrack, an empty entry id and type Unknown.
		Integer trackPosition = 0;
		if (state.data.findElement("TrackPosition") == null) {
			TextHelper2.addIntegerElement("TrackPosition", trackPosition, 0, state.data);
		} else {
			state.data.findElement("TrackPosition").setValue(trackPosition);
		}
		if (state.data.findElement("State") == null) {
			TextHelper2.addStringElement("State", "NoTrack", 4, state.data);
		} else {
			state.data.findElement("State").setValue("NoTrack");
		}
		if (state.data.findElement("EntryID") == null) {
			TextHelper2.addStringElement("EntryID", "", 8, state.data);
		} else {
			state.data.findElement("EntryID").setValue("");
		}
		if (state.data.findElement("Type") == null) {
			TextHelper2.addStringElement("Type", "Unknown", 4, state.data);
		} else {
			state.data.findElement("Type").setValue("Unknown");
		}
		mediaPlayerFacade.mediaPlayer.playerState = state;
		// Active and previous source both point to the internal device, which is then marked
		// disabled.
		mediaPlayerFacade.sourceDevice = mediaPlayerFacade.currentDevice =
				MediaPlayerFacade.Device.DEVICE_INTERNAL;
		mediaPlayerFacade.devices.clear();
		mediaPlayerFacade.currentDevice.state = MediaPlayerFacade.DeviceState.DISABLED;
		mediaPlayerFacade.listEntries.clear();

		// Media state is reset last, after the player data.
		mibSettings.setMediaState(MediaState.UNKNOWN);
	}

	/**
	 * @return {@code true} if vehicle is connected
	 */
	public boolean isConnected() {
		// The null check keeps this usable before the connection is assigned.
		return vehicleConnection != null && vehicleConnection.isConnected();
	}


}

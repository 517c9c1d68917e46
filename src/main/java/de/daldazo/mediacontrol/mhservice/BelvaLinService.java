/*
 * Runs the BelvaLin media stack as an Android media browser service. onCreate builds the media
 * session, the notification, broadcast and event-bus registrations, and then the UPnP side:
 * component, local device, Wi-Fi tracking, vote manager and device aggregator. Event-bus handlers
 * and aggregator callbacks toggle the UPnP registry and HTTP server, and update the flags that
 * decide whether the idle task is queued. Playback events are copied into the session metadata and
 * state and into notification id 1, which is also the foreground notification. onDestroy takes the
 * same pieces apart in roughly reverse order, and releases the session last.
 */
package de.daldazo.mediacontrol.mhservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import app.belvalin.service.HttpServerDisabledConfiguration;
import app.belvalin.service.FolderPathsConfiguration;
import app.belvalin.service.BelvaLinDelayedStopRunnable;
import app.belvalin.service.BelvaLinEnableRunnable;
import app.belvalin.service.BelvaLinHelperStopRunnable;

import com.talronor.technologies.mobile.mediahubservice.Configuration;
import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.BelvaLinConfiguration;
import com.talronor.technologies.mobile.mediahubservice.dagger.BelvaLinComponent;
import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibraryContentListener;
import com.talronor.technologies.mobile.mediahubservice.media.provider.DefaultAudioVideoMediaFilter;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceFilter;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;
import com.talronor.technologies.mobile.mediahubservice.util.Provider;

import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.application.RseActivityStateListener;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.media.localmode.utils.ParentalNotificationManager;
import de.daldazo.mediacontrol.media.player.event.PlaybackChangedEvent;
import de.daldazo.mediacontrol.mhservice.connection.DeviceStatusServiceHelper;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.event.AdvertiseLocalDeviceCommandEvent;
import de.daldazo.mediacontrol.mhservice.event.LocalPlaybackStatusChangeEvent;
import de.daldazo.mediacontrol.mhservice.event.MediaVisibilityEvent;
import de.daldazo.mediacontrol.mhservice.event.ServiceBeaconDataChangedEvent;
import de.daldazo.mediacontrol.mhservice.event.SetDeviceVisibilityEvent;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistPreferences;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistVoteManager;
import de.daldazo.mediacontrol.mhservice.upnp.AvailableDevicesChangedListener;
import de.daldazo.mediacontrol.mhservice.upnp.DevicePinger;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.UpnpDeviceManager;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportMediaPlayerAction;
import de.daldazo.mediacontrol.mhservice.upnp.service.AVTransportService;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;
import de.daldazo.mediacontrol.mhservice.util.NotificationBroadcastReceiver;
import de.daldazo.mediacontrol.mhservice.util.Preferences;
import de.daldazo.mediacontrol.mhservice.util.di.AppModule;
import de.daldazo.mediacontrol.mhservice.util.di.AppModuleWrapper;
import de.daldazo.mediacontrol.mhservice.util.di.ShutdownExecutor;

import java.io.IOException;
import java.net.Inet4Address;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jupnp.model.DiscoveryOptions;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.ServiceType;
import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.model.DIDLObject;

/**
 * Hosts the BelvaLin inside a media browser service. It publishes the local UPnP device, mirrors
 * playback into a media session and the notification, and posts a delayed stop task once nothing
 * keeps it in use.
 */
public class BelvaLinService extends MediaBrowserServiceCompat implements AvailableDevicesChangedListener, ConnectionStatusChangedListener {
	public static final String TAG = BelvaLinService.class.getSimpleName();

	/**
	 * Set by onBind and onRebind and cleared by onUnbind; while true, updateIdleTimer keeps the
	 * idle task from being queued.
	 */
	public boolean bound;
	/**
	 * True when the last device list had more than one entry; it keeps the idle task off.
	 */
	public boolean multipleDevices;
	/**
	 * Recomputed on every device list: true if some remote device's renderer model name maps to
	 * TABLET or SMALL_TABLET. When true, onDestroy skips the local pause.
	 */
	public boolean tabletDetected;
	/**
	 * Written by onDeviceUpdated and onMibDeviceChanged, and cleared when the device list is
	 * empty; while true, the idle task stays off.
	 */
	public boolean deviceAvailable;

	/**
	 * Holds the result of handler.postDelayed, so it is only true after a successful post;
	 * updateIdleTimer uses it to avoid double posts and needless removals.
	 */
	public boolean idleTimerArmed;
	public Handler handler;
	public Runnable idleShutdownTask;
	public Runnable deviceRefreshTask;
	/**
	 * Three states: null until the first playback event, then the last reported value.
	 * updateIdleTimer treats null as not playing.
	 */
	public Boolean playbackPlaying = null;
	public LocalMediaControlDevice localControlDevice;

	public ParentalNotificationManager parentalNotifications;
	public NotificationBroadcastReceiver notificationReceiver;
	public BelvaLin belvaLin;
	public BelvaLinComponent component;
	public LocalDidlTreeManager didlTreeManager;
	public WifiConnectionManager wifiConnection;
	public WifiAndUpnpEventsAggregator eventsAggregator;
	public PlaylistVoteManager playlistVotes;
	public BelvaLinServiceHelper helper;
	public MediaSessionCompat mediaSession;
	public Notification notification;
	public VehicleDataFacade vehicleData;
	public ShutdownExecutor shutdownExecutor;

	public UpnpDeviceManager upnpDeviceManager;
	public LocalDevice localDevice;
	/**
	 * Kept so that onDestroy can unregister the same callback instance it registered.
	 */
	private ConnectivityManager.NetworkCallback networkCallback;

	/**
	 * Read and written under this object's monitor in onStartCommand and onDestroy, so
	 * startForeground and stopForeground each run once per cycle.
	 */
	public boolean foregroundStarted;
	/**
	 * Serializes onConnectionStatusChanged calls, so a refresh schedule and a vote shutdown never
	 * interleave.
	 */
	public final Object upnpLock = new Object();
	/**
	 * Held by setUpnpEnabled, so a registry add plus HTTP start cannot overlap a registry remove
	 * plus HTTP stop.
	 */
	public final Object connectionLock = new Object();

	/**
	 * Called lazily by the local device. The local device is built before wifiConnection exists,
	 * so calls made before that assignment return null; the field is read once into a local, so a
	 * concurrent change cannot split the null check from the use.
	 */
	public final Provider<String> hostAddressProvider = new Provider<String>() {
		@Override
		public String get() {
			WifiConnectionManager wifiConnection1 = wifiConnection;
			return wifiConnection1 != null ? wifiConnection1.networkName : null;
		}
	};

	/**
	 * Goes through component, which onDestroy sets to null, so this only works between onCreate
	 * and onDestroy.
	 */
	public MediaLibrary getMediaLibrary() {
		return component.getMedia().library;
	}

	/**
	 * The session must exist before anything that posts playback state. Event registration happens
	 * before the try block, and the UPnP setup runs inside it; a BelvaLinServiceException leaves
	 * every later field in that block unset, without any report.
	 */
	@Override
	public void onCreate() {
		super.onCreate();

		// Its delegate may be null, so each value taken from the module below is null-checked and
		// may end up null.
		AppModuleWrapper appModule = new AppModuleWrapper(this);

		mediaSession = new MediaSessionCompat(this, "MusicService");
		MediaSessionCompat.Token token = mediaSession.getSessionToken();
		// These checks follow the base class rules: the token must be non-null, and
		// setSessionToken may be called only once per service.
		if (token == null) {
			throw new IllegalArgumentException("Session token may not be null.");
		} else if (getSessionToken() != null) {
			throw new IllegalStateException("The session token has already been set.");
		} else {
			setSessionToken(token);

			mediaSession.setCallback(new MediaSessionCallback());
			// Without these flags the session would not receive media buttons or transport
			// controls, and MediaSessionCallback would never be called.
			mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
			Context context = getApplicationContext();
			Intent intent = new Intent(context, SplashscreenActivity.class);
			// FLAG_IMMUTABLE is required for pending intents on recent Android versions;
			// FLAG_UPDATE_CURRENT reuses an existing intent with request code 99 and updates its
			// extras.
			PendingIntent pi = PendingIntent.getActivity(context, 99 /*request code*/,
					intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			mediaSession.setSessionActivity(pi);

			Bundle bundle = new Bundle();
			mediaSession.setExtras(bundle);
			// Activate the session and notify its active-change listeners
			mediaSession.setActive(true);

			// Starts with no metadata; the first PlaybackChangedEvent fills it in.
			mediaSession.setMetadata(null);
			// Built with playbackPlaying still null; onStartCommand later shows this notification
			// when it starts the foreground.
			notification = appModule.createNotification(playbackPlaying);
			AppModule module = appModule.delegate;
			shutdownExecutor = module == null ? null : module.getShutdownExecutor();
			helper = module == null ? null : module.getBelvaLinServiceHelper();

			parentalNotifications = new ParentalNotificationManager(this);
			RseActivityStateListener activityStateListener = appModule.getActivityStateListener();
			// The listener is added first so later state changes reach it, and onActivityStateChanged applies the
			// current state right away; onDestroy undoes both in the same order.
			activityStateListener.listeners.add(parentalNotifications);
			parentalNotifications.onActivityStateChanged(activityStateListener);

			this.notificationReceiver = new NotificationBroadcastReceiver(new BelvaLinHelperStopRunnable(this));
			// The flag parameter exists from API 33, and RECEIVER_NOT_EXPORTED keeps other apps
			// from sending to this receiver; older versions use the two-argument overload.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(notificationReceiver, NotificationBroadcastReceiver.controlFilter, RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(notificationReceiver, NotificationBroadcastReceiver.controlFilter);
			}
			// Sticky registration delivers the latest posted events at once, so the onEvent
			// handlers can run here, before the try block has set its fields.
			MhEventBus.registerSticky(this);

			try {
				// Handler() binds to the calling thread's looper, which in onCreate is the main
				// thread; both delayed tasks run there.
				handler = new Handler();
				idleShutdownTask = new BelvaLinDelayedStopRunnable(this);
				deviceRefreshTask = new BelvaLinEnableRunnable(this);
				Preferences preferences = module == null ? null : module.getPreferences();
				ModelDetails modelDetails = module == null ? null : module.getModelDetails();

				upnpDeviceManager = new UpnpDeviceManager();
				belvaLin = new BelvaLin(new BelvaLinServiceConfiguration(this));

				component = belvaLin.createComponent(this);

				MediaLibrary library = component.getMedia().library;
				didlTreeManager = library.didlTreeManager;
				// The local UPnP device publishes the library through the DIDL tree manager and
				// takes its host address from hostAddressProvider on demand.
				localDevice = BelvaLinDevice.createLocalDevice(library, didlTreeManager, this, modelDetails, preferences, hostAddressProvider);
				// Puts the device's IdentityService on the event bus; onDestroy removes it with
				// the same call and false.
				setLocalDeviceRegistered(localDevice, true);

				localControlDevice = new LocalMediaControlDevice(belvaLin.upnp.upnpService, localDevice);

				wifiConnection = new WifiConnectionManager(component.getWifiBroadcastReceiver());

				ConnectivityManager connectivityManager =
						(ConnectivityManager)getApplication().getSystemService(CONNECTIVITY_SERVICE);
				NetworkRequest.Builder builder = new NetworkRequest.Builder();
				// The request matches only Wi-Fi networks, so onAvailable and onLost fire only for
				// Wi-Fi.
				builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
				NetworkRequest networkRequest = builder.build();

				connectivityManager.registerNetworkCallback(networkRequest, networkCallback = new ConnectivityManager.NetworkCallback() {
					@Override
					public void onAvailable(Network network) {
						// bindProcessToNetwork exists from API 23; older versions use the static
						// setProcessDefaultNetwork. Either way, the process's sockets then go
						// through this Wi-Fi network.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							connectivityManager.bindProcessToNetwork(network);
						} else {
							ConnectivityManager.setProcessDefaultNetwork(network);
						}
						LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
						if (linkProperties != null) {
							// Report only the first IPv4 address of the network
							for (LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
								if (linkAddress.getAddress() != null && linkAddress.getAddress() instanceof Inet4Address) {
									wifiConnection.onConnected(linkAddress.getAddress().getHostAddress(),
											connectivityManager.getNetworkInfo(network));
									break;
								}
							}
						}
						super.onAvailable(network);
					}

					@Override
					public void onLost(Network network) {
						wifiConnection.onDisconnected();
						// Built with FALSE so the notification shows the paused state. Id 1
						// matches startForeground, so it replaces the foreground notification.
						notification = new AppModuleWrapper(BelvaLinService.this).createNotification(Boolean.FALSE);
						NotificationManager notificationManager =
								(NotificationManager)getSystemService(NOTIFICATION_SERVICE);
						notificationManager.notify(1, notification);
						super.onLost(network);
					}
				});

				// Votes go through the local control device's playlist service and are tied to the
				// local device.
				playlistVotes = new PlaylistVoteManager(localControlDevice.playlistService,
						new PlaylistPreferences(this), localDevice);
				vehicleData = VehicleDataFacade.getInstance();

				// The aggregator merges Wi-Fi and UPnP signals; this service gets device lists and
				// connection status from it. Its Wi-Fi manager is hooked to its own broadcast
				// receiver and reports status back to the aggregator, and onDestroy unhooks each
				// pair.
				eventsAggregator = new WifiAndUpnpEventsAggregator(wifiConnection, upnpDeviceManager);
				eventsAggregator.addDevicesListener(this);
				eventsAggregator.addConnectionListener(this);
				WifiConnectionManager aggregatorWifi = eventsAggregator.wifiManager;
				aggregatorWifi.broadcastReceiver.addListener(aggregatorWifi);
				eventsAggregator.wifiManager.setStatusListener(eventsAggregator);

				// The playlist service hears library content changes; the local control device is
				// also added as a library device.
				library.addContentListener(localControlDevice.playlistService);
				component.getMedia().library.addDevice(localControlDevice);
			} catch (BelvaLinServiceException ex) {
			}
		}
	}

	/**
	 * Order: leave foreground, turn off UPnP and HTTP, drop the receivers, the bus and the network
	 * callback, and detach the parental listener and the aggregator. Then stop the pingers, pause
	 * if no tablet was seen, cancel and run the idle task once, stop belvaLin, close the vehicle
	 * client and release the session.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		synchronized (this) {
			// stopForeground(true) also removes the notification; the flag keeps it to one call
			// per start.
			if (foregroundStarted && notification != null) {
				foregroundStarted = false;
				stopForeground(true);
			}
		}
		// Removes the local device from the registry and stops HTTP, under connectionLock.
		setUpnpEnabled(false);
		unregisterReceiver(notificationReceiver);
		notificationReceiver = null;
		MhEventBus.unregister(this);
		((ConnectivityManager)getApplication().getSystemService(CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);

		AppModuleWrapper appModule = new AppModuleWrapper(this);
		RseActivityStateListener activityStateListener = appModule.getActivityStateListener();
		activityStateListener.listeners.remove(parentalNotifications);
		parentalNotifications.onActivityStateChanged(activityStateListener);

		WifiAndUpnpEventsAggregator aggregator = this.eventsAggregator;
		// Clearing both listeners stops the device manager and the Wi-Fi manager from calling back
		// into the aggregator while it is being dismantled.
		aggregator.upnpDeviceManager.setListener(null);
		aggregator.wifiManager.setStatusListener(null);
		WifiConnectionManager aggregatorWifi = aggregator.wifiManager;
		aggregatorWifi.broadcastReceiver.removeListener(aggregatorWifi);
		UpnpDeviceManager deviceManager = aggregator.upnpDeviceManager;
		// Stop all device pingers and reset the known devices
		synchronized (deviceManager) {
			deviceManager.enabled = false;
			MhEventBus.unregister(deviceManager);
			for (DevicePinger pinger : deviceManager.devicePingers.values()) {
				pinger.running = false;
				pinger.thread.interrupt();
			}
			deviceManager.devicePingers.clear();
			// Known devices are forgotten.
			deviceManager.availableDevices.clear();
		}
		eventsAggregator.devicesListeners.remove(this);
		eventsAggregator.connectionListeners.remove(this);
		setLocalDeviceRegistered(localDevice, false);
		try {
			// Pauses local playback only when no tablet is known; an AVTransportException is
			// swallowed so that the rest of the teardown still runs.
			if (!tabletDetected) {
				localControlDevice.avTransportService.getController().performAction(AVTransportMediaPlayerAction.PAUSE);
			}
		} catch (AVTransportException e1) {
		}
		component.getMedia().library.contentListeners.clear();
		// Both pending tasks are dequeued, and then the idle task runs once, right away, on a new
		// thread instead of the handler.
		handler.removeCallbacks(idleShutdownTask);
		handler.removeCallbacks(deviceRefreshTask);
		new Thread(idleShutdownTask).start();
		// belvaLin is stopped before component is set to null; after this, removeLibraryListener
		// does nothing.
		belvaLin.stop(this);
		component = null;
		// The client is closed first, and then the reference is dropped.
		vehicleData.vehicleConnection.closeClient();
		this.vehicleData = null;
		// Released last; the session is unusable after this call.
		mediaSession.release();
	}

	/**
	 * Fills the session metadata from the item, or uses empty metadata when there is no item. The
	 * state is PLAYING or PAUSED at the event position, with speed 1.0 and an elapsedRealtime
	 * timestamp. Example: position 30000 ms stamped at T lets a controller estimate 35000 ms at
	 * T+5000. Unlike the local status event, this does not touch the idle timer.
	 */
	public void onEvent(PlaybackChangedEvent playbackChangedEvent) {
		playbackPlaying = playbackChangedEvent.playing;
		MediaSessionCompat mediaSession = this.mediaSession;
		DidlItem didlItem = playbackChangedEvent.item;
		MediaMetadataCompat mediaMetadata;
		if (didlItem == null) {
			mediaMetadata = new MediaMetadataCompat.Builder().build();
		} else {
			MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
			metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, didlItem.getArtist());
			metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, didlItem.getAlbumArtUri());
			metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, didlItem.getTitle());
			metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, didlItem.getAlbum());
			// Genre comes from a DIDL property and is cast to String.
			metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_GENRE, (String)didlItem.getProperty(DIDLObject.Property.UPNP.GENRE.class));
			mediaMetadata = metadataBuilder.build();
		}
		mediaSession.setMetadata(mediaMetadata);
		int state = playbackPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
		PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder();
		long position = playbackChangedEvent.position;
		// PlaybackStateCompat measures update times on the elapsedRealtime clock, so controllers
		// can extrapolate the position against it.
		long updateTime = SystemClock.elapsedRealtime();
		stateBuilder.setState(state, position, 1.0f, updateTime);
		// The session passes on only the media keys whose actions are advertised here.
		stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
				| PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS);
		this.mediaSession.setPlaybackState(stateBuilder.build());
		updateNotification();
	}

	/**
	 * Media-button intents go to the session controller, which hands them to MediaSessionCallback.
	 * Any other intent, including a null one, starts the foreground once with the current
	 * notification. Every path returns START_NOT_STICKY, so the system does not recreate the
	 * service with a null intent after a kill.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
			MediaSessionCompat mediaSession = this.mediaSession;
			if (mediaSession == null) {
				return START_NOT_STICKY;
			}
			if (mediaSession != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) &&
					intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
				// If the extra is present but null, an IllegalArgumentException is thrown before
				// dispatch.
				KeyEvent event = (KeyEvent)intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
				MediaControllerCompat mediaController = mediaSession.getController();
				Objects.requireNonNull(mediaController);
				if (event == null) {
					throw new IllegalArgumentException("KeyEvent may not be null");
				}
				mediaController.dispatchMediaButtonEvent(event);
			}
		} else {
			synchronized (this) {
				if (!foregroundStarted && this.notification != null) {
					foregroundStarted = true;
					startForeground(1, this.notification);
				}
			}
		}
		return START_NOT_STICKY;
	}

	/**
	 * component is read once; after onDestroy it is null and the call does nothing. The library's
	 * monitor is held while the listener list changes.
	 */
	public void removeLibraryListener(MediaLibraryContentListener streamServiceContentListener) {
		BelvaLinComponent component = this.component;
		if (component != null) {
			MediaLibrary library = component.getMedia().library;
			synchronized (library) {
				library.contentListeners.remove(streamServiceContentListener);
			}
		}
	}

	/**
	 * Enabling adds the local device to the registry, starts the HTTP server and schedules a
	 * device refresh. Disabling reverses the first two steps. An IOException is rethrown as the
	 * unchecked BelvaLinServiceException.
	 */
	public void setUpnpEnabled(boolean enabled) throws BelvaLinServiceException {
		synchronized (connectionLock) {
			try {
				if (belvaLin != null) {
					if (enabled) {
						belvaLin.upnp.upnpService.getRegistry().addDevice(localDevice, new DiscoveryOptions(true, true));
						belvaLin.http.start();
						// Queues the refresh task 9 s out and turns voting off until then.
						scheduleDeviceRefresh();
					} else {
						belvaLin.upnp.upnpService.getRegistry().removeDevice(localDevice);
						belvaLin.http.stop();
					}
				} else {
					// Without belvaLin, the only effect is turning voting off.
					playlistVotes.setCanVote(false);
				}
			} catch (IOException e) {
				throw new BelvaLinServiceException("Configuration mismatch: could not start http server");
			}
		}
	}

	@SuppressWarnings("unused")
	public void onEvent(AdvertiseLocalDeviceCommandEvent event) {
		// Re-sends the registry's advertisements for all local devices.
		belvaLin.upnp.upnpService.getRegistry().advertiseLocalDevices();
	}

	@SuppressWarnings("unused")
	public void onEvent(LocalPlaybackStatusChangeEvent event) {
		// Holds this object's monitor, like onBind and onAvailableDevicesChanged, so the flag and
		// the idle timer change together.
		synchronized (this) {
			this.playbackPlaying = event.playing;
			this.updateNotification();
			this.updateIdleTimer();
		}
	}

	@SuppressWarnings("unused")
	public void onEvent(MediaVisibilityEvent event) {
		// When visible, the tree manager is re-attached to the media store and to the Wi-Fi
		// receiver. When hidden, it is unregistered and then fed two empty lists, which empties
		// the published tree.
		if (event.visible) {
			LocalDidlTreeManager localDidlTreeManager = this.didlTreeManager;
			localDidlTreeManager.mediaStore.addListener(localDidlTreeManager);
			localDidlTreeManager.wifiReceiver.addListener(localDidlTreeManager);
		} else {
			didlTreeManager.unregister();
			didlTreeManager.onMediaUpdated(Collections.emptyList(), Collections.emptyList());
		}
	}

	@SuppressWarnings("unused")
	public void onEvent(ServiceBeaconDataChangedEvent event) {
		final ServiceBeaconData data = event.serviceBeaconData;
		// Null beacon data falls back to MIB_NONE; UPnP is on only if the matrix for that type and
		// version contains UPNP_ON.
		BelvaLinFeaturesMatrix matrix = data != null ?
				BelvaLinFeaturesMatrix.of(data.type, data.version): BelvaLinFeaturesMatrix.MIB_NONE;

		setUpnpEnabled(matrix.features.contains(BelvaLinFeaturesMatrix.Feature.UPNP_ON));
	}

	@SuppressWarnings("unused")
	public void onEvent(SetDeviceVisibilityEvent event) {
		setUpnpEnabled(event.visible);
	}

	@Override
	public void onServiceBeaconReceived(final ServiceBeaconData data) {

	}

	@Nullable
	@Override
	public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
			@Nullable Bundle rootHints) {
		// A null root tells MediaBrowserServiceCompat to refuse the browse connection, so clients
		// can reach only the session and the binder.
		return null;
	}

	@Override
	public void onLoadChildren(@NonNull String parentId,
			@NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {

	}

	@Override
	public void onDeviceUpdated(UpnpDevice device) {
		// Written without a lock, unlike the device-list path, which writes the same flag.
		this.deviceAvailable = device != null;
	}

	@Override
	public void onAvailableDevicesChanged(List<UpnpDevice> devices) {
		// Recomputes multipleDevices and tabletDetected from scratch. Example: one remote device
		// whose renderer model name is "tablet" becomes "TABLET", which sets tabletDetected;
		// multipleDevices stays false. A name that matches no constant throws
		// IllegalArgumentException, which is ignored.
		synchronized (BelvaLinService.this) {
			multipleDevices = devices.size() > 1;
			if (devices.size() == 0) {
				this.deviceAvailable = false;
			}
			tabletDetected = false;
			for (UpnpDevice upnpDevice : devices) {
				if (!(upnpDevice.device instanceof LocalDevice)) {
					AndroidDeviceType deviceType = null;
					// If there is no renderer, or the details are missing, the dereference throws
					// inside the catch-all, modelName stays "", and valueOf("") then throws the
					// ignored IllegalArgumentException.
					UpnpDevice renderer = upnpDevice.findDevice(DeviceType.valueOf("urn:schemas-upnp-org:device:MediaRenderer:1"));

					String modelName = "";
					try { //in case getDetails() is null
						modelName = renderer.device.getDetails().getModelDetails().getModelName();
					} catch (Exception e) {
					}

					try {
						// toUpperCase uses the default locale.
						deviceType = AndroidDeviceType.valueOf(modelName.toUpperCase());
						if (deviceType.equals(AndroidDeviceType.TABLET) || deviceType.equals(AndroidDeviceType.SMALL_TABLET)) {
							tabletDetected = true;
						}
					} catch (IllegalArgumentException exception) {
					}
				}
			}
			// Votes see the new device list first, and then the idle timer is re-evaluated with
			// the updated flags.
			playlistVotes.updateAvailableDevices(devices);
			updateIdleTimer();
		}
	}

	@Override
	public void onMibDeviceChanged(final MIBDevice device) {
		boolean available;
		// The playlist service update is locked on this object; deviceAvailable is written after
		// the monitor is released.
		synchronized (BelvaLinService.this) {
			playlistVotes.playlistService.setMibDevice(device);
			available = device != null;
		}
		this.deviceAvailable = available;
	}

	/**
	 * Looks up the IdentityService on the given device and puts its implementation on the event
	 * bus or takes it off. The cast is unchecked, and the lookup assumes the device has that
	 * service.
	 */
	public final void setLocalDeviceRegistered(LocalDevice localDevice, boolean registered) {
		LocalService<IdentityService> identityServiceLocalService =
				(LocalService<IdentityService>)localDevice.findService(
						IdentityService.UDA_SERVICE_TYPE);
		IdentityService identityService = identityServiceLocalService.getManager().getImplementation();
		if (registered) {
			MhEventBus.registerSticky(identityService);
		} else {
			MhEventBus.unregister(identityService);
		}
	}

	@Override
	public synchronized IBinder onBind(Intent intent) {
		this.bound = true;
		updateIdleTimer();
		return binder;
	}

	@Override
	public synchronized void onRebind(Intent intent) {
		this.bound = true;
		updateIdleTimer();
	}

	@Override
	public synchronized boolean onUnbind(Intent intent) {
		// Returning true makes the system call onRebind, not onBind, when clients bind again.
		this.bound = false;
		updateIdleTimer();
		return true;
	}

	/**
	 * Each caller in this class holds this object's monitor. It posts the task only when it is not
	 * already posted and nothing keeps the service in use: no multiple devices, not bound, no
	 * device and not playing. It removes the task when it is posted and any of those holds.
	 * Example: all false and playing null posts a 600000 ms task; a later onBind removes it.
	 */
	public final void updateIdleTimer() {
		if (!idleTimerArmed && !multipleDevices && !bound && !deviceAvailable && (playbackPlaying == null || !playbackPlaying)) {
			idleTimerArmed = handler.postDelayed(idleShutdownTask, TimeUnit.MINUTES.toMillis(10));
		} else if (idleTimerArmed && (multipleDevices || bound || deviceAvailable || (playbackPlaying != null && playbackPlaying))) {
			handler.removeCallbacks(idleShutdownTask);
			idleTimerArmed = false;
		}
	}

	/**
	 * Remove-then-post restarts the 9 s countdown, so calls within 9 s leave one queued refresh,
	 * not several.
	 */
	public final synchronized void scheduleDeviceRefresh() {
		handler.removeCallbacks(deviceRefreshTask);
		handler.postDelayed(deviceRefreshTask, TimeUnit.SECONDS.toMillis(9));
		playlistVotes.setCanVote(false);
	}

	public final void updateNotification() {
		// Reposting id 1, the foreground id, replaces the visible notification instead of adding a
		// second one.
		this.notification = (new AppModuleWrapper(this)).createNotification(this.playbackPlaying);
		NotificationManager notificationManager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify(1, this.notification);
	}

	@Override
	public void onConnectionStatusChanged(boolean upnpAvailable) {
		synchronized (upnpLock) {
			if (upnpAvailable) {
				scheduleDeviceRefresh();
			} else {
				playlistVotes.setCanVote(false);
			}
		}
	}

	/**
	 * Gives bound clients in this process the service itself.
	 */
	public class MHBinder extends Binder {
		public BelvaLinService getService() {
			return BelvaLinService.this;
		}
	}

	/**
	 * One instance, handed out by every onBind.
	 */
	public final MHBinder binder = new MHBinder();
}

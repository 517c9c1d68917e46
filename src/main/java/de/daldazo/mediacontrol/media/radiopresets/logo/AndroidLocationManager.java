package de.daldazo.mediacontrol.media.radiopresets.logo;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import de.daldazo.mediacontrol.events.CurrentPositionUpdateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.util.concurrent.TimeUnit;

/**
 * Wraps the Android {@link LocationManager} and posts the received positions as {@link CurrentPositionUpdateEvent}s.
 * <p>
 * Location updates are requested from the network provider and, if it is enabled, also from the GPS provider.
 * <p>
 * Updates are only requested if the ACCESS_FINE_LOCATION or the ACCESS_COARSE_LOCATION permission is granted to the app.
 */
public class AndroidLocationManager implements LocationListener {

	/**
	 * Single shared instance, created lazily by CountryCodeUpdater under a lock on this class, so
	 * every updater uses the same listener registration.
	 */
	public static AndroidLocationManager instance;
	/**
	 * Overwritten by every constructor call; the permission check in
	 * CountryCodeUpdater.startLocating reads it.
	 */
	public static Context appContext;
	// the update interval in Milliseconds.
	public static long updateIntervalMs = TimeUnit.MINUTES.toMillis(5);
	public final LocationManager locationManager;
	/**
	 * Read and written only while synchronized on this object; true from the moment an update
	 * request is posted until onEvent posts its removal.
	 */
	public boolean updatesRequested;
	public final Handler handler;

	/**
	 * Instantiates the Android location manager wrapper.
	 *
	 * @param context the application context
	 */
	public AndroidLocationManager(Context context) {
		updatesRequested = false;
		// Requests for updates and their removal are both posted to this main-thread handler, so
		// they run in order on one thread.
		handler = new Handler(Looper.getMainLooper());
		appContext = context;
		locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * The callback method called by the underlying Android location system. It provides basic filtering for now: the position is only
	 * posted if location accuracy information is available and the accuracy is better than 100m.
	 *
	 * @param location position received from the app.
	 */
	@Override
	public void onLocationChanged(Location location) {
		// Positions without an accuracy, or with a radius of 100 m or more, are dropped and
		// nothing is posted.
		if (location.hasAccuracy() && location.getAccuracy() < 100) {
			// The timestamp is the elapsed-realtime clock at receipt, not the fix time, so
			// freshness checks must compare it with SystemClock.elapsedRealtime().
			CurrentPositionUpdateEvent mhLocation = new CurrentPositionUpdateEvent(
					location.getLongitude(), location.getLatitude(), SystemClock.elapsedRealtime()
			);
			MhEventBus.eventBus.postSticky(mhLocation);
		}
	}

	/**
	 * This is a callback methods which is never used. Just a dummy.
	 */
	@Override
	public void onStatusChanged(String s, int i, Bundle bundle) {
	}

	/**
	 * Again a callback which is not used. Just a dummy.
	 */
	@Override
	public void onProviderEnabled(String s) {
	}

	/**
	 * And again a callback which is not used. Just a dummy.
	 */
	@Override
	public void onProviderDisabled(String s) {
	}
}

package de.daldazo.mediacontrol.media.radiopresets.logo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evvatia.reversegeocode.GeocodeListBuilder;

import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.events.CurrentPositionUpdateEvent;
import de.daldazo.mediacontrol.media.radiopresets.logo.parser.CountryCodeEntity;
import de.daldazo.mediacontrol.media.radiopresets.logo.parser.CountryCodesParser;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.util.concurrent.TimeUnit;

/**
 * A utility class to hold the country code that may be current during operation took too much to determine.
 */
public class CountryCodeUpdater {
	public final long validityMs = TimeUnit.MINUTES.toMillis(5); // for this 5 minutes we can use the location without updating it
	public final CountryCodeUpdateListener listener;
	public final Context context;
	public final AndroidLocationManager locationManager;
	/**
	 * lastPosition and countryCode are written together under this object's lock, and
	 * GetRegularRadioLogo reads them under the same lock.
	 */
	public CurrentPositionUpdateEvent lastPosition;
	/**
	 * Lower-case code; null until the first fresh position has been handled.
	 */
	public String countryCode;

	/**
	 *  Creates a new instance of CountryCodeUpdater and starts locating.
	 * @param context a valid application context.
	 * @param listener a non-null instance of the CountryCodeUpdateListener, which shall be informed when, finally, the country code will be found.
	 */
	public CountryCodeUpdater(Context context, CountryCodeUpdateListener listener) {
		this.context = context;
		/* ensure that the location manager for the application will be there */
		if (AndroidLocationManager.instance == null) {
			synchronized (AndroidLocationManager.class) {
				if (AndroidLocationManager.instance == null) {
					AndroidLocationManager.instance = new AndroidLocationManager(context);
				}
			}
		}
		locationManager = AndroidLocationManager.instance;

		this.listener = listener;

		// listener must already be set here, because a position handled by onEvent calls it.
		startLocating();
	}

	/**
	 * Maps a position to a lower-case code. It first matches the reverse-geocoded ISO country
	 * against the code table. It then matches the stored country of residence by name, and returns
	 * "e0" when neither matches. The table JSON is parsed on every call.
	 */
	public final String resolveCountryCode(CurrentPositionUpdateEvent updateEvent) {
		CountryCodesParser countryCodesParser = new CountryCodesParser(context);
		final String countryIsoCode = GeocodeListBuilder.getCountryId(context, updateEvent.latitude, updateEvent.longitude);
		final Gson gson = new Gson();
		CountryCodeEntity countryCodeEntity = null;
		final CountryCodeEntity[] countryCodeEntities = gson.fromJson( countryCodesParser.extendedCountryCodesJson, CountryCodeEntity[].class);
		for (CountryCodeEntity code : countryCodeEntities) {
			if (code.getIso3166Code().equals(countryIsoCode)) {
				countryCodeEntity = code;
				break;
			}
		}
		if (countryCodeEntity != null) {
			final String countryCode = countryCodeEntity.getEcc();
			return countryCode.toLowerCase();
		}
		else {
			String countryOfResidence = new PreferencesHelper(context).getString("KEY_OF_RESIDENCE_COUNTRY", "");
			// the stored value carries a prefix of 27 characters before the country name
			countryOfResidence = countryOfResidence.length() >= 27 ? countryOfResidence.substring(27) : "";
			// Underscores become spaces so the stored name can match table names, e.g.
			// "New_Zealand" becomes "New Zealand".
			countryOfResidence = countryOfResidence.replaceAll("_", " ");

			for (CountryCodeEntity code : new Gson().fromJson(countryCodesParser.extendedCountryCodesJson, CountryCodeEntity[].class)) {
				// The alternate name is used when present, otherwise the plain name; the
				// comparison ignores case.
				String countryName = code.getCountryAlternate();
				if (countryName == null) {
					countryName = code.getCountry();
				}
				if (countryName.equalsIgnoreCase(countryOfResidence)) {
					countryCodeEntity = code;
					break;
				}
			}

			if (countryCodeEntity != null) {
				return countryCodeEntity.getEcc().toLowerCase();
			}

			// Also reached when the stored value is missing or shorter than 27 characters.
			return "e0";
		}
	}

	/**
	 * Check if the information about the current position is up to date. The valid-for period is not long to ensure that the service checks if it
	 * has
	 * not traveled to another country while it was sleeping.
	 * @param event the current position information.
	 * @return true if this position information shall still be used and false if it is obsolete.
	 */
	public final boolean isPositionFresh(final CurrentPositionUpdateEvent event) {
		return null != event && SystemClock.elapsedRealtime() - event.timestamp < validityMs;
	}

	/**
	 * May be called many times. The bus registration happens on each call, but updates are only
	 * requested when updatesRequested is false, and onEvent or a missing permission resets it.
	 */
	public final void startLocating() {
		MhEventBus.registerSticky(this);
		final AndroidLocationManager manager = locationManager;
		synchronized (manager) {
			if (!manager.updatesRequested) {
				manager.updatesRequested = true;
				/* the updates are requested on the main thread */
				manager.handler.post(new Runnable() {
					@Override
					public void run() {
						// Without either location permission nothing is requested, and
						// updatesRequested is reset so a later call can request again.
						if (ContextCompat.checkSelfPermission(AndroidLocationManager.appContext, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
								&& ContextCompat.checkSelfPermission(AndroidLocationManager.appContext, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
							synchronized (manager) {
								manager.updatesRequested = false;
							}
							return;
						}
						// Network is always requested; GPS only if it is enabled at this moment.
						// Both use updateIntervalMs with a minimum distance of 0.
						manager.locationManager.requestLocationUpdates("network", AndroidLocationManager.updateIntervalMs, 0.0F, manager);
						if (manager.locationManager.isProviderEnabled("gps")) {
							manager.locationManager.requestLocationUpdates("gps", AndroidLocationManager.updateIntervalMs, 0.0F, manager);
						}
					}
				});
			}
		}
	}

	/**
	 * Update the stored country code.
	 * @param event the current position information.
	 */
	public void onEvent(CurrentPositionUpdateEvent event) {

		// A stale or null position leaves countryCode unchanged and keeps locating.
		if (!isPositionFresh(event)) {
			/* do not use the wrong or missing location */
			startLocating();
			return;
		}

		// Once a fresh position arrives, listening stops and the updates are removed on the main
		// thread, so a later startLocating can request them again.
		MhEventBus.unregister(this);

		final AndroidLocationManager manager = locationManager;
		synchronized (manager) {
			if (manager.updatesRequested) {
				manager.updatesRequested = false;
				manager.handler.post(new Runnable() {
					@Override
					public void run() {
						manager.locationManager.removeUpdates(manager);
					}
				});
			}
		}

		// The listener runs while this lock is held, so it must not wait for work that takes the
		// same lock.
		synchronized (this) {
			lastPosition = event;
			countryCode = resolveCountryCode(event);
			listener.onCountryCodeUpdated();
		}
	}
}

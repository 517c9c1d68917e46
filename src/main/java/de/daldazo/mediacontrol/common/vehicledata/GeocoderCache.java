/*
 * Saves geocoding results to a local SQLite table, keyed by an MD5 hash of the queried address
 * text with the coordinates and the time of saving.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.helper.MD5Helper;
import de.daldazo.mediacontrol.common.vehicledata.helper.GeocoderCacheOpenHelper;

public class GeocoderCache {


	public static final String[] COLUMNS = new String[] { "lat", "lon", "timestamp" };

	public final Context context;

	public static final class Result {

		public LatLng latLng;
		public long timestamp;

	}


	public GeocoderCache(final Context context) {
		this.context = context;
	}

	public void storeResult(final String address, final Address addressResult) {

		// Results lacking either coordinate are dropped silently, so nothing is written for them.
		if (addressResult.hasLatitude() && addressResult.hasLongitude()) {
			final LatLng latLng = new LatLng(addressResult.getLatitude(), addressResult.getLongitude());

			// getBytes() uses the platform default charset, so the key depends on it; a null
			// address is stored with a null key.
			final String key = address == null ? null : MD5Helper.hash(address.getBytes());
			final double latitude = latLng.latitude;
			final double longitude = latLng.longitude;

			// Each call opens its own helper and database, inserts a new row rather than updating
			// one, and closes the database again, so repeated lookups for one address add
			// duplicate rows.
			final GeocoderCacheOpenHelper dbHelper = new GeocoderCacheOpenHelper(context);
			final SQLiteDatabase database = dbHelper.getWritableDatabase();
			final ContentValues values = new ContentValues();
			values.put("md5_hash", key);
			values.put("lat", latitude);
			values.put("lon", longitude);
			values.put("timestamp", System.currentTimeMillis());
			database.insert("geocoder_data", null, values);
			database.close();
		}

	}

}

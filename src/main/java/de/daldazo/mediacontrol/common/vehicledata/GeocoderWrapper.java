/*
 * Starts address lookups on a shared background executor and turns geocoder results into display
 * text.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import app.text.TextHelper2;

import vehicledata.tasks.GeocodeAddressTask;

import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;

public class GeocoderWrapper {

	public final Context context;
	
	public final AddressFormater addressFormatter = new AddressFormater();

	public Geocoder geocoder;


	public GeocoderWrapper(final Context context) {
		this.context = context;
	}

	/**
	 * A null listener is rejected at once; a null address ends the request on the calling thread
	 * with no lookup, and any other address is handed, with this wrapper, to a task on the shared
	 * executor.
	 */
	public final void requestAddress(final String address, final OnGeocoderResultListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("Listener may not be null.");
		}
		if (address == null) {
			listener.geocodingFinished();
		} else {
			GeocodeAddressTask task = new GeocodeAddressTask(this, address, listener);
			ThreadRunner.executor.submit(task);
		}
	}

	/**
	 * Joins at most the first two address lines with ", "; e.g. lines "Main St 1" and "12345 Town"
	 * become "Main St 1, 12345 Town", and an address without lines, where getMaxAddressLineIndex
	 * is -1, yields "".
	 */
	public final String formatAddress(final Address addressResult) {
		String formatedAddress = "";
		if (addressResult.getMaxAddressLineIndex() >= 0) {
			formatedAddress = TextHelper2.concat(formatedAddress, addressResult.getAddressLine(0));
		}
		if (addressResult.getMaxAddressLineIndex() >= 1) {
			formatedAddress = TextHelper2.concatThree(formatedAddress, ", ", addressResult.getAddressLine(1));
		}
		return formatedAddress;
	}

}

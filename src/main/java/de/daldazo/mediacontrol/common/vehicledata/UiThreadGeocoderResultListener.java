/*
 * Relays geocoder callbacks to a wrapped listener through the facade's UI-thread runner, so the
 * wrapped listener is called by that runner and not on the calling thread.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.location.Address;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

public class UiThreadGeocoderResultListener implements OnGeocoderResultListener {

	public UiThreadGeocoderResultListener(final VehicleDataFacade facade, final OnGeocoderResultListener listener) {
		this.facade = facade;
		this.listener = listener;
	}

	@Override
	public void addressResolved(final Address address) {
		// With no runner set on the facade, the result is dropped and is not delivered on the
		// current thread.
		if (facade.uiThreadRunner == null) {
			return;
		}
		facade.uiThreadRunner.execute(() -> listener.addressResolved(address));
	}

	@Override
	public void geocodingFinished() {
		if (facade.uiThreadRunner == null) {
			return;
		}
		facade.uiThreadRunner.execute(listener::geocodingFinished);
	}

	public final VehicleDataFacade facade;

	public final OnGeocoderResultListener listener;
}

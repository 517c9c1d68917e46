package de.daldazo.mediacontrol.common.vehicledata;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehicleAltitudeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehicleAltitudeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehicleHeadingChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehiclePositionChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehiclePositionLostRunnable;

import java.util.Set;

/**
 * Caches vehicle position data for other view instances
 */
public final class VehiclePositionData {

	/**
	 * Listeners set for position updates
	 */
	public final Set<OnVehiclePositionChangedListener> positionListeners;

	/**
	 * Listeners set for altitude updates
	 */
	public final Set<OnVehicleAltitudeChangedListener> altitudeListeners;

	/**
	 * Current LatLng position
	 */
	public LatLng position;

	/**
	 * The address to the position
	 */
	public Address address;

	/**
	 * Current altitude
	 */
	public Double altitude;

	/**
	 * Current vehicle heading in degrees
	 */
	public float bearing;

	/**
	 * Position changed runnable
	 */
	public VehiclePositionChangedRunnable positionChangedRunnable;

	/**
	 * The Bearing changed runnable
	 */
	public VehicleHeadingChangedRunnable headingChangedRunnable;

	/**
	 * The Altitude changed runnable
	 */
	public VehicleAltitudeChangedRunnable altitudeChangedRunnable;

	/**
	 * The Position Lost runnable
	 */
	public VehiclePositionLostRunnable positionLostRunnable;

	public final VehicleDataFacade facade;

	/**
	 * Concurrent sets let listeners be added or removed while a notification iterates.
	 */
	public VehiclePositionData(final VehicleDataFacade facade) {
		positionListeners = new ConcurrentSet<>();
		altitudeListeners = new ConcurrentSet<>();
		this.facade = facade;
	}

	/**
	 * Returns null while no altitude is known. Imperial: 100.0 m gives 328.08 + 0.5, truncated to
	 * 328 ft. Metric uses rint, which rounds halves to even: 2.5 gives 2 and 3.5 gives 4.
	 */
	public Integer getAltitude() {
		// if we have an altitude - return that one
		if (altitude != null) {
			// imperial units - round a bit after converting meters to feet
			if (facade.mibSettings.imperialUnits) {
				return (int) (altitude * 3.2808399 + 0.5d);
			}

			return (int) Math.rint(altitude);
		}

		// no altitude known
		return null;
	}
}

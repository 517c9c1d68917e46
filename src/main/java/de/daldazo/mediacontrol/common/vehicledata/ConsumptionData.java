/*
 * Holds the latest trip time, consumption, speed and trip distance with their units, and fans
 * changes out to one shared set of consumption listeners. Each value has its own runnable, an
 * inner class that reads the enclosing fields when it notifies, so callers must store the new
 * value and unit before publishing. The notify methods publish consumption, speed and distance
 * only once the matching unit is known; trip time has no unit and no such guard.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnConsumptionChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.AbstractVehicleDataRunnable;
import de.tellero.sai.ConsumptionShortTermGeneral;
import de.tellero.sai.ShortTermConsumptionPrimary;

import java.util.Collection;
import java.util.Set;

public class ConsumptionData {

	public Set<OnConsumptionChangedListener> listeners = new ConcurrentSet<OnConsumptionChangedListener>();

	/**
	 * All four runnables are built once with the same flag and reused for every change, so
	 * repeated updates go through the same runnable objects.
	 */
	public OnTripTimeChangedRunnable tripTimeRunnable = new OnTripTimeChangedRunnable(true);
	public OnTripDistanceChangedRunnable tripDistanceRunnable = new OnTripDistanceChangedRunnable(true);
	public OnConsumptionChangedRunnable consumptionRunnable = new OnConsumptionChangedRunnable(true);
	public OnSpeedChangedRunnable speedRunnable = new OnSpeedChangedRunnable(true);

	public int tripTime;
	public ShortTermConsumptionPrimary.UnitEnumeration consumptionUnit;
	public ConsumptionShortTermGeneral.SpeedUnitEnumeration speedUnit;
	public ConsumptionShortTermGeneral.DistanceUnitEnumeration distanceUnit;

	public double consumption;
	public double speed;
	public double tripDistance;

	public class OnSpeedChangedRunnable extends
	        AbstractVehicleDataRunnable<OnConsumptionChangedListener> {

		public OnSpeedChangedRunnable(boolean high) {
			super(high);
		}

		/**
		 * Because this is a non-static inner class, speed and speedUnit are read at the moment of
		 * notification, not when publish was called; a unit still null at that point means no
		 * listener is told.
		 */
		@Override
		public void notifyListeners(Collection<OnConsumptionChangedListener> listeners) {
			if (hasSpeedUnit()) {
				for (OnConsumptionChangedListener listener : listeners) {
					listener.speedConsumptionChanged(speedUnit, speed);
				}
			}
		}
	}

	public class OnConsumptionChangedRunnable
	        extends AbstractVehicleDataRunnable<OnConsumptionChangedListener> {

		public OnConsumptionChangedRunnable(boolean high) {
			super(high);
		}

		@Override
		public void notifyListeners(Collection<OnConsumptionChangedListener> listeners) {
			if (hasConsumptionUnit()) {
				for (OnConsumptionChangedListener listener : listeners) {
					listener.primaryConsumptionChanged(consumptionUnit, consumption);
				}
			}
		}
	}

	public class OnTripDistanceChangedRunnable
	        extends AbstractVehicleDataRunnable<OnConsumptionChangedListener> {

		public OnTripDistanceChangedRunnable(boolean high) {
			super(high);
		}

		@Override
		public void notifyListeners(Collection<OnConsumptionChangedListener> listeners) {
			if (hasDistanceUnit()) {
				for (OnConsumptionChangedListener listener : listeners) {
					listener.distanceConsumptionChanged(distanceUnit, tripDistance);
				}
			}
		}
	}

	public class OnTripTimeChangedRunnable
	        extends AbstractVehicleDataRunnable<OnConsumptionChangedListener> {

		public OnTripTimeChangedRunnable(boolean high) {
			super(high);
		}

		/**
		 * Unlike the other runnables there is no unit check, so every listener gets tripTime even
		 * before any unit is known.
		 */
		@Override
		public void notifyListeners(Collection<OnConsumptionChangedListener> listeners) {
			for (OnConsumptionChangedListener listener : listeners) {
				listener.consumptionIntervalChanged(tripTime);
			}
		}
	}

	public final boolean hasConsumptionUnit() {
		return consumptionUnit != null;
	}

	public final boolean hasSpeedUnit() {
		return speedUnit != null;
	}

	public final boolean hasDistanceUnit() {
		return distanceUnit != null;
	}

	/**
	 * The unit check here and the one in the runnable together keep listeners from ever receiving
	 * a value paired with a null unit; without a unit, nothing is published and the value waits
	 * for a later call.
	 */
	public final void notifyConsumptionChanged() {
		if (hasConsumptionUnit()) {
			consumptionRunnable.publish(listeners);
		}
	}

	public final void notifySpeedChanged() {
		if (hasSpeedUnit()) {
			speedRunnable.publish(listeners);
		}
	}

	public final void notifyTripDistanceChanged() {
		if (hasDistanceUnit()) {
			tripDistanceRunnable.publish(listeners);
		}
	}

}

package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnWeatherChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.AbstractVehicleDataRunnable;
import de.tellero.sai.OutsideTemperature;

import java.util.Collection;
import java.util.Set;

/**
 * Stores current values of connected vehicle
 * <p>e.g. temperature</p>
 */
public class WeatherData {
	public Set<OnWeatherChangedListener> listeners = new ConcurrentSet<>();
	/**
	 * Constructed with runOnUiThread true.
	 */
	public OnWeatherChangedRunnable changedRunnable = new OnWeatherChangedRunnable(true);

	/**
	 * Unit of outside temperature
	 */
	public OutsideTemperature.UnitEnumeration temperatureUnit;

	/**
	 * Outside temperature value
	 */
	public double temperature;

	/**
	 * @return {@code true} if outside temperature is set
	 */
	public final boolean hasTemperature() {
		return temperatureUnit != null;
	}

	/**
	 * Nothing is published while no unit is set, including right after a reset.
	 */
	public final void notifyListeners() {
		if (hasTemperature()) {
			changedRunnable.publish(listeners);
		}
	}

	/**
	 * Notifies the listeners about the current outside temperature
	 */
	public class OnWeatherChangedRunnable extends AbstractVehicleDataRunnable<OnWeatherChangedListener> {
		@Override
		public void notifyListeners(Collection<OnWeatherChangedListener> collection) {
			// Checked again at dispatch so a unit cleared after publishing suppresses the
			// callback.
			if (WeatherData.this.hasTemperature()) {
				for (OnWeatherChangedListener listener : collection) {
					WeatherData data = WeatherData.this;
					listener.outsideTemperatureChanged(data.temperatureUnit, data.temperature);
				}
			}
		}

		public OnWeatherChangedRunnable(boolean runOnUiThread) {
			super(runOnUiThread);
		}
	}
}

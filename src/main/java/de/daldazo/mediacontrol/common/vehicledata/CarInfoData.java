/*
 * Holds the latest vehicle information along with the set of change listeners and the runnable
 * meant to notify them; the listener set is a ConcurrentSet that is created once and, being final,
 * never replaced.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnCarInfoChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.CarInfoChangedRunnable;
import de.tellero.sai.Car_vehicleInformation;

import java.util.Set;

public class CarInfoData {

	public final Set<OnCarInfoChangedListener> listeners = new ConcurrentSet<OnCarInfoChangedListener>();
	public CarInfoChangedRunnable changedRunnable;
	public Car_vehicleInformation vehicleInformation;

}

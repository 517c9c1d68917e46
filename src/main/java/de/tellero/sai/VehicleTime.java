/*
 * Wraps a DataObject named "vehicleTime" with hour and minute elements for access through
 * DataObjectAccess. The no-argument constructor builds the structure through defineElements, and
 * the other adopts and relabels a caller's object; equals, hashCode and toString delegate to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class VehicleTime implements DataObjectAccess {
	public DataObject timeData;

	public VehicleTime() {
		defineElements();
	}

	public VehicleTime (DataObject data) {
		timeData = data;
		timeData.setUrl("vehicleTime");
	}

	@Override
	public DataObject getDataObject() {
		return timeData;
	}

	/**
	 * Final, so the constructor's call cannot run a subclass override; a later call replaces
	 * timeData and drops any earlier values.
	 */
	public final void defineElements() {
		timeData = new DataObject("vehicleTime");
        TextHelper2.addObjectElement("hour", null, 0, timeData);
        TextHelper2.addObjectElement("minute", null, 0, timeData);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VehicleTime other = (VehicleTime) obj;
		if (timeData == null) {
			if (other.timeData != null)
				return false;
		} else if (!timeData.equals(other.timeData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((timeData == null) ? 0 : timeData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return timeData == null ? super.toString() : timeData.toString();
	}
}

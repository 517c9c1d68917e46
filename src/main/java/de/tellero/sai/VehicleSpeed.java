/*
 * Wraps a DataObject named "vehicleSpeed" with speed, unit and state elements and exposes it
 * through DataObjectAccess. The no-argument constructor builds that structure through
 * defineElements, while the other adopts a caller's object instead. Equality, hashing and text all
 * delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class VehicleSpeed implements DataObjectAccess {
	public DataObject speedData;

	public VehicleSpeed() {
		defineElements();
	}

	public VehicleSpeed (DataObject data) {
		// Kept by reference, so setUrl relabels the caller's object too; a null argument fails
		// here with a NullPointerException.
		speedData = data;
		speedData.setUrl("vehicleSpeed");
	}

	@Override
	public DataObject getDataObject() {
		return speedData;
	}

	public final void defineElements() {
		speedData = new DataObject("vehicleSpeed");
        TextHelper2.addObjectElement("speed", null, 0, speedData);
        TextHelper2.addObjectElement("unit", null, 4, speedData);
        TextHelper2.addObjectElement("state", null, 4, speedData);
	}

	public enum UnitEnumeration {
		KMH,
		MPH,
	}
	
	public enum StateEnumeration {
		INVALID,
		VALID,
		MAXIMUM,
		NOT_CALCULATED,
		INITIAL,
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VehicleSpeed other = (VehicleSpeed) obj;
		if (speedData == null) {
			if (other.speedData != null)
				return false;
		} else if (!speedData.equals(other.speedData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Yields 31 plus the wrapped object's hash, or 31 when it is null, which keeps it
		// consistent with equals.
		result = prime * result + ((speedData == null) ? 0 : speedData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return speedData == null ? super.toString() : speedData.toString();
	}
}

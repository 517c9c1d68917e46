/*
 * Wraps a DataObject named "wheelAngle" with one element of the same name, exposed through
 * DataObjectAccess. Unlike the classes with defineElements, the no-argument constructor builds the
 * structure inline; the other adopts and relabels a caller's object. equals, hashCode and toString
 * delegate to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class WheelAngle implements DataObjectAccess {
	public DataObject angleData;

	public WheelAngle() {
		angleData = new DataObject("wheelAngle");

        TextHelper2.addObjectElement("wheelAngle", null, 0, angleData);
	}

	public WheelAngle (DataObject data) {
		// Kept by reference, so setUrl relabels the caller's object; null throws a
		// NullPointerException.
		angleData = data;
		angleData.setUrl("wheelAngle");
	}

	@Override
	public DataObject getDataObject() {
		return angleData;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WheelAngle other = (WheelAngle) obj;
		if (angleData == null) {
			if (other.angleData != null)
				return false;
		} else if (!angleData.equals(other.angleData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Yields 31 plus the wrapped hash, or 31 when null.
		result = prime * result + ((angleData == null) ? 0 : angleData.hashCode());
		return result;
	}

	@Override
	public String toString() {
        return angleData == null ? super.toString() : angleData.toString();
	}
}

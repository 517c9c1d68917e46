/*
 * Wraps a DataObject named "yawRate" with one element of the same name, exposed through
 * DataObjectAccess. The no-argument constructor builds it inline, and the other adopts and
 * relabels a caller's object. Equality, hashing and text all delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class YawRate implements DataObjectAccess {
	public DataObject yawRateData;

	public YawRate() {
		yawRateData = new DataObject("yawRate");

        TextHelper2.addObjectElement("yawRate", null, 0, yawRateData);
	}

	public YawRate (DataObject data) {
		// Stored by reference rather than copied, so the relabel reaches the caller; a null
		// argument throws a NullPointerException.
		yawRateData = data;
		yawRateData.setUrl("yawRate");
	}

	@Override
	public DataObject getDataObject() {
		return yawRateData;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		YawRate other = (YawRate) obj;
		if (yawRateData == null) {
			if (other.yawRateData != null)
				return false;
		} else if (!yawRateData.equals(other.yawRateData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Gives 31 plus the wrapped hash, or 31 when null.
		result = prime * result + ((yawRateData == null) ? 0 : yawRateData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return yawRateData == null ? super.toString() : yawRateData.toString();
	}
}

/*
 * Wraps one DataObject that the only constructor fills with two null-valued elements, "FMOnlySet"
 * and "isBuffering", each added with code 1. There is no wrapping constructor and no initialize(),
 * so each instance starts from its own fresh object. Values are read and written through
 * getDataObject(), and hashCode, equals and toString delegate to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_StatusInfoHybrid implements DataObjectAccess {

	public DataObject statusInfoData;

	/**
	 * Constructs a new Radio_StatusInfoHybrid object.
	 */
	public Radio_StatusInfoHybrid () {
		// statusInfoData is public and can be set to null from outside, which is the case the null
		// branches below cover.
		statusInfoData = new DataObject("Radio_StatusInfoHybrid");
		TextHelper2.addObjectElement("FMOnlySet", null, 1, statusInfoData);
		TextHelper2.addObjectElement("isBuffering", null, 1, statusInfoData);
	}

	/**
	 * Returns the internal data object.
	 * @return internal data object.
	 */
	@Override
	public DataObject getDataObject() {
		return statusInfoData;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null object the hash is 31, so all such wrappers share one bucket and also
		// compare equal.
		result = prime * result + ((statusInfoData == null) ? 0 : statusInfoData.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Radio_StatusInfoHybrid other = (Radio_StatusInfoHybrid) obj;
		if (statusInfoData == null) {
			if (other.statusInfoData != null)
				return false;
		} else if (!statusInfoData.equals(other.statusInfoData))
			return false;
		return true;
	}

	public String toString() {
		if (statusInfoData == null)
			return super.toString();
		return statusInfoData.toString();
	}
}

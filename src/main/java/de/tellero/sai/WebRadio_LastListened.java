/*
 * Wraps a DataObject named "WebRadio_LastListened" whose single element, "WebStations", holds a
 * list. The no-argument constructor creates it through defineElements, and the other adopts and
 * relabels a caller's object. equals, hashCode and toString delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class WebRadio_LastListened implements DataObjectAccess {
	public DataObject lastListenedData;

	public WebRadio_LastListened() {
		defineElements();
	}

	public WebRadio_LastListened(DataObject data) {
		// Stored by reference, so setUrl relabels the caller's object; a null argument throws a
		// NullPointerException.
		lastListenedData = data;
		lastListenedData.setUrl("WebRadio_LastListened");
	}

	@Override
	public DataObject getDataObject() {
		return lastListenedData;
	}

	public final void defineElements() {
		lastListenedData = new DataObject("WebRadio_LastListened");

		// A new empty DataObjectList per call, so instances built this way do not share a list.
		lastListenedData.putElement(new DataElement("WebStations", new DataObjectList(), 5));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WebRadio_LastListened other = (WebRadio_LastListened) obj;
		if (lastListenedData == null) {
			if (other.lastListenedData != null)
				return false;
		} else if (!lastListenedData.equals(other.lastListenedData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((lastListenedData == null) ? 0 : lastListenedData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return lastListenedData == null ? super.toString() : lastListenedData.toString();
	}

}

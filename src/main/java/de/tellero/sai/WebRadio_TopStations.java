/*
 * Wraps a DataObject named "WebRadio_TopStations" whose single element, "WebStations", holds a
 * list. The no-argument constructor builds it through defineElements, and the other adopts and
 * relabels a caller's object. Equality, hashing and text delegate to the wrapped object.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class WebRadio_TopStations implements DataObjectAccess
{
    public DataObject topStationsData;

	public WebRadio_TopStations() {
		defineElements();
	}

	public WebRadio_TopStations(DataObject data) {
		// Kept by reference, so the relabel is visible to the caller; a null argument throws a
		// NullPointerException.
		topStationsData = data;
		topStationsData.setUrl("WebRadio_TopStations");
	}

    @Override
	public DataObject getDataObject() {
		return topStationsData;
	}

	/**
	 * Final, so the constructor's call cannot reach a subclass override; a repeat call discards
	 * the current object.
	 */
	public final void defineElements() {
		topStationsData = new DataObject("WebRadio_TopStations");

		topStationsData.putElement(new DataElement("WebStations", new DataObjectList(), 5));
	}

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WebRadio_TopStations other = (WebRadio_TopStations) obj;
		if (topStationsData == null) {
			if (other.topStationsData != null)
				return false;
		} else if (!topStationsData.equals(other.topStationsData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((topStationsData == null) ? 0 : topStationsData.hashCode());
		return result;
	}
   
	@Override
	public String toString() {
		return topStationsData == null ? super.toString() : topStationsData.toString();
	}
}

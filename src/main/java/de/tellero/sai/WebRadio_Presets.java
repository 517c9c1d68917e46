/*
 * Wraps a DataObject named "WebRadio_Presets" whose only element, "Stations", holds a list. The
 * no-argument constructor creates it through defineElements, and the other adopts and relabels a
 * caller's object; equals, hashCode and toString delegate to it.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class WebRadio_Presets implements DataObjectAccess {
	public DataObject presetsData;

	public WebRadio_Presets() {
		defineElements();
	}

	public WebRadio_Presets(DataObject data) {
		// Stored by reference, so setUrl changes the caller's object; null throws a
		// NullPointerException.
		presetsData = data;
		presetsData.setUrl("WebRadio_Presets");
	}

	@Override
	public DataObject getDataObject() {
		return presetsData;
	}

	public final void defineElements() {
		presetsData = new DataObject("WebRadio_Presets");

		// Each call makes its own empty list, so instances built this way never share one.
		presetsData.putElement(new DataElement("Stations", new DataObjectList(), 5));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WebRadio_Presets other = (WebRadio_Presets) obj;
		if (presetsData == null) {
			if (other.presetsData != null)
				return false;
		} else if (!presetsData.equals(other.presetsData))
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((presetsData == null) ? 0 : presetsData.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return presetsData == null ? super.toString() : presetsData.toString();
	}
}

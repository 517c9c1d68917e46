/*
 * Wraps one DataObject holding per-wheel tyre temperatures and their unit, in the same shape as
 * TyreStates. The no-argument constructor creates the object through initTemperatures; the other
 * adopts a given object and sets its url. equals, hashCode and toString delegate to the wrapped
 * object, so two wrappers compare as their data does.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TyreTemperatures implements DataObjectAccess {
	public DataObject tyreTemperaturesData;

	/**
	 * Constructor that initialize subitems.
	 */
	public TyreTemperatures(){
		initTemperatures();
	}

	/**
	 * Create the object from an existing dataobject structure
	 * @param dObj
	 */
	public TyreTemperatures(DataObject dObj) {
		// The caller's instance is kept rather than copied, so the url change below is visible to
		// the caller; a null dObj fails at setUrl with NullPointerException.
		tyreTemperaturesData=dObj;
		tyreTemperaturesData.setUrl("tyreTemperatures");
	}

	@Override
	public DataObject getDataObject() {
		return tyreTemperaturesData;
	}

	// Temperatures use element type 0, the unit uses element type 4.
	public final void initTemperatures() {
		// Replaces any existing data object, so calling this after construction discards values
		// already stored.
		tyreTemperaturesData=new DataObject("tyreTemperatures");
		TextHelper2.addObjectElement("temperatureFrontLeft",null,0,tyreTemperaturesData);
		TextHelper2.addObjectElement("temperatureFrontRight",null,0,tyreTemperaturesData);
		TextHelper2.addObjectElement("temperatureRearLeft",null,0,tyreTemperaturesData);
		TextHelper2.addObjectElement("temperatureRearRight",null,0,tyreTemperaturesData);
		TextHelper2.addObjectElement("temperatureSpareWheel",null,0,tyreTemperaturesData);
		TextHelper2.addObjectElement("temperatureUnit",null,4,tyreTemperaturesData);
	}

	/**
	 * NO_DATA comes last here (ordinal 2), unlike the TyreStates enumerations where it is first
	 * (ordinal 0).
	 */
	public enum TemperatureUnitEnumeration {
	  _C, _F, NO_DATA
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TyreTemperatures other = (TyreTemperatures) obj;
		if (tyreTemperaturesData == null) {
			if (other.tyreTemperaturesData != null)
				return false;
		} else if (!tyreTemperaturesData.equals(other.tyreTemperaturesData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((tyreTemperaturesData == null) ? 0 : tyreTemperaturesData
						.hashCode());
		return result;
	}

	@Override
	public String toString(){
		// Falls back to Object's class-and-hash text when no data object is held.
		if(tyreTemperaturesData==null) return super.toString();
		return tyreTemperaturesData.toString();		
	}
}

/*
 * Wraps one DataObject holding tyre status entries for the four wheels, the spare wheel, a
 * compound state and a system value, and exposes it through DataObjectAccess. The no-argument
 * constructor builds that object through initStates; the other adopts an existing object and sets
 * its url. The nested enumerations list the values each entry can take, and equals, hashCode and
 * toString delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TyreStates implements DataObjectAccess {
	/**
	 * Public and mutable; getDataObject returns this same reference, so changes made through
	 * either path land on one instance.
	 */
	public DataObject tyreStatesData;
	
	/**
	 * Constructor that initialize subitems.
	 */
	public TyreStates(){
		initStates();
	}

	public TyreStates(DataObject dObj) {
		// The given object is kept, not copied, so the url set below changes the caller's
		// instance; a null dObj fails at setUrl with NullPointerException.
		tyreStatesData =dObj;
		tyreStatesData.setUrl("tyreStates");
	}

	@Override
	public DataObject getDataObject() {
		return tyreStatesData;
	}

	// All entries are registered with element type 4.
	public final void initStates() {
		// The method is final because the constructor calls it, so a subclass cannot override it
		// mid-construction; calling it again replaces the field and drops earlier entries.
		tyreStatesData=new DataObject("tyreStates");
		TextHelper2.addObjectElement("stateFrontLeft",null,4,tyreStatesData);
		TextHelper2.addObjectElement("stateFrontRight",null,4,tyreStatesData);
		TextHelper2.addObjectElement("stateRearLeft",null,4,tyreStatesData);
		TextHelper2.addObjectElement("stateRearRight",null,4,tyreStatesData);
		TextHelper2.addObjectElement("stateSpareWheel",null,4,tyreStatesData);
		TextHelper2.addObjectElement("compoundState",null,4,tyreStatesData);
		TextHelper2.addObjectElement("system",null,4,tyreStatesData);
	}

	public enum StateFrontLeftEnumeration {
	  NO_DATA, UNKNOWN, O_K, NOT_O_K, LOW_WARNING, HARD_WARNING, BREAKDOWN, OVER_TEMPERATURE, OVER_PRESSURE, PRESSURE_STORED, BATTERY_LOW, WHEEL_CHANGED
	}

	public enum StateFrontRightEnumeration {
	  NO_DATA, UNKNOWN, O_K, NOT_O_K, LOW_WARNING, HARD_WARNING, BREAKDOWN, OVER_TEMPERATURE, OVER_PRESSURE, PRESSURE_STORED, BATTERY_LOW, WHEEL_CHANGED
	}

	public enum StateRearLeftEnumeration {
	  NO_DATA, UNKNOWN, O_K, NOT_O_K, LOW_WARNING, HARD_WARNING, BREAKDOWN, OVER_TEMPERATURE, OVER_PRESSURE, PRESSURE_STORED, BATTERY_LOW, WHEEL_CHANGED
	}

	public enum StateRearRightEnumeration {
	  NO_DATA, UNKNOWN, O_K, NOT_O_K, LOW_WARNING, HARD_WARNING, BREAKDOWN, OVER_TEMPERATURE, OVER_PRESSURE, PRESSURE_STORED, BATTERY_LOW, WHEEL_CHANGED
	}

	public enum StateSpareWheelEnumeration {
	  NO_DATA, UNKNOWN, O_K, NOT_O_K, LOW_WARNING, HARD_WARNING, BREAKDOWN, OVER_TEMPERATURE, OVER_PRESSURE, PRESSURE_STORED, BATTERY_LOW, WHEEL_CHANGED
	}

	/**
	 * The extra constants sit in the middle, so ordinals differ from the per-wheel enums:
	 * WHEEL_CHANGED is 9 here but 11 there, and matching values by name rather than position
	 * avoids mismatches.
	 */
	public enum CompoundStateEnumeration {
	  NO_DATA, UNKNOWN, O_K, NOT_O_K, LOW_WARNING, HARD_WARNING, BREAKDOWN, OVER_TEMPERATURE, OVER_PRESSURE, WHEEL_CHANGED,
	  PARTLOAD_OBSERVED,FULLLOAD_OBSERVED,TOOFAST_FOR_CURRENT_PRESSURE,TOOFAST_FOR_WHEEL_TYPE,LEARNING_STATE,LEARNING_MODE,
	  RACETRACK_MODE,LEARNING_REQUIRED,CUSTOM_MODE,PRESSURE_STORED,BATTERY_LOW
	}

	public enum SystemEnumeration {
	  NO_DATA, UNKNOWN, LOW, HIGH, HIGH_PLUS
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TyreStates other = (TyreStates) obj;
		if (tyreStatesData == null) {
			if (other.tyreStatesData != null)
				return false;
		} else if (!tyreStatesData.equals(other.tyreStatesData))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With null data this yields 31 * 1 + 0 = 31; otherwise it is 31 plus the data object's
		// hash.
		result = prime * result
				+ ((tyreStatesData == null) ? 0 : tyreStatesData.hashCode());
		return result;
	}
	

	@Override
	public String toString(){
		if(tyreStatesData==null) return super.toString();
		return tyreStatesData.toString();		
	}
}

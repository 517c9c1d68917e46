/*
 * Holds rear fan level data as six elements of one DataObject: level, levelRegulated and
 * automatic, each with a _left and a _right variant. Two enumerations with identical OFF and
 * AUTOMATIC constants are given, one for each side. Objects are either built fresh or adopted, and
 * equality, hashing and text defer to them.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class HevacFanLevelRear implements DataObjectAccess {

	public HevacFanLevelRear() {
		defineFields();
	}
	
	public HevacFanLevelRear(DataObject dataObject) {
		this.dataObject = dataObject;
		dataObject.setUrl("hevacFanLevelRear");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	/**
	 * The two enums are distinct types despite matching names. A right constant therefore cannot
	 * be used where a left one is expected without converting it.
	 */
	public enum Automatic_rightEnumeration {
		OFF,
		AUTOMATIC}

	public enum Automatic_leftEnumeration {
		OFF,
		AUTOMATIC}

	// Creates the data object and declares its fields.
	public final void defineFields() {
		dataObject = new DataObject("hevacFanLevelRear");
		TextHelper2.addObjectElement("level_left", null, 0, dataObject);

		TextHelper2.addObjectElement("level_right", null, 0, dataObject);

		TextHelper2.addObjectElement("levelRegulated_left", null, 0, dataObject);

		TextHelper2.addObjectElement("levelRegulated_right", null, 0, dataObject);

		TextHelper2.addObjectElement("automatic_left", null, 4, dataObject);

		TextHelper2.addObjectElement("automatic_right", null, 4, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HevacFanLevelRear other = (HevacFanLevelRear) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		if (this.dataObject == null)
			return super.toString();
		return this.dataObject.toString(); 
	}

}

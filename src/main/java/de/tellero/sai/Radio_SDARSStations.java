/*
 * Wraps one DataObject whose single element, "Stations", holds a DataObjectList, and hands it out
 * through getDataObject(). The no-arg constructor builds a fresh object through initialize(). The
 * other constructor adopts the caller's object and calls setUrl on it. hashCode, equals and
 * toString all delegate to the wrapped object, so two wrappers are equal exactly when their
 * objects are.
 */
package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

public class Radio_SDARSStations implements DataObjectAccess {

	public DataObject stationsData;

	/**
	 * Constructs a new Radio_SDARSStations object.
	 */
	public Radio_SDARSStations () {
		initialize();
	}

	/**
	 * Constructor with data object as argument.
	 * @param stations data object to wrap.
	 */
	public Radio_SDARSStations (DataObject stations) {
		stationsData = stations;
		// The argument must be non-null, since setUrl is called on it directly and a null throws
		// NullPointerException here.
		stationsData.setUrl("Radio_SDARSStations");
	}

	/**
	 * Returns the internal data object.
	 * @return internal data object.
	 */
	@Override
	public DataObject getDataObject() {
		return stationsData;
	}

	/**
	 * Being final, this method can't be overridden, so the constructor's call always runs this
	 * body; calling it later replaces the wrapped object and drops any stations added so far.
	 */
	public final void initialize() {
		stationsData = new DataObject("Radio_SDARSStations");
			stationsData.putElement(new DataElement("Stations", new DataObjectList(), 5));
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null object hashes to 31*1+0 = 31; otherwise the result is 31 plus the object's own
		// hash.
		result = prime * result + ((stationsData == null) ? 0 : stationsData.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass() means a subclass instance is never equal to this class, even with
		// the same data.
		if (getClass() != obj.getClass())
			return false;
		Radio_SDARSStations other = (Radio_SDARSStations) obj;
		if (stationsData == null) {
			if (other.stationsData != null)
				return false;
		} else if (!stationsData.equals(other.stationsData))
			return false;
		return true;
	}

	public String toString() {
		if (stationsData == null)
			return super.toString();
		return stationsData.toString();
	}
}

/*
 * Keeps tuner state in a single DataObject named "Radio_Tuner". The no-arg path fills it with
 * twenty null-valued elements through initialize(). The wrapping constructor adopts a caller's
 * object as it is, so which elements exist then depends on that object. Like the other wrappers in
 * this package, hashCode, equals and toString delegate to the held object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Holds tuner state in one DataObject. No typed accessors exist here, so reads and writes go
 * through the object returned by getDataObject().
 */
public class Radio_Tuner implements DataObjectAccess {

	public DataObject tunerData;

	/**
	 * Enumeration values for bandType.
	 */
	public enum Band_TypeEnumeration {
			/**
			 * These eight constants appear in the same order as in
			 * Radio_Station.Band_TypeEnumeration, so the ordinals match, but the two enums are
			 * separate types and a value of one can't be passed where the other is expected.
			 */
			A_M,
			F_M,
			D_A_B,
			S_D_A_R_S,
			D_M_B,
			NO_DATA,
			U_S_L,
			WEB
	}


	/**
	 * Constructs a new Radio_Tuner object.
	 */
	public Radio_Tuner () {
		initialize();
	}

	/**
	 * Constructor with data object as argument.
	 * @param tuner data object to wrap.
	 */
	public Radio_Tuner (DataObject tuner) {
		// tuner must be non-null, because setUrl is called on it at once; unlike Radio_Station, a
		// null argument does not fall back to initialize().
		tunerData = tuner;
		tunerData.setUrl("Radio_Tuner");
	}

	/**
	 * Returns the internal data object.
	 * @return internal data object.
	 */
	@Override
	public DataObject getDataObject() {
		return tunerData;
	}



	/**
	 * Initialize member data.
	 */
	public final void initialize() {
		// Elements are grouped by their third argument: seven with 0, eight with 1, one with 4 and
		// four with 8. FMOnlySet and isBuffering also appear in Radio_StatusInfoHybrid with the
		// same code 1.
		tunerData = new DataObject("Radio_Tuner");
			TextHelper2.addObjectElement("Frequency", null, 0, tunerData);
			TextHelper2.addObjectElement("PICode", null, 0, tunerData);
			TextHelper2.addObjectElement("ServiceId", null, 0, tunerData);
			TextHelper2.addObjectElement("EnsembleId", null, 0, tunerData);
			TextHelper2.addObjectElement("ExtendedCountryCode", null, 0, tunerData);
			TextHelper2.addObjectElement("ServiceComponentId", null, 0, tunerData);
			TextHelper2.addObjectElement("satChannel", null, 0, tunerData);
			TextHelper2.addObjectElement("RDS", null, 1, tunerData);
			TextHelper2.addObjectElement("TP", null, 1, tunerData);
			TextHelper2.addObjectElement("FMLinkingActive", null, 1, tunerData);
			TextHelper2.addObjectElement("HDStation", null, 1, tunerData);
			TextHelper2.addObjectElement("sendsMatureContent", null, 1, tunerData);
			TextHelper2.addObjectElement("availableOnWeb", null, 1, tunerData);
			TextHelper2.addObjectElement("FMOnlySet", null, 1, tunerData);
			TextHelper2.addObjectElement("isBuffering", null, 1, tunerData);
			// In Radio_Station, setBandType stores tags such as "AM" or "noData" under this name
			// with code 4; this class has no such setter, so the value is written through the data
			// object.
			TextHelper2.addObjectElement("Band_Type", null, 4, tunerData);
			TextHelper2.addObjectElement("Name", null, 8, tunerData);
			TextHelper2.addObjectElement("ShortName", null, 8, tunerData);
			TextHelper2.addObjectElement("FrequencyLabel", null, 8, tunerData);
			TextHelper2.addObjectElement("Cover", null, 8, tunerData);
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null object gives 31; otherwise the result is 31 plus the object's hash, consistent
		// with equals below.
		result = prime * result + ((tunerData == null) ? 0 : tunerData.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Two wrappers whose objects are both null compare equal.
		Radio_Tuner other = (Radio_Tuner) obj;
		if (tunerData == null) {
			if (other.tunerData != null)
				return false;
		} else if (!tunerData.equals(other.tunerData))
			return false;
		return true;
	}

	/**
	 * When the object is null, this falls back to Object's class-name-and-hash text.
	 */
	public String toString() {
		if (tunerData == null)
			return super.toString();
		return tunerData.toString();
	}
}

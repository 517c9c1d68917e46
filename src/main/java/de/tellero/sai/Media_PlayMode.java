package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_PlayMode implements DataObjectAccess {

	/** the dataobject for this class */
	public DataObject data;

	/**
	 * Default constructor. Initialize the data object.
	 */
	public Media_PlayMode() {
		initDefaults();
	}
	
	/**
	 * Constructor that creates an instance for an existent DataObject.
	 * @param - dataObject The data object instance to be used for this instance.
	 */
	public Media_PlayMode(DataObject dataObject) {
		// A null argument throws NullPointerException at setUrl. The caller's object is shared,
		// not copied, so the URL change is visible to it.
		data = dataObject;
		data.setUrl("Media_PlayMode");
	}
		
	/**
	 * Returns the dataObject for this class instance.
	 * @return The data object instance used for this class.
	 */
	@Override
	public DataObject getDataObject() {
		return data;
	}

	/**
	 * Returns the sub-element <code>MixMode</code> of this <code>PlayMode</code> object.
	 * @return the MixMode
	 */
	public Boolean getMixMode() {
		// A boxed Boolean is returned so that null can stand for an absent or valueless element,
		// distinct from false.
		Boolean u = null;
		DataElement e = data.findElement("MixMode");
		if ((e != null) && e.hasValue()) {
			u = e.asBoolean();
		}
		return u;
	}

	/**
	 * The constants are not spelled like the stored strings, so getMode maps each one by hand; a
	 * new constant needs its own branch there.
	 */
	public enum ModeEnumeration {
		OFF,
		REPEAT_TRACK,
		REPEAT_FOLDER
	};

	/**
	 * Returns the sub-element <code>Mode</code> of this <code>PlayMode</code> object.
	 * <p><b>Description:</b>
	 *    Play mode
	 *    Off : Play Mode is Off
	 *    RepeatTrack : Repeat Track
	 *    RepeatFolder : Repeat Folder
	 * @return one element from enumeration {@link ModeEnumeration}.
	 */
	public ModeEnumeration getMode() {
		ModeEnumeration u = null;
		DataElement e = data.findElement("Mode");
		if ((e != null) && e.hasValue()) {
			String v = e.asString();
			if (v != null) {
				// Matching is exact and case-sensitive, so "off" is not recognised and throws
				// below.
				if (v.equals("Off")) {
					u = ModeEnumeration.OFF;
				}
				else if (v.equals("RepeatTrack")) {
					u = ModeEnumeration.REPEAT_TRACK;
				}
				else if (v.equals("RepeatFolder")) {
					u = ModeEnumeration.REPEAT_FOLDER;
				}
			}
			// An element that has a value matching no constant, including a null string, throws
			// IllegalArgumentException. Only a missing or valueless element returns null.
			if (u == null) {
				throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", v));
			}
		}
		return u;
	}

	/**
	 * Returns indication, if the sub-element <code>MixMode</code> has a value or not.
	 * @return boolean True, if MixMode has a value, false if MixMode has no value.
	 * @see getMixMode()
	 */
	public boolean hasMixMode() {
		DataElement e = data.findElement("MixMode");
		return ((e != null) && e.hasValue());
	}

	/**
	 * Returns indication, if the sub-element <code>Mode</code> has a value or not.
	 * @return boolean True, if Mode has a value, false if Mode has no value.
	 * @see getMode()
	 */
	public boolean hasMode() {
		DataElement e = data.findElement("Mode");
		return ((e != null) && e.hasValue());
	}

	/**
	 * Initialize the data object with system default values.
	 */
	public final void initDefaults() {
		data = new DataObject("Media_PlayMode");
		TextHelper2.addObjectElement("MixMode", null, 1, data);
		TextHelper2.addObjectElement("PMLTMode", null, 1, data);
		// These names must stay equal to those looked up by getMode, hasMode, getMixMode and
		// hasMixMode.
		TextHelper2.addObjectElement("Mode", null, 4, data);
	}

	/**
	 * Compares this object and another object for equality
	 * @param obj The object to be compared with this object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Media_PlayMode other = (Media_PlayMode) obj;
		if (data == null) {
			if (other.data != null)
				return false;
		} else if (!data.equals(other.data))
			return false;
		return true;
	}
	
	/**
	 * Compute the hashCode for this object
	 * @return This object's hashCode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((data == null) ? 0 : data.hashCode());
		return result;
	}
	
	/**
	 * Returns the String representation of the data object.
	 * @return String The String representation of the data object.
	 */
	@Override
	public java.lang.String toString() {
		if (this.data == null)
			return super.toString();
		else
			return this.data.toString();
	}
	

}

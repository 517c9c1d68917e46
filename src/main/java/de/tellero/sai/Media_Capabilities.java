package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_Capabilities implements DataObjectAccess {

	/** the dataobject for this class */
	public DataObject data;

	/**
	 * Default constructor. Initialize the data object.
	 */
	public Media_Capabilities() {
		// Only a default constructor exists, so every instance builds its own fresh data object
		// and a received DataObject cannot be wrapped through this class.
		data = new DataObject("Media_Capabilities");
		// These fifteen names are the whole default element set. No typed getters exist here, so
		// callers read them through getDataObject by these exact names.
		TextHelper2.addObjectElement("CoverArt", null, 1, data);
		TextHelper2.addObjectElement("DB_Browsing", null, 1, data);
		TextHelper2.addObjectElement("DetailInfo", null, 1, data);
		TextHelper2.addObjectElement("ElapsedTime", null, 1, data);
		TextHelper2.addObjectElement("FastBackward", null, 1, data);
		TextHelper2.addObjectElement("FastForward", null, 1, data);
		TextHelper2.addObjectElement("Pause", null, 1, data);
		TextHelper2.addObjectElement("Play", null, 1, data);
		TextHelper2.addObjectElement("PlaybackModes", null, 1, data);
		TextHelper2.addObjectElement("TotalTrackTime", null, 1, data);
		TextHelper2.addObjectElement("PMLTMode", null, 1, data);
		TextHelper2.addObjectElement("RawBrowseMode", null, 1, data);
		TextHelper2.addObjectElement("SetTimePos", null, 1, data);
		TextHelper2.addObjectElement("SkipBackward", null, 1, data);
		TextHelper2.addObjectElement("SkipForward", null, 1, data);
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
		Media_Capabilities other = (Media_Capabilities) obj;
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
		// The hash depends on data alone, in step with equals; null data gives 31.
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

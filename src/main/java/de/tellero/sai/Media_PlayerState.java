package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_PlayerState implements DataObjectAccess {

	/** the dataobject for this class */
	public DataObject data;

	/**
	 * Default constructor. Initialize the data object.
	 */
	public Media_PlayerState() {
		initDefaults();
	}
	
	/**
	 * Constructor that creates an instance for an existent DataObject.
	 * @param - dataObject The data object instance to be used for this instance.
	 */
	public Media_PlayerState(DataObject dataObject) {
		// A null argument throws NullPointerException at setUrl. The caller's object is shared,
		// not copied, so the URL change is visible to it.
		data = dataObject;
		data.setUrl("Media_PlayerState");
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
	 * The stored strings are mapped by hand in getState; a new constant needs its own branch
	 * there, or a value for it will throw.
	 */
	public enum StateEnumeration {
		PLAY,
		PAUSE,
		FAST_BACKWARD,
		FAST_FORWARD,
		NO_TRACK,
		LOADING
	};

	/**
	 * Returns the sub-element <code>State</code> of this <code>PlayerState</code> object.
	 * <p><b>Description:</b>
	 *    State of Media playback
	 *    Play, Pause, FastBackward, FastForward, NoTrack, Loading
	 * @return one element from enumeration {@link StateEnumeration}.
	 */
	public StateEnumeration getState() {
		StateEnumeration u = null;
		DataElement e = data.findElement("State");
		if ((e != null) && e.hasValue()) {
			String v = e.asString();
			if (v != null) {
				// Comparison is exact and case-sensitive: "NoTrack" maps to NO_TRACK, but
				// "NOTRACK" throws below.
				if (v.equals("Play")) {
					u = StateEnumeration.PLAY;
				}
				else if (v.equals("Pause")) {
					u = StateEnumeration.PAUSE;
				}
				else if (v.equals("FastBackward")) {
					u = StateEnumeration.FAST_BACKWARD;
				}
				else if (v.equals("FastForward")) {
					u = StateEnumeration.FAST_FORWARD;
				}
				else if (v.equals("NoTrack")) {
					u = StateEnumeration.NO_TRACK;
				}
				else if (v.equals("Loading")) {
					u = StateEnumeration.LOADING;
				}
			}
			// A value matching no constant, including a null string, throws
			// IllegalArgumentException. Only a missing or valueless element returns null.
			if (u == null) {
				throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", v));
			}
		}
		return u;
	}

	public enum TypeEnumeration {
		UNKNOWN,
		AUDIO,
		VIDEO,
		IMAGE,
		FOLDER,
		PLAYLIST,
		PLAYLIST_FOLDER,
		AUDIO_FOLDER,
		VIDEO_FOLDER,
		IMAGE_FOLDER,
		ARTIST_FOLDER,
		ALBUM_FOLDER,
		TITLE_FOLDER,
		GENRE_FOLDER,
		FAVORITE_FOLDER
	};

	/**
	 * Returns the sub-element <code>EntryID</code> of this <code>PlayerState</code> object.
	 * @return the EntryID
	 */
	public String getEntryId() {
		// Null covers both a missing element and one without a value.
		String u = null;
		DataElement e = data.findElement("EntryID");
		if ((e != null) && e.hasValue()) {
			u = e.asString();
		}
		return u;
	}

	/**
	 * Returns indication, if the sub-element <code>State</code> has a value or not.
	 * @return boolean True, if State has a value, false if State has no value.
	 * @see getState()
	 */
	public boolean hasState() {
		DataElement e = data.findElement("State");
		return ((e != null) && e.hasValue());
	}

	/**
	 * Returns indication, if the sub-element <code>EntryID</code> has a value or not.
	 * @return boolean True, if EntryID has a value, false if EntryID has no value.
	 * @see getEntryId()
	 */
	public boolean hasEntryId() {
		DataElement e = data.findElement("EntryID");
		return ((e != null) && e.hasValue());
	}

	/**
	 * Initialize the data object with system default values.
	 */
	public final void initDefaults() {
		// The State and EntryID names here must match those used by getState, hasState, getEntryId
		// and hasEntryId.
		data = new DataObject("Media_PlayerState");
		TextHelper2.addObjectElement("TrackPosition", null, 0, data);
		TextHelper2.addObjectElement("State", null, 4, data);
		TextHelper2.addObjectElement("Type", null, 4, data);
		TextHelper2.addObjectElement("EntryID", null, 8, data);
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
		Media_PlayerState other = (Media_PlayerState) obj;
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
		// The hash depends on data alone, in step with equals; null data gives 31 * 1 + 0 = 31.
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

package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Wraps one DataObject and reads its named elements; equality, hashing and text form all go
 * through that object.
 */
public class MediaBrowser_TrackInfo implements DataObjectAccess {

	/** the dataobject for this class */
	public DataObject data;

	/**
	 * Default constructor. Initialize the data object.
	 */
	public MediaBrowser_TrackInfo() {
		initDefaults();
	}
	
	/**
	 * Constructor that creates an instance for an existent DataObject.
	 * Falls back to the default data object if none is given.
	 * @param - dataObject The data object instance to be used for this instance.
	 */
	public MediaBrowser_TrackInfo(DataObject dataObject) {
		// A null argument falls back to a fresh default object, so data is never null after either
		// constructor.
		if (dataObject == null) {
			initDefaults();
		}
		else {
			data = dataObject;
			// The caller's object is kept by reference, not copied, so this URL change is seen by
			// every other holder of it.
			data.setUrl("MediaBrowser_TrackInfo");
		}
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
	 * Returns the sub-element <code>Artist</code> of this <code>TrackInfo</code> object.
	 * @return the Artist
	 */
	public String getArtist() {
		String u = null;
		DataElement e = data.findElement("Artist");
		// Null means the element is either absent or has no value; the two cases are not told
		// apart.
		if ((e != null) && e.hasValue()) {
			u = e.asString();
		}
		return u;
	}

	/**
	 * Returns the sub-element <code>Title</code> of this <code>TrackInfo</code> object.
	 * @return the Title
	 */
	public String getTitle() {
		String u = null;
		DataElement e = data.findElement("Title");
		if ((e != null) && e.hasValue()) {
			u = e.asString();
		}
		return u;
	}

	/**
	 * Returns indication, if the sub-element <code>Title</code> has a value or not.
	 * @return boolean True, if Title has a value, false if Title has no value.
	 * @see getTitle()
	 */
	public boolean hasTitle() {
		DataElement e = data.findElement("Title");
		return ((e != null) && e.hasValue());
	}

	/**
	 * Initialize the data object with system default values.
	 */
	public final void initDefaults() {
		// Getters and has-checks look up these exact element names, so a rename here must be
		// matched there.
		data = new DataObject("MediaBrowser_TrackInfo");
		TextHelper2.addObjectElement("Length", null, 0, data);
		TextHelper2.addObjectElement("Number", null, 0, data);
		TextHelper2.addObjectElement("Cover", null, 8, data);
		TextHelper2.addObjectElement("Title", null, 8, data);
		TextHelper2.addObjectElement("Artist", null, 8, data);
		TextHelper2.addObjectElement("Album", null, 8, data);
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
		MediaBrowser_TrackInfo other = (MediaBrowser_TrackInfo) obj;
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
		// The hash depends only on data, in step with equals; null data gives 31 * 1 + 0 = 31.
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

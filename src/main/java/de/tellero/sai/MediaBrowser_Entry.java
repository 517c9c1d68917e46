/*
 * Wraps a keyed DataObject tree that describes one media-browser entry, and gives typed getters,
 * setters and presence checks over its Type, Playable, TrackInfo, Text and Identifier elements.
 * Every accessor looks its element up by name in the shared dataObject field, so a wrapper built
 * on an existing tree reads and writes that same tree. The enum setters turn constants into fixed
 * strings, and getType parses those strings back, throwing on text it does not know. Equality,
 * hashing and the text form all delegate to dataObject.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class MediaBrowser_Entry implements DataObjectAccess
{

	/**
	 * Enumeration for Entry.Playable.
	 */
	public static enum PlayableEnumeration
	{
		PLAYABLE,
		D_R_M_RESTRICTION,
		CORRUPT,
		DEADLINK,
		IMPORT_RUNNING,
		NO_DATA
	};

	/**
	 * Enumeration for Entry.Type.
	 */
	public static enum TypeEnumeration
	{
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
		FAVORITE_FOLDER,
		RAW_BROWSING_ROOT,
		DATABASE_BROWSING_ROOT,
		DYNAMIC_PLAYLIST,
		PODCAST_FOLDER
	};

	/**
	 * Public and replaceable from outside; equals, hashCode and toString cope with null here, but
	 * every getter, setter and has-check dereferences it directly and would throw
	 * NullPointerException.
	 */
	public DataObject dataObject;
	
	/**
	 * Default constructor to create a empty message
	 */
	public MediaBrowser_Entry()
	{
		super();
		this.initFields();
	}

	/**
	 * Constructor to initialize a message with a dataObject tree
	 * 
	 * @param dataObject
	 *            The dataObject tree for the message.
	 */
	public MediaBrowser_Entry(DataObject dataObject)
	{
		super();
		// A null argument falls back to a fresh tree, so this constructor never leaves the field
		// null.
		if (dataObject == null) {
			this.initFields();
		} else {
			this.dataObject = dataObject;
			// The label is set on the caller's own tree, not on a copy, so other holders of that
			// reference see the change.
			dataObject.setUrl("MediaBrowser_Entry");
		}
	}

	/**
	 * Method to initialize the fields of the message
	 */
	public final void initFields()
	{

		// Create dataObject
		DataObject current_root = (this.dataObject = new DataObject("MediaBrowser_Entry"));
		// The new tree assigned above replaces any earlier one, so calling initFields on a used
		// instance drops every value set so far.
		DataElement element;

		// Create the elements for the object
		TextHelper2.addObjectElement("Type", null, 4, current_root);
		// The number passed with each name is the same one the matching setter passes when it has
		// to add the element: 4 for Type and Playable, 8 for Text and Identifier.
		TextHelper2.addObjectElement("Playable", null, 4, current_root);

		// TrackInfo is the one element seeded with a nested tree, taken from a new
		// MediaBrowser_TrackInfo; getTrackInfo later wraps that nested tree again.
		element = new DataElement("TrackInfo", new MediaBrowser_TrackInfo().getDataObject(), 6);
		current_root.putElement(element);
		TextHelper2.addObjectElement("Text", null, 8, current_root);
		TextHelper2.addObjectElement("Identifier", null, 8, current_root);
	}

	/**
	 * Method to set the Identifier element
	 * 
	 */
	public void setIdentifier(final String Identifier) throws IllegalArgumentException
	{
		// Updates the value in place when the element exists, else adds it, so trees received from
		// elsewhere without an Identifier still accept one.
		if (dataObject.findElement("Identifier") == null) {
			TextHelper2.addStringElement("Identifier", Identifier, 8, dataObject);
		} else {
			dataObject.findElement("Identifier").setValue(Identifier);
		}
	}

	/**
	 * Method to set the Playable element
	 * 
	 */
	public void setPlayable(final PlayableEnumeration Playable) throws IllegalArgumentException
	{
		final String enumObject;
		// Switching on a null argument throws NullPointerException before any mapping. Each
		// constant maps to a fixed string, for example D_R_M_RESTRICTION becomes "DRM_Restriction"
		// and NO_DATA becomes "noData" with a lowercase first letter.
		switch (Playable) {
			case PLAYABLE:
				enumObject = "Playable";
				break;
			case D_R_M_RESTRICTION:
				enumObject = "DRM_Restriction";
				break;
			case CORRUPT:
				enumObject = "Corrupt";
				break;
			case DEADLINK:
				enumObject = "Deadlink";
				break;
			case IMPORT_RUNNING:
				enumObject = "ImportRunning";
				break;
			case NO_DATA:
				enumObject = "noData";
				break;
			default:
				throw new IllegalArgumentException("Invalid enumeration value for Playable");
		}

		// The tree is written only after the mapping succeeds, so a rejected argument leaves the
		// stored value unchanged.
		if (dataObject.findElement("Playable") == null) {
			TextHelper2.addStringElement("Playable", enumObject, 4, dataObject);
		} else {
			dataObject.findElement("Playable").setValue(enumObject);
		}

	}

	/**
	 * Method to set the Text element
	 * 
	 */
	public void setText(final String Text) throws IllegalArgumentException
	{
		if (dataObject.findElement("Text") == null) {
			TextHelper2.addStringElement("Text", Text, 8, dataObject);
		} else {
			dataObject.findElement("Text").setValue(Text);
		}
	}

	/**
	 * Method to set the Type element
	 * 
	 */
	public void setType(final TypeEnumeration Type) throws IllegalArgumentException
	{
		final String enumObject;
		// This mapping and the one in getType must list the same strings. A constant added to
		// TypeEnumeration without a case here reaches default and throws IllegalArgumentException.
		switch (Type) {
			case UNKNOWN:
				enumObject = "Unknown";
				break;
			case AUDIO:
				enumObject = "Audio";
				break;
			case VIDEO:
				enumObject = "Video";
				break;
			case IMAGE:
				enumObject = "Image";
				break;
			case FOLDER:
				enumObject = "Folder";
				break;
			case PLAYLIST:
				enumObject = "Playlist";
				break;
			case PLAYLIST_FOLDER:
				enumObject = "PlaylistFolder";
				break;
			case AUDIO_FOLDER:
				enumObject = "AudioFolder";
				break;
			case VIDEO_FOLDER:
				enumObject = "VideoFolder";
				break;
			case IMAGE_FOLDER:
				enumObject = "ImageFolder";
				break;
			case ARTIST_FOLDER:
				enumObject = "ArtistFolder";
				break;
			case ALBUM_FOLDER:
				enumObject = "AlbumFolder";
				break;
			case TITLE_FOLDER:
				enumObject = "TitleFolder";
				break;
			case GENRE_FOLDER:
				enumObject = "GenreFolder";
				break;
			case FAVORITE_FOLDER:
				enumObject = "FavoriteFolder";
				break;
			case RAW_BROWSING_ROOT:
				enumObject = "RawBrowsingRoot";
				break;
			case DATABASE_BROWSING_ROOT:
				enumObject = "DatabaseBrowsingRoot";
				break;
			case DYNAMIC_PLAYLIST:
				enumObject = "DynamicPlaylist";
				break;
			case PODCAST_FOLDER:
				enumObject = "PodcastFolder";
				break;
			default:
				throw new IllegalArgumentException("Invalid enumeration value for Type");
		}

		if (dataObject.findElement("Type") == null) {
			TextHelper2.addStringElement("Type", enumObject, 4, dataObject);
		} else {
			dataObject.findElement("Type").setValue(enumObject);
		}

	}

	/**
	 * Method to get the underlying dataObject tree
	 * 
	 * @return The dataObject tree
	 */
	@Override
	public DataObject getDataObject()
	{
		return dataObject;
	}

	/**
	 * Method to get the Identifier element
	 * 
	 */
	public String getIdentifier()
	{
		// Returns null both when the element is absent and when it holds no value; hasIdentifier
		// applies the same two tests.
		DataElement element = dataObject.findElement("Identifier");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		return element.asString();
	}

	/**
	 * Method to get the Text element
	 * 
	 */
	public String getText()
	{
		DataElement element = dataObject.findElement("Text");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		return element.asString();
	}

	/**
	 * Method to get the TrackInfo element
	 * 
	 */
	public MediaBrowser_TrackInfo getTrackInfo()
	{
		DataElement element = dataObject.findElement("TrackInfo");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		// Builds a new wrapper around the nested tree on every call.
		return new MediaBrowser_TrackInfo(element.asDataObject());
	}

	/**
	 * Method to get the Type element
	 * 
	 */
	public TypeEnumeration getType()
	{
		TypeEnumeration returnValue = null;
		DataElement element = dataObject.findElement("Type");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		String value = element.asString();
		// A null string falls through to the check below and throws, with "null" in the message.
		if (value != null) {
			if (value.equals("Unknown")) {
				returnValue = TypeEnumeration.UNKNOWN;
			} else if (value.equals("Audio")) {
				returnValue = TypeEnumeration.AUDIO;
			} else if (value.equals("Video")) {
				returnValue = TypeEnumeration.VIDEO;
			} else if (value.equals("Image")) {
				returnValue = TypeEnumeration.IMAGE;
			} else if (value.equals("Folder")) {
				returnValue = TypeEnumeration.FOLDER;
			} else if (value.equals("Playlist")) {
				returnValue = TypeEnumeration.PLAYLIST;
			} else if (value.equals("PlaylistFolder")) {
				returnValue = TypeEnumeration.PLAYLIST_FOLDER;
			} else if (value.equals("AudioFolder")) {
				returnValue = TypeEnumeration.AUDIO_FOLDER;
			} else if (value.equals("VideoFolder")) {
				returnValue = TypeEnumeration.VIDEO_FOLDER;
			} else if (value.equals("ImageFolder")) {
				returnValue = TypeEnumeration.IMAGE_FOLDER;
			} else if (value.equals("ArtistFolder")) {
				returnValue = TypeEnumeration.ARTIST_FOLDER;
			} else if (value.equals("AlbumFolder")) {
				returnValue = TypeEnumeration.ALBUM_FOLDER;
			} else if (value.equals("TitleFolder")) {
				returnValue = TypeEnumeration.TITLE_FOLDER;
			} else if (value.equals("GenreFolder")) {
				returnValue = TypeEnumeration.GENRE_FOLDER;
			} else if (value.equals("FavoriteFolder")) {
				returnValue = TypeEnumeration.FAVORITE_FOLDER;
			} else if (value.equals("RawBrowsingRoot")) {
				returnValue = TypeEnumeration.RAW_BROWSING_ROOT;
			} else if (value.equals("DatabaseBrowsingRoot")) {
				returnValue = TypeEnumeration.DATABASE_BROWSING_ROOT;
			} else if (value.equals("DynamicPlaylist")) {
				returnValue = TypeEnumeration.DYNAMIC_PLAYLIST;
			} else if (value.equals("PodcastFolder")) {
				returnValue = TypeEnumeration.PODCAST_FOLDER;
			}
		}
		// Any unlisted text throws rather than returning null, including a case variant: "Audio"
		// gives AUDIO, but "audio" throws. A null result therefore means only that the element is
		// missing or has no value.
		if (returnValue == null) {
			throw new IllegalArgumentException("Illegal enumeration value present: " + value);
		}
		return returnValue;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MediaBrowser_Entry other = (MediaBrowser_Entry) obj;
		// Two entries are equal exactly when their trees are equal, or when both trees are null,
		// which keeps equals consistent with hashCode.
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	/**
	 * Method to check if object has Identifier element
	 * 
	 */
	public boolean hasIdentifier()
	{
		// True means getIdentifier gets past both of its early null returns.
		DataElement element = dataObject.findElement("Identifier");

		if (element == null) {
			return false;
		}
		if (!element.hasValue()) {
			return false;
		}
		return true;
	}

	/**
	 * Method to check if object has Text element
	 * 
	 */
	public boolean hasText()
	{
		DataElement element = dataObject.findElement("Text");

		if (element == null) {
			return false;
		}
		if (!element.hasValue()) {
			return false;
		}
		return true;
	}

	/**
	 * Method to check if object has Type element
	 * 
	 */
	public boolean hasType()
	{
		// True only promises that getType will try to parse the value, which can still throw on
		// unknown text.
		DataElement element = dataObject.findElement("Type");

		if (element == null) {
			return false;
		}
		if (!element.hasValue()) {
			return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Only the tree contributes, so the result is 31 plus the tree's hash, or exactly 31 when
		// the field is null.
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		if (dataObject == null) {
			// Falls back to Object's default form when the field has been set to null.
			return super.toString();
		}
		return dataObject.toString();
	}

}

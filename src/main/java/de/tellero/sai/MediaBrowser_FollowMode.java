package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed view over a tree holding only the boolean element FollowMode.
 */
public class MediaBrowser_FollowMode implements DataObjectAccess
{

	public DataObject dataObject;
	
	/**
	 * Default constructor to create a empty message
	 */
	public MediaBrowser_FollowMode()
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
	public MediaBrowser_FollowMode(DataObject dataObject)
	{
		super();
		// There is no null check here. A null tree throws NullPointerException at setUrl. The tree
		// is shared, not copied.
		this.dataObject = dataObject;
		dataObject.setUrl("MediaBrowser_FollowMode");
	}

	/**
	 * Method to initialize the fields of the message
	 */
	public final void initFields()
	{

		// Create dataObject
		DataObject current_root = (this.dataObject = new DataObject("MediaBrowser_FollowMode"));

		// Create the elements for the object
		TextHelper2.addObjectElement("FollowMode", null, 1, current_root);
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
	 * Method to get the FollowMode element
	 * 
	 */
	public Boolean getFollowMode()
	{
		DataElement element = dataObject.findElement("FollowMode");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		// Returns null when the element is absent or empty, so unboxing the result into a boolean
		// can throw.
		return element.asBoolean();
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
		MediaBrowser_FollowMode other = (MediaBrowser_FollowMode) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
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
			return super.toString();
		}
		return dataObject.toString();
	}

}

package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed view over a tree holding only the list element Path. It offers no getter for the list.
 */
public class MediaBrowser_Path implements DataObjectAccess
{

	public DataObject dataObject;
	
	/**
	 * Default constructor to create a empty message
	 */
	public MediaBrowser_Path()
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
	public MediaBrowser_Path(DataObject dataObject)
	{
		super();
		// There is no null check here. A null tree throws NullPointerException at setUrl. The tree
		// is shared, not copied.
		this.dataObject = dataObject;
		dataObject.setUrl("MediaBrowser_Path");
	}

	/**
	 * Method to initialize the fields of the message
	 */
	public final void initFields()
	{

		// Create dataObject
		DataObject parameter_root = (this.dataObject = new DataObject("MediaBrowser_Path"));
		DataElement element;

		// Create the elements for the object
		element = new DataElement("Path", new DataObjectList(), 5);
		parameter_root.putElement(element);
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
		MediaBrowser_Path other = (MediaBrowser_Path) obj;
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

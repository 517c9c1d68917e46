package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

/**
 * Builds ModCount, Offset and List but has no accessors or tree constructor. Callers reach the
 * fields only through getDataObject.
 */
public class MediaBrowser_GetListResult implements DataObjectAccess
{

	public DataObject dataObject;
	
/**
	 * Default constructor to create a empty message
	 */
	public MediaBrowser_GetListResult()
	{
		// Create dataObject
		DataObject current_root = (this.dataObject = new DataObject("MediaBrowser_GetListResult"));
		DataElement element;

		// Create the elements for the object
		TextHelper2.addObjectElement("ModCount", null, 0, current_root);

		TextHelper2.addObjectElement("Offset", null, 0, current_root);

		// List starts as an empty DataObjectList rather than null.
		element = new DataElement("List", new DataObjectList(), 5);
		current_root.putElement(element);
	}

	/**
	 * Methode to get the underlying dataObject tree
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
		MediaBrowser_GetListResult other = (MediaBrowser_GetListResult) obj;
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

package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

import java.util.List;
import java.util.Vector;

/**
 * Typed view over a Path list whose items are read back as MediaBrowser_Entry.
 */
public class MediaBrowser_PathCurrentTrack implements DataObjectAccess
{

	public DataObject dataObject;
	
/**
	 * Default constructor to create a empty message
	 */
	public MediaBrowser_PathCurrentTrack()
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
	public MediaBrowser_PathCurrentTrack(DataObject dataObject)
	{
		super();
		// There is no null check here. A null tree throws NullPointerException at setUrl. The tree
		// is shared, not copied.
		this.dataObject = dataObject;
		dataObject.setUrl("MediaBrowser_PathCurrentTrack");
	}

	/**
	 * Method to initialize the fields of the message
	 */
	public final void initFields()
	{

		// Create dataObject
		DataObject parameter_root = (this.dataObject = new DataObject("MediaBrowser_PathCurrentTrack"));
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

	/**
	 * Method to get the Path element
	 * 
	 */
	public List<MediaBrowser_Entry> getPath()
	{
		DataElement elementPath = dataObject.findElement("Path");
		List<MediaBrowser_Entry> returnValuePath = null;

		// Returns null when the element is absent or empty, and an empty list when the list has no
		// items.
		if (elementPath == null) {
			return null;
		}
		if (!elementPath.hasValue()) {
			return null;
		}
		DataObjectList valuePath = elementPath.asDataObjectList();
		if (valuePath != null) {
			// A new Vector is built on every call, so adding or removing items in it does not
			// change the tree.
			returnValuePath = new Vector<MediaBrowser_Entry>();
			for (int i = 0; i < valuePath.size(); i++) {
				// A null item still yields an entry, because MediaBrowser_Entry gives it a fresh
				// empty tree.
				returnValuePath.add(new MediaBrowser_Entry(valuePath.getItem(i)));
			}
		}
		return returnValuePath;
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
		MediaBrowser_PathCurrentTrack other = (MediaBrowser_PathCurrentTrack) obj;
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

package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Typed view over paging state: page size, list size, modification count and load state. It is
 * read-only apart from the raw tree.
 */
public class MediaBrowser_ListState implements DataObjectAccess
{

	/**
	 * Enumeration for ListState.State.
	 */
	public static enum StateEnumeration
	{
		READY,
		LOADING,
		NO_DATA
	};

	public DataObject dataObject;
	
/**
	 * Default constructor to create a empty message
	 */
	public MediaBrowser_ListState()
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
	public MediaBrowser_ListState(DataObject dataObject)
	{
		super();
		// There is no null check here. A null tree throws NullPointerException at setUrl. The tree
		// is shared, not copied.
		this.dataObject = dataObject;
		dataObject.setUrl("MediaBrowser_ListState");
	}

	/**
	 * Method to initialize the fields of the message
	 */
	public final void initFields()
	{

		// Create dataObject
		DataObject current_root = (this.dataObject = new DataObject("MediaBrowser_ListState"));

		// Create the elements for the object
		TextHelper2.addObjectElement("PageSize", null, 0, current_root);

		TextHelper2.addObjectElement("ListSize", null, 0, current_root);

		TextHelper2.addObjectElement("ModCount", null, 0, current_root);
		// State uses 4 like the enumerated elements in MediaBrowser_Entry, while the numeric
		// fields use 0.
		TextHelper2.addObjectElement("State", null, 4, current_root);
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
	 * Method to get the ListSize element
	 * 
	 */
	public Integer getListSize()
	{
		DataElement element = dataObject.findElement("ListSize");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		// Returns null when the element is absent or empty, so unboxing into an int can throw.
		return element.asInteger();
	}

	/**
	 * Method to get the ModCount element
	 * 
	 */
	public Integer getModCount()
	{
		DataElement element = dataObject.findElement("ModCount");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		return element.asInteger();
	}

	/**
	 * Method to get the PageSize element
	 * 
	 */
	public Integer getPageSize()
	{
		DataElement element = dataObject.findElement("PageSize");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		return element.asInteger();
	}

	/**
	 * Method to get the State element
	 * 
	 */
	public StateEnumeration getState()
	{
		StateEnumeration returnValue = null;
		DataElement element = dataObject.findElement("State");
		if (element == null) {
			return null;
		}
		if (!element.hasValue()) {
			return null;
		}
		// The accepted strings are "Ready", "Loading" and "NoData", matched exactly. Anything
		// else, or a null string, throws below.
		String value = element.asString();
		if (value != null) {
			if (value.equals("Ready")) {
				returnValue = StateEnumeration.READY;
			} else if (value.equals("Loading")) {
				returnValue = StateEnumeration.LOADING;
			} else if (value.equals("NoData")) {
				returnValue = StateEnumeration.NO_DATA;
			}
		}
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
		MediaBrowser_ListState other = (MediaBrowser_ListState) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	/**
	 * Method to check if object has ListSize element
	 * 
	 */
	public boolean hasListSize()
	{
		DataElement element = dataObject.findElement("ListSize");

		if (element == null) {
			return false;
		}
		if (!element.hasValue()) {
			return false;
		}
		return true;
	}

	/**
	 * Method to check if object has ModCount element
	 * 
	 */
	public boolean hasModCount()
	{
		DataElement element = dataObject.findElement("ModCount");

		if (element == null) {
			return false;
		}
		if (!element.hasValue()) {
			return false;
		}
		return true;
	}

	/**
	 * Method to check if object has PageSize element
	 * 
	 */
	public boolean hasPageSize()
	{
		DataElement element = dataObject.findElement("PageSize");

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
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	/**
	 * Method to check if object has State element
	 * 
	 */
	public boolean hasState()
	{
		DataElement element = dataObject.findElement("State");

		if (element == null) {
			return false;
		}
		if (!element.hasValue()) {
			return false;
		}
		return true;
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

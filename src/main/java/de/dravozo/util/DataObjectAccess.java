package de.dravozo.util;

import de.dravozo.DataObject;

/**
 * Encapsulation of the provider of a data object
 */
public interface DataObjectAccess
{

    /**
     * Returns the DataObject
     * @return data object
     */
    public DataObject getDataObject();

}

/*
 * Wraps a DataObject named Radio_FrequencyRanges with two elements, AM and FM, both registered
 * with null values. The nested enums list the constants for each range, but the class has no
 * getter or setter that maps them to stored values, so the elements are reached through
 * getDataObject. equals, hashCode and toString delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_FrequencyRanges implements DataObjectAccess
{
    public DataObject dataObject;

    public Radio_FrequencyRanges()
    {
        initialize();
    }

    /**
     * Requires a non-null argument, because setUrl is called on it unchecked. The object is kept
     * by reference, not copied.
     */
    public Radio_FrequencyRanges(
            DataObject dataObject
    )
    {
        this.dataObject = dataObject;
        dataObject.setUrl("Radio_FrequencyRanges");
    }

    /**
     * Returns the internal data object containing all data.
     * @return the data object
     */
    @Override
    public DataObject getDataObject()
    {
        return dataObject;
    }

    /**
     * Both elements are registered with null values and 4, the same arguments Radio_Band passes
     * for its enum-valued Band_Type.
     */
    public final void initialize()
    {
        dataObject = new DataObject("Radio_FrequencyRanges");

        TextHelper2.addObjectElement("AM", null, 4, dataObject); //$NON-NLS-1$
        TextHelper2.addObjectElement("FM", null, 4, dataObject); //$NON-NLS-1$
    }

    /**
     * Equality depends only on dataObject; two null fields count as equal.
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final Radio_FrequencyRanges other = (Radio_FrequencyRanges) obj;
        if (dataObject == null)
        {
            return other.dataObject == null;
        }
        return dataObject.equals(other.dataObject);
    }

    /**
     * Hashes the field that equals compares; a null field gives 31.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    /**
     * @return the string representation of the requested object.
     * @see DataObject#toString()
     */
    @Override
    public String toString()
    {
        if (dataObject == null)
        {
            return super.toString();
        }
        return dataObject.toString();
    }

    /**
     * Six constants. The first three and NO_DATA also appear in FMEnumeration; A_U_S and E_U
     * appear only here.
     */
    public enum AMEnumeration
    {
        E_U_R_D_W,
        N_A_R,
        J_P,
        A_U_S,
        E_U,
        NO_DATA,
    }

    /**
     * Shares E_U_R_D_W, N_A_R, J_P and NO_DATA with AMEnumeration, and adds K_O_R and C_N in place
     * of A_U_S and E_U.
     */
    public enum FMEnumeration
    {
        E_U_R_D_W,
        N_A_R,
        J_P,
        K_O_R,
        C_N,
        NO_DATA,
    }
}

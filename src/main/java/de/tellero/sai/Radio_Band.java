/*
 * Wraps a DataObject named Radio_Band and reads and writes its one Band_Type element as a
 * Band_TypeEnumeration. setBand turns a constant into a string literal and getBand maps that
 * literal back, so each of the eight constants round-trips through exactly one literal. The
 * accessors and hasBand all work on the dataObject field, which both constructors fill. equals,
 * hashCode and toString delegate to that same field.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_Band implements DataObjectAccess
{
    /**
     * The field is public and can be reassigned from outside. equals, hashCode and toString allow
     * for it being null, but the accessors call findElement on it and would throw
     * NullPointerException.
     */
    public DataObject dataObject;

    /**
     * Each constant matches one stored literal in getBand and setBand, for example S_D_A_R_S with
     * "SDARS" and WEB with "Web". NO_DATA is a stored value of its own and is not the same as an
     * absent element.
     */
    public enum Band_TypeEnumeration
    {
        A_M,
        F_M,
        D_A_B,
        S_D_A_R_S,
        D_M_B,
        NO_DATA,
        U_S_L,
        WEB,
    }

    public Radio_Band()
    {
        initialize();
    }

    /**
     * A null argument falls back to a fresh object from initialize. Otherwise the caller's object
     * is kept by reference, not copied, and setUrl is applied to it in place, so the caller sees
     * that change too.
     */
    public Radio_Band(
            DataObject dataObject
    )
    {
        if (dataObject == null)
        {
            initialize();
        }
        else
        {
            this.dataObject = dataObject;
            dataObject.setUrl("Radio_Band");
        }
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
     *
     * @return the value of the element or <code>null</code> if not present
     */
    public Band_TypeEnumeration getBand()
    {
        // Null is returned when the element is absent or fails its hasValue() check. That case is
        // distinct from NO_DATA.
        final var element = dataObject.findElement("Band_Type"); //$NON-NLS-1$
        if ((element != null) && element.hasValue())
        {
            final var literal = element.asString();

            // Starts null, so a null literal or one that matches no branch reaches the throw
            // below.
            Band_TypeEnumeration result = null;
            if (literal != null)
            {
                // String.equals is case-sensitive: "FM" yields F_M, while "fm" matches nothing and
                // throws.
                if (literal.equals("AM")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.A_M;
                }
                else if (literal.equals("FM")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.F_M;
                }
                else if (literal.equals("DAB")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.D_A_B;
                }
                else if (literal.equals("SDARS")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.S_D_A_R_S;
                }
                else if (literal.equals("DMB")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.D_M_B;
                }
                else if (literal.equals("noData")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.NO_DATA;
                }
                else if (literal.equals("USL")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.U_S_L;
                }
                else if (literal.equals("Web")) //$NON-NLS-1$
                {
                    result = Band_TypeEnumeration.WEB;
                }
            }

            if (result == null)
            {
                throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", literal)); //$NON-NLS-1$
            }

            return result;
        }
        return null;
    }

    public void setBand(
            Band_TypeEnumeration value
    )
    throws
            IllegalArgumentException
    {

        final String literal;
        // A null value throws NullPointerException at this switch before the default branch is
        // reached, so null cannot clear the element.
        switch (value)
        {
            case A_M:
            {
                literal = "AM"; //$NON-NLS-1$
                break;
            }
            case F_M:
            {
                literal = "FM"; //$NON-NLS-1$
                break;
            }
            case D_A_B:
            {
                literal = "DAB"; //$NON-NLS-1$
                break;
            }
            case S_D_A_R_S:
            {
                literal = "SDARS"; //$NON-NLS-1$
                break;
            }
            case D_M_B:
            {
                literal = "DMB"; //$NON-NLS-1$
                break;
            }
            case NO_DATA:
            {
                literal = "noData"; //$NON-NLS-1$
                break;
            }
            case U_S_L:
            {
                literal = "USL"; //$NON-NLS-1$
                break;
            }
            case WEB:
            {
                literal = "Web"; //$NON-NLS-1$
                break;
            }
            // Only reachable if a constant is added to the enum without a case here, because all
            // eight current constants have one.
            default:
            {
                throw new IllegalArgumentException("Invalid enumeration value for Band_Type"); //$NON-NLS-1$
            }
        }

        // An existing element is updated in place. Otherwise a new string element is added with 4,
        // the same number initialize passes for Band_Type. Example: setBand(D_A_B) stores "DAB",
        // and getBand then returns D_A_B.
        if (dataObject.findElement("Band_Type") == null) //$NON-NLS-1$
        {
            TextHelper2.addStringElement("Band_Type", literal, 4, dataObject); //$NON-NLS-1$
        }
        else
        {
            dataObject.findElement("Band_Type").setValue(literal); //$NON-NLS-1$
        }
    }

    /**
     *
     * @return <code>true</code> if the element exists, <code>false</code> otherwise
     */
    public boolean hasBand()
    {
        final var element = dataObject.findElement("Band_Type"); //$NON-NLS-1$
        return (element != null) && element.hasValue();
    }

    /**
     * Replaces dataObject with a new one holding Band_Type with a null value, so calling it later
     * discards any data held before. It is final, so subclasses cannot override a method the
     * constructors call.
     */
    public final void initialize()
    {
        dataObject = new DataObject("Radio_Band");

        TextHelper2.addObjectElement("Band_Type", null, 4, dataObject); //$NON-NLS-1$
    }

    /**
     * Two instances are equal when both fields are null or their data objects are equal. The
     * getClass check keeps subclasses unequal to this class.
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
        final Radio_Band other = (Radio_Band) obj;
        if (dataObject == null)
        {
            return other.dataObject == null;
        }
        return dataObject.equals(other.dataObject);
    }

    /**
     * Hashes only dataObject, which keeps it consistent with equals. A null field gives 31 * 1 + 0
     * = 31.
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
        // Uses Object.toString only when the field is null.
        if (dataObject == null)
        {
            return super.toString();
        }
        return dataObject.toString();
    }
}

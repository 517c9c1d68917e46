/*
 * Extends Date with a fixed time zone offset in milliseconds, kept beside the UTC instant.
 * Equality and hashing combine the instant from Date with this offset.
 */
package de.dravozo.util;

import java.util.Date;
import java.util.TimeZone;

/**
 * A {@link Date} that also carries a time zone offset.
 */
public class DateTZ extends Date
{

    /** time zone offset in milliseconds */
    public final int offset;

    public DateTZ()
    {
        super();
        // Uses the default zone's offset at this instant, so daylight saving time is included.
        offset = TimeZone.getDefault().getOffset(getTime());
    }

    public DateTZ(final long date, final int offset)
    {
        super(date);
        this.offset = offset;
    }


    /* (non-Javadoc)
     * @see java.util.Date#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
            return true;
        // Date.equals requires the same millisecond instant, so equal values must match both
        // instant and offset.
        if (!super.equals(obj))
            return false;
        if (!(obj instanceof DateTZ))
            return false;
        final DateTZ other = (DateTZ) obj;
        if (offset != other.offset)
            return false;
        return true;
    }

    /* (non-Javadoc)
     * @see java.util.Date#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + offset;
        return result;
    }

}

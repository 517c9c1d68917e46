/*
 * Provides the shared fields and value semantics for DravozoType implementations: a key, a name
 * and a length set once by the constructor. Equality and hashing both depend on exactly these
 * three fields, so subclasses inherit consistent equals and hashCode without adding their own.
 */
package de.dravozo.types.impl;

import de.dravozo.types.DravozoType;

/**
 * Abstract base class for classes that implement the interface {@link DravozoType}.
 */
public abstract class AbstractType implements DravozoType
{

    /** identifier for this DravozoType */
    public String key;
    /** name of this DravozoType */
    public final String name;
    /** maximum or fixed size of the value */
    public int length;

    /**
     * Stores key, length and name as given without checking them; null key or name is allowed and
     * handled by equals and hashCode.
     */
    public AbstractType(String key, String name, boolean lengthFixed, int length) throws IllegalArgumentException
    {
        this.key = key;
        this.length = length;
        this.name= name;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing runtime classes means two different subclasses are never equal, even with
        // identical key, name and length.
        if (getClass() != obj.getClass())
            return false;
        AbstractType other = (AbstractType) obj;
        if (name == null)
        {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (key == null)
        {
            if (other.key != null)
                return false;
        } else if (!key.equals(other.key))
            return false;
        if (length != other.length)
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes the same fields that equals compares; e.g. null name, null key and length 5 give
        // 31*(31*1+0)+0 = 961, then 961*31+5 = 29796. Because key and length are mutable, changing
        // them after insertion into a hash set changes the hash.
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + length;
        return result;
    }

}

/*
 * Gives subclasses value equality on name and version. Objects are equal only when their runtime
 * classes are the same and both fields are equal, with two nulls counting as equal. hashCode
 * combines the same two fields, so equal objects hash alike; for example, with both fields null
 * the hash is 31*(31*1+0)+0 = 961.
 */
package de.dravozo;

public abstract class AbstractInterface {

    public String name;
    public String version;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing runtime classes, not instanceof, keeps two different subclasses with the same
        // name and version unequal.
        if (getClass() != obj.getClass())
            return false;
        AbstractInterface other = (AbstractInterface) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (version == null) {
            if (other.version != null)
                return false;
        } else if (!version.equals(other.version))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        return result;
    }
}

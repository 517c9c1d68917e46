/*
 * Wraps a DataObject named tankLevelPrimary with two fields, state and level. The no-argument
 * constructor builds it through defineFields, and the other constructor adopts an existing object
 * and sets its url to that name. Equality, hashing and text all follow the wrapped object alone.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TankLevelPrimary implements DataObjectAccess
{
    public DataObject do_;
    
    public TankLevelPrimary()
    {
        defineFields();
    }
    
    /**
     * Keeps the caller's object rather than a copy; a null argument throws NullPointerException at
     * setUrl.
     */
    public TankLevelPrimary(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("tankLevelPrimary");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    /**
     * Each call replaces do_ with a new object, dropping any earlier values.
     */
    public final void defineFields()
    {
        do_ = new DataObject("tankLevelPrimary");
        /// The state of the level.
        /// 0: invalid
        /// 1: valid 
        /// 2: maximum
        /// 3: notCalculated
        /// 4: initial
        /// 5: noData
        TextHelper2.addObjectElement("state", null, 4, do_);
        /// The tank level.
        TextHelper2.addObjectElement("level", null, 7, do_);
    }
    
    /**
     * Ordinals match the state codes above, e.g. NOT_CALCULATED.ordinal() is 3.
     */
    public enum StateEnumeration {
        INVALID,
        VALID,
        MAXIMUM,
        NOT_CALCULATED,
        INITIAL,
        NO_DATA
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TankLevelPrimary other = (TankLevelPrimary) obj;
        if (do_ == null) {
            if (other.do_ != null)
                return false;
        } else if (!do_.equals(other.do_))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 plus the wrapped object's hash, or 31 when do_ is null.
        result = prime * result + ((do_ == null) ? 0 : do_.hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        if(do_ == null)
            return super.toString();
        else
            return do_.toString();
    }
};

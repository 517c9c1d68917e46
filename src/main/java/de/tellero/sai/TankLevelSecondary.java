/*
 * Wraps a DataObject named tankLevelSecondary that holds a state code and a level. A fresh
 * instance gets its object from defineFields, while the wrapping constructor takes one in and sets
 * its url to the same name. equals, hashCode and toString depend only on that object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TankLevelSecondary implements DataObjectAccess
{
    public DataObject do_;
    
    public TankLevelSecondary()
    {
        defineFields();
    }
    
    /**
     * Shares the passed object, so later changes through either reference show in both; a null
     * argument fails at setUrl.
     */
    public TankLevelSecondary(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("tankLevelSecondary");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    public final void defineFields()
    {
        do_ = new DataObject("tankLevelSecondary");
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
     * Declaration order fixes the ordinals to the codes above: INVALID is 0 and NO_DATA is 5.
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
        // Requires the exact same class, so subclass instances compare unequal.
        if (getClass() != obj.getClass())
            return false;
        TankLevelSecondary other = (TankLevelSecondary) obj;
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

/*
 * Wraps a DataObject named totalDistance with a distance value and a unit code. The no-argument
 * constructor creates and fills the object, and the other constructor adopts one and sets its url
 * to that name. Comparison, hashing and text output defer to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TotalDistance implements DataObjectAccess
{
    public DataObject do_;
    
    public TotalDistance()
    {
        defineFields();
    }
    
    /**
     * Does not call defineFields, so the adopted object keeps whatever elements it already has.
     */
    public TotalDistance(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("totalDistance");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    public final void defineFields()
    {
        do_ = new DataObject("totalDistance");
        TextHelper2.addObjectElement("distanceValue", null, 0, do_);
        TextHelper2.addObjectElement("unit", null, 4, do_);
    }
    
    /**
     * KM has ordinal 0 and MI ordinal 1, set by declaration order.
     */
    public enum UnitEnumeration {
        KM    ,
        MI    
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TotalDistance other = (TotalDistance) obj;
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
        // Falls back to Object.toString when nothing is wrapped.
        if(do_ == null)
            return super.toString();
        else
            return do_.toString();
    }
};

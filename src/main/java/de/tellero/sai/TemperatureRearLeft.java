/*
 * Wraps a DataObject named temperatureRearLeft with a value field and a unit code. The default
 * constructor populates a new object via defineFields, and the second constructor wraps a given
 * object and sets its url to that name. Equality checks, hashing and printing all defer to the
 * wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TemperatureRearLeft implements DataObjectAccess
{
    public DataObject do_;
    
    public TemperatureRearLeft()
    {
        defineFields();
    }
    
    public TemperatureRearLeft(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("temperatureRearLeft");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    public final void defineFields()
    {
        // Calling this after the wrapping constructor discards the adopted object.
        do_ = new DataObject("temperatureRearLeft");
        /// Rear left temperature.
        TextHelper2.addObjectElement("value", null, 0, do_);
        /// 0: °C
        /// 1: °F
        TextHelper2.addObjectElement("unit", null, 4, do_);
    }
    
    /**
     * _C has ordinal 0 and _F ordinal 1, matching the unit codes above.
     */
    public enum UnitEnumeration {
        _C    ,
        _F    
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TemperatureRearLeft other = (TemperatureRearLeft) obj;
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
        // With no wrapped object, falls back to Object's class-and-hash form.
        if(do_ == null)
            return super.toString();
        else
            return do_.toString();
    }
};

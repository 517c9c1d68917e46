/*
 * Holds the rear right temperature in a wrapped DataObject named temperatureRearRight, with a
 * value and a unit code. Instances come either from defineFields, which creates the object, or
 * from a constructor that wraps one passed in and stamps its url with that name. All comparison
 * and printing delegate to that object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TemperatureRearRight implements DataObjectAccess
{
    /**
     * Public and reassignable; since equals and hashCode read it, changing it alters both results.
     */
    public DataObject do_;
    
    public TemperatureRearRight()
    {
        defineFields();
    }
    
    public TemperatureRearRight(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("temperatureRearRight");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    public final void defineFields()
    {
        do_ = new DataObject("temperatureRearRight");
        /// Rear right temperature.
        TextHelper2.addObjectElement("value", null, 0, do_);
        /// 0: °C
        /// 1: °F
        TextHelper2.addObjectElement("unit", null, 4, do_);
    }
    
    /**
     * Keep this order: ordinals 0 and 1 line up with °C and °F in defineFields.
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
        TemperatureRearRight other = (TemperatureRearRight) obj;
        // Two wrappers whose objects are both null count as equal.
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

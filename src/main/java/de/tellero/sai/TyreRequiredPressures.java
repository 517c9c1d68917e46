package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Required pressures, with the same five-wheel and unit layout as TyrePressures, under the name
 * "tyreRequiredPressures".
 */
public class TyreRequiredPressures implements DataObjectAccess
{
    public DataObject do_;
    
    public TyreRequiredPressures()
    {
        defineFields();
    }
    
    public TyreRequiredPressures(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("tyreRequiredPressures");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    /**
     * This is final because the no-argument constructor calls it, and an override would run before
     * subclass state exists.
     */
    public final void defineFields()
    {
        do_ = new DataObject("tyreRequiredPressures");
        /// The required pressure for front left wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureFrontLeft", null, 0, do_);
        /// The required pressure for front right wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureFrontRight", null, 0, do_);
        /// The required pressure for rear left wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureRearLeft", null, 0, do_);
        /// The required pressure for rear right wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureRearRight", null, 0, do_);
        /// The required pressure for spare wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureSpareWheel", null, 0, do_);
        /// 0: bar
        /// 1: psi
        /// 2: kPa
        /// 3: noData
        TextHelper2.addObjectElement("pressureUnit", null, 4, do_);
    }
    
    /**
     * This enum has the same constants as TyrePressures.PressureUnitEnumeration, but the two types
     * are distinct. Compare by ordinal or name when mixing them. Ordinals BAR 0 to NO_DATA 3 match
     * the pressureUnit codes.
     */
    public enum PressureUnitEnumeration {
        BAR   ,
        PSI   ,
        K_PA  ,
        NO_DATA
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // This compares exact classes, so an instance is never equal to a TyrePressures even when
        // the contents look alike.
        if (getClass() != obj.getClass())
            return false;
        TyreRequiredPressures other = (TyreRequiredPressures) obj;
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
        // The result is 31 + do_.hashCode(): a hash of 10 gives 41, and a null do_ gives 31.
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

package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Five tyre pressures in one "tyrePressures" DataObject. All five are read in the single
 * pressureUnit field.
 */
public class TyrePressures implements DataObjectAccess
{
    public DataObject do_;
    
    public TyrePressures()
    {
        defineFields();
    }
    
    /**
     * The object is kept by reference, so changes made through either reference are seen by both.
     * A null argument throws NullPointerException at the f call.
     */
    public TyrePressures(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("tyrePressures");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    public final void defineFields()
    {
        // One unit field covers all five pressures, so changing pressureUnit reinterprets every
        // pressure value at once.
        do_ = new DataObject("tyrePressures");
        /// The pressure for front left wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureFrontLeft", null, 0, do_);
        /// The pressure for front right wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureFrontRight", null, 0, do_);
        /// The pressure for rear left wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureRearLeft", null, 0, do_);
        /// The pressure for rear right wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureRearRight", null, 0, do_);
        /// The pressure for spare wheel is coded in the numeric data value. The unit of the data value is coded in field pressureUnit.
        TextHelper2.addObjectElement("pressureSpareWheel", null, 0, do_);
        /// 0: bar
        /// 1: psi
        /// 2: kPa
        /// 3: noData
        TextHelper2.addObjectElement("pressureUnit", null, 4, do_);
    }
    
    /**
     * Ordinals follow the pressureUnit codes: BAR 0, PSI 1, K_PA 2, NO_DATA 3. Insert new
     * constants only where their codes put them.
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
        // This compares exact classes, so a TyreRequiredPressures instance is never equal to this.
        if (getClass() != obj.getClass())
            return false;
        TyrePressures other = (TyrePressures) obj;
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
    
    /**
     * If do_ is null, this falls back to Object.toString.
     */
    @Override
    public String toString() {
        if(do_ == null)
            return super.toString();
        else
            return do_.toString();
    }
};

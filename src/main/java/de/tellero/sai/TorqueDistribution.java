/*
 * Wraps a DataObject named torqueDistribution that carries one element per wheel: front left,
 * front right, rear left and rear right. A new instance populates its object through defineFields,
 * while wrapping an existing object sets that object's url to the same name. equals, hashCode and
 * toString reflect only the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class TorqueDistribution implements DataObjectAccess
{
    public DataObject do_;
    
    public TorqueDistribution()
    {
        defineFields();
    }
    
    public TorqueDistribution(DataObject do_)
    {
        this.do_ = do_;
        do_.setUrl("torqueDistribution");        
    }
    
    @Override
    public DataObject getDataObject()
    {
        return do_;
    }
    
    /**
     * All four wheel elements are registered with identical arguments apart from their names.
     */
    public final void defineFields()
    {
        do_ = new DataObject("torqueDistribution");
        TextHelper2.addObjectElement("frontLeft", null, 0, do_);
        TextHelper2.addObjectElement("frontRight", null, 0, do_);
        TextHelper2.addObjectElement("rearLeft", null, 0, do_);
        TextHelper2.addObjectElement("rearRight", null, 0, do_);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // The cast cannot fail because the class check above already matched.
        TorqueDistribution other = (TorqueDistribution) obj;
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
        // 31 times 1 plus the object's hash, or 31 if do_ is null.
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

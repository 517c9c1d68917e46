/*
 * Wraps one public DataObject named "cycleConsumptionPrimary" and exposes it through
 * DataObjectAccess. The no-argument constructor builds a fresh object with value, state and unit
 * elements. The other constructor adopts the caller's object and only sets its url. Equality,
 * hashing and text delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

@SuppressWarnings("unused")
public class CycleConsumptionPrimary implements DataObjectAccess {

    public DataObject dataObject;

    /**
     * Ordinals follow declaration order, from INVALID at 0 to NO_DATA at 5.
     */
    public enum StateEnumeration {
    	INVALID,
    	VALID,
    	MAXIMUM,
    	NOT_CALCULATED,
    	INITIAL,
    	NO_DATA, 
    }
    
    /**
     * Ordinals run from L_100KM at 0 to NO_DATA at 21.
     */
    public enum UnitEnumeration {
    	L_100KM,
    	KM_L,
    	L_H,
    	MPG_U_K,
    	MPG_U_S,
    	GAL_H,
    	KG_100KM,
    	KM_KG,
    	KG_H,
    	M3_100KM,
    	KM_M3,
    	M3_H,
    	MI_LBS,
    	LBS_H,
    	MI_YD3,
    	YD3_H,
    	K_WH_100KM,
    	KM_K_WH,
    	K_WH_MI,
    	MI_K_WH,
    	K_W,
    	NO_DATA, 
    }
    
    public CycleConsumptionPrimary() {
    	initialize();
    }
    
    /**
     * Constructor to hand over DataObject
     * 
     * @param dataObject
     *            root DataObject Element
     */	
    public CycleConsumptionPrimary(DataObject dataObject) {
    	// Only the reference is kept, so the caller and this wrapper share one object; null throws
    	// NullPointerException at setUrl.
    	this.dataObject=dataObject;
    	this.dataObject.setUrl("cycleConsumptionPrimary");
    }
    
    @Override
    public DataObject getDataObject() {
    	return this.dataObject;
    }
        
    /**
     * Discards any held object, including one adopted through the constructor; final ensures the
     * constructor always runs this body.
     */
    public final void initialize() {
    	dataObject = new DataObject("cycleConsumptionPrimary");

		TextHelper2.addObjectElement("value", null, 0, dataObject);
		TextHelper2.addObjectElement("state", null, 4, dataObject);
		TextHelper2.addObjectElement("unit", null, 4, dataObject);
    }
    				
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so subclasses never compare equal.
		if (getClass() != obj.getClass())
			return false;
		CycleConsumptionPrimary that = (CycleConsumptionPrimary) obj;
		if (dataObject == null) {
			if (that.dataObject != null)
				return false;
		} else if (!dataObject.equals(that.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Gives 31 for a null dataObject, otherwise 31 plus its hash, consistent with equals when
		// DataObject's own equals and hashCode agree.
		result = prime * result
				+ ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}		
    
    public String toString() {
        // A null public field makes this return Object's default text.
        if (dataObject == null) {
            return super.toString();
        } else {
            return dataObject.toString();
        }
    }
}

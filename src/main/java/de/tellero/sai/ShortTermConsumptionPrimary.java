/*
 * Wraps a DataObject named "shortTermConsumptionPrimary" that holds value, state and unit
 * elements, and adds typed reads on top of it. getValue and getUnit look their element up by name
 * on every call. They return null when the element is missing or has no value, and convert it
 * otherwise. hasValue and hasUnit apply the same presence test, so a caller can check before
 * reading. getUnit turns the unit text into a UnitEnumeration constant by exact comparison and
 * throws on text it does not know. Equality, hashing and text delegate to the wrapped object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class ShortTermConsumptionPrimary implements DataObjectAccess {
    public DataObject dataObject;

    public ShortTermConsumptionPrimary() {
        initialize();
    }

    /**
     * Null is not accepted, since setUrl is called on it at once. The caller's instance is stored
     * and renamed.
     */
    public ShortTermConsumptionPrimary(final DataObject dataObject) {
        this.dataObject = dataObject;
        dataObject.setUrl("shortTermConsumptionPrimary");
    }

    @Override
    public DataObject getDataObject() {
        return dataObject;
    }

    /**
     * Unit of the current primary short-term consumption, or null if the
     * element has no value.
     *
     * @throws IllegalArgumentException if the value is not a known unit
     */
    public ShortTermConsumptionPrimary.UnitEnumeration getUnit() {
        UnitEnumeration result = null;
        // Looked up on every call, so changes made to the data object after construction show up
        // here.
        final DataElement element = dataObject.findElement("unit");
        // A missing element and an element without a value both give null. That is different from
        // NO_DATA, which comes only from the text "noData".
        if ((element != null) && element.hasValue()) {
            final String enumerationValueName = element.asString();
            if (enumerationValueName != null) {
                // Matching is exact and case-sensitive: "mpg_UK" gives MPG_U_K, but "MPG_UK" or
                // "l/100KM" match no branch and end at the exception below.
                if (enumerationValueName.equals("l/100km")) {
                    result = UnitEnumeration.L_100KM;
                } else if (enumerationValueName.equals("km/l")) {
                    result = UnitEnumeration.KM_L;
                } else if (enumerationValueName.equals("l/h")) {
                    result = UnitEnumeration.L_H;
                } else if (enumerationValueName.equals("mpg_UK")) {
                    result = UnitEnumeration.MPG_U_K;
                } else if (enumerationValueName.equals("mpg_US")) {
                    result = UnitEnumeration.MPG_U_S;
                } else if (enumerationValueName.equals("gal/h")) {
                    result = UnitEnumeration.GAL_H;
                } else if (enumerationValueName.equals("kg/100km")) {
                    result = UnitEnumeration.KG_100KM;
                } else if (enumerationValueName.equals("km/kg")) {
                    result = UnitEnumeration.KM_KG;
                } else if (enumerationValueName.equals("kg/h")) {
                    result = UnitEnumeration.KG_H;
                } else if (enumerationValueName.equals("m3/100km")) {
                    result = UnitEnumeration.M3_100KM;
                } else if (enumerationValueName.equals("km/m3")) {
                    result = UnitEnumeration.KM_M3;
                } else if (enumerationValueName.equals("m3/h")) {
                    result = UnitEnumeration.M3_H;
                } else if (enumerationValueName.equals("mi/lbs")) {
                    result = UnitEnumeration.MI_LBS;
                } else if (enumerationValueName.equals("lbs/h")) {
                    result = UnitEnumeration.LBS_H;
                } else if (enumerationValueName.equals("mi/yd3")) {
                    result = UnitEnumeration.MI_YD3;
                } else if (enumerationValueName.equals("yd3/h")) {
                    result = UnitEnumeration.YD3_H;
                } else if (enumerationValueName.equals("kWh/100km")) {
                    result = UnitEnumeration.K_WH_100KM;
                } else if (enumerationValueName.equals("km/kWh")) {
                    result = UnitEnumeration.KM_K_WH;
                } else if (enumerationValueName.equals("kWh/mi")) {
                    result = UnitEnumeration.K_WH_MI;
                } else if (enumerationValueName.equals("mi/kWh")) {
                    result = UnitEnumeration.MI_K_WH;
                } else if (enumerationValueName.equals("kW")) {
                    result = UnitEnumeration.K_W;
                } else if (enumerationValueName.equals("noData")) {
                    result = UnitEnumeration.NO_DATA;
                }
            }
            // Reached both when asString returned null and when the text matched no branch. An
            // element without a value skips this block and yields null.
            if (result == null) {
                throw new IllegalArgumentException(TextHelper2.concat("Illegal enumeration value present: ", enumerationValueName));
            }
        }
        return result;
    }

    /**
     * Value of the current primary short-term consumption, or null if the
     * element has no value.
     */
    public Double getValue() {
        // Uses the same lookup and presence test as getUnit. The state element is not consulted,
        // so a value is returned whatever state is stored.
        final DataElement element = dataObject.findElement("value");
        if ((element != null) && element.hasValue()) {
            return element.asDouble();
        }
        return null;
    }

    /**
     * Whether the unit element is present and has a value.
     */
    public boolean hasUnit() {
        final DataElement element = dataObject.findElement("unit");
        // This is the same test getUnit applies before converting. When it is false, getUnit
        // returns null. When it is true, getUnit can still throw if the text is not a known unit.
        return (element != null) && element.hasValue();
    }

    /**
     * Whether the value element is present and has a value.
     */
    public boolean hasValue() {
        final DataElement element = dataObject.findElement("value");
        // When this is false, getValue returns null without calling asDouble.
        return (element != null) && element.hasValue();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ShortTermConsumptionPrimary other = (ShortTermConsumptionPrimary) obj;
        if (dataObject == null) {
            if (other.dataObject != null)
                return false;
        } else if (!dataObject.equals(other.dataObject))
            return false;
        return true;
    }

    /**
     * Creates the three elements that the getters and has-methods find by name. If a name here
     * differs from the one in a lookup, that lookup reports the element as absent. Each call
     * replaces the held object.
     */
    public final void initialize() {
        dataObject = new DataObject("shortTermConsumptionPrimary");
        TextHelper2.addObjectElement("value", null, 0, dataObject);
        TextHelper2.addObjectElement("state", null, 4, dataObject);
        TextHelper2.addObjectElement("unit", null, 4, dataObject);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null data object gives 31. Otherwise the result is 31 plus the data object's hash,
        // matching how equals compares.
        result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Object's default text is used only when dataObject is null.
        return dataObject == null ? super.toString() : dataObject.toString();
    }

    /**
     * Units of the short-term consumption.
     */
    public enum UnitEnumeration {
        /**
         * l/100km
         */
        L_100KM,

        /**
         * km/l
         */
        KM_L,

        /**
         * l/h
         */
        L_H,

        /**
         * mpg_UK
         */
        MPG_U_K,

        /**
         * mpg_US
         */
        MPG_U_S,

        /**
         * gal/h
         */
        GAL_H,

        /**
         * kg/100km
         */
        KG_100KM,

        /**
         * km/kg
         */
        KM_KG,

        /**
         * kg/h
         */
        KG_H,

        /**
         * m3/100km
         */
        M3_100KM,

        /**
         * km/m3
         */
        KM_M3,

        /**
         * m3/h
         */
        M3_H,

        /**
         * mi/lbs
         */
        MI_LBS,

        /**
         * lbs/h
         */
        LBS_H,

        /**
         * mi/yd3
         */
        MI_YD3,

        /**
         * yd3/h
         */
        YD3_H,

        /**
         * kWh/100km
         */
        K_WH_100KM,

        /**
         * km/kWh
         */
        KM_K_WH,

        /**
         * kWh/mi
         */
        K_WH_MI,

        /**
         * mi/kWh
         */
        MI_K_WH,

        /**
         * kW
         */
        K_W,

        /**
         * noData
         */
        NO_DATA
    }

    /**
     * States of the short-term consumption value.
     */
    public enum StateEnumeration {
        /**
         * The declaration order fixes the ordinals, from INVALID at 0 to NO_DATA at 5. Reordering
         * these constants changes any stored or compared ordinal.
         */
        INVALID,

        VALID,

        MAXIMUM,

        NOT_CALCULATED,

        INITIAL,

        NO_DATA
    }

}

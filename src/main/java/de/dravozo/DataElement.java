/*
 * A named value whose integer type code, fixed at construction, decides which Java class the value
 * must have and which as accessor may read it. setValue is the one write path: it converts some
 * inputs, stores the value and sets state to 1, or to 0 when the value is null, or to -1 on a
 * ClassCastException. Every accessor first calls checkValue, so reads fail with
 * NullPointerException unless the value is non-null and state is 1. They then fail with
 * ClassCastException when the type code does not match. equals and hashCode use only name, state
 * and value.
 */
package de.dravozo;

import de.dravozo.markup.DravozoElementFactory;
import de.dravozo.util.DateTZ;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XSDate;

import java.util.Date;
import java.util.TimeZone;

public class DataElement {

    public String name;
    public Object value = null;
    /**
     * The state code, printed by toString as -1 error, 0 nodata and 1 ok; only 1 lets the
     * accessors read the value.
     */
    public int state;
    /**
     * The casts below expect these classes: codes 0 and 7 hold Double, 1 Boolean, 2 and 6
     * DataObject, 3 byte[], 4 and 8 String, 5 DataObjectList, and 9 DateTZ.
     */
    public final int type;
    public String description = null;
    /**
     * When true, setValue throws; nothing in this class sets it.
     */
    public boolean locked = false;


    /**
     * Accepts only type 1. If a value of another class was stored under type 1, the cast itself
     * throws ClassCastException.
     */
    public final Boolean asBoolean() throws ClassCastException {
        this.checkValue();
        if (this.type == 1) {
            return ((Boolean) this.value);
        } else {
            throw new ClassCastException("Value is not an Activity");
        }
    }


    public final byte[] asBinary() throws ClassCastException {
        this.checkValue();
        if (this.type == 3) {
            return ((byte[]) this.value);
        } else {
            throw new ClassCastException("Value is not an ListEntity");
        }
    }

    public final DataObject asDataObject() throws ClassCastException {
        this.checkValue();
        if (this.type != 6 && this.type != 2) {
            throw new ClassCastException("Value is not an ObjectEntity or Alternative");
        } else {
            return ((DataObject) this.value);
        }
    }

    public final DataObjectList asDataObjectList() throws ClassCastException {
        this.checkValue();
        if (this.type == 5) {
            return ((DataObjectList) this.value);
        } else {
            throw new ClassCastException("Value is not an ListEntity");
        }
    }

    /**
     * Both type 0 and type 7 hold Double; for type 0, setValue has already turned Integer and Long
     * into Double.
     */
    public final Double asDouble() throws ClassCastException {
        this.checkValue();
        if (this.type != 0 && this.type != 7) {
            throw new ClassCastException("Value is not an Absolute or Relative");
        } else {
            return ((Double) this.value);
        }
    }

    /**
     * Rounds half away from zero by shifting 0.5 outward and then truncating toward zero: 2.5
     * gives 3, -2.5 gives -3 and -2.4 gives -2. Values outside the int range saturate at
     * Integer.MAX_VALUE or Integer.MIN_VALUE, by Java's rules for converting double to int.
     */
    public final Integer asInteger() throws ClassCastException {
        this.checkValue();
        if (this.type == 0) {
            double v = (Double) this.value;
            return (v < 0) ? new Integer(new Double(v - 0.5d).intValue())
                           : new Integer(new Double(v + 0.5d).intValue())  ;


        } else {
            throw new ClassCastException("Value is not an Absolute");
        }
    }

    /**
     * Types 0 and 7 use Double.toString, so 3 prints as "3.0". Binary values are Base64 encoded
     * and type 9 goes through XSDate.format. Types 2, 5 and 6, and any unknown code, cannot be
     * shown as text and throw.
     */
    public final String asString() throws ClassCastException {
        this.checkValue();
        switch (this.type) {
            case 0:
            case 7:
                return (((Double) this.value).toString());
            case 1:
                return ((Boolean) this.value).toString();

            case 3:
                return Base64.encode((byte[]) this.value);
            case 4:
            case 8:

                return ((String) this.value);
            case 5:
                throw new ClassCastException("Type can not be represented as string");
            case 9:

                return XSDate.format((DateTZ) this.value, 3);
            case 2:
            case 6:
                throw new ClassCastException("Type can not be represented as string");
            default:
                throw new ClassCastException("Type can not be represented as string");

        }
    }

    /**
     * Because every accessor calls this first, a missing value is reported as NullPointerException
     * even when the type also does not match.
     */
    public final void checkValue() throws NullPointerException {
        if (!this.hasValue()) {
            throw new NullPointerException("Can't access value, since value is null or its state"
                    + " is 'nodata' or 'error'");
        }
    }





    /**
     * type, description and locked are ignored, so elements with equal name, state and value are
     * equal even if their type codes differ. A byte[] value is compared by array identity, not by
     * content.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return (true);
        }
        if (o == null) {
            return (false);
        }
        if (getClass() != o.getClass()) {
            return (false);
        }
        DataElement that = (DataElement) o;
        if (this.name == null) {
            if (that.name != null) {
                return (false);
            }
        } else if (!this.name.equals(that.name)) {
            return (false);
        }
        if (this.state != that.state) {
            return (false);
        }
        if (this.value == null) {
            if (that.value != null) {
                return (false);
            }
        } else if (!this.value.equals(that.value)) {
            return (false);
        }
        return (true);
    }



    public final boolean hasValue() {
        // A non-null value left with state 0 or -1, which the five-argument constructor allows,
        // still counts as having no value.
        return ((this.value != null) && (this.state == 1));
    }

    /**
     * Uses the same three fields as equals. For example, name null, state 1 and value null give 31
     * after the first step, 962 after the second and 29822 at the end.
     */
    @Override
    public int hashCode() {
        final int prime = 31 ;
        int result = 1;
        result = (prime * result) + ((this.name == null) ? 0 : this.name.hashCode());
        result = (prime * result) + this.state;
        result = (prime * result) + ((this.value == null) ? 0 : this.value.hashCode());
        return (result);
    }

    public final void setValue(Object value) throws IllegalArgumentException {
        // The lock is checked before anything else, so a locked element keeps both its value and
        // its state.
        if (this.locked) {
            throw new IllegalArgumentException("The data element is locked (immutable).");
        } else {
            try {
                // Passing null clears the element to the nodata state rather than being rejected.
                if (value == null) {
                    this.value = null;
                    this.state = 0;
                } else {
                    switch (this.type) {
                        case 0:
                            // Type 0 stores Double as it is and widens Integer and Long to Double,
                            // so Integer 5 is stored as 5.0. Any other class throws
                            // IllegalArgumentException, which the catch below does not handle, so
                            // value and state stay as they were.
                            if (value instanceof Double) {
                                this.value = value;
                            } else if (value instanceof Integer) {
                                this.value = new Double(((Integer) value).doubleValue());
                            } else {

                                if ((value instanceof Long))  this.value = Double.valueOf(((Long) value).doubleValue());
                                else throw new IllegalArgumentException("The given Java type"
                                               + " does not match the DRAVOZO type of this element.");
                            }
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            // These types are stored without any class check; a mismatch shows up
                            // only when an accessor casts the value.
                            this.value = value;
                            break;
                        case 9:
                            // A java.util.Date is wrapped in a DateTZ with the default time zone's
                            // offset at that instant; any other object is stored as it is.
                            if (value instanceof Date) {
                                int defoffset = TimeZone.getDefault().getOffset(((Date) value).getTime());
                                this.value = new DateTZ(((Date) value).getTime(), defoffset);
                            } else {
                                this.value = value;
                            }
                            break;
                        default:
                            // An unknown type code throws before state is touched; this
                            // RuntimeException is not caught below.
                            throw new RuntimeException("Illegal member type");
                    }
                    // State becomes 1 only after a value has been stored.
                    this.state = 1;
                }
            } catch (ClassCastException e) {
                // A ClassCastException raised while storing marks the element as an error and
                // comes back as IllegalArgumentException, carrying the cause's message.
                this.state = -1;
                throw new IllegalArgumentException("The given Java type "
                        + "does not match the DRAVOZO type of this element. Root cause: "
                        + e.getMessage());
            }
        }
    }

    @Override
    public final String toString() {
        StringBuffer desc = new StringBuffer(100);
        desc.append("[Element: name=").append(this.name).append(", ");
        desc.append("state=");
        // A state outside -1, 0 and 1 prints nothing after "state=".
        switch (this.state) {
            case -1:

                desc.append("error");
                break;
            case 0:

                desc.append("nodata");
                break;
            case 1:

                desc.append("ok");
                break;
        }
        desc.append(", ");
        desc.append("dravozoType=").append(DravozoElementFactory.typeNames[this.type]);
        desc.append(", ");
        desc.append("val=");
        String sval = "N.A.";
        // Lists and objects use their own toString because asString rejects those types; all other
        // types go through asString.
        if ((this.value != null) && (this.state == 1)) {
            switch (this.type) {
                case 5:
                    sval = ((DataObjectList) this.value).toString();
                    break;
                case 2:
                case 6:
                    sval = ((DataObject) this.value).toString();
                    break;
                default:
                    sval = asString();
            }
        }
        desc.append(sval);
        desc.append("]");
        return desc.toString();
    }

    public DataElement(String name, Object value, int type) {
        this.name = name;
        // type must be set before setValue, which switches on it to decide how to store the value.
        this.type = type;
        this.description = null;
        setValue(value);
    }

    public DataElement(String name, Object value, int type, int state, String description) {
        this.name = name;
        this.type = type;
        this.description = description;
        setValue(value);
        // The given state overwrites the one setValue chose, so a stored value can end up
        // unreadable with state 0 or -1. If setValue throws, construction fails before this line
        // runs.
        this.state = state;
    }


}

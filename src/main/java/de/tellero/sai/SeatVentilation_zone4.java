package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class definition of object SeatVentilation_zone4
 */
public class SeatVentilation_zone4 implements DataObjectAccess {
  /**
   * Public and reassignable; equals, hashCode and toString read it on each call.
   */
  public DataObject dataObject;

  /**
   * Constructor that creates a new DataObject and defines its element fields.
   */
  public SeatVentilation_zone4() {
    // defineFields creates and assigns dataObject, so it stays null until that call returns.
    defineFields();
  }

  /**
   * Constructor that wraps an existing DataObject and sets its name.
   * @param dataObj DataObject to wrap
   */
  public SeatVentilation_zone4(DataObject dataObj) {
    this.dataObject = dataObj;
    // Overwrites the URL of the caller's DataObject, which is shared; a null argument throws
    // NullPointerException.
    this.dataObject.setUrl("seatVentilation_zone4");
  }

  @Override
  public DataObject getDataObject() {
    return this.dataObject;
  }

  /**
   * Define fields of object for DataObject class.
   */
  public final void defineFields() {
    // Element level
    TextHelper2.addObjectElement("level", null, 0, this.dataObject = new DataObject("seatVentilation_zone4"));
    // Element state
    TextHelper2.addObjectElement("state", null, 4, this.dataObject);
    
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    SeatVentilation_zone4 other = (SeatVentilation_zone4) obj;
    if (this.dataObject == null) {
      if (other.dataObject != null) {
        return false;
      }
    } else if (!this.dataObject.equals(other.dataObject)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // With a null DataObject this gives 31 * 1 + 0 = 31.
    result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
    return result;
  }

  @Override
  public String toString() {
    if (this.dataObject == null) {
      return super.toString(); 
    } else {
      return this.dataObject.toString();
    }
  }

  // #### Enumeration of the element State ####
  public enum StateEnumeration {
    /**
     * OFF comes first here, unlike the seat heater enums, so OFF has ordinal 0 and ON 1; ordinals
     * do not carry over between the two types.
     */
    OFF,
    ON,
    AUTOMATIC,
    NO_DATA;
  }
}

package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class definition of object SeatHeater_zone3
 */
public class SeatHeater_zone3 implements DataObjectAccess {
  /**
   * Public and reassignable; equals, hashCode and toString read it on each call, so replacing it
   * changes the hash of a stored instance.
   */
  public DataObject dataObject;

  /**
   * Constructor that creates a new DataObject and defines its element fields.
   */
  public SeatHeater_zone3() {
    // defineFields creates and assigns dataObject, so it stays null until that call returns.
    defineFields();
  }

  /**
   * Constructor that wraps an existing DataObject and sets its name.
   * @param dataObj DataObject to wrap
   */
  public SeatHeater_zone3(DataObject dataObj) {
    this.dataObject = dataObj;
    // Overwrites the URL of the caller's DataObject, which is shared; a null argument throws
    // NullPointerException.
    this.dataObject.setUrl("seatHeater_zone3");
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
    TextHelper2.addObjectElement("level", null, 0, this.dataObject = new DataObject("seatHeater_zone3"));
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
    SeatHeater_zone3 other = (SeatHeater_zone3) obj;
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
     * Order fixes ordinal(): ON is 0 and NO_DATA is 3.
     */
    ON,
    OFF,
    AUTOMATIC,
    NO_DATA;
  }
}

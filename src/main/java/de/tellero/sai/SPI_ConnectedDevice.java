package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class definition of object SPI_ConnectedDevice
 */
public class SPI_ConnectedDevice implements DataObjectAccess {
  public DataObject dataObject;

  /**
   * Constructor that creates a new DataObject and defines its element fields.
   */
  public SPI_ConnectedDevice() {
    // defineFields assigns dataObject while adding SPI_available; the three later elements reuse
    // that same instance.
    defineFields();
  }

  /**
   * Constructor that wraps an existing DataObject and sets its name.
   * @param dataObj DataObject to wrap
   */
  public SPI_ConnectedDevice(DataObject dataObj) {
    this.dataObject = dataObj;
    // Overwrites the URL of the caller's DataObject, which is shared, not copied; a null argument
    // throws NullPointerException here.
    this.dataObject.setUrl("SPI_ConnectedDevice");
  }

  @Override
  public DataObject getDataObject() {
    return this.dataObject;
  }

  /**
   * Define fields of object for DataObject class.
   */
  public final void defineFields() {
    // Element SPI_available
    TextHelper2.addObjectElement("SPI_available", null, 1, this.dataObject = new DataObject("SPI_ConnectedDevice"));
    // Element AudioPlayback
    TextHelper2.addObjectElement("AudioPlayback", null, 1, this.dataObject);
    // Element SPI_Type
    TextHelper2.addObjectElement("SPI_Type", null, 4, this.dataObject);
    // Element SPI_Device
    TextHelper2.addObjectElement("SPI_Device", null, 8, this.dataObject);
    
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // The exact class check means a subclass instance is never equal, even with an equal
    // DataObject.
    if (getClass() != obj.getClass()) {
      return false;
    }
    SPI_ConnectedDevice other = (SPI_ConnectedDevice) obj;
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

  // #### Enumeration of the element SPI_Type ####
  public enum SPI_TypeEnumeration {
    /**
     * Declaration order fixes ordinal(): NOT_CONNECTED is 0 and CAR_LIFE is 6, so inserting a
     * constant shifts every later ordinal.
     */
    NOT_CONNECTED,
    MIRRORLINK,
    CAR_PLAY,
    UNKNOWN,
    NO_DATA,
    ANDROID_AUTO,
    CAR_LIFE;
  }
}

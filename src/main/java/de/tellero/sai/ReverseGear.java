package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * Class definition of object ReverseGear
 */
public class ReverseGear implements DataObjectAccess {
  /**
   * Public and reassignable; equals, hashCode and toString read it on each call, so replacing it
   * changes the hash of an instance already stored in a hash set.
   */
  public DataObject dataObject;

  /**
   * Constructor that creates a new DataObject and defines its element fields.
   */
  public ReverseGear() {
    // defineFields creates and assigns dataObject, so it stays null until that call returns.
    defineFields();
  }

  /**
   * Constructor that wraps an existing DataObject and sets its name.
   * @param dataObj DataObject to wrap
   */
  public ReverseGear(DataObject dataObj) {
    this.dataObject = dataObj;
    // Overwrites the URL of the caller's DataObject, which is shared, not copied; a null argument
    // throws NullPointerException here.
    this.dataObject.setUrl("reverseGear");
  }

  @Override
  public DataObject getDataObject() {
    return this.dataObject;
  }

  /**
   * Define fields of object for DataObject class.
   */
  public final void defineFields() {
    // Element engaged
    TextHelper2.addObjectElement("engaged", null, 1, this.dataObject = new DataObject("reverseGear"));
    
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
    ReverseGear other = (ReverseGear) obj;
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
}

/*
 * Builds an address record (coordinates plus formatted text, street, city, country, house number,
 * postal code and state) as one dravozo DataObject named "Nav_Address". Unlike the sibling
 * wrappers, it has no initialize method and no constructor that takes a received object. Every
 * instance therefore starts from a freshly built object, and equality, hashing and text output
 * delegate to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Nav_Address implements DataObjectAccess {
  public DataObject dataObject;

  /**
   * Default constructor, creates the data object with its elements.
   */
  public Nav_Address() {
    super();
    // The object is created inside the first helper call, so this line must come before the
    // others, which add to the same object.
    TextHelper2.addObjectElement("Latitude", null, 0, this.dataObject = new DataObject("Nav_Address"));
    TextHelper2.addObjectElement("Longitude", null, 0, this.dataObject);
    TextHelper2.addObjectElement("Altitude", null, 0, this.dataObject);
    TextHelper2.addObjectElement("FormattedString", null, 8, this.dataObject);
    TextHelper2.addObjectElement("Street", null, 8, this.dataObject);
    TextHelper2.addObjectElement("City", null, 8, this.dataObject);
    TextHelper2.addObjectElement("Country", null, 8, this.dataObject);
    TextHelper2.addObjectElement("Housenumber", null, 8, this.dataObject);
    TextHelper2.addObjectElement("PostalCode", null, 8, this.dataObject);
    TextHelper2.addObjectElement("State", null, 8, this.dataObject);
  }

  /**
   * @see de.dravozo.util.DataObjectAccess#getDataObject()
   */
  @Override
  public DataObject getDataObject() {
    return this.dataObject;
  }

  /**
   * @see java.lang.Object#equals(Object)
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    // Requiring the exact class means a subclass instance never equals a Nav_Address, even with an
    // equal dataObject.
    if (this.getClass() != object.getClass()) {
      return false;
    }
    Nav_Address other = (Nav_Address)object;
    if (this.dataObject == null) {
      if (other.dataObject != null) {
        return false;
      }
    } else if (!this.dataObject.equals(other.dataObject)) {
      return false;
    }
    return true;
  }

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Only dataObject contributes, matching equals; a null one hashes to 31.
    result =
        prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
    return result;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    if (this.dataObject == null) {
      return super.toString();
    } else {
      return this.dataObject.toString();
    }
  }
}

package de.tellero.sai;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DataObjectAccess;

/**
 * Wrapper whose only element is Waypoints. initialize creates it as an empty DataObjectList, so
 * the element exists with no entries rather than being missing.
 */
public class Nav_ActiveRoute implements DataObjectAccess {
  public DataObject dataObject;

  /**
   * Default constructor, creates the data object with its elements.
   */
  public Nav_ActiveRoute() {
    super();
    this.initialize();
  }

  /**
   * Constructor creates a wrapped Nav_ActiveRoute for a formerly received dravozo data element.
   * @param dataObject - received dravozo DataObject
   */
  public Nav_ActiveRoute(DataObject dataObject) {
    // The argument must be non-null because setUrl is called on it. The received object is kept by
    // reference and retagged in place.
    super();
    this.dataObject = dataObject;
    this.dataObject.setUrl("Nav_ActiveRoute");
  }

  /**
   * @see de.dravozo.util.DataObjectAccess#getDataObject()
   */
  @Override
  public DataObject getDataObject() {
    return this.dataObject;
  }

  /**
   * Creates the data object with an empty waypoint list.
   */
  public final void initialize() {
    (this.dataObject = new DataObject("Nav_ActiveRoute")).putElement(new DataElement("Waypoints", new DataObjectList(), 5));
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
    if (this.getClass() != object.getClass()) {
      return false;
    }
    Nav_ActiveRoute other = (Nav_ActiveRoute)object;
    // Two wrappers are equal when both hold null or when their data objects are equal.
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

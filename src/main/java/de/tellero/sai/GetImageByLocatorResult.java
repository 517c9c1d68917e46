/*
 * Describes the result of fetching an image by locator: a DataObject with a "ResourceData" element
 * and a "MimeType" element, plus an enumeration of image formats. The only constructor takes no
 * arguments, so each instance starts with fresh fields and no URL is set.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class GetImageByLocatorResult implements DataObjectAccess {

	public GetImageByLocatorResult() {
		defineFields();
	}
	
	/**
	 * The field is public and mutable, so it may be replaced or nulled after construction. That is
	 * why equals, hashCode and toString check it for null.
	 */
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	public enum MimeTypeEnumeration {
		IMAGE_PNG,
		IMAGE_JPG,
		IMAGE_BMP,
		IMAGE_GIF,
		IMAGE_R4_G4_B4_A4,
		IMAGE_R8_G8_B8_A8,
		IMAGE_R8_G8_B8,
		UNKNOWN}

	// Creates the data object and declares its fields.
	private void defineFields() {
		dataObject = new DataObject("GetImageByLocatorResult");
		TextHelper2.addObjectElement("ResourceData", null, 3, dataObject);

		TextHelper2.addObjectElement("MimeType", null, 4, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetImageByLocatorResult other = (GetImageByLocatorResult) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		if (this.dataObject == null)
			return super.toString();
		return this.dataObject.toString(); 
	}

}

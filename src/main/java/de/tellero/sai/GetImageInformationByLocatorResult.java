/*
 * Describes image information fetched by locator: filesize, pixelX, pixelY, MimeType and hash,
 * held as five elements of one DataObject, together with an enumeration of image formats. The
 * class only builds fresh objects, and equality, hashing and text all come from that object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class GetImageInformationByLocatorResult implements DataObjectAccess {

	public GetImageInformationByLocatorResult() {
		defineFields();
	}
	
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
		dataObject = new DataObject("GetImageInformationByLocatorResult");
		TextHelper2.addObjectElement("filesize", null, 0, dataObject);

		TextHelper2.addObjectElement("pixelX", null, 0, dataObject);

		TextHelper2.addObjectElement("pixelY", null, 0, dataObject);

		TextHelper2.addObjectElement("MimeType", null, 4, dataObject);

		TextHelper2.addObjectElement("hash", null, 8, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetImageInformationByLocatorResult other = (GetImageInformationByLocatorResult) obj;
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
		// Two results with equal data objects get the same value, 31 plus that object's hash,
		// which keeps hashCode consistent with equals.
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Falls back to Object's class-and-hash text only when the field has been nulled after
		// construction.
		if (this.dataObject == null)
			return super.toString();
		return this.dataObject.toString(); 
	}

}

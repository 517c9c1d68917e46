/*
 * Wraps a track description (length, number, cover, title, artist, album) in one dravozo
 * DataObject that is either built fresh by initialize or adopted from a received object; equality,
 * hashing and text form follow that object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Media_Track implements DataObjectAccess  {
	public DataObject dataObject;

	public Media_Track() {
		super();
		this.initialize();
	}

	/**
	 * The argument must be non-null because setUrl is called on it directly; unlike
	 * Media_SourceState, there is no fallback to initialize.
	 */
	public Media_Track(DataObject dataObject) {
		super();
		this.dataObject = dataObject;
		this.dataObject.setUrl("Media_Track");
	}

	/**
	 * @see de.dravozo.util.DataObjectAccess#getDataObject()
	 */
	@Override
	public DataObject getDataObject() {
		return this.dataObject;
	}


	public final void initialize(){
		// The object is created inside this first call, so this line must come first; the
		// remaining elements are added to that same object.
		TextHelper2.addObjectElement("Length", null, 0, dataObject = new DataObject("Media_Track"));
		TextHelper2.addObjectElement("Number", null, 0, dataObject);
		TextHelper2.addObjectElement("Cover", null, 8, dataObject);
		TextHelper2.addObjectElement("Title", null, 8, dataObject);
		TextHelper2.addObjectElement("Artist", null, 8, dataObject);
		TextHelper2.addObjectElement("Album", null, 8, dataObject);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Media_Track other = (Media_Track) obj;
		if (dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataObject == null) ? 0 : dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		if( dataObject == null){
			return super.toString();
		}
		else{
			return dataObject.toString();
		}
	}
	/**
	 * Returns true only when a Title element exists and hasValue reports a value; a missing
	 * element gives false rather than an exception.
	 */
	public boolean hasTitle() {

		DataElement element =
			dataObject.findElement("Title");
		return ((element != null) && element.hasValue());

	}

}

package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

/**
 * There are presence checks and getters but no setters. Values come only from a wrapped object, or
 * stay null after initialize.
 */
public class Radio_Text implements DataObjectAccess {

	public DataObject textData;

	/**
	 * Constructs a new Radio_Text object.
	 */
	public Radio_Text () {
		initialize();
	}

	/**
	 * Constructor with data object as argument.
	 * @param text data object to wrap.
	 */
	public Radio_Text (DataObject text) {
		// A null argument throws NullPointerException on the next line.
		textData = text;
		textData.setUrl("Radio_Text");
	}

	/**
	 * Returns the internal data object.
	 * @return internal data object.
	 */
	@Override
	public DataObject getDataObject() {
		return textData;
	}

	/**
	 * checks presence of element album and returns result.
	 * @return True, when element is present.
	 */
	public boolean hasAlbum (){
		// Each has method uses the same test as the matching getter, so the getter returns null
		// whenever the has method returns false.
		DataElement elem = textData.findElement("Album");
		return elem != null && elem.hasValue();
	}

	/**
	 * gets value of element album
	 * @return album attribute value.
	 */
	public String getAlbum() {
		String albumAttr = null;
		DataElement attr = textData.findElement("Album");
		if (attr!=null && attr.hasValue()) {
			albumAttr = attr.asString();
		}
		return albumAttr;
	}

	/**
	 * checks presence of element artist and returns result.
	 * @return True, when element is present.
	 */
	public boolean hasArtist (){
		DataElement elem = textData.findElement("Artist");
		return elem != null && elem.hasValue();
	}

	/**
	 * gets value of element artist
	 * @return artist attribute value.
	 */
	public String getArtist() {
		String artistAttr = null;
		DataElement attr = textData.findElement("Artist");
		if (attr!=null && attr.hasValue()) {
			artistAttr = attr.asString();
		}
		return artistAttr;
	}

	/**
	 * checks presence of element image and returns result.
	 * @return True, when element is present.
	 */
	public boolean hasImage (){
		DataElement elem = textData.findElement("Image");
		return elem != null && elem.hasValue();
	}

	/**
	 * gets value of element image
	 * @return image attribute value.
	 */
	public String getImage() {
		String imageAttr = null;
		DataElement attr = textData.findElement("Image");
		if (attr!=null && attr.hasValue()) {
			imageAttr = attr.asString();
		}
		return imageAttr;
	}

	/**
	 * checks presence of element imageAvailable and returns result.
	 * @return True, when element is present.
	 */
	public boolean hasImageAvailable (){
		// ImageAvailable has only this presence check and no getter for its value.
		DataElement elem = textData.findElement("ImageAvailable");
		return elem != null && elem.hasValue();
	}

	/**
	 * checks presence of element text and returns result.
	 * @return True, when element is present.
	 */
	public boolean hasText (){
		DataElement elem = textData.findElement("Text");
		return elem != null && elem.hasValue();
	}

	/**
	 * gets value of element text
	 * @return text attribute value.
	 */
	public String getText() {
		String textAttr = null;
		DataElement attr = textData.findElement("Text");
		if (attr!=null && attr.hasValue()) {
			textAttr = attr.asString();
		}
		return textAttr;
	}

	/**
	 * checks presence of element title and returns result.
	 * @return True, when element is present.
	 */
	public boolean hasTitle (){
		DataElement elem = textData.findElement("Title");
		return elem != null && elem.hasValue();
	}

	/**
	 * gets value of element title
	 * @return title attribute value.
	 */
	public String getTitle() {
		String titleAttr = null;
		DataElement attr = textData.findElement("Title");
		if (attr!=null && attr.hasValue()) {
			titleAttr = attr.asString();
		}
		return titleAttr;
	}


	/**
	 * Initialize member data.
	 */
	public final void initialize() {
		// All six elements start with null values. ImageAvailable uses code 1 and the text
		// elements code 8, the same codes Radio_Station uses for Boolean and string values.
		textData = new DataObject("Radio_Text");
		TextHelper2.addObjectElement("ImageAvailable", null, 1, textData);
		TextHelper2.addObjectElement("Text", null, 8, textData);
		TextHelper2.addObjectElement("Artist", null, 8, textData);
		TextHelper2.addObjectElement("Album", null, 8, textData);
		TextHelper2.addObjectElement("Title", null, 8, textData);
		TextHelper2.addObjectElement("Image", null, 8, textData);
	}

	/**
	 * Hash and equality follow the wrapped object.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((textData == null) ? 0 : textData.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Radio_Text other = (Radio_Text) obj;
		if (textData == null) {
			if (other.textData != null)
				return false;
		} else if (!textData.equals(other.textData))
			return false;
		return true;
	}

	public String toString() {
		if (textData == null)
			return super.toString();
		return textData.toString();
	}
}

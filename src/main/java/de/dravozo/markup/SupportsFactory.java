/*
 * Tells whether an attribute of the parser's current element is exactly the string true; a missing
 * attribute or any other value gives false.
 */
package de.dravozo.markup;

import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

public class SupportsFactory {

	public static final boolean isTrueAttribute(XMLParser xmlp, String name) 
		throws XMLParserException {
		
		String value = xmlp.parser.getAttributeValue(null, name);
		return (value != null && value.equals("true"));
	}
	
}

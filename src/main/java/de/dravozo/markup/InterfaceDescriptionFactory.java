/*
 * Reads the text of the Description element whose start tag the parser is on and returns it
 * trimmed, or an empty string when no text follows. The parser must end on the closing Description
 * tag.
 */
package de.dravozo.markup;

import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InterfaceDescriptionFactory {

	
public static final String parseDescription (final XMLParser xmlp) 
	throws IllegalArgumentException, XMLParserException, IOException {
	
	xmlp.next ();
		
	boolean hasDescription = false;
		
	try {
		// A pull-parser error while reading the event type is rethrown as XMLParserException.
		hasDescription = xmlp.parser.getEventType () == XmlPullParser.TEXT;
	}
	catch (XmlPullParserException pe) {
        throw new XMLParserException (pe.getMessage());

	}
		
	String description = "";
		
	if (hasDescription) {
		description = xmlp.parser.getText ().trim();
		xmlp.nextTag ();
	}
	
    if (!xmlp.isEndElementNamed ("Description"))
	    throw new IllegalArgumentException ("Closing tag for <Description> expected");
	
    return description;

} 
}

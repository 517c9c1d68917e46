/*
 * Reports whether the current element's attribute named by a feature has exactly the value
 * supported; a missing attribute counts as unsupported.
 */
package de.dravozo.markup;

import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

public class ImplementsFactory {

	public static final boolean isFeatureSupported (final XMLParser xmlp, final String feature) throws XMLParserException
	{
			String value = xmlp.parser.getAttributeValue(null, feature);
	  		return (value != null && value.equals ("supported"));
	  	
	}
	
}

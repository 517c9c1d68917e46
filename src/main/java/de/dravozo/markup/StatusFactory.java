/*
 * Reads one Status element from an XMLParser that is positioned on its start tag. It takes the msg
 * attribute, maps the name of the single nested element to a significance from 1 to 4, checks that
 * the nested element and then Status are closed, and builds a Status from the two values. Any
 * other shape raises IllegalArgumentException.
 */
package de.dravozo.markup;

import de.dravozo.command.Status;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

public class StatusFactory {
	
	public static final Status parseStatus(XMLParser xmlp) 
		throws IllegalArgumentException, XMLParserException, IOException {

		if (xmlp == null)
			throw new IllegalArgumentException("The parameter xmlp must not be null!");
			
		int significance;
			
		if (xmlp.isStartElementNamed("Status")) {
			// The msg attribute is read before the parser moves on, because attributes are only
			// available while it is on the start tag; it is null when absent.
			String msg = xmlp.parser.getAttributeValue(null, "msg");
			xmlp.nextTag();
			if (xmlp.isStartElement()) {
				String strVal = xmlp.getName();
				// The mapping is Init 1, Dataloss 2, Alive 3, Bye 4, so <Status
				// msg="up"><Alive/></Status> gives significance 3 with msg "up".
				if (strVal.equals("Init")) 
					significance = 1;
				else if (strVal.equals("Dataloss"))
					significance = 2;
				else if (strVal.equals("Alive"))
					significance = 3;
				else if (strVal.equals("Bye"))
					significance = 4;
				else
					throw new IllegalArgumentException("Unknown <Status> value/element name");

				xmlp.nextTag();
				if (xmlp.isEndElement()) {
					xmlp.nextTag();
					if (!xmlp.isEndElementNamed("Status")) {
						throw new IllegalArgumentException("Closing <Status> element expected");
					}
					
					return new Status(significance, msg);					
				}
				else {					
					throw new IllegalArgumentException("Closing <"+strVal+"> element expected");
				}
				
			}
			else {
				throw new IllegalArgumentException("Opening concrete status element-tag expected");
			}							
				
		}
		else {							
			throw new IllegalArgumentException("Opening element-tag <Status> expected");
		}
		
	}
		
}

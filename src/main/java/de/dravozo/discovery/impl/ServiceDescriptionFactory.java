package de.dravozo.discovery.impl;

import de.dravozo.discovery.ServiceDescription;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

public class ServiceDescriptionFactory {
	/**
	 * Creates a ServiceDescription from the current position in the parser. The parser must be positioned on a <ServiceBeacon> / <SlapService> or <SlapServer> element.
	 */
	public static ServiceDescription parse(XMLParser parser) throws IllegalArgumentException, IOException, XMLParserException {
		if(!parser.isStartElementNamed("SlapService") && !parser.isStartElementNamed("ServiceBeacon") && !parser.isStartElementNamed("SlapServer"))
			throw new IllegalArgumentException("Invalid starting tag, expected: <SlapServer> or <SlapService>.");
		// The tag name is kept so that the closing element can be checked against the same name.
		String xmlTag = parser.getName();

		// "address" takes precedence over "url". A value shorter than 10 characters counts as
		// missing, and the error names url in both cases.
		String address = parser.parser.getAttributeValue(null, "address");
		if(address == null) address = parser.parser.getAttributeValue(null, "url");
		if((address == null) || (address.length() < 10))
			throw new IllegalArgumentException("Invalid or no data for attribute:url");
		String description = parser.parser.getAttributeValue(null, "description");
		// A missing description, implementation or id becomes "" rather than null.
		if(description == null) description = "";
		String implementation = parser.parser.getAttributeValue(null, "service");
		if(implementation == null) implementation = "";
		int status = 0;

		String statusS = parser.parser.getAttributeValue(null, "status");
		// A missing status means active; the numbers match the codes that
		// ServiceDescription.toString prints.
		if(statusS == null) statusS = "active";

		if(statusS.equals("active")) status = 1;
		else if(statusS.equals("unavailable")) status = 2;
		else if(statusS.equals("offline")) status = 0;
		else
			throw new IllegalArgumentException("Invalid argument for status attribute: " + statusS);

		String remoteManagementAddress = parser.parser.getAttributeValue(null, "remoteManagementAddress");

		//a given management port is combined with the host part of the service address
		String remoteManagementPort = parser.parser.getAttributeValue(null, "remoteManagementPort");
		if(remoteManagementPort != null) remoteManagementAddress = address.substring(0, address.lastIndexOf(":")) + ":" + remoteManagementPort;

		String id = parser.parser.getAttributeValue(null, "id");
		if(id == null) id = "";
		//parse the version:
		int major = 1;
		int minor = 0;
		String version = parser.parser.getAttributeValue(null, "version");
		if((version != null) && (version.length() >= 3)) {
			try {
				// Example: "2.1" gives 2 and 1. Without a dot the substring call fails, and the
				// exception is rethrown as IllegalArgumentException.
				major = Integer.valueOf(version.substring(0, version.indexOf('.')));
				minor = Integer.valueOf(version.substring(version.indexOf('.') + 1));
			} catch(Exception e) {
				throw new IllegalArgumentException("Invalid argument in version attribute: " + version);
			}
		}

		//skip to the next element
		parser.next();
		// The very next event must be the matching closing tag, so the element can't contain child
		// elements.
		if(parser.isEndElement() && parser.getName().equals(xmlTag)) {
		} else
			throw new XMLParserException("Expected: Closing " + xmlTag + " element.");

		// The constructor checks the address format again and may still throw
		// IllegalArgumentException.
		return new ServiceDescription(address, id, description, implementation, status, major, minor, remoteManagementAddress);
	}

	/**
	 * Parses the answer to a service inquiry like parse, and keeps the scope id of the interface
	 * it was received on.
	 */
	public static ServiceDescription createServiceRecord(XMLParser parser, int scopeId) throws IllegalArgumentException, IOException, XMLParserException {
		ServiceDescription record = parse(parser);
		record.scopeId = scopeId;
		return record;
	}
}

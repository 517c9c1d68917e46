/*
 * Asks the server for its capabilities and turns the ServerData reply into a Capabilities object.
 * parseResponse reads the description, service, management port and an "x.y" version from the
 * ServerData attributes. It then collects one per-version entry for each Implements element,
 * holding the protocol version and the declared command and data features, and requires at least
 * one entry.
 */
package de.dravozo.command;

import app.text.TextHelper2;

import de.dravozo.AsyncCallback;
import de.dravozo.Capabilities;
import de.dravozo.markup.ImplementsFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.util.Vector;

/**
 * Implements the client side Capabilities command.
 *
 */
public final class CapabilitiesCommand extends de.dravozo.command.ClientCommand {
    /**
     * Stays null until a reply has been parsed completely.
     */
    public Capabilities capabilities = null;

    /**
     * @inheritDoc
     */
    @Override
    public String getName() {
        return "Capabilities";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void writeXml(XMLWriter writer) throws IOException {
        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");

        // ServerInfo is sent only when the writer's indentSize is 1 and typeCode is 0; every other
        // combination sends Capabilities.
        writer.startElement((writer.indentSize == 1 && writer.typeCode == 0 ? "ServerInfo" : "Capabilities"));
        writer.endElement();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void parseResponse(XMLParser xmlp) throws XMLParserException, IOException {
        if (xmlp == null)
            throw new IllegalArgumentException("The parameter xmlp must not be null!");

        xmlp.nextTag();

        int s = 0;

        Vector capVerTmp = new Vector();


        if (!xmlp.isStartElementNamed("ServerData"))
            throw new IllegalArgumentException(TextHelper2.appendXmlValue(xmlp, TextHelper2.newBuilder("Opening tag for <ServerData> expected. Position: ")));

        String desc = xmlp.parser.getAttributeValue(null, "desc");
        String service = xmlp.parser.getAttributeValue(null, "service");
        String tag = xmlp.parser.getAttributeValue(null, "remoteManagementPort");
        int port = 0;
        // A missing or non-numeric remoteManagementPort leaves port at 0 instead of failing the
        // parse.
        if (tag != null) {
            try {
                port = Integer.parseInt(tag);
            } catch (NumberFormatException ex) {
            }
        }
        tag = xmlp.parser.getAttributeValue(null, "version");

        // version="x.y"
        int a1 = 1;
        int b1 = 0;
        // Without a version attribute the version is 1.0. For "2.3", s is 1, giving a1 = 2 and b1
        // = 3. A value without a dot, or with non-numeric parts, fails in substring or valueOf and
        // is rethrown as IllegalArgumentException.
        if (tag != null) {
            try {
                s = tag.indexOf('.');
                a1 = Integer.valueOf(tag.substring(0, s)).intValue();
                b1 = Integer.valueOf(tag.substring(s + 1)).intValue();
            } catch (Exception e) {
                throw new IllegalArgumentException(TextHelper2.concat("Invalid argument in version attribute: ", tag));
            }
        }

        xmlp.nextTag();

        // <Implements> tags
        int count = 0;
        boolean obj;
        int tmpprot;
        boolean auth;
        boolean etp;
        boolean hb;
        int ti3;
        // The loop steps over both start and end Implements tags but adds an entry only for start
        // tags. It stops at the first tag of any other kind, which must then be the closing
        // ServerData.
        while (xmlp.isStartElementNamed("Implements") || xmlp.isEndElementNamed("Implements")) {
            if (xmlp.isStartElementNamed("Implements")) { // start element
                // Object support counts as present if either interfaceCmd or objectInfoCmd is
                // declared.
                obj = (ImplementsFactory.isFeatureSupported(xmlp, "interfaceCmd") || ImplementsFactory.isFeatureSupported(xmlp, "objectInfoCmd"));
                auth = ImplementsFactory.isFeatureSupported(xmlp, "authCmd");
                etp = ImplementsFactory.isFeatureSupported(xmlp, "timeStampingDat");
                hb = ImplementsFactory.isFeatureSupported(xmlp, "heartbeatCmd");

                tag = xmlp.parser.getAttributeValue(null, "protocol");

                if (tag != null && tag.length() > 0) {
                    s = tag.indexOf(".");
                    // The dot must exist and must not be the first character: "1.2" gives 1 and 2,
                    // while "12" or ".2" is rejected. A non-numeric part makes valueOf throw
                    // NumberFormatException.
                    if (s <= 0) {
                        throw new IllegalArgumentException(TextHelper2.concat("Illegal protocol version information in protocol attribute: ", tag));
                    }
                    tmpprot = Integer.valueOf(tag.substring(0, s)).intValue();
                    ti3 = Integer.valueOf(tag.substring(s + 1)).intValue();
                } else {
                    throw new IllegalArgumentException("Mandatory attribute protocol is missing");
                }

                capVerTmp.addElement(
                        new de.dravozo.extra.CapabilitiesOfVersion(tmpprot, ti3, obj, auth, etp, hb));
                count++;
            }
            xmlp.nextTag();
        } // end <Implements> tags

        // check if at least ONE <Implements>
        if (count == 0) {
            throw new IllegalArgumentException(TextHelper2.appendXmlValue(xmlp, TextHelper2.newBuilder("At least one <Implements> element expected. Position: ")));
        }

        // The closing ServerData tag is checked before capabilities is assigned, so a malformed
        // reply leaves the field unchanged.
        if (!xmlp.isEndElementNamed("ServerData")) {
            throw new IllegalArgumentException(TextHelper2.appendXmlValue(xmlp, TextHelper2.newBuilder("Closing tag for <ServerData> expected. Position: ")));
        }
        capabilities = new Capabilities(capVerTmp, null, desc, service, a1, b1, port);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final AsyncCallback getCallback() {
        return null;
    }
}

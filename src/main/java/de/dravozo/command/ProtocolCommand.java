/*
 * Sends a Protocol request with the client's protocol version and can ask the server to return its
 * capabilities. parseResponse reads an optional <Capabilities> element: id, description, service,
 * a remote management port, a dotted server version, and one CapabilitiesOfVersion for each
 * <Supports> child. It stores the result in the capabilities field. If the reply has no child
 * element, capabilities stays null.
 */
package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.Capabilities;
import de.dravozo.extra.CapabilitiesOfVersion;
import de.dravozo.markup.SupportsFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.util.Vector;

/**
 * Exchanges the list of Protocol capabilities with the server.
 */
public final class ProtocolCommand extends ClientCommand {
  /**
   * When false, the returnCapabilities attribute is left out of the request entirely.
   */
  public boolean returnCapabilities = false;
  public int version;
  /**
   * Stays null until parseResponse finds a <Capabilities> element.
   */
  public Capabilities capabilities = null;

  /**
   * Returns the command name.
   *
   * @return String Command name as known in protocol
   */
  @Override
  public String getName() {
    return "Protocol";
  }

  /**
   * parse Protocol capabilities from response
   *
   * @throws XMLParserException
   */
  @Override
  public void parseResponse(XMLParser xmlp) throws XMLParserException, IOException {
    if (xmlp == null) {
      throw new IllegalArgumentException("The parameter xmlp must not be null!");
    }

    // Moves from the response element to its first child; an end tag here means the server sent no
    // capabilities.
    xmlp.nextTag();

    if (xmlp.isStartElement()) {
      Vector<CapabilitiesOfVersion> protocolVersions = new Vector<CapabilitiesOfVersion>();

      if (!xmlp.isStartElementNamed("Capabilities")) {
        throw new IllegalArgumentException("Opening tag for <Capabilities> expected");
      }

      String iDescription = xmlp.parser.getAttributeValue(null, "description");
      String iSerivce = xmlp.parser.getAttributeValue(null, "service");

      // service is defaulted to "", while description and id may still reach Capabilities as null.
      if (iSerivce == null) {
        iSerivce = "";
      }

      String iBoxId = xmlp.parser.getAttributeValue(null, "id");
      String rmpAddress = xmlp.parser.getAttributeValue(null, "remoteManagementAddress");
      int iRMPPort = 0;
      // The server version defaults to 1.0 when the version attribute is absent.
      int iVersionHigh = 1;
      int iVersionLow = 0;

      /* try to extract the port out of the address which might follow the colon or read the port directly */
      /* if neither is found, the port stays 0 */

      if (rmpAddress != null) {
        try {
          // The text after the last colon is taken as the port; "host:8080" gives 8080. With no
          // colon, lastIndexOf returns -1 and the whole string is parsed, so "8080" also gives
          // 8080.
          iRMPPort = Integer.parseInt(rmpAddress.substring(rmpAddress.lastIndexOf(":") + 1, rmpAddress.length()));
        } catch (NumberFormatException natException) {
          iRMPPort = 0;
        }
      }

      String rmpPort = xmlp.parser.getAttributeValue(null, "remoteManagementPort");
      if (rmpPort != null) {
        try {
          // If remoteManagementPort is present, it overrides the port found in the address; a
          // non-numeric value keeps the earlier port.
          iRMPPort = Integer.parseInt(rmpPort);
        } catch (NumberFormatException natException) {
        }
      }

      String iVersion = xmlp.parser.getAttributeValue(null, "version");

      if (iVersion != null) {
        try {
          // "2.5" gives 2 and 5. A version without a dot makes substring(0, -1) throw, which is
          // reported as an invalid version.
          iVersionHigh = (Integer.valueOf(iVersion.substring(0, iVersion.indexOf('.')))).intValue();
          iVersionLow = (Integer.valueOf(iVersion.substring(iVersion.indexOf('.') + 1))).intValue();
        } catch (Exception ex) {
          throw new IllegalArgumentException("Invalid argument in version attribute: " + iVersion);
        }
      }

      xmlp.nextTag();

      int iProtocolVersionCount = 0;

      // Both start and end tags of <Supports> are consumed, and the loop stops at the first other
      // tag.
      while (xmlp.isStartElementNamed("Supports") || xmlp.isEndElementNamed("Supports")) {
        if (xmlp.isStartElementNamed("Supports")) {
          boolean iSuportsInterface      = SupportsFactory.isTrueAttribute(xmlp, "interface");
          boolean iSuportsAuthentication = SupportsFactory.isTrueAttribute(xmlp, "authenticate");
          boolean iSuportsHeartbeat      = SupportsFactory.isTrueAttribute(xmlp, "heartbeat");
          boolean iSuportsDateTimeStamp  = SupportsFactory.isTrueAttribute(xmlp, "datTimeStamp");
          String iProtocol               = xmlp.parser.getAttributeValue(null, "protocol");

          if ((iProtocol == null) || (iProtocol.length() <= 0)) {
            throw new IllegalArgumentException("Mandatory attribute 'protocol' is missing");
          }

          int index = iProtocol.indexOf(".");

          if (index > 0) {
            // "1.2" gives major 1 and minor 2. A dot at index 0 or no dot throws below, while a
            // non-numeric part throws NumberFormatException from valueOf.
            int major = Integer.valueOf(iProtocol.substring(0, index)).intValue();
            int minor = Integer.valueOf(iProtocol.substring(index + 1)).intValue();
            iProtocolVersionCount++;
            protocolVersions.addElement(new CapabilitiesOfVersion(major, minor, iSuportsInterface,
                                                                  iSuportsAuthentication,
                                                                  iSuportsDateTimeStamp, iSuportsHeartbeat));
          } else {
            throw new IllegalArgumentException("Illegal protocol version information in protocol attribute: "
                                               + iProtocol);
          }
        }

        xmlp.nextTag();
      }

      // A <Capabilities> element with no <Supports> child is rejected.
      if (iProtocolVersionCount == 0) {
        throw new IllegalArgumentException("At least one <Supports> element expected");
      }

      if (!xmlp.isEndElementNamed("Capabilities")) {
        throw new IllegalArgumentException("Closing tag for <Capabilities> expected");
      }

      // The port reaches Capabilities only when remoteManagementAddress was present, even if
      // remoteManagementPort was sent.
      if (rmpAddress == null) {
        capabilities = new Capabilities(protocolVersions, iBoxId, iDescription, iSerivce, iVersionHigh, iVersionLow);
      } else {
        capabilities = new Capabilities(protocolVersions, iBoxId, iDescription, iSerivce, iVersionHigh, iVersionLow,
                                        iRMPPort);
      }
    }
  }

  /**
   * Write elements into the operation connection for the Protocol
   *
   * @param writer XMLWriter
   *
   * @throws IOException
   */
  @Override
  public void writeXml(XMLWriter writer) throws IOException {
    if (writer == null) {
      throw new IllegalArgumentException("The parameter writer must not be null!");
    }

    writer.startElement("Protocol");
    {
      writer.writeRawAttribute("version", new Integer(version).toString());

      if (returnCapabilities == true) {
        writer.writeRawAttribute("returnCapabilities", "true");
      }
    }
    writer.endElement();
  }

  /**
   * Return Callback Object.
   *
   * @return AsyncCallback Callback for Command
   */
  @Override
  public AsyncCallback getCallback() {
    return null;
  }  // for synchron command
}

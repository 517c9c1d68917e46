package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Sends an unsubscribe message to the server.
 */
public final class UnsubscribeCommand extends ClientCommand {
  public String url;

  /**
   * Returns the command name.
   *
   * @return String Command name as known in protocol
   */
  @Override
  public String getName() {
    return "Unsubscribe";
  }

  /**
   * Write elements into the operation connection for the Unsubscribe
   *
   * @param writer XMLWriter
   *
   * @throws IOException
   */
  @Override
  public void writeXml(XMLWriter writer) throws IOException {
    // A null writer is rejected before anything is written, so no partial element is produced.
    if (writer == null) {
      throw new IllegalArgumentException("The parameter writer must not be null!");
    }

    // The element carries only the url attribute, and the response has nothing to parse.
    writer.startElement("Unsubscribe");
    {
      writer.writeRawAttribute("url", url);
    }
    writer.endElement();
  }

  /**
   * The response carries nothing to parse.
   *
   * @param xmlp XMLParser to parse
   *
   * @throws XMLParserException
   */
  @Override
  public void parseResponse(XMLParser xmlp) throws XMLParserException, XMLParserException {
  }

  /**
   * Return Callback Object.
   *
   * @return AsyncCallback
   */
  @Override
  public AsyncCallback getCallback() {
    return null;
  }  // for synchron command
}

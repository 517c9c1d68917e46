package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Sends a subscribe message to the server.
 */
public final class SubscribeCommand extends ClientCommand {
  public String url;
  public int interval;
  public boolean timeStamp;
  public boolean content;
  public AsyncCallback callback;

  /**
   * Returns the command name.
   *
   * @return String Command name as known in protocol
   */
  @Override
  public String getName() {
    return "Subscribe";
  }

  /**
   * Write elements into the operation connection for the Subscribe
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

    writer.startElement("Subscribe");
    {
      writer.writeRawAttribute("url", url);

      // An interval of 0 leaves out the ival attribute.
      if (interval != 0) {
        writer.writeRawAttribute("ival", new Integer(interval).toString());
      }

      /* 1.0 server only support "onChange", 1.1 and 1.2 get "onUpdate", later versions nothing */
      if ((writer.indentSize == 1) && (writer.typeCode == 0)) {
        writer.writeRawAttribute("notification", "onChange");
      } else if ((writer.indentSize == 1) && (writer.typeCode < 3)) {
        writer.writeRawAttribute("notification", "onUpdate");
      }

      /* only write this if not default */
      if (content == false) {
        // Only false is written, since true is the default content setting.
        writer.writeRawAttribute("content", "false");
      }

      if (timeStamp == true) {
        // Version 1.0 expects "enable". Every later version gets "true".
        writer.writeRawAttribute("timeStamp",
                                 (((writer.indentSize == 1) && (writer.typeCode == 0)) ? "enable"
                                                                                          : "true"));
      }
    }
    writer.endElement();
  }

  /**
   * Return Callback Object.
   *
   * @return AsyncCallback
   */
  @Override
  public AsyncCallback getCallback() {
    return callback;
  }

  /**
   * Configures a subscribe message for the given url. The interval must be between 0 and 60000.
   */
  public void subscribe(String url, int interval, boolean content, boolean timeStamp, AsyncCallback callback)
                 throws IllegalArgumentException {
    this.callback = null;
    // Fields are assigned before validation, so a rejected call leaves them changed while
    // configured is not set.
    this.url = url;
    this.timeStamp = timeStamp;
    this.interval = interval;
    this.content = content;
    checkUrl(url);

    // Bounds are inclusive: 0 and 60000 pass, 60001 and -1 are rejected.
    if ((interval < 0) || (interval > 60000)) {
      throw new IllegalArgumentException("The parameter ival must between 0 and 60000!");
    }

    configured = true;
    this.callback = callback;
  }

  /**
   * The response carries nothing to parse.
   *
   * @param xmlp XMLParser to parse
   *
   * @throws XMLParserException
   */
  @Override
  public void parseResponse(XMLParser xmlp) throws XMLParserException {
  }
}

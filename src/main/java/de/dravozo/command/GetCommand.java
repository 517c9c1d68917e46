/*
 * Reads one object from the server. writeXml sends a Get element with the url attribute.
 * parseResponse moves to the next tag and passes the parser to DataObjectFactory, which builds
 * result. No asynchronous callback is offered.
 */
package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Implements the client side Get command.
 *
 */
public final class GetCommand extends de.dravozo.command.ClientCommand {

    /**
     * @inheritDoc
     */
    @Override
    public final String getName() {
        return "Get";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void writeXml(XMLWriter writer) throws IOException {
        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");
        writer.startElement("Get");
        writer.writeRawAttribute("url", this.url);
        writer.endElement();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void parseResponse(XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException {
        if (xmlp == null)
            throw new IllegalArgumentException("The parameter xmlp must not be null!");
        // Unlike Call, no element name is checked here; whatever tag follows is left to
        // DataObjectFactory to accept or reject, and the result is not stamped with the command
        // id.
        xmlp.nextTag();
        this.result = de.dravozo.markup.DataObjectFactory.parseDataObject(xmlp);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final AsyncCallback getCallback() {
        return null;
    }

    //////////////////////////////////////////////////////
    //
    // Attributes
    //
    //////////////////////////////////////////////////////
    /**
     * The URL of the object to be returned.
     */
    public String url;

    /**
     * The data object returned from the server.
     */
    public de.dravozo.DataObject result;
}

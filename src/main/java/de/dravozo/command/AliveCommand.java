/*
 * Sends an empty Alive element as a client command. It reads nothing from the server's reply and
 * offers no asynchronous callback, so the caller learns whether the server answered only from the
 * status and exceptions of the shared execute logic in ClientCommand.
 */
package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Implements the client side Alive command.
 *
 */
public final class AliveCommand extends de.dravozo.command.ClientCommand {

    /**
     * @inheritDoc
     */
    @Override
    public final String getName() {
        return "Alive";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void writeXml(XMLWriter writer) throws IOException {
        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");

        // Calling startElement and then endElement at once produces an element with no attributes
        // and no children.
        writer.startElement("Alive");
        writer.endElement();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void parseResponse(XMLParser parser) throws XMLParserException {
    }

    /**
     * @inheritDoc
     */
    @Override
    public final AsyncCallback getCallback() {
        return null;
    }
}

/*
 * Sends a Heartbeat element that carries the interval as its ival attribute. The reply body is
 * ignored and no callback is offered, so only the status from ClientCommand's execute shows
 * whether the server accepted it.
 */
package de.dravozo.command;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Implements the client side Heartbeat command.
 *
 */
public final class HeartbeatCommand extends de.dravozo.command.ClientCommand {

    /**
     * @inheritDoc
     */
    @Override
    public final String getName() {
        return "Heartbeat";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void writeXml(XMLWriter writer) throws IOException {
        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");

        writer.startElement("Heartbeat");
        // The interval is written in decimal: the default of 0 yields ival="0", and 30 yields
        // ival="30".
        writer.writeRawAttribute("ival", new Integer(this.interval).toString());
        writer.endElement();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void parseResponse(XMLParser xmlp) throws XMLParserException {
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
     * The heartbeat interval. (default: 0)
     */
    public int interval;
}

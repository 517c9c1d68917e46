/*
 * Invokes a remote function. writeXml sends the target url, plus the parameters object when set,
 * inside a Call element. parseResponse reads the Result element that follows into result. Unlike
 * the other commands here, getCallback returns a callback the caller assigned, for use with
 * asynchronous execution.
 */
package de.dravozo.command;

import app.text.TextHelper2;

import de.dravozo.AsyncCallback;
import de.dravozo.DataObject;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Implements the client side Call command.
 *
 */
public final class CallCommand extends ClientCommand {

    /**
     * @inheritDoc
     */
    @Override
    public final String getName() {
        return "Call";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final AsyncCallback getCallback() {
        // Returns the callback field as assigned by the caller, or null if none was set.
        return this.callback;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void writeXml(XMLWriter writer) throws IOException {
        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");
        writer.startElement("Call");
        writer.writeRawAttribute("url", this.url);
        // When parameters is null, the Call element carries only the url attribute.
        if (this.parameters != null) {
            DataObjectFactory.writeDataObject(writer, this.parameters, false, 0, null);
        }
        writer.endElement();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void parseResponse(XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException {
        if (xmlp == null)
            throw new IllegalArgumentException("The given parameter xmlp must not be null!");

        xmlp.nextTag();

        // The reply must begin with a Result start tag; otherwise the error message names the
        // element that was actually found.
        if (!xmlp.isStartElement() || !xmlp.getName().equals("Result"))
            throw new IllegalArgumentException(TextHelper2.newBuilder("Expected a <Result> element but found a <").append(xmlp.getName()).append("> element.").toString());

        this.result = DataObjectFactory.parseDataObject(xmlp);
        // The parsed result is stamped with this command's id, which execute or executeAsync takes
        // from a shared counter before sending.
        this.result.revision = this.commandId;

    }

    //////////////////////////////////////////////////////
    //
    // Attributes
    //
    //////////////////////////////////////////////////////
    /**
     * The URL of the function to be called.
     */
    public String url;

    /**
     * The parameter for the function to be called.
     */
    public DataObject parameters;

    /**
     * The result data object returned from the function call.
     */
    public DataObject result;

    /**
     * Callback to be used for asynchronous commands.
     */
    public AsyncCallback callback;
}

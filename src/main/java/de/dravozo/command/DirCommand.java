/*
 * Lists the server's URLs that match a pattern, paged by a start index and an entry count.
 * writeXml sends the pattern and paging values. parseResponse reads an UrlList element whose Match
 * children each give a url, plus an optional type and subscription flag, and builds one Url per
 * Match into urlList. An UrlList with no Match children yields an empty list.
 */
package de.dravozo.command;

import app.text.TextHelper2;

import de.dravozo.AsyncCallback;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.util.Vector;

/**
 * Implements the client side Dir command.
 *
 */
public final class DirCommand extends de.dravozo.command.ClientCommand {

 
    /**
     * @inheritDoc
     */
    @Override
    public final String getName() {
        return "Dir";
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void writeXml(XMLWriter writer) throws IOException {
        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");

        // The numbers are written in decimal: fromEntry 20 and numOfEntries 10 give fromEntry="20"
        // and numOfEntries="10".
        writer.startElement("Dir");
        writer.writeRawAttribute("urlPattern", this.urlPattern);
        writer.writeRawAttribute("fromEntry", new Integer(this.fromEntry).toString());
        writer.writeRawAttribute("numOfEntries", new Integer(this.numOfEntries).toString());
        // typeFilter="none" is added only when indentSize is 1 and typeCode is 0 or 1.
        if (writer.indentSize == 1 && writer.typeCode <= 1) {
            writer.writeRawAttribute("typeFilter", "none");
        }
        writer.endElement();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final void parseResponse(XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException {

        if (xmlp == null)
            throw new IllegalArgumentException("The parameter xmlp must not be null!");

        xmlp.nextTag();

        // local variables
        int type = 1;
        boolean isSub = false;

        Vector vector = new Vector();

        if (!xmlp.isStartElementNamed("UrlList"))
            throw new IllegalArgumentException("Opening tag for <UrlList> expected");
        xmlp.nextTag();
        // The do-while runs only if the first child is a Match. Otherwise the tag just read must
        // already be the closing UrlList.
        if (xmlp.isStartElementNamed("Match")) {
            do {
                // Start and end Match tags both keep the loop going, but only start tags create
                // entries. The loop ends at the first tag that is neither.
                if (xmlp.isStartElementNamed("Match") || xmlp.isEndElementNamed("Match")) {
                    if (xmlp.isStartElement()) {
                        // A missing url attribute and an empty url are each rejected with their
                        // own message.
                        if (xmlp.parser.getAttributeValue(null, "url") != null) {
                            String url_u = xmlp.parser.getAttributeValue(null, "url");
                            if (!url_u.isEmpty()) {
                                String ti6 = xmlp.parser.getAttributeValue(null, "type");
                                // "function" maps to 0, and "object" or an absent attribute maps
                                // to 1; any other value is rejected. Every branch assigns type, so
                                // no value carries over from an earlier Match.
                                if (ti6 != null) {
                                    if (ti6.equals("function"))
                                        type = 0; // function
                                    else {
                                        if (ti6.equals("object"))
                                            type = 1; // object
                                        else {
                                            throw new IllegalArgumentException(TextHelper2.concat("Illegal argument in type attribute: ", ti6));
                                        }
                                    }
                                } else {
                                    type = 1;
                                }
                                String ti7 = xmlp.parser.getAttributeValue(null, "isSubscribed");
                                // "true" and "false" are the only accepted values, and an absent
                                // attribute means false. Like type, isSub is set again for every
                                // Match.
                                if (ti7 != null) {
                                    if (ti7.equals("true"))
                                        isSub = true;
                                    else {
                                        if (ti7.equals("false"))
                                            isSub = false;
                                        else {
                                            throw new IllegalArgumentException(TextHelper2.concat("Illegal argument in isSubscribed attribute:", ti7));
                                        }
                                    }
                                } else {
                                    isSub = false;
                                }
                                // For example, <Match url="a/b" type="function"/> adds an Url
                                // built from "a/b", 0 and false.
                                vector.addElement(new de.dravozo.Url(url_u, type, isSub));
                            } else {
                                throw new IllegalArgumentException("Illegal argument in url attribute: empty");
                            }
                        } else {
                            throw new IllegalArgumentException("url attribute expected");
                        }
                        // the url attribute is at least mandatory
                    } // endif IsStartElement
                }
                xmlp.nextTag();
            } while (xmlp.isStartElementNamed("Match") || xmlp.isEndElementNamed("Match"));
        }
        // checks for the closing </UrlList> tag
        if (!xmlp.isEndElementNamed("UrlList"))
            throw new IllegalArgumentException("Closing tag for <UrlList> expected");
        // urlList is replaced only after every Match and the closing tag have been validated, so a
        // failed parse leaves the previous list in place.
        this.urlList = new de.dravozo.UrlList(vector);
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
     * An URL pattern determining the URLs to be returned.
     */
    public String urlPattern;

    /**
     * A index number of the first entry to be returned.
     */
    public int fromEntry;

    /**
     * The number of entries to be returned.
     */
    public int numOfEntries;

    /**
     * The UrlList as returned from the server.
     */
    public de.dravozo.UrlList urlList = null;
}

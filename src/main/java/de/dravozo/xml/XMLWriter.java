package de.dravozo.xml;

import app.text.TextHelper2;

import de.dravozo.transport.TransportConnection;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class for hand made serialization of our telegrams.
 * It features a {@link StringBuffer buffer} for storing the currently
 * created XML tree, as well as a {@link Stack Stack of Strings} for the
 * currently written elements.
 */
public final class XMLWriter
{

    /** Buffer for holding the XML code until {@link #flush()} is called. */
    public StringBuffer buffer;

    /** Writer for outgoing XML. */
    public Writer writer;

    /** output type (for formatting): 0 plain, 1 padded with blanks after the root element, 2 indented with line breaks */
    public int format;

    /** elements (names of not yet closed tags) inside the output stream */
    public Stack<String> elements;

    /** indicates currently in an empty element */
    public boolean emptyElement = true;

    /** false while a start tag is open - '&gt;' is pending until attributes have been written */
    public boolean tagClosed = true;

    /** major protocol version of the server (set from its capabilities; 1.3 until then) */
    public int indentSize = 1;

    /** cache for last formatted indent string */
    public String indentCache;

    /** minor protocol version of the server */
    public int typeCode = 3;

    /** supporting connection object for flushing upper layer */
    public final TransportConnection connection;

    /**
     * Creates a new XML writer with the given format on the selected connection.
     * The output buffer is initialized to 128 characters initial capacity.
     *
     * @param connection connection witch should be used (mandatory)
     * @param format output type (used for line breaks, indenting and padding)
     * @throws IOException if the writer for the connection's output stream cannot be created
     */
    public XMLWriter(final TransportConnection connection, final int format) throws IOException
    {
        // init the writer
        final OutputStream oStream = connection.getOutputStream();
        // Without an output stream the writer stays null. flush() then writes nothing and keeps
        // the buffer, so the text stays readable through toString().
        if (oStream != null)
            try
            {
                // Every Java platform supports UTF-8, so this catch is not expected to run.
                writer = new OutputStreamWriter(oStream, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                throw new IOException(TextHelper2.newBuilder("Error creating the writer. Root cause: ").append(e.getMessage()).toString());
            }
        else
            writer = null;
        this.format = format;
        this.buffer = new StringBuffer(128);
        this.elements = new Stack<String>();

        this.connection = connection;

    }

    /**
     * Appends an attribute with the given name and value to the current written element.
     * Invalid XML characters ('&quot;', '&lt;', '&gt;', '&amp;', '&apos;') within the value
     * are escaped, characters outside of the printable ASCII range are written as &amp;#nn;.
     *
     * @param attrName the attributes name
     * @param attrValue the attributes value
     * @throws IOException when trying to write to an already closed elements tag
     */
    public void writeAttribute(final String attrName, final String attrValue) throws IOException
    {
        // Attributes are accepted only while the current start tag still lacks its '>'. That means
        // after startElement and before the next startElement or endElement.
        if (tagClosed)
            throw new IOException("Cant write attribute to XML stream, no open element!");
        buffer.append(' ');
        // The name is appended unescaped.
        buffer.append(attrName);
        buffer.append("=\"");
        String escapedValue = attrValue;
        if (attrValue != null)
        {
            final StringBuffer escaped = new StringBuffer();
            boolean changed = false;
            for (int i = 0; i < attrValue.length(); i++)
            {
                char c = attrValue.charAt(i);
                // Only printable ASCII is copied or entity-escaped. Tabs, line breaks and
                // non-ASCII become numeric references, e.g. a newline gives "&#10;" and 'é' gives
                // "&#233;". Each half of a surrogate pair becomes its own reference.
                if (c >= 32 && c <= 126)
                {
                    switch (c)
                    {
                        case '<':
                        {
                            escaped.append("&lt;");
                            changed = true;
                            break;
                        }
                        case '>':
                        {
                            escaped.append("&gt;");
                            changed = true;
                            break;
                        }
                        case '&':
                        {
                            escaped.append("&amp;");
                            changed = true;
                            break;
                        }
                        case '\'':
                        {
                            escaped.append("&apos;");
                            changed = true;
                            break;
                        }
                        case '"':
                        {
                            escaped.append("&quot;");
                            changed = true;
                            break;
                        }
                        default:
                        {
                            escaped.append(c);
                        }
                    }
                }
                else
                {
                    // No breaklines in Xml Attribute values
                    escaped.append("&#" + (int) c + ";");
                    changed = true;
                }
            }
            // When nothing needed escaping, the original string is appended unchanged.
            if (changed)
                escapedValue = escaped.toString();
        }
        // A null value is appended as the text "null".
        buffer.append(escapedValue);
        buffer.append('\"');
    }

    /**
     * Appends the value without escaping, so the caller must pass text that is already escaped and
     * contains no '"'. Requires an open start tag like writeAttribute.
     */
    public void writeRawAttribute(final String attrName, final String attrValue) throws IOException
    {
        if (tagClosed)
            throw new IOException("Cant write attribute to XML stream, no open element!");
        buffer.append(' ');
        buffer.append(attrName);
        buffer.append("=\"");
        buffer.append(attrValue);
        buffer.append('\"');
    }

    /**
     * Closes the current written element.
     * When the element didn't contain any content or child elements, the elements is shortened.
     *
     * @throws IOException when there is no open element left to close
     */
    public void endElement() throws IOException
    {
        if (elements.empty())
            throw new IOException("No XML elements to close, already at root level!");

        String name = elements.pop();
        // Still true only when nothing was started inside this element. The start tag is then
        // still open and can be closed as "<name/>".
        if (emptyElement)
            // short it
            buffer.append("/>");
        else
        {
            // End tags are indented two blanks per enclosing level; the root end tag is not
            // indented.
            if (format == 2 && elements.size() > 0)
                buffer.append(indent(elements.size() * 2));
            buffer.append("</");
            buffer.append(name);
            buffer.append('>');
        }

        // Cleared so the enclosing element, which now has a child, gets a full end tag.
        emptyElement = false;
        tagClosed = true;

        // Closing the root sends the whole document at once; format 1 first pads it with 64
        // blanks.
        if (elements.isEmpty())
        {
            // last tag closed? finished...
            if (format == 1)
            {
                // fill up with 64 blanks
                buffer.append("                                                                ");
            }
            flush();
        }
        else if (format == 2)
        {
            // always new-line after an element
            buffer.append("\r\n");
        }
    }

    /**
     * Add a new element with the given name to the XML output.
     * Elements may contain others elements or contents.
     * (Attributes may not have child elements!)
     *
     * @param elementName the new tags name.
     * @throws IOException declared for writing errors
     */
    public void startElement(final String elementName) throws IOException
    {
        // Pushed before indenting so the depth includes the new element, e.g. a third-level
        // element gets (3 - 1) * 2 = 4 blanks.
        elements.push(elementName);
        // The parent's start tag still lacks '>', so it is closed now and takes no more
        // attributes.
        if (!tagClosed)
        {
            // close the tag first
            buffer.append(">");
            if (format == 2)
                buffer.append("\r\n");
        }

        if (format == 2 && elements.size() > 1)
            buffer.append(indent( (elements.size() - 1) * 2));

        buffer.append('<');
        buffer.append(elementName);

        tagClosed = false;
        emptyElement = true;
    }

    /**
     * Directly write the message data to the connection's {@link OutputStreamWriter writer}.
     * After writing, the traffic is flushed - maybe using the supporting connection
     * object if existing.
     *
     * @throws IOException when writing to the {@link OutputStreamWriter writer} or
     *  the supporting connection or buffer fails.
     */
    public void flush() throws IOException
    {
        // Does nothing without a writer or with an empty buffer. The buffer is cleared only after
        // writer.flush() returns, so a failed write leaves it intact.
        if (writer != null && buffer.length() > 0)
        {
            final String mess = buffer.toString();
            writer.write(mess);
            Logger.getLogger(XMLWriter.class.getName()).log(Level.FINE, mess);
            writer.flush();
            buffer.setLength(0);
            // Formats 0 and 2 end each document with CRLF, written after logging so it is not part
            // of the log entry.
            if (format == 0 || format == 2)
            {
                writer.write('\r');
                writer.write('\n');
                writer.flush();
            }
            if (connection != null)
            {
                connection.flush();
            }
        }
    }


    /**
     * Returns a string of the given number of blanks.
     *
     * @param level number of blanks
     * @return the (cached) indent string
     */
    public final String indent(final int level)
    {
        // One cached string is reused while the level repeats; a different level rebuilds it.
        // Level 0 gives an empty string; a negative level throws NegativeArraySizeException.
        if (indentCache == null || level != indentCache.length())
        {
            final char[] blanks = new char[level];
            for (int i=0; i<level; ++i)
                blanks[i] =  ' ';
            indentCache = new String(blanks);
        }
        return indentCache;
    }

    /**
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Holds only text not yet flushed; right after flush() it is empty.
        return new String (buffer.toString());
    }

}

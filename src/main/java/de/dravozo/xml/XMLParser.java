package de.dravozo.xml;

import app.text.TextHelper2;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * XML Parser class
 */
public final class XMLParser
{

    /** core {@link XmlPullParser parser} object, from org.xmlpull.v1 */
    public final XmlPullParser parser;

    /** Creating a new parser will automatically set the standard (currently fixed) features:
     *  process namespaces is set to false and parsing is relaxed.
     * @throws XMLParserException en failure of instantiating the underlying XmlPullParser,
     *         with message of it's cause
     */
    public XMLParser() throws XMLParserException
    {
        // Factory failures are rethrown with the message only; the original exception is not
        // attached as cause.
        try
        {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
        }
        catch (Exception e)
        {
            throw new XMLParserException(TextHelper2.newBuilder("Error while creating new XML Parser. Root cause: ").append(e.getMessage()).toString());
        }

        // Separate try so a parser lacking these features is still usable. If the first call
        // throws, "relaxed" is not attempted.
        try
        {
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setFeature("relaxed", true);
        }
        catch (Exception ex)
        {
            // This exception occurs when the set feature is not supported.
            // It can be silently handled
        }
    }

    /**
     * @return number of attributes or
     *  -1 if the current event is not START_TAG
     * @see org.xmlpull.v1.XmlPullParser#getAttributeCount()
     */
    public int getAttributeCount()
    {
        return parser.getAttributeCount();
    }

    /**
     * @param i index (starting from zero)
     * @return name of attribute specified by index, else {@code null}
     * @see org.xmlpull.v1.XmlPullParser#getAttributeName(int)
     */
    public String getAttributeName(final int i)
    {
        // i must lie between 0 and getAttributeCount() - 1 while on START_TAG; XmlPullParser
        // throws IndexOutOfBoundsException otherwise.
        return parser.getAttributeName(i);
    }

    /**
     * @return the attribute value specified by the index or {@code null}
     * @see org.xmlpull.v1.XmlPullParser#getAttributeValue(int)
     */
    public String getAttributeValue(final int i)
    {
        return parser.getAttributeValue(i);
    }

    /**
     * Checks if the element which has been encountered contains an attribute with the specific name.
     * Note: {@code false} is also returned, when the current element is not a start tag.
     * @param attrName
     *            the searched attributes name
     * @return {@code true}, when the element contains it, else {@code false}.
     * @throws XMLParserException
     */
    public boolean hasAttribute(final String attrName) throws XMLParserException
    {
        // A null namespace matches by name alone. With namespace processing off, a prefixed
        // attribute must be asked for with its prefix, as in "xsi:type".
        return parser.getAttributeValue(null, attrName) != null;
    }

    /**
     * @return double value of attribute in element
     * @throws XMLParserException if attribute value is not a number
     */
    public Double getDoubleAttribute(final String attrName) throws XMLParserException
    {
        try
        {
            // A missing attribute passes null to parseDouble, which throws NullPointerException;
            // that is not caught here.
            return new Double(Double.parseDouble(parser.getAttributeValue(null, attrName)));
        }
        catch (NumberFormatException e)
        {
            // parseDouble rejects the schema spellings "INF" and "-INF", so they are mapped here;
            // the match is case-sensitive.
            String sdouble = parser.getAttributeValue(null, attrName);
            if (sdouble.equals("INF"))
            {
                return new Double(Double.POSITIVE_INFINITY);
            }
            else if (sdouble.equals("-INF"))
            {
                return new Double(Double.NEGATIVE_INFINITY);
            }
            else if (sdouble.equals("NaN"))
            {
                return new Double(Double.NaN);
            }
            // Any other text ends up here, including blanks around "INF".
            throw new XMLParserException("Content is not of type xs:double");
        }
    }

    /**
     * @return name or the xml element (without leading '&lt;')
     */
    public String getName()
    {
        // Returns null unless the current event is START_TAG, END_TAG or ENTITY_REF.
        return parser.getName();
    }

    /**
     * @return the position description (line and column on which the parser currently is working
     * @see org.xmlpull.v1.XmlPullParser#getPositionDescription()
     */
    public String getPositionDescription()
    {
        return parser.getPositionDescription();
    }

    /**
     * @return true, when the parsers current event is of type END_TAG.
     * @see org.xmlpull.v1.XmlPullParser#END_TAG
     */
    public boolean isEndElement() throws XMLParserException
    {
        try
        {
            return parser.getEventType() == XmlPullParser.END_TAG;
        }
        catch (XmlPullParserException e)
        {
            // Only the message is kept; the original exception is not chained.
            throw new XMLParserException(e.getMessage());
        }
    }

    /**
     * Checks if the current tag is an end tag and if it has the given name.
     * @param name - name of the current end tag
     * @return {@code true} when the current tag is an end tag with the given name, otherwise {@code false}
     * @throws XMLParserException
     */
    public boolean isEndElementNamed(final String name) throws XMLParserException
    {
        try
        {
            // The type check comes first, so the name, which is null on other events, is only
            // dereferenced on END_TAG.
            return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
        }
        catch (XmlPullParserException e)
        {
            throw new XMLParserException(e.getMessage());
        }
    }

    /**
     * @return true, when the parsers current event is of type START_TAG.
     * @see org.xmlpull.v1.XmlPullParser#START_TAG
     */
    public boolean isStartElement() throws XMLParserException
    {
        try
        {
            return parser.getEventType() == XmlPullParser.START_TAG;
        }
        catch (XmlPullParserException e)
        {
            throw new XMLParserException(e.getMessage());
        }
    }

    /**
     * Checks if the current tag is a start tag and if it has the given name.
     * @return {@code true} when the current tag is a start tag with the given name, otherwise {@code false}
     * @throws XMLParserException
     */
    public boolean isStartElementNamed(final String name) throws XMLParserException
    {
        try
        {
            return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
        }
        catch (XmlPullParserException e)
        {
            throw new XMLParserException(e.getMessage());
        }
    }

    /**
     * Allows to step to the next parsing event.
     * @return the int value encoding the event status.
     * @throws XMLParserException when an error occurs on the underlying parser
     * @throws IOException when an error occurs while reading an {@link InputStream}
     * @see org.xmlpull.v1.XmlPullParser#next()
     */
    public int next() throws XMLParserException, IOException
    {
        try
        {
            // Returns every event, including TEXT for whitespace between tags; nextTag() skips
            // such whitespace.
            return parser.next();
        }
        catch (XmlPullParserException e)
        {
            throw new XMLParserException(e.getMessage());
        }
    }

    /**
     * Step to the next tag (ignoring content elements). Event-Type of tag or end of document is returned.
     * @return the int value encoding the START_TAG event, END_TAG event
     *          or any other event outside a tag (and END_DOCUMENT)
     * @throws XMLParserException when an error occurs on the underlying parser
     * @throws IOException when an error occurs while reading an {@link InputStream}
     * @see org.xmlpull.v1.XmlPullParser#nextTag()
     */
    public int nextTag() throws XMLParserException, IOException
    {
        try
        {
            // XmlPullParser.nextTag() throws, here as XMLParserException, when it meets
            // non-whitespace text instead of a tag.
            return parser.nextTag();
        }
        catch (XmlPullParserException e)
        {
            throw new XMLParserException(e.getMessage());
        }
    }

    /**
     * This method sets the input of the parser to the given stream and resets the parser.
     * The input stream has to be encoded using UTF-8.
     * @param in - java.io.InputStream containing the XML to parse (must be encoded using UTF-8)
     * @throws XMLParserException thrown if the underlying parser rejects the input
     */
    public void setInput(final InputStream in) throws XMLParserException
    {
        try
        {
            // The encoding is passed as UTF-8 rather than detected from the stream, and the parser
            // restarts on the new input.
            parser.setInput(in, "UTF-8");
        }
        catch (XmlPullParserException e)
        {
            throw new XMLParserException(e.getMessage());
        }
    }

}

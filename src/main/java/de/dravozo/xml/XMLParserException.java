package de.dravozo.xml;

/**
 * Exception thrown by the {@link XMLParser}.
 *
 */
public class XMLParserException extends Exception
{

    public XMLParserException()
    {
        super();
    }

    /**
     * Holds a message only; XMLParser passes causes in as text.
     */
    public XMLParserException(final String s)
    {
        super(s);
    }

}

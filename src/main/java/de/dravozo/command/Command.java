package de.dravozo.command;

import de.dravozo.DravozoConstants;
import de.dravozo.DravozoException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;

/**
 * Base class for all Dravozo commands.
 *
 */
public abstract class Command implements DravozoConstants {

    /**
     * Must be overridden by derived class in order to return it's specific name.
     * <p/>
     * @return The name of the command to be used in the Dravozo protocol.
     */
    public abstract String getName();

    /**
     * Must be overwritten by derived classes to write the command's XML data to the XMLWriter passed as parameter.
     * <p/>
     * @param xmlw The XMLWriter which has to be used to write the XML data to.
     * @throws IOException If an error occurs while writing XML data.
     */
    public abstract void writeXml(XMLWriter xmlw) throws IOException;

    //////////////////////////////////////////////////////
    //
    // Attributes
    //
    //////////////////////////////////////////////////////
    /**
     * Indicates that settings have been done. Call fails, if this variable is not set to true before the call.
     */
    public boolean configured = false;

    /**
     * Unique id assigned to this command when it is executed.
     */
    public Integer commandId = null;

    /**
     * Error message, if the received response has a <code>status</code> different from ok.
     */
    public String errorMessage = null;

    /**
     * Status as received in response to the command request (0 = ok).
     */
    public int status = DravozoException.ERROR;
}

package de.dravozo.command;

import app.text.TextHelper2;

import de.dravozo.AsyncCallback;
import de.dravozo.DravozoException;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;

/**
 * Base class for all DRAVOZO client commands.
 *
 */
public abstract class ClientCommand extends de.dravozo.command.Command {

    /**
     * Returns the Callback used for asynchronous calls.
     * <p/>
     * @return An AsyncCallback instance or null if no async call.
     */
    public abstract AsyncCallback getCallback();

    /**
     * This must be be overridden by derived classes in order to to parse the response and to assign values<br>
     * to specific command attributes.
     * <p/>
     * @param xmlp The XMLParser which has to be used to read the responses XML data.
     * @throws IllegalArgumentException If an error occurs while parsing XML.
     * @throws XMLParserException       If the response's XML syntax is wrong or unexpected.
     * @throws IOException              If an error occurs while reading from the XMLParser's input stream.
     */
    public abstract void parseResponse(XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException;

    //////////////////////////////////////////////////////
    //
    // Attributes
    //
    //////////////////////////////////////////////////////
    /**
     * Time at which this command was sent; reset to 0 when execution starts.
     */
    public long sentTime;

    /**
     * This flag indicates asynchronous execution of command.
     */
    public boolean async;

    ///////////////////////////////////////////////////
    //
    //  Command execution
    //
    ///////////////////////////////////////////////////

    /**
     * This function checks the CommandProcessor and the command state before execution<br>
     * and should be called by every class that derived from ClientCommand.
     * <p/>
     * @param p The CommandProcessor instance which should be used to execute this Command.
     * @throws java.lang.IllegalArgumentException
     *          if <code>p</code> is <code>null</code>.
     * @throws java.lang.RuntimeException
     *          if <code>this.configured</code> is not true.
     */
    public void checkConfigured(CommandProcessor p) {
        if (p == null) {
            throw new IllegalArgumentException("The parameter >cm< of type >CommandProcessor< should not be null!");
        }
        if (!this.configured) {
            throw new RuntimeException("Command was not configured before execute was called");
        }
    }

    /**
     * This function starts the asynchronous execution of a command.<br>
     * It differs from blocking execution by returning immediately.
     * <p/>
     * @param p The CommandProcessor instance which should be used to execute this Command.
     * @return A unique int representing the identity for this command
     * @throws java.io.IOException If the connection to the server is already terminated
     */
    public int executeAsync(CommandProcessor p) throws IOException {

        this.checkConfigured(p);

        this.async = true;

        this.sentTime = 0;
        /* Command does no longer need to be configured. */
        this.configured = false;

        if (!p.autoReconnect) {
            throw new RuntimeException("Async command support not enabled while instanciation of this class.");
        }

        if (p.disconnected) {
            throw new IOException("Connection to the server already terminated.");
        }

        int io = 0;
        synchronized (CommandProcessor.class) {
            io = ++CommandProcessor.protocolVersion;
        }
        this.commandId = new Integer(io);

        synchronized (this) {
            p.registerCommand(this);
            p.sendCommand(this);
        }
        return io;
    }

    /**
     * Starts the synchronous execution of this command, means, that the call of this function will<br>
     * block until a response was received from the server.
     * <p/>
     * @param p The CommandProcessor instance which should be used to execute this Command.
     * @throws java.io.IOException                 If an error occurs during sending or receiving commands over the socket
     * @throws de.dravozo.DravozoException if the server returns error code
     */
    public void execute(CommandProcessor p) throws IOException, de.dravozo.DravozoException {

        this.checkConfigured(p);

        this.async = false;

        this.sentTime = 0;

        if (p.disconnected) {
            throw new IOException("Connection to the server already terminated");
        }

        int io = 0;
        synchronized (CommandProcessor.class) {
            io = ++CommandProcessor.protocolVersion;
        }
        this.commandId = new Integer(io);

        synchronized (this) {
            p.registerCommand(this);
            p.sendCommand(this);
            try {
                this.wait(10000);
            } catch (Exception ex) {
                System.out.println(ex.getMessage());
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Processing: keep waiting
        synchronized (this) {
            while (status == DravozoException.PROCESSING) {
                status = DravozoException.ERROR;
                try {
                    this.wait(10000);
                } catch (java.lang.InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        if (p.takePendingCommand(this.commandId) != null) {
            errorMessage = TextHelper2.newBuilder("No response within command timeout received (cmd: ").append(this.getName()).append(", id: ").append(this.commandId).append(")").toString();
            status = DravozoException.TIMEOUT;
        }
        if (status != 0) {
            if (errorMessage == null || errorMessage.length() == 0) {
                throw new de.dravozo.DravozoException(this.status);
            } else {
                throw new de.dravozo.DravozoException(this.status, this.errorMessage);
            }
        }
        /* Command does no longer need to be configured. */
        this.configured = false;
        return;
    }

    ///////////////////////////////////////////////////
    //
    //  Command helper functions
    //
    ///////////////////////////////////////////////////
    /**
     * Function to check that a given String is not null or empty.<br>
     * If the parameter may be <code>null</code> this function should not be used.
     * <p/>
     * @param url
     *        the String which should be tested
     * @throws java.lang.IllegalArgumentException
     *          if url is <code>null</code> or empty
     */
    public void checkUrl(String url) throws IllegalArgumentException {
        if (url == null || url.length() == 0) {
            throw new IllegalArgumentException("The parameter url must not be null or empty!");
        }
    }

    /**
     * Function to transform the status attribute of a DRAVOZO response command into a numeric value<br>
     * and to store it in the class variable <code>status</code>.
     * <p/>
     * @param s The status string as received from the server.
     * @throws java.lang.IllegalArgumentException
     *          If the given String s does not represent a valid status value.
     */
    public final synchronized void setStatus(String s) throws IllegalArgumentException {
        if (s == null || s.equals("ok")) {
            status = 0;
        } else if (s.equals("error")) {
            status = DravozoException.ERROR;
        } else if (s.equals("notImplemented")) {
            status = DravozoException.NOTIMPLEMENTED;
        } else if (s.equals("subscriptionLimitReached")) {
            status = DravozoException.SUBSCRIPTIONLIMITREACHED;
        } else if (s.equals("noMatchingUrl")) {
            status = DravozoException.NOMATCHINGURL;
        } else if (s.equals("versionNotSupported")) {
            status = DravozoException.VERSIONNOTSUPPORTED;
        } else if (s.equals("authenticationFailed")) {
            status = DravozoException.AUTHENTICATIONFAILED;
        } else if (s.equals("noSubscription")) {
            status = DravozoException.ERROR;
        } else if (s.equals("syntaxError")) {
            status = DravozoException.SYNTAXERROR;
        } else if (s.equals("internalError")) {
            status = DravozoException.INTERNALERROR;
        } else if (s.equals("accessViolation")) {
            status = DravozoException.ACCESSVIOLATION;
        } else if (s.equals("invalidParameter")) {
            status = DravozoException.INVALIDPARAMETER;
        } else if (s.equals("processing")) {
            status = DravozoException.PROCESSING;
        } else {
            throw new IllegalArgumentException(TextHelper2.concat("Illegal response status: ", s));
        }
    }
}

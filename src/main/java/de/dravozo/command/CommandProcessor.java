package de.dravozo.command;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionConfiguration;
import de.dravozo.ConnectionListener;
import de.dravozo.DataListener;
import de.dravozo.DataObject;
import de.dravozo.DravozoException;
import de.dravozo.Subscription;
import de.dravozo.markup.DataObjectFactory;
import de.dravozo.markup.StatusFactory;
import de.dravozo.transport.TransportConnection;
import de.dravozo.transport.TransportConnector;
import de.dravozo.transport.TransportManager;
import de.dravozo.transport.impl.TransportConnectionStream;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.xmlpull.v1.XmlPullParser;

public final class CommandProcessor implements Runnable {
   
   public static int protocolVersion;
   
   /**
    * A thread which monitors command timeouts and heartbeats of the current 
    * connection.
    */
   public class ConnectionMonitorThread implements Runnable,
                                                    ConnectionListener {
      public Thread       thread      = null;
      public boolean      stopped;
      public final CommandProcessor  processor;
      public final boolean reconnect;
      public boolean      reopenRequested;
      public boolean      retryScheduled;
      public long         retryDeadline;
      public long         lastHeartbeat;
      final public Object lock        = new Object();
      
      public ConnectionMonitorThread(CommandProcessor processor,
                                     boolean          reconnect) {
         this.processor       = processor;
         processor.addConnectionListener(this);
         this.reconnect       = reconnect;
         this.retryScheduled  = false;
         this.retryDeadline   = 0;
         this.lastHeartbeat   = System.currentTimeMillis();
         this.stopped         = false;
         this.reopenRequested = false;
         // configuration must be set before constructing; the thread name reads its address.
         thread = new Thread(this, 
         "de.dravozo.command.CommandProcessor.ConnectionMonitorThread: "+
          "Connection monitor thread for: "+
          configuration.address);
         thread.start();
      }
      
      @Override
      public void run() {
         // Reused on every pass and cleared under the pendingCommands lock.
         Vector  timeouted = new Vector();
         int     index;
         long    now;
         for (;!stopped;) {
            try {
               // Sleep a second OR until notity of the waiting lock is called.
               try {
                  synchronized (lock) {
                     lock.wait(1000);
                  }
               } catch (InterruptedException ex) {
                  // Ignore and continue
                  ;
               }
               now = System.currentTimeMillis();
               {
                  // I) Manage cancellation of commands after timeout 
                  // (async commands only)
                  synchronized (pendingCommands) {
                     timeouted.removeAllElements();
                     Enumeration elem     = pendingCommands.elements();
                     ClientCommand          command;
                     while (elem.hasMoreElements() && !stopped) {
                        command = (ClientCommand)elem.nextElement();
                        if (command.async &&
                            (stopped ||
                            (command.sentTime + 10000L) < now)) {
                           // Collect in a temporary vector; the commands are 
                           // notified outside of the lock
                           pendingCommands.remove(command.commandId);
                           command.errorMessage = 
                           "No response within command timeout received";
                           command.status = DravozoException.TIMEOUT;
                           timeouted.addElement(command);
                        }
                     }
                  }
                  // Callbacks run after the pendingCommands lock is released, so a slow callback
                  // does not hold up registerCommand or takePendingCommand on other threads.
                  for (index=0; index<timeouted.size(); index++) {
                     notifyCommand((ClientCommand)timeouted.elementAt(index));
                  }
               }
               // II) Manage reconnect
               if (reopenRequested) {
                  // Cleared before reopening so one request gives one attempt.
                  reopenRequested = false;
                  processor.openConnection();
               }
               if (retryScheduled && now > retryDeadline) {
                  retryScheduled = false;
                  // A retry only reopens while a connection is wanted but the protocol is not
                  // ready.
                  if (processor.connected && 
                      !processor.protocolReady) {
                     // With next run open a new connection
                     processor.fireConnectionEvent(AFTER_RECONNECT_ATTEMPT, null);
                     processor.openConnection();
                  }
               }
               if (configuration.useHeartbeat && processor.protocolReady) {
                  // III) Manage heartbeat verifications via the specified timeout
                  if (now > (lastHeartbeat + (2000L * configuration.heartbeatInterval))) {
                     processor.closeConnection();
                     processor.fireConnectionEvent(CONNECTION_TERMINATED,
                                                   new DravozoException(
                                                   DravozoException.ERROR,
                           "Did not receive an <Status/> heartbeat within the double timeout."));
                  }
               }
            } catch (Exception ex) {
               // Any exception is logged and the loop goes on, so one failing pass does not end
               // monitoring.
               System.err.println(
                "de.dravozo.command.CommandProcessor.ConnectionMonitorThread: " +
                "Got unexpected exception in run(). Root cause: " +
                ex.getMessage());
            }
         }
      }
      
      synchronized public void stop() {
         synchronized (connectionListeners) {
            // Unregisters from connection events first, so no onCapabilities runs on a stopped
            // monitor.
            connectionListeners.removeElement(this);
         }
         if (!stopped) {
            stopped           = true;
            try {
               thread.interrupt();
               // join returns once run() sees stopped, after at most one 1000 ms wait plus the
               // pass in progress.
               thread.join();
               thread = null;
            } catch (Exception ex) {
               // Ignore silently
               ;
            }
         }
      }

      @Override
      public void onStatus(boolean connected, String message) {
      }

      @Override
      public void onClosed() {
      }

      @Override
      public void onIdle() {
         onCapabilities(null);
      }
      
      @Override
      public void onDisconnected(Exception error) {
      }

      @Override
      public void onConnectionError(Exception error) {
      }

      @Override
      public void onCapabilities(Capabilities caps) {
         if (configuration.useHeartbeat) {
            HeartbeatCommand cmd = new HeartbeatCommand();
            int interval = configuration.heartbeatInterval;
            cmd.interval = interval;
            // The range check runs after cmd.interval is set but before anything is sent; the
            // message names 0 as off and 60 as the upper bound. The exception leaves
            // onCapabilities and is caught and logged per listener by fireConnectionEvent.
            if (interval < 0 || interval > 60) {
               throw new IllegalArgumentException("ival out of range, must be beween 0 (off) and 60 seconds");
            }
            cmd.configured = true;

            try {
               cmd.execute(processor);

               // Restart the heartbeat clock when the heartbeat command succeeded; otherwise the
               // check in run() would measure from construction time or an earlier connection and
               // could end the new connection at once.
               lastHeartbeat = System.currentTimeMillis();
            } catch (Exception e) {
               // Downgrade and ignore if the server does not accept the Heartbeat.
               configuration.useHeartbeat = false;
            }
         }
      }

      @Override
      public void onConnected() {
      }
      
   }
   
   /**
    * Connection event constants. Use for fireConnectionEvent().
    */
   public  final static int EVENT_CAPABILITIES          = 0;
   public  final static int CONNECTION_CLOSED_EVENT     = 1;
   public  final static int CONNECTION_RUNNING_EVENT    = 2;
   private final static int CONNECTION_TERMINATED       = 3;
   public  final static int CONNECTION_FAILED_EVENT     = 4;
   private final static int AFTER_RECONNECT_ATTEMPT     = 5;
   public  final static int EVENT_AFTER_RECONNECT       = 6;
   /**
    * TOBE_RECONNECTED reports onConnectionError like CONNECTION_TERMINATED, but regardless of
    * closing.
    */
   private final static int TOBE_RECONNECTED            = 7;
   public  final static int EVENT_CONNECTED             = 8;
   
   public    Thread                workerThread           = null;
   public    ConnectionMonitorThread  
                                 connectionMonitor      = null;
   public    XMLWriter           writer                 = null;
   public    XMLParser           parser                 = null;
   public    LogInputStreamManager 
                                 inputStreamManager;
   public    TransportConnection          connection             = null;
   public    TransportConnector           connector              = null;
   public    ConnectionConfiguration configuration          = null;
   public    boolean             connected              = false;
   public    boolean             reconnected;
   public    boolean             protocolReady          = false;
   public    boolean             disconnected           = true;
   final public boolean          autoReconnect;
   public    boolean             initReceived;
   
   public    boolean             closing;
   public final Hashtable<Integer, ClientCommand>     
                                 pendingCommands;
   public final Vector<ConnectionListener>
                                 connectionListeners;
   /**
    * In the subscription model subscriptions are deeply coupled to
    * 1) The urls they request
    * 2) The DataListeners which listen to these urls
    */
   public    Map<String,List<Subscription>>   
                                 subscriptions          = null;
   public HashSet<DataListener>  dataListeners          = null;
   /**
    * Used to deliver data to the global DataListener synchronized and ordered.
    */
   public    DataDispatcherThread   
                                 dataDispatcher         = null;
   
   // -------------------------------------------------------------------------
   // CommandProcessor INIT
   // -------------------------------------------------------------------------

   public CommandProcessor(boolean autoReconnect) { 
      this.autoReconnect   = autoReconnect; 
      this.closing         = false;
      pendingCommands      = new Hashtable<Integer, ClientCommand>();
      connectionListeners  = new Vector<ConnectionListener>();
      subscriptions        = new HashMap<String, List<Subscription>>();
      this.dataListeners   = new HashSet<>();
      this.connectionMonitor = null;
      this.dataDispatcher  = null;
   }
   
   // -------------------------------------------------------------------------
   // Configuation
   // -------------------------------------------------------------------------
   
   /**
    * Sets a new Connection configuration replacing the old one(s).
    * 
    * @param configuration Connection configuration to use
    * 
    * @throws IllegalStateException If still connected to a server.
    */
   public synchronized void setConfiguration(
         ConnectionConfiguration configuration)
      throws IllegalStateException {
      if (connected) {
         throw new IllegalStateException(
            "Must be disconnected to set new connection configuration."
         );
      }
      
      // Must be assigned before the threads below are created; their constructors read
      // configuration.address for the thread names.
      this.configuration = configuration;
      
      // Reset the connection monitor for auto reconnect and heartbeat
      
      if (connectionMonitor != null) {
         connectionMonitor.stop();
         connectionMonitor = null;
      }
      
      // The monitor registers itself as a connection listener and starts its thread in its
      // constructor.
      connectionMonitor = new ConnectionMonitorThread(this, autoReconnect);
      
      // Reset the data dispatcher
      
      if (dataDispatcher != null) {
         dataDispatcher.stop();
         dataDispatcher = null;
      }
      
      dataDispatcher = new DataDispatcherThread(this);
   }
   
   /**
    * Stops all threads and disconnects from the server if online. 
    * Call this to stop all resouces used by this instance.
    */
   public void reset() {
      // Threads are stopped before disconnect, so no reopen or heartbeat check runs during the
      // shutdown.
      if (connectionMonitor != null) {
         connectionMonitor.stop();
         connectionMonitor = null;
      }
      
      if (dataDispatcher != null) {
         dataDispatcher.stop();
         dataDispatcher = null;
      }
      
      disconnect();
      
      synchronized (subscriptions) {
         subscriptions.clear();
      }

      synchronized (connectionListeners) {
         if (!connectionListeners.isEmpty()) {
            connectionListeners.removeAllElements();
         }
      }
   }
   
   // -------------------------------------------------------------------------
   // Connect / Disconnect
   // -------------------------------------------------------------------------
   
   /** 
    * Opens the connection using the set configuration, disconnecting first 
    * if already connected.
    * 
    * @throws IllegalStateException If no connection configuration is set.
    */
   synchronized public void connect() throws IllegalStateException {
      if (configuration == null) {
         throw new IllegalStateException("No connection configuration set");
      }
      
      if (connected) {
         disconnect();
      }
      
      // connected is set before openConnection and stays true if it fails; the monitor's scheduled
      // retry only reopens while connected is true and protocolReady is false.
      connected = true;
      openConnection();
   }
   
   /**
    * If the CommandProcessor is connected and we add a new global DataListener,
    * we have to update the subscriptions.
    */
   public synchronized void attachGlobalListener(DataListener listener) {
      // For each URL with an active subscription, one active subscription for the new listener is
      // added with the interval of the first active entry. The copy is iterated so the add does
      // not disturb the loop; break keeps it to one per URL. The listener is not added to
      // dataListeners.
      for (String url: subscriptions.keySet()) {
         List<Subscription> l = subscriptions.get(url);
         List<Subscription> c = new ArrayList<>(l);
         for (Subscription s: c) {
            if (s.active) {
               synchronized (subscriptions) {
                  l.add(new Subscription(s.topic, s.interval, listener, true));
               }
               break;
            }
         }
      }
   }
   
   /**
    * Disconnects from the server if connected. No error will occur if not 
    * connected. 
    */
   public void disconnect() {
      // Clearing connected first keeps the monitor's retry from reopening during the shutdown.
      connected = false;
      
      if (protocolReady) {
         ByeCommand cmd = new ByeCommand();
         cmd.configured     = true;
         try {
            // closing suppresses onConnectionError for a CONNECTION_TERMINATED raised while the
            // connection goes down after <Bye/>.
            closing = true;
            cmd.execute(this);
         } 
         catch (Exception ex) {
            ; // Ignore exception - we will choke the connection anyway
         } finally {
            closeConnection();
            fireConnectionEvent(CONNECTION_CLOSED_EVENT, null);
         }
      }
      else {
      	closeConnection();
      }
      if (workerThread != null) {
         try {
            // Waits until the worker's run() has returned; its loop ends once it sees
            // disconnected, set by closeConnection above.
            workerThread.join();
            workerThread = null;
         }
         catch (Exception ex) {
            ; // Ignore silently
         }
      }
   }
   
   public final void openConnection() {
      initReceived = false;
      closing = false;
      try {
         if (configuration.address.equals("stream")) {
            connection = new TransportConnectionStream(null, null);
         } else {
            String address = configuration.address;
            int index;
            
            if (address == null || address.length() <= 5 || (index = address.indexOf(':')) <= 0) {
               throw new IllegalArgumentException("Invalid address - protocol scheme could not be extracted.");
            }
            
            String protocol = address.substring(0, index);
            
            connector = TransportManager.createConnection(protocol);
            connection = connector.connect(configuration.address, 0);
         }
      }
      catch (Exception ex) {
         fireConnectionEvent(CONNECTION_FAILED_EVENT, ex);
         return;
      }
      
      try {
         parser = new XMLParser();
         inputStreamManager = new LogInputStreamManager(connection.getInputStream());
         parser.setInput(inputStreamManager.inputStream);
         writer = new XMLWriter(connection, 0);
         workerThread = new Thread(this,
                        "de.dravozo.command.CommandProcessor: Inbound worker " +
                        "thread for: "+
                        configuration.address);
         workerThread.start();
         int waiter = 0;
         // Wait up to 100 × 100 ms, about 10 s, for <Init/> (status code 1), which the worker
         // thread reports through initReceived.
         while (!initReceived && waiter < 100) {
            waiter++;
            try {
               Thread.sleep(100);
            } catch (InterruptedException ex) {
               // Ignore and continue
               ;
            }
            // Patch for fast disconnect after connect...
            if (waiter > 10 && disconnected) {
               break;
            }
         }
         if (!initReceived) {
            // Patch for fast disconnect after connect...
            if (disconnected) {
               return;
            }
            closeConnection();
            fireConnectionEvent(CONNECTION_FAILED_EVENT, 
                                new IOException(
                                "Got no status <Init/> within timeout."));
            return;
         }
      } catch (Exception ex) {
         closeConnection();
         fireConnectionEvent(CONNECTION_FAILED_EVENT, ex);
         return;
      }
      
      // The handshake asks for protocol version 1 with capabilities; writer formatting is then
      // taken from the server's version 1 entry.
      ProtocolCommand cmd = new ProtocolCommand();
      cmd.version          = 1;
      cmd.returnCapabilities = true;
      cmd.configured         = true;
      try {
         cmd.execute(this);
      } catch (DravozoException ex) {
         // Lets see for <Bye/>'s near connection failure
         if (!disconnected) {
            closeConnection();
            fireConnectionEvent(CONNECTION_FAILED_EVENT, ex);
         }
         return;
      }
      catch (IOException ex) {
         // Lets see for <Bye/>'s near connection failure
         if (!disconnected) {
            closeConnection();
            fireConnectionEvent(CONNECTION_FAILED_EVENT, ex);
         }
         return;
      }
      // Patch for fast disconnect after connect...
      if (disconnected) {
         return;
      }
      // On a reconnect EVENT_AFTER_RECONNECT is fired instead of 
      // EVENT_CAPABILITIES
      if (cmd.capabilities != null) {
         protocolReady = true;
         writer.indentSize = cmd.capabilities.findVersion(1).protocolMajor;
         writer.typeCode = cmd.capabilities.findVersion(1).protocolMinor;
         // Only the first successful handshake fires EVENT_CAPABILITIES; later ones fire
         // EVENT_AFTER_RECONNECT, which reaches listeners as onIdle(). The monitor's onIdle
         // repeats the heartbeat setup of ConnectionMonitorThread.onCapabilities, so it runs
         // after every handshake of this instance.
         fireConnectionEvent(reconnected ? EVENT_AFTER_RECONNECT : EVENT_CAPABILITIES, 
                             cmd.capabilities);
         reconnected = true;
      }
   }
   
   /**
    * Called to notify the callback of a non blocking command. 
    */
   public final void notifyCommand(ClientCommand command) {
      try {
         if (command.getCallback() != null) {
            if (command.status == 0) {
               if      (command instanceof SubscribeCommand) {
                  command.getCallback().onResult(command.commandId, null);
               }
               else if (command instanceof CallCommand) { 
                  command.getCallback().onResult(
                  command.commandId, ((CallCommand)command).result);
               }
               else if (command instanceof DirCommand) { 
                  command.getCallback().onResult(
                  command.commandId, ((DirCommand)command).urlList);
               }
               else if (command instanceof GetCommand) { 
                  command.getCallback().onResult(
                  command.commandId, ((GetCommand)command).result); 
               }
               else if (command instanceof InterfaceCommand) {
                  command.getCallback().onResult(
                  command.commandId, ((InterfaceCommand)command).parsedInterface);
               }
               else if (command instanceof UnsubscribeCommand) {
                  command.getCallback().onResult(command.commandId, null);
               }
               else {
                  // Other commands have no result to deliver
               }
            }
            else {
               DravozoException dev = null;
               if (command.errorMessage != null &&
                   command.errorMessage.length() != 0) {
                  dev = new DravozoException(command.status,
                                           command.errorMessage);
               }
               else {
                  dev = new DravozoException(command.status);
               }
               command.getCallback().onError(command.commandId, dev);
            }
         }
      } catch (Exception e) {
         System.err.println("de.dravozo.command.CommandProcessor: Got back " +
                            "Exception from listener (async command " +
                            "notification). Root cause: " +
                            e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Registers a command in the hashtable of pending commands. For async 
    * commands sets the timestamp of registration to measure timeouts.
    * 
    * @param command Command to register
    */
   public final void registerCommand(ClientCommand command) {
      synchronized (pendingCommands) {
         if (command.async) { 
            command.sentTime = System.currentTimeMillis();
         }
         // Putting an existing commandId replaces the earlier entry.
         pendingCommands.put(command.commandId, command);
      }
   }
   
   /**
    * ConnectionListeners will be called synchronous from the calling thread.
    */
   public void fireConnectionEvent(int event, 
                                   Object obj) {
      synchronized (connectionListeners) {
         // Iterate over a copy since listeners may change the listener list.
         ArrayList<ConnectionListener> callSet = new ArrayList<ConnectionListener>(connectionListeners);
         for (ConnectionListener listener: callSet) {
            try {
               switch (event) {
                  case EVENT_CAPABILITIES: {
                     listener.onCapabilities((Capabilities)obj);
                     break;
                  }
                  case CONNECTION_CLOSED_EVENT: {
                     // closeConnection clears protocolReady, so the connection is closed for the
                     // first listener only.
                     if (protocolReady) {
                        closeConnection();
                     }
                     listener.onStatus(false, null);
                     break;
                  }
                  case CONNECTION_RUNNING_EVENT: {
                     listener.onStatus(true, ((obj != null && obj instanceof Status) ? ((Status)obj).text : null));
                     break;
                  }
                  case CONNECTION_TERMINATED: {
                     if (protocolReady) {
                        closeConnection();
                     }
                     // No errors are reported on an intended close.
                     if (!closing) {
                        // closing is set both by disconnect() and by a server status 4.
                        listener.onConnectionError((Exception)obj);
                     }
                     break;
                  }
                  case CONNECTION_FAILED_EVENT: {
                     // closeConnection runs once per listener; repeated calls do nothing more
                     // because writer and connection are nulled.
                     closeConnection();
                     listener.onDisconnected((Exception)obj);
                     break;
                  }
                  case AFTER_RECONNECT_ATTEMPT: {
                     listener.onClosed();
                     break;
                  }
                  case EVENT_AFTER_RECONNECT: {
                     listener.onIdle();
                     break;
                  }
                  case TOBE_RECONNECTED: {
                     if (protocolReady) {
                        closeConnection();
                     }
                     listener.onConnectionError((Exception)obj);
                     break;
                  }
                  case EVENT_CONNECTED: {
                     listener.onConnected();
                     break;
                  }
               }
            } catch (Exception ex) {
               System.err.println(
                  "de.dravozo.command.CommandProcessor: Got back exception from " +
                  "ConnectionListener.on....(). Event number: " + event + 
                  ". Root cause: " + ex.getMessage());
               ex.printStackTrace();
            }
         }
      }
   }
   
   /**
    * Adds a connection listener, moving it to the end if already registered.
    */
   public void addConnectionListener(ConnectionListener listener) {
      synchronized (connectionListeners) {
         // Removing first keeps each listener at most once and moves a re-added one to the end of
         // the call order.
         connectionListeners.removeElement(listener);
         connectionListeners.addElement(listener);
      }
   }
   
   /**
    * Removes a pending command from the global pending commands hash table 
    * and returns it.
    */
   public final ClientCommand takePendingCommand(Integer cmdid) {
      synchronized (pendingCommands) {
         ClientCommand command;
         // Returns null for an unknown id, such as -1 from an unparsable id attribute.
         command = pendingCommands.get(cmdid);
         pendingCommands.remove(cmdid);
         return(command);
      }
   }
   
   // -------------------------------------------------------------------------
   // Writing commands and receiving (Beside of the Dispatcher and the Timeouter 
   // this is the only listening thread in the package)
   // -------------------------------------------------------------------------
   
   /**
    * Sends a command to the server.
    * 
    * @param command Client command to send
    * 
    * @throws IOException
    */
   public final synchronized void sendCommand(ClientCommand command) throws IOException {
      // Once closed, nothing is written and no exception is thrown.
      if (disconnected) {
         return;
      }
      try {
         synchronized (writer) {
            writer.startElement("Req");
            // Each command goes out as <Req id="..."> wrapping the command's own XML, flushed at
            // once.
            writer.writeRawAttribute("id", command.commandId.toString());
            command.writeXml(writer);
            writer.endElement();
            writer.flush();
         }
      } catch (IOException ex) {
         ex.printStackTrace();
         // Only an established protocol session is torn down and reported here; the exception is
         // rethrown to the caller either way.
         if (protocolReady) {
            closeConnection();
            fireConnectionEvent(CONNECTION_TERMINATED, 
                                new IOException(
                                "IO error while sending protocol data. Root cause: " + ex.getMessage()));
         }
         throw ex;
      }
   }
   
   /**
    * This worker thread reads the XML input stream and dispatches data 
    * objects, command responses and status elements until disconnected.
    */
   @Override
   public void run() {
      ClientCommand command;
      // The loop runs until closeConnection sets disconnected; openConnection treats a flag still
      // true after about 1 s as an early disconnect.
      disconnected = false; // May have been closed before the thread is running
      for (;!disconnected;) {
         try {
            int tag = parser.next();
            if (tag == XmlPullParser.END_DOCUMENT) {
               inputStreamManager.logBufferedInput();
               if (!disconnected) {
                  // Don't deliver several errors on intended close
                  closeConnection();
                  fireConnectionEvent(CONNECTION_TERMINATED, 
                                      new IOException(
                                      "Unexcpected END_DOCUMENT event in protocol input stream."));
               }
            }
            else if (parser.isStartElement()) {
               String tagName = parser.getName();
               if (tagName.equals("Dat")) {
                  if (dataDispatcher != null) {
                     // Data objects are delivered in the dispatcher thread
                     dataDispatcher.enqueue(DataObjectFactory.parseDataObject(parser));
                  }
                  else {
                     // Synchronous delivery in this inbound data worker thread
                     dispatchData(DataObjectFactory.parseDataObject(parser));
                  }
                  this.inputStreamManager.logBufferedInput();
               }
               else if (tagName.equals("Rsp")) {
                  int cmdid;
                  try {
                     cmdid = Integer.parseInt(
                             parser.parser.getAttributeValue(null, 
                             "id"));
                  }
                  catch (NumberFormatException ex) {
                     // -1 matches no pending command, so the response is only logged.
                     cmdid = -1;
                  }
                  String statusStr = 
                  parser.parser.getAttributeValue(null, "status");
                  String msg = 
                  parser.parser.getAttributeValue(null, "msg");
                  command = takePendingCommand(new Integer(cmdid));
                  if (command != null) {
                     command.errorMessage = msg;
                     try {
                        command.setStatus(statusStr);
                     }
                     catch (IllegalArgumentException ex) {
                        // Status 1 is the generic failure used for unknown status values and for
                        // response parsing errors below.
                        command.status         = 1;
                        command.errorMessage   =
                        "Unknown status attribute value in protocol response: " + 
                        statusStr;
                     }
                     // Response content is parsed only for status 0; a failed command carries only
                     // status and msg.
                     if (command.status == 0) {
                        try {
                           // Parses the result of the command <Rsp/> into the 
                           // command object.
                           command.parseResponse(parser);
                        } catch (IllegalArgumentException ex) {
                           command.status = 
                           DravozoException.ERROR;
                           command.errorMessage = 
                           "Illegal values, arguments or protocol structure in response. "+
                           "Root cause "+ex.getMessage();
                        } catch (XMLParserException ex) {
                           command.status = 
                           DravozoException.ERROR;
                           command.errorMessage = 
                           "XML parsing error on connection. Root cause: " + 
                           ex.getMessage();
                        }
                     }
                     this.inputStreamManager.logBufferedInput();
                     // A processing response registers the command again as 
                     // pending.
                     if (command.status == DravozoException.PROCESSING) {
                        registerCommand(command);
                     }
                     try {
                        synchronized (command) {
                           if (!command.async) {
                              // Notify sync calls
                              command.notify();
                           }
                           // Don't notify async request while it is processing.
                           else if (command.status != DravozoException.PROCESSING) {
                              // Notify async calls
                              notifyCommand(command);
                           }
                        }
                     }
                     catch (Exception ex) {
                        ; // Ignore silently
                     }
                  }
                  else {
                     this.inputStreamManager.logBufferedInput();
                  }
               }
               else if (tagName.equals("Status")) {
                  Status stat = StatusFactory.parseStatus(parser);
                  this.inputStreamManager.logBufferedInput();
                  switch (stat.statusCode) {
                     case Status.INIT:
                        // openConnection polls this flag to end its handshake wait.
                        initReceived = true;
                        break;
                     case Status.DATALOSS:
                        fireConnectionEvent(EVENT_CONNECTED, null);
                        break;
                     case Status.ALIVE:
                        if (connectionMonitor != null) {
                           connectionMonitor.lastHeartbeat = System.currentTimeMillis();
                        }
                        break;
                     case Status.BYE:
                        // The Bye status marks the close as intended, so a following
                        // CONNECTION_TERMINATED, for example from the end of the stream, does not
                        // call onConnectionError.
                        closing = true;
                        if (protocolReady) {
                           closeConnection();
                        }
                        fireConnectionEvent(CONNECTION_RUNNING_EVENT, stat);
                        break;
                     default:
                  }
               } else if (tagName.equals("DravozoConnectionFailed")) {
                  // Handle a interruption of the connection by the Android Auto connection setup.
                  
                  System.out
                        .println("CommandProcessor: received Android Auto connection failed!");
                  // Reported with code 14; closeConnection in the failure event sets disconnected
                  // and ends this loop.
                  fireConnectionEvent(CONNECTION_FAILED_EVENT, new DravozoException(
                        14, "Could not establish connection to Android Auto!"));
               }
            }
         } catch (IOException ex) {
            // The server did not send a <Bye/>; if not disconnected on 
            // purpose, the connection was lost
            if (!disconnected) {
               closeConnection();
               // Stream lost to server -> Protocol finished
               fireConnectionEvent(CONNECTION_TERMINATED, new IOException(
                "Connection termination without <Bye/>. Root cause: " +
                ex.getMessage()));
            }
         } catch (XMLParserException ex) {
            // Don't deliver several errors on close
            if (!disconnected) {
               closeConnection();
               fireConnectionEvent(CONNECTION_TERMINATED, 
                                   new DravozoException(DravozoException.ERROR,
                "XML parsing error on the connection. Root cause: " + ex.getMessage()));
            }
         } catch (IllegalArgumentException ex) {
            // Don't deliver several errors on close
            if (!disconnected) {
               closeConnection();
               fireConnectionEvent(CONNECTION_TERMINATED, new IllegalArgumentException(
                "Illegal values in protocol data received. Root cause: " +
                ex.getMessage()));
            }
         } catch (Exception ex) {
            // Don't deliver several errors on close
            if (!disconnected) {
               closeConnection();
               fireConnectionEvent(CONNECTION_TERMINATED, 
                                   new DravozoException(DravozoException.ERROR,
                "Got unexpected Exception in main worker thread. Root cause: " +
                ex.getMessage()));
            }
         }
      }
   }
   
   // -------------------------------------------------------------------------
   // Closing
   // -------------------------------------------------------------------------
   
   /**
    * Closes the connection streams and THIS'es output stream instance as well 
    * so that no more commands can be posted to the stream.
    */
   public final void closeConnection() {
      // Flags are set first so the worker loop and sendCommand stop using the connection.
      protocolReady  = false;
      disconnected   = true;
      ClientCommand command;
      // Only sync waiters are woken, and all commands stay in pendingCommands; async ones are left
      // to the monitor's timeout.
      synchronized (pendingCommands) {
         Enumeration<ClientCommand> elem = pendingCommands.elements();
         while (elem.hasMoreElements()) {
            command = elem.nextElement();
            try {
               if (!command.async) {
                  synchronized (command) {
                     command.notify();
                  }
               }
            }
            catch (Exception ex) {
               ; // Ignore silently
            }
         }
      }

      try {
         if (writer != null) {
            if (writer.writer != null) {
               writer.flush();
               writer.writer.close();
               writer.writer = null;
            }
            writer = null;
         }
      }
      catch (Exception ex) {
         ; //Ignore silently
      }
      try {
         if (connection != null) {
            connection.close();
            connection = null;
         }
      }
      catch (Exception ex) {
         ; // Ignore silently
      }
   }
   
   // -------------------------------------------------------------------------
   // ADD  -  Subscriptions 
   // -------------------------------------------------------------------------
   
   public synchronized boolean subscribe(DataListener listener,
                                         String       url, 
                                         int          ival, 
                                         boolean      active) {
      Subscription s = null;
      boolean less = false;
      List<Subscription> l = subscriptions.get(url);
      if (l == null) {
         l = new ArrayList<>();
         synchronized (subscriptions) {
            subscriptions.put(url, l);
         }
      }
      for (Subscription sub: l) {
         // less is true if any existing subscription for the URL, including this listener's own,
         // has an equal or shorter interval.
         if (sub.interval <= ival) {
            less = true;
         }
         if (sub.listener == listener) {
            if (sub.active != active) {
               Logger.getLogger(this.getClass().getName()).log(
                  Level.WARNING,
                  "Mixing global DataListeners with subscription-bound DataListener is unrecommended."
               );
            }
            s = sub;
         }
      }
      if (s == null) {
         synchronized (subscriptions) {
            l.add(new Subscription(url, ival, listener, active));
         }
      }
      else {
         // A listener holds at most one subscription per URL; subscribing again only changes its
         // interval, not active.
         s.interval = ival;
      }
      // True when no registered interval is at most ival, or when the URL has at most one
      // subscription. Example: another listener at 500 ms and a new 1000 ms gives false; a new 200
      // ms gives true.
      return !less || l.size() < 2;
   }
   
   /**
    * Received data objects are forwarded to the right DataListeners holding a 
    * subscription on a specific URL or to a DataListener for all URLs.
    * 
    * This is the only place where DataListeners are called (inbound thread or 
    * delivery thread).
    * 
    * @param data Data object to forward to a listening DataListeners
    */
   public void dispatchData(DataObject data) {
      try {
         Date now = new Date();
         // URLs with any subscription go only to their subscribers; dataListeners receive only
         // URLs without subscriptions.
         if (subscriptions.containsKey(data.url)) {
            // subscription exist for this url, do on match listener...
            List<Subscription> l = subscriptions.get(data.url);
            List<Subscription> c = new ArrayList<>(l);
            for (Subscription s: c) {
               // Deliver only once the subscription interval, less 150 ms, 
               // has elapsed since the last delivery.
               Calendar check = Calendar.getInstance();
               // Throttle: with ival 1000 and the last delivery at t, the next object is delivered
               // after t + 850 ms. timestamp must be non-null.
               check.setTimeInMillis(s.timestamp.getTime() + s.interval - 150L);
               if (new Date().after(check.getTime())) {
                  try {
                     // timestamp is set before the call, so a throwing listener is still
                     // throttled.
                     s.timestamp = now;
                     s.listener.onData(data);
                  } catch (Exception ex) {
                     System.err.println("CommandProcessor: Got back exception from DataListener.onData(). Root cause: " +
                                        ex.getMessage() + ", url: " + data.url);
                     ex.printStackTrace();
                  }
               }
            }
         } else {
            // on notify listeners not subscribed to current url
            List<DataListener> c = new ArrayList<>(dataListeners);
            for (DataListener listener: c) {
               boolean found = false;
               List<Subscription> l = subscriptions.get(data.url);
               if (l != null) {
                  List<Subscription> ll = new ArrayList<>(l); 
                  for (Subscription s: ll) {
                     if (s.listener.equals(listener)) {
                        found = true;
                        break;
                     }
                  }
               }
               if (!found) {
                  listener.onData(data);
               }
            }
         } 
      } catch (Exception e) {
         // Failures outside the per-listener call are reported to every listener as an error.
         dispatchError(e);
      }
   }
   
   /**
    * Unlike data dispatches, errors are done to any registered DataListeners 
    * once.
    * 
    * This is the only place where DataListeners are called (inbound thread or 
    * delivery thread).
    */
   public void dispatchError(Exception exception) {
      // Collect every listener once
      HashSet<DataListener> ll = new HashSet<>();
      // The set delivers each listener once even if it is global and holds several subscriptions.
      ll.addAll(dataListeners);
      synchronized (subscriptions) {
         List<List<Subscription>> l = new ArrayList<>(subscriptions.values());
         for (List<Subscription> ln: l) {
            for (Subscription sn: ln) {
               ll.add(sn.listener);
            }
         }
      }
      for (DataListener listener: ll) {
         try {
            // If the exception wraps an DravozoException, listeners receive that cause instead.
            listener.onError((exception.getCause() instanceof DravozoException) ? 
                             ((DravozoException)exception.getCause()) :
                             exception);
         } catch (Exception ex) {
            System.err.println(
               "de.dravozo.command.CommandProcessor: Got back exception " +
               "from DataListener.onDataError(). Root cause: "+ex);
            ex.printStackTrace();
         }
      }
   }
   
   // -------------------------------------------------------------------------
   // Inner classes
   // -------------------------------------------------------------------------
   
   /**
    * Instances of the class dispatch data objects received on the command 
    * processor connection to the DataListeners. 
    * 
    * The objects are queued by the worker thread of the command processor 
    * and dispatched in the order they were enqueued.
    */
   public class DataDispatcherThread implements Runnable {
      public final CommandProcessor processor;
      public boolean stopped;
      public final Vector<DataObject>   queue;
      public Thread  thread;
      
      public DataDispatcherThread(CommandProcessor processor) {
         this.processor = processor;
         this.stopped   = false;
         this.queue     = new Vector<DataObject>();
         this.thread    = new Thread(this, 
            "de.dravozo.command.CommandProcessor.DataDispatcherThread: " +
            "data dispatcher thread for: "+
            configuration.address);
         this.thread.start();
      }
      
      /**
       * Enqueues a data object for delivery by the dispatcher thread.
       */
      public void enqueue(DataObject data) {
         synchronized (this.queue) {
            // Forward to the dispatcher thread
            this.queue.addElement(data);
            // notify suffices: only the dispatcher thread waits on the queue.
            this.queue.notify(); // Only dispatcher thread
         }
      }
      
      synchronized public void stop() {
         if (!stopped) {
            synchronized (this.queue) {
               this.queue.notify(); 
               // Wake up the dispatcher thread so that it sees the stop
            }
            // run() waits at most 100 ms per pass and checks stopped, so join returns after that
            // wait plus any dispatch in progress.
            this.stopped = true;
            try {
               this.thread.interrupt();
               this.thread.join();
               this.thread = null;
            } catch (Exception ex) {
               ; // Ignore and continue
            }
         }
         
      }

      @Override
      public void run() {
         DataObject data;
         for (;!this.stopped;) {
            try {
               
               // Sleep 100 ms OR until notity of the waiting lock is called.
               try {
                  synchronized (this.queue) {
                     // Wakes on enqueue or after 100 ms; objects added between two waits are still
                     // drained below.
                     this.queue.wait(100);
                  }
               } catch (InterruptedException ex) {
                  ; //Ignore and continue
               }
               
               // Dispatch all enqueued data objects
               for (;!this.stopped && !this.queue.isEmpty();) {
                  data = this.queue.elementAt(0);
                  this.queue.removeElementAt(0);
                  processor.dispatchData(data);
               }
               
            } catch (Exception ex) {
               System.err.println(
                "de.dravozo.command.CommandProcessor.DataDispatcherThread: " +
                "Got unexpected exception in run(). Root cause: " +
                ex.getMessage());
            }
         }
      }
   }
   
}

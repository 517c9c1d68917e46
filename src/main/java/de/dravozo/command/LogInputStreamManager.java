package de.dravozo.command;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.input.TeeInputStream;

/**
 * This class represents a InputStream Manager, that logs the whole Connection with the log level finest.
 */
public class LogInputStreamManager {
  public static Logger logger;
  public ByteArrayOutputStream logBuffer;

  public InputStream inputStream;

  /**
   * Create a Manager, that logs all data traffic in this, when the log level is set to finest
   *
   * @param inputStream InputStream to log
   */
  public LogInputStreamManager(InputStream inputStream) {
    // The logger is static, yet every new instance assigns it again.
    logger = Logger.getLogger(LogInputStreamManager.class.getName());
    this.inputStream = inputStream;
    // The tee and logBuffer exist only if FINEST was loggable at construction. Otherwise reads go
    // straight to the given stream and logBuffer stays null.
    if (logger.isLoggable(Level.FINEST)) {
      logBuffer = new ByteArrayOutputStream();
      this.inputStream = new TeeInputStream(inputStream, logBuffer);
    }
  }

  /**
   * Writes the buffered inputstream to log
   */
  public void logBufferedInput() {
    if (logBuffer != null && logger.isLoggable(Level.FINEST)) {
      logMessage(logBuffer.toString());
      // Resetting makes each call log only what was read since the previous call.
      logBuffer.reset();
    }
  }

  public final void logMessage(String string) {
    if (string == null) {
      throw new IllegalArgumentException("Paramter string must not be null!");
    } else if (string.contains("Match") && string.contains(">")) {
      // log the text up to the first ">" as its own entry, then the rest
      int index = string.indexOf(">") + 1;

      String first = string.substring(0, index);
      logger.log(Level.FINEST, first);

      String rest = string.substring(index);
      logMessage(rest);
    } else {
      logger.log(Level.FINEST, string);
    }

  }

}

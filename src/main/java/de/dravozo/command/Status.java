/*
 * Holds a numeric status code with optional text and turns the code into a readable label; codes 1
 * to 4 have names, and any other value prints as unknown.
 */
package de.dravozo.command;

/**
 * This class is used to store a status code together with an optional text.
 */
public final class Status {
  static final int INIT = 1;
  static final int DATALOSS = 2;
  static final int ALIVE = 3;
  static final int BYE = 4;
  public final int statusCode;
  public String text = null;

  public Status(int statusCode, String text) throws IllegalArgumentException {
    this.statusCode = statusCode;
    this.text = text;
  }

  @Override
  public String toString() {
    // The label depends only on statusCode, so the text is not shown; Status(3, "x") prints
    // "[Status: Alive]".
    switch (statusCode) {
      case INIT:
        return "[Status: Init]";

      case DATALOSS:
        return "[Status: Dataloss]";

      case ALIVE:
        return "[Status: Alive]";

      case BYE:
        return "[Status: Bye]";

      default:
        return "[Status: Unknown status]";
    }
  }
}

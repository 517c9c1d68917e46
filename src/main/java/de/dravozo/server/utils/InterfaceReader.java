/*
 * Declares the InterfaceReader class, which has no fields or methods.
 */
package de.dravozo.server.utils;

public class InterfaceReader {

}

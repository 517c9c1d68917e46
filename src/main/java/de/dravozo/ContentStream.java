/*
 * Declares no fields or methods, so its instances carry no state beyond their identity.
 */
package de.dravozo;

public class ContentStream {
}

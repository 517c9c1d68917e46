/*
 * Declares the UrlFactory class, which has no fields or methods.
 */
package de.dravozo.markup;

public class UrlFactory {

}

/*
 * Declares the UrlListFactory class, which has no fields or methods.
 */
package de.dravozo.markup;

public class UrlListFactory {

}

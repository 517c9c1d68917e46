/*
 * Declares an empty public class in the markup package, with no members.
 */
package de.dravozo.markup;

public class DataElementFactory {
}

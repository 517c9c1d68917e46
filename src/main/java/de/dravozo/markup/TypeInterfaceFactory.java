/*
 * Declares the TypeInterfaceFactory class, which has no fields or methods.
 */
package de.dravozo.markup;

public class TypeInterfaceFactory {	

}

/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package de.daldazo.mediacontrol.dorviren;

public class DorvirenConfigurator {
}

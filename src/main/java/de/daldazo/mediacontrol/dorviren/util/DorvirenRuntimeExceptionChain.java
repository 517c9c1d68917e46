/*
 * Declares an empty public class; it holds no state and defines no behavior.
 */
package de.daldazo.mediacontrol.dorviren.util;

public class DorvirenRuntimeExceptionChain {
}

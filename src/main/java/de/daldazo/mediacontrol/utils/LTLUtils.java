/*
 * Declares a class with no members or behaviour.
 */
package de.daldazo.mediacontrol.utils;

public class LTLUtils {

}

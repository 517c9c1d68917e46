/*
 * Empty class with no members, state or behavior of its own.
 */
package de.daldazo.mediacontrol.mhservice.util;

public class HashCalc {
}

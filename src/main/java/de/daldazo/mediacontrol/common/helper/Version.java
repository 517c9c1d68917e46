/*
 * Declares Version, a public class with no fields or methods.
 */
package de.daldazo.mediacontrol.common.helper;

public class Version {



}

/*
 * Declares VersionHelper, a final class that has no fields or methods.
 */
package de.daldazo.mediacontrol.common.helper;

public final class VersionHelper {

}

/*
 * Declares an empty final class with no fields or methods.
 */
package de.daldazo.mediacontrol.common.logging;

public final class Log {
}

/*
 * A final class with no members and no stack logic.
 */
package de.daldazo.mediacontrol.media.stack;

public final class StackHelper {
}

/*
 * Runnable that also reports an int priority through getPriority.
 */
package de.daldazo.mediacontrol.common.popups;

public interface NamedRunnable extends Runnable {
    int getPriority();
}

/*
 * run always fails, because throw null raises a NullPointerException.
 */
package de.daldazo.mediacontrol;

public class MainActivityFailingRunnable implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}

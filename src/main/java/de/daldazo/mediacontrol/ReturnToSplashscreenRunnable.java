/*
 * Returns context to the splash screen, passing false. context must be set before run().
 */
package de.daldazo.mediacontrol;

public class ReturnToSplashscreenRunnable implements Runnable {

    public MainActivity context;

    @Override
    public void run() {
        context.returnToSplashscreen(false);
    }
}

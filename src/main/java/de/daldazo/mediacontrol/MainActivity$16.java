package de.daldazo.mediacontrol;

public class MainActivity$16 implements Runnable {

    @Override
    public void run() {
        throw null;
    }
}

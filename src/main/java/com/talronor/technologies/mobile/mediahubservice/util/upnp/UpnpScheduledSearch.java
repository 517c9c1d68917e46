/*
 * Holds an unstarted thread that waits one second and then calls a UPnP control point search every
 * 7.5 seconds. It re-advertises local devices on the first pass and on every fourth pass after
 * that, until running becomes false.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import org.jupnp.UpnpService;

public class UpnpScheduledSearch {

    public final UpnpService upnpService;
    public Thread searchThread;
    public volatile boolean running = true;

    public UpnpScheduledSearch(UpnpService upnpService) {
        this.upnpService = upnpService;
        // Created but not started, so the caller must start searchThread.
        this.searchThread = new Thread(new SearchTask());
    }

    public class SearchTask implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {

            }
            // Starting at 4 makes the first pass advertise. Passes 1, 5, 9 and so on then
            // advertise, about every 30 seconds.
            int count = 4;
            while (running) {
                try {
                    UpnpScheduledSearch.this.upnpService.getControlPoint().search();
                    if (count >= 4) {
                        UpnpScheduledSearch.this.upnpService.getRegistry().advertiseLocalDevices();
                        count = 0;
                    }
                    Thread.sleep(7500);
                    count++;
                } catch (InterruptedException e) {
                    continue;
                }
            }
        }
    }

}

/*
 * Timer task that checks internet access by reading one byte from the checker's ping URL, then
 * posts a sticky InternetConnectionStateEvent. It shares state with its InternetChecker: connected
 * holds the last result, and initialCheck makes the first run post even when nothing changed.
 */
package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.TimerTask;

public class InternetPingTask extends TimerTask {
    public final InternetChecker checker;
    @Override
    public void run() {
        final boolean internetAvailable = isInternetAvailable();
        // A post happens only on the first run or on a change. For example, the results true,
        // true, false give two posts.
        if (checker.initialCheck || checker.connected != internetAvailable) {
            checker.connected = internetAvailable;
            InternetConnectionStateEvent event = new InternetConnectionStateEvent(internetAvailable);
            MhEventBus.eventBus.postSticky(event);
            checker.initialCheck = false;
        }
    }

    private boolean isInternetAvailable() {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) checker.pingUrl.openConnection();
            // Each timeout is 10 seconds, so one check can block for about 20 seconds before it
            // counts as offline.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            // Reading a single byte shows that the server answered. Any exception, including a
            // timeout or an HTTP error status, counts as no internet.
            inputStream.read();
            inputStream.close();
            return true;
        } catch (final Exception e) {
            return false;
        } finally {
            // The connection is null when openConnection failed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public InternetPingTask(final InternetChecker checker) {
        super();
        this.checker = checker;
    }
}

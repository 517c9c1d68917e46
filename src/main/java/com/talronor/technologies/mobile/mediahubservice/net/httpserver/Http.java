/*
 * Ties the media server's lifecycle to the media store. start registers the content provider as a
 * store listener and then starts the HTTP server, and stop undoes both. The running flag makes
 * repeated start or stop calls do nothing.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import com.talronor.technologies.mobile.mediahubservice.media.provider.MediaStoreProxy;
import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Http media server (facade).
 */
@Singleton
public class Http {

    public static final String logTag = LogUtils.getLogTag(Http.class);
    public boolean running = false;

    /**
     * One provider instance is shared: the server reads media from it and the store proxy pushes
     * updates into it.
     */
    public HttpMediaContentProviderImpl contentProvider = new HttpMediaContentProviderImpl();
    public HttpMediaServer server = new HttpMediaServer(contentProvider);
    public HttpMediaServerConfiguration httpConfiguration;
    public MediaStoreProxy mediaStoreProxy;

    @Inject
    public Http(HttpMediaServerConfiguration httpConfiguration,
                MediaStoreProxy mediaStoreProxy) {
        this.httpConfiguration = httpConfiguration;
        this.mediaStoreProxy = mediaStoreProxy;
    }

    public synchronized void start() throws IOException {
        if (!running) {
            // The listener is registered before the server starts. If the server fails to start,
            // the listener is removed again, so a failed start leaves no listener behind and
            // running stays false.
            mediaStoreProxy.addListener(contentProvider);
            try {
                server.start();
            } catch (IOException e) {
                synchronized (mediaStoreProxy) {
                    mediaStoreProxy.listeners.remove(contentProvider);
                }
                throw e;
            }
            running = true;
        }
    }

    public synchronized void stop() {
        if (running) {
            synchronized (mediaStoreProxy) {
                mediaStoreProxy.listeners.remove(contentProvider);
            }
            server.stop();
            running = false;
        }
    }
}

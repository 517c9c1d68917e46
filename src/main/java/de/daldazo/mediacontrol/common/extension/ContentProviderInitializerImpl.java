package de.daldazo.mediacontrol.common.extension;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

/**
 * Looks up the extension content provider (another program that supplies the tutorial videos and
 * the radio-logo database) and then tells the listener. The app copes without the provider, so the
 * listener is told in either case; available records what was found.
 */
public class ContentProviderInitializerImpl {

    public static final Uri CONTENT_URI = Uri.parse("content://de.daldazo.mediacontrol.extension.contentprovider");

    public final Context context;
    public final ContentProviderInitializedListener listener;
    public volatile boolean available;

    public ContentProviderInitializerImpl(Context context, ContentProviderInitializedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void initialize() {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(CONTENT_URI);
        available = client != null;
        if (client != null) {
            client.release();
        }
        listener.onContentProviderInitialized();
    }

    /**
     * Runs initialize() off the UI thread.
     */
    public static class ContentInitRunnable implements Runnable {

        public final ContentProviderInitializerImpl initializer;

        public ContentInitRunnable(ContentProviderInitializerImpl initializer) {
            this.initializer = initializer;
        }

        @Override
        public void run() {
            initializer.initialize();
        }
    }
}

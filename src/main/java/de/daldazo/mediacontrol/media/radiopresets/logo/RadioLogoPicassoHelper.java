package de.daldazo.mediacontrol.media.radiopresets.logo;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.radiopresets.logo.database.downloader.RadioLogoDatabaseDownloader;

/**
 * Holds the Picasso instance used to load the radio logos.
 */
public class RadioLogoPicassoHelper {
    /**
     * Built on the first getPicasso call and reused afterwards.
     */
    public static Picasso picasso;

    /**
     * Lazily creates the Picasso instance used by the RseApplication.
     * It uses a RadioLogoDatabaseDownloader connected with a LruCache of 512 KB capacity.
     * @return the Picasso instance of the application.
     */
    public static Picasso getPicasso() {
        if(picasso == null) {
            Picasso.Builder builder = new Picasso.Builder(RseApplication.appContext);
            // 5 * 1024 * 1024 / 10 = 524,288 bytes, the 512 KB memory cache handed to the
            // downloader.
            builder.downloader(new RadioLogoDatabaseDownloader(RseApplication.appContext, new LruCache(5 * 1024 * 1024 / 10)));
            picasso = builder.build();
        }
        return picasso;
    }
}

/*
 * Holds the column names of the preset logo cache table, plus a small value type that pairs a row
 * id with its logo URI string.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.database.cache;

import android.content.Context;

public class RadioLogoCache {
    public final Context context;

    /**
     * Lists the same five columns, in the same order, as the table that RadioLogoCacheOpenHelper
     * creates.
     */
    public static final String[] PROJECTION =
        new String[] {"_id", "band_type",
            "key", "logo_uri",
            "preset_mode"};

    public RadioLogoCache(Context context) {
        this.context = context;
    }

    public static class Result {

        public final int id;
        public final String logoUri;

        public Result(int id, String logoUri) {
            this.id = id;
            this.logoUri = logoUri;
        }

    }
}

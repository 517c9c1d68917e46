package de.daldazo.mediacontrol.common.extension;

import android.content.Context;

/**
 * Holds the context through which the media of the extension content provider
 * (content://de.daldazo.mediacontrol.extension.contentprovider/...) are opened.
 */
public class MediaUriProviderImpl {

    public final Context context;

    public MediaUriProviderImpl(Context context) {
        this.context = context;
    }
}

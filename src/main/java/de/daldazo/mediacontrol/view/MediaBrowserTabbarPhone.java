/*
 * Subclass of MediaBrowserTabbar that adds no behaviour, so it uses the same mediabrowser_tabbar
 * layout.
 */
package de.daldazo.mediacontrol.view;

import android.content.Context;
import android.util.AttributeSet;

public class MediaBrowserTabbarPhone extends MediaBrowserTabbar {

    public MediaBrowserTabbarPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

/*
 * Tab bar view whose only behaviour is passing the mediabrowser_tabbar layout resource to its
 * AbstractMediaBrowserTabbar superclass constructor.
 */
package de.daldazo.mediacontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.view.AbstractMediaBrowserTabbar;

public class MediaBrowserTabbar extends AbstractMediaBrowserTabbar {

    public MediaBrowserTabbar(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.mediabrowser_tabbar);
    }
	
}

/*
 * Base for browser list entries. It holds the entry type, identifier and highlight flag, and gives
 * a default icon binding that hides the icon for media items and shows the subclass's getIconResId
 * drawable for all others.
 */
package de.daldazo.mediacontrol.media.browser.wlan.entry;

import android.view.View;
import android.widget.ImageView;

public abstract class WlanEntry {

    public final Type type;
    public final String identifier;
    /**
     * Starts false in the constructor; callers may change it.
     */
    public boolean highlighted;
    public abstract String getTitle();
    public abstract boolean isPlayable();
    public abstract int getIconResId();

    public WlanEntry(Type type, String id) {
        this.type = type;
        this.identifier = id;
        this.highlighted = false;
    }

    public enum Type {
        DEVICE,
        CONTAINER,
        MEDIA_ITEM,
    }

    public void bindIcon(ImageView imageView) {
        if (type == Type.MEDIA_ITEM) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(getIconResId());
        }
    }

}

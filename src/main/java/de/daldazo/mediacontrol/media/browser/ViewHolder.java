/*
 * Caches the views of one browser row so adapters can reuse them when a row is recycled.
 */
package de.daldazo.mediacontrol.media.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder
{
    public TextView playIndicator;
    public TextView pauseIndicator;
    public ImageView activeBackground;
    public View container;
    public ImageView coverImage;
}

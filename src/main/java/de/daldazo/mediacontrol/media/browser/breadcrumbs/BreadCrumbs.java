/*
 * Base for breadcrumb bars. Subclasses render a list of crumbs into views found under one parent
 * view and report taps through a listener that the owner assigns after construction.
 */
package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.browser.BreadCrumbsListener;

import java.util.List;

public abstract class BreadCrumbs {
    public final TextView titleView;
    /**
     * Must be assigned before the first tap, because the subclass click handlers call it without a
     * null check.
     */
    public BreadCrumbsListener listener;

    public abstract void updateItems(List<BreadCrumb> breadCrumbs);

    public abstract ImageView getBackView();

    public abstract void reset();

    public abstract void setBackVisible(boolean isVisible);

    public BreadCrumbs(View parent) {
        titleView = (TextView) parent.findViewById(R.id.tv_media_source);
    }

}

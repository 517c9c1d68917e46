/*
 * Fixed top-level breadcrumb for the WLAN media source, with a constant icon and a localized
 * title.
 */
package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import android.content.Context;

import de.daldazo.mediacontrol.R;

public class RootBreadcrumb implements BreadCrumb {
    public String title;

    @Override
    public int getIcon() {
        return R.drawable.wlan;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public RootBreadcrumb(Context context) {
        // The title is resolved once here, so a later locale change is not reflected until a new
        // instance is built.
        this.title = context.getResources().getString(R.string.MEDIA_LIST_Default_LB_MediaSourceWLAN);
    }
}

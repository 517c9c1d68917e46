/*
 * Contract for one breadcrumb entry: a display title and a drawable resource icon.
 */
package de.daldazo.mediacontrol.media.browser.breadcrumbs;

public interface BreadCrumb {

    String getTitle();

    int getIcon();

}

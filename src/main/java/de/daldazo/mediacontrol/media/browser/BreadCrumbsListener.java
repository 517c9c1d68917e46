/*
 * Callback for breadcrumb navigation: reaching the root, or a crumb tapped at an index within a
 * trail of the given size.
 */
package de.daldazo.mediacontrol.media.browser;

public interface BreadCrumbsListener {
    void onRootReached();
    void onCrumbClicked(int item, int size);

}

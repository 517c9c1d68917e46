/*
 * Scrolls the fragment's result list back to the row stored in the activity, placing it at the top
 * edge.
 */
package app.ui.search;

import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;

import java.util.Objects;

public final class SearchScrollRestoreRunnable implements Runnable {

    public final AbstractSearchDestinationsFragment fragment;

    public SearchScrollRestoreRunnable(AbstractSearchDestinationsFragment abstractSearchDestinationsFragment) {
        this.fragment = abstractSearchDestinationsFragment;
    }

    @Override
    public final void run() {
        AbstractSearchDestinationsFragment abstractSearchDestinationsFragment = this.fragment;
        Objects.requireNonNull(abstractSearchDestinationsFragment);
        try {
            // Offset 0 aligns the row with the list's top. Any exception is caught and dropped, so
            // the list then stays where it was.
            abstractSearchDestinationsFragment.listView.setSelectionFromTop(abstractSearchDestinationsFragment.activity.getListPosition(), 0);
        } catch (Exception e) {
        }
    }
}

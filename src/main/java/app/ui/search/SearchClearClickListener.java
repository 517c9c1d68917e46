/*
 * Clears the destination search when tapped. It resets the fragment's search iterator first and
 * then the fragment's search display.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;

public final class SearchClearClickListener implements View.OnClickListener {

    public final AbstractSearchDestinationsFragment fragment;

    public SearchClearClickListener(AbstractSearchDestinationsFragment abstractSearchDestinationsFragment) {
        this.fragment = abstractSearchDestinationsFragment;
    }

    @Override
    public void onClick(View view) {
        AbstractSearchDestinationsFragment abstractSearchDestinationsFragment = this.fragment;
        // The iterator is reset before resetSearch runs, so the fragment resets against an
        // already-empty iterator.
        abstractSearchDestinationsFragment.searchIterator.reset();
        abstractSearchDestinationsFragment.resetSearch();
    }
}

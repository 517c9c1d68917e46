/*
 * Click handler that calls the fragment's showPrevious method on every click, whichever view was
 * clicked, and holds only the fragment reference.
 */
package app.destinations.details.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;

public final class FragmentRefreshClickListener implements View.OnClickListener {

    private final AbstractDetailsFragment fragment;

    public FragmentRefreshClickListener(final AbstractDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.showPrevious();
    }
}

/*
 * Click handler that calls the fragment's showNext method on every click; the clicked view itself
 * is not used.
 */
package app.destinations.details.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;

public final class FragmentCallClickListener implements View.OnClickListener {

    private final AbstractDetailsFragment fragment;

    public FragmentCallClickListener(final AbstractDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.showNext();
    }
}

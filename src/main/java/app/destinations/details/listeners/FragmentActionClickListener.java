/*
 * Click handler that forwards every click to the fragment's onNoSelection method; the clicked view
 * is ignored, so one instance can serve several views.
 */
package app.destinations.details.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;

public final class FragmentActionClickListener implements View.OnClickListener {

    private final AbstractDetailsFragment fragment;

    public FragmentActionClickListener(final AbstractDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.onNoSelection();
    }
}

/*
 * Focus listener that hides the soft keyboard for the holder's filter text field when the watched
 * view loses focus; gaining focus does nothing.
 */
package app.destinations.details.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.SearchViewHolder;
import de.daldazo.mediacontrol.common.helper.UIHelper;

/**
 * Hides the keyboard once the search view loses focus
 */
public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final SearchViewHolder viewHolder;
    private final View view;

    public SearchFocusChangeListener(final SearchViewHolder viewHolder, final View view) {
        this.viewHolder = viewHolder;
        this.view = view;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            // The context comes from the view stored at construction, not from the callback's view
            // parameter, which shadows that field's name.
            UIHelper.hideKeyboard(this.view.getContext(), viewHolder.filterEditText);
        }
    }
}

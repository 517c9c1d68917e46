/*
 * Hides the soft keyboard whenever the view it is attached to loses focus.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.common.helper.UIHelper;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Holds no state, so this one instance can be shared by every view that needs it.
     */
    public static final SearchFocusChangeListener INSTANCE = new SearchFocusChangeListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            UIHelper.hideKeyboard(view.getContext(), view);
        }
    }
}

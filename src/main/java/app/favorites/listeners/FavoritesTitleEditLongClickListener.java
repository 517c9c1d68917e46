/*
 * On a long press, switches the favorites details header into edit mode. The edit field is filled
 * with the current title and shown, while the title and back button are hidden. Listeners for
 * finishing the edit and for losing focus are attached before the keyboard opens.
 */
package app.favorites.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;

public final class FavoritesTitleEditLongClickListener implements View.OnLongClickListener {
    public final FavoritesDetailsFragment fragment;

    public FavoritesTitleEditLongClickListener(FavoritesDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        fragment.titleEdit.setText(fragment.headerTitle.getText());
        UIHelper.setVisibility(fragment.titleEdit, View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
        UIHelper.setVisibility(fragment.headerTitle, View.INVISIBLE);
        UIHelper.setVisibility(fragment.backButton, View.INVISIBLE);
        fragment.titleEdit.editorFinishedListeners.add(new FavoritesTitleEditorListener(fragment));
        // Attached before the field takes focus, so the later loss of focus reaches
        // FavoritesFocusChangeListener.
        fragment.titleEdit.setOnFocusChangeListener(new FavoritesFocusChangeListener(fragment));
        fragment.titleEdit.focusAndShowKeyboard();
        // True consumes the long press.
        return true;
    }
}

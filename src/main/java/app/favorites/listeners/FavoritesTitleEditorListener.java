/*
 * When title editing finishes, shows the entered text in the header at once and saves it as the
 * favorite's title column through an UpdateTitleAsyncTask. It then switches the screen back to its
 * title view.
 */
package app.favorites.listeners;

import android.content.ContentValues;
import android.text.Editable;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public final class FavoritesTitleEditorListener implements RSEEditText.OnTextEditorFinishedListener {
    public final FavoritesDetailsFragment fragment;

    public FavoritesTitleEditorListener(FavoritesDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditorFinished(Editable s) {
        String newTitle = s.toString();
        fragment.headerTitle.setText(newTitle);
        // Capacity 1 matches the single title column written.
        ContentValues values = new ContentValues(1);
        values.put("title", newTitle);
        // execute uses the default AsyncTask executor; the row is chosen by fragment.favoriteId
        // and no update listener is given.
        new FavoritesHelper.UpdateTitleAsyncTask(RseApplication.appContext, fragment.favoriteId, null).execute(new ContentValues[]{values});
        // Passes null, whereas the focus listener passes the view that lost focus.
        fragment.showTitleView(null);
    }
}

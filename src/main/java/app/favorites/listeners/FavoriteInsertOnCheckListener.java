/*
 * Receives the result of a favorites membership check and, only when the address is not yet a
 * favorite, inserts it through an InsertAsyncTask that reports to the stored update listener.
 */
package app.favorites.listeners;

import android.content.Context;
import android.location.Address;
import android.os.AsyncTask;

import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;

public final class FavoriteInsertOnCheckListener implements FavoritesHelper.IsInFavoritesListener {
    public final Context                           context;
    public final FavoritesHelper.OnFavoritesUpdatedListener listener;
    public final Address                           address;

    public FavoriteInsertOnCheckListener(Context context, FavoritesHelper.OnFavoritesUpdatedListener listener, Address address) {
        super();
        this.context = context;
        this.listener = listener;
        this.address = address;
    }

    @Override
    public void onResult(boolean isInFavorites) {
        // Insert only addresses that are not yet stored as favorites
        if (!isInFavorites) {
            // THREAD_POOL_EXECUTOR runs this insert in parallel rather than queued on the default
            // serial executor; the single address is wrapped in a one-element array for the
            // varargs parameter.
            new FavoritesHelper.InsertAsyncTask(context, listener)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Address[]{address});
        }
    }
}

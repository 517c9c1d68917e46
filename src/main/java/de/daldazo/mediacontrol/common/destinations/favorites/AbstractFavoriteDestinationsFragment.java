/*
 * Shows the stored favorites as a filterable list that a CursorLoader fills from
 * FavoritesContentProvider. onViewCreated builds the adapter, the empty-state hint, the footer and
 * the header. onActivityCreated starts the loader, onResume restarts it and onPause stops it. Text
 * typed in the search field becomes filter, which onCreateLoader turns into a title LIKE clause
 * and also mirrors into the adapter's noFilter flag. Each finished load swaps the cursor into the
 * adapter and rebuilds the activity's FAVORITES id list, which the details screen reads by
 * position.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.favorites.listeners.FavoritesScrollToTopListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractDestinationFilterFragment;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.destinations.favorites.FavoritesCursorAdapter;

public abstract class AbstractFavoriteDestinationsFragment extends AbstractDestinationFilterFragment
    implements LoaderManager.LoaderCallbacks {

  public static final String TAG = AbstractFavoriteDestinationsFragment.class.getSimpleName();

  /**
   * Loader id used by initLoader, restartLoader and getLoader alike; all three must use the same
   * value to reach one loader.
   */
  protected final static int URL_LOADER = 127;
  public ListView listView;
  public AbstractFavoritesCursorAdapter adapter;
  /**
   * Current title filter; null means unfiltered, because onQueryChanged turns blank input into
   * null.
   */
  public CharSequence filter;

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    // The fragment lifecycle runs onViewCreated before this, so adapter already exists when
    // onCreateLoader writes adapter.noFilter.
    super.onActivityCreated(savedInstanceState);
    // load all favorites
    getLoaderManager().initLoader(URL_LOADER, null, this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // listView is not assigned in this class, so it must be set before this line. The adapter
    // starts with no cursor and gets one through swapCursor in onCursorLoaded.
    adapter = new FavoritesCursorAdapter((RseActivity)getActivity(), null, 0);
    listView.setAdapter(adapter);

    final ImageView showLastDestinationsButton =
        (ImageView)view.findViewById(R.id.NAVIGATION_Default_BTN_LastDestinations);
    showLastDestinationsButton.setImageResource(R.drawable.previous_destinations);

    searchField.setTagEditText("NAVIGATION_Default_TXT_SearchFavorites");
    searchField.setTagDeleteButton("NAVIGATION_Default_TXT_SearchFavoritesClear");
    searchField.setHint(R.string.NAVIGATION_LIST_FAVORITES_Default_LB_Filterhint);

    final TextView hinttext = (TextView)view.findViewById(R.id.empty_list_hinttext);
    hinttext.setText(R.string.NAVIGATION_LIST_FAVORITES_Default_LB_NoFavorites);
    final ImageView hinticon = (ImageView)view.findViewById(R.id.empty_list_hinticon);
    hinticon.setImageResource(R.drawable.favorite_empty_state);
    // The hint view is shown only when the adapter reports isEmpty, which the adapter limits to
    // unfiltered lists.
    listView.setEmptyView(view.findViewById(R.id.empty_list_hint));

    final LayoutInflater inflater = LayoutInflater.from(getActivity());
    final View footerView =
        inflater.inflate(R.layout.destination_listview_footer, null, false);
    listView.addFooterView(footerView);
    listView.setClickable(false);

    final TextView header = (TextView)view.findViewById(R.id.listviewheader_title);
    header.setText(R.string.NAVIGATION_LIST_FAVORITES_Default_HL_Title);
    header.setOnClickListener(new FavoritesScrollToTopListener(this));
  }

  /*
   * ##################################################################################
   * ####################################### LIVE CYCLE
   * ##################################################################################
   */

  @Override
  public final void onHiddenChanged(final boolean hidden) {
    super.onHiddenChanged(hidden);

    // Rebinds the visible rows when the fragment is shown again.
    if (!hidden) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void onPause() {
    // Uses the loader created in onActivityCreated. Stopping it keeps results from arriving while
    // paused, and onResume restarts it with a fresh query.
    getLoaderManager().getLoader(URL_LOADER).stopLoading();

    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();

    getLoaderManager().restartLoader(URL_LOADER, null, this);
  }

  /*
   * ##################################################################################
   * ###################################### SEARCH
   * ##################################################################################
   */

  /**
   * Set new filter on field changes.
   *
   * @param filterConstraint
   */
  @Override
  public final void onQueryChanged(CharSequence filterConstraint) {
    // Blank input counts as no filter, so clearing the field leads to the unfiltered query.
    if (TextHelper.isBlank(filterConstraint)) {
      filterConstraint = null;
    }

    // The query is rerun when there was no filter before, even if the new one is also null.
    // Otherwise it is rerun only when the value changed and the fragment is added. Example: "ab"
    // then "ab" does nothing, "ab" then "abc" reloads, and "ab" then blank reloads with filter set
    // to null.
    if (this.filter == null
        || (!this.filter.equals(filterConstraint) && this.isAdded())) {
      this.filter = filterConstraint;

      // reload content
      this.getLoaderManager().restartLoader(URL_LOADER, null, this);
    }
  }

  /*
   * ##################################################################################
   * ####################################### CONTENT LOADING
   * ##################################################################################
   */

  /**
   * @return the resid of the text resource shown when there are no results (empty list).
   */
  @Override
  public int getEmptyHintResId() {
    return R.string.NAVIGATION_LIST_FAVORITES_Default_LB_NoFavorites;
  }

  @NonNull
  @Override
  public Loader<Cursor> onCreateLoader(final int id, @Nullable final Bundle args) {
    // Every column in projection must be in FavoritesContentProvider.ALLOWED_COLUMNS, or the
    // provider's query throws.
    String where = null;
    final String[] whereArgs;
    final String[] projection = new String[] { "_id", "title",
        "address_freetext", "address_street",
        "address_housenumber", "address_city",
        "address_postalcode", "address_country",
        "lat", "long" };

    if (filter == null) {
      // With a filter, noFilter is false and the adapter never reports empty, so a search with no
      // hits does not show the "no favorites" hint.
      adapter.noFilter = true;
      whereArgs = null;
    } else {
      where = "title LIKE ? ";
      // The filter is bound as an argument and wrapped in wildcards: filter "park" gives "title
      // LIKE ?" with "%park%", matching any title containing it. Rows are sorted by _id.
      whereArgs = new String[] { new StringBuilder("%").append(filter).append("%").toString() };
      adapter.noFilter = false;
    }

    return new CursorLoader(getActivity(), FavoritesContentProvider.CONTENT_URI, projection,
        where, whereArgs, "_id");
  }

  @Override
  public void onLoadFinished(@NonNull final Loader loader, final Object data) {

    // The raw Loader type delivers an Object, which is the Cursor made by the CursorLoader above.
    onCursorLoaded((Cursor)data);
  }

  public void onCursorLoaded(final Cursor cursor) {

    final RseFragmentLists.ListType type = RseFragmentLists.ListType.FAVORITES;
    // Old address markers are removed before the list is rebuilt.
    activity.getMapHelper().clearAddressMarkers();

    adapter.swapCursor(cursor);
    // The FAVORITES id list is cleared and refilled in cursor order, so list position n maps to
    // the nth row by _id.
    activity.fragmentLists.getList(type).clear();
    if (cursor != null) {
      // Rewinds before the loop, because the cursor may already have been moved and the loop must
      // start at the first row.
      cursor.moveToPosition(-1);
      while (cursor.moveToNext()) {
        activity.addToList(type,
            cursor.getLong(cursor.getColumnIndex("_id")));
      }

      // Restores the activity's saved position. Zero and -1 leave the list where it is.
      if (activity.getListPosition() > 0) {
        listView.setSelection(activity.getListPosition());
      }
    }
  }

  @Override
  public void onLoaderReset(@NonNull Loader loader) {
    // Turns the search field back on when the loader's cursor is released.
    UIHelper.setEnabled(searchField, true);

    // This is called when the last Cursor provided to onLoadFinished()
    // above is about to be closed.
  }
}

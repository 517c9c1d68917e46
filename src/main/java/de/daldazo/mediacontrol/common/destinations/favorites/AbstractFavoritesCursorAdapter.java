/*
 * Base CursorAdapter for favorite rows. It inflates every row from one fixed layout and leaves
 * bindView to subclasses. The fragment sets noFilter on each query, and isEmpty uses it to decide
 * whether the list counts as empty.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;

/**
 * The base cursor adapter for the favorites list.
 */
public abstract class AbstractFavoritesCursorAdapter extends CursorAdapter {

  /**
   * Set by the fragment's onCreateLoader: true when the query has no title filter.
   */
  public boolean noFilter;
  public final RseActivity activity;
  public int selectedPosition;
  public LayoutInflater inflater;

  public AbstractFavoritesCursorAdapter(final RseActivity activity, final Cursor cursor, final int flags) {

    super(activity, cursor, flags);

    // Starts at -1, before the first row.
    selectedPosition = -1;
    this.activity = activity;
  }

  /*
   * (non-Javadoc)
   * @see android.widget.CursorAdapter#isEmpty()
   */
  @Override
  public boolean isEmpty() {

    // Reports empty only for an unfiltered query with no rows. A filtered result is never empty by
    // this check, even with zero rows.
    return this.noFilter && super.isEmpty();
  }

  @Override
  public final View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
    // The inflater is created on first use and reused for later rows.
    if(inflater == null){
      inflater = LayoutInflater.from(context);
    }

    return inflater.inflate(R.layout.listview_itemtype_default, parent, false);
  }
}

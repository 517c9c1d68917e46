/*
 * Base for a list fragment with a search field whose text is kept as the activity's list name.
 * While resumed, it listens on MhEventBus and on the search field. Each text change clears the
 * map's address markers, stores the text through activity.setListName and passes it to the
 * subclass's onQueryChanged. Subclasses supply the empty-list hint, which is set on each
 * InternetConnectionStateEvent.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public abstract class AbstractDestinationFilterFragment extends MainActivityBaseFragment {

  public RSEEditText searchField;
  public TextWatcher textWatcher;

  /**
   * Uses only the event's arrival, not its contents, to set the hint; does nothing when the view
   * or the hint TextView is absent.
   */
  public void onEventMainThread(final InternetConnectionStateEvent internetConnectionStateEvent) {
    final int emptyHintTextResourceId = getEmptyHintResId();
    final View view = getView();
    TextView emptyStateHintTextView = null;
    if (view != null) {
      emptyStateHintTextView = view.findViewById(R.id.empty_list_hinttext);
    }
    if (emptyStateHintTextView != null) {
      emptyStateHintTextView.setText(emptyHintTextResourceId);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    MhEventBus.unregister(this);
    if (searchField != null) {
      // Removes the same watcher instance that onResume added, so resuming again does not leave an
      // extra watcher on the field.
      searchField.textWatchers.remove(textWatcher);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MhEventBus.registerSticky(this);

    // Without a search field, only the bus registration takes place.
    if (searchField == null) {
      return;
    }
    textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        MapHelperInt mapHelper = activity.getMapHelper();
        if (mapHelper != null) {
          mapHelper.clearAddressMarkers();
        }
        activity.setListName(charSequence.toString());
        onQueryChanged(charSequence);
      }
    };
    searchField.textWatchers.add(textWatcher);
    // Restores the saved query after the watcher is attached.
    searchField.setText(activity.getListName());
  }

  /**
   * Returns the resource id of the string shown as hint text in the empty list.
   */
  @StringRes
  public abstract int getEmptyHintResId();

  public abstract void onQueryChanged(CharSequence queryText);
}

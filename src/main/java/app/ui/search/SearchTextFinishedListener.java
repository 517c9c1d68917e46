/*
 * Starts a place search when the user finishes typing in the search box. The text is saved to
 * preferences first. When online, the code clears the previous results and picks a location,
 * either the car cursor if it is in view or the camera target. It then loads the keyword, location
 * and scope into the shared SearchIterator, cancels any running task and starts a new async
 * search. Last, it shows the spinner and a hint that a query is ongoing.
 */
package app.ui.search;

import android.os.AsyncTask;
import android.text.Editable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public final class SearchTextFinishedListener implements RSEEditText.OnTextEditorFinishedListener {

    public final AbstractSearchDestinationsFragment fragment;

    @Override
    public void onEditorFinished(Editable editable) {
        AbstractSearchDestinationsFragment fragment = this.fragment;
        String obj = editable.toString();
        // Saved before the connectivity check, so the last keyword is kept even when no search
        // runs.
        new PreferencesHelper(fragment.searchBox.getContext()).putString("google_search_last_key", obj);
        // When offline nothing else happens: the results, spinner and hint stay as they were.
        if (fragment.internetConnected) {
            SearchIterator searchIterator = fragment.searchIterator;
            // This first reset clears the iterator before resetSearch; it is reset again just
            // before the new query is set up.
            searchIterator.reset();
            fragment.resetSearch();
            // Uses the car cursor position while it is in view, otherwise the map camera's target.
            LatLng lng = fragment.activity.getMapHelper().isCarsorInView() ? fragment.activity.getMapHelper().getCarsorPosition() : fragment.activity.getMapHelper().getCameraTarget();
            SearchIterator.Type type = fragment.searchType;
            AsyncTask asyncTask = searchIterator.searchTask;
            if (asyncTask != null) {
                // Cancels a search still running, so its results cannot arrive after the new one
                // starts; cancel(true) may interrupt it.
                asyncTask.cancel(true);
            }
            searchIterator.reset();
            // Location, keyword and type are set after reset so the reset cannot clear them.
            searchIterator.location = lng;
            searchIterator.keyword = obj;
            searchIterator.type = type;
            // Inner task bound to this iterator; it is stored in searchTask below so a later
            // search can cancel it.
            SearchIterator.GoogleSearchAsyncTask googleSearchAsyncTask = searchIterator.new GoogleSearchAsyncTask(searchIterator.context, lng);
            searchIterator.searchTask = googleSearchAsyncTask;
            // Splits on single whitespace characters. "cafe near park" gives three words, while "a
            // b" gives "a", an empty string and "b".
            googleSearchAsyncTask.execute(obj.split("\\s"));
            UIHelper.setVisibility(fragment.loadingIndicator, View.VISIBLE);
            fragment.loadingIndicator.startSpinning();
            // The hint replaces any earlier empty-list text while the query is running.
            fragment.emptyHintText.setText(R.string.NAVIGATION_LIST_PLACES_Default_LB_OngoingQuery);
        }
    }

    public SearchTextFinishedListener(AbstractSearchDestinationsFragment fragment) {
        this.fragment = fragment;
    }
}

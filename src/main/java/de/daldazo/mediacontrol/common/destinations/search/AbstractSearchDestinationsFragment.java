/*
 * Runs the places search screen over a ListView. onCreateView builds the list with hidden previous
 * and next header and footer rows and a SearchArrayAdapter backed by adapterData. onViewCreated
 * wires the search box and attaches this fragment to the activity's shared SearchIterator as its
 * result listener. When the iterator reports results, onResultsAvailable passes the next page to
 * showResults, which refills adapterData, updates header and footer, restores or resets scrolling
 * and hands the addresses to the map helper. An InternetConnectionStateEvent gates result display
 * and switches the empty-hint text. onDetach cancels the iterator's running task and releases the
 * listener.
 */
package de.daldazo.mediacontrol.common.destinations.search;

import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.search.SearchFocusChangeListener;
import app.ui.search.SearchPreviousClickListener;
import app.ui.search.SearchTextFinishedListener;
import app.ui.search.SearchScopeToggleListener;
import app.ui.search.SearchNextClickListener;
import app.ui.search.SearchScrollRestoreRunnable;
import app.ui.search.SearchClearClickListener;
import app.ui.search.SearchScrollToTopListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSearchDestinationsFragment extends MainActivityBaseFragment implements SearchIterator.OnSearchResultListener {
    public static final int defaultPosition = 0;
    public View footerView;
    public View headerView;
    public ImageView contextSwitchButton;
    public LoadingIndicatorImageView loadingIndicator;
    public RSEEditText searchBox;
    public TextView title;
    public ArrayAdapter<Address> adapter;
    public int[] columnIds;
    public TextView emptyHintText;
    public ListView listView;
    public int itemLayout;
    public SearchIterator searchIterator;
    /**
     * Backing list handed to SearchArrayAdapter. showResults and resetSearch change it in place,
     * so it must stay the same instance once onCreateView has run. It may be replaced by saved
     * state in onCreate, which runs before onCreateView.
     */
    public List<Address> adapterData = new ArrayList<>(20);
    public SearchIterator.Type searchType = SearchIterator.Type.WORLDWIDE;
    /**
     * Starts as true until a connection event says otherwise; while it is false,
     * onResultsAvailable drops incoming results.
     */
    public boolean internetConnected = true;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        this.contextSwitchButton = (ImageView) view.findViewById(R.id.NAVIGATION_LIST_PLACES_Default_BTN_SwitchSearchContext);
        this.searchBox = (RSEEditText) view.findViewById(R.id.et_searchbox);
        super.onViewCreated(view, bundle);
        // title is assigned in onCreateView, so this relies on that method having run first.
        this.title.setOnClickListener(new SearchScrollToTopListener(this));
        this.contextSwitchButton.setOnClickListener(new SearchScopeToggleListener(this));
        this.searchBox.setTagEditText("NAVIGATION_Default_TXT_SearchPlaces");
        this.searchBox.setTagDeleteButton("NAVIGATION_Default_BTN_SearchPlacesClear");
        SearchTextFinishedListener searchTextFinishedListener = new SearchTextFinishedListener(this);
        this.searchBox.editorFinishedListeners.add(searchTextFinishedListener);
        // Loads the last stored keyword from preferences. It is overwritten just below if the
        // iterator still holds a non-empty keyword with a current result.
        this.searchBox.setText(new PreferencesHelper(this.searchBox.getContext()).getString("google_search_last_key", ""));
        this.searchBox.setOnClickDeleteButtonListener(new SearchClearClickListener(this));
        this.searchBox.setOnFocusChangeListener(SearchFocusChangeListener.INSTANCE);
        SearchIterator iterator = this.activity.fragmentLists.searchIterator;
        this.searchIterator = iterator;
        // The iterator belongs to the activity rather than this fragment, so each new fragment
        // reattaches itself as its listener here.
        iterator.listener = this;
        String keyword = iterator.keyword;
        GoogleSearchClient.SearchResult current = iterator.current();
        // Restores an earlier search on recreation: keyword, current page and scope type. The
        // scope stays WORLDWIDE when the iterator's type is null.
        if (keyword != null && !keyword.isEmpty() && current != null) {
            this.searchBox.setText(keyword);
            showResults(current);
            SearchIterator.Type type = this.searchIterator.type;
            if (type != null) {
                this.searchType = type;
            }
            onSearchUpdated();
        }
        updateNavigationButtons();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Uses saved adapter rows when present; a bundle without the key keeps the fresh empty
        // list.
        if (!(bundle == null || bundle.getParcelableArrayList("state_adapter_data") == null)) {
            this.adapterData = bundle.getParcelableArrayList("state_adapter_data");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = layoutInflater.inflate(R.layout.fragment_search_main, viewGroup, false);
        this.title = (TextView) onCreateView.findViewById(R.id.listviewheader_title);
        ((ImageView) onCreateView.findViewById(R.id.NAVIGATION_Default_BTN_Places)).setSelected(true);
        this.listView = (ListView) onCreateView.findViewById(R.id.listview_destinations);
        // Header and footer are inflated without a parent and always stay in the list.
        // setViewVisibility hides only their children.
        this.headerView = layoutInflater.inflate(R.layout.search_result_listview_header, null);
        setViewVisibility(this.headerView, View.GONE);
        this.listView.addHeaderView(this.headerView);
        this.footerView = layoutInflater.inflate(R.layout.search_result_listview_footer, null);
        setViewVisibility(this.footerView, View.GONE);
        this.listView.addFooterView(this.footerView);
        this.columnIds = new int[]{R.id.item_name, R.id.item_address};
        this.itemLayout = R.layout.listview_itemtype_search;
        // The adapter receives adapterData itself, so changes to that list show after
        // notifyDataSetChanged.
        SearchArrayAdapter searchArrayAdapter = new SearchArrayAdapter((RseActivity) getActivity(), this.itemLayout, this.columnIds, this.adapterData, MapHelper.ItemType.SEARCH);
        this.adapter = searchArrayAdapter;
        this.listView.setAdapter(searchArrayAdapter);
        this.listView.setClickable(false);
        this.emptyHintText = (TextView) onCreateView.findViewById(R.id.empty_list_hinttext);
        ((ImageView) onCreateView.findViewById(R.id.empty_list_hinticon)).setImageResource(R.drawable.search_empty_state);
        // The ListView shows this hint whenever the adapter has no rows.
        this.listView.setEmptyView(onCreateView.findViewById(R.id.empty_list_hint));
        this.loadingIndicator = (LoadingIndicatorImageView) onCreateView.findViewById(R.id.loading_animation);
        return onCreateView;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with registerSticky in onResume, this limits event delivery to the resumed
        // period.
        MhEventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MhEventBus.registerSticky(this);
    }

    @Override
    public void onDetach() {
        SearchIterator iterator = this.searchIterator;
        if (iterator != null) {
            AsyncTask asyncTask = iterator.searchTask;
            if (asyncTask != null) {
                // cancel(true) allows the running search task to be interrupted.
                asyncTask.cancel(true);
            }
            // Clears the listener only if it still points here, so a fragment detaching late does
            // not cut off one that has already attached.
            if (iterator.listener == this) {
                iterator.listener = null;
            }
        }
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ArrayAdapter<Address> arrayAdapter = this.adapter;
        List<Address> list = ((SearchArrayAdapter) arrayAdapter).addresses;
        // Copies the adapter's addresses into a new ArrayList, the type putParcelableArrayList
        // requires. onCreate reads it back under the same key.
        bundle.putParcelableArrayList("state_adapter_data", new ArrayList<>(list));
    }

    @Override
    public final void onResultsAvailable() {
        if (this.internetConnected) {
            UIHelper.setVisibility(this.loadingIndicator, View.GONE);
            // Sets the activity's list position to -1 before showResults, which restores scrolling
            // only for positions above 0.
            this.activity.setListPosition(-1);
            showResults(this.searchIterator.next());
        }
    }

    public void onEventMainThread(InternetConnectionStateEvent internetConnectionStateEvent) {
        TextView textView;
        int i;
        this.internetConnected = internetConnectionStateEvent.connected;
        if (this.internetConnected) {
            textView = this.emptyHintText;
            i = R.string.NAVIGATION_LIST_PLACES_Default_LB_NoSearchResults;
        } else {
            textView = this.emptyHintText;
            i = R.string.NAVIGATION_LIST_PLACES_Default_LB_NoInternet;
        }
        textView.setText(i);
        // Setting the same adapter again makes the ListView rebuild its rows and its empty view
        // with the new hint text.
        this.listView.setAdapter(this.adapter);
    }

    /**
     * Changes only the direct children of a ViewGroup; the view itself, or a view that is not a
     * group, keeps its own visibility.
     */
    public final void setViewVisibility(View view, int visibility) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                UIHelper.setVisibility(viewGroup.getChildAt(i2), visibility);
            }
        }
    }

    public final void updateNavigationButtons() {
        // With no results, both navigation rows are hidden. Otherwise the header shows when an
        // earlier page exists and the footer when a later one does. Every path except the
        // visible-footer one ends by disabling footer dividers.
        if (this.searchIterator.results.isEmpty()) {
            setViewVisibility(this.headerView, View.GONE);
            setViewVisibility(this.footerView, View.GONE);
            this.listView.setHeaderDividersEnabled(false);
        } else {
            if (this.searchIterator.hasPrevious()) {
                setViewVisibility(this.headerView, View.VISIBLE);
                this.headerView.setOnClickListener(new SearchPreviousClickListener(this));
                this.listView.setHeaderDividersEnabled(true);
            } else {
                setViewVisibility(this.headerView, View.GONE);
                this.headerView.setOnClickListener(null);
                this.listView.setHeaderDividersEnabled(false);
            }
            if (this.searchIterator.hasNext()) {
                setViewVisibility(this.footerView, View.VISIBLE);
                this.footerView.setOnClickListener(new SearchNextClickListener(this));
                this.listView.setFooterDividersEnabled(true);
                return;
            }
            setViewVisibility(this.footerView, View.GONE);
            this.footerView.setOnClickListener(null);
        }
        this.listView.setFooterDividersEnabled(false);
    }

    public abstract void onSearchUpdated();

    /**
     * A null result leaves the rows untouched but still resets the empty hint to the no-results
     * text.
     */
    public final void showResults(GoogleSearchClient.SearchResult searchResult) {
        if (searchResult != null) {
            this.adapterData.clear();
            this.adapterData.addAll(searchResult.addresses);
            updateNavigationButtons();
            this.adapter.notifyDataSetChanged();
            // A saved position above 0 is restored by a Runnable posted with a 100 ms delay;
            // otherwise the list jumps to its first row.
            if (this.activity.getListPosition() > 0) {
                new Handler().postDelayed(new SearchScrollRestoreRunnable(this), 100L);
            } else {
                this.listView.setSelection(0);
            }
            MapHelperInt mapHelper = this.activity.getMapHelper();
            if (mapHelper != null) {
                mapHelper.showSearchResults(searchResult.addresses, true);
            }
        }
        this.emptyHintText.setText(R.string.NAVIGATION_LIST_PLACES_Default_LB_NoSearchResults);
    }

    /**
     * Clears map markers only while attached to an activity, then empties the rows, hides the
     * navigation rows and resets the stored list position.
     */
    public final void resetSearch() {
        MapHelperInt mapHelper;
        if (!(getActivity() == null || (mapHelper = this.activity.getMapHelper()) == null)) {
            mapHelper.clearSearchMarkers();
        }
        this.adapterData.clear();
        updateNavigationButtons();
        this.adapter.notifyDataSetChanged();
        this.activity.setListPosition(-1);
    }
}

/*
 * Click handler for the phone version of the search-result details screen; it acts like the system
 * back key by calling onBackPressed on the fragment's activity.
 */
package app.destinations.search;

import android.view.View;

import de.daldazo.mediacontrol.destinations.search.SearchResultDetailsFragmentPhone;

public final class SearchResultPhoneBackClickListener implements View.OnClickListener {
    public final SearchResultDetailsFragmentPhone fragment;

    public SearchResultPhoneBackClickListener(SearchResultDetailsFragmentPhone fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.activity.onBackPressed();
    }
}

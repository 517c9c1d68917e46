/*
 * Tablet variant of the search screen fragment: on each search update it sets the switch icon,
 * title and filter hint from the current search type, using the tablet strings rather than the
 * smartphone ones.
 */
package de.daldazo.mediacontrol.destinations.search;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;

public class SearchDestinationsFragmentTablet extends AbstractSearchDestinationsFragment {

    @Override
    public final void onSearchUpdated() {
        // LOCAL pairs with the search_global icon; every other type takes the global branch.
        if (searchType == SearchIterator.Type.LOCAL) {
            contextSwitchButton.setImageResource(R.drawable.search_global);
            title.setText(getString(R.string.NAVIGATION_LIST_PLACES_Default_HL_TitleLocalSearch));
            searchBox.setHint(R.string.NAVIGATION_LIST_PLACES_LOCAL_Default_LB_Filterhint);
        } else {
            contextSwitchButton.setImageResource(R.drawable.search_local);
            title.setText(getString(R.string.NAVIGATION_LIST_PLACES_Default_HL_TitleGlobalSearch));
            searchBox.setHint(R.string.NAVIGATION_LIST_PLACES_GLOBAL_Default_LB_Filterhint);
        }
    }

}

/*
 * Tablet version of the favorites list fragment. It builds the same list with a search header that
 * cannot be selected, and it marks the favorites navigation button as selected. It keeps no
 * divider views and does not react to pager scroll state.
 */
package de.daldazo.mediacontrol.destinations.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoriteDestinationsFragment;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public class FavoriteDestinationsFragmentTablet extends AbstractFavoriteDestinationsFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_favorites, container, false);
        listView = (ListView) v.findViewById(R.id.listview_destinations);
        ImageView topNavigationButton = (ImageView)v.findViewById(R.id.NAVIGATION_Default_BTN_Favorites);
        // The selected state marks this screen's entry in the top navigation. The layout must
        // contain this button, or the call throws NullPointerException.
        topNavigationButton.setSelected(true);

        //create content view and searchfield
        View headerView = inflater.inflate(R.layout.destination_listview_searchheader, null);
        listView.addHeaderView(headerView, null, false);
        searchField = (RSEEditText) headerView.findViewById(R.id.sv_listview_filter);
        return v;
    }
}

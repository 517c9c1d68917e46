/*
 * Phone version of the favorites list fragment. onCreateView inflates the favorites layout, adds a
 * search header to the list that cannot be selected, and stores the list and search field in the
 * fields inherited from AbstractFavoriteDestinationsFragment. onViewCreated then finds two divider
 * views in that same layout. When the pager's scroll state changes, their background switches
 * between a gradient and flat grey.
 */
package de.daldazo.mediacontrol.destinations.favorites;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoriteDestinationsFragment;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

public class FavoriteDestinationsFragmentPhone extends AbstractFavoriteDestinationsFragment implements
        OnViewPagerScrollStateChangedListener {

    /**
     * Divider views at the top and bottom of the list, found in onViewCreated. They are the only
     * views whose background onScrollStateChanged changes.
     */
    public View topDivider;
    public View bottomDivider;

    @Override
    public void onScrollStateChanged(int state) {
        // The idle state puts the gradient drawable back on both dividers, and any other state shows flat
        // grey. The dividers are only set in onViewCreated, so a call before then throws
        // NullPointerException.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            topDivider.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.gradient_useless_frame_left));
            bottomDivider.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.gradient_useless_frame_left));
        } else {
            topDivider.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
            bottomDivider.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {

        }
    }

    @Override
    public void onDetach() {
        if ((getActivity() instanceof MainActivity)) {

        }
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_favorites, container, false);
        listView = (ListView) v.findViewById(R.id.listview_destinations);

        // The header is inflated without a parent, so layout attributes on its root that need a
        // parent are not applied.
        View headerView = inflater.inflate(R.layout.destination_listview_searchheader, null);
        // isSelectable is false, so the header row takes no selection. ListView positions then
        // count the header, which puts them one ahead of the adapter's positions.
        listView.addHeaderView(headerView, null, false);
        // The search field sits inside the header, so it scrolls with the list rather than staying
        // fixed above it.
        searchField = (RSEEditText) headerView.findViewById(R.id.sv_listview_filter);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class setup runs first. The dividers are then looked up in the same root view
        // that onCreateView returned.
        super.onViewCreated(view, savedInstanceState);
        topDivider = view.findViewById(R.id.useless_line_top);
        bottomDivider = view.findViewById(R.id.useless_line_bottom);
    }

}

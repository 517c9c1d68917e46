/*
 * Search screen fragment for phones that repaints two divider lines to follow the host ViewPager's
 * scroll state and relabels its header for local or global search. It joins MainActivity's
 * scroll-state listeners in onAttach and leaves them in onDetach, so onScrollStateChanged arrives
 * only while attached. The line views it paints are looked up in onViewCreated, after the parent
 * has built the view.
 */
package de.daldazo.mediacontrol.destinations.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;

public class SearchDestinationsFragmentPhone extends AbstractSearchDestinationsFragment implements OnViewPagerScrollStateChangedListener {

    public View lineTop;
    public View lineBottom;

    @Override
    public final void onDetach() {
        // Removal goes through the activity's public listener collection before super.onDetach,
        // matching the registration in onAttach; a host that is not a MainActivity was never
        // registered, so nothing is removed.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).scrollStateListeners.remove(this);
        }
        super.onDetach();
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        // Idle pager: both lines get the gradient drawable; any other state, dragging or settling,
        // swaps in a plain grey color, so each branch must cover both views to keep them matching.
        if (newState == ViewPager.SCROLL_STATE_IDLE) {
            lineTop.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
            lineBottom.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
        } else {
            lineTop.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
            lineBottom.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
        }
    }

    @Override
    public final void onSearchUpdated() {
        // A LOCAL search pairs with the search_global icon on the switch button, and every other
        // type falls to the branch with the search_local icon.
        if (searchType == SearchIterator.Type.LOCAL) {
            contextSwitchButton.setImageResource(R.drawable.search_global);
            title.setText(getString(R.string.NAVIGATION_LIST_PLACES_Default_HL_SmartphoneTitleLocalSearch));
            searchBox.setHint(R.string.NAVIGATION_LIST_PLACES_LOCAL_Default_LB_SmartphoneFilterhint);
        } else {
            contextSwitchButton.setImageResource(R.drawable.search_local);
            title.setText(getString(R.string.NAVIGATION_LIST_PLACES_Default_HL_SmartphoneTitleGlobalSearch));
            searchBox.setHint(R.string.NAVIGATION_LIST_PLACES_GLOBAL_Default_LB_SmartphoneFilterhint);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addScrollStateListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        lineTop = view.findViewById(R.id.useless_line_top);
        lineBottom = view.findViewById(R.id.useless_line_bottom);
    }

}

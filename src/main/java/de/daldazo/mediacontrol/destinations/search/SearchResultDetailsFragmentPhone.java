/*
 * Phone variant of the search result details page that paints two divider lines by the same rule
 * as the phone search screen: gradient while the ViewPager is idle, grey while it moves. It
 * registers with MainActivity on attach, unregisters on detach, and swaps in its own back button
 * handling.
 */
package de.daldazo.mediacontrol.destinations.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import app.destinations.search.SearchResultPhoneBackClickListener;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;

public class SearchResultDetailsFragmentPhone extends SearchResultDetailsFragment implements OnViewPagerScrollStateChangedListener {

    public View lineTop;
    public View lineBottom;

    @Override
    public final void onDetach() {
        // Unregistering mirrors onAttach and happens before super.onDetach.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).scrollStateListeners.remove(this);
        }
        super.onDetach();
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        if (newState == ViewPager.SCROLL_STATE_IDLE) {
            lineTop.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
            lineBottom.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
        } else {
            lineTop.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
            lineBottom.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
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
    public final void onResume() {
        super.onResume();
        // This runs after super.onResume and after onViewCreated, so it replaces the
        // SearchResultClickListener the parent set on the back button.
        backButton.setOnClickListener(new SearchResultPhoneBackClickListener(this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedState) {
        super.onViewCreated(view, savedState);

        // The line views are null until here, and onScrollStateChanged dereferences both.
        lineTop = view.findViewById(R.id.useless_line_top);
        lineBottom = view.findViewById(R.id.useless_line_bottom);
    }
}

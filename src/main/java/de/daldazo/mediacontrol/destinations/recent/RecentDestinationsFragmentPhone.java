/*
 * Phone version of the recent destinations list, built on AbstractRecentDestinationsFragment.
 * After the base class has handled the created view, it finds a top and a bottom divider. It then
 * switches their background as the pager's scroll state changes: a gradient when idle, flat grey
 * while dragging or settling.
 */
package de.daldazo.mediacontrol.destinations.recent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsFragment;

public class RecentDestinationsFragmentPhone extends AbstractRecentDestinationsFragment
        implements OnViewPagerScrollStateChangedListener {

    /** The top divider. */
    public View topDivider;

    /** The bottom divider. */
    public View bottomDivider;

    @Override
    public void onScrollStateChanged(int state) {
        // The idle state puts the gradient drawable back and every other state shows flat grey. The
        // dividers must already be set by onViewCreated.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class handles the view first, and the dividers are read from the same root
        // afterwards.
        super.onViewCreated(view, savedInstanceState);
        topDivider = view.findViewById(R.id.useless_line_top);
        bottomDivider = view.findViewById(R.id.useless_line_bottom);
    }

}

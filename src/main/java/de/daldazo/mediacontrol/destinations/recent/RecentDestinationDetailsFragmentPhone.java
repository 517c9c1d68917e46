/*
 * Phone version of the recent destination details that adds divider styling driven by the pager's
 * scroll state. onViewCreated lets RecentDestinationDetailsFragment bind all its views first, then
 * looks up the top and bottom dividers. onScrollStateChanged switches their background between a
 * gradient when idle and flat grey while scrolling.
 */
package de.daldazo.mediacontrol.destinations.recent;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;

public class RecentDestinationDetailsFragmentPhone extends RecentDestinationDetailsFragment
        implements OnViewPagerScrollStateChangedListener {
    /** The top divider. */
    public View topDivider;

    /** The bottom divider. */
    public View bottomDivider;

    @Override
    public void onScrollStateChanged(int state) {
        // The idle state shows the gradient on both dividers and every other state shows grey. Both are
        // dereferenced without a null check.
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
        // The parent must run first, because it binds its own views and sets the back button's
        // listener. The dividers are then found in the same root view.
        super.onViewCreated(view, savedInstanceState);
        topDivider = view.findViewById(R.id.useless_line_top);
        bottomDivider = view.findViewById(R.id.useless_line_bottom);
    }

}

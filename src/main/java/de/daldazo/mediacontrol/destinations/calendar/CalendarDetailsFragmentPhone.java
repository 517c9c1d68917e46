/*
 * Phone variant of the calendar details screen that adds two divider views and reacts to the
 * activity's ViewPager scrolling. While attached to a MainActivity it registers itself as a
 * scroll-state listener and removes itself on detach. The dividers show a gradient while the pager
 * is idle and plain grey while it moves.
 */
package de.daldazo.mediacontrol.destinations.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;

public class CalendarDetailsFragmentPhone extends CalendarDetailsFragment implements OnViewPagerScrollStateChangedListener {

    public View topDivider;
    public View bottomDivider;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The dividers are looked up after the parent has bound its views. A scroll callback that
        // arrives before this point would find them null.
        super.onViewCreated(view, savedInstanceState);
        topDivider = view.findViewById(R.id.useless_line_top);
        bottomDivider = view.findViewById(R.id.useless_line_bottom);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a MainActivity can take the listener; with any other activity no scroll callbacks
        // arrive.
        if (activity instanceof MainActivity)
            ((MainActivity) activity).addScrollStateListener(this);
    }

    @Override
    public final void onDetach() {
        // The listener is removed before super.onDetach, while getActivity still returns the
        // activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).scrollStateListeners.remove(this);
        }
        super.onDetach();
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // Any state other than SCROLL_STATE_IDLE, meaning dragging or settling, switches both
        // dividers to the flat grey colour.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            topDivider.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
            bottomDivider.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
        }
        else {
            topDivider.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
            bottomDivider.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
        }
    }
}

/*
 * Phone calendar list that changes its two divider views as the activity's ViewPager scrolls.
 * While attached to a MainActivity it is registered as a scroll-state listener and removed again
 * on detach. The dividers are bound in onViewCreated before the superclass call. They show a
 * gradient when the pager is idle and grey otherwise.
 */
package de.daldazo.mediacontrol.destinations.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.calendar.AbstractCalendarFragment;

public class CalendarFragmentPhone extends AbstractCalendarFragment implements OnViewPagerScrollStateChangedListener {

    public View topDivider;
    public View bottomDivider;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration happens only when the host is a MainActivity; other hosts never call
        // onScrollStateChanged.
        if (activity instanceof MainActivity)
            ((MainActivity) activity).addScrollStateListener(this);
    }

    @Override
    public final void onDetach() {
        // Unregistering comes before super.onDetach so that getActivity still refers to the host.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).scrollStateListeners.remove(this);
        }
        super.onDetach();
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // The idle state restores the gradient drawable; dragging and settling both use the grey
        // colour.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            topDivider.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
            bottomDivider.setBackgroundDrawable(getResources().getDrawable(R.drawable.gradient_useless_frame_left));
        }
        else {
            topDivider.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
            bottomDivider.setBackgroundColor(getResources().getColor(R.color.rse_divider_grey));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The dividers are bound before super.onViewCreated, so they are set before the parent's
        // setup runs.
        topDivider = view.findViewById(R.id.useless_line_top);
        bottomDivider = view.findViewById(R.id.useless_line_bottom);
        super.onViewCreated(view, savedInstanceState);
    }
}

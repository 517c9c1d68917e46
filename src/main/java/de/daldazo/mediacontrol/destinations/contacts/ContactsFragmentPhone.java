/*
 * Phone layout of the contacts list. It extends AbstractContactFragment with top and bottom line
 * views whose backgrounds switch between a gradient drawable while the ViewPager is idle and a
 * grey color while it scrolls.
 */
package de.daldazo.mediacontrol.destinations.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.contacts.AbstractContactFragment;

public class ContactsFragmentPhone extends AbstractContactFragment implements OnViewPagerScrollStateChangedListener {

    /**
     * Both lines are assigned in onViewCreated and are null before it runs.
     */
    public View lineTop, lineBottom;

    @Override
    public final void onScrollStateChanged(int state) {
        // The idle state restores the gradient frame; any other state shows plain divider grey. Both
        // lines come from onViewCreated, so a view must exist first.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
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
    }

    @Override
    public final void onDetach() {

        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lineTop = view.findViewById(R.id.useless_line_top);
        lineBottom = view.findViewById(R.id.useless_line_bottom);
    }
}

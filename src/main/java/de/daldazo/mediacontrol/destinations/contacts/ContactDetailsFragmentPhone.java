/*
 * Phone layout of the contact details. It inherits all contact loading from ContactDetailsFragment
 * and adds top and bottom line views whose background follows the ViewPager scroll state. The
 * lines are bound in onViewCreated, after the parent binds its own views.
 */
package de.daldazo.mediacontrol.destinations.contacts;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;

public class ContactDetailsFragmentPhone extends ContactDetailsFragment implements OnViewPagerScrollStateChangedListener {

    /**
     * The lines are bound only in onViewCreated and stay null before then.
     */
    public View lineTop, lineBottom;

    @Override
    public final void onScrollStateChanged(int state) {
        // The idle state restores the gradient frame; any other state shows plain divider grey. lineTop
        // and lineBottom are set only in onViewCreated, so this needs a created view.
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent binds its views first, then the two lines are looked up in the same view.
        super.onViewCreated(view, savedInstanceState);
        lineTop = view.findViewById(R.id.useless_line_top);
        lineBottom = view.findViewById(R.id.useless_line_bottom);
    }
}

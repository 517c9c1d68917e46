/*
 * Phone version of the favorite details fragment that adds divider styling on top of
 * FavoritesDetailsFragment. After the base class has set up the view, it looks up a top and a
 * bottom divider. onScrollStateChanged then switches their background: a gradient while the pager
 * is idle, flat grey while it is dragging or settling.
 */
package de.daldazo.mediacontrol.destinations.favorites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.OnViewPagerScrollStateChangedListener;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;

public class FavoriteDetailsFragmentPhone extends FavoritesDetailsFragment implements
        OnViewPagerScrollStateChangedListener {
    /** The top divider. */
    public View topDivider;

    /** The bottom divider. */
    public View bottomDivider;

    @Override
    public void onScrollStateChanged(int state) {
        // The idle state shows the gradient and every other state shows grey. Both dividers are
        // dereferenced without a null check, so this must only run after onViewCreated.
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
        // The base class sets up its views first, and the dividers are read from the same root
        // view afterwards. Until this returns, both fields are null.
        super.onViewCreated(view, savedInstanceState);
        topDivider = view.findViewById(R.id.useless_line_top);
        bottomDivider = view.findViewById(R.id.useless_line_bottom);
    }

}

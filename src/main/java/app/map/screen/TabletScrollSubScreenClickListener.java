/*
 * Click handler for the tablet map screen that opens or closes the third sub screen of the
 * horizontal scroll view. It does this by starting the sub screen's own width animation toward its
 * maximum or minimum width.
 */
package app.map.screen;

import android.view.View;

import de.daldazo.mediacontrol.map.map_screen_fragment.MapScreenFragmentTablet;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.SubScreen;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.TwoFingerHorizontalScrollView;

public final class TabletScrollSubScreenClickListener implements View.OnClickListener {
    public final MapScreenFragmentTablet fragment;

    public TabletScrollSubScreenClickListener(MapScreenFragmentTablet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TwoFingerHorizontalScrollView scrollView = fragment.scrollView;
        // If the scroll view does not exist yet, the click is ignored.
        if (scrollView != null) {
            // A click that arrives while the sub screen is still animating is dropped, so a
            // running slide is never restarted.
            if (scrollView.subScreens[2].animating) {
                return;
            }
            SubScreen screen = scrollView.subScreens[2];
            if (screen.animating) {
                screen.animation.cancel();
            }
            if (!screen.animating) {
                // slide the sub screen to its open or closed position
                int targetPosition;
                // A collapsed screen slides open to maxWidth; any other state slides it down to
                // minWidth.
                if (screen.isCollapsed()) {
                    targetPosition = screen.maxWidth;
                } else {
                    targetPosition = screen.minWidth;
                }
                screen.animation.prepareTo(targetPosition);
                // The sub screen itself listens to its animation, so it learns when the slide
                // starts and ends.
                screen.animation.setAnimationListener(screen);
                screen.container.startAnimation(screen.animation);
            }
        }
    }
}

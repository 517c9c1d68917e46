/*
 * Drives a route-info panel. The constructor looks up the ETA, distance, unit and destination
 * views from a root view, and subclasses react to the panel opening through onShown. showAddress
 * fills the two destination lines and calls show, which stretches the address layout open from
 * zero width and restarts a 5000 ms delayed task. collapse shrinks a view back to GONE. The
 * isAnimating and shown flags are static, so every instance shares them.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.location.Address;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.map.callbacks.RouteInfoRefreshTask;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;

public abstract class AbstractRouteInfoHelper {
    public final FragmentActivity activity;
    public final VehicleDataFacade vehicleData;
    public final TextView etaText;
    public final TextView distanceText;
    public final ImageView etaIcon;
    public final TextView etaUnitText;
    public final TextView distanceUnitText;
    public final TextView destinationLine1;
    public final TextView destinationLine2;
    public final View mapDestinationButton;
    public final View addressLayout;

    /**
     * Static, so every instance and the static collapse read and write the same two flags.
     * collapse clears isAnimating only when its shrink animation ends, but sets shown to false as
     * soon as it starts.
     */
    public static boolean isAnimating = false;
    public static boolean shown;

    public final Handler handler = new Handler();

    /**
     * Built in the constructor with this helper. show removes and re-posts it on handler, so at
     * most one post of it is pending at a time.
     */
    public final Runnable hideRunnable;

    public AbstractRouteInfoHelper(View rootView,
                                   FragmentActivity activity) {
        mapDestinationButton = rootView.findViewById(R.id.NAVIGATION_Default_BTN_MapDestination);
        etaText = (TextView) rootView.findViewById(R.id.txt_ETA);
        distanceText = (TextView) rootView.findViewById(R.id.txt_distanceToDestination);
        etaIcon = (ImageView) rootView.findViewById(R.id.icon_ETA);
        etaUnitText = (TextView) rootView.findViewById(R.id.txt_unitETA);
        distanceUnitText = (TextView) rootView.findViewById(R.id.txt_unitDistance);
        destinationLine1 = (TextView) rootView.findViewById(R.id.txt_destinationLine1);
        destinationLine2 = (TextView) rootView.findViewById(R.id.txt_destinationLine2);
        addressLayout = rootView.findViewById(R.id.layout_address_destination);
        this.activity = activity;

        this.vehicleData = VehicleDataFacade.getInstance();
        this.hideRunnable = new RouteInfoRefreshTask(this);
    }

    public abstract void onShown();

    public abstract void onDismiss();

    /**
     * False only when both destination lines are empty.
     */
    public boolean hasDestinationText() {
        return !(destinationLine1.getText().toString().isEmpty() && destinationLine2.getText().toString().isEmpty());
    }

    public final void showAddress(Address address) {
        String addressText1 = part(address.getThoroughfare()) + " " + part(address.getSubThoroughfare());
        destinationLine1.setText(addressText1.trim());

        String addressText2 = part(address.getPostalCode()) + " " + part(address.getLocality())
                + " " + part(address.getCountryName());
        destinationLine2.setText(addressText2.trim());

        show();
    }

    /**
     * An address part the address does not have is blank, not "null".
     */
    public static String part(String addressPart) {
        return addressPart != null ? addressPart : "";
    }

    public final void show() {

        // While the panel is opening or open it is not restarted, but the hide timer below is
        // still reset. A running collapse is replaced by a new stretch.
        if (!isAnimating || !shown) {
            final View v = addressLayout;
            // Measuring with UNSPECIFIED specs gives the layout's natural width w before the width
            // is forced to 0, so the stretch has a target width.
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int w = v.getMeasuredWidth();
            // Width 0 and alpha 0 make the animation start from a collapsed, invisible layout,
            // even when a shrink was under way.
            v.getLayoutParams().width = 0;
            v.setAlpha(0.0f);
            UIHelper.setVisibility(v, View.VISIBLE);

            Animation stretchAnimation = new StretchOpenAnimation(v, w);

            // The duration is one millisecond per density-independent pixel of width: 300 px at
            // density 2.0 gives 150 ms.
            stretchAnimation.setDuration(
                    (int) (w / v.getContext().getResources().getDisplayMetrics().density));
            stretchAnimation.setAnimationListener(new StretchAnimationListener());

            v.startAnimation(stretchAnimation);

            shown = true;
            onShown();
        }

        // Removing before posting means every show call, including repeated calls while the panel
        // is open, pushes the task to 5000 ms after the latest call.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000);
    }

    public static void collapse(final View v) {
        // Starts from the width of the view's last measure pass and uses the same
        // one-millisecond-per-dp duration rule as show.
        final int width = v.getMeasuredWidth();

        Animation shrinkAnimation = new Animation() {

            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                v.setAlpha(1 - interpolatedTime);
                // On the final frame the view becomes GONE instead of getting width 0. The float
                // is compared through a tolerance helper rather than with ==.
                if (FloatPointNumberHelper.isEqual(interpolatedTime, 1f)) {
                    UIHelper.setVisibility(v, View.GONE);
                } else {
                    // Width shrinks linearly: 200 px at interpolatedTime 0.25 becomes 200 - 50 =
                    // 150 px. requestLayout makes the parent apply the new width on each frame.
                    v.getLayoutParams().width = width - (int) (width * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        shrinkAnimation.setDuration(
                (int) (width / v.getContext().getResources().getDisplayMetrics().density));
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        v.startAnimation(shrinkAnimation);
        shown = false;
    }

    public final void setMapButtonVisible(boolean visible) {
        UIHelper.setVisibility(mapDestinationButton, visible ? View.VISIBLE : View.GONE);
    }

}

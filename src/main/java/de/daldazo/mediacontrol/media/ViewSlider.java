/*
 * Slides a header view up and down inside its parent by changing the header's top margin in its
 * RelativeLayout params. Positions are fractions of the parent's height counted from the bottom,
 * one each for the collapsed, expanded and optional anchored states. Handle views named in the
 * constructor get a DragViewOnTouchListener. It treats short touches as clicks, follows the finger
 * on move, and on release snaps to the nearest state through setState. setState moves the header,
 * animated or at once, and notifyListener reports each change to the optional ViewSliderListener
 * with the current position.
 */
package de.daldazo.mediacontrol.media;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import java.util.Map;

public class ViewSlider {
    public static final Float BOTTOM_FRACTION = 0.0f;
    public static final Float TOP_FRACTION = 1.0f;
    public View header;
    public SliderState state = SliderState.COLLAPSED;
    public ViewSliderListener listener = null;
    /**
     * When expanded, the header's top edge sits at (1 - expandedFraction) of the parent's height.
     */
    public float expandedFraction = TOP_FRACTION;
    /**
     * This places the header's bottom edge, so the collapsed top is (1 - fraction) * height minus
     * the header height.
     */
    public float collapsedFraction = BOTTOM_FRACTION;
    /**
     * Null turns the anchored state off: setState ignores ANCHORED and a drag release never picks
     * it.
     */
    public Float anchoredFraction = null;

    /**
     * The map pairs each handle's view id with the click listener run on a tap; ids not found in
     * sourceView are skipped.
     */
    public ViewSlider(RelativeLayout sourceView, int headerLayoutResId, Map<Integer, View.OnClickListener> buttonResIds) {
        header = sourceView.findViewById(headerLayoutResId);
        if (header == null) {
            throw new IllegalArgumentException("Header view must not be a null");
        }
        header.setClickable(true);
        header.setFocusable(false);
        header.setFocusableInTouchMode(false);

        for (Integer buttonResId: buttonResIds.keySet()) {
            View buttonView = sourceView.findViewById(buttonResId);
            if (buttonView != null) {
                // Clickable lets the handle's own touch handling claim ACTION_DOWN after onTouch
                // returns false for it; otherwise the MOVE and UP events would not reach it.
                buttonView.setClickable(true);
                buttonView.setFocusable(false);
                buttonView.setFocusableInTouchMode(false);
                buttonView.setOnTouchListener(new DragViewOnTouchListener(buttonResIds.get(buttonResId)));
            }
        }
    }

    public class DragViewOnTouchListener implements View.OnTouchListener {
        public float startY;
        public View.OnClickListener clickListener;

        public DragViewOnTouchListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Raw screen Y is used because the header moves under the finger, which would
                // shift coordinates taken relative to a view.
                startY = event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Less than 5 px of travel counts as a tap; the click listener gets the header,
                // not the touched handle.
                if (Math.abs(event.getRawY() - startY) < 5) {
                    clickListener.onClick(header);
                    return true;
                } else {
                    int height = ((View) header.getParent()).getHeight();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.getLayoutParams();
                    // Each diff is the distance from the current margin to that state's target
                    // top. With parent 1000, header 100 and fractions 0, 0.5 and 1, the targets
                    // are 900, 500 and 0. A margin of 600 gives 300, 100 and 600, so ANCHORED
                    // wins.
                    int collapsedDiff = (int) Math.abs((1 - collapsedFraction) * height - params.topMargin - header.getHeight());
                    int anchoredDiff;
                    if (anchoredFraction != null) {
                        anchoredDiff = (int) Math.abs((1 - anchoredFraction) * height - params.topMargin);
                    } else {
                        // MAX_VALUE keeps the anchored state from ever being nearest.
                        anchoredDiff = Integer.MAX_VALUE;
                    }
                    int expandedDiff = (int) Math.abs((1 - expandedFraction) * height - params.topMargin);
                    // On ties the earlier check wins, so COLLAPSED beats ANCHORED and ANCHORED
                    // beats EXPANDED.
                    SliderState potentialState;
                    //определим, в какое из состояний нужно анимированно перевстать
                    //нужно брать расстояние между состояниями, а не абсолютные значения
                    if (collapsedDiff <= anchoredDiff && collapsedDiff <= expandedDiff) {
                        potentialState = SliderState.COLLAPSED;
                    } else if (anchoredDiff <= collapsedDiff && anchoredDiff <= expandedDiff) {
                        potentialState = SliderState.ANCHORED;
                    } else if (expandedDiff <= anchoredDiff && expandedDiff <= collapsedDiff) {
                        potentialState = SliderState.EXPANDED;
                    } else {
                        return false;
                    }
                    setState(potentialState, true);
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.getLayoutParams();
                int height = ((View) header.getParent()).getHeight();
                // event.getY() is relative to the touched handle, so the margin moves by the
                // finger's offset within it, less half the header height.
                int top = (int) (params.topMargin + event.getY() - header.getHeight() / 2);
                // The clamp keeps the top between the expanded and collapsed targets, 0 to 900 in
                // the example above.
                top = (int) Math.max(top, (1 - expandedFraction) * height);
                top = (int) Math.min(top, (1 - collapsedFraction) * height - header.getHeight());
                params.topMargin = top;
                header.requestLayout();
                state = SliderState.DRAGGED;
                notifyListener();
            }
            // Returning false lets the handle's own touch handling run as well.
            return false;
        }
    }

    /**
     * Works out the target top margin for state, then animates there over 100 ms or jumps. DRAGGED
     * is ignored, and so is ANCHORED when anchoredFraction is null.
     */
    public void setState(SliderState state, boolean animated) {
        int height = ((View) header.getParent()).getHeight();
        int top;
        switch (state) {
            case ANCHORED:
                if (anchoredFraction == null) {
                    return;
                }
                top = (int) ((1 - anchoredFraction) * height);
                break;
            case EXPANDED:
                top = (int) ((1 - expandedFraction) * height);
                break;
            case COLLAPSED:
                top = (int) ((1 - collapsedFraction) * height - header.getHeight());
                break;
            case DRAGGED:
                return;
            default:
                top = 0;
        }
        if (animated) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            final int startTopMargin = layoutParams.topMargin;
            final int diff = top - startTopMargin;
            final View viewToBeAnimated = header;
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // With start 600, target 500 and interpolatedTime 0.5, the margin is 550.
                    layoutParams.topMargin = (int) (startTopMargin + diff * interpolatedTime);
                    viewToBeAnimated.requestLayout();
                    // Frames before the end report DRAGGED, so listeners can follow the motion;
                    // onAnimationEnd sets the final state.
                    if (!this.hasEnded()) {
                        ViewSlider.this.state = SliderState.DRAGGED;
                        notifyListener();
                    }
                }
            };
            animation.setDuration(100);
            final SliderState finalState = state;
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ViewSlider.this.state = finalState;
                    notifyListener();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewToBeAnimated.startAnimation(animation);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            layoutParams.topMargin = top;
            header.requestLayout();
            this.state = state;
            notifyListener();
        }
    }

    /**
     * Returns the share of the parent's height below the header's top: parent 1000 and margin 500
     * give 0.5. Before layout the parent height is 0, and the float division gives NaN or an
     * infinity.
     */
    public float getPosition() {
        int height = ((View) header.getParent()).getHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.getLayoutParams();
        float nonPosition = height - params.topMargin;
        return nonPosition / height;
    }

    /**
     * Calls the callback that matches the current state, passing getPosition().
     */
    public final void notifyListener() {
        if (listener == null) {
            return;
        }

        switch (state) {
            case ANCHORED:
                listener.onAnchored(getPosition());
                break;
            case COLLAPSED:
                listener.onCollapsed(getPosition());
                break;
            case EXPANDED:
                listener.onExpanded(getPosition());
                break;
            case DRAGGED:
                listener.onDragged(getPosition());
                break;
        }
    }

    public interface ViewSliderListener {
        void onDragged(float position);
        void onCollapsed(float position);
        void onAnchored(float position);
        void onExpanded(float position);
    }

    /**
     * DRAGGED covers both a finger drag and the frames of a running snap animation.
     */
    public enum SliderState {
        COLLAPSED,
        ANCHORED,
        EXPANDED,
        DRAGGED
    }
}

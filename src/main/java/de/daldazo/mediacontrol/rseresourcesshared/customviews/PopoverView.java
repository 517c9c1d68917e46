package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A popover: a content view shown over a parent view group next to an origin rectangle (in
 * screen coordinates). The popover covers the whole parent; a touch outside the content dismisses
 * it.
 */
public class PopoverView extends RelativeLayout {

    /**
     * Directions the popover may open to, relative to the origin; they are combined as bits.
     */
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_UP = 2;

    public static final long ANIMATION_DURATION = 200;

    /**
     * Told before and after the popover shows and is dismissed.
     */
    public interface PopoverViewDelegate {
        void popoverViewWillShow(PopoverView view);

        void popoverViewDidShow(PopoverView view);

        void popoverViewWillDismiss(PopoverView view);

        void popoverViewDidDismiss(PopoverView view);
    }

    public final View contentView;
    public PopoverViewDelegate delegate;
    public Point contentSize;
    public boolean shown;

    public PopoverView(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        contentView.setClickable(true);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDelegate(PopoverViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void setContentSizeForViewInPopover(Point size) {
        this.contentSize = size;
    }

    /**
     * Adds the popover to parent with its content beside originRect: below it when
     * {@link #DIRECTION_DOWN} is allowed and the content fits there (or up is not allowed), else
     * above it; centred on the origin and kept inside the parent.
     */
    public void showAt(ViewGroup parent, Rect originRect, int directions, boolean animated) {
        if (shown) {
            return;
        }
        animate().cancel();
        if (getParent() != null) {
            removeFromParent();
        }
        if (delegate != null) {
            delegate.popoverViewWillShow(this);
        }
        final int[] parentOnScreen = new int[2];
        parent.getLocationOnScreen(parentOnScreen);
        final Rect origin = new Rect(originRect);
        origin.offset(-parentOnScreen[0], -parentOnScreen[1]);

        final int width = contentSize != null ? contentSize.x : LayoutParams.WRAP_CONTENT;
        final int height = contentSize != null ? contentSize.y : LayoutParams.WRAP_CONTENT;
        final LayoutParams params = new LayoutParams(width, height);
        final int contentWidth = Math.max(width, 0);
        final int contentHeight = Math.max(height, 0);
        final boolean fitsBelow = parent.getHeight() <= 0 || origin.bottom + contentHeight <= parent.getHeight();
        final boolean down = (directions & DIRECTION_DOWN) != 0 && (fitsBelow || (directions & DIRECTION_UP) == 0);
        params.topMargin = Math.max(0, down ? origin.bottom : origin.top - contentHeight);
        int left = origin.centerX() - contentWidth / 2;
        if (parent.getWidth() > 0) {
            left = Math.min(left, parent.getWidth() - contentWidth);
        }
        params.leftMargin = Math.max(0, left);
        contentView.setLayoutParams(params);

        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        if (animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    didShow();
                }
            });
        } else {
            setAlpha(1f);
            didShow();
        }
    }

    private void didShow() {
        if (delegate != null) {
            delegate.popoverViewDidShow(this);
        }
    }

    /**
     * Removes the popover from its parent; a popover not shown is left alone.
     */
    public void dismiss(boolean animated) {
        if (!shown) {
            return;
        }
        shown = false;
        if (delegate != null) {
            delegate.popoverViewWillDismiss(this);
        }
        if (animated) {
            animate().cancel();
            animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeFromParent();
                }
            });
        } else {
            removeFromParent();
        }
    }

    private void removeFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (delegate != null) {
            delegate.popoverViewDidDismiss(this);
        }
    }

    /**
     * A touch outside the content dismisses the popover.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss(true);
        }
        return true;
    }
}

/*
 * Scrolls horizontally through a row of SubScreens only in response to two-finger horizontal
 * swipes, resizing open screens during the drag and snapping to a screen when the fingers lift.
 * onInterceptTouchEvent and the touch listener both pass events through handleTwoFingerSwipe,
 * which keeps the previous pointer positions in shared fields and locks the gesture once it claims
 * it. On move, the listener either resizes screens or scrolls. On up, it chooses between a fling
 * jump, a one-screen snap, or snapping to the closest screen. setSubScreens must run before touch
 * or scroll events arrive, because those paths index subScreens. Screen widths are applied once
 * the view is attached.
 */
package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.helper.DisplayMetricsConverter;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;

/**
 * Registers itself as a fullscreen toggle listener on every SubScreen, so a toggle re-aligns the
 * scroll position to the closest screen.
 */
public class TwoFingerHorizontalScrollView extends HorizontalScrollView implements SubScreen.OnSubScreenFullscreenToggleListener {

    public static final String tag = TwoFingerHorizontalScrollView.class.getSimpleName();
    /**
     * Drag distance in px needed to snap to another screen while the current screen is not mostly
     * expanded; converted from dp once, at class load.
     */
    public static final int defaultSwipeThreshold = (int) DisplayMetricsConverter.dpToPx(100 /*[dp]*/);
    /**
     * Minimum absolute x velocity that onFling accepts, compared directly with the detector's
     * velocityX.
     */
    public static final int flingVelocityThreshold = (int) DisplayMetricsConverter.dpToPx(4800 /*[dp]*/);
    /**
     * Vertical travel from touchStartY beyond which an undecided two-finger swipe stops being
     * intercepted.
     */
    public static final int touchSlop = (int) DisplayMetricsConverter.dpToPx(20 /*[dp]*/);
    /**
     * Internally, the dp value of the screen width
     */
    public static float screenWidthDp;
    /**
     * Interface definition for a callback to be invoked in {@link TwoFingerHorizontalScrollView#onScrollChanged(int, int, int, int)}
     */
    public interface OnScrolledToSubScreenListener {

        /**
         * Called when the user has scrolled to the {@link SubScreen} at the passed index of {@link #subScreens}
         *
         * @param index index of the SubScreen reached by the user
         */
        void onSubScreenReached(int index);
    }

    /**
     * Orders screens by left edge, so after sorting an index follows on-screen position rather
     * than the order passed to setSubScreens.
     */
    public static final Comparator<SubScreen> subScreenLeftEdgeComparator = new SubScreenLeftEdgeComparator();
    /**
     * Notified from onScrollChanged only when the closest index changes; null entries are skipped.
     */
    public final Set<OnScrolledToSubScreenListener> scrollListeners = new ConcurrentSet<>();
    public final GestureDetector gestureDetector;
    /**
     * Null until setSubScreens runs; re-sorted in applyScreenWidths and after every layout pass.
     */
    public SubScreen[] subScreens;
    /**
     * Recorded on each ACTION_DOWN in onInterceptTouchEvent; handleTwoFingerSwipe compares the
     * current y against it.
     */
    public float touchStartY;
    /**
     * scrollDecided is set once vertical travel exceeds touchSlop, which ends interception for an
     * unlocked gesture; gestureLocked is set on the first consumed event, after which consumption
     * depends only on the move being a horizontal two-finger swipe. Both are cleared on
     * ACTION_DOWN.
     */
    public boolean scrollDecided, gestureLocked;
    /**
     * Flags for a SubScreen setup deferred until the view is attached, for a completed layout pass and for the view
     * being attached to a window.
     */
    public boolean pendingSubScreenSetup = false, laidOut = false, attached = false;
    /**
     * Flags indicating a scroll to {@link #pendingScrollIndex} requested before the next layout pass, and whether it
     * should be done smoothly.
     */
    public boolean pendingScroll = false, pendingSmooth = false;
    /**
     * Index of the SubScreen to scroll to after the next layout pass.
     */
    public int pendingScrollIndex = -1;
    /**
     * Signed x distance from the point where two-finger scrolling started; positive when the
     * fingers moved right.
     */
    public int dragDistance = 0;
    /**
     * Index of the closest screen last reported to listeners; it also selects which screen decides
     * getFlingThreshold.
     */
    public int currentIndex = 0;
    /**
     * Set in applyScreenWidths; a visible rect whose right edge equals it is treated as touching
     * the right screen edge.
     */
    public int screenWidthPx = 0;
    /**
     * Previous positions of the first pointer and the last pointer; -1 means unset, and
     * handleTwoFingerSwipe seeds it from the current event.
     */
    public float lastX = -1, lastY = -1, lastSecondX = -1;
    /**
     * True from the first qualifying move until ACTION_UP or ACTION_CANCEL.
     */
    public boolean twoFingerScrolling = false;


    @SuppressLint("ClickableViewAccessibility")
    public TwoFingerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept as a local so the touch listener can read its fling flags on ACTION_UP.
        final FlingGestureDetector flingDetector = new FlingGestureDetector();
        this.gestureDetector = new GestureDetector(context, flingDetector);
        // Focus is taken before descendants, so touching or scrolling the view pulls focus away
        // from input children.
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSmoothScrollingEnabled(true);

        // All scrolling happens here, because onTouchEvent returns false.
        this.setOnTouchListener(new OnTouchListener() {

            // previousX holds the x of the last handled move and is the base for the per-move
            // delta.
            private float previousX, currentX;
            private boolean dragStarted = false;
            // x at the first qualifying move; dragDistance is measured from it.
            private float pinchStartX;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                currentX = event.getX();
                // Fed before the switch: GestureDetector calls onFling while handling ACTION_UP,
                // so the fling flags are already set when the ACTION_UP branch reads them.
                gestureDetector.onTouchEvent(event);
                // getAction is not masked, so pointer down and up events carry a pointer index,
                // match no case and fall to default.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Runs only when handleTwoFingerSwipe consumes the move, which also locks
                        // the gesture.
                        if (handleTwoFingerSwipe(event)) {
                            if (twoFingerScrolling) {
                                // Positive when the fingers move left: for example, previousX 300
                                // and currentX 280 give 20.
                                final int deltaLeft = (int) (previousX - currentX);
                                final boolean invertedScroll = deltaLeft < 0,
                                        scroll = deltaLeft > 0;
                                boolean consumed = false;

                                // Each screen may absorb the movement by resizing; if any sets
                                // consumed, the view itself does not scroll.
                                for (SubScreen subScreen : subScreens) {
                                    if (subScreen.animating) {
                                        continue;
                                    }
                                    // Fully collapsed screens that are not partially open are left
                                    // as they are.
                                    if (subScreen.isCollapsed() && !subScreen.isPartiallyOpen()) {
                                        continue;
                                    }
                                    // A fullscreen screen always gets the positive amount:
                                    // deltaLeft -15 or 15 both call resizeBy(15), but only a
                                    // leftward move counts as consumed.
                                    if (subScreen.isFullscreen() && !subScreen.isPartiallyOpen()) {
                                        if (invertedScroll) {
                                            subScreen.resizeBy(-deltaLeft);
                                        } else if (scroll) {
                                            subScreen.resizeBy(deltaLeft);
                                            consumed = true;
                                        }
                                    } else if (subScreen.isPartiallyOpen() || subScreen.isCollapsed()) {
                                        // The global visible rect shows whether the container is
                                        // clipped at the left or the right screen edge.
                                        final Rect globalRect = new Rect();
                                        subScreen.container.getGlobalVisibleRect(globalRect);

                                        final int containerWidth = subScreen.container.getWidth();
                                        final int visibleWidth = globalRect.width();
                                        // True when the whole container is visible, that is, its
                                        // width does not exceed its visible width.
                                        final boolean ratioOkForExpansion = containerWidth <= visibleWidth;

                                        // If a container touches both edges, onLeft wins because
                                        // it is tested first; the edge tests use exact pixel
                                        // equality.
                                        final boolean onLeft = globalRect.left == 0 && containerWidth <= visibleWidth;
                                        final boolean containerWiderThanLeft = globalRect.left == 0 && containerWidth > visibleWidth;
                                        final boolean onRight = globalRect.right == screenWidthPx && ratioOkForExpansion;
                                        final boolean containerWiderThanRight = globalRect.right == screenWidthPx && !ratioOkForExpansion;

                                        // Fingers moving right, for example deltaLeft -10: onLeft
                                        // resizes by -10, onRight and wider-on-right by +10,
                                        // wider-on-left is unchanged, and any other position
                                        // resizes by -10 and consumes the move.
                                        if (invertedScroll) {
                                            if (onLeft) {
                                                subScreen.resizeBy(deltaLeft);
                                            } else if (onRight) {
                                                subScreen.resizeBy(-deltaLeft);
                                            } else if (containerWiderThanLeft) {
                                                // the container is left unchanged
                                            } else if (containerWiderThanRight) {
                                                subScreen.resizeBy(-deltaLeft);
                                            } else {
                                                subScreen.resizeBy(deltaLeft);
                                                consumed = true;
                                            }
                                        } else if (scroll) {
                                            if (onLeft) {
                                                subScreen.resizeBy(deltaLeft);
                                                consumed = true;
                                            } else if (onRight) {
                                                subScreen.resizeBy(-deltaLeft);
                                                consumed = true;
                                            } else if (containerWiderThanLeft) {
                                                subScreen.resizeBy(deltaLeft);
                                                consumed = true;
                                            } else if (containerWiderThanRight) {
                                                subScreen.resizeBy(deltaLeft);
                                            } else {
                                                subScreen.resizeBy(-deltaLeft);
                                            }
                                        } else {
                                            // A zero delta changes nothing for this screen.
                                            continue;
                                        }
                                    }
                                }
                                if (!consumed) {
                                    TwoFingerHorizontalScrollView.this.scrollBy(deltaLeft, 0);
                                }
                                dragDistance = (int) (currentX - pinchStartX);
                            } else {
                                // The first qualifying move only records its start point and does
                                // not scroll, so later deltas are measured from here.
                                twoFingerScrolling = true;
                                dragDistance = 0;
                                pinchStartX = currentX;
                            }
                            if (!dragStarted) {
                                dragStarted = true;
                            }
                            previousX = currentX;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (twoFingerScrolling) {
                            // A long drag that the detector also flagged as a fling jumps to an
                            // end of the row after open screens are reset to minimum width.
                            if (Math.abs(dragDistance) > getFlingThreshold() && (flingDetector.flungLeft || flingDetector.flungRight)) {
                                notifyScreenStateChanged();
                                // a fling jumps to the first or last SubScreen depending on its direction
                                final int toIndex;
                                // Negative dragDistance (fingers moved left) goes to the last
                                // screen, positive to the first: with a threshold of 262, a
                                // dragDistance of -300 targets index length - 1.
                                if (Math.abs(dragDistance) > getFlingThreshold()) {
                                    if (dragDistance < 0) {
                                        toIndex = subScreens.length - 1;
                                    } else if (dragDistance > 0) {
                                        toIndex = 0;
                                    } else {
                                        toIndex = currentIndex;
                                    }
                                } else {
                                    toIndex = currentIndex;
                                }
                                scrollToSubScreen(toIndex, true);
                            } else if (Math.abs(dragDistance) > getFlingThreshold() && !(flingDetector.flungLeft || flingDetector.flungRight)) {
                                notifyScreenStateChanged();
                                snapAfterFling(TwoFingerHorizontalScrollView.this, dragDistance, true);
                            } else {
                                // A short drag settles each screen to its maximum or minimum
                                // width, then snaps to the closest screen.
                                for (SubScreen s : subScreens) {
                                    s.setWidth(s.isMostlyExpanded() ? s.maxWidth : s.minWidth);
                                }
                                scrollToSubScreen(closestIndexOf(TwoFingerHorizontalScrollView.this), true);
                            }
                        }
                        // Fling flags and scroll mode are cleared after every up, so the next
                        // gesture starts fresh.
                        flingDetector.reset();
                        twoFingerScrolling = false;
                        dragStarted = false;
                        break;
                    // Cancel leaves two-finger mode without any snap; the fling flags stay until
                    // the next up.
                    case MotionEvent.ACTION_CANCEL:
                        twoFingerScrolling = false;
                        break;
                    default:
                        // Do nothing
                }
                // Returns true for every event, so the listener consumes the whole gesture.
                return true;
            }
        });
        // Static and overwritten by each construction: 1080 px at density 2.625 gives about 411.4
        // dp.
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;

    }

    /**
     * Resets every fullscreen or partially open {@link SubScreen} to its minimum width and notifies its attached
     * {@link SubScreen.OnSubScreenFullscreenToggleListener}s
     */
    public final void notifyScreenStateChanged() {
        // Requires subScreens to be set.
        for (SubScreen screen : subScreens) {
            if (screen.isFullscreen() || screen.isPartiallyOpen()) {
                // The width is reset before listeners run, so they receive isFullscreen() for the
                // reset state.
                screen.setWidth(screen.minWidth);
                for (SubScreen.OnSubScreenFullscreenToggleListener l : screen.fullscreenToggleListeners) {
                    if (l != null) {
                        l.onFullscreenToggled(screen.isFullscreen());
                    }
                }
            }
        }
    }

    /**
     * Sets each screen's maximum width to the screen width in px and its minimum to that value
     * times fullscreenRatio, rounded (1080 * 0.5 gives 540); it starts every container at the
     * minimum, requests layout, then sorts the screens by left edge.
     */
    @SuppressLint("NewApi")
    public final void applyScreenWidths() {
        screenWidthPx = UIHelper.getScreenSize(getContext()).x;
        for (SubScreen screen : subScreens) {
            screen.maxWidth = screenWidthPx;
            screen.minWidth = Math.round(screen.maxWidth * screen.fullscreenRatio);
            screen.layoutParams.width = screen.minWidth;
            final View v = screen.container;
            v.requestLayout();
        }
        if (subScreens != null) {
            Arrays.sort(subScreens, subScreenLeftEdgeComparator);
        }
    }

    /**
     * Exceptions from the inherited layout are swallowed so that the flags, the sort and any
     * pending scroll still run.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            // catch possible NPEs
        }
        laidOut = true;
        // Left edges can move during layout, so indices are re-sorted to match.
        if (subScreens != null) {
            Arrays.sort(subScreens, subScreenLeftEdgeComparator);
        }
        // Cleared before scrolling so the pending scroll is replayed only once.
        if (pendingScroll) {
            pendingScroll = false;
            scrollToSubScreen(pendingScrollIndex, pendingSmooth);
        }
    }

    /**
     * Keeps focus and hides the keyboard while scrolling, hides the children of far edge screens
     * that are off screen, and reports a new closest index to the listeners.
     */
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (!hasFocus()) {
            this.requestFocus();
            UIHelper.hideKeyboard(getContext(),getRootView());
        }
        int i = 0;
        for (SubScreen screen : this.subScreens) {
            // && binds tighter than ||: the first screen is checked only when currentIndex > 1,
            // the last only when currentIndex < length - 2; with 5 screens and currentIndex 3,
            // only screen 0 can be hidden.
            if (i == 0 && currentIndex > 1 || i == subScreens.length - 1 && currentIndex < subScreens.length - 2) {
                if (UIHelper.isVisible(screen.container)) {
                    screen.setChildrenHidden(false);
                } else {
                    screen.setChildrenHidden(true);
                }
            } else {
                screen.setChildrenHidden(false);
            }
            i++;
        }
        // Listeners fire only when the closest index differs from currentIndex.
        int closestIndex = closestIndexOf(this);
        if (closestIndex != currentIndex) {
            currentIndex = closestIndex;
            for (OnScrolledToSubScreenListener listener : scrollListeners) {
                if (listener != null) {
                    listener.onSubScreenReached(closestIndex);
                }
            }

        }
    }

    /**
     * Replaces all previously set {@link SubScreen}s with the SubScreens given in {@code subScreens} and sorts them
     * by their left edge
     *
     * @param subScreens the SubScreens to scroll
     */
    public final void setSubScreens(SubScreen... subScreens) {
        // Each screen gets a back reference and this view as a fullscreen listener; widths need an
        // attached window, so setup is deferred to onAttachedToWindow when the view is not
        // attached.
        laidOut = false;
        this.subScreens = subScreens;
        for (SubScreen subScreen : subScreens) {
            subScreen.scrollView = this;
            subScreen.fullscreenToggleListeners.add(this);
        }
        if (attached) {
            applyScreenWidths();
        } else {
            pendingSubScreenSetup = true;
        }
    }

    /**
     * Scrolls without animation by the closest screen's getScreenX(), the same offset
     * scrollToSubScreen uses; the fullscreen argument is not read.
     */
    @Override
    public final void onFullscreenToggled(boolean fullscreen) {
        final int targetIndex = closestIndexOf(this);
        final int targetScreenX = subScreens[targetIndex].getScreenX();
        scrollBy(targetScreenX, 0);
    }

    /**
     * Needs currentIndex within subScreens. A mostly expanded screen uses 15% of the screen width
     * in px: about 411 dp * 0.15 * 2.625 gives 162 px.
     */
    public final int getFlingThreshold() {
        int threshold;
        // trigger snapping if the user scrolled at least 100dp
        if (subScreens[currentIndex].isMostlyExpanded()) {
            threshold = (int) (screenWidthDp * 0.15 * getResources().getDisplayMetrics().density);
        } else {
            threshold = defaultSwipeThreshold;
        }
        return threshold;
    }

    /**
     * Out-of-range indices, such as the initial pendingScrollIndex of -1, are ignored; the scroll
     * is relative, by the screen's getScreenX() offset.
     */
    public final void scrollToSubScreen(int index, boolean smooth) {
        final SubScreen subScreen = subScreens.length > index && index >= 0 ? subScreens[index] : null;
        if (subScreen != null) {
            final int adjustedTargetOffset = subScreen.getScreenX();
            if (smooth) {
                smoothScrollBy(adjustedTargetOffset, 0);
            } else {
                scrollBy(adjustedTargetOffset, 0);
            }
        }

    }

    /**
     * @return the index of the closest {@link SubScreen}; prefering the left-most  SubScreen in case of equal distance
     */
    private int getClosestSubScreenLeftEdgeIndex() {
        int minSideDistance = Integer.MAX_VALUE;
        int index = 0;
        for (int i = 0, len = subScreens.length; i < len; ++i) {
            // The distance is the absolute offset: offsets -200, 50 and 900 select index 1. With
            // no screens the result is 0.
            final int sideDistance = Math.abs(subScreens[i].getScreenX());
            if (sideDistance < minSideDistance) {
                minSideDistance = sideDistance;
                index = i;
            }
        }
        return index;
    }

    /**
     * Moves at most one screen in the drag direction. With dragDistance -400 beyond the threshold
     * and the closest offset -30, the target is the next index, capped at the last; if that offset
     * is positive, the closest screen is kept. A positive drag with a non-negative offset targets
     * the previous index, floored at 0.
     */
    public static void snapAfterFling(TwoFingerHorizontalScrollView scrollView, int dragDistance, boolean smooth) {
        final int closestIndexOf = closestIndexOf(scrollView);
        final int closestOffset = scrollView.subScreens[closestIndexOf].getScreenX();
        int overshootIndex = closestIndexOf;
        if (Math.abs(dragDistance) > scrollView.getFlingThreshold()) {
            if (dragDistance < 0) {
                if (closestOffset <= 0) {
                    // Math.max keeps the cap from going below 0 when there are no screens.
                    final int lastValidSubScreenIndex = Math.max(0, scrollView.subScreens.length - 1);
                    overshootIndex = Math.min(lastValidSubScreenIndex, closestIndexOf + 1);
                }
            } else if (dragDistance > 0) {
                if (closestOffset >= 0) {
                    overshootIndex = Math.max(0, closestIndexOf - 1);
                }
            } else {
                overshootIndex = scrollView.currentIndex;
            }
        } else {
            // Drags within the threshold return to currentIndex rather than to the closest screen.
            overshootIndex = scrollView.currentIndex;
        }
        scrollView.scrollToSubScreen(overshootIndex, smooth);
    }

    public static int closestIndexOf(TwoFingerHorizontalScrollView scrollView) {
        return scrollView.getClosestSubScreenLeftEdgeIndex();
    }

    /**
     * The attached flag is set before the inherited call; a setup deferred by setSubScreens is
     * applied here once.
     */
    @Override
    public final void onAttachedToWindow() {
        attached = true;
        super.onAttachedToWindow();
        if (pendingSubScreenSetup) {
            applyScreenWidths();
            pendingSubScreenSetup = false;
        }
    }

    /**
     * Cleared so that a later setSubScreens defers width setup until the view is attached again.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Losing focus hides the soft keyboard.
        if (!gainFocus) {
            UIHelper.hideKeyboard(getContext(),getRootView());
        }
    }

    /**
     * Strictly more horizontal than vertical: dx 30 and dy 10 give true, while equal or zero
     * movement gives false.
     */
    public static boolean isHorizontalSwipe(float startX, float endX, float startY, float endY) {
        return Math.abs(endY - startY) < Math.abs(endX - startX);
    }

    /**
     * ACTION_DOWN resets the decision flags, start y and the stored y and second x; returning true
     * takes the gesture from the children.
     */
    @Override
    public final boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollDecided = false;
                gestureLocked = false;
                touchStartY = ev.getY();
                lastY = -1;
                lastSecondX = -1;
                break;
        }
        return handleTwoFingerSwipe(ev);
    }

    /**
     * Handles only events with exactly two pointers. Before the lock, it consumes horizontal
     * two-finger moves until vertical travel passes touchSlop; after the lock, it consumes only
     * horizontal two-finger moves. Stored positions advance on every two-pointer event.
     */
    public final boolean handleTwoFingerSwipe(MotionEvent ev) {
        boolean consume = false;
        if (ev.getPointerCount() == 2) {
            final float currentY = ev.getY();
            final float currentX = ev.getX();
            float secondX;
            try {
                // With two pointers this reads pointer index 1; an invalid index yields -1.
                secondX = ev.getX(ev.getPointerCount() - 1);
            } catch (IllegalArgumentException e) {
                secondX = -1;
            }
            // Seeding with the current values makes the first event after a reset show no
            // movement, so it is never consumed.
            if (FloatPointNumberHelper.isEqual(lastY, -1)) {
                lastY = currentY;
            }
            if (FloatPointNumberHelper.isEqual(lastX, -1)) {
                lastX = currentX;
            }
            if (FloatPointNumberHelper.isEqual(lastSecondX, -1)) {
                lastSecondX = secondX;
            }
            // Both fingers must move the same way: pointer 0 going 200 to 190 and the other 400 to
            // 392 qualifies, while a pinch does not.
            boolean secondFingerXChangesInSameDirection = (currentX < lastX && secondX < lastSecondX) || (currentX > lastX && secondX > lastSecondX);
            final boolean horizontalTwoFingerSwipe = isHorizontalSwipe(currentX, lastX, currentY, lastY) && secondFingerXChangesInSameDirection;
            if (!gestureLocked) {
                if (horizontalTwoFingerSwipe) {
                    final float down = touchStartY;
                    final float move = currentY;

                    if (!scrollDecided) {
                        /*
                         * Once the fingers have moved more than 'touchSlop' pixels vertically, the gesture is decided
                         * and no longer intercepted
                         */
                        final boolean swipeLengthReachedAbsoluteSlop = Math.abs(down - move) > touchSlop;
                        // For example, with touchSlop 40 px, a vertical drift of 50 px decides the
                        // gesture.
                        if (swipeLengthReachedAbsoluteSlop) {
                            scrollDecided = true;
                        } else {
                            consume = true;
                        }
                    }
                }
            } else {
                /*
                 * Gesture already locked: keep intercepting as long as it is a horizontal two-finger swipe
                 */
                consume = horizontalTwoFingerSwipe;
            }
            lastX = currentX;
            lastSecondX = secondX;
            lastY = currentY;
        }
        // The first consumed event locks the gesture for the rest of it.
        if (consume) {
            gestureLocked = true;
        }
        return consume;
    }

    /**
     * Returning false skips the inherited one-finger scrolling; the touch listener drives all
     * movement.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent ev) {
        return false;
    }

    /**
     * Class implementing callbacks for detecting a horizontal fling gesture
     */
    public final class FlingGestureDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Set by onFling, read on ACTION_UP and cleared by reset.
         */
        public boolean flungRight = false, flungLeft;

        /**
         * Rejects flings that are more vertical than horizontal in raw coordinates, then requires
         * a view-relative x distance beyond getFlingThreshold and a speed beyond
         * flingVelocityThreshold. It always returns false and swallows exceptions.
         */
        @Override
        public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
            try {
                final float start = firstEvent.getRawX();
                final float end = secondEvent.getRawX();
                final float startY = firstEvent.getRawY();
                final float endY = secondEvent.getRawY();
                if (!isHorizontalSwipe(start, end, startY, endY)) {
                    reset();
                    return false;
                }
                if (firstEvent.getX() - secondEvent.getX() > getFlingThreshold() && Math.abs(velocityX) > flingVelocityThreshold) {
                    flungLeft = true;
                    flungRight = false;
                } else if (secondEvent.getX() - firstEvent.getX() > getFlingThreshold() && Math.abs(velocityX) > flingVelocityThreshold) {
                    flungLeft = false;
                    flungRight = true;
                } else {
                    // A fling that is too short or too slow clears both flags.
                    reset();
                }
                return false;
            } catch (AndroidRuntimeException e) {
                // fling triggered in a currently invalid state
            } catch (Exception e) {
                // catch any other exceptions here
            }
            return false;
        }

        /**
         * Resets the fling flags
         */
        public void reset() {
            flungRight = false;
            flungLeft = false;
        }
    }
}

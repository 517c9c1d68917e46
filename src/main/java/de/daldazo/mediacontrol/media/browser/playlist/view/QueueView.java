/*
 * ListView for a playlist that lets the user reorder rows by long press and drag, and delete rows
 * by swiping left. A long click starts a drag if canDrag allows it; move events store the finger's
 * y, and updateDragShift finds the row under it, moves the overlay there and animates the other
 * rows' translationY to open a gap. On release the presenter is given a MoveEntryVisitor, then
 * endDrag and resetTranslations restore the rows. While not dragging, a leftward move slides a row
 * with the finger and, past a threshold, shows its delete button, which runs a DeleteEntryVisitor.
 * setDragAndDropOverlayView must be called before the first drag, since the drag code uses the
 * overlay without a null check.
 */
package de.daldazo.mediacontrol.media.browser.playlist.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.browser.playlist.Entry;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistListViewAdapter;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistPresenter;
import de.daldazo.mediacontrol.media.browser.playlist.DeleteEntryVisitor;
import de.daldazo.mediacontrol.media.browser.playlist.MoveEntryVisitor;
import de.daldazo.mediacontrol.media.browser.playlist.RegularEntry;

public class QueueView extends ListView implements AdapterView.OnItemLongClickListener,
        View.OnTouchListener, AbsListView.RecyclerListener {

    public static final String TAG = QueueView.class.getSimpleName();
    /**
     * Finger y in list coordinates during a drag; -1 when no drag is active.
     */
    public int touchY = -1;
    /**
     * Adapter positions of the dragged row and of the current drop target; both -1 when idle.
     */
    public int dragFromPosition = -1;
    public int dragToPosition = -1;
    /**
     * The real row under the overlay, kept invisible and in transient state while the drag runs.
     */
    public View draggedView;
    /**
     * List x minus the raw touch x at ACTION_DOWN; adding it to a later raw x gives the leftward
     * displacement.
     */
    public float touchOffsetX;
    public ScrollerTimer scrollTimer;
    /**
     * Static, so the values are shared by every instance and outlive a recreated view.
     */
    public static Integer savedFirstPosition = null;
    public static Integer savedTopOffset = null;
    /**
     * Row currently slid left or showing its delete button.
     */
    public View swipedView = null;
    public boolean dragging;
    /**
     * Set once a swipe passes 50 px; while set, a long click does not start a drag.
     */
    public boolean swipeRevealed;

    public DragAndDropOverlayView dragOverlay;

    public interface OnQueueViewTouchListener {
    }

    public QueueView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setOnItemLongClickListener(this);
        this.setOnTouchListener(this);
    }

    /**
     * Drag and swipe are only allowed for a PlaylistListViewAdapter with more than one item, on a
     * RegularEntry whose position differs from the presenter's selected entry id.
     */
    public final boolean canDrag(int position) {
        ListAdapter adapter = getAdapter();

        if (adapter instanceof PlaylistListViewAdapter) {
            PlaylistListViewAdapter myAdapter = (PlaylistListViewAdapter) adapter;

            if (!(myAdapter.presenter.getEntry(position) instanceof RegularEntry)) {
                return false;
            }

            return myAdapter.presenter.getSelectedEntryId() != position &&
                    myAdapter.getCount() > 1;
        }
        return false;
    }

    /**
     * Called on each move and scroll during a drag; it only does work when the row under the
     * finger changes.
     */
    public final void updateDragShift() {
        int touchY = this.touchY;
        if (touchY == -1) {
            return;
        }

        int dropPosition = -1;
        // Row edges touch, so a y exactly on a border matches the upper row first.
        for (int i = 0, childCount = this.getChildCount(); i < childCount; i++) {
            View child = this.getChildAt(i);
            if (touchY >= child.getTop() && touchY <= child.getBottom()) {
                dropPosition = i;
                break;
            }
        }

        // The finger is over padding or outside every child, so nothing changes.
        if (dropPosition == -1) {
            return;
        }

        View hoveredItem = getChildAt(dropPosition);
        int hoveredPosition = getAdapterPositionOf(hoveredItem);

        // Repeated move events over the same row return here, so running animations are not
        // restarted.
        if (dragToPosition != hoveredPosition) {
            // we changed our target entry, so update UI and shift list.
            dragToPosition = hoveredPosition;
        } else {
            return;
        }

        // if both indices are the same, put it back into place at dragFromPosition
        if (hoveredPosition == this.dragFromPosition) {
            this.resetTranslations(true);
            dragOverlay.setItemTranslation(this.draggedView.getTop(), true);
            return;
        }

        // this is quite hacky, but it simply indicates the direction you're currently dragging
        boolean dragUp = hoveredPosition < this.dragFromPosition;

        View toTargetView = null; // this is the view currently at the toTarget index

        // check which view is at the toTarget position, is there a more efficient way to do this?
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View currentChild = this.getChildAt(i);
            if (getAdapterPositionOf(currentChild) == hoveredPosition) {
                toTargetView = this.getChildAt(i);
                break;
            }
        }
        int targetOffsetTop = toTargetView.getTop();
        if (dragUp) {
            this.dragOverlay.setItemTranslation(targetOffsetTop, true);
        } else {
            int dragHeightDifference = toTargetView.getHeight() - this.draggedView.getHeight();
            this.dragOverlay.setItemTranslation(targetOffsetTop + dragHeightDifference, true);
        }

        //figure out which views really need to be shifted
        for (int i = 0, childCount = this.getChildCount(); i < childCount; i++) {
            View currentChild = this.getChildAt(i);
            int position = getAdapterPositionOf(currentChild);

            ViewPropertyAnimator animator = currentChild.animate();
            // The invisible dragged row moves to the target's top, so its slot matches the gap.
            if (position == this.dragFromPosition) {
                // set the translation to the toTargetView position and animate

                int moveAmount = toTargetView.getTop() - currentChild.getTop();
                animator.translationY(moveAmount);
            } else if (position != this.dragFromPosition) {
                if (dragUp) { //move all affected entries down by one discarded entry's height
                    // Dragging from 5 up to 2 shifts rows 2 to 4 down by the dragged height; row 5
                    // took the first branch.
                    if (position >= hoveredPosition && position <= this.dragFromPosition) {
                        // animate translation to occupy space of draggedView
                        animator.translationY(this.draggedView.getHeight());

                    } else {
                        // not affected, back to its own place
                        animator.translationY(0.f);
                    }
                } else {  // move all affected entries upwards by on discarded entry's height
                    // Dragging from 2 down to 5 shifts rows 3 to 5 up by the dragged height.
                    if (position <= hoveredPosition && position >= this.dragFromPosition) {
                        animator.translationY(-this.draggedView.getHeight());
                    } else {
                        animator.translationY(0.f);
                    }
                }
            }
            animator.start();
        }
    }

    /**
     * Starts drag and drop: stores the drag state and shows the overlay.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A revealed swipe blocks the drag, so both gestures are never active together.
        if (swipeRevealed) {
            return false;
        }

        if (canDrag(position)) {
            this.dragging = true;
            // Starting both at the pressed row makes updateDragShift ignore moves until another
            // row is hovered.
            this.dragToPosition = this.dragFromPosition = position;
            this.draggedView = view;
            // Transient state keeps the list from recycling this row while it is hidden and
            // shifted.
            this.draggedView.setHasTransientState(true);
            // no need to draw something that's not even visible, right?
            this.draggedView.setVisibility(View.INVISIBLE);
            clearSwipedView();
            this.dragOverlay.setDataFromView(this.draggedView);
            // The overlay is placed over the pressed row at once, without animating.
            this.dragOverlay.setItemTranslation(this.draggedView.getTop(), false);
            this.dragOverlay.setVisibility(VISIBLE);
            // Ends the drag if the data changes mid drag; endDrag unregisters it again.
            getAdapter().registerDataSetObserver(this.adapterObserver);
            String s = "Adapter: " + getAdapter();
            // Returning true consumes the long click, so no item click follows.
            return true;
        }
        return false;
    }

    /**
     * Its endDrag argument is true only when the target differs from the start; it is evaluated
     * before endDrag resets both to -1.
     */
    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // when the adapter changes, end the drag!
            endDrag((dragFromPosition != dragToPosition));
            resetTranslations(false);
            clearSwipedView();
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Swipe handling runs only outside a drag.
        if (!this.dragging) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The listener is set on this list, so view is the list itself.
                touchOffsetX = view.getX() - motionEvent.getRawX();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // List at x 0, down at raw x 600, move to 300 gives -300; moving right clamps to
                // 0, so only leftward swipes count.
                float curTouchX = motionEvent.getRawX() + touchOffsetX;
                if (curTouchX > 0) {
                    curTouchX = 0;
                }

                int hitCounter;

                Rect hitRect = new Rect();
                View hitView = null;
                boolean isMatchFound = false;
                hitCounter = 0;
                int numberOfChildren = this.getChildCount();

                // We need the x & y of the touch relative to this list
                int[] dragOverlayPosition = new int[2];
                this.getLocationOnScreen(dragOverlayPosition);
                int hitX = (int) motionEvent.getRawX() - dragOverlayPosition[0];
                int hitY = (int) motionEvent.getRawY() - dragOverlayPosition[1];

                while (hitCounter < numberOfChildren) {
                    hitView = this.getChildAt(hitCounter);
                    hitView.getHitRect(hitRect);
                    if (hitRect.contains(hitX, hitY)) {
                        isMatchFound = true;
                        break;
                    }
                    hitCounter++;
                }
                if (!isMatchFound) {
                    hitView = null;
                }

                // The finger left the slid row: it slides back, and the offset is rebased so the
                // new row starts from zero displacement.
                if (hitView != this.swipedView && this.swipedView != null) {
                    this.swipedView.animate().x(0).setDuration(200).start();
                    clearSwipedView();
                    touchOffsetX = view.getX() - motionEvent.getRawX();
                }

                // Only draggable rows can be swiped, so the same rules decide which rows can be
                // deleted.
                if (hitView != null && canDrag(getPositionForView(hitView))) {
                    this.swipedView = hitView;
                    // Past 250 px left the delete button is shown and the row snaps back to x 0;
                    // between 50 and 250 the row follows the finger; under 50 it does not move.
                    if (curTouchX < -250) {
                        this.swipeRevealed = true;
                        // swipedView was just set to hitView, so this resets that row's button and
                        // transient state before they are set up again.
                        clearSwipedView();

                        final View deleteButton = hitView.findViewById(R.id.delete_item);
                        if (deleteButton != null) {
                            // Show delete button
                            deleteButton.setVisibility(View.VISIBLE);
                            // Assign delete listener
                            deleteButton.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Captured before clearSwipedView sets the field to null.
                                    final View swipedView  = QueueView.this.swipedView;
                                    clearSwipedView();
                                    PlaylistListViewAdapter itemAdapter = (PlaylistListViewAdapter)
                                            QueueView.this.getAdapter();
                                    int firstVisiblePosition = QueueView.this.getFirstVisiblePosition();
                                    // Child index plus first visible position gives the adapter
                                    // position, as in getAdapterPositionOf.
                                    int adapterPosition = QueueView.this.indexOfChild(swipedView) + firstVisiblePosition;
                                    PlaylistPresenter presenter = itemAdapter.presenter;
                                    // The presenter is locked while its entry list is read and the
                                    // visitor runs.
                                    synchronized (presenter) {
                                        presenter.entries.entries.get(adapterPosition)
                                                .accept(new DeleteEntryVisitor(presenter));
                                    }
                                }
                            } );
                        }

                        // clearSwipedView() reset the swiped view, so set it again
                        // otherwise it cannot be cleared (hidden again)
                        this.swipedView = hitView;
                        // Keeps the row from being recycled while its delete button is showing.
                        this.swipedView.setHasTransientState(true);
                        this.swipedView.invalidate();

                        ViewPropertyAnimator animator = this.swipedView.animate().x(0).setDuration(200);
                        animator.start();
                    } else if (curTouchX < -50) {
                        this.swipeRevealed = true;
                        ViewPropertyAnimator animator = hitView.animate().x(curTouchX).setDuration(0);
                        animator.start();
                    }
                }
            }

            /*
            * if a view is slided, put it back into place. We need an OnUp/OnDown here.
            * */
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && this.swipedView != null) {
                this.swipeRevealed = false;
                ViewPropertyAnimator animator = this.swipedView.animate().x(0).setDuration(200);
                animator.start();
            }

            // The next touch down hides the button of the previously swiped row.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && this.swipedView != null) {
                this.swipeRevealed = false;
                clearSwipedView();
            }
        }

        // Outside a drag this returns false, so the list still scrolls and handles clicks.
        if (!this.dragging) {
            return false;
        }

        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The listener sits on this list, so getY is already in list coordinates.
            this.touchY = (int) motionEvent.getY();
            updateDragShift();
            return true;
        } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {

            // Copied because endDrag resets both fields to -1.
            int from = dragFromPosition;
            int to = dragToPosition;

            // endDrag unregisters adapterObserver first, so a data change caused by the move below
            // does not reach it.
            endDrag(true);

            PlaylistListViewAdapter playlistListViewAdapter = (PlaylistListViewAdapter) getAdapter();
            PlaylistPresenter playlistPresenter = playlistListViewAdapter.presenter;
            synchronized (playlistPresenter) {
                Entry entryFrom = playlistPresenter.entries.entries.get(from);
                Entry entryTo = playlistPresenter.entries.entries.get(to);
                entryFrom.accept(new MoveEntryVisitor(playlistPresenter, from, to, entryTo));
            }

            // Rows are reset without animation so the new order shows with no leftover shift.
            resetTranslations(false);
            return true;
        } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // The gesture was taken away, so the move is not applied.
            endDrag(true);
            resetTranslations(false);
            return true;
        }

        return false;
    }

    /**
     * With animate false, running animations are cancelled first so they cannot finish after the
     * reset.
     */
    public final void resetTranslations(boolean animate) {
        for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
            View currentChild = getChildAt(i);
            if (animate) {
                currentChild.animate().translationY(0.f).start();
            } else {
                currentChild.animate().cancel();
                currentChild.setTranslationY(0.f);
            }
        }
    }

    /**
     * Only meaningful for attached children; a view that is not a child gives indexOfChild -1.
     */
    public final int getAdapterPositionOf(View view) {
        return getFirstVisiblePosition() + indexOfChild(view);
    }

    /**
     * Hides the delete button, drops its listener and releases transient state; the row's x is not
     * reset here, callers animate it back.
     */
    public final void clearSwipedView() {
        if (this.swipedView != null) {
            View deleteButton = this.swipedView.findViewById(R.id.delete_item);
            if (deleteButton != null) {
                deleteButton.setVisibility(View.GONE);
                deleteButton.setOnClickListener(null);
            }
            this.swipedView.setHasTransientState(false);
            this.swipedView.invalidate();
            this.swipedView = null;
        }
    }

    /**
     * draggedView may be null; the fields are reset in any case and the overlay hidden.
     */
    public final void endDrag(boolean animate) {
        if (this.draggedView != null) {
            this.draggedView.setVisibility(View.VISIBLE);
            this.draggedView.setHasTransientState(false);
        }

        this.draggedView = null;
        this.dragging = false;
        this.touchY = -1;
        this.dragFromPosition = this.dragToPosition = -1;
        this.dragOverlay.setVisibility(INVISIBLE);
        getAdapter().unregisterDataSetObserver(this.adapterObserver);
        // invalidateViews makes the list redraw all of its rows.
        if (animate) {
            this.invalidateViews();
        }
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        // clear the shift, because when recycled this view might not shift next time.
        view.animate().cancel();
        view.setTranslationY(0.f);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The stored position is applied after the superclass restore, then cleared so it is used
        // only once.
        super.onRestoreInstanceState(state);

        if (savedFirstPosition != null && savedTopOffset != null) {
            setSelectionFromTop(savedFirstPosition, savedTopOffset);
            savedTopOffset = null;
            savedFirstPosition = null;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable p = super.onSaveInstanceState();
        // setSelectionFromTop takes the offset inside the padding: a top row at -30 with 8 px
        // padding stores -38.
        savedFirstPosition = getFirstVisiblePosition();
        View topView = this.getChildAt(0);
        savedTopOffset = (topView == null ? 0 : topView.getTop() - getPaddingTop());
        return p;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // the items under the finger changed, so update the drag target
        if (this.dragging) {
            updateDragShift();
        }
    }

    /**
     * CountDownTimer with zero duration and interval; each tick posts scrollRunnable to the list's
     * message queue, so queueView and scrollRunnable must be set before start.
     */
    public class ScrollerTimer extends CountDownTimer {
        public QueueView queueView;
        public boolean scrollUp; // if we want to scroll up
        public Runnable scrollRunnable;

        protected ScrollerTimer() {
            super(0L, 0L);
        }

        @Override
        public void onTick(long l) {
            queueView.post(scrollRunnable);
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Must be called before any drag starts.
     */
    public void setDragAndDropOverlayView(DragAndDropOverlayView dragOverlay) {
        this.dragOverlay = dragOverlay;
    }

}

package de.daldazo.mediacontrol.common.destinations.contacts;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the current section as a sticky header on top of a RecyclerView.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration
{
    public StickyHeaderInterface headerCallback;
    /**
     * Height in pixels of the last drawn sticky header. It is 0 until the first draw.
     */
    public int headerHeight;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface headerCallback)
    {
        this.headerCallback = headerCallback;

        // Touches within headerHeight of the top are intercepted and then ignored by the empty
        // onTouchEvent. Rows drawn beneath the sticky header therefore do not react to them.
        RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener()
        {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event)
            {
                // Intercept touch events in case touch occurs on top of the header item.
                return event.getY() <= headerHeight;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent event)
            {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
            {
            }
        };

        recyclerView.addOnItemTouchListener(touchListener);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDrawOver(c, parent, state);

        int layoutId;
        int topChildPosition = 0;
        View topChild = parent.getChildAt(topChildPosition);
        View currentHeader;

        if (topChild == null)
        {
            return;
        }

        int topChildAdapterPosition = parent.getChildAdapterPosition(topChild);
        // No sticky header is drawn when the top child's position is NO_POSITION or 0, the search
        // row.
        if (topChildAdapterPosition == RecyclerView.NO_POSITION || topChildAdapterPosition == 0)
        {
            headerHeight = 0;
            return;
        }

        int headerPosition = headerCallback.findHeaderPosition(topChildAdapterPosition);
        layoutId = headerCallback.getHeaderLayoutId(headerPosition);
        // The header view is inflated and bound again on every draw pass.
        currentHeader = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        headerCallback.bindHeaderView(currentHeader, headerPosition);

        // Width is bounded by the parent's width minus its horizontal padding. Height is left
        // unspecified, so the header takes its own height.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(measuredWidth, parent.getPaddingLeft() + parent.getPaddingRight(), currentHeader.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(measuredHeight, parent.getPaddingTop() + parent.getPaddingBottom(), currentHeader.getLayoutParams().height);

        currentHeader.measure(childWidth, childHeight);
        // Stores the measured height for the touch interception above.
        currentHeader.layout(0, 0, currentHeader.getMeasuredWidth(), this.headerHeight = currentHeader.getMeasuredHeight());

        int contactPosition = currentHeader.getBottom();
        View contactListItem = null;
        // Finds the first child that straddles the bottom edge of the sticky header.
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);

            if (child.getBottom() > contactPosition)
            {
                if (child.getTop() <= contactPosition)
                {
                    // This child overlaps the bottom edge of the sticky header.
                    contactListItem = child;
                    break;
                }
            }
        }

        // Nothing is drawn when no child straddles that edge.
        if (contactListItem == null)
        {
            return;
        }

        if (headerCallback.isHeaderPosition(parent.getChildAdapterPosition(contactListItem)))
        {
            // The next header pushes the sticky header upwards.
            c.save();
            // Shifts the header up by the overlap. For example, a height of 48 with the next
            // header's top at 30 draws it at -18.
            c.translate(0, contactListItem.getTop() - currentHeader.getHeight());
            currentHeader.draw(c);
            c.restore();
        }
        else
        {
            c.save();
            c.translate(0, 0);
            currentHeader.draw(c);
            c.restore();
        }
    }

    public interface StickyHeaderInterface
    {
        /**
         * Determines whether the item at a certain position is a header
         * @param itemPosition list position to check
         * @return true if header position, false otherwise
         */
        boolean isHeaderPosition(int itemPosition);

        /**
         * Returns the layout resource ID for the item at headerPosition
         *
         * @param headerPosition index in list
         * @return header position item's layout resource id
         */
        int getHeaderLayoutId(int headerPosition);

        /**
         * Binds the specified view with the data from headerPosition
         *
         * @param header view to contain the customised data
         * @param headerPosition index of the view
         */
        void bindHeaderView(View header, int headerPosition);

        /**
         * Finds the position to use when determining which header item to display.
         *
         * @param itemPosition index to start search from
         * @return position index to use to find header
         */
        int findHeaderPosition(int itemPosition);
    }
}

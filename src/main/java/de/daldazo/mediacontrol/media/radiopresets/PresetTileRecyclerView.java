/*
 * Shows radio preset tiles in a horizontal list and draws each active preset's tile larger and on
 * top of its neighbours. The constructor derives an edge padding and two offsets from the active
 * and default tile backgrounds. The item decoration turns those values into spacing for each item
 * by its view type. The drawing order swaps each active tile with the tile after it. When the list
 * takes over a gesture, it closes any tile that was slid open.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.R;

public class PresetTileRecyclerView extends RecyclerView {
    public int edgePadding;
    public int verticalOffset;
    public int horizontalOffset;

    public PresetTileRecyclerView(Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        // With no item animator, changes to the items appear at once instead of through the
        // default animations.
        setItemAnimator(null);

        final Drawable tileBackgroundDrawable = context.getDrawable(R.drawable.tuner_cover_bg_active);
        // The active background is measured without its margin on each side. For example, a 200 px
        // high drawable with a 10 px margin gives 180.
        Integer tileActiveBgHeight = tileBackgroundDrawable.getIntrinsicHeight() - Integer.valueOf(getActivePresetMargin() * 2);
        Integer tileActiveBgWidth = tileBackgroundDrawable.getIntrinsicWidth() - getActivePresetMargin() * 2;
        final Drawable tileDefaultBg = context.getDrawable(R.drawable.tuner_cover_bg);
        Integer tileDefaultBgHeight = tileDefaultBg.getIntrinsicHeight();
        Integer tileDefaultBgWidth = tileDefaultBg.getIntrinsicWidth();

        edgePadding = tileActiveBgWidth;
        // The offsets are half the size difference between the default and active backgrounds. For
        // example, a 150 px wide default and a 180 px active background give (150 - 180) / 2 =
        // -15. Integer division truncates toward zero.
        verticalOffset = (tileDefaultBgHeight - tileActiveBgHeight) / 2;
        horizontalOffset = (tileDefaultBgWidth - tileActiveBgWidth) / 2;

        setLayoutManager(new PresetTileLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // This makes the framework call getChildDrawingOrder below when it draws the children.
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean returnValue = super.onInterceptTouchEvent(motionEvent);
        // When the list claims the gesture, for example to scroll, every tile is animated back to
        // its closed position.
        if (returnValue) {
            for (int index = 0; index != this.getChildCount(); index++) {
                // Every child must be a PresetTileView, or this cast throws.
                PresetTileView presetTileView = (PresetTileView) this.getChildAt(index);
                if (presetTileView != null) {
                    presetTileView.resetTranslation();
                }
            }
        }
        return returnValue;
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        PresetTileAdapter.PresetTypeEnum active = PresetTileAdapter.PresetTypeEnum.ACTIVE;
        PresetTileAdapter.PresetTypeEnum activeFav = PresetTileAdapter.PresetTypeEnum.ACTIVE_FAV;
        // Trace for children 0, 1 (active), 2: slot 0 draws 0, slot 1 draws 2, and slot 2 draws 1
        // through the backward check. The active tile is therefore drawn last and on top.
        int forwardChildIndex = i + 1;
        if ((childCount - 1) >= forwardChildIndex) {
            View createdChild = getChildAt(i);
            int position = getChildAdapterPosition(createdChild);
            int viewType = getAdapter().getItemViewType(position);
            PresetTileAdapter.PresetTypeEnum type = PresetTileAdapter.PresetTypeEnum.values()[viewType];
            if (type == active || type == activeFav) {
                //draw the following tile here, so the active tile is drawn after it
                return forwardChildIndex;
            }
        }
        if (i > 0) {
            int backwardChildIndex = i - 1;
            View createdChild = getChildAt(backwardChildIndex);
            int position = getChildAdapterPosition(createdChild);
            int viewType = getAdapter().getItemViewType(position);
            PresetTileAdapter.PresetTypeEnum type = PresetTileAdapter.PresetTypeEnum.values()[viewType];
            if (type == active || type == activeFav) {
                //draw the preceding active tile here, on top of this one
                return backwardChildIndex;
            }
        }
        return i;
    }

    public void setDividerWidth(int dividerWidth) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                dividerWidth);
        // Each call adds another decoration, so repeated calls add their offsets together.
        addItemDecoration(itemDecoration);
    }

    private int getActivePresetMargin(){
        // Rounds the dimension to whole pixels, because the offsets are integers.
        return Math.round(getResources().getDimension(R.dimen.active_preset_background_margin));
    }

    public class DividerItemDecoration extends ItemDecoration {
        public final int spacing;

        public DividerItemDecoration(final int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent,
                      RecyclerView.State state) {
            // A single item is both first and last, but the else-if gives it only the left edge
            // padding.
            final int position = parent.getChildAdapterPosition(view);
            final int viewType = parent.getAdapter().getItemViewType(position);
            final PresetTileAdapter.PresetTypeEnum type = PresetTileAdapter.PresetTypeEnum.values()[viewType];

            //padding around zero item for active and non active presets
            if (parent.getChildAdapterPosition(view) == 0) {
                rect.left = edgePadding;
            } else if (parent.getChildAdapterPosition(view) == (parent.getAdapter().getItemCount() - 1)) {
                //padding around last item for active and non active presets
                rect.right = edgePadding;
            }

            //additional padding depending on the type of the preset
            int activePresetMargin = getActivePresetMargin();
            // Ordinals 0 and 2 get the divider spacing before every item but the first, plus the
            // margin above and below. Ordinals 1 and 3 get the horizontal offset on each inner
            // side and the vertical offset above and below.
            switch (type.ordinal()) {
                case 0:
                case 2:
                    if (position != 0) {
                        rect.left = rect.left + spacing;
                    }
                    if(activePresetMargin != 0){
                        rect.top = rect.top + activePresetMargin;
                        rect.bottom = rect.bottom + activePresetMargin;
                    }
                    break;
                case 1:
                case 3:
                    if (position != 0) {
                        rect.left = rect.left + horizontalOffset;
                    }

                    if ((parent.getAdapter().getItemCount() - 1) != position) {
                        rect.right = rect.right + horizontalOffset;
                    }
                    rect.bottom = rect.bottom + verticalOffset;
                    rect.top = rect.top + verticalOffset;
                    if(activePresetMargin != 0){
                        // Subtracting the margin can make the side offsets negative, so the larger
                        // tile overlaps its neighbours.
                        rect.left = rect.left - activePresetMargin;
                        rect.right = rect.right - activePresetMargin;
                    }
                    break;
            }
        }
    }
}

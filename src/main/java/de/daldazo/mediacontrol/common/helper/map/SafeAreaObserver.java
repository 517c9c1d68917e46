/*
 * Works out which part of a root view is left free by a bottom view and a side view, and reports
 * that area to a MapHelperInt. Layout-change and global-layout listeners on the bottom and side
 * views refresh the stored edges from their on-screen bounds, and this object's global-layout
 * callback refreshes the root bounds. Every refresh recomputes the area in updateSafeArea, which
 * passes it on only when it changed and MapHelper.isValidRect accepts it. Edges come from global
 * visible bounds; the reported rect is relative to the root view.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SafeAreaObserver implements View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener
{
    public final Rect rootRect = new Rect();
    public final Rect sideRect = new Rect();
    public final Rect bottomRect = new Rect();
    public final Rect safeArea = new Rect();
    public final Rect lastSafeArea = new Rect();
    public final View rootView;
    public final View paddingView;
    public final View bottomView;
    public final View sideView;
    public final MapHelperInt mapHelper;
    /**
     * These hold the left x of the side view and the bottom y of the bottom view in screen
     * coordinates; the update methods set them to 0 while the view is not VISIBLE.
     */
    public int sideEdge;
    public int bottomEdge;

    public SafeAreaObserver(MapHelperInt mapHelper, View rootView, View bottomView, View sideView,
                            View paddingView)
    {
        this.mapHelper = mapHelper;
        this.rootView = rootView;
        this.paddingView = paddingView;
        this.bottomView = bottomView;

        // The initial edges are read without a visibility check, and rootRect stays empty until
        // the root view's first global layout fills it.
        bottomView.getGlobalVisibleRect(bottomRect);
        bottomEdge = bottomRect.bottom;
        bottomView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                // Only real bound changes trigger an update here; the global-layout listeners
                // below fire on every layout pass and cover cases where this view's own bounds
                // stay the same.
                if (right != oldRight || left != oldLeft || top != oldTop || bottom != oldBottom)
                {
                    updateBottomEdge(SafeAreaObserver.this, v);
                }
            }
        });

        this.sideView = sideView;

        sideView.getGlobalVisibleRect(sideRect);
        sideEdge = sideRect.left;
        sideView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom)
            {
                if (right != oldRight || left != oldLeft || top != oldTop || bottom != oldBottom)
                {
                    updateSideEdge(SafeAreaObserver.this, v);
                }
            }
        });

        ViewTreeObserver.OnGlobalLayoutListener bottomViewListener = new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                updateBottomEdge(SafeAreaObserver.this, SafeAreaObserver.this.bottomView);
            }
        };

        bottomView.getViewTreeObserver().addOnGlobalLayoutListener(bottomViewListener);

        ViewTreeObserver.OnGlobalLayoutListener sideViewListener = new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                updateSideEdge(SafeAreaObserver.this, SafeAreaObserver.this.sideView);
            }
        };

        sideView.getViewTreeObserver().addOnGlobalLayoutListener(sideViewListener);

        // This observer listens on the root view for global layouts only; its own onLayoutChange
        // is not registered by this constructor.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void updateBottomEdge(final SafeAreaObserver observer, final View bottomView)
    {
        bottomView.getGlobalVisibleRect(observer.bottomRect);
        // A bottom view that is not VISIBLE contributes 0, which updateSafeArea clamps so the area
        // starts at the top of the root.
        final int newBottomEdge = bottomView.getVisibility() == View.VISIBLE ? observer.bottomRect.bottom : 0;
        observer.bottomEdge = newBottomEdge;
        observer.updateSafeArea();
    }

    public static void updateSideEdge(final SafeAreaObserver observer, final View sideView)
    {
        sideView.getGlobalVisibleRect(observer.sideRect);
        final int newSideEdge = sideView.getVisibility() == View.VISIBLE ? observer.sideRect.left : 0;
        observer.sideEdge = newSideEdge;
        observer.updateSafeArea();
    }

    public final void updateSafeArea()
    {
        if (mapHelper != null)
        {
            safeArea.left = 0;
            // Example: root top at y=50 and bottom view ending at y=250 give top 200; with the
            // bottom view hidden, 0 - 50 clamps to 0. Left is fixed at 0 and bottom is the root
            // height, so the rect is in root-local coordinates.
            safeArea.top = Math.max(0, bottomEdge - rootRect.top);
            // Example: sideView starts at x=800 and the root at x=0, giving right 800.
            // A side view that is not VISIBLE leaves the full root width.
            safeArea.right = sideView.getVisibility() == View.VISIBLE ? sideEdge - rootRect.left
                    : rootRect.right - rootRect.left;
            safeArea.bottom = rootRect.bottom - rootRect.top;

            // lastSafeArea suppresses repeated calls for an unchanged rect, since several
            // listeners usually fire for the same layout pass. A rect that fails the validity
            // check is not stored, so the next valid rect is reported even if it matches an
            // earlier one.
            if (!safeArea.equals(lastSafeArea) && MapHelper.isValidRect(safeArea))
            {
                mapHelper.setSafeArea(safeArea);
                lastSafeArea.set(safeArea);
            }
        }
    }

    @Override
    public final void onGlobalLayout()
    {
        // Refreshing rootRect before recomputing keeps the area in step with the root's current
        // position and size.
        rootView.getGlobalVisibleRect(rootRect);
        updateSafeArea();
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom)
    {
        // v is treated as the root view, and its bounds replace rootRect.
        if (right != oldRight || left != oldLeft || top != oldTop || bottom != oldBottom)
        {
            // Update the root rect so the updateSafeArea() method can use it immediately
            v.getGlobalVisibleRect(rootRect);
            updateSafeArea();
        }

        // The padding height is pushed on every call, even when the bounds did not change.
        mapHelper.setBottomPadding(paddingView.getHeight());
    }
}

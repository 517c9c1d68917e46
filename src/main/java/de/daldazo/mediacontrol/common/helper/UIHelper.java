package de.daldazo.mediacontrol.common.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import de.tellero.sai.System_RestrictionMode;

/**
 * Small view helpers shared by all screens. Every method accepts a null view and then does
 * nothing.
 */
public final class UIHelper {

    /**
     * The alpha of a disabled control.
     */
    public static final float DISABLED_ALPHA = 0.4f;

    public static final long FADE_DURATION = 200;

    /**
     * The restriction mode the head unit reported last (kept by the SAI data listener).
     */
    public static System_RestrictionMode.ModeEnumeration restrictionMode;

    /**
     * Sets the visibility only when it differs, so an unchanged view is not laid out again.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Enables the view and brings it back to full alpha, faded when animated.
     */
    public static void enable(View view, boolean animated) {
        if (view != null) {
            view.setEnabled(true);
            setAlpha(view, 1f, animated);
        }
    }

    /**
     * Disables the view and dims it to {@link #DISABLED_ALPHA}, faded when animated.
     */
    public static void disable(View view, boolean animated) {
        if (view != null) {
            view.setEnabled(false);
            setAlpha(view, DISABLED_ALPHA, animated);
        }
    }

    public static void setEnabled(View view, boolean enabled) {
        if (enabled) {
            enable(view, false);
        } else {
            disable(view, false);
        }
    }

    public static void setDisabled(View view, boolean disabled) {
        setEnabled(view, !disabled);
    }

    public static void setActivated(View view, boolean activated) {
        if (view != null) {
            view.setActivated(activated);
        }
    }

    /**
     * While loading, the view takes no input and is dimmed; afterwards it is enabled again.
     */
    public static void setLoading(View view, boolean loading) {
        setEnabled(view, !loading);
    }

    /**
     * Makes the view visible, fading it in from transparent when animated.
     */
    public static void showView(View view, boolean animated) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (animated && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
        }
        view.setVisibility(View.VISIBLE);
        setAlpha(view, 1f, animated);
    }

    /**
     * Removes the view from the layout (GONE), after fading it out when animated.
     */
    public static void hideView(final View view, boolean animated) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (animated && view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1f);
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private static void setAlpha(View view, float alpha, boolean animated) {
        if (animated) {
            view.animate().alpha(alpha).setDuration(FADE_DURATION);
        } else {
            view.setAlpha(alpha);
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawable(Resources resources, int resId) {
        return ResourcesCompat.getDrawable(resources, resId, null);
    }

    public static Bitmap loadBitmap(Resources resources, int resId) {
        return BitmapFactory.decodeResource(resources, resId);
    }

    /**
     * The size of the default display in pixels.
     */
    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    public static void hideKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

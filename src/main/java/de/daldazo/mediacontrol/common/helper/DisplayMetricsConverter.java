package de.daldazo.mediacontrol.common.helper;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the display density of the system.
 */
public final class DisplayMetricsConverter {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

/*
 * Lays out its children as a LinearLayout and, on construction, calls UIHelper.loadBitmap for the
 * plain and the active marble drawables; a static block converts 1 dp to pixels once when the
 * class loads.
 */
package de.daldazo.mediacontrol.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.DisplayMetricsConverter;
import de.daldazo.mediacontrol.common.helper.UIHelper;

public class MurmelKetteView extends LinearLayout {

    static {
        Math.round(DisplayMetricsConverter.dpToPx(1.0F));
    }

    public MurmelKetteView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Resources r = this.getResources();
        UIHelper.loadBitmap(r, R.drawable.murmelkette_marble);
        UIHelper.loadBitmap(r, R.drawable.murmelkette_marble_active);
    }
}

/*
 * Image view that measures as a square: after normal measuring it shrinks to its smaller measured
 * side, so 300 by 200 becomes 200 by 200.
 */
package de.daldazo.mediacontrol.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquaredImageView extends AppCompatImageView {

    public SquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int dimen = Math.min(w, h);
        setMeasuredDimension(dimen, dimen);
    }

}

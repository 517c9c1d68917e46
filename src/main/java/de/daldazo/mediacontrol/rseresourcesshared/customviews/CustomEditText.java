package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The edit field inside {@link RSEEditText}; RSEEditText sets its font.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the typeface from the font asset at fontPath (null: R.string.DefaultFont).
     */
    public void applyCustomFont(Context context, String fontPath) {
        CustomTextView.applyFont(this, context, fontPath);
    }
}

package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import de.daldazo.mediacontrol.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A text view in the app's font: the asset named by its customFont attribute, else the one named
 * by R.string.DefaultFont.
 */
public class CustomTextView extends AppCompatTextView {

    private static final Map<String, Typeface> typefaces = new HashMap<>();

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attributeReader = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        final String font = attributeReader.getString(R.styleable.CustomTextView_customFont);
        attributeReader.recycle();
        if (!isInEditMode()) {
            applyFont(this, context, font);
        }
    }

    /**
     * Sets the typeface from the font asset at fontPath (null: R.string.DefaultFont). Typefaces
     * are loaded once per path; a font asset that can't be loaded leaves the typeface as it is.
     */
    static void applyFont(TextView view, Context context, String fontPath) {
        final String path = fontPath != null ? fontPath : context.getString(R.string.DefaultFont);
        Typeface typeface;
        synchronized (typefaces) {
            typeface = typefaces.get(path);
            if (typeface == null && !typefaces.containsKey(path)) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                } catch (RuntimeException e) {
                    typeface = null;
                }
                typefaces.put(path, typeface);
            }
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }
}

/*
 * Base for rows that show one text. It holds the text and the CustomTextView that subclasses fill
 * in createView, and inflate keeps the parent's createView-then-bindView order.
 */
package de.daldazo.mediacontrol.settings;

import android.view.LayoutInflater;
import android.view.View;

import de.daldazo.mediacontrol.rseresourcesshared.customviews.CustomTextView;

public abstract class TextSettingsRow extends AbstractSettingsRow {

    public String text;
    public CustomTextView textView;

    public TextSettingsRow(SettingsRowType rowType) {
        super(rowType);
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        view = createView(inflater);
        bindView(view);
        return view;
    }
}

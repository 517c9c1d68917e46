/*
 * Row with an icon, a main text and a second text. It extends AbstractSettingsRow directly rather
 * than TextSettingsRow, so it keeps its own text field and its TextViews stay local to createView.
 * All content and the click listener are applied only in createView, so changing the fields later
 * does not update a view that is already inflated.
 */
package de.daldazo.mediacontrol.settings;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;

public class DoubleTextSettingsRow extends AbstractSettingsRow {

    public View.OnClickListener clickListener;
    public Drawable icon;
    public String text;
    public String secondText;

    public DoubleTextSettingsRow(Drawable icon, String text, String secondText, View.OnClickListener clickListener, SettingsRowType rowType) {
        super(rowType);
        this.icon = icon;
        this.text = text;
        this.secondText = secondText;
        this.clickListener = clickListener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.settings_row_double_text, null);
        ImageView iconView = view.findViewById(R.id.settings_row_icon);

        iconView.setImageDrawable(icon);
        TextView textView = view.findViewById(R.id.settings_row_text);
        textView.setText(text);
        TextView secondTextView = view.findViewById(R.id.settings_row_second_text);
        secondTextView.setText(secondText);
        view.setOnClickListener(clickListener);

        return view;
    }

    @Override
    public void bindView(View view) {
        // not really needed here
    }
}

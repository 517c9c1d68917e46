/*
 * Settings row with an icon, a text and a click listener. createView inflates settings_row, fills
 * in the icon and the inherited text field, and attaches the listener to the whole row. Nothing is
 * left for bindView to do.
 */
package de.daldazo.mediacontrol.settings;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import de.daldazo.mediacontrol.R;

public class BaseSettingsRow extends TextSettingsRow {

    public View.OnClickListener clickListener;
    public Drawable icon;

    public BaseSettingsRow(Drawable icon, String text, View.OnClickListener clickListener, SettingsRowType rowType) {
        super(rowType);
        this.icon = icon;
        this.text = text;
        this.clickListener = clickListener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.settings_row, null);
        ImageView iconView = view.findViewById(R.id.settings_row_icon);

        iconView.setImageDrawable(icon);
        // The label view is kept in the inherited textView field, so the text can be changed after
        // the row is inflated.
        textView = view.findViewById(R.id.settings_row_text);
        textView.setText(text);
        view.setOnClickListener(clickListener);

        return view;
    }

    @Override
    public void bindView(View view) {
        // not really needed here
    }
}

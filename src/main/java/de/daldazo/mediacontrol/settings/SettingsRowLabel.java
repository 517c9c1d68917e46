/*
 * Header row that shows only text and sets no listener. createView inflates settings_row_label and
 * sets the text; bindView does nothing because there is no state to bind.
 */
package de.daldazo.mediacontrol.settings;

import android.view.LayoutInflater;
import android.view.View;

import de.daldazo.mediacontrol.R;

public class SettingsRowLabel extends TextSettingsRow {

    public SettingsRowLabel(String text, SettingsRowType rowType) {
        super(rowType);
        this.text = text;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.settings_row_label, null);

        textView = view.findViewById(R.id.settings_row_text);
        textView.setText(text);

        return view;
    }

    @Override
    public void bindView(View view) {

    }
}

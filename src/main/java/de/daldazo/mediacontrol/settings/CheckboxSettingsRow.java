/*
 * Abstract text row with a check box. createView inflates checkbox_settings_row, sets the text and
 * gives the check-change listener to the box. A click anywhere on the row toggles the box, and
 * that toggle in turn fires the same listener. Subclasses must still supply bindView.
 */
package de.daldazo.mediacontrol.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import de.daldazo.mediacontrol.R;

public abstract class CheckboxSettingsRow extends TextSettingsRow {
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CheckboxSettingsRow(String text, CompoundButton.OnCheckedChangeListener checkedChangeListener, SettingsRowType rowType) {
        super(rowType);
        this.text = text;
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.checkbox_settings_row, null);
        textView = view.findViewById(R.id.settings_row_text);
        textView.setText(text);

        // Declared final so the anonymous click listener below can capture it.
        final CheckBox checkBox = view.findViewById(R.id.settings_row_checkbox);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);

        // the click listener only toggles the check box when the user clicks the row
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.toggle();
            }
        });

        return view;
    }
}

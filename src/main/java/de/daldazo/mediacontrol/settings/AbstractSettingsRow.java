package de.daldazo.mediacontrol.settings;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Abstract class implementing some routine code for a <code>{@link SettingsRow}</code>
 */
public abstract class AbstractSettingsRow implements SettingsRow{
    // holds the view after inflating only
    public View view = null;
    // serves as a key in the builder's tree map
    public SettingsRowType rowType;

    /**
     * rowType must be set: SettingsBuilder casts each row to this class and keys it by rowType.
     */
    public AbstractSettingsRow(SettingsRowType rowType) {
        this.rowType = rowType;
    }

    @Override
    public View inflate(LayoutInflater inflater) {
        // Each call replaces the held view; bindView always runs after createView.
        view = createView(inflater);
        bindView(view);
        return view;
    }

    @Override
    public View getView() {
        return view;
    }

    public abstract View createView(LayoutInflater inflater);
	
    public abstract void bindView(View view);
}

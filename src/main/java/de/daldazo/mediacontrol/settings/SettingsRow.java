/*
 * Row contract: inflate builds the row's view, and getView returns the last view built.
 */
package de.daldazo.mediacontrol.settings;

import android.view.LayoutInflater;
import android.view.View;

public interface SettingsRow {
    View inflate(LayoutInflater inflater);
    View getView();
}

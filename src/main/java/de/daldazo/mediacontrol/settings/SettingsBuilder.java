package de.daldazo.mediacontrol.settings;

import de.daldazo.mediacontrol.MainActivity;

import java.util.Comparator;
import java.util.TreeMap;

public class SettingsBuilder {

    public TreeMap<SettingsRowType, SettingsRow> rows;

    // hold a local reference to the activity
    public MainActivity activity;

    public SettingsBuilder(MainActivity activity) {
        // comparator to order the settings rows by their order value
        rows = new TreeMap<>(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                int i1 = ((SettingsRowType) o1).order;
                int i2 = ((SettingsRowType) o2).order;

                if (i1 < i2)
                    return -1;
                else if (i1 == i2)
                    return 0;
                else
                    return 1;
            }
        });

        this.activity = activity;
    }

    public synchronized void addRow(SettingsRow row, boolean notify) {
        // Rows must extend AbstractSettingsRow, otherwise this cast throws ClassCastException.
        rows.put(((AbstractSettingsRow) row).rowType, row);

        // if the settings are currently displayed then reload the popup
        if (notify && activity.settingsFragment != null && activity.settingsFragment.popupShown) {
            // Closed without animation and reopened, so the popup is rebuilt with the new row.
            activity.settingsFragment.dismissPopup(false);
            activity.showSettings();
        }
    }

    public synchronized SettingsRow getRow(SettingsRowType rowType) {
        return rows.get(rowType);
    }
}

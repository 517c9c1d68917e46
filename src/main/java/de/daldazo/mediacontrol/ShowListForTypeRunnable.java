/*
 * Runnable that asks the activity's presenter to show the list for the item type given at
 * construction. Both fields are final, so every run shows the same type.
 */
package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.helper.map.MapHelper;

public class ShowListForTypeRunnable implements Runnable {

    public final MainActivity activity;
    public final MapHelper.ItemType type;

    public ShowListForTypeRunnable(final MainActivity activity, final MapHelper.ItemType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        activity.presenter.showListForType(type);
    }
}

/*
 * A list adapter that can also report its active row, if any.
 */
package de.daldazo.mediacontrol.media.browser;

import android.widget.ListAdapter;

public interface IActiveMediaPositionGetter extends ListAdapter {
    int getActivePosition();

    boolean hasActivePosition();
}

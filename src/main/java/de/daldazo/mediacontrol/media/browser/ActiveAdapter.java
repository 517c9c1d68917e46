/*
 * List adapter contract that adds active-position lookup and an edit-mode switch.
 */
package de.daldazo.mediacontrol.media.browser;

import android.widget.ListAdapter;

public interface ActiveAdapter extends ListAdapter, IActiveMediaPositionGetter {

  void setEditMode(boolean editMode);
}

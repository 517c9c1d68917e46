/*
 * Array-backed base for active adapters; the data list goes straight to ArrayAdapter, and edit
 * mode is ignored unless a subclass overrides it.
 */
package de.daldazo.mediacontrol.media.browser;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Base adapter for media/radio browser.
 */
public abstract class ActiveArrayAdapter<T> extends ArrayAdapter<T> implements ActiveAdapter {

  public ActiveArrayAdapter(Context context, int resource, List<T> data) {
    super(context, resource, data);
  }

  @Override public void setEditMode(boolean editMode) {
  }
}

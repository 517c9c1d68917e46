/*
 * BaseAdapter counterpart whose setEditMode does nothing unless overridden.
 */
package de.daldazo.mediacontrol.media.browser;

import android.widget.BaseAdapter;

/**
 * Base adapter for media/radio browser.
 */
public abstract class ActiveBaseAdapter extends BaseAdapter implements ActiveAdapter {

  @Override public void setEditMode(boolean editMode) {
  }
}

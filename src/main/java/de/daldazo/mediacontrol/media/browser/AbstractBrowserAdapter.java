/*
 * Backs the first-level media and radio browser list with entries held in a synchronized list, one
 * inflated row per entry. getView reuses recycled rows through a ViewHolder kept in the row tag,
 * then bindEntry fills icon and title and bindIndicators sets the play, pause and
 * active-background views. Subclasses decide which entry counts as active through isEntryActive.
 * The editMode and playing flags, set from outside, choose which indicator appears. setEntries
 * swaps the contents without redrawing, so callers need notifyDataSetChanged afterwards.
 */
package de.daldazo.mediacontrol.media.browser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.browser.entry.BrowserEntry;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base adapter for media/radio browser.
 */
public abstract class AbstractBrowserAdapter extends ActiveBaseAdapter implements
    IActiveMediaPositionGetter {

  public final AppCompatActivity activity;
  public final List<BrowserEntry> entries;
  /**
   * Indicators and the active background are shown only while this is true; setEditMode is the way
   * to change it with a redraw.
   */
  public boolean editMode;
  /**
   * Chooses play versus pause indicator for the active entry; assigning it does not redraw the
   * list.
   */
  public boolean playing;

  /**
   * Constructor.
   */
  public AbstractBrowserAdapter(AppCompatActivity activity) {
    this.activity = activity;
    editMode = false;
    // Synchronized so single get and size calls are atomic, and so setEntries can lock the list
    // itself to replace all entries in one step.
    entries = Collections.synchronizedList(new ArrayList<>());
  }

  @Override
  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
    // Redraw so every visible row re-runs bindIndicators with the new mode.
    this.notifyDataSetChanged();
  }

  public BrowserEntry getEntry(int position) {
    return entries.get(position);
  }

  @Override
  public Object getItem(int position) {
    return entries.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so ids are not stable when entries are inserted or removed.
    return position;
  }

  @Override
  public int getCount() {
    return entries.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder vh;
    // Inflate only when there is no recycled row; otherwise the stored holder avoids repeated
    // findViewById lookups.
    if (convertView == null) {
      final LayoutInflater inflater = LayoutInflater.from(activity);
      convertView = inflater.inflate(R.layout.listview_item_first_level_media_and_radio_browser, null);
      vh = new ViewHolder();
      vh.activeBackground = (ImageView)convertView.findViewById(R.id.iv_active_background);
      vh.name = (TextView)convertView.findViewById(R.id.tv_media_item_name);
      vh.playIndicator = (ImageView)convertView.findViewById(R.id.iv_media_item_playindicator);
      vh.pauseIndicator = (ImageView)convertView.findViewById(R.id.iv_media_item_pauseindicator);
      vh.icon = (ImageView)convertView.findViewById(R.id.iv_media_item);
      convertView.setTag(vh);
    } else {
      vh = (ViewHolder)convertView.getTag();
    }
    bindEntry(vh, entries.get(position));
    bindIndicators(vh, position);
    return convertView;
  }

  public void setEntries(List<? extends BrowserEntry> newEntries) {
    // Holding the list lock makes clear and addAll one step for anyone else synchronizing on the
    // list, so no reader sees a half-filled list.
    synchronized (entries) {
      entries.clear();
      entries.addAll(newEntries);
    }
  }

  public void bindEntry(ViewHolder vh, BrowserEntry entry) {
    // An icon id of 0 means no icon; INVISIBLE still reserves the icon's space, keeping titles
    // aligned across rows.
    if (entry.getIcon() == 0) {
      vh.icon.setVisibility(View.INVISIBLE);
    } else {
      vh.icon.setImageResource(entry.getIcon());
      vh.icon.setVisibility(View.VISIBLE);
    }
    vh.name.setText(entry.getTitle());
  }

  /**
   * Signals state of an item.
   */
  public abstract boolean isEntryActive(BrowserEntry entry);

  /**
   * Three outcomes: active and playing shows play, active and not playing shows pause, and
   * anything else hides all three. For example, with editMode false even the active entry shows
   * nothing.
   */
  public void bindIndicators(ViewHolder vh, int position) {
    final BrowserEntry entry = entries.get(position);
    if (editMode && isEntryActive(entry) && playing) {
      vh.playIndicator.setVisibility(View.VISIBLE);
      vh.pauseIndicator.setVisibility(View.GONE);
      vh.activeBackground.setVisibility(View.VISIBLE);
    } else if (editMode && isEntryActive(entry) && !playing){
      vh.playIndicator.setVisibility(View.GONE);
      vh.pauseIndicator.setVisibility(View.VISIBLE);
      vh.activeBackground.setVisibility(View.VISIBLE);
    } else {
      vh.playIndicator.setVisibility(View.GONE);
      vh.pauseIndicator.setVisibility(View.GONE);
      vh.activeBackground.setVisibility(View.GONE);
    }
  }

  @Override
  public int getActivePosition() {
    // Paired with hasActivePosition returning false, so the 0 here does not mark a real position.
    return 0;
  }

  @Override
  public boolean hasActivePosition() {
    return false;
  }

  public boolean isPhone() {
    // Assumes the application object is an RseApplication; any other type makes the cast throw.
    return ((RseApplication)activity.getApplication()).getDeviceType() == AndroidDeviceType.PHONE;
  }

  public class ViewHolder {

    public ImageView activeBackground;
    public TextView name;
    public ImageView playIndicator;
    public ImageView pauseIndicator;
    public ImageView icon;
  }
}

/*
 * Base for radio station list adapters. The constructor caches the radio facade, its full station
 * set, labels, favorite drawables and the device type, then registers on the event bus.
 * updateSelection records which row holds the current station, and that index is reported as the
 * active position. Band-change events switch uslBandActive and trigger a redraw. Rows are bound by
 * RadioItemStationVisitor, which reads these public fields and synchronizes on the adapter when it
 * reads stationList, the same monitor updateSelection holds.
 */
package de.daldazo.mediacontrol.media.browser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.media.browser.entry.RadioUslBandChangedEvent;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.RegularRadioAdapterNotifyEvent;
import de.tellero.sai.Radio_Band;

import java.util.List;

public abstract class AbstractRadioStationArrayAdapter
    extends ActiveArrayAdapter<RadioStation>
    implements IActiveMediaPositionGetter {

  public static final String logTag = AbstractRadioStationArrayAdapter.class.getSimpleName();

  public final RseActivity activity;
  public final VehicleDataFacade vehicleData;
  public final LayoutInflater inflater;
  public final boolean isTablet;
  public final String defaultStationName;
  public final String unknownEnsembleLabel;
  /**
   * Same list object handed to ArrayAdapter, so it is exactly the data the rows show.
   */
  public final List<RadioStation> stationList;
  public final RadioFacade radioFacade;
  public final Drawable favoriteIcon;
  public final Drawable ipadFavoriteIcon;
  public final Drawable bothFavoriteIcon;
  /**
   * -1 means no station in stationList matches the current one.
   */
  public int selectedIndex = -1;
  /**
   * Full station set from the radio facade, searched by getPresetName to name ensembles.
   */
  public List<RadioStation> stations;
  /**
   * The favorite stations last shown by the browser.
   */
  public List<RadioStation> favoriteStations;
  /**
   * True while the USL band is selected; the visitor shows band labels only then.
   */
  public boolean uslBandActive = true;

  /**
   * Linear search for the first station in the list matching the given one; a null station or no
   * match gives -1. For example, if the station moves from row 3 to no row, the index becomes -1
   * and the list redraws. Otherwise, when the index is unchanged, no redraw happens.
   */
  public final void updateSelection(RadioStation station) {
    int selIndex = -1;
    // The same monitor the visitor holds while reading stationList.
    synchronized (this) {
      int index = 0;
      for (RadioStation stationItem : stationList) {
        if (station != null && station.isSameStation(stationItem)) {
          selIndex = index;
          break;
        }
        index++;
      }
    }
    if (selIndex != selectedIndex) {
      selectedIndex = selIndex;
      notifyDataSetChanged();
    }
  }

  public static final class RadioItemViewHolder {

    public View row;
    public View sourceRow;
    public TextView sourceLabel;
    public TextView bandLabel;
    public TextView name;
    public ImageView logo;
    public ImageView favoriteIcon;
    public ImageView pauseIndicator;
    public ImageView playIndicator;
    public ImageView activeBackground;
    public ImageView webAvailableIcon;
  }

  /**
   * Constructor.
   */
  public AbstractRadioStationArrayAdapter(RseActivity activity, List<RadioStation> data) {
    super(activity, 0, data);
    this.activity = activity;
    inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    vehicleData = VehicleDataFacade.getInstance();
    radioFacade = vehicleData.radioFacade;
    stations = radioFacade.allStations;
    unknownEnsembleLabel
        = activity.getString(R.string.RADIO_LIST_Default_LI_DAB_ENSEMBLE_UNKNOWN);
    defaultStationName = activity.getString(R.string.RADIO_PLAYER_Default_LB_StationName);
    stationList = data;
    ipadFavoriteIcon = UIHelper.getDrawable(activity.getResources(), R.drawable.favorite_ipad);
    bothFavoriteIcon = UIHelper.getDrawable(activity.getResources(), R.drawable.favorite_both);
    favoriteIcon = UIHelper.getDrawable(activity.getResources(), R.drawable.favorite);

    // Every device type other than PHONE is treated as a tablet.
    isTablet = ((RseApplication)activity.getApplication()).getDeviceType()
        != AndroidDeviceType.PHONE;

    // Registration lets the onEvent methods below receive bus events.
    MhEventBus.register(this);
  }

  public void onEvent(RadioUslBandChangedEvent event) {
    // Any band other than USL turns the band labels off.
    uslBandActive = (event.band == Radio_Band.Band_TypeEnumeration.U_S_L);
    // The handler runs on the posting thread, so the redraw is sent to the UI thread.
    activity.runOnUiThread(this::notifyDataSetChanged);
  }

  public void onEventMainThread(RegularRadioAdapterNotifyEvent event) {
    // Redraws directly, so this relies on being called on the UI thread.
    notifyDataSetChanged();
  }

  /**
   * Returns the name of the first station whose ensemble id matches. Every entry of stations must
   * be a RegularStation or the cast throws. When nothing matches it returns unknownEnsembleLabel,
   * which callers compare against to detect a miss.
   */
  public final String getPresetName(int ensembleManagerIdItem) {
    for (RadioStation station : stations) {
      RegularStation regstation = (RegularStation)station;
      if (regstation.hasEnsembleId() && regstation.getEnsembleId() == ensembleManagerIdItem) {
        return regstation.getName();
      }
    }
    return unknownEnsembleLabel;
  }

  @Override
  public final int getActivePosition() {
    return selectedIndex;
  }

  @Override
  public final boolean hasActivePosition() {
    // Always true here, unlike AbstractBrowserAdapter; selectedIndex may still be -1.
    return true;
  }
}

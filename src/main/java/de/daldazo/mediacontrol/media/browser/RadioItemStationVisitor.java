/*
 * Binds one radio station into a recycled row holder, built once per row with its adapter,
 * station, holder and position. visitRegular sets the name, logo, favorite icon, active state, DAB
 * ensemble header, band label, web-availability icon, click handler and placeholder dimming. It
 * reads shared adapter state such as selectedIndex, uslBandActive and the neighbouring entry in
 * stationList. visitWeb binds nothing.
 */
package de.daldazo.mediacontrol.media.browser;

import android.net.Uri;
import android.view.View;

import app.radio.stations.StationClickListener;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.StationVisitor;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioLogoPicassoHelper;
import de.tellero.sai.Radio_Station;

public class RadioItemStationVisitor implements StationVisitor {

  public final RadioStation station;
  public final int position;
  public final AbstractRadioStationArrayAdapter.RadioItemViewHolder holder;
  public final AbstractRadioStationArrayAdapter adapter;

  public RadioItemStationVisitor(AbstractRadioStationArrayAdapter adapter, RadioStation station,
      AbstractRadioStationArrayAdapter.RadioItemViewHolder holder, int position) {
    this.adapter = adapter;
    this.station = station;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void visitRegular(final RegularStation regularStation) {
    // station name, else the formatted frequency, else the default label
    String text;
    if (station.hasName() && !station.getName().isEmpty()) {
      text = station.getName();
    } else if (regularStation.hasFrequency() && station.hasBandType()) {
      // The layout direction is passed so the frequency text can be ordered for right-to-left
      // layouts.
      boolean rtl = holder.name.getResources().getConfiguration().getLayoutDirection()
          == View.LAYOUT_DIRECTION_RTL;
      text = TextHelper.formatFrequency(regularStation.getFrequency().intValue(), station.getBandType(), rtl);
    } else {
      text = adapter.defaultStationName;
    }
    holder.name.setText(text);

    if (!adapter.isTablet) {
      // Clearing the bitmap stops a recycled row from keeping an earlier logo on phones.
      holder.logo.setImageBitmap(null);
      holder.logo.setVisibility(View.GONE);
    } else {
      holder.logo.setVisibility(View.VISIBLE);
      // Picasso loads the logo asynchronously into the view, with no completion callback.
      RadioLogoPicassoHelper.getPicasso().load(Uri.parse(station.getLogoUrl())).into(holder.logo, null);
    }

    boolean mibPreset = adapter.radioFacade.containsPreset(station, RadioFacade.PresetMode.MIB);
    boolean internalPreset = adapter.radioFacade.containsPreset(station, RadioFacade.PresetMode.INTERNAL);
    // Station in both preset lists gets the combined icon, and one list gets its own icon. No list
    // leaves the icon INVISIBLE, which keeps its space so names stay aligned.
    if (mibPreset && internalPreset) {
      holder.favoriteIcon.setImageDrawable(adapter.bothFavoriteIcon);
      UIHelper.setVisibility(holder.favoriteIcon, View.VISIBLE);
    } else if (mibPreset) {
      holder.favoriteIcon.setImageDrawable(adapter.favoriteIcon);
      UIHelper.setVisibility(holder.favoriteIcon, View.VISIBLE);
    } else if (internalPreset) {
      holder.favoriteIcon.setImageDrawable(adapter.ipadFavoriteIcon);
      UIHelper.setVisibility(holder.favoriteIcon, View.VISIBLE);
    } else {
      UIHelper.setVisibility(holder.favoriteIcon, View.INVISIBLE);
    }

    // A row is marked active only if it is the selected row and the vehicle's media state is
    // RADIO.
    if (position == adapter.selectedIndex
        && adapter.vehicleData.mibSettings.getMediaState() == MediaState.RADIO) {
      UIHelper.setVisibility(holder.activeBackground, View.VISIBLE);
      UIHelper.setVisibility(holder.playIndicator, View.VISIBLE);
    } else {
      UIHelper.setVisibility(holder.activeBackground, View.INVISIBLE);
      UIHelper.setVisibility(holder.playIndicator, View.GONE);
    }

    // The pause indicator is never shown in station lists.
    UIHelper.setVisibility(holder.pauseIndicator, View.GONE);

    // ensemble header is shown above the first station of each DAB ensemble
    boolean isDab = station.getBandType().equals(Radio_Station.Band_TypeEnumeration.D_A_B);
    RegularStation previous;
    // Reading the neighbour under the adapter lock, the monitor updateSelection also holds.
    synchronized (adapter) {
      if (position > 0) {
        Object item = adapter.stationList.get(position - 1);
        // A previous entry that is not a RegularStation counts as no previous entry.
        previous = item instanceof RegularStation ? (RegularStation) item : null;
      } else {
        previous = null;
      }
    }
    // Reset first, because a recycled row may have been hidden by an earlier bind below.
    UIHelper.setVisibility(holder.row, View.VISIBLE);
    // The first row gets a header when its ensemble name is known; an unknown ensemble hides the
    // whole row.
    if (isDab && regularStation.hasEnsembleId() && position == 0) {
      String ensembleName = adapter.getPresetName(regularStation.getEnsembleId());
      if (!ensembleName.equals(adapter.unknownEnsembleLabel)) {
        UIHelper.setVisibility(holder.sourceRow, View.VISIBLE);
        holder.sourceLabel.setText(ensembleName);
      } else {
        UIHelper.setVisibility(holder.sourceRow, View.GONE);
        UIHelper.setVisibility(holder.row, View.GONE);
      }
    } else if (!isDab || !regularStation.hasEnsembleId() || previous == null || !previous.hasEnsembleId()) {
      UIHelper.setVisibility(holder.sourceRow, View.GONE);
    } else if (!regularStation.getEnsembleId().equals(previous.getEnsembleId())) {
      UIHelper.setVisibility(holder.sourceRow, View.VISIBLE);
      holder.sourceLabel.setText(adapter.getPresetName(regularStation.getEnsembleId()));
    } else {
      UIHelper.setVisibility(holder.sourceRow, View.GONE);
      // Same ensemble as the row above: no header, and the row is hidden when that ensemble has no
      // known name.
      if (adapter.getPresetName(regularStation.getEnsembleId()).equals(adapter.unknownEnsembleLabel)) {
        UIHelper.setVisibility(holder.row, View.GONE);
      }
    }

    // Band labels appear only on USL stations while the USL band is active, and the text follows
    // the station's best available source.
    if (station.getBandType().equals(Radio_Station.Band_TypeEnumeration.U_S_L) && adapter.uslBandActive) {
      holder.bandLabel.setVisibility(View.VISIBLE);
      if (regularStation.getBestAvailableSource().equals(Radio_Station.BestAvailableSourceEnumeration.F_M)) {
        holder.bandLabel.setText(R.string.RADIO_LIST_Default_HL_FM);
      } else if (regularStation.getBestAvailableSource().equals(Radio_Station.BestAvailableSourceEnumeration.D_A_B)) {
        holder.bandLabel.setText(R.string.RADIO_LIST_Default_HL_DAB);
      } else if (regularStation.getBestAvailableSource().equals(Radio_Station.BestAvailableSourceEnumeration.WEB)) {
        holder.bandLabel.setText(R.string.RADIO_LIST_Default_LB_BAND_WEB);
      }
    } else {
      holder.bandLabel.setVisibility(View.GONE);
    }

    if (!adapter.isTablet) {
      holder.webAvailableIcon.setVisibility(View.GONE);
    } else {
      // Tablets start with the icon INVISIBLE to reserve space, and show it only for USL stations
      // whose AvailableOnWeb value is true.
      holder.webAvailableIcon.setVisibility(View.INVISIBLE);
      if (regularStation.getBandType().equals(Radio_Station.Band_TypeEnumeration.U_S_L)) {
        DataElement element = regularStation.station.stationData.findElement("AvailableOnWeb");
        if (element != null && element.hasValue()) {
          DataElement webElement = regularStation.station.stationData.findElement("AvailableOnWeb");
          Boolean availableOnWeb = webElement != null && webElement.hasValue()
              ? webElement.asBoolean() : null;
          if (availableOnWeb) {
            holder.webAvailableIcon.setVisibility(View.VISIBLE);
          }
        }
      }
    }

    // A new listener is set on every bind, replacing the one from the row's previous station.
    holder.row.setOnClickListener(new StationClickListener(this, station));

    if (regularStation.isPlaceholder()) {
      holder.favoriteIcon.setVisibility(View.INVISIBLE);
      // Placeholders hide the favorite icon and dim the name to half opacity; the else branch
      // restores full opacity for recycled rows.
      holder.name.setAlpha(0.5F);
    } else {
      holder.name.setAlpha(1.0F);
    }
  }

  @Override
  public void visitWeb(final WebStation station) {
    // web stations need no binding here
  }
}

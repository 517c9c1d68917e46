/*
 * Builds the rows of a radio station list. Each row view is inflated once, its child views are
 * cached in a RadioItemViewHolder stored as the view's tag, and later calls reuse that holder for
 * recycled views. The station at the requested position is read from the list while holding the
 * adapter's lock. That station is then passed with the holder and position to a
 * RadioItemStationVisitor, and the station's accept call decides how the visitor fills the row.
 */
package de.daldazo.mediacontrol.media.browser;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;

import java.util.List;
import java.util.Locale;

/**
 * Radio station array adapter
 */
@SuppressLint("ViewConstructor")
public class RadioStationArrayAdapter extends AbstractRadioStationArrayAdapter
{
    public RadioStationArrayAdapter(RseActivity activity, List<RadioStation> stationList)
    {
        super(activity, stationList);
    }


    @Override
    @SuppressLint("InflateParams")
    public final View getView(final int position, View convertView, ViewGroup parent)
    {
        final RadioItemViewHolder viewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and every
        // child view is looked up once; otherwise the cached holder is taken from the tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.listview_itemtype_radiostation, null);
            viewHolder = new RadioItemViewHolder();

            viewHolder.playIndicator = convertView.findViewById(R.id.iv_favorite_item);
            viewHolder.name = convertView.findViewById(R.id.tv_radiostation_item);
            viewHolder.logo = convertView.findViewById(R.id.iv_media_item_cover);
            viewHolder.pauseIndicator = convertView.findViewById(R.id.iv_active_item);
            viewHolder.activeBackground = convertView.findViewById(R.id.iv_active_background);
            viewHolder.favoriteIcon = convertView.findViewById(R.id.iv_tp_item);
            viewHolder.bandLabel = convertView.findViewById(R.id.tv_band_item);
            viewHolder.sourceLabel = convertView.findViewById(R.id.tv_radiostation_ensemblename);
            viewHolder.sourceRow = convertView.findViewById(R.id.ensembles_section_layout);
            viewHolder.row = convertView.findViewById(R.id.stations_section_layout);
            viewHolder.webAvailableIcon = convertView.findViewById(R.id.iv_hybrid_indicator);

            // Storing the holder as the plain tag lets recycled rows skip findViewById on later
            // calls.
            convertView.setTag(viewHolder);
        }
        else
            viewHolder = (RadioItemViewHolder) convertView.getTag();

        // Rewritten on every call, including for reused views, so the keyed tag always names the
        // current position: position 3 gives "MEDIA_Default_LIST_RadioRow3". Locale.ROOT keeps the
        // digits the same on every device locale.
        convertView.setTag(R.id.TeF_tag_id,
                String.format(Locale.ROOT, "MEDIA_Default_LIST_RadioRow%d", position));
        // The list reference is copied once, so this call keeps using the same list even if the
        // field is reassigned, and only the element lookup is done under the lock.
        List<RadioStation> stationList = this.stationList;
        final RadioStation radioStation;
        synchronized (this)
        {
            radioStation = stationList.get(position);
        }

        radioStation.accept(new RadioItemStationVisitor(this, radioStation, viewHolder, position));
        return convertView;
    }


}

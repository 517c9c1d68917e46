/*
 * Builds the rows of a web radio browser list. A row with a station shows its name, a favorite
 * badge, a podcast marker, the first genre and a logo; a row without a station shows only a plain
 * icon. Favorite state comes from two radioFacade preset lookups, MIB and INTERNAL. Logos come
 * from the logo provider of the VehicleDataFacade singleton. selectedStation drives both
 * isEntryActive and getActivePosition. Registering on MhEventBus lets logo change events redraw
 * the list, so logos that were missing on first draw show up later. On a phone, the genre, podcast
 * marker and logo are hidden.
 */
package de.daldazo.mediacontrol.media.browser;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.media.browser.entry.BrowserEntry;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.radiopresets.logo.WebRadioLogoProvider;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.WebRadioLogoChangeEvent;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_WebStationGenere;

import java.util.Iterator;
import java.util.List;

public class WebRadioBrowserAdapter extends AbstractBrowserAdapter
{
    /**
     * The three badges cover the favorite combinations: both preset modes use favoriteBothRes,
     * INTERNAL only uses favoriteIpadRes, and MIB only uses favoriteRes.
     */
    public final int favoriteIpadRes = R.drawable.favorite_ipad;
    public final int favoriteBothRes = R.drawable.favorite_both;
    public final int favoriteRes = R.drawable.favorite;

    /**
     * While this is null, no entry is active and getActivePosition falls back to 0.
     */
    public RadioStation selectedStation;

    public final WebRadioLogoProvider logoProvider;
    public RadioFacade radioFacade;

    public WebRadioBrowserAdapter(AppCompatActivity activity, RadioFacade radioFacade)
    {
        super(activity);
        this.radioFacade = radioFacade;

        // The provider is read once here and reused for every row.
        logoProvider = VehicleDataFacade.getInstance().webRadioLogoProvider;
        MhEventBus.register(this);
    }


    @Override
    public boolean hasActivePosition()
    {
        // Reports an active position even when no entry matches and getActivePosition returns its
        // fallback of 0.
        return true;
    }


    @Override
    public boolean isEntryActive(BrowserEntry entry)
    {
        WebRadioEntry webRadioEntry = (WebRadioEntry) entry;
        // Active only when the selected station is on the WEB band and equals the entry's station;
        // the null checks keep a missing station or band from throwing.
        return selectedStation != null &&
                       selectedStation.getBandType() != null &&
                       selectedStation.getBandType() == Radio_Station.Band_TypeEnumeration.WEB
                       && webRadioEntry.station != null &&
                       webRadioEntry.station.equals(selectedStation);
    }

    @Override
    public int getActivePosition()
    {
        // Matches with isSameStation rather than the equals used by isEntryActive. The counter
        // also advances past entries that are not WebRadioEntry, so the result is an index into
        // entries: with [header, A, B] and B selected, the result is 2. If nothing matches, the
        // result is 0, the same as a match on the first row.
        Iterator<BrowserEntry> iter = entries.iterator();

        int i = 0;
        while (iter.hasNext())
        {
            BrowserEntry entry = iter.next();
            if (entry instanceof WebRadioEntry)
            {
                WebRadioEntry radioEntry = (WebRadioEntry) entry;
                if (this.selectedStation != null && radioEntry != null)
                {
                    WebStation webStation = radioEntry.station;
                    if (webStation != null && webStation.isSameStation(selectedStation))
                    {
                        return i;
                    }
                }
            }
            i++;
        }
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        StandardWebViewHolder viewHolder;
        if (convertView == null)
        {
            // Inflating with the parent but not attaching gives the row the parent's layout
            // parameters without adding it twice.
            convertView = LayoutInflater.from(activity)
                    .inflate(R.layout.listview_standard_item_webradio, parent, false);
            viewHolder = new StandardWebViewHolder();
            viewHolder.activeBackground = convertView.findViewById(R.id.iv_active_background);
            viewHolder.name = convertView.findViewById(R.id.tv_media_item_name);
            viewHolder.genreText = convertView.findViewById(R.id.tv_genre);
            viewHolder.playIndicator = convertView.findViewById(R.id.iv_media_item_playindicator);
            viewHolder.pauseIndicator = convertView.findViewById(R.id.iv_media_item_pauseindicator);
            viewHolder.icon = convertView.findViewById(R.id.iv_media_item);
            viewHolder.coverView = convertView.findViewById(R.id.iv_media_item_cover);
            viewHolder.podcastIndicator = convertView.findViewById(R.id.iv_podcast_indicator);
            viewHolder.favoriteIcon = convertView.findViewById(R.id.iv_favorite_item);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (StandardWebViewHolder) convertView.getTag();
        }
        // bindIndicators is this class's override below, so edit-mode highlighting follows
        // isEntryActive.
        bindEntry(viewHolder, entries.get(position));
        bindIndicators(viewHolder, position);
        // Casts without checking, so every entry must be a WebRadioEntry.
        WebRadioEntry webRadioEntry = (WebRadioEntry) entries.get(position);
        if (webRadioEntry.hasStation())
        {
            // Both preset modes are queried on every bind, so badges reflect the current presets
            // each time a row is drawn.
            boolean isMibFavorite = radioFacade.containsPreset(webRadioEntry.station, RadioFacade
                    .PresetMode.MIB);
            boolean isInternalFavorite = radioFacade.containsPreset(webRadioEntry.station,
                    RadioFacade.PresetMode.INTERNAL);
            if (isInternalFavorite || isMibFavorite)
            {
                Drawable favorite;
                // For example, a station in both preset modes gets the combined badge, and a
                // station only in MIB gets favoriteRes.
                if (isInternalFavorite && isMibFavorite)
                {
                    favorite = activity.getResources().getDrawable(favoriteBothRes, null);
                }
                else
                {
                    favorite = activity.getResources()
                            .getDrawable(isInternalFavorite ? favoriteIpadRes : favoriteRes, null);
                }
                viewHolder.favoriteIcon.setImageDrawable(favorite);
                UIHelper.setVisibility(viewHolder.favoriteIcon, View.VISIBLE);
            }
            else
            {
                // INVISIBLE rather than GONE keeps the badge's space, so station rows stay
                // aligned.
                UIHelper.setVisibility(viewHolder.favoriteIcon, View.INVISIBLE);
            }

            if (isPhone())
            {
                UIHelper.setVisibility(viewHolder.podcastIndicator, View.GONE);
            }
            else
            {
                // The podcast marker shows only when the station has a display id and is a
                // podcast.
                UIHelper.setVisibility(viewHolder.podcastIndicator, (webRadioEntry.station
                                .hasDisplayId() && webRadioEntry.station.isPodcast()) ? View
                                .VISIBLE : View.INVISIBLE);
            }

            if (isPhone())
            {
                UIHelper.setVisibility(viewHolder.genreText, View.GONE);
            }
            else if (webRadioEntry.hasStation())
            {
                TextView genreText = viewHolder.genreText;
                WebStation webStation = webRadioEntry.station;
                // Genres count only if the Genres element exists and has a value and the genre
                // list is non-empty; hasGenres therefore equals hasGenresEnabled.
                DataElement genres = webStation.station.dataObject.findElement("Genres");
                boolean hasGenreElement = genres != null && genres.hasValue();
                boolean hasGenresEnabled = hasGenreElement && !webStation.station.getGenres().isEmpty();
                boolean hasGenres = hasGenreElement && hasGenresEnabled;
                if (hasGenres)
                {
                    List<Radio_WebStationGenere> genereList = webStation.station.getGenres();
                    // The list is non-empty on this path, so the first genre is used and is never
                    // null here.
                    Radio_WebStationGenere genre = genereList.isEmpty() ? null : genereList.get(0);
                    DataElement genreName = genre.dataObject.findElement("Name");
                    // A genre without a usable Name sets the text to null.
                    genreText.setText(genreName != null && genreName.hasValue() ? genreName
                            .asString() : null);
                }
                // Without genres the text is only hidden, so a recycled row may still hold an
                // older genre string behind INVISIBLE.
                UIHelper.setVisibility(genreText, hasGenres ? View.VISIBLE : View.INVISIBLE);
            }
            else
            {
                UIHelper.setVisibility(viewHolder.genreText, View.INVISIBLE);
            }
            // Station rows use the cover view for the logo, so the generic icon is always hidden
            // on this path.
            UIHelper.setVisibility(viewHolder.icon, View.GONE);
            if (isPhone())
            {
                UIHelper.setVisibility(viewHolder.coverView, View.GONE);
            }
            else
            {
                // The logo may not be loaded yet; a later WebRadioLogoChangeEvent redraws the list
                // and this call is repeated.
                Bitmap logo = logoProvider.loadLogo(webRadioEntry.station.getLogoUrl());
                if (logo != null)
                {
                    viewHolder.coverView.setImageBitmap(logo);
                    UIHelper.setVisibility(viewHolder.coverView, View.VISIBLE);
                }
                else
                {
                    // Clearing the bitmap stops a recycled row from showing the previous station's
                    // logo.
                    viewHolder.coverView.setImageBitmap(null);
                    UIHelper.setVisibility(viewHolder.coverView, View.INVISIBLE);
                }
            }
        }
        else
        {
            // Rows without a station show only the generic icon and drop every station-specific
            // view from the layout.
            UIHelper.setVisibility(viewHolder.coverView, View.GONE);
            UIHelper.setVisibility(viewHolder.icon, View.VISIBLE);
            UIHelper.setVisibility(viewHolder.favoriteIcon, View.GONE);
            UIHelper.setVisibility(viewHolder.podcastIndicator, View.GONE);
            UIHelper.setVisibility(viewHolder.genreText, View.GONE);

        }
        return convertView;
    }

    @Override
    public void bindIndicators(ViewHolder viewHolder, int position)
    {
        BrowserEntry entry = entries.get(position);
        // Same rule as the radio adapter: highlight only in edit mode, for the active entry, while
        // nothing is playing.
        if (editMode && isEntryActive(entry) && !playing)
        {
            viewHolder.playIndicator.setVisibility(View.VISIBLE);
            viewHolder.pauseIndicator.setVisibility(View.GONE);
            viewHolder.activeBackground.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.playIndicator.setVisibility(View.GONE);
            viewHolder.pauseIndicator.setVisibility(View.GONE);
            viewHolder.activeBackground.setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewTypeCount()
    {
        // With one view type, every recycled convertView carries a StandardWebViewHolder tag, so
        // the cast in getView holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        return 0;
    }

    public void onEventMainThread(WebRadioLogoChangeEvent event)
    {
        // Redraws every row so getView asks the provider for logos again.
        notifyDataSetChanged();
    }

    /**
     * Adds the web row views to the shared holder fields; the plain ViewHolder view is what
     * bindIndicators receives.
     */
    public class StandardWebViewHolder extends ViewHolder
    {
        public TextView genreText;
        public ImageView podcastIndicator;
        public ImageView coverView;
        public ImageView favoriteIcon;
    }
}

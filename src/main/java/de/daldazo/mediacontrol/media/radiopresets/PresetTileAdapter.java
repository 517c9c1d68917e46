/*
 * Binds a list of PresetTileModel entries to PresetTileView tiles in a RecyclerView. Each row's
 * view type depends on two things: whether the row sits at activePosition, and whether presetMode
 * is INTERNAL. createViewHolder turns that type back into one of four tile layouts. Binding fills
 * in the plate number, the name and the divider, then shows either a logo or the plate number. Web
 * stations use a bitmap held in the model, and other bands load logoUri through Picasso. The
 * models list is shared with the caller, and presetMode and activePosition are public, so they
 * must be set before binding for the right layout and divider to appear.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.radio.presets.PresetTileClickDispatcher;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioLogoPicassoHelper;
import de.tellero.sai.Radio_Station;

import java.util.ArrayList;
import java.util.List;

public class PresetTileAdapter extends RecyclerView.Adapter {
    /**
     * Index of the highlighted tile, or null when none is highlighted. It is compared by value
     * against the int position.
     */
    public Integer activePosition;

    /**
     * The ordinals double as RecyclerView view types, so getItemViewType and createViewHolder
     * depend on the same constant order.
     */
    public enum PresetTypeEnum {
            INACTIVE,
            ACTIVE,
            INACTIVE_FAV,
            ACTIVE_FAV
    }

    /**
     * Caches the child views of one tile. The item view itself must be a PresetTileView, or the
     * cast fails.
     */
    public static class PresetViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout tileContainer;
        public final PresetTileView tileView;
        public final TextView plateNumber;
        public final TextView stationName;
        public final ImageView stationLogo;
        public final RelativeLayout stationLogoBackground;
        public final ImageView podcastIcon;

        public PresetViewHolder(final View itemView) {
            super(itemView);
            tileView = (PresetTileView) itemView;
            tileContainer = (RelativeLayout) itemView.findViewById(R.id.preset_tile_container);
            plateNumber = (TextView) itemView.findViewById(R.id.radio_plate_number);
            stationName = (TextView) itemView.findViewById(R.id.radio_station_name);
            stationLogo = (ImageView) itemView.findViewById(R.id.radio_station_logo);
            stationLogoBackground = (RelativeLayout) itemView.findViewById(R.id.radio_station_logo_background);
            podcastIcon = (ImageView) itemView.findViewById(R.id.preset_podcast_icon);
        }
    }

    public final List<PresetTileModel> models;
    public final Context context;
    public Radio_Station.Band_TypeEnumeration bandType;
    public RadioFacade.PresetMode presetMode;
    /**
     * Reloaded on every bind. It replaces the normal divider whenever a logo is shown.
     */
    public Drawable dummyDivider;
    /**
     * Tile views collected during binding. The contains check adds a recycled tile only once.
     */
    public final List<OnClickPresetTileListener> clickListeners = new ArrayList<>();

    public PresetTileAdapter(final Context context, final List<PresetTileModel> models) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: with activePosition 2 in INTERNAL mode, position 2 gets ACTIVE_FAV (3) and
        // every other position gets INACTIVE_FAV (2). Any other mode gives ACTIVE (1) or INACTIVE
        // (0).
        if (activePosition != null && activePosition == position) {
            return presetMode == RadioFacade.PresetMode.INTERNAL ? PresetTypeEnum.ACTIVE_FAV.ordinal() : PresetTypeEnum.ACTIVE.ordinal();
        }
        return presetMode == RadioFacade.PresetMode.INTERNAL ? PresetTypeEnum.INACTIVE_FAV.ordinal() : PresetTypeEnum.INACTIVE.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(viewType);
    }

    /**
     * Maps a view type back to a tile layout and marks the tile active or not. An int outside the
     * enum range throws ArrayIndexOutOfBoundsException, and the parent ViewGroup is not used.
     */
    public PresetViewHolder createViewHolder(final int viewType) {
        final PresetTileView tileView;
        switch (PresetTypeEnum.values()[viewType]) {
            case ACTIVE:
                tileView = new PresetTileView(context, R.layout.preset_tile_active);
                tileView.setActive(true);
                break;
            case ACTIVE_FAV:
                tileView = new PresetTileView(context, R.layout.preset_tile_active_fav);
                tileView.setActive(true);
                break;
            case INACTIVE_FAV:
                tileView = new PresetTileView(context, R.layout.preset_tile_fav);
                tileView.setActive(false);
                break;
            case INACTIVE:
            default:
                tileView = new PresetTileView(context, R.layout.preset_tile);
                tileView.setActive(false);
        }
        return new PresetViewHolder(tileView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PresetViewHolder pHolder = (PresetViewHolder) holder;
        final PresetTileModel model = models.get(position);
        // Clears any vertical offset that a recycled tile may still carry, so it starts in its
        // resting place.
        pHolder.tileContainer.setTranslationY(0);
        // The tile gets the zero-based index, while the visible plate shows it one-based: position
        // 0 reads "1".
        pHolder.tileView.setNumber(position);
        pHolder.tileView.setEmpty(model.isEmpty);
        pHolder.plateNumber.setText(String.valueOf(position + 1));
        pHolder.stationName.setText(model.stationName);
        if (!clickListeners.contains(pHolder.tileView)) {
            clickListeners.add(pHolder.tileView);
        }
        // A new dispatcher wrapping this adapter is set on every bind.
        pHolder.tileView.setOnClickPresetTileListener(new PresetTileClickDispatcher(this));
        // MIB mode uses the plain divider and every other mode uses the fav one. The choice is
        // overwritten below when a logo is shown.
        final Drawable divider = UIHelper.getDrawable(context.getResources(),
                presetMode == RadioFacade.PresetMode.MIB ? R.drawable.tuner_cover_divide : R.drawable.tuner_cover_divide_fav);
        pHolder.stationName.setCompoundDrawablesWithIntrinsicBounds(null, divider, null, null);
        dummyDivider = UIHelper.getDrawable(context.getResources(), R.drawable.tuner_cover_divide_dummy);

        // An empty slot has no station to look up: it shows its plate number and the empty label.
        if (model.isEmpty) {
            setLogoVisible(pHolder, false);
            UIHelper.setVisibility(pHolder.podcastIcon, View.GONE);
            return;
        }

        // Web stations take their logo from an in-memory bitmap. All other bands take it from a
        // URI that Picasso loads.
        final Radio_Station.Band_TypeEnumeration preset_band_type = model.preset.getStation().getBandType();
        if (preset_band_type == Radio_Station.Band_TypeEnumeration.WEB) {
            // Without a bitmap, the plate number shows in place of the logo.
            if (model.logoBitmap != null) {
                pHolder.stationLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                pHolder.stationLogo.setImageBitmap(model.logoBitmap);
                setLogoVisible(pHolder, true);
                if (dummyDivider != null) {
                    pHolder.stationName.setCompoundDrawablesWithIntrinsicBounds(null, dummyDivider, null, null);
                }
            } else {
                setLogoVisible(pHolder, false);
            }
        } else {
            if (model.logoUri != null) {
                pHolder.stationLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                pHolder.stationLogoBackground.setBackgroundResource(R.drawable.station_logo_background);
                // Picasso loads into the ImageView without a callback, so the logo slot is made
                // visible before the image arrives.
                RadioLogoPicassoHelper.getPicasso().load(model.logoUri).into(pHolder.stationLogo, null);
                setLogoVisible(pHolder, true);
                if (dummyDivider != null) {
                    pHolder.stationName.setCompoundDrawablesWithIntrinsicBounds(null, dummyDivider, null, null);
                }
            } else {
                setLogoVisible(pHolder, false);
            }
        }
        // The podcast icon appears only for web stations flagged as podcasts.
        UIHelper.setVisibility(pHolder.podcastIcon, model.preset.getStation().getBandType() == Radio_Station.Band_TypeEnumeration.WEB &&
                model.preset.getStation().isPodcast() ? View.VISIBLE : View.GONE);
    }

    /**
     * The logo and its background become INVISIBLE rather than GONE, so the tile keeps its layout
     * whether the logo or the plate number is showing.
     */
    public final void setLogoVisible(final PresetViewHolder holder, final boolean logoVisible) {
        UIHelper.setVisibility(holder.stationLogoBackground, logoVisible ? View.VISIBLE : View.INVISIBLE);
        UIHelper.setVisibility(holder.stationLogo, logoVisible ? View.VISIBLE : View.INVISIBLE);
        UIHelper.setVisibility(holder.plateNumber, logoVisible ? View.INVISIBLE : View.VISIBLE);
    }
}

/*
 * Mediates between the preset tile view and the radio data. On first use, updatePresets builds a
 * model for every preset. Later calls replace only the tiles whose selectable station changed,
 * then prune cached logo rows for the current band and mode that no tile uses. onStationChanged
 * highlights and scrolls to the first tile that shows the active station. Models call back through
 * onPresetUpdate, which posts the work to the main thread. detach swaps in a view that does
 * nothing, so later calls find no tiles and change nothing.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.radio.presets.PresetTileSelectRunnable;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioPresetLogoProvider;
import de.daldazo.mediacontrol.media.radiopresets.logo.database.cache.RadioLogoCache;
import de.daldazo.mediacontrol.media.radiopresets.logo.database.cache.RadioLogoCacheOpenHelper;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.Radio_Station;

import java.util.ArrayList;
import java.util.List;

public class PresetTilePresenter implements OnUpdatePresetTileListener, PresetTileContract.Presenter {
    public final Context context;
    public final RadioPresetLogoProvider logoProvider;
    public PresetTileContract.View view;
    /**
     * Installed by detach. getCount returns 0, so loops bounded by the count never call getModel,
     * which returns null here.
     */
    public final PresetTileContract.View emptyView = new PresetTileContract.View() {
        @Override
        public void addModel(PresetTileModel model) {
        }

        @Override
        public void replaceModel(int index, PresetTileModel model) {
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public void notifyItemChanged(int position) {
        }

        @Override
        public void notifyDataSetChanged() {
        }

        @Override
        public void scrollToPosition(int position) {
        }

        @Override
        public void setBandAndMode(Radio_Station.Band_TypeEnumeration bandType, RadioFacade.PresetMode presetMode) {
        }

        @Override
        public PresetTileModel getModel(int position) {
            return null;
        }

        @Override
        public List<PresetTileModel> getModels() {
            return null;
        }

        @Override
        public void setActivePosition(Integer position) {
        }

        @Override
        public Integer getActivePosition() {
            return null;
        }
    };

    /**
     * Only its context is read below, to open the cache database.
     */
    public final RadioLogoCache logoCache;

    public PresetTilePresenter(final Context context, final PresetTileContract.View view) {
        this.view = view;
        this.context = context;
        logoProvider = VehicleDataFacade.getInstance().radioPresetLogoProvider;
        logoCache = new RadioLogoCache(context);
    }

    @Override
    public void onStationChanged(final RadioStation activeStation) {
        // The first tile whose station matches wins, and tiles without a station are skipped. If
        // that tile is already active, nothing is called, so the list does not scroll again.
        for (int i = 0; i != view.getCount(); ++i) {
            PresetTileModel tileModel = view.getModel(i);
            RadioPreset preset = tileModel.preset;

            if (preset.getStation() != null) {
                if (preset.getStation().isSameStation(activeStation)) {
                    Integer activePosition = view.getActivePosition();
                    if (activePosition != null && activePosition == i) {
                        return;
                    }
                    view.setActivePosition(i);
                    view.scrollToPosition(i);
                    return;
                }
            }
        }
        // Reached only when no tile matches, so the highlight is cleared.
        view.setActivePosition(null);
    }

    @Override
    public void updatePresets(final Radio_Station.Band_TypeEnumeration band_type, final RadioFacade.PresetMode preset_mode, final List<RadioPreset> presetList) {
        // Sets the provider's preset mode while holding the provider's own monitor, so the mode
        // does not change inside any block synchronized on the same provider.
        synchronized (logoProvider) {
            logoProvider.presetMode = preset_mode;
        }
        view.setBandAndMode(band_type, preset_mode);
        // An empty view gets one model per preset and a single full refresh. No cache pruning
        // happens on this path.
        if (view.getCount() == 0) {
            for (int i = 0; i != presetList.size(); ++i) {
                view.addModel(new PresetTileModel(context, presetList.get(i), i, this));
            }
            view.notifyDataSetChanged();
            return;
        }

        boolean shouldSearchForImages = false;

        // Only indexes present in both lists are compared. With 6 tiles and 8 presets, presets 6
        // and 7 get no tile, and no existing tile is removed.
        for (int i = 0; i != presetList.size() && i != view.getCount(); ++i) {
            final PresetTileModel tileModel = view.getModel(i);
            final RadioPreset updatedPreset = presetList.get(i);

            // A station that is missing or not selectable counts as no station. Two such slots
            // compare as equal, so the tile is kept.
            final RadioStation updatedStation = updatedPreset.getStation() != null && updatedPreset.getStation().isSelectable() ?
                    updatedPreset.getStation() : null;
            final RadioStation currentStation = tileModel.preset.getStation() != null && tileModel.preset.getStation().isSelectable() ?
                    tileModel.preset.getStation() : null;

            if (updatedStation != null && currentStation != null && updatedStation.isSameStation(currentStation) ||
                    updatedStation == null && currentStation == null) {
                continue;
            }
            // The new model reads the name and logo again and registers for logo events, and the
            // replaced one leaves the bus; only changed tiles are redrawn.
            MhEventBus.unregister(tileModel);
            view.replaceModel(i, new PresetTileModel(context, updatedPreset, i, this));
            view.notifyItemChanged(i);

            shouldSearchForImages = true;
        }

        // Cache pruning runs only when at least one tile was replaced.
        if (!shouldSearchForImages)
            return;

        // Drop cached logos of this band and mode that no preset uses anymore
        final List<PresetTileModel> models = view.getModels();
        List<RadioLogoCache.Result> results = null;
        // Collects the id and logo URI of every cached row for this band and mode, matched by enum
        // name.
        final SQLiteDatabase readableDatabase = new RadioLogoCacheOpenHelper(logoCache.context).getReadableDatabase();
        if (readableDatabase != null) {
            final Cursor cursor = readableDatabase.query("preset_radio_logo_data", RadioLogoCache.PROJECTION,
                    "band_type = ? AND preset_mode = ?", new String[]{band_type.name(), preset_mode.name()}, null, null,
                    null);
            if (cursor != null) {
                results = new ArrayList<>();
                while (cursor.moveToNext()) {
                    results.add(new RadioLogoCache.Result(cursor.getInt(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("logo_uri"))));
                }
                cursor.close();
            }
            readableDatabase.close();
        }

        // Example: the cache holds rows with URIs A and B, and the tiles use only A. B matches no
        // model's logoUri, so its row is deleted. Each deletion opens and closes its own writable
        // database.
        for (final RadioLogoCache.Result result : results) {
            boolean inUse = false;
            for (final PresetTileModel model : models) {
                final Uri logoUri = model.logoUri;
                if (logoUri != null && result.logoUri.equals(logoUri.toString())) {
                    inUse = true;
                    break;
                }
            }
            if (!inUse) {
                final SQLiteDatabase writableDatabase = new RadioLogoCacheOpenHelper(logoCache.context).getWritableDatabase();
                writableDatabase.delete("preset_radio_logo_data", "_id = ?", new String[]{"" + result.id});
                writableDatabase.close();
            }
        }
    }

    @Override
    public void onPresetUpdate(final int index) {
        // Model event handlers call this. Posting to the main looper runs the
        // PresetTileSelectRunnable for that index on the main thread.
        new Handler(Looper.getMainLooper()).post(new PresetTileSelectRunnable(PresetTilePresenter.this, index));
    }

    @Override
    public void detach() {
        // After this, every view call goes to emptyView. The only way to set a new view is the
        // public field.
        this.view = emptyView;
    }
}

/*
 * Declares the two sides of the preset tile screen. The View holds the tile models and redraws
 * them, and the Presenter feeds it preset lists and station changes.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.tellero.sai.Radio_Station;

import java.util.List;

public interface PresetTileContract {

    interface View {

        void addModel(PresetTileModel model);

        void replaceModel(int index, PresetTileModel model);

        int getCount();

        void notifyItemChanged(final int position);

        void notifyDataSetChanged();

        void scrollToPosition(int position);

        void setBandAndMode(Radio_Station.Band_TypeEnumeration bandType, RadioFacade.PresetMode presetMode);

        PresetTileModel getModel(int position);

        List<PresetTileModel> getModels();

        /**
         * Passing null clears the highlighted tile.
         */
        void setActivePosition(Integer position);

        Integer getActivePosition();
    }

    interface Presenter {

        void onStationChanged(RadioStation station);

        void updatePresets(Radio_Station.Band_TypeEnumeration bandType, RadioFacade.PresetMode presetMode, List<RadioPreset> list);

        /**
         * Called when the view goes away. The shown presenter then swaps its view for one whose
         * methods do nothing.
         */
        void detach();
    }

}

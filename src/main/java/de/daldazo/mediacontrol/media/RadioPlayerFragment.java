/*
 * Shows the radio screen: the current station's name and band, its radio text (title, artist and
 * album, or free text), a slideshow or logo picture, and a horizontal strip of preset tiles.
 * VehicleDataFacade and its radioFacade push changes in through the listener callbacks, and each
 * callback updates the bound views directly. onCreateView fetches the facades, onViewCreated binds
 * views and builds the preset presenter and adapter, and onResume registers the listeners and
 * draws the current station, so every callback assumes both earlier steps have run. The popover
 * delegate callbacks keep popoverVisible in step, and refreshStationControls and hidePopover read
 * that flag.
 */
package de.daldazo.mediacontrol.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.text.StringBuilderHelper;

import app.media.radio.RadioAlbumArtRunnable;
import app.media.radio.RadioPlayerAltClickListener;
import app.media.radio.RadioPlayerClickListener;
import app.media.radio.RadioPlayerTranslateRunnable;
import app.media.radio.RadioPresetModeToggleListener;
import app.media.radio.RadioPresetSelectRunnable;
import app.media.radio.RadioTunerPopupClickListener;
import app.media.radio.RadioViewSelectionClickListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.StationVisitor;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileAdapter;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileContract;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileModel;
import de.daldazo.mediacontrol.media.radiopresets.PresetTilePresenter;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileRecyclerView;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Text;
import de.tellero.sai.System_RestrictionMode;
import de.tellero.sai.client.SAIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the radio and user-mode listener, the frequency listener for the tuner
 * seek bar, the popover delegate and the view side of the preset tile contract, so all of these
 * share the fields below.
 */
public class RadioPlayerFragment extends MainActivityBaseFragment implements OnMibUserModeChangedListener, OnRadioChangedListener, RadioTunerSeekBarChangeListener.SeekBarFrequencyChangeListener, OnImageReceivedListener, PopoverView.PopoverViewDelegate, PresetTileContract.View {

    public static final String TAG = RadioPlayerFragment.class.getSimpleName();

    public View headlineView;

    public ImageView localPresetsButton;

    public TextView stationNameText;

    public TextView stationInfoText;

    public TextView bandText;

    public ImageView manualTuningButton;

    public ImageView nextStationButton;

    public ImageView previousStationButton;

    public View tabBar;

    public ImageView viewSelectionButton;

    public View podcastIcon;

    public TextView songText;

    public ImageView dabPicture;

    public ImageView dabPictureBackground;

    public View dabPictureLayout;

    public TextView floatingText;

    public PresetTileRecyclerView presetTileList;

    public View gradientPresetsLeft;

    public View gradientPresetsRight;

    public TextView albumText;

    public TextView artistText;

    public View stationControlsLayout;

    public View stationChooser;

    public View stationExtras;

    /**
     * Records which popover is open. hidePopover sets it back to null.
     */
    public enum PopoverType  {RADIOTUNER, VIEWSELECTION}

    /**
     * The three layouts that showTunerView switches between.
     */
    public enum RadioTunerView {PRESETLIST, STATIONVIEW, SLIDESHOW}

    public PopoverType popoverType;
    public PopoverView popover;
    /**
     * Written only by the four popoverView* delegate callbacks. refreshStationControls,
     * hidePopover and currentStationChanged only act on the popover while it is true.
     */
    public boolean popoverVisible;

    public ViewGroup popoverRootView;

    /**
     * Only showTunerView writes this. currentStationChanged reads it to decide whether the podcast
     * icon is visible.
     */
    public RadioTunerView tunerView = RadioTunerView.PRESETLIST;

    public RadioFacade radioFacade;
    public QueueStateChangedEvent.QueueState queueState = QueueStateChangedEvent.QueueState.HIDDEN;

    public PresetTileContract.Presenter presetPresenter;
    public PresetTileAdapter presetAdapter;

    /**
     * Backs the PresetTileContract.View model methods. It is final so that the instance handed to
     * PresetTileAdapter in onViewCreated never changes.
     */
    public final List<PresetTileModel> presetModels = new ArrayList<>();
    public RadioStation currentStation;
    /**
     * The last band accepted by bandSwitched. It starts as null, so the first non-null band always
     * gets past the equality check.
     */
    public Radio_Station.Band_TypeEnumeration currentBand;

    public VehicleDataFacade vehicleDataFacade;
    public LayoutInflater layoutInflater;
    /**
     * The fallback picture that radioTextChanged shows when the radio text carries no image.
     * currentStationChanged switches it between the web tuner logo and the DAB plate logo.
     */
    public int defaultLogoResId = R.drawable.dab_plate_logo;

    @Override
    public final void userModeChanged(System_RestrictionMode.ModeEnumeration modeEnumeration) {
        boolean isUnlocked = modeEnumeration != System_RestrictionMode.ModeEnumeration.CHILD_LOCK;
        if (isUnlocked) {
            UIHelper.enable(manualTuningButton, true);
        } else {
            UIHelper.disable(manualTuningButton, true);
            hidePopover();
        }
    }

    @Override
    public void stationsChanged(List<RadioStation> stations) {}

    @Override
    public void supportedBandsReceived(List<Radio_Band> supportedBands) {}

    @Override
    public void imageUnavailable(String resourceLocator) {}

    @Override
    public final void currentStationChanged(final RadioStation station) {
        currentStation = station;
        showStation(currentStation);
        if (currentStation == null) {
            // With no station, only the view-selection button is made unclickable. The other
            // controls keep their previous state.
            viewSelectionButton.setClickable(false);
        } else {
            refreshStationControls();
        }

        if (station != null) {
            // Dispatches on the station kind. Web stations and regular (broadcast) stations set
            // different logos and podcast-icon states.
            station.accept(new StationVisitor() {
                @Override
                public void visitWeb(WebStation station) {
                    defaultLogoResId = R.drawable.tuner_web;
                    // The podcast icon shows only for a web podcast while the station view is
                    // active.
                    UIHelper.setVisibility(podcastIcon, station.isPodcast() && tunerView == RadioTunerView.STATIONVIEW ? View.VISIBLE : View.GONE);
                }

                @Override
                public void visitRegular(RegularStation station) {
                    // The seek bar moves only while a popover is showing and the station has a
                    // frequency. If the open popover has no radiotunerSeekBar, findViewById yields
                    // null and updateTuningSeekBar returns without doing anything.
                    if (popoverVisible && popover != null && station.hasFrequency()) {
                        SeekBar bar = popover.findViewById(R.id.radiotunerSeekBar);
                        int frequency = station.getFrequency();
                        updateTuningSeekBar(bar, frequency, station.getBandType());
                    }
                    defaultLogoResId = R.drawable.dab_plate_logo;
                    UIHelper.setVisibility(podcastIcon, View.GONE);
                }
            });
        }
        radioTextChanged(new Radio_Text());
        presetPresenter.onStationChanged(station);
    }

    /**
     * Does nothing when there is no station. While a popover of either type is open, it is
     * dismissed unless the station is FM or DAB.
     */
    public final void refreshStationControls() {
        if (currentStation != null && popoverVisible) {
            switch(popoverType) {
                case RADIOTUNER:
                case VIEWSELECTION:
                    if (!currentStation.isFmOrDab()) {
                        popover.dismiss(false);
                    }
                    break;

                default:
                    break;
            }
        }

        if (currentStation != null) {
            // View selection is offered only for digital sources, and manual tuning only for FM or
            // DAB. Next and previous are always shown once a station exists.
            UIHelper.setVisibility(viewSelectionButton, currentStation.isDigitalSource() ? View.VISIBLE : View.GONE);
            UIHelper.setVisibility(manualTuningButton, currentStation.isFmOrDab() ? View.VISIBLE : View.GONE);
            UIHelper.setVisibility(nextStationButton, View.VISIBLE);
            UIHelper.setVisibility(previousStationButton, View.VISIBLE);

            viewSelectionButton.setClickable(true);
            // An analog station cannot stay in the station or slideshow layout, so it falls back
            // to the preset list.
            if (!currentStation.isDigitalSource() && (tunerView.equals(RadioTunerView.STATIONVIEW) || tunerView.equals(RadioTunerView.SLIDESHOW))) {
                showTunerView(RadioTunerView.PRESETLIST);
            }
        }
    }

    /**
     * A null station shows the default name string and an empty info line, and leaves the band
     * label untouched. Otherwise the band label is the band's localized name in parentheses. A
     * band not listed in the switch yields just "()".
     */
    public final void showStation(final RadioStation station) {
        CharSequence text;
        String extraText = "";

        if (station == null) {
            text = getText(R.string.RADIO_PLAYER_Default_LB_StationName);
        } else {
            // The layout direction of the name view decides the RTL flag, so that getDisplayName
            // can order the name parts for right-to-left display.
            boolean isRightToLeftRendering = stationNameText.getResources().getConfiguration().getLayoutDirection() ==  View.LAYOUT_DIRECTION_RTL;
            text = station.getDisplayName(isRightToLeftRendering);
            extraText = station.getNameWithShortName();
        }
        stationNameText.setText(text);
        stationInfoText.setText(extraText);
        if (station != null) {

            TextView bandView = bandText;
            StringBuilder sb = StringBuilderHelper.newBuilder("(");

            switch (station.getBandType()) {
                case F_M:
                    sb.append(getString(R.string.RADIO_LIST_Default_HL_FM));
                    break;

                case A_M:
                    sb.append(getString(R.string.RADIO_LIST_Default_HL_AM));
                    break;

                case U_S_L:
                    sb.append(getString(R.string.RADIO_LIST_Default_HL_FM_DAB));
                    break;

                case D_A_B:
                    sb.append(getString(R.string.RADIO_LIST_Default_HL_DAB));
                    break;

                case WEB:
                    sb.append(getString(R.string.RADIO_LIST_Default_LB_BAND_WEB));
                    break;

                default:
                    // work without band description
            }
            sb.append(")");
            bandView.setText(sb.toString());
        }
    }

    @Override
    public final void imageReceived(String resourceLocator, Bitmap bitmap, boolean useCache) {
        if (bitmap != null) {
            RseApplication.uiThreadRunner.execute(new RadioAlbumArtRunnable(this, bitmap));
        }
    }

    @Override
    public final void radioTextChanged(Radio_Text text) {
        floatingText.setText(null);
        songText.setText(null);
        artistText.setText(null);
        if (albumText != null) {
            albumText.setText(null);
        }
        if (text.hasArtist() || text.hasTitle() || text.hasAlbum()) {
            // The views were just cleared, so TextView.getText() returns empty text here. As a
            // result, any non-empty title, album or artist gets shown, and an empty one leaves the
            // view cleared.
            if (text.hasTitle() && !text.getTitle().contentEquals(songText.getText())) {
                songText.setText(text.getTitle());
            } else {
                songText.setText(null);
            }
            if (albumText != null) {
                if (text.hasAlbum() && !text.getAlbum().contentEquals(albumText.getText())) {
                    albumText.setText(text.getAlbum());
                } else {
                    albumText.setText(null);
                }
            }
            if (text.hasArtist() && !text.getArtist().contentEquals(artistText.getText())) {
                artistText.setText(text.getArtist());
            } else {
                artistText.setText(null);
            }
        } else if (text.hasText() && !text.getText().contentEquals(floatingText.getText())) {
            floatingText.setText(text.getText());
        }

        // A picture that is both present and available is requested with this fragment as the
        // callback, and the result arrives in imageInfoReceived or imageReceived. Otherwise the
        // stored last locator is cleared and the picture view falls back to defaultLogoResId on
        // the plate background.
        if (text.hasImage() && text.hasImageAvailable()) {
            vehicleDataFacade.radioFacade.requestImage(text.getImage(), this);
        } else {
            // reset
            vehicleDataFacade.vehicleClient.lastImageLocator = "";
            // Defaults to DAB Plate Logo.
            if (dabPicture != null) {
                dabPicture.setImageResource(defaultLogoResId);
                dabPictureBackground.setImageResource(R.drawable.tuner_plate_dab);
                refreshDabPicture();
            }
        }
    }

    @Override
    public final void onFrequencyChanged(int newFrequency) {
        stationNameText.setText(TextHelper.formatFrequency(newFrequency, radioFacade.currentBand, stationNameText.getResources().getConfiguration().getLayoutDirection()== View.LAYOUT_DIRECTION_RTL));
    }

    @Override
    public final void imageInfoReceived(String resourceLocator, int orientation, int hash, SAIListener.GetImageInformationByLocatorResultEnumeration aggregatedResult) {
        String logText;
        if (aggregatedResult != SAIListener.GetImageInformationByLocatorResultEnumeration.OK) {
            logText = "failed getting image by locator: " + aggregatedResult;
        } else {
            vehicleDataFacade.vehicleClient.getImageByLocator(resourceLocator, orientation, hash, false, this);
        }
    }

    @Override
    public void stationSearchResult(List<RadioStation> stations) {}

    @Override
    public void stationsAvailable(List<RadioStation> stations) {}

    @Override
    public void stationsForBandChanged(Radio_Station.Band_TypeEnumeration bandType, List<RadioStation> stations) {}

    @Override
    public final void presetsChanged(final Radio_Station.Band_TypeEnumeration bandType, final RadioFacade.PresetMode activePresetMode, final List<RadioPreset> presets) {
        if (activePresetMode == radioFacade.presetMode && bandType == radioFacade.currentBand) {
            this.localPresetsButton.setSelected(activePresetMode != RadioFacade.PresetMode.MIB);
            presetPresenter.updatePresets(bandType, activePresetMode, presets);
            presetPresenter.onStationChanged(radioFacade.currentStation);
        }
    }

    @Override
    public void addModel(PresetTileModel model) {
        presetModels.add(model);
    }

    @Override
    public void replaceModel(int position, PresetTileModel model) {
        // List.set throws IndexOutOfBoundsException for a position outside 0..getCount()-1, so the
        // presenter may only replace models that already exist.
        presetModels.set(position, model);
    }

    @Override
    public PresetTileModel getModel(int position) {
        return presetModels.get(position);
    }

    @Override
    public List<PresetTileModel> getModels() {
        return presetModels;
    }

    @Override
    public int getCount() {
        return presetModels.size();
    }

    @Override
    public void notifyDataSetChanged() {
        presetAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        // Refreshes exactly one item. The payload is null, so the whole item is rebound.
        presetAdapter.notifyItemRangeChanged(position, 1, null);
    }

    @Override
    public void scrollToPosition(int position) {
        // Runs the scroll through RadioPresetSelectRunnable on the activity's UI thread.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().runOnUiThread(new RadioPresetSelectRunnable(this, position));
    }

    @Override
    public void setActivePosition(final Integer position) {
        PresetTileAdapter adapter = presetAdapter;
        Integer activePresetPosition = adapter.activePosition != null ? adapter.activePosition : null;
        adapter.activePosition = position;

        if (activePresetPosition != null && activePresetPosition.equals(position)) {
            return; //Nothing to change safe expensive calls
        }

        // Reset active state to old preset is exist.
        if (activePresetPosition != null) {
            adapter.notifyItemChanged(activePresetPosition);
        }

        // Set state is active to preset at new position.
        if (position != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public Integer getActivePosition() {
        return presetAdapter.activePosition;
    }

    @Override
    public void setBandAndMode(Radio_Station.Band_TypeEnumeration bandType, RadioFacade.PresetMode presetMode) {
        PresetTileAdapter adapter = presetAdapter;
        if (adapter.bandType != null && adapter.bandType != bandType) {
            adapter.activePosition = null;
            adapter.models.clear();
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
        adapter.bandType = bandType;

        adapter = presetAdapter;
        // A change of preset mode drops only the highlight, by rebinding the previously active
        // tile. The models stay. For example, if the mode changes while tile 3 is active, only
        // tile 3 is rebound.
        if (adapter.presetMode != null && adapter.presetMode.ordinal() != presetMode.ordinal() && adapter.activePosition != null) {
            int prevActivePosition = adapter.activePosition;
            adapter.activePosition = null;
            adapter.notifyItemChanged(prevActivePosition);
        }
        adapter.presetMode = presetMode;
    }

    /**
     * The preset list shows the tiles and text and hides the picture. The station view hides the
     * tiles and shows the text and picture. The slideshow shows the picture alone, keeping
     * floatingText INVISIBLE so it still takes up space. The local-presets button is enabled only
     * in the preset list.
     */
    public final void showTunerView(RadioTunerView radioTunerView) {
        tunerView = radioTunerView;
        switch(radioTunerView) {
            case PRESETLIST:
                UIHelper.setVisibility(presetTileList, View.VISIBLE);
                UIHelper.setVisibility(albumText, View.VISIBLE);
                UIHelper.setVisibility(artistText, View.VISIBLE);
                UIHelper.setVisibility(songText, View.VISIBLE);
                UIHelper.setVisibility(floatingText, View.VISIBLE);
                UIHelper.setVisibility(dabPictureLayout, View.GONE);
                UIHelper.enable(localPresetsButton, false);
                UIHelper.setVisibility(gradientPresetsLeft, View.VISIBLE);
                UIHelper.setVisibility(gradientPresetsRight, View.VISIBLE);
                break;

            case STATIONVIEW:
                UIHelper.setVisibility(presetTileList, View.GONE);
                UIHelper.setVisibility(albumText, View.VISIBLE);
                UIHelper.setVisibility(artistText, View.VISIBLE);
                UIHelper.setVisibility(songText, View.VISIBLE);
                UIHelper.setVisibility(floatingText, View.VISIBLE);
                UIHelper.setVisibility(dabPictureLayout, View.VISIBLE);
                UIHelper.disable(localPresetsButton, true);
                UIHelper.setVisibility(gradientPresetsLeft, View.GONE);
                UIHelper.setVisibility(gradientPresetsRight, View.GONE);
                // STATIONVIEW calls isPodcast on currentStation, so it must not be chosen while no
                // station is set.
                if (currentStation.isPodcast()) {
                    UIHelper.setVisibility(podcastIcon, View.VISIBLE);
                    refreshDabPicture();
                }
                // Returning here skips the final line, so the podcast icon is hidden only in the
                // preset list and the slideshow.
                return;

            case SLIDESHOW:
                UIHelper.setVisibility(presetTileList, View.GONE);
                UIHelper.setVisibility(albumText, View.GONE);
                UIHelper.setVisibility(artistText, View.GONE);
                UIHelper.setVisibility(songText, View.GONE);
                UIHelper.setVisibility(floatingText, View.INVISIBLE);
                UIHelper.setVisibility(dabPictureLayout, View.VISIBLE);
                UIHelper.disable(localPresetsButton, true);
                UIHelper.setVisibility(gradientPresetsLeft, View.GONE);
                UIHelper.setVisibility(gradientPresetsRight, View.GONE);
                break;
        }
        UIHelper.setVisibility(podcastIcon, View.INVISIBLE);
    }

    @Override
    public final void bandSwitched(final Radio_Station.Band_TypeEnumeration newBand) {
        if (newBand == currentBand) {
            return;
        }
        currentBand = newBand;
        showTunerView(RadioTunerView.PRESETLIST);
        if (currentBand != null && currentStation != null) {
            refreshStationControls();
            // The presets are copied into a new list before they are passed on. presetsChanged
            // still filters on radioFacade.currentBand, so nothing changes if the facade reports a
            // different band than newBand.
            presetsChanged(currentBand, radioFacade.presetMode, new ArrayList<>(radioFacade.getPresets(currentBand, radioFacade.presetMode)));
        } else {
            showTunerView(RadioTunerView.PRESETLIST);
            viewSelectionButton.setClickable(false);
            PresetTileAdapter adapter = presetAdapter;
            adapter.activePosition = null;
            adapter.models.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps an absolute frequency in Hz to a seek-bar step, using the bases given in the comment
     * below. FM has 205 steps, ending at 108.0 MHz; AM has 119 steps, ending at 1602 kHz. For
     * example, 100000000 Hz gives (100000000-87500000)/100000 = 125, and 1008000 Hz gives
     * (1008000-531000)/9000 = 53. Other bands leave the bar unchanged, and integer division
     * truncates any frequency that falls between steps.
     */
    public final void updateTuningSeekBar(SeekBar seekBar, Integer frequency, Radio_Station.Band_TypeEnumeration type) {
        if (seekBar == null || frequency == null || type == null) {
            return;
        }

        // Seek bar steps: FM from 87.5 MHz in 100 kHz steps, AM from 531 kHz in 9 kHz steps
        switch (type) {
            case F_M:
                seekBar.setMax(205);
                int fm_frequency = (frequency-87500000)/100000;
                seekBar.setProgress(fm_frequency);
                break;
            case A_M:
                seekBar.setMax(119);
                int am_frequency = (frequency-531000)/9000;
                seekBar.setProgress(am_frequency);
                break;
        }
    }

    /**
     * Acts only on an existing, visible popover and clears popoverType. popoverVisible is left for
     * the delegate callbacks to reset.
     */
    public void hidePopover() {
        if (popover != null && popoverVisible) {
            popover.dismiss(false);
            popoverType = null;
        }
    }

    @Override
    public final void popoverViewDidShow(PopoverView popover) {
        popoverVisible = true;
    }

    @Override
    public final void popoverViewWillShow(PopoverView popover) {
        popoverVisible = true;
    }

    @Override
    public final void popoverViewWillDismiss(PopoverView popover) {
        popoverVisible = false;
    }

    @Override
    public final void popoverViewDidDismiss(PopoverView popover) {
        popoverVisible = false;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        vehicleDataFacade = VehicleDataFacade.getInstance();
        radioFacade = vehicleDataFacade.radioFacade;
        layoutInflater = inflater;

        View view = inflater.inflate(R.layout.view_radioplayer, container, false);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looks up the popover overlay root in the activity's view hierarchy when the fragment
        // attaches, so the lookup depends on the activity's content already containing that id.
        popoverRootView = getActivity().findViewById(R.id.popover_root_overlay);
    }

    /**
     * Binds all views. The presenter gets this fragment as its view, and the adapter gets
     * presetModels. Click listeners are wired here, so the buttons stay inert until the view is
     * created.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        albumText = view.findViewById(R.id.radio_album);
        artistText = view.findViewById(R.id.radio_artist);
        songText = view.findViewById(R.id.radio_song);
        floatingText = view.findViewById(R.id.radio_floating_text);
        dabPicture = view.findViewById(R.id.tuner_dab_pic);
        dabPictureBackground = view.findViewById(R.id.tuner_dab_pic_bg);
        dabPictureLayout = view.findViewById(R.id.layout_tuner_dab_pic);
        gradientPresetsLeft = view.findViewById(R.id.gradient_presets_left);
        gradientPresetsRight = view.findViewById(R.id.gradient_presets_right);
        stationChooser = view.findViewById(R.id.radio_station_chooser);
        stationExtras = view.findViewById(R.id.radio_station_extras);
        stationControlsLayout = view.findViewById(R.id.radio_station_controls_layout);
        tabBar = view.findViewById(R.id.radio_tabbar);
        viewSelectionButton = view.findViewById(R.id.Media_Default_BTN_RadioPlayerViewSelection);
        localPresetsButton = view.findViewById(R.id.Media_Default_BTN_RadioPlayerLocalPresets);
        nextStationButton = view.findViewById(R.id.Media_Default_BTN_RadioPlayerNextStation);
        previousStationButton = view.findViewById(R.id.Media_Default_BTN_RadioPlayerPreviousStation);
        headlineView = view.findViewById(R.id.media_browser_headline);
        stationNameText = view.findViewById(R.id.Media_Default_TXT_RadioPlayerStationName);
        stationInfoText = view.findViewById(R.id.radio_station_info);
        bandText = view.findViewById(R.id.Media_Default_TXT_RadioPlayerStationBand);
        presetTileList = view.findViewById(R.id.presetTileList);
        // getDimension returns pixels as a float, which is rounded to the integer divider width.
        presetTileList.setDividerWidth(Math.round(getResources().getDimension(R.dimen.preset_margin)));
        presetPresenter = new PresetTilePresenter(getActivity(), this);
        presetAdapter = new PresetTileAdapter(getActivity(), presetModels);
        presetTileList.setAdapter(presetAdapter);
        podcastIcon = view.findViewById(R.id.podcast_icon);
        viewSelectionButton.setOnClickListener(new RadioViewSelectionClickListener(this));
        nextStationButton.setOnClickListener(new RadioPlayerAltClickListener(this));
        previousStationButton.setOnClickListener(new RadioPlayerClickListener(this));
        localPresetsButton.setOnClickListener(new RadioPresetModeToggleListener(this));
        manualTuningButton = view.findViewById(R.id.Media_Default_BTN_RadioPlayerManualTuning);
        // The manual tuning button is null-checked before use. Its enabled state comes straight
        // from mibSettings.restrictionMode, following the same rule as userModeChanged.
        if (manualTuningButton != null) {
            manualTuningButton.setOnClickListener(new RadioTunerPopupClickListener(this));

            boolean isUnlocked = vehicleDataFacade.mibSettings.restrictionMode != System_RestrictionMode.ModeEnumeration.CHILD_LOCK;
            if (isUnlocked) {
                UIHelper.enable(manualTuningButton, true);
            } else {
                UIHelper.disable(manualTuningButton, true);
                hidePopover();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        presetPresenter.detach();
        vehicleDataFacade.radioFacade.radioListeners.remove(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        vehicleDataFacade.mibSettings.userModeListeners.remove(this);
        hidePopover();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        vehicleDataFacade.addRadioListener(this);
        vehicleDataFacade.addMibUserModeListener(this);
        currentStation = radioFacade.currentStation;
        showStation(currentStation);
    }

    /**
     * Posts RadioPlayerTranslateRunnable to dabPicture, so it runs on the UI thread in a later
     * loop pass, after pending layout. dabPicture must be bound first.
     */
    public final void refreshDabPicture() {
        dabPicture.post(new RadioPlayerTranslateRunnable(this));
    }
}

/*
 * Holds the radio state for the vehicle and publishes its changes to radio listeners. That state
 * covers bands, per-band station lists, two preset families per band (MIB presets given to
 * setPresets and internal presets loaded through InternalPresetData), and the current band and
 * station. Incoming data goes through setStations, setPresets and setCurrentStation, which compare
 * against what is stored and publish a change runnable only when something differs. getStations
 * and getPresets map a band to its backing list and return an immutable empty list for null or
 * unmatched bands. Tuning and image requests are handed to the vehicle client.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.Context;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioAvailableStationsChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioCurrentBandChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioCurrentStationChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioPresetListChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.media.browser.entry.RadioUslBandChangedEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RadioFacade implements InternalPresetData.PresetUpdateListener {

    public final VehicleDataFacade vehicleDataFacade;
    public final InternalPresetData internalPresetData;
    // Bands
    public final List<Radio_Band> bands = new ArrayList<Radio_Band>();
    // Stations
    public final List<RadioStation> amStations = new ArrayList<RadioStation>(0);
    /**
     * Each band list is refilled in place by setStations (clear then addAll), so a reference from
     * getStations stays valid and shows later updates.
     */
    public final List<RadioStation> fmStations = new ArrayList<RadioStation>(0);
    public final List<RadioStation> dabStations = new ArrayList<RadioStation>(0);
    public final List<RadioStation> uslStations = new ArrayList<RadioStation>(0);
    public final List<RadioStation> allStations = new ArrayList<RadioStation>(0);
    public final List<RadioStation> cachedStations = new ArrayList<RadioStation>(0);
    public final List<RadioStation> pendingStations = new ArrayList<RadioStation>(0);
    // Web radio lists
    public final List<RadioStation> topStations = new ArrayList<RadioStation>(0);
    public final List<RadioStation> lastListened = new ArrayList<RadioStation>(0);
    // MIB presets
    public final List<RadioPreset> mibAmPresets = new ArrayList<RadioPreset>(0);
    /**
     * MIB presets per band, returned by getPresets for PresetMode.MIB and replaced in place by
     * setPresets.
     */
    public final List<RadioPreset> mibFmPresets = new ArrayList<RadioPreset>(0);
    public final List<RadioPreset> mibDabPresets = new ArrayList<RadioPreset>(0);
    public final List<RadioPreset> mibUslPresets = new ArrayList<RadioPreset>(0);
    public final List<RadioPreset> mibWebPresets = new ArrayList<RadioPreset>(0);
    // Our internal presets
    public final List<RadioPreset> internalAmPresets = new ArrayList<RadioPreset>(0);
    /**
     * Internal presets per band, returned for PresetMode.INTERNAL; the constructor appends the
     * first load and onPresetUpdated replaces a band's contents.
     */
    public final List<RadioPreset> internalFmPresets = new ArrayList<RadioPreset>(0);
    public final List<RadioPreset> internalDabPresets = new ArrayList<RadioPreset>(0);
    public final List<RadioPreset> internalUslPresets = new ArrayList<RadioPreset>(0);
    public final List<RadioPreset> internalWebPresets = new ArrayList<RadioPreset>(0);
    /**
     * Target of every change runnable this class publishes.
     */
    public final Set<OnRadioChangedListener> radioListeners = new ConcurrentSet<OnRadioChangedListener>();
    /**
     * Within this class only setCurrentStation changes it, following the new station's band; it
     * also picks the preset list in getPresetStation and decides direct tuning in playStation.
     */
    public Radio_Station.Band_TypeEnumeration currentBand;
    /**
     * Chooses which preset family getPresetStation reads; starts as MIB.
     */
    public PresetMode presetMode = PresetMode.MIB;
    public Radio_Text radioText;
    public RadioStation currentStation;

    /**
     * Starts one internal preset load per band (AM, FM, DAB, USL, WEB); each callback appends to
     * the matching internal list rather than replacing it.
     */
    public RadioFacade(final Context context, final VehicleDataFacade vehicleDataFacade) {
        this.vehicleDataFacade = vehicleDataFacade;
        internalPresetData = new InternalPresetData(context);
        internalPresetData.loadPresets(Radio_Station.Band_TypeEnumeration.A_M, new InternalPresetData.PresetGetListener() {
            @Override
            public void onPresetsLoaded(final Radio_Station.Band_TypeEnumeration bandType, final List<RadioPreset> presets) {
                internalAmPresets.addAll(presets);
            }
        });
        internalPresetData.loadPresets(Radio_Station.Band_TypeEnumeration.F_M, new InternalPresetData.PresetGetListener() {
            @Override
            public void onPresetsLoaded(final Radio_Station.Band_TypeEnumeration bandType, final List<RadioPreset> presets) {
                internalFmPresets.addAll(presets);
            }
        });
        internalPresetData.loadPresets(Radio_Station.Band_TypeEnumeration.D_A_B, new InternalPresetData.PresetGetListener() {
            @Override
            public void onPresetsLoaded(final Radio_Station.Band_TypeEnumeration bandType, final List<RadioPreset> presets) {
                internalDabPresets.addAll(presets);
            }
        });
        internalPresetData.loadPresets(Radio_Station.Band_TypeEnumeration.U_S_L, new InternalPresetData.PresetGetListener() {
            @Override
            public void onPresetsLoaded(final Radio_Station.Band_TypeEnumeration bandType, final List<RadioPreset> presets) {
                internalUslPresets.addAll(presets);
            }
        });
        internalPresetData.loadPresets(Radio_Station.Band_TypeEnumeration.WEB, new InternalPresetData.PresetGetListener() {
            @Override
            public void onPresetsLoaded(final Radio_Station.Band_TypeEnumeration bandType, final List<RadioPreset> presets) {
                internalWebPresets.addAll(presets);
            }
        });
    }

    /**
     * Finds a band for the given {@link Radio_Station.Band_TypeEnumeration}
     *
     * @param bandType The {@link Radio_Station.Band_TypeEnumeration} of the band you want to find
     * @return the matching radio band, or null if there is none.
     */
    public Radio_Band findBand(final Radio_Station.Band_TypeEnumeration bandType) {
        for (final Radio_Band band : bands) {
            // Bands that carry no band value are skipped.
            if (band.hasBand()) {
                final Enum bandValue = band.getBand();
                // Compares enum names through toString, so a band value named F_M matches
                // Band_TypeEnumeration.F_M even if the two are different enum classes; a null on
                // either side never matches.
                if (bandValue != null && bandType != null && bandValue.toString().equals(bandType.toString())) {
                    return band;
                }
            }
        }
        // Reached for a null bandType, an empty bands list, or no matching name.
        return null;
    }

    /**
     * Returns the current frequency band
     *
     * @return the current {@link Radio_Band}
     */
    public final Radio_Band getCurrentBand() {
        // Null when currentBand is null or no entry in bands matches it.
        return findBand(currentBand);
    }

    /**
     * Queues a request for the image at the given locator; the result is passed to the listener.
     */
    public final void requestImage(final String locator, final OnImageReceivedListener listener) {
        final VehicleClient vehicleClient = vehicleDataFacade.vehicleClient;
        // The ImageInfoTask gets the client, locator and listener; the SaiTask wrapper marks it as
        // needing no token before it goes to the connection's task executor.
        vehicleClient.connection.taskExecutor.submit(new SaiTask(new ImageInfoTask(vehicleClient, locator, listener), TokenName.NO_TOKEN_REQUIRED, 2L));
    }

    /**
     * Returns the station in preset
     * @return the preset's {@link RadioStation}
     */
    public RadioStation getPresetStation(final int presetNumber) {
        // Reads from the current band and preset mode, so the same number can give a different
        // station after either changes; a null currentBand yields the empty list and so null.
        final List<RadioPreset> presets = getPresets(currentBand, presetMode);
        RadioPreset preset = null;
        // Bounds check: with 6 presets, numbers 0 to 5 are read, while 6 or -1 leave preset null.
        if (presets != null && presetNumber >= 0 && presets.size() > presetNumber) {
            preset = presets.get(presetNumber);
        }
        // Null slots, empty presets, presets without a station and stations without a valid id all
        // yield null.
        if (preset != null && preset.isPresent() && preset.getStation() != null && preset.getStation().hasValidId()) {
            return preset.getStation();
        }
        return null;
    }

    /**
     * Tunes to the given radio station
     *
     * @param station Station to be tuned to
     */
    public final void playStation(final RadioStation station) {
        // Does nothing while disconnected.
        if (vehicleDataFacade.isConnected()) {
            final MediaState mediaState = vehicleDataFacade.mibSettings.getMediaState();
            // Tunes directly only when already in radio mode on the station's band; for example an
            // FM station while FM is current goes through StationTuneVisitor, while a DAB station
            // then, or any station in media mode, goes through activateBand.
            if (mediaState == MediaState.RADIO && (station != null && currentBand == station.getBandType())) {
                final VehicleClient vehicleClient = vehicleDataFacade.vehicleClient;
                station.accept(new StationTuneVisitor(vehicleClient));
            } else {
                // Also reached with a null station, which is passed to activateBand as is.
                vehicleDataFacade.vehicleClient.activateBand(station, null);
            }
        }
    }

    /**
     * Sets the current station in both the band and station map
     *
     * @param newRadioStation The current {@link RadioStation}
     */
    public final void setCurrentStation(final RadioStation newRadioStation) {
        // web stations are only accepted while the web band is active
        if (currentBand == Radio_Station.Band_TypeEnumeration.WEB || !(newRadioStation instanceof WebStation)) {
            // An unchanged station, as judged by stationsEqual, publishes nothing.
            if (!SAIHelper.stationsEqual(newRadioStation, currentStation)) {
                final Radio_Station.Band_TypeEnumeration newType = newRadioStation.getBandType();
                // The band change is published before the station change; for example moving from
                // an FM to a DAB station publishes a band change then a station change, while two
                // FM stations publish only the station change.
                if (currentBand != newType) {
                    currentBand = newType;
                    new RadioCurrentBandChangedRunnable(this).publish(radioListeners);
                }
                currentStation = newRadioStation;
                new RadioCurrentStationChangedRunnable(this).publish(radioListeners);
            }
        }
    }

    /**
     * Sets the presets for the given band. This will replace current radio presets for the band too,
     * if they are identical, nothing will happen.
     *
     * @param band    {@link Radio_Station.Band_TypeEnumeration}
     * @param presets {@link List< RadioPreset >}
     */
    public final void setPresets(Radio_Station.Band_TypeEnumeration band, List<RadioPreset> presets) {
        boolean equals = false;
        // This local shadows the field and is fixed to MIB, so only the MIB preset list is
        // compared and replaced.
        PresetMode presetMode = PresetMode.MIB;
        final List<RadioPreset> originalPresets = getPresets(band, presetMode);
        if (originalPresets != null) {
            // Any size difference counts as a change and leaves equals false.
            if (presets.size() == originalPresets.size()) {
                equals = true;
                // Stops at the first differing slot; for example old [A,B,C] against new [A,B,D]
                // stops at index 2 and replaces. A slot counts as equal only if both presets are
                // present and isSameStation holds, so any null or empty new slot always triggers
                // replacement and a publish.
                for (int i = 0, n = presets.size(); equals && i < n; i++) {
                    final RadioPreset newPreset = presets.get(i);
                    if (newPreset != null && newPreset.isPresent()) {
                        final RadioStation newRadioStation = newPreset.getStation();
                        final RadioPreset originalPreset = originalPresets.get(i);
                        if (originalPreset != null && originalPreset.isPresent()) {
                            final RadioStation originalStation = originalPreset.getStation();
                            if (newRadioStation == null || !newRadioStation.isSameStation(originalStation)) {
                                equals = false;
                            }
                        } else {
                            equals = false;
                        }
                    } else {
                        equals = false;
                    }
                }
            }
            if (!equals) {
                // Replaced in place so references from getPresets see the new presets, then
                // listeners are told through notifyPresetsChanged with mode MIB.
                originalPresets.clear();
                originalPresets.addAll(presets);
                notifyPresetsChanged(originalPresets, presetMode, band);
            }
        }
    }

    /**
     * Sets the radio stations for the given band. this will replace the old radio stations for the
     * given band.
     *
     * @param band         {@link Radio_Station.Band_TypeEnumeration}
     * @param radioStations {@link List<RadioStation>} new stations for the given band
     */
    public final void setStations(final Radio_Station.Band_TypeEnumeration band, final List<RadioStation> radioStations) {
        boolean hasNew = false;
        final List<RadioStation> stationsList;
        // band must be non-null: a switch on a null enum throws NullPointerException.
        switch (band) {
            case A_M:
                stationsList = amStations;
                break;
            case F_M:
                stationsList = fmStations;
                break;
            case D_A_B:
                stationsList = dabStations;
                break;
            case U_S_L:
                // Posts a sticky event naming the band the USL list covers: F_M when no station's
                // best source is DAB, else D_A_B when none is F_M, else U_S_L. For example sources
                // F_M,F_M give F_M, D_A_B,F_M give U_S_L, and an empty list gives F_M. It is
                // posted on every USL call, even when the stations are unchanged.
                RadioUslBandChangedEvent eventData;
                if (!hasStationWithSource(radioStations, Radio_Station.BestAvailableSourceEnumeration.D_A_B)) {
                    eventData = new RadioUslBandChangedEvent(Radio_Band.Band_TypeEnumeration.F_M);
                } else if (!hasStationWithSource(radioStations, Radio_Station.BestAvailableSourceEnumeration.F_M)) {
                    eventData = new RadioUslBandChangedEvent(Radio_Band.Band_TypeEnumeration.D_A_B);
                } else {
                    eventData = new RadioUslBandChangedEvent(Radio_Band.Band_TypeEnumeration.U_S_L);
                }
                MhEventBus.eventBus.postSticky(eventData);
                stationsList = uslStations;
                break;
            // WEB and any other band are ignored without storing or publishing.
            default:
                return;
        }
        // Compares element by element in order using the stations' equals; an identical list skips
        // the rebuild and publishes nothing.
        if (!stationsList.equals(radioStations)) {//replace
            final List<RadioStation> newStations = new ArrayList<RadioStation>();
            // The rebuild keeps the new order but reuses stored station objects that equal a new
            // one, updating them in place so references held elsewhere get fresh data; unmatched
            // new stations are added as given and stored stations missing from the new list are
            // dropped.
            for (final RadioStation newStation : radioStations) {
                boolean addnew = false;
                // If several stored stations equal the same new one, each is updated and added.
                for (final RadioStation oldStation : stationsList) {
                    if (oldStation.equals(newStation)) {
                        addnew = true;
                        oldStation.updateRadioStation(newStation);
                        newStations.add(oldStation);
                    }
                }
                if (!addnew) {
                    newStations.add(newStation);
                }
            }
            stationsList.clear();
            stationsList.addAll(newStations);
            hasNew = true;
        }
        // Publishes once for the changed band, after the list is fully replaced.
        if (hasNew) {
            new RadioAvailableStationsChangedRunnable(this, band).publish(radioListeners);
        }
    }

    /**
     * @param radioStations
     * @param bestAvailableSourceEnumeration
     * @return true if the input stationlist contains the BestAvailableSource
     */
    public final boolean hasStationWithSource(final List<RadioStation> radioStations, final Radio_Station.BestAvailableSourceEnumeration bestAvailableSourceEnumeration) {
        // Expects only RegularStation elements, since each one is cast; stations without a
        // best-source value never match.
        Iterator<RadioStation> iterator = radioStations.iterator();
        RegularStation station;
        while (iterator.hasNext()) {
            station = (RegularStation) iterator.next();
            if (station.hasBestAvailableSource() && station.getBestAvailableSource() == bestAvailableSourceEnumeration) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notifies all {@link OnRadioChangedListener}'s that the preset list of the given band and mode changed.
     */
    public final void notifyPresetsChanged(final List<RadioPreset> presets, final PresetMode mode, final Radio_Station.Band_TypeEnumeration band) {
        // Skips silently when any argument is null; the runnable gets this facade with band and
        // mode, not the list itself.
        if (presets != null && band != null && mode != null) {
            new RadioPresetListChangedRunnable(this, band, mode).publish(radioListeners);
        }
    }

    @Override
    public final void onPresetUpdated(final Radio_Station.Band_TypeEnumeration bandType, final int presetNumber, final boolean presetPresent) {
        // Only a preset that is now present triggers a reload, and presetNumber is not used: the
        // whole band's internal list is reloaded.
        if (presetPresent) {
            internalPresetData.loadPresets(bandType, new InternalPresetData.PresetGetListener() {
                @Override
                public void onPresetsLoaded(final Radio_Station.Band_TypeEnumeration band, final List<RadioPreset> presets) {
                    // Uses the band reported to the callback and replaces that list's contents in
                    // place.
                    final List<RadioPreset> internalPresets = getPresets(band, PresetMode.INTERNAL);
                    internalPresets.clear();
                    internalPresets.addAll(presets);
                    // Listeners are notified through the UI thread runner once the list has been
                    // replaced on the callback's thread.
                    RseApplication.uiThreadRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            notifyPresetsChanged(internalPresets, PresetMode.INTERNAL, band);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns the proper list of radio stations for the parameter.
     *
     * @param band The {@link Radio_Station.Band_TypeEnumeration} to get the matching station list
     * @return The {@link List} of {@link RadioStation}s.
     */
    public final List<RadioStation> getStations(final Radio_Station.Band_TypeEnumeration band) {
        // WEB and null bands get an immutable empty list, so callers must not add to the result
        // for those bands.
        if (band != null) {
            switch (band) {
                case A_M:
                    return amStations;
                case F_M:
                    return fmStations;
                case D_A_B:
                    return dabStations;
                case U_S_L:
                    return uslStations;
                default:
                    break;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns the proper list of radio presets for the parameters.
     *
     * @param bandType   The {@link Radio_Station.Band_TypeEnumeration} to get the matching preset list
     * @param presetMode The mode of preset (INTERNAL or MIB)
     * @return The {@link List} of {@link RadioPreset}s.
     */
    public final List<RadioPreset> getPresets(final Radio_Station.Band_TypeEnumeration bandType,
                                         final PresetMode presetMode) {
        // Any presetMode other than MIB, null included, selects the internal list; for example
        // (F_M, MIB) gives mibFmPresets and (F_M, null) gives internalFmPresets, while a null band
        // gives an immutable empty list.
        if (bandType != null) {
            switch (bandType) {
                case A_M:
                    return presetMode == PresetMode.MIB ? mibAmPresets : internalAmPresets;

                case F_M:
                    return presetMode == PresetMode.MIB ? mibFmPresets : internalFmPresets;

                case D_A_B:
                    return presetMode == PresetMode.MIB ? mibDabPresets : internalDabPresets;

                case U_S_L:
                    return presetMode == PresetMode.MIB ? mibUslPresets : internalUslPresets;

                case WEB:
                    return presetMode == PresetMode.MIB ? mibWebPresets : internalWebPresets;
                default:
                    break;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns true if the given radio station is already in one of the presets
     *
     * @param station    The {@link RadioStation} to check for
     * @param presetMode The {@link PresetMode} to check in
     * @return true if the station is already in one of the presets
     */
    public final boolean containsPreset(final RadioStation station, final PresetMode presetMode) {
        // Iterates over a copy, so changes to the live list during the scan do not disturb the
        // loop; station must be non-null because its band is read first.
        final List<RadioPreset> presets = new CopyOnWriteArrayList<RadioPreset>(getPresets(station.getBandType(), presetMode));
        for (final RadioPreset preset : presets) {
            // Matches with isSameStation and skips null slots and stations, but does not check the
            // preset's present flag.
            if (preset != null && preset.getStation() != null && preset.getStation().isSameStation(station)) {
                return true;
            }
        }
        return false;
    }

    /**
     * MIB selects the lists filled by setPresets, INTERNAL those loaded through
     * InternalPresetData.
     */
    public static enum PresetMode {INTERNAL, MIB}

}

/*
 * Implements SAIListener. Each update the SAI client delivers arrives here and is copied into one
 * of the shared model objects given to the constructor: radio, media player, position, route,
 * settings, car info, consumption, weather or recent destinations. That object's listeners are
 * then told, through a runnable's publish call or a notify method. Most handlers first look up a
 * named DataElement and act only when it exists and has a value, and many compare the new value
 * with the stored one so that listeners hear only real changes. Request/response callbacks find
 * the waiter or listener that VehicleClient keeps in a map under the request id, call it, and
 * remove the entry. Locking appears only on recentDestinations, once on mediaPlayer, and on the
 * token manager's requestLock.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.graphics.Bitmap;
import android.location.Address;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.Time;
import android.util.Log;

import vehicledata.tasks.SaiTokenResponseTask;

import com.google.android.gms.maps.model.LatLng;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.BitmapHelper;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnActiveSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserGetListResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPlayResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioBandChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.runnables.AbstractVehicleDataRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.CarInfoChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaAvailableDevicesChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserActiveMediaSourceChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserCurrentTrackPathChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserDatabaseStatusChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaRepeatModeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaShuffleModeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaStartedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibBalanceFaderSetupUpdateRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibBalanceFaderUpdateRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibNavStartGuidanceRejectedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibNavUserModeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibTimeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MibUserModeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.NavGuidanceDestinationChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioAvailableBandsChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioAvailableDabEnsemblesChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioCurrentBandChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.RadioTextChangeRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehicleAltitudeChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehicleHeadingChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.VehiclePositionChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.WebRadioLastListenedChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.WebRadioTopStationsChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTokenManager;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetImageByLocatorResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetImageInformationByLocatorResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetMediaBrowserGetListResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetSetMediaBrowserSourceResultWaiter;
import de.daldazo.mediacontrol.events.CurrentPositionUpdateEvent;
import de.daldazo.mediacontrol.events.DataErrorEvent;
import de.daldazo.mediacontrol.events.MIBTrackChangedEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.AbsChargingAirPressure;
import de.tellero.sai.AccIsActive;
import de.tellero.sai.AcceleratorKickDown;
import de.tellero.sai.AcceleratorPosition;
import de.tellero.sai.AllWheelDriveTorque;
import de.tellero.sai.AmbienceLight_brightness;
import de.tellero.sai.AmbienceLight_installation;
import de.tellero.sai.AmbienceLight_profiles;
import de.tellero.sai.AmbienceLight_sets;
import de.tellero.sai.BatteryVoltage;
import de.tellero.sai.BlinkingState;
import de.tellero.sai.BrakePressure;
import de.tellero.sai.Car_ambienceLightColour;
import de.tellero.sai.Car_vehicleInformation;
import de.tellero.sai.Car_vehicleState;
import de.tellero.sai.ChassisOversteering;
import de.tellero.sai.ChassisUndersteering;
import de.tellero.sai.ClampState;
import de.tellero.sai.Clutch;
import de.tellero.sai.CoastingIsActive;
import de.tellero.sai.CombustionEngineDisplacement;
import de.tellero.sai.CombustionEngineInjection;
import de.tellero.sai.Comfort_ActiveAmbientProfile;
import de.tellero.sai.Comfort_AmbientColours;
import de.tellero.sai.Comfort_AmbientZones;
import de.tellero.sai.Comfort_AvailAmbientProfiles;
import de.tellero.sai.Comfort_CarSeatsStatus;
import de.tellero.sai.ConsumptionLongTermGeneral;
import de.tellero.sai.ConsumptionShortTermGeneral;
import de.tellero.sai.Context_States;
import de.tellero.sai.CoolantTemperature;
import de.tellero.sai.CurrentConsumptionPrimary;
import de.tellero.sai.CurrentConsumptionSecondary;
import de.tellero.sai.CurrentGear;
import de.tellero.sai.CurrentOutputPower;
import de.tellero.sai.CurrentTorque;
import de.tellero.sai.CycleConsumptionPrimary;
import de.tellero.sai.CycleConsumptionSecondary;
import de.tellero.sai.DayMilage;
import de.tellero.sai.DayMilage_HP;
import de.tellero.sai.DisplayNightDesign;
import de.tellero.sai.DoorState;
import de.tellero.sai.DriveMode;
import de.tellero.sai.DriverIsBraking;
import de.tellero.sai.EcoHMI_Event;
import de.tellero.sai.EcoHMI_Score;
import de.tellero.sai.EngineSpeed;
import de.tellero.sai.EngineTypes;
import de.tellero.sai.EspLamp;
import de.tellero.sai.EspPassiveSensing;
import de.tellero.sai.EspTyreVelocities;
import de.tellero.sai.ExAc_Resources;
import de.tellero.sai.FuelLevelState;
import de.tellero.sai.FuelWarningPrimaryTank;
import de.tellero.sai.FuelWarningSecondaryTank;
import de.tellero.sai.GearTransmissionMode;
import de.tellero.sai.GearboxOilTemperature;
import de.tellero.sai.HevOperationMode;
import de.tellero.sai.HevacConfiguration;
import de.tellero.sai.HevacFanLevelRear;
import de.tellero.sai.LateralAcceleration;
import de.tellero.sai.LightState_front;
import de.tellero.sai.LightState_rear;
import de.tellero.sai.LongTermConsumptionPrimary;
import de.tellero.sai.LongTermConsumptionSecondary;
import de.tellero.sai.LongitudinalAcceleration;
import de.tellero.sai.MaxChargingAirPressure;
import de.tellero.sai.MaxOutputPower;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.MediaBrowser_FollowMode;
import de.tellero.sai.MediaBrowser_ListState;
import de.tellero.sai.MediaBrowser_Path;
import de.tellero.sai.MediaBrowser_PathCurrentTrack;
import de.tellero.sai.Media_AvailableSources;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Media_PlayerState;
import de.tellero.sai.Media_SourceState;
import de.tellero.sai.Media_Track;
import de.tellero.sai.NavPosition_HP;
import de.tellero.sai.Nav_ActiveRoute;
import de.tellero.sai.Nav_Altitude;
import de.tellero.sai.Nav_CurrentPosition;
import de.tellero.sai.Nav_GeoPosition;
import de.tellero.sai.Nav_GuidanceDestination;
import de.tellero.sai.Nav_GuidanceRemaining;
import de.tellero.sai.Nav_GuidanceState;
import de.tellero.sai.Nav_Heading;
import de.tellero.sai.Nav_LastDestination;
import de.tellero.sai.Nav_LastDestinations;
import de.tellero.sai.OffroadTiltAngle;
import de.tellero.sai.OffroadTiltAngleMaxValues;
import de.tellero.sai.OilLevel;
import de.tellero.sai.OilTemperature;
import de.tellero.sai.OutsideTemperature;
import de.tellero.sai.ParkingBrake;
import de.tellero.sai.Phone_ActiveCalls;
import de.tellero.sai.Powermeter;
import de.tellero.sai.Radio_AMPresets;
import de.tellero.sai.Radio_AMStations;
import de.tellero.sai.Radio_AvailableBands;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_DABEnsembles;
import de.tellero.sai.Radio_DABPresets;
import de.tellero.sai.Radio_DABServiceComponent;
import de.tellero.sai.Radio_DABServices;
import de.tellero.sai.Radio_FMPresets;
import de.tellero.sai.Radio_FMStations;
import de.tellero.sai.Radio_FrequencyRanges;
import de.tellero.sai.Radio_PodcastEpisode;
import de.tellero.sai.Radio_Preset;
import de.tellero.sai.Radio_SDARSPresets;
import de.tellero.sai.Radio_SDARSStations;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_TA;
import de.tellero.sai.Radio_Text;
import de.tellero.sai.Radio_Tuner;
import de.tellero.sai.Radio_USLPresets;
import de.tellero.sai.Radio_USLStations;
import de.tellero.sai.Radio_WebPreset;
import de.tellero.sai.Radio_WebStation;
import de.tellero.sai.Radio_WebStationGenere;
import de.tellero.sai.RecommendedGear;
import de.tellero.sai.RecuperationLevel;
import de.tellero.sai.RelAllWheelDriveTorque;
import de.tellero.sai.RelChargingAirPressure;
import de.tellero.sai.ReverseGear;
import de.tellero.sai.SPI_ConnectedDevice;
import de.tellero.sai.SeatHeater_zone1;
import de.tellero.sai.SeatHeater_zone2;
import de.tellero.sai.SeatHeater_zone3;
import de.tellero.sai.SeatHeater_zone4;
import de.tellero.sai.SeatVentilation_zone3;
import de.tellero.sai.SeatVentilation_zone4;
import de.tellero.sai.ServiceInspection;
import de.tellero.sai.ServiceOil;
import de.tellero.sai.ShiftRecommendation;
import de.tellero.sai.ShortTermConsumptionPrimary;
import de.tellero.sai.ShortTermConsumptionSecondary;
import de.tellero.sai.Sound_ActiveProfile;
import de.tellero.sai.Sound_AvailableProfiles;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;
import de.tellero.sai.Sound_Ranges;
import de.tellero.sai.Sound_Values;
import de.tellero.sai.Sound_Volume;
import de.tellero.sai.Sound_VolumeSetup;
import de.tellero.sai.StartStopState;
import de.tellero.sai.StopWatch_lapTime;
import de.tellero.sai.StopWatch_previousLapTime;
import de.tellero.sai.StopWatch_totalTime;
import de.tellero.sai.SuspensionProfile;
import de.tellero.sai.SuspensionStates;
import de.tellero.sai.System_DayNight;
import de.tellero.sai.System_HMISkin;
import de.tellero.sai.System_Language;
import de.tellero.sai.System_MIBVersion;
import de.tellero.sai.System_ProximityRecognition;
import de.tellero.sai.System_RestrictionMode;
import de.tellero.sai.System_UnitDistance;
import de.tellero.sai.System_activeSource;
import de.tellero.sai.TankLevelPrimary;
import de.tellero.sai.TankLevelSecondary;
import de.tellero.sai.TemperatureRearLeft;
import de.tellero.sai.TemperatureRearRight;
import de.tellero.sai.TorqueDistribution;
import de.tellero.sai.TotalDistance;
import de.tellero.sai.TyrePressures;
import de.tellero.sai.TyreRequiredPressures;
import de.tellero.sai.TyreStates;
import de.tellero.sai.TyreTemperatures;
import de.tellero.sai.TyreTemperatures_HP;
import de.tellero.sai.UnitDateFormat;
import de.tellero.sai.UnitPressure;
import de.tellero.sai.UnitTemperature;
import de.tellero.sai.UnitTimeFormat;
import de.tellero.sai.UnitVolume;
import de.tellero.sai.VehicleDate;
import de.tellero.sai.VehicleIdenticationNumber;
import de.tellero.sai.VehicleSpeed;
import de.tellero.sai.VehicleTime;
import de.tellero.sai.WebRadio_CurrentStation;
import de.tellero.sai.WebRadio_LastListened;
import de.tellero.sai.WebRadio_PodcastEpisodes;
import de.tellero.sai.WebRadio_Presets;
import de.tellero.sai.WebRadio_TopStations;
import de.tellero.sai.WheelAngle;
import de.tellero.sai.YawRate;
import de.tellero.sai.client.SAIClient;
import de.tellero.sai.client.SAIListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Keeps no state of its own beyond the final references below. Every callback reads or writes one
 * of these objects, so two handlers that touch the same object share state. Examples are the three
 * handlers that set the muted flag, and the position-data and last-destinations handlers that
 * share the recent-destinations maps.
 */
public class RseSaiDataListener implements SAIListener {
    /**
     * Read in two places only: sessionId decides whether the available-sources update may set the
     * media state, and tokenManager is used when a feature-state answer arrives.
     */
    public final VehicleConnection vehicleConnection;
    /**
     * Receives the address from current-position updates, the bearing from heading updates, the
     * LatLng from geo-position updates and the altitude. Each of these publishes to the listener
     * list named on this object.
     */
    public final VehiclePositionData positionData;
    /**
     * Holds the guidance destination address, remaining distance and time, and guidance state. Its
     * guidanceRejectedListeners hear refused start-guidance results.
     */
    public final RouteData routeData;
    /**
     * Holds muted, imperialUnits, restriction mode, balance/fader values, the last vehicle time
     * and the media state. Several unrelated callbacks write into it.
     */
    public final MibSettings mibSettings;
    /**
     * Wraps an inner mediaPlayer object that holds track, playlist flag and play mode. The facade
     * itself keeps the track path, follow mode, list state, device list and current device.
     */
    public final MediaPlayerFacade mediaPlayer;
    /**
     * Holds station and preset lists per band, the current station and band, radio text, available
     * bands, DAB ensembles, and the web radio lists.
     */
    public final RadioFacade radio;
    /**
     * Owns the maps of pending requests keyed by request id, plus the one-shot active-source
     * listener, the band listener and the bitmap cache. The reply callbacks here look up those
     * maps.
     */
    public final VehicleClient vehicleClient;
    /**
     * Receives the whole Car_vehicleInformation object on each update.
     */
    public final CarInfoData carInfo;
    /**
     * Used as a lock and as the store for the resolved and pending destination addresses and the
     * request-id mapping. Both onPositionDataReceived and onLastDestinationsChanged synchronize on
     * it.
     */
    public final RecentDestinationsData recentDestinations;
    /**
     * Receives outside temperature and its unit.
     */
    public final WeatherData weather;
    /**
     * Receives primary short-term consumption and the general short-term trip time, distance and
     * speed.
     */
    public final ConsumptionData consumption;

    /**
     * Only stores the references. None is checked for null here, and the callbacks dereference
     * them without checks. A null passed in therefore surfaces as a NullPointerException on the
     * first update that uses that object.
     */
    public RseSaiDataListener(VehicleConnection vehicleConnection, VehicleClient vehicleClient, VehiclePositionData positionData,
                       RouteData routeData, MibSettings mibSettings, MediaPlayerFacade mediaPlayer, RadioFacade radio,
                       CarInfoData carInfo, RecentDestinationsData recentDestinations, WeatherData weather, ConsumptionData consumption) {
        this.vehicleConnection = vehicleConnection;
        this.positionData = positionData;
        this.routeData = routeData;
        this.mibSettings = mibSettings;
        this.mediaPlayer = mediaPlayer;
        this.radio = radio;
        this.vehicleClient = vehicleClient;
        this.carInfo = carInfo;
        this.recentDestinations = recentDestinations;
        this.weather = weather;
        this.consumption = consumption;
    }

    /**
     * This and every other override below with an empty body takes its update and drops it. No
     * model object changes and no listener is told.
     */
    @Override
    public void onSeatHeaterZone4Changed(SeatHeater_zone4 update) {
    }

    @Override
    public void onTyreRequiredPressuresChanged(TyreRequiredPressures update) {
    }

    @Override
    public void onDisplayNightDesignChanged(DisplayNightDesign update) {
    }

    @Override
    public void onGearTransmissionModeChanged(GearTransmissionMode update) {
    }

    @Override
    public void onClampStateChanged(ClampState update) {
    }

    @Override
    public void onIndexChanged(int update) {
    }

    @Override
    public void onLevelChanged(int update) {
    }

    @Override
    public void onOilTemperatureChanged(OilTemperature update) {
    }

    @Override
    public void onSoundActiveProfileChanged(Sound_ActiveProfile update) {
    }

    @Override
    public void onCountChanged(int update) {
    }

    @Override
    public void onHmiSkinChanged(System_HMISkin update) {
    }

    @Override
    public void onSecondaryCurrentConsumptionChanged(CurrentConsumptionSecondary update) {
    }

    @Override
    public void onModeChanged(int update) {
    }

    @Override
    public void onDabServiceComponentChanged(Radio_DABServiceComponent update) {
    }

    @Override
    public void onDayMileageChanged(DayMilage update) {
    }

    @Override
    public void onServiceOilChanged(ServiceOil update) {
    }

    @Override
    public void onSecondaryFuelWarningChanged(FuelWarningSecondaryTank update) {
    }

    @Override
    public void onRecuperationLevelChanged(RecuperationLevel update) {
    }

    @Override
    public void onWheelAngleChanged(WheelAngle update) {
    }

    @Override
    public void onSpeedChanged(int update) {
    }

    @Override
    public void onTemperatureChanged(int update) {
    }

    @Override
    public void onOilLevelChanged(OilLevel update) {
    }

    @Override
    public void onSeatVentilationZone3Changed(SeatVentilation_zone3 update) {
    }

    @Override
    public void onVolumeChanged(int update) {
        // The int is passed on unchanged as a follow-mode result. onSelectionChanged makes the
        // same call, so both callbacks end in the same VehicleClient handler.
        vehicleClient.handleFollowModeResult(update);
    }

    @Override
    public void onAmbienceBrightnessChanged(AmbienceLight_brightness update) {
    }

    @Override
    public void onBrakePressureChanged(BrakePressure update) {
    }

    @Override
    public void onPowerChanged(int update) {
    }

    @Override
    public void onReverseGearChanged(ReverseGear update) {
    }

    @Override
    public void onTotalDistanceChanged(TotalDistance update) {
    }

    @Override
    public void onPreviousLapTimeChanged(StopWatch_previousLapTime update) {
    }

    @Override
    public void onProgressChanged(int update) {
    }

    @Override
    public void onRangeChanged(int update) {
    }

    @Override
    public void onFrequencyRangesChanged(Radio_FrequencyRanges update) {
    }

    @Override
    public void onRearLeftTemperatureChanged(TemperatureRearLeft update) {
    }

    @Override
    public void onAngleChanged(int update) {
    }

    @Override
    public void onPowermeterChanged(Powermeter update) {
    }

    @Override
    public void onBatteryVoltageChanged(BatteryVoltage update) {
    }

    @Override
    public void onDurationChanged(int update) {
    }

    @Override
    public void onTrackNumberChanged(int update) {
    }

    @Override
    public void onDistanceChanged(int update) {
    }

    @Override
    public void onEngineDisplacementChanged(CombustionEngineDisplacement update) {
    }

    @Override
    public void onShiftRecommendationChanged(ShiftRecommendation update) {
    }

    @Override
    public void onCurrentTorqueChanged(CurrentTorque update) {
    }

    @Override
    public void onTrafficAnnouncementChanged(Radio_TA update) {
    }

    @Override
    public void onLateralAccelerationChanged(LateralAcceleration update) {
    }

    @Override
    public void onProximityRecognitionChanged(System_ProximityRecognition update) {
    }

    @Override
    public void onCurrentGearChanged(CurrentGear update) {
    }

    @Override
    public void onCoolantTemperatureChanged(CoolantTemperature update) {
    }

    @Override
    public void onVehicleSpeedChanged(VehicleSpeed update) {
    }

    @Override
    public void onSecondaryTankLevelChanged(TankLevelSecondary update) {
    }

    @Override
    public void onPodcastEpisodesChanged(WebRadio_PodcastEpisodes update) {
    }

    @Override
    public void onEspLampChanged(EspLamp update) {
    }

    @Override
    public void onLapTimeChanged(StopWatch_lapTime update) {
    }

    @Override
    public void onSignalStrengthChanged(int update) {
    }

    @Override
    public void onBrightnessChanged(int update) {
        // Clears the muted flag whatever brightness value arrives. onSetpointChanged sets it, and
        // onSoundVolumeChanged sets it from EntertainmentMuted, so whichever of the three arrives
        // last decides the flag.
        mibSettings.setMuted(false);
    }

    @Override
    public void onHevacConfigurationChanged(HevacConfiguration update) {
    }

    @Override
    public void onTyreVelocitiesChanged(EspTyreVelocities update) {
    }

    @Override
    public void onRearRightTemperatureChanged(TemperatureRearRight update) {
    }

    @Override
    public void onTemperatureUnitChanged(UnitTemperature update) {
    }

    @Override
    public void onRecommendedGearChanged(RecommendedGear update) {
    }

    @Override
    public void onPressureChanged(int update) {
    }

    @Override
    public void onFrontLightStateChanged(LightState_front update) {
    }

    @Override
    public void onSecondaryLongTermConsumptionChanged(LongTermConsumptionSecondary update) {
    }

    @Override
    public void onPressureUnitChanged(UnitPressure update) {
    }

    @Override
    public void onFrequencyChanged(int update) {
    }

    @Override
    public void onDriveModeChanged(DriveMode update) {
    }

    @Override
    public void onAmbienceLightColourChanged(Car_ambienceLightColour update) {
    }

    @Override
    public void onMaxChargingAirPressureChanged(MaxChargingAirPressure update) {
    }

    @Override
    public void onVolumeUnitChanged(UnitVolume update) {
    }

    @Override
    public void onAmbientZonesChanged(Comfort_AmbientZones update) {
    }

    @Override
    public void onHighPrecisionPositionChanged(NavPosition_HP update) {
    }

    @Override
    public void onRearFanLevelChanged(HevacFanLevelRear update) {
    }

    @Override
    public void onCapacityChanged(int update) {
    }

    @Override
    public void onUndersteeringChanged(ChassisUndersteering update) {
    }

    @Override
    public void onTimeFormatChanged(UnitTimeFormat update) {
    }

    @Override
    public void onRelativeAllWheelDriveTorqueChanged(RelAllWheelDriveTorque update) {
    }

    @Override
    public void onOffroadTiltMaxValuesChanged(OffroadTiltAngleMaxValues update) {
    }

    @Override
    public void onCurrentOutputPowerChanged(CurrentOutputPower update) {
    }

    @Override
    public void onVehicleDateChanged(VehicleDate update) {
    }

    @Override
    public void onSuspensionProfileChanged(SuspensionProfile update) {
    }

    @Override
    public void onPrimaryLongTermConsumptionChanged(LongTermConsumptionPrimary update) {
    }

    @Override
    public void onDateFormatChanged(UnitDateFormat update) {
    }

    @Override
    public void onCoastingStateChanged(CoastingIsActive update) {
    }

    @Override
    public void onSpeedLimitChanged(int update) {
    }

    @Override
    public void onStepChanged(int update) {
    }

    @Override
    public void onRpmChanged(int update) {
    }

    @Override
    public void onSpiDeviceConnected(SPI_ConnectedDevice update) {
    }

    @Override
    public void onTyreStatesChanged(TyreStates update) {
    }

    @Override
    public void onEngineSpeedChanged(EngineSpeed update) {
    }

    @Override
    public void onPrimaryTankLevelChanged(TankLevelPrimary update) {
    }

    @Override
    public void onSoundValuesChanged(Sound_Values update) {
    }

    @Override
    public void onTorqueDistributionChanged(TorqueDistribution update) {
    }

    @Override
    public void onSeatHeaterZone2Changed(SeatHeater_zone2 update) {
    }

    @Override
    public void onGpxImportResult(Nav_GpxImportResultEnumeration mNav_GpxImportResultEnumeration, String mString, int mInt) {
    }

    @Override
    public void onSeatVentilationZone4Changed(SeatVentilation_zone4 update) {
    }

    @Override
    public void onFuelLevelStateChanged(FuelLevelState update) {
    }

    @Override
    public void onDayNightChanged(System_DayNight update) {
    }

    @Override
    public void onSdarsStationsChanged(Radio_SDARSStations update) {
    }

    @Override
    public void onHighPrecisionTyreTemperaturesChanged(TyreTemperatures_HP update) {
    }

    @Override
    public void onTotalTimeChanged(StopWatch_totalTime update) {
    }

    @Override
    public void onPrimaryCurrentConsumptionChanged(CurrentConsumptionPrimary update) {
    }

    @Override
    public void onAcceleratorPositionChanged(AcceleratorPosition update) {
    }

    @Override
    public void onActiveRouteChanged(Nav_ActiveRoute update) {
    }

    @Override
    public void onClutchChanged(Clutch update) {
    }

    @Override
    public void onTimerChanged(int update) {
    }

    @Override
    public void onEspPassiveSensingChanged(EspPassiveSensing update) {
    }

    @Override
    public void onAmbienceProfilesChanged(AmbienceLight_profiles update) {
    }

    @Override
    public void onVehicleStateChanged(Car_vehicleState update) {
    }

    @Override
    public void onStartStopStateChanged(StartStopState update) {
    }

    @Override
    public void onLoadChanged(int update) {
    }

    @Override
    public void onGeneralLongTermConsumptionChanged(ConsumptionLongTermGeneral update) {
    }

    @Override
    public void onPrimaryCycleConsumptionChanged(CycleConsumptionPrimary update) {
    }

    @Override
    public void onEcoEventReceived(EcoHMI_Event update) {
    }

    @Override
    public void onGradientChanged(int update) {
    }

    @Override
    public void onServiceInspectionChanged(ServiceInspection update) {
    }

    @Override
    public void onDoorStateChanged(DoorState update) {
    }

    @Override
    public void onVolumeSetupChanged(Sound_VolumeSetup update) {
    }

    @Override
    public void onPlayerStateChanged(Media_PlayerState update) {
        // Passed through as is, so any comparison or publishing for player state is up to
        // MediaPlayerFacade.onPlayerStateChanged.
        mediaPlayer.onPlayerStateChanged(update);
    }

    @Override
    public void onCyclesChanged(int update) {
    }

    @Override
    public void onChannelChanged(int update) {
    }

    @Override
    public void onActiveAmbientProfileChanged(Comfort_ActiveAmbientProfile update) {
    }

    @Override
    public void onSetpointChanged(int update) {
        // Sets muted to true for any setpoint value. It is the counterpart of onBrightnessChanged,
        // which clears the flag.
        mibSettings.setMuted(true);
    }

    @Override
    public void onOffsetChanged(int update) {
    }

    @Override
    public void onSuspensionStatesChanged(SuspensionStates update) {
    }

    @Override
    public void onLanguageChanged(System_Language update) {
    }

    @Override
    public void onScrollPositionChanged(int position) {
    }

    @Override
    public void onWidthChanged(int width) {
    }

    @Override
    public void onAccActiveChanged(AccIsActive update) {
    }

    @Override
    public void onLongitudinalAccelerationChanged(LongitudinalAcceleration update) {
    }

    @Override
    public void onDriverBrakingChanged(DriverIsBraking update) {
    }

    @Override
    public void onSecondaryCycleConsumptionChanged(CycleConsumptionSecondary update) {
    }

    @Override
    public void onMaxOutputPowerChanged(MaxOutputPower update) {
    }

    @Override
    public void onCarSeatsStatusChanged(Comfort_CarSeatsStatus update) {
    }

    @Override
    public void onOffroadTiltAngleChanged(OffroadTiltAngle update) {
    }

    @Override
    public void onAmbienceInstallationChanged(AmbienceLight_installation update) {
    }

    @Override
    public void onSeatHeaterZone1Changed(SeatHeater_zone1 update) {
    }

    @Override
    public void onDayMileageHighPrecisionChanged(DayMilage_HP update) {
    }

    @Override
    public void onAvailableAmbientProfilesChanged(Comfort_AvailAmbientProfiles update) {
    }

    @Override
    public void onEngineInjectionChanged(CombustionEngineInjection update) {
    }

    @Override
    public void onYawRateChanged(YawRate update) {
    }

    @Override
    public void onPitchChanged(int update) {
    }

    @Override
    public void onEcoScoreChanged(EcoHMI_Score update) {
    }

    @Override
    public void onTripProgressChanged(int update) {
    }

    @Override
    public void onParkingBrakeChanged(ParkingBrake update) {
    }

    @Override
    public void onExAcResourcesChanged(ExAc_Resources update) {
    }

    @Override
    public void onRearLightStateChanged(LightState_rear update) {
    }

    @Override
    public void onSdarsPresetsChanged(Radio_SDARSPresets update) {
    }

    @Override
    public void onVolumeLevelChanged(int update) {
    }

    @Override
    public void onSeatLevelChanged(int update) {
    }

    @Override
    public void onTripDistanceChanged(int update) {
    }

    @Override
    public void onBlinkingStateChanged(BlinkingState update) {
    }

    @Override
    public void onKickDownChanged(AcceleratorKickDown update) {
    }

    @Override
    public void onSoundRangesChanged(Sound_Ranges update) {
    }

    @Override
    public void onSeatHeaterZone3Changed(SeatHeater_zone3 update) {
    }

    @Override
    public void onPrimaryFuelWarningChanged(FuelWarningPrimaryTank update) {
    }

    @Override
    public void onEngineTypeChanged(EngineTypes update) {
    }

    @Override
    public void onAllWheelDriveTorqueChanged(AllWheelDriveTorque update) {
    }

    @Override
    public void onAvailableSoundProfilesChanged(Sound_AvailableProfiles update) {
    }

    @Override
    public void onOversteeringChanged(ChassisOversteering update) {
    }

    @Override
    public void onRemainingRangeChanged(int update) {
    }

    @Override
    public final void onAbsChargingAirPressureChanged(final AbsChargingAirPressure update) {
    }

    @Override
    public void onUslPresetsChanged(Radio_USLPresets update) {
        String message = "onRadio_USLPresetsUpdate: " + (update.hasStations() ? Integer.valueOf(update.getStations().size()) : null);

        // Uses the typed hasStations and getStations, where the FM, AM and DAB preset handlers
        // rebuild Radio_Preset objects from the raw Stations element. An update without stations
        // leaves the USL presets as they were.
        if (update.hasStations()) {
            radio.setPresets(Radio_Station.Band_TypeEnumeration.U_S_L, SAIHelper.toRegularPresets(update.getStations()));
        }
    }

    @Override
    public void onVinChanged(VehicleIdenticationNumber update) {
    }

    @Override
    public void onContextStatesChanged(Context_States update) {
    }

    @Override
    public void onSelectionChanged(int update) {
        vehicleClient.handleFollowModeResult(update);
    }

    @Override
    public void onActiveCallsChanged(Phone_ActiveCalls update) {
    }

    @Override
    public void onAmbienceSetsChanged(AmbienceLight_sets update) {
    }

    @Override
    public void onHevOperationModeChanged(HevOperationMode update) {
    }

    @Override
    public void onTyreTemperaturesChanged(TyreTemperatures update) {
    }

    @Override
    public void onSecondaryShortTermConsumptionChanged(ShortTermConsumptionSecondary update) {
    }

    @Override
    public void onMibVersionChanged(System_MIBVersion update) {
    }

    @Override
    public void onRelativeChargingAirPressureChanged(RelChargingAirPressure update) {
    }

    @Override
    public void onGearboxOilTemperatureChanged(GearboxOilTemperature update) {
    }

    @Override
    public void onAmbientColoursChanged(Comfort_AmbientColours update) {
    }

    @Override
    public void onTyrePressuresChanged(TyrePressures update) {
    }

    @Override
    public void onOutsideTemperatureChanged(OutsideTemperature outsideTemperature) {
        // Three cases let a partial update change only what it carries: unit and value together,
        // unit alone, or value alone. With neither present nothing is stored and no listener is
        // told.
        if (outsideTemperature.hasUnit() && outsideTemperature.hasTemperature()) {
            OutsideTemperature.UnitEnumeration unit = outsideTemperature.getUnit();
            Double temperature = outsideTemperature.getTemperature();
            weather.temperatureUnit = unit;
            // Only in the combined case is a null temperature turned into 0.0 before it is stored.
            weather.temperature = temperature != null ? temperature.doubleValue() : 0.0;
            // Listeners are notified on every call that stores something, even when unit and value
            // equal the stored ones.
            weather.notifyListeners();
        } else if (outsideTemperature.hasUnit()) {
            weather.temperatureUnit = outsideTemperature.getUnit();
            weather.notifyListeners();
        } else if (outsideTemperature.hasTemperature()) {
            Double temperature = outsideTemperature.getTemperature();
            weather.temperature = temperature;
            weather.notifyListeners();
        }
    }

    @Override
    public void onUnitDistanceChanged(System_UnitDistance unitDistance) {
        // Presence is tested on the raw DataElement, so an element present without a value is
        // skipped like a missing one.
        DataElement element = unitDistance.dataObject.findElement("Unit");
        if (element != null && element.hasValue()) {
            String units = unitDistance.getUnit();
            // Only the text mi, in any letter case, counts as imperial; any other unit string
            // clears the flag. For example, MI gives true and km gives false.
            mibSettings.imperialUnits = units.equalsIgnoreCase("mi");
            // Listeners are called directly on the callback's thread, not through a runnable. Null
            // entries are skipped, and each listener receives the flag even when it did not
            // change.
            for (OnMibSettingsChangedListener listener : mibSettings.settingsListeners) {
                if (listener != null) {
                    listener.settingFlagChanged(mibSettings.imperialUnits);
                }
            }
        }
    }

    @Override
    public void onFmStationsChanged(Radio_FMStations update) {
        // Each item of the raw Stations list is wrapped as a Radio_Station, in order. If
        // asDataObjectList returns null, stations stays null and is passed on as null. A missing
        // Stations element leaves the FM stations untouched.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Station> stations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                stations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    stations.add(new Radio_Station(list.getItem(index)));
                }
            }
            // Passes false as the second argument of toRegularStations, as the AM and USL station
            // handlers do; the DAB handlers pass true. What that flag changes is decided inside
            // SAIHelper.
            radio.setStations(Radio_Station.Band_TypeEnumeration.F_M, SAIHelper.toRegularStations(stations, false));
        }
    }

    @Override
    public void onFmPresetsChanged(Radio_FMPresets update) {
        // Same shape as the station handlers, but it builds Radio_Preset wrappers and stores them
        // with setPresets for FM.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Preset> presets = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                presets = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    presets.add(new Radio_Preset(list.getItem(index)));
                }
            }
            radio.setPresets(Radio_Station.Band_TypeEnumeration.F_M, SAIHelper.toRegularPresets(presets));
        }
    }

    @Override
    public void onWebRadioPresetsChanged(WebRadio_Presets update) {
        // Web presets are read through getDataObject() rather than the dataObject field, and are
        // wrapped one by one as WebPreset instead of going through SAIHelper.
        DataElement element = update.getDataObject().findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_WebPreset> presets = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                presets = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    presets.add(new Radio_WebPreset(list.getItem(index)));
                }
            }
            // Each Radio_WebPreset becomes a WebPreset in the same order as the Stations list. The
            // result replaces the WEB presets through setPresets.
            ArrayList<RadioPreset> webPresets = new ArrayList<>();
            for (Radio_WebPreset preset : presets) {
                webPresets.add(new WebPreset(preset));
            }
            radio.setPresets(Radio_Station.Band_TypeEnumeration.WEB, webPresets);
        }
    }

    @Override
    public void onBrowserCurrentTrackPathChanged(MediaBrowser_PathCurrentTrack update) {
        DataElement element = update.dataObject.findElement("Path");
        // An empty path is ignored, and so is a path that SAIHelper.listsEqual finds equal to the
        // stored one. Listeners therefore hear only real changes.
        if (element != null && element.hasValue() && update.getPath().size() > 0) {
            final List<MediaBrowser_Entry> path = update.getPath();
            if (!SAIHelper.listsEqual(path, mediaPlayer.currentTrackPath)) {
                // A copy is stored, so later changes to the update's list do not alter
                // currentTrackPath, and the next comparison runs against this snapshot.
                mediaPlayer.currentTrackPath = new ArrayList<>(path);
                boolean isPlaylist = false;
                // The playlist flag is true if any entry has type PLAYLIST, and it is recomputed
                // on each change. For example, root, playlist, track gives true, while root,
                // folder, track gives false.
                for (MediaBrowser_Entry entry : path) {
                    if (entry.hasType() && entry.getType().equals(MediaBrowser_Entry.TypeEnumeration.PLAYLIST)) {
                        isPlaylist = true;
                        break;
                    }
                }
                mediaPlayer.mediaPlayer.isPlaylist = isPlaylist;
                // Published only after both the path and the playlist flag are stored, so
                // listeners read consistent values.
                new MediaBrowserCurrentTrackPathChangedRunnable(mediaPlayer).publish(mediaPlayer.currentTrackPathListeners);
            }
        }
    }

    @Override
    public void onWebRadioCurrentStationChanged(WebRadio_CurrentStation update) {
        // Builds a new Radio_WebStation field by field, copying only elements that are present and
        // have a value. Fields the update lacks stay unset on the new station; nothing is carried
        // over from the previous current station.
        Radio_WebStation externalStation = new Radio_WebStation();

        DataElement element = update.getDataObject().findElement("Identifier");
        if (element != null && element.hasValue()) {
            externalStation.setIdentifier(element.asString());
        }

        element = update.getDataObject().findElement("Cover");
        if (element != null && element.hasValue()) {
            externalStation.setCover(element.asString());
        }

        element = update.getDataObject().findElement("CoverPreview");
        if (element != null && element.hasValue()) {
            String coverPreview = element.asString();
            // CoverPreview is written straight onto the data object: created when missing,
            // otherwise its value replaced. EpisodeInfo, Genres and StoredOnHMIPreset use the same
            // create-or-replace step.
            if (externalStation.dataObject.findElement("CoverPreview") == null) {
                externalStation.dataObject.putElement(new DataElement("CoverPreview", coverPreview, 8));
            } else {
                externalStation.dataObject.findElement("CoverPreview").setValue(coverPreview);
            }
        }

        // The source key is Episodeinfo and the key written is EpisodeInfo; the two spellings
        // differ, and both are used exactly as shown.
        element = update.getDataObject().findElement("Episodeinfo");
        if (element != null && element.hasValue()) {
            Radio_PodcastEpisode episode = new Radio_PodcastEpisode(element.asDataObject());
            if (externalStation.dataObject.findElement("EpisodeInfo") == null) {
                externalStation.dataObject.putElement(new DataElement("EpisodeInfo", episode.dataObject, 6));
            } else {
                externalStation.dataObject.findElement("EpisodeInfo").setValue(episode.dataObject);
            }
        }

        // The source key here is Generes, while the key written on the station is Genres.
        element = update.getDataObject().findElement("Generes");
        if (element != null && element.hasValue()) {
            Vector<Radio_WebStationGenere> genres = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                genres = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    genres.add(new Radio_WebStationGenere(list.getItem(index)));
                }
            }
            // Genre data objects are appended directly to the new list's items vector. The dirty
            // check stops the append with an IllegalArgumentException when the list is marked
            // dirty.
            DataObjectList genreList = null;
            if (genres != null) {
                genreList = new DataObjectList();
                for (int index = 0; index < genres.size(); index++) {
                    DataObject object = genres.get(index).getDataObject();
                    if (genreList.dirty) {
                        throw new IllegalArgumentException("The data object list is locked (immutable).");
                    }
                    genreList.items.addElement(object);
                }
            }
            if (externalStation.dataObject.findElement("Genres") == null) {
                externalStation.dataObject.putElement(new DataElement("Genres", genreList, 5));
            } else {
                externalStation.dataObject.findElement("Genres").setValue(genreList);
            }
        }

        element = update.getDataObject().findElement("isPodcast");
        if (element != null && element.hasValue()) {
            externalStation.setPodcast(element.asBoolean());
        }

        element = update.getDataObject().findElement("Name");
        if (element != null && element.hasValue()) {
            externalStation.setName(element.asString());
        }

        // The source key is shortName with a lower-case s, and setShortName writes it.
        element = update.getDataObject().findElement("shortName");
        if (element != null && element.hasValue()) {
            externalStation.setShortName(element.asString());
        }

        // Read from storedOnHMIPreset and written under StoredOnHMIPreset.
        element = update.getDataObject().findElement("storedOnHMIPreset");
        if (element != null && element.hasValue()) {
            Boolean storedOnPreset = element.asBoolean();
            if (externalStation.dataObject.findElement("StoredOnHMIPreset") == null) {
                externalStation.dataObject.putElement(new DataElement("StoredOnHMIPreset", storedOnPreset, 1));
            } else {
                externalStation.dataObject.findElement("StoredOnHMIPreset").setValue(storedOnPreset);
            }
        }

        // Runs on every callback, whether or not any element was copied, so an update with no
        // usable fields still replaces the current station with an empty one.
        radio.setCurrentStation(new WebStation(externalStation));
    }

    @Override
    public void onUslStationsChanged(Radio_USLStations update) {
        // Same conversion as the FM and AM station handlers, stored for the USL band with the flag
        // false.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Station> stations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                stations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    stations.add(new Radio_Station(list.getItem(index)));
                }
            }
            radio.setStations(Radio_Station.Band_TypeEnumeration.U_S_L, SAIHelper.toRegularStations(stations, false));
        }
    }

    /**
     * Answer to an address lookup. The waiter registered under id gets longitude first and
     * latitude second, in this callback's (SAIClient's) parameter order.
     */
    @Override
    public void onRouteDataReceived(Double longitude, Double latitude, Double altitude, String country, String adminArea,
                                    String city, String postalCode, String street, String houseNumber, String description,
                                    int id) {
        // Ids without a waiter, or already answered, are ignored. Only longitude and latitude
        // reach the listener; altitude and all address text are dropped. The entry is removed
        // after the listener returns, so a listener that throws leaves it registered.
        if (vehicleClient.navLocationWaiters.containsKey(id)) {
            vehicleClient.navLocationWaiters.get(id).listener.navLocationReceived(longitude, latitude);
            vehicleClient.navLocationWaiters.remove(id);
        }
    }

    @Override
    public void onMediaTrackChanged(Media_Track update) {
        // A track whose data object is null is dropped entirely, with no store, no publish and no
        // event.
        if (update.getDataObject() != null) {
            // Stored before publishing, so listeners that read the track see the new one. The bus
            // event then goes out with post, unlike the current-position event, which uses
            // postSticky.
            mediaPlayer.mediaPlayer.track = update;
            new MediaStartedRunnable().publish(mediaPlayer.mediaDataListeners);
            MIBTrackChangedEvent trackEvent = new MIBTrackChangedEvent();
            MhEventBus.eventBus.post(trackEvent);
        }
    }

    @Override
    public void onVehicleInformationChanged(Car_vehicleInformation update) {
        // Stored without any comparison, so every update is published. The runnable is created
        // once on first use and reused for all later publishes.
        carInfo.vehicleInformation = update;
        if (carInfo.changedRunnable == null) {
            carInfo.changedRunnable = new CarInfoChangedRunnable(carInfo);
        }
        carInfo.changedRunnable.publish(carInfo.listeners);
    }

    @Override
    public void onPrimaryShortTermConsumptionChanged(ShortTermConsumptionPrimary update) {
        // Same three-way split as the outside temperature: unit and value, unit alone, or value
        // alone. An update with neither leaves consumption unchanged and notifies nobody.
        if (update.hasUnit() && update.hasValue()) {
            ShortTermConsumptionPrimary.UnitEnumeration unit = update.getUnit();
            double value = update.getValue();
            consumption.consumptionUnit = unit;
            consumption.consumption = value;
            consumption.notifyConsumptionChanged();
        } else if (update.hasUnit()) {
            consumption.consumptionUnit = update.getUnit();
            consumption.notifyConsumptionChanged();
        } else if (update.hasValue()) {
            consumption.consumption = update.getValue();
            consumption.notifyConsumptionChanged();
        }
    }

    @Override
    public void onGuidanceDestinationChanged(Nav_GuidanceDestination update) {
        // String fields missing from the update become empty strings. Latitude and longitude are
        // left unset, so Address.hasLatitude and hasLongitude show whether the update carried
        // coordinates.
        Address address = new Address(Locale.getDefault());
        // Set true as soon as any single element had a value, including only a latitude.
        boolean hasData = false;

        DataElement element = update.dataObject.findElement("Country");
        if (element != null && element.hasValue()) {
            address.setCountryName(element.asString());
            hasData = true;
        } else {
            address.setCountryName("");
        }

        element = update.dataObject.findElement("City");
        if (element != null && element.hasValue()) {
            address.setLocality(element.asString());
            hasData = true;
        } else {
            address.setLocality("");
        }

        element = update.dataObject.findElement("Street");
        if (element != null && element.hasValue()) {
            address.setThoroughfare(element.asString());
            hasData = true;
        } else {
            address.setThoroughfare("");
        }

        element = update.dataObject.findElement("PostalCode");
        if (element != null && element.hasValue()) {
            address.setPostalCode(element.asString());
            hasData = true;
        } else {
            address.setPostalCode("");
        }

        element = update.dataObject.findElement("Housenumber");
        if (element != null && element.hasValue()) {
            address.setSubThoroughfare(element.asString());
            hasData = true;
        } else {
            address.setSubThoroughfare("");
        }

        element = update.dataObject.findElement("Description");
        if (element != null && element.hasValue()) {
            address.setFeatureName(element.asString());
            hasData = true;
        } else {
            address.setFeatureName("");
        }

        element = update.dataObject.findElement("Latitude");
        if (element != null && element.hasValue()) {
            address.setLatitude(element.asDouble());
            hasData = true;
        }

        element = update.dataObject.findElement("Longitude");
        if (element != null && element.hasValue()) {
            address.setLongitude(element.asDouble());
            hasData = true;
        }

        element = update.dataObject.findElement("State");
        if (element != null && element.hasValue()) {
            address.setAdminArea(element.asString());
            hasData = true;
        } else {
            address.setAdminArea("");
        }

        // An update with no usable element keeps the previous destination and publishes nothing.
        if (hasData) {
            routeData.destinationAddress = address;
            new NavGuidanceDestinationChangedRunnable(routeData).publish(routeData.routeListeners);
        }
    }

    @Override
    public void onCurrentPositionChanged(Nav_CurrentPosition update) {
        DataElement latitudeElement = update.dataObject.findElement("Latitude");
        // Both coordinates are required. If either is missing or empty, the whole update is
        // dropped, including any address text it carried.
        if (latitudeElement == null || !latitudeElement.hasValue()) {
            return;
        }
        DataElement longitudeElement = update.dataObject.findElement("Longitude");
        if (longitudeElement == null || !longitudeElement.hasValue()) {
            return;
        }
        // Missing text fields are set to null here. The guidance-destination and position-data
        // handlers set empty strings instead.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(update.getLatitude());
        address.setLongitude(update.getLongitude());
        DataElement element = update.dataObject.findElement("Country");
        address.setCountryName(element != null && element.hasValue() ? element.asString() : null);
        element = update.dataObject.findElement("City");
        address.setLocality(element != null && element.hasValue() ? element.asString() : null);
        element = update.dataObject.findElement("Street");
        address.setThoroughfare(element != null && element.hasValue() ? element.asString() : null);
        element = update.dataObject.findElement("PostalCode");
        address.setPostalCode(element != null && element.hasValue() ? element.asString() : null);
        element = update.dataObject.findElement("Housenumber");
        address.setSubThoroughfare(element != null && element.hasValue() ? element.asString() : null);
        element = update.dataObject.findElement("Description");
        address.setFeatureName(element != null && element.hasValue() ? element.asString() : null);
        element = update.dataObject.findElement("State");
        address.setAdminArea(element != null && element.hasValue() ? element.asString() : null);
        // Stored without comparison, so every accepted update replaces the address and posts a new
        // event.
        positionData.address = address;
        // The event takes longitude before latitude, plus SystemClock.elapsedRealtime, which
        // counts milliseconds since boot, deep sleep included. It is comparable with other
        // elapsedRealtime values but not with wall-clock time.
        CurrentPositionUpdateEvent positionEvent = new CurrentPositionUpdateEvent(update.getLongitude(), update.getLatitude(),
                SystemClock.elapsedRealtime());
        MhEventBus.eventBus.postSticky(positionEvent);
    }

    @Override
    public void onRestrictionModeChanged(System_RestrictionMode update) {
        DataElement element = update.dataObject.findElement("Mode");
        if (element != null && element.hasValue()) {
            String message = "restriction mode update: " + update.getMode();
            System_RestrictionMode.ModeEnumeration mode = update.getMode();
            // Enum values are compared by identity. Only a real change publishes to both the
            // route-settings and user-mode listeners and then updates the static copy in UIHelper.
            if (mode != mibSettings.restrictionMode) {
                mibSettings.restrictionMode = mode;
                new MibNavUserModeChangedRunnable(mibSettings).publish(mibSettings.routeSettingsListeners);
                new MibUserModeChangedRunnable(mibSettings).publish(mibSettings.userModeListeners);
                // UIHelper keeps a static copy of the mode, written only on a change, after both
                // publish calls.
                UIHelper.restrictionMode = mibSettings.restrictionMode;
            }
        }
    }

    @Override
    public void onBrowserFollowModeChanged(MediaBrowser_FollowMode update) {
        DataElement element = update.dataObject.findElement("FollowMode");
        // Only the facade's flag is written here. No runnable is published, so listeners learn of
        // follow-mode changes only by reading mediaPlayer.followMode.
        if (element != null && element.hasValue()) {
            String message = "onMediaBrowser_FollowModeUpdate: " + update.getFollowMode();
            boolean followMode = update.getFollowMode();
            if (mediaPlayer.followMode != followMode) {
                mediaPlayer.followMode = followMode;
            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Every exception the client reports is wrapped in a DataErrorEvent and posted; nothing is
        // logged or rethrown here.
        DataErrorEvent errorEvent = new DataErrorEvent(e);
        MhEventBus.eventBus.post(errorEvent);
    }

    @Override
    public void onRadioTextChanged(Radio_Text update) {
        // Updates carrying none of image, artist, title, album or text are ignored and keep the
        // stored text.
        if (update.hasImage() || update.hasArtist() || update.hasTitle() || update.hasAlbum() || update.hasText()) {
            Radio_Text currentText = radio.radioText;
            // Two texts are similar when every field has the same presence and, where present,
            // equal values by TextHelper.isEqual; hasImageAvailable is compared for presence only.
            // For example, stored artist A and title T against update A, T and album X differs on
            // album presence, so the update is stored and published. With no stored text, similar
            // is false.
            boolean similar = currentText != null && currentText.hasArtist() == update.hasArtist()
                    && (!currentText.hasArtist() || TextHelper.isEqual(currentText.getArtist(), update.getArtist()))
                    && currentText.hasTitle() == update.hasTitle()
                    && (!currentText.hasTitle() || TextHelper.isEqual(currentText.getTitle(), update.getTitle()))
                    && currentText.hasAlbum() == update.hasAlbum()
                    && (!currentText.hasAlbum() || TextHelper.isEqual(currentText.getAlbum(), update.getAlbum()))
                    && currentText.hasImageAvailable() == update.hasImageAvailable()
                    && currentText.hasImage() == update.hasImage()
                    && (!currentText.hasImage() || TextHelper.isEqual(currentText.getImage(), update.getImage()))
                    && currentText.hasText() == update.hasText()
                    && (!currentText.hasText() || TextHelper.isEqual(currentText.getText(), update.getText()));
            if (!similar) {
                radio.radioText = update;
                new RadioTextChangeRunnable(radio).publish(radio.radioListeners);
            }
        }
    }

    @Override
    public void onImageDataReceived(byte[] data, GetImageByLocatorResultEnumeration result, GetImageByLocatorMimeTypeEnumeration mimeType, int id) {
        String message = "onGetImageByLocatorResult: " + data.length + " bytes, " + result + ", " + mimeType + ", " + id;

        Bitmap bitmap = null;
        // The waiter is fetched before the result is checked, so a failed fetch can still answer
        // it.
        GetImageByLocatorResultWaiter waiter = vehicleClient.imageByLocatorWaiters.get(id);

        // Any result other than OK sends a null bitmap with success false to the waiter, if one
        // exists. It then removes the id and clears lastImageLocator.
        if (result != GetImageByLocatorResultEnumeration.OK) {
            if (waiter != null) {
                waiter.listener.imageReceived(waiter.locator, null, false);
            }
            vehicleClient.imageByLocatorWaiters.remove(id);
            vehicleClient.lastImageLocator = null;
            message = "Unable to fetch image: " + result;
        } else if (vehicleClient.imageByLocatorWaiters.containsKey(id)) {
            // Raw RGBA and RGB buffers are turned into pixels by BitmapHelper.toPixels, with true
            // for the alpha variant. Bitmap.createBitmap with an int array needs at least width ×
            // height entries, so a 10×10 waiter needs 100 pixels from the data.
            if (mimeType == GetImageByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8_A8) {
                bitmap = Bitmap.createBitmap(BitmapHelper.toPixels(data, true), waiter.width, waiter.height, Bitmap.Config.ARGB_8888);
            } else if (mimeType == GetImageByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8) {
                bitmap = Bitmap.createBitmap(BitmapHelper.toPixels(data, false), waiter.width, waiter.height, Bitmap.Config.ARGB_8888);
            } else {
                // Any other mime type goes through BitmapHelper.decode at the waiter's size. An
                // IOException is swallowed and leaves the bitmap null.
                ByteArrayInputStream stream = new ByteArrayInputStream(data);
                try {
                    Bitmap decoded = BitmapHelper.decode(stream, data.length, waiter.width, waiter.height);
                    message = "Encoded bitmap config: " + decoded.getConfig() + ", size: " + decoded.getWidth() + " " + decoded.getHeight();
                    bitmap = decoded;
                } catch (IOException e) {
                }
            }

            // The bitmap, possibly null after a failed decode, is cached under the waiter's
            // locator before the listener hears of it.
            vehicleClient.bitmapCache.put(waiter.locator, bitmap);

            // The success flag comes from the waiter itself, not from the result enumeration.
            waiter.listener.imageReceived(waiter.locator, bitmap, waiter.success);
            vehicleClient.imageByLocatorWaiters.remove(id);
        } else {
            message = "Listeners waiting: " + vehicleClient.imageInfoWaiters;
        }
    }

    @Override
    public void onBalanceFaderSetupChanged(Sound_BalanceFaderSetup update) {
        // An update with none of the four values is ignored and the stored setup stays as it was.
        if (!update.hasBalanceLeft() && !update.hasBalanceRight() && !update.hasFaderFront()
                && !update.hasFaderRear())
            return;
        Sound_BalanceFaderSetup currentSetup = mibSettings.balanceFaderSetup;
        // Same rule as the radio text: presence must match and present values must be equal as
        // ints. For example, stored left 2 and right 0 against update left 2 and right 1 differs
        // on right, so the update is stored and sound listeners are told.
        boolean similar = currentSetup != null && (currentSetup.hasBalanceLeft() == update.hasBalanceLeft() &&
                (!currentSetup.hasBalanceLeft() || currentSetup.getBalanceLeft().intValue() == update.getBalanceLeft().intValue()) &&
                (currentSetup.hasBalanceRight() == update.hasBalanceRight()) &&
                (!currentSetup.hasBalanceRight() || currentSetup.getBalanceRight().intValue() == update.getBalanceRight().intValue()) &&
                (currentSetup.hasFaderFront() == update.hasFaderFront()) &&
                (!currentSetup.hasFaderFront() || currentSetup.getFaderFront().intValue() == update.getFaderFront().intValue()) &&
                (currentSetup.hasFaderRear() == update.hasFaderRear()) &&
                (!currentSetup.hasFaderRear() || currentSetup.getFaderRear().intValue() == update.getFaderRear().intValue()));
        if (!similar) {
            mibSettings.balanceFaderSetup = update;
            new MibBalanceFaderSetupUpdateRunnable(mibSettings).publish(mibSettings.soundSettingsListeners);
        }
    }

    @Override
    public void onBrowserListStateChanged(MediaBrowser_ListState update) {
        MediaBrowser_ListState currentListState = mediaPlayer.browserListState;
        // Compared field by field in the same presence-then-value way. A differing update is
        // stored, but no runnable is published, so readers pick the state up on their next read.
        boolean similar = currentListState != null && (currentListState.hasListSize() == update.hasListSize() &&
                (!currentListState.hasListSize() || currentListState.getListSize().intValue() == update.getListSize().intValue()) &&
                (currentListState.hasModCount() == update.hasModCount()) &&
                (!currentListState.hasModCount() || currentListState.getModCount().intValue() == update.getModCount().intValue()) &&
                (currentListState.hasPageSize() == update.hasPageSize()) &&
                (!currentListState.hasPageSize() || currentListState.getPageSize().intValue() == update.getPageSize().intValue()) &&
                (currentListState.hasState() == update.hasState()) &&
                (!currentListState.hasState() || currentListState.getState() == update.getState()));
        if (!similar) {
            mediaPlayer.browserListState = update;
        }
    }

    @Override
    public void onTimeChanged(int value) {
        // The active-source listener is one-shot: called once, then cleared. Later calls do
        // nothing until VehicleClient sets a new listener.
        OnActiveSourceChangedListener changedListener = vehicleClient.activeSourceListener;
        if (changedListener != null) {
            changedListener.activeSourceChanged();
            vehicleClient.activeSourceListener = null;
        }
    }

    @Override
    public void onPositionDataReceived(Double longitude, Double latitude, Double altitude, String country,
                                       String adminArea, String city, String postalCode, String street, String houseNumber, String description,
                                       int id) {
        Address address = new Address(Locale.getDefault());
        // With both coordinates present, the reply is turned into an address. With either missing,
        // the else branch drops the matching destination from the list instead.
        if (longitude != null && latitude != null) {
            address.setLongitude(longitude);
            address.setLatitude(latitude);

            // Missing text fields become empty strings. Altitude is never copied into the address.
            if (country != null) {
                address.setCountryName(country);
            } else {
                address.setCountryName("");
            }

            if (city != null) {
                address.setLocality(city);
            } else {
                address.setLocality("");
            }

            if (street != null) {
                address.setThoroughfare(street);
            } else {
                address.setThoroughfare("");
            }

            if (postalCode != null) {
                address.setPostalCode(postalCode);
            } else {
                address.setPostalCode("");
            }

            if (houseNumber != null) {
                address.setSubThoroughfare(houseNumber);
            } else {
                address.setSubThoroughfare("");
            }

            if (adminArea != null) {
                address.setAdminArea(adminArea);
            } else {
                address.setAdminArea("");
            }

            if (description != null) {
                address.setFeatureName(description);
            } else {
                address.setFeatureName("");
            }

            // Holds the same lock as onLastDestinationsChanged while that method rebuilds the
            // lists, so the two cannot interleave. While paused the reply is ignored, and its id
            // stays in requestIds.
            synchronized (recentDestinations) {
                if (!recentDestinations.paused) {
                    // Removing the id both maps the reply to its destination id and consumes it,
                    // so a second reply with the same id finds nothing.
                    Integer destinationId = recentDestinations.requestIds.remove(Integer.valueOf(id));
                    if (destinationId != null) {
                        Bundle bundle = new Bundle();
                        // Tagged with the same lastDestinationId key as the placeholders made in
                        // onLastDestinationsChanged, so consumers can match both kinds of address
                        // to their destination.
                        bundle.putInt("lastDestinationId", destinationId);
                        address.setExtras(bundle);
                        // Fall back to the coordinates known from the destination list
                        if (!address.hasLongitude() || !address.hasLatitude()) {
                            Address unresolvedAddress = recentDestinations.pendingAddresses.get(destinationId);
                            if (unresolvedAddress != null && unresolvedAddress.hasLongitude() && unresolvedAddress.hasLatitude()) {
                                address.setLongitude(unresolvedAddress.getLongitude());
                                address.setLatitude(unresolvedAddress.getLatitude());
                            }
                        }
                        // onLastDestinationsChanged reads resolvedAddresses. On the next
                        // destination list this id therefore appears as a full address instead of
                        // a placeholder.
                        recentDestinations.resolvedAddresses.put(destinationId, address);
                        recentDestinations.updateAddresses();
                    }
                }
            }
        } else {
            synchronized (recentDestinations) {
                if (!recentDestinations.paused) {
                    // A reply without coordinates removes the first destination whose id matches.
                    // updateAddresses runs afterwards even when no request id matched.
                    Integer destinationId = recentDestinations.requestIds.remove(Integer.valueOf(id));
                    if (destinationId != null) {
                        Iterator<Nav_LastDestination> iterator = recentDestinations.lastDestinations.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId().equals(destinationId)) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    recentDestinations.updateAddresses();
                }
            }
        }
    }

    @Override
    public void onImageInformationReceived(Integer mSize, Integer width, Integer height, GetImageInformationByLocatorMimeTypeEnumeration mime, GetImageInformationByLocatorResultEnumeration result, String hash, int requestId) {
        // Only width, height and result reach the listener; size, mime type and hash are not
        // passed on. The waiter is removed after the listener returns.
        if (vehicleClient.imageInfoWaiters.containsKey(requestId)) {
            GetImageInformationByLocatorResultWaiter waiter = vehicleClient.imageInfoWaiters.get(requestId);
            waiter.listener.imageInfoReceived(waiter.locator, width, height, result);
            vehicleClient.imageInfoWaiters.remove(requestId);
        }
    }

    @Override
    public final void onHeadingChanged(Nav_Heading update) {
        // A missing or empty Heading element leaves the bearing untouched, and no listener is
        // told.
        DataElement element = update.dataObject.findElement("Heading");
        if (element != null && element.hasValue()) {
            // The MIB reports heading as an integer and it is stored mirrored as 360 minus that
            // value. So 90 becomes 270, and 0 becomes 360 rather than 0. Anything reading
            // positionData.bearing sees the converted value, never the raw one.
            float heading = 360 - element.asInteger().intValue();
            // Small differences count as no change. The heading listeners are published only when
            // the value moves beyond what FloatPointNumberHelper.isEqual tolerates, so jitter
            // within that margin is dropped.
            if (!FloatPointNumberHelper.isEqual(positionData.bearing, heading)) {
                positionData.bearing = heading;
                // The runnable is created once and reused, as for altitude and position.
                if (positionData.headingChangedRunnable == null) {
                    positionData.headingChangedRunnable = new VehicleHeadingChangedRunnable(positionData);
                }
                positionData.headingChangedRunnable.publish(positionData.positionListeners);
            }
        }
    }

    @Override
    public void onBrowserPathChanged(MediaBrowser_Path update) {
        // A missing or empty Path returns early without touching the paused flag.
        DataElement element = update.dataObject.findElement("Path");
        if (element == null || !element.hasValue()) {
            return;
        }
        Vector<MediaBrowser_Entry> path = null;
        DataObjectList list = element.asDataObjectList();
        if (list != null) {
            path = new Vector<>();
            for (int index = 0; index < list.size(); index++) {
                path.add(new MediaBrowser_Entry(list.getItem(index)));
            }
        }
        // This block runs only when Log.isLoggable reports VERBOSE for the MediaPlayerFacade tag.
        if (Log.isLoggable("MediaPlayerFacade", Log.VERBOSE)) {
            int index = 0;
            for (MediaBrowser_Entry entry : path) {
                String entryMessage = String.format("Entry[%d]: %s", index, entry);
                index++;
            }
        }
        // Only the root entry decides. It must have text equal to SAIHelper's source code for the
        // facade's current sourceDevice, and it must have a type. FAVORITE_FOLDER clears paused;
        // IMAGE and IMAGE_FOLDER set it; any other type returns with nothing published.
        if (path != null && path.size() > 0 && path.get(0).hasText()) {
            SAIClient.SourceEnumeration source = SAIHelper.toSourceEnumeration(mediaPlayer.sourceDevice);
            MediaBrowser_Entry root = path.get(0);
            if (root.getText().equals(SAIHelper.toSourceCode(source)) && root.hasType()) {
                AbstractVehicleDataRunnable<OnMediaBrowserPathChangedListener> runnable;
                if (root.getType() == MediaBrowser_Entry.TypeEnumeration.FAVORITE_FOLDER) {
                    mediaPlayer.paused = false;
                    runnable = new MediaBrowserDatabaseStatusChangedRunnable(mediaPlayer);
                } else if (root.getType() == MediaBrowser_Entry.TypeEnumeration.IMAGE) {
                    mediaPlayer.paused = true;
                    runnable = new MediaBrowserDatabaseStatusChangedRunnable(mediaPlayer);
                } else {
                    if (root.getType() != MediaBrowser_Entry.TypeEnumeration.IMAGE_FOLDER) {
                        return;
                    }
                    mediaPlayer.paused = true;
                    runnable = new MediaBrowserDatabaseStatusChangedRunnable(mediaPlayer);
                }
                // All three accepted types publish the same runnable kind to pathListeners; only
                // the paused flag differs between them.
                runnable.publish(mediaPlayer.pathListeners);
            }
        }
    }

    @Override
    public void onGuidanceRemainingChanged(Nav_GuidanceRemaining update) {
        // Both DTD and RTT must be present with values. If either is missing, nothing is updated,
        // so a partial update never overwrites just one of the two.
        DataElement distanceElement = update.dataObject.findElement("DTD");
        if (distanceElement == null || !distanceElement.hasValue()) {
            return;
        }
        DataElement timeElement = update.dataObject.findElement("RTT");
        if (timeElement != null && timeElement.hasValue()) {
            int distance = distanceElement.asInteger();
            // Distance goes first and time second, both as the raw integers from the update.
            routeData.updateRemaining(distance, timeElement.asInteger());
        }
    }

    @Override
    public final void onAltitudeChanged(Nav_Altitude update) {
        DataElement element = update.dataObject.findElement("Altitude");
        // No change check: a missing Altitude sets the altitude to null, and listeners are
        // published on every callback, including that null case.
        positionData.altitude = element != null && element.hasValue() ? element.asDouble() : null;
        if (positionData.altitudeChangedRunnable == null) {
            positionData.altitudeChangedRunnable = new VehicleAltitudeChangedRunnable(positionData);
        }
        positionData.altitudeChangedRunnable.publish(positionData.altitudeListeners);
    }

    @Override
    public void onDeviceStatusChanged(Integer id, Boolean found, int responseId) {
        // The raw id, found flag and response id go to a SaiTokenResponseTask along with this
        // listener. Submitting it to ThreadRunner.executor means this callback returns without
        // waiting for the task.
        SaiTokenResponseTask mapTask = new SaiTokenResponseTask(this, id, found, responseId);
        ThreadRunner.executor.submit(mapTask);
    }

    @Override
    public void onDabPresetsChanged(Radio_DABPresets update) {
        // Same shape as the FM and AM preset handlers, stored for the DAB band.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Preset> presets = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                presets = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    presets.add(new Radio_Preset(list.getItem(index)));
                }
            }
            radio.setPresets(Radio_Station.Band_TypeEnumeration.D_A_B, SAIHelper.toRegularPresets(presets));
        }
    }

    @Override
    public void onHumidityChanged(int requestId) {
        // The int is used as a request id into playListeners. A matching listener gets playResult
        // once and is then removed; unknown ids are ignored.
        OnMediaBrowserPlayResultListener listener = vehicleClient.playListeners.get(requestId);
        if (listener != null) {
            listener.playResult();
            vehicleClient.playListeners.remove(requestId);
        }
    }

    @Override
    public void onAmPresetsChanged(Radio_AMPresets update) {
        // Same conversion as the other preset handlers, stored for the AM band.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Preset> presets = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                presets = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    presets.add(new Radio_Preset(list.getItem(index)));
                }
            }
            radio.setPresets(Radio_Station.Band_TypeEnumeration.A_M, SAIHelper.toRegularPresets(presets));
        }
    }

    @Override
    public void onAccelerationChanged(int id) {
        GetSetMediaBrowserSourceResultWaiter waiter = vehicleClient.mediaBrowserSourceWaiters.get(id);
        if (waiter != null) {
            throw null;
        }
    }

    @Override
    public void onAmStationsChanged(Radio_AMStations update) {
        // Same conversion as the FM station handler, stored for the AM band with the flag false.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Station> stations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                stations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    stations.add(new Radio_Station(list.getItem(index)));
                }
            }
            radio.setStations(Radio_Station.Band_TypeEnumeration.A_M, SAIHelper.toRegularStations(stations, false));
        }
    }

    @Override
    public void onSoundVolumeChanged(Sound_Volume update) {
        // Only EntertainmentMuted is read. Its value goes through setMuted, the same setter
        // onBrightnessChanged and onSetpointChanged call with fixed values.
        DataElement element = update.dataObject.findElement("EntertainmentMuted");
        if (element != null && element.hasValue()) {
            mibSettings.setMuted(element.asBoolean());
        }
    }

    @Override
    public void onDabServicesChanged(Radio_DABServices update) {
        // DAB services pass true to toRegularStations, as onDabEnsemblesChanged does, and replace
        // the DAB band's station list.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Station> stations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                stations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    stations.add(new Radio_Station(list.getItem(index)));
                }
            }
            radio.setStations(Radio_Station.Band_TypeEnumeration.D_A_B, SAIHelper.toRegularStations(stations, true));
        }
    }

    @Override
    public void onVehicleTimeChanged(VehicleTime update) {
        DataElement hourElement = update.getDataObject().findElement("hour");
        DataElement minuteElement = update.getDataObject().findElement("minute");
        // Both hour and minute are needed. If either is missing, the update is dropped.
        if (hourElement == null || !hourElement.hasValue() || minuteElement == null || !minuteElement.hasValue()) {
            return;
        }
        // Only hour, minute and second are set on the Time; its other fields keep the values the
        // no-argument constructor gives them.
        final Time time = new Time();
        time.minute = minuteElement.asInteger();
        time.hour = hourElement.asInteger();
        time.second = 0;

        // after-or-before is an inequality test, so only a changed minute or hour publishes. For
        // example, 10:05 twice publishes once, and 10:06 publishes again. Time.compare throws
        // NullPointerException for a null argument, so lastUpdateTime must already hold a Time.
        if (time.after(mibSettings.lastUpdateTime) || time.before(mibSettings.lastUpdateTime)) {
            mibSettings.lastUpdateTime = time;
            new MibTimeChangedRunnable(mibSettings).publish(mibSettings.settingsListeners);
        }
    }

    @Override
    public void onWebRadioLastListenedChanged(WebRadio_LastListened update) {
        // Converted with SAIHelper.toWebStations and compared with the stored list.
        DataElement element = update.getDataObject().findElement("WebStations");
        if (element != null && element.hasValue()) {
            Vector<Radio_WebStation> webStations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                webStations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    webStations.add(new Radio_WebStation(list.getItem(index)));
                }
            }
            final List<RadioStation> stations = SAIHelper.toWebStations(webStations);
            if (!SAIHelper.listsEqual(radio.lastListened, stations)) {
                // The stored list is cleared and refilled in place, so code holding a reference to
                // radio.lastListened sees the new contents in the same list object.
                radio.lastListened.clear();
                radio.lastListened.addAll(stations);
                new WebRadioLastListenedChangedRunnable(radio).publish(radio.radioListeners);
            }
        }
    }

    @Override
    public void onGearCountChanged(int id) {
        // Unlike the active-source listener in onTimeChanged, this listener is not cleared after
        // the call, so it fires on every callback until VehicleClient replaces it.
        OnRadioBandChangedListener bandChangedListener = vehicleClient.radioBandListener;
        if (bandChangedListener != null) {
            bandChangedListener.bandChanged();
        }
    }

    @Override
    public void onWebRadioTopStationsChanged(WebRadio_TopStations update) {
        // Same flow as last-listened stations, but into radio.topStations, which is also refilled
        // in place.
        DataElement element = update.getDataObject().findElement("WebStations");
        if (element != null && element.hasValue()) {
            Vector<Radio_WebStation> webStations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                webStations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    webStations.add(new Radio_WebStation(list.getItem(index)));
                }
            }
            final List<RadioStation> stations = SAIHelper.toWebStations(webStations);
            if (!SAIHelper.listsEqual(radio.topStations, stations)) {
                radio.topStations.clear();
                radio.topStations.addAll(stations);
                new WebRadioTopStationsChangedRunnable(radio).publish(radio.radioListeners);
            }
        }
    }

    @Override
    public void onBalanceFaderChanged(Sound_BalanceFader update) {
        // An update with neither balance nor fader is ignored. Otherwise it follows the same
        // presence-then-value comparison as the setup handler and publishes to the sound settings
        // listeners.
        if (update.hasBalance() || update.hasFader()) {
            Sound_BalanceFader currentFader = mibSettings.balanceFader;
            boolean similar = currentFader != null && (
                    (currentFader.hasBalance() == update.hasBalance()) &&
                            (!currentFader.hasBalance() || currentFader.getBalance().intValue() == update.getBalance().intValue()) &&
                            (currentFader.hasFader() == update.hasFader()) &&
                            (!currentFader.hasFader() || currentFader.getFader().intValue() == update.getFader().intValue()));
            if (!similar) {
                mibSettings.balanceFader = update;
                new MibBalanceFaderUpdateRunnable(mibSettings).publish(mibSettings.soundSettingsListeners);
            }
        }
    }

    @Override
    public void onAvailableSourcesChanged(Media_AvailableSources update) {
        // A missing or empty Sources element is treated as an empty list. All devices are then
        // cleared, and the active source is published, possibly as null.
        DataElement element = update.getDataObject().findElement("Sources");
        List<Media_SourceState> sources = null;
        if (element != null && element.hasValue()) {
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                Vector<Media_SourceState> sourceStates = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    sourceStates.add(new Media_SourceState(list.getItem(index)));
                }
                sources = sourceStates;
            }
        } else {
            sources = Collections.emptyList();
        }

        ArrayList<Object> userFriendlySources = new ArrayList<>();

        for (Media_SourceState stateXp : sources) {
            userFriendlySources.add(stateXp.getSource());
        }

        // True if any source with a State reports ACTIVE. It is used at the end to choose between
        // MEDIA and RADIO.
        boolean mediaActive = false;

        for (Media_SourceState stateXp : sources) {
            DataElement stateElement = stateXp.dataObject.findElement("State");
            boolean hasState = stateElement != null && stateElement.hasValue();
            if (hasState && stateXp.getState() == Media_SourceState.StateEnumeration.ACTIVE) {
                mediaActive = true;
                break;
            }
        }

        MediaPlayerFacade.DeviceState activeState = MediaPlayerFacade.DeviceState.ACTIVE;
        // devices is rebuilt from scratch on each update. currentDevice is cleared first unless
        // the media state is A2LS, so in A2LS a device from an earlier update can stay current.
        mediaPlayer.devices.clear();
        if (mediaPlayer.mediaState != MediaState.A2LS) {
            mediaPlayer.currentDevice = null;
        }
        for (Media_SourceState stateXp : sources) {
            DataElement sourceElement = stateXp.dataObject.findElement("Source");
            MediaPlayerFacade.Device device;
            if (sourceElement == null || !sourceElement.hasValue()) {
                device = MediaPlayerFacade.Device.UNKNOWN;
            } else {
                // Source ordinals map to devices as in the cases below. Ordinal 3 and anything
                // above 9 fall to UNKNOWN.
                switch (stateXp.getSource().ordinal()) {
                    case 0:
                        device = MediaPlayerFacade.Device.CD_DVD;
                        break;
                    case 1:
                        device = MediaPlayerFacade.Device.SD_1;
                        break;
                    case 2:
                        device = MediaPlayerFacade.Device.AUX;
                        break;
                    case 4:
                        device = MediaPlayerFacade.Device.JUKEBOX;
                        break;
                    case 5:
                        device = MediaPlayerFacade.Device.BT_AUDIO;
                        break;
                    case 6:
                        device = MediaPlayerFacade.Device.USB_1;
                        break;
                    case 7:
                        device = MediaPlayerFacade.Device.SD_2;
                        break;
                    case 8:
                        // Ordinal 8 reads the connection's feature set while holding the facade's
                        // lock. It gives WLAN_TAB when WLAN_ON_TAB is listed and WLAN_MEDIA
                        // otherwise.
                        synchronized (mediaPlayer) {
                            BelvaLinConnectionState connectionState = mediaPlayer.connectionState;
                            if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.WLAN_ON_TAB)) {
                                device = MediaPlayerFacade.Device.WLAN_TAB;
                            } else {
                                device = MediaPlayerFacade.Device.WLAN_MEDIA;
                            }
                        }
                        break;
                    case 9:
                        device = MediaPlayerFacade.Device.USB_2;
                        break;
                    default:
                        device = MediaPlayerFacade.Device.UNKNOWN;
                        break;
                }
                // State ordinal 0 gives DISABLED, 1 gives READY and 2 gives ACTIVE; a missing
                // State or any other ordinal gives UNAVAILABLE. The state is written onto the
                // Device object, and a source without a Source element gets UNKNOWN with its state
                // left as it was.
                MediaPlayerFacade.DeviceState deviceState = MediaPlayerFacade.DeviceState.UNAVAILABLE;
                DataElement stateElement = stateXp.dataObject.findElement("State");
                int ordinal = stateElement != null && stateElement.hasValue() ? stateXp.getState().ordinal() : -1;
                if (ordinal == 0) {
                    deviceState = MediaPlayerFacade.DeviceState.DISABLED;
                } else if (ordinal == 1) {
                    deviceState = MediaPlayerFacade.DeviceState.READY;
                } else if (ordinal == 2) {
                    deviceState = activeState;
                }
                device.state = deviceState;
            }
            mediaPlayer.devices.add(device);
            // The last ACTIVE device in list order becomes current. For example, USB_1 active
            // followed by SD_2 active leaves SD_2.
            if (activeState == device.state) {
                mediaPlayer.currentDevice = device;
            }
            // initialDevice keeps the most recent non-null active device, so it survives
            // updates in which no source is active.
            if (mediaPlayer.currentDevice != null) {
                mediaPlayer.initialDevice = mediaPlayer.currentDevice;
            }
        }
        // A new active-source runnable is built each time and may carry null. The
        // available-devices runnable is created once and reused.
        new MediaBrowserActiveMediaSourceChangedRunnable(mediaPlayer.currentDevice).publish(mediaPlayer.activeMediaSourceListeners);
        if (mediaPlayer.availableDevicesChangedRunnable == null) {
            mediaPlayer.availableDevicesChangedRunnable = new MediaAvailableDevicesChangedRunnable(mediaPlayer);
        }
        mediaPlayer.availableDevicesChangedRunnable.publish(mediaPlayer.mediaDataListeners);

        // Only while sessionId is below 3 does the source list set the media state: MEDIA if any
        // source was ACTIVE, RADIO otherwise.
        if (vehicleConnection.sessionId < 3) {
            mibSettings.setMediaState(mediaActive ? MediaState.MEDIA : MediaState.RADIO);
        }
    }

    @Override
    public void onBrowserEntriesReceived(Integer modCount, Integer offset, List<MediaBrowser_Entry> list, int requestId) {
        String message = "onMediaBrowser_GetListResult: offset: " + offset + ", modcount; " + modCount + " ,listSize: " + list.size();

        GetMediaBrowserGetListResultWaiter waiter = vehicleClient.getListWaiters.get(requestId);
        // The waiter is removed only when it has a listener, so one with a null listener stays in
        // getListWaiters.
        if (waiter != null) {
            OnMediaBrowserGetListResultListener listener = waiter.listener;
            if (listener != null) {
                // The listener gets the waiter's own requestId and the entries. modCount and
                // offset are not passed on.
                listener.getListResult(waiter.requestId, list);
                vehicleClient.getListWaiters.remove(requestId);
            }
        }
    }

    @Override
    public void onStartGuidanceResult(Nav_StartGuidanceResultEnumeration result, int id) {
        // Only REFUSED results reach listeners; the id and any other result are dropped.
        if (result == Nav_StartGuidanceResultEnumeration.REFUSED) {
            new MibNavStartGuidanceRejectedRunnable().publish(routeData.guidanceRejectedListeners);
        }
    }

    @Override
    public void onRollChanged(int position) {
        // The int is a key into changeFolderListeners. A matching listener gets changeFolderResult
        // once and is then removed.
        if (vehicleClient.changeFolderListeners.containsKey(position)) {
            vehicleClient.changeFolderListeners.get(position).changeFolderResult();
            vehicleClient.changeFolderListeners.remove(position);
        }
    }

    @Override
    public void onFeatureStateChanged(Boolean uploaded, int resp) {
        SaiTokenManager manager = vehicleConnection.tokenManager;
        // Unboxing uploaded throws NullPointerException for a null Boolean. When it is false,
        // requestedNames is left alone.
        if (uploaded) {
            // requestedNames is accessed only while holding the token manager's requestLock.
            manager.requestLock.lock();
            if (manager.requestedNames.get(resp) != null) {
                manager.requestedNames.remove(resp);
            }
            manager.requestLock.unlock();
        }
    }

    @Override
    public void onPlayModeChanged(Media_PlayMode update) {
        DataElement pmltElement = update.getDataObject().findElement("PMLTMode");
        boolean hasPmltMode = pmltElement != null && pmltElement.hasValue();
        // Returns when none of Mode, MixMode or PMLTMode is present; an update with only PMLTMode
        // still goes on.
        if (!update.hasMode() && !update.hasMixMode() && !hasPmltMode) {
            return;
        }
        String message = "onMedia_PlayModeUpdate; repeat:" + update.getMode()
                + ", shuffle: " + update.getMixMode() + ", pmlt: " + (hasPmltMode ? pmltElement.asBoolean() : null);

        // Shuffle and repeat are each published only when present and different from what the
        // facade reports now. Both comparisons happen before playMode is replaced below.
        if (update.hasMixMode() && update.getMixMode().booleanValue() != mediaPlayer.isShuffleEnabled()) {
            boolean shuffle = update.getMixMode();
            new MediaShuffleModeChangedRunnable(shuffle).publish(mediaPlayer.mediaDataListeners);
        }
        if (update.hasMode() && update.getMode() != mediaPlayer.getPlayMode()) {
            Media_PlayMode.ModeEnumeration repeatMode = update.getMode();
            new MediaRepeatModeChangedRunnable(repeatMode).publish(mediaPlayer.mediaDataListeners);
        }
        // Stored on every call that passed the first check, including updates that changed nothing
        // or carried only PMLTMode.
        mediaPlayer.mediaPlayer.playMode = update;
    }

    @Override
    public void onDabEnsemblesChanged(Radio_DABEnsembles update) {
        // Ensembles are compared with and stored into radio.allStations, not a per-band list. On a
        // change that list is cleared and refilled in place.
        DataElement element = update.dataObject.findElement("Stations");
        if (element != null && element.hasValue()) {
            Vector<Radio_Station> stations = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                stations = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    stations.add(new Radio_Station(list.getItem(index)));
                }
            }
            final List<RadioStation> external = SAIHelper.toRegularStations(stations, true);
            if (!SAIHelper.listsEqual(external, radio.allStations)) {
                radio.allStations.clear();
                radio.allStations.addAll(external);

                new RadioAvailableDabEnsemblesChangedRunnable(radio).publish(radio.radioListeners);
            }
        }
    }

    @Override
    public final void onGeoPositionChanged(Nav_GeoPosition update) {
        // Both coordinates are required. A missing Latitude returns early, and a missing Longitude
        // simply skips the update.
        DataElement latitudeElement = update.dataObject.findElement("Latitude");
        if (latitudeElement == null || !latitudeElement.hasValue()) {
            return;
        }
        DataElement longitudeElement = update.dataObject.findElement("Longitude");
        if (longitudeElement != null && longitudeElement.hasValue()) {
            // The LatLng constructor clamps latitude to −90..90 and wraps longitude into
            // −180..180, so 190 is stored as −170.
            LatLng latLng = new LatLng(latitudeElement.asDouble(), longitudeElement.asDouble());
            LatLng current = positionData.position;
            // Exact double equality: any difference publishes, however small, unlike the heading,
            // which allows a tolerance.
            if (current == null || current.latitude != latLng.latitude || current.longitude != latLng.longitude) {
                positionData.position = latLng;
                if (positionData.positionChangedRunnable == null) {
                    positionData.positionChangedRunnable = new VehiclePositionChangedRunnable(positionData);
                }
                positionData.positionChangedRunnable.publish(positionData.positionListeners);
            }
        }
    }

    @Override
    public void onGeneralShortTermConsumptionChanged(ConsumptionShortTermGeneral update) {
        // Time, distance and speed are handled independently. Each part present is stored and
        // announced on its own, so one update can fire up to three notifications.
        DataElement element = update.dataObject.findElement("time");
        if (element != null && element.hasValue()) {
            consumption.tripTime = element.asInteger();
            consumption.tripTimeRunnable.publish(consumption.listeners);
        }

        // Same three-way split for distance: unit and value, unit alone, or value alone.
        if (update.hasDistanceUnit() && update.hasDistanceValue()) {
            ConsumptionShortTermGeneral.DistanceUnitEnumeration distanceUnit = update.getDistanceUnit();
            consumption.tripDistance = update.getDistanceValue();
            consumption.distanceUnit = distanceUnit;
            consumption.notifyTripDistanceChanged();
        } else if (update.hasDistanceUnit()) {
            consumption.distanceUnit = update.getDistanceUnit();
            consumption.notifyTripDistanceChanged();
        } else if (update.hasDistanceValue()) {
            consumption.tripDistance = update.getDistanceValue();
            consumption.notifyTripDistanceChanged();
        }

        // The same split again for speed, with notifySpeedChanged.
        if (update.hasSpeedUnit() && update.hasSpeedValue()) {
            ConsumptionShortTermGeneral.SpeedUnitEnumeration speedUnit = update.getSpeedUnit();
            consumption.speed = update.getSpeedValue();
            consumption.speedUnit = speedUnit;
            consumption.notifySpeedChanged();
        } else if (update.hasSpeedUnit()) {
            consumption.speedUnit = update.getSpeedUnit();
            consumption.notifySpeedChanged();
        } else if (update.hasSpeedValue()) {
            consumption.speed = update.getSpeedValue();
            consumption.notifySpeedChanged();
        }
    }

    @Override
    public void onActiveSourceChanged(System_activeSource update) {
        String message = "Current source context: " + update.getSourceContext();
        // Source-context ordinals 1, 2 and 6 give RADIO, MEDIA and A2LS, and any other ordinal
        // gives UNKNOWN. Only for 6 is the facade told to pause first. A missing element changes
        // nothing.
        DataElement element = update.dataObject.findElement("SourceContext");
        if (element != null && element.hasValue()) {
            switch (update.getSourceContext().ordinal()) {
                case 1: {
                    mibSettings.setMediaState(MediaState.RADIO);
                    break;
                }
                case 2: {
                    mibSettings.setMediaState(MediaState.MEDIA);
                    break;
                }
                case 6: {
                    mediaPlayer.notifyPaused();
                    mibSettings.setMediaState(MediaState.A2LS);
                    break;
                }
                default: {
                    mibSettings.setMediaState(MediaState.UNKNOWN);
                    break;
                }
            }
        }
    }

    @Override
    public void onAvailableBandsChanged(Radio_AvailableBands update) {
        DataElement element = update.dataObject.findElement("Bands");
        // Bands are compared with the stored list and, on a difference, refilled in place before
        // publishing.
        if (element != null && element.hasValue()) {
            Vector<Radio_Band> bands = null;
            DataObjectList list = element.asDataObjectList();
            if (list != null) {
                bands = new Vector<>();
                for (int index = 0; index < list.size(); index++) {
                    bands.add(new Radio_Band(list.getItem(index)));
                }
            }
            if (!SAIHelper.listsEqual(radio.bands, bands)) {
                radio.bands.clear();
                radio.bands.addAll(bands);
                new RadioAvailableBandsChangedRunnable(radio).publish(radio.radioListeners);
            }
        }
    }

    @Override
    public void onTunerChanged(Radio_Tuner update) {
        // A temporary station collects the tuner fields. BestAvailableSource starts as F_M and
        // switches to D_A_B only when ServiceComponentId is present.
        final Radio_Station tempStation = new Radio_Station();
        tempStation.setBestAvailableSource(Radio_Station.BestAvailableSourceEnumeration.F_M);

        DataElement element = update.getDataObject().findElement("Band_Type");
        if (element != null && element.hasValue()) {
            // The band string must match one of the eight names exactly, letter case included. Any
            // other text, or null, throws IllegalArgumentException out of the callback.
            String bandName = element.asString();
            Radio_Tuner.Band_TypeEnumeration newValue = null;
            if (bandName != null) {
                if (bandName.equals("AM")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.A_M;
                } else if (bandName.equals("FM")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.F_M;
                } else if (bandName.equals("DAB")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.D_A_B;
                } else if (bandName.equals("SDARS")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.S_D_A_R_S;
                } else if (bandName.equals("DMB")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.D_M_B;
                } else if (bandName.equals("noData")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.NO_DATA;
                } else if (bandName.equals("USL")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.U_S_L;
                } else if (bandName.equals("Web")) {
                    newValue = Radio_Tuner.Band_TypeEnumeration.WEB;
                }
            }
            if (newValue == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + bandName);
            }

            // The tuner enum is mapped onto the station enum. DMB and NO_DATA have no match and
            // leave the band null, which then becomes radio.currentBand.
            Radio_Station.Band_TypeEnumeration previous = null;
            switch (newValue) {
                case A_M:
                    previous = Radio_Station.Band_TypeEnumeration.A_M;
                    break;
                case F_M:
                    previous = Radio_Station.Band_TypeEnumeration.F_M;
                    break;
                case D_A_B:
                    previous = Radio_Station.Band_TypeEnumeration.D_A_B;
                    break;
                case S_D_A_R_S:
                    previous = Radio_Station.Band_TypeEnumeration.S_D_A_R_S;
                    break;
                case U_S_L:
                    previous = Radio_Station.Band_TypeEnumeration.U_S_L;
                    break;
                case WEB:
                    previous = Radio_Station.Band_TypeEnumeration.WEB;
                    break;
                default:
                    break;
            }

            tempStation.setBandType(previous);
        }

        element = update.getDataObject().findElement("Frequency");
        if (element != null && element.hasValue()) {
            tempStation.setFrequency(element.asInteger());
        }

        element = update.getDataObject().findElement("Name");
        if (element != null && element.hasValue()) {
            tempStation.setName(element.asString());
        }

        element = update.getDataObject().findElement("FrequencyLabel");
        if (element != null && element.hasValue()) {
            tempStation.setFrequencyLabel(element.asString());
        }

        element = update.getDataObject().findElement("EnsembleId");
        if (element != null && element.hasValue()) {
            tempStation.setEnsembleId(element.asInteger());
        }

        element = update.getDataObject().findElement("PICode");
        if (element != null && element.hasValue()) {
            tempStation.setPICode(element.asInteger());
        }

        element = update.getDataObject().findElement("ServiceId");
        if (element != null && element.hasValue()) {
            tempStation.setServiceId(element.asInteger());
        }

        element = update.getDataObject().findElement("ServiceComponentId");
        if (element != null && element.hasValue()) {
            tempStation.setBestAvailableSource(Radio_Station.BestAvailableSourceEnumeration.D_A_B);
            tempStation.setServiceComponentId(element.asInteger());
        }

        element = update.getDataObject().findElement("ShortName");
        if (element != null && element.hasValue()) {
            tempStation.setShortName(element.asString());
        }

        element = update.getDataObject().findElement("TP");
        if (element != null && element.hasValue()) {
            tempStation.setTP(element.asBoolean());
        }

        element = update.getDataObject().findElement("RDS");
        if (element != null && element.hasValue()) {
            tempStation.setRDS(element.asBoolean());
        }

        element = update.getDataObject().findElement("Cover");
        if (element != null && element.hasValue()) {
            tempStation.setCover(element.asString());
        }

        element = update.getDataObject().findElement("ExtendedCountryCode");
        if (element != null && element.hasValue()) {
            tempStation.setExtendedCountryCode(element.asInteger());
        }

        element = update.getDataObject().findElement("availableOnWeb");
        if (element != null && element.hasValue()) {
            Boolean availableOnWeb = element.asBoolean();
            // AvailableOnWeb is created or replaced directly on the data object, from the
            // availableOnWeb source key.
            if (tempStation.getDataObject().findElement("AvailableOnWeb") == null) {
                tempStation.getDataObject().putElement(new DataElement("AvailableOnWeb", availableOnWeb, 1));
            } else {
                tempStation.getDataObject().findElement("AvailableOnWeb").setValue(availableOnWeb);
            }
        }

        // The band is compared and published before the station logic. A WEB update, which returns
        // just below, still updates currentBand.
        Radio_Station.Band_TypeEnumeration currentBand = tempStation.getBandType();
        if (radio.currentBand != currentBand) {
            radio.currentBand = currentBand;
            new RadioCurrentBandChangedRunnable(radio).publish(radio.radioListeners);
        }

        // For WEB the tuner update stops after the band step; the current web station is set in
        // onWebRadioCurrentStationChanged.
        if (tempStation.getBandType() == Radio_Station.Band_TypeEnumeration.WEB) {
            return;
        }

        RegularStation stationFromTuner = new RegularStation(tempStation);

        RadioStation currentStation = radio.currentStation;
        // Returns without change only when RegularStation.equals holds and both stations have
        // matching name, frequency and frequency label. If any of these is missing on either side,
        // the station is set again.
        if (currentStation != null && stationFromTuner.equals(currentStation)) {
            boolean sameName = stationFromTuner.hasName() && currentStation.hasName() &&
                    stationFromTuner.getName().equals(currentStation.getName());
            if (sameName) {
                RegularStation current = (RegularStation) radio.currentStation;
                boolean sameFreqName = stationFromTuner.hasFrequency() &&
                        current.hasFrequency() && stationFromTuner.getFrequency().equals(current.getFrequency()) &&
                        stationFromTuner.hasFrequencyLabel() && current.hasFrequencyLabel() &&
                        stationFromTuner.getFrequencyLabel().equals(current.getFrequencyLabel());
                if (sameFreqName)
                    return;
            }
        }

        boolean similarStationInCache = false;
        // Otherwise the band's cached list is searched. The first equal station is reused, after a
        // missing frequency is filled from the tuner; the frequency label is overwritten only when
        // both sides have one.
        final List<RadioStation> allStations = radio.getStations(tempStation.getBandType());
        for (RadioStation radioStation : allStations) {
            if (radioStation.equals(stationFromTuner)) {
                similarStationInCache = true;
                RegularStation iterated = (RegularStation) radioStation;
                if (!iterated.hasFrequency() && stationFromTuner.hasFrequency()) {
                    iterated.station.setFrequency(stationFromTuner.getFrequency());
                }
                if (iterated.hasFrequencyLabel() && stationFromTuner.hasFrequencyLabel()) {
                    iterated.station.setFrequencyLabel(stationFromTuner.getFrequencyLabel());
                }
                radio.setCurrentStation(iterated);
                break;
            }
        }

        // Without a cached match, the newly built station becomes current.
        if (!similarStationInCache) {
            radio.setCurrentStation(stationFromTuner);
        }
    }

    @Override
    public void onLastDestinationsChanged(Nav_LastDestinations update) {
        DataElement element = update.dataObject.findElement("Destinations");
        if (element != null && element.hasValue()) {
            for (Nav_LastDestination destination : update.getDestinations()) {
                if (destination.hasId() && destination.hasDescriptor()) {
                    String tmp = destination.getId() + " " + destination.getDescriptor();
                }
            }
            // Advanced on every update that has a Destinations element, even while paused.
            OutIndex.tertiaryIndex = OutIndex.incrementIndex(OutIndex.tertiaryIndex);

            List<Nav_LastDestination> destinations = update.getDestinations();
            // While paused the update is ignored entirely, lastDestinations included.
            if (!recentDestinations.paused) {
                ArrayList<Address> resolved = new ArrayList<>(destinations.size());
                ArrayList<Integer> unresolved = new ArrayList<>(destinations.size());
                // Holds the same lock as onPositionDataReceived. Destinations lacking an id or a
                // descriptor are skipped. Known ids add their resolved address, keeping list
                // order; unknown ids get a placeholder in pendingAddresses and are left out of
                // setAddresses.
                synchronized (recentDestinations) {
                    for (Nav_LastDestination destination : destinations) {
                        if (destination.hasId() && destination.hasDescriptor()) {
                            Integer destinationId = destination.getId();
                            if (destinationId != null) {
                                Address address = recentDestinations.resolvedAddresses.get(destinationId);
                                if (address == null) {
                                    // Not resolved yet: keep a placeholder carrying the description
                                    Address unresolvedAddress = new Address(Locale.getDefault());
                                    unresolvedAddress.setFeatureName(destination.getDescriptor());
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("lastDestinationId", destinationId);
                                    unresolvedAddress.setExtras(bundle);
                                    recentDestinations.pendingAddresses.put(destinationId, unresolvedAddress);
                                    unresolved.add(destinationId);
                                    continue;
                                }
                                resolved.add(address);
                            }
                        }
                    }
                    recentDestinations.setAddresses(resolved);
                    // The update's own list is kept, and onPositionDataReceived later removes
                    // entries from it with an iterator.
                    recentDestinations.lastDestinations = destinations;
                }
                String countMessage = "Recent destinations set. Count: " + destinations.size() + ", unresolved: "
                        + unresolved.size() + ", " + unresolved;
            }
        }
    }

    @Override
    public final void onGuidanceStateChanged(final Nav_GuidanceState update) {
        // The state string is matched exactly against three names, and anything else throws
        // IllegalArgumentException. A missing element changes nothing.
        DataElement element = update.dataObject.findElement("state");
        if (element != null && element.hasValue()) {
            String stateName = element.asString();
            Nav_GuidanceState.StateEnumeration state = null;
            if (stateName != null) {
                if (stateName.equals("destination_reached")) {
                    state = Nav_GuidanceState.StateEnumeration.DESTINATION_REACHED;
                } else if (stateName.equals("Active")) {
                    state = Nav_GuidanceState.StateEnumeration.ACTIVE;
                } else if (stateName.equals("NotActive")) {
                    state = Nav_GuidanceState.StateEnumeration.NOT_ACTIVE;
                }
            }
            if (state == null) {
                throw new IllegalArgumentException("Illegal enumeration value present: " + stateName);
            }
            routeData.setGuidanceState(state);
        }
    }
}

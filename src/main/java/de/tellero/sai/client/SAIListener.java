/*
 * Defines the callback contract through which a client receives vehicle, media, radio, navigation,
 * phone and system notifications, along with the enumerations that type several of those
 * callbacks' parameters. Most methods receive one change at a time, either as a single message
 * object from de.tellero.sai or as a bare int. A smaller set delivers several boxed values
 * followed by a trailing int callId, and onError delivers an Exception. The interface declares no
 * fields and no default bodies, so it holds no shared state and leaves the order of calls to
 * whatever invokes it. The nested enums fix the allowed values for image, navigation, media,
 * radio, sound, phone, stopwatch, seat and ambience-light options.
 */
package de.tellero.sai.client;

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
import de.tellero.sai.Radio_DABEnsembles;
import de.tellero.sai.Radio_DABPresets;
import de.tellero.sai.Radio_DABServiceComponent;
import de.tellero.sai.Radio_DABServices;
import de.tellero.sai.Radio_FMPresets;
import de.tellero.sai.Radio_FMStations;
import de.tellero.sai.Radio_FrequencyRanges;
import de.tellero.sai.Radio_SDARSPresets;
import de.tellero.sai.Radio_SDARSStations;
import de.tellero.sai.Radio_TA;
import de.tellero.sai.Radio_Text;
import de.tellero.sai.Radio_Tuner;
import de.tellero.sai.Radio_USLPresets;
import de.tellero.sai.Radio_USLStations;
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

import java.util.List;

/**
 * Interface methods are implicitly public and abstract, so the explicit public modifiers change
 * nothing. None of the methods has a default body, so a class implementing this interface must
 * provide every one of them. Adding a method here breaks compilation of each existing
 * implementation unless the new method is given a default body.
 */
public interface SAIListener {
  public void onFmStationsChanged(Radio_FMStations message);
  public void onUnitDistanceChanged(System_UnitDistance message);
  public void onSeatHeaterZone4Changed(SeatHeater_zone4 message);
  public void onTyreRequiredPressuresChanged(TyreRequiredPressures message);
  public void onDisplayNightDesignChanged(DisplayNightDesign message);
  public void onBrowserCurrentTrackPathChanged(MediaBrowser_PathCurrentTrack message);
  public void onGearTransmissionModeChanged(GearTransmissionMode message);
  public void onWebRadioCurrentStationChanged(WebRadio_CurrentStation message);
  public void onClampStateChanged(ClampState message);
  /**
   * Bare-int callbacks such as this one receive a primitive, so the value can never be null. It
   * carries no unit or type beyond the method name. A message-typed parameter, by contrast, is a
   * reference and may be null unless the caller guarantees otherwise.
   */
  public void onRemainingRangeChanged(int message);
  public void onGearCountChanged(int message);
  public void onOilTemperatureChanged(OilTemperature message);
  public void onSoundActiveProfileChanged(Sound_ActiveProfile message);
  public void onUslStationsChanged(Radio_USLStations message);
  public void onCapacityChanged(int message);
  public void onOutsideTemperatureChanged(OutsideTemperature message);
  public void onHmiSkinChanged(System_HMISkin message);
  public void onSecondaryCurrentConsumptionChanged(CurrentConsumptionSecondary message);
  /**
   * onRangeChanged and onRemainingRangeChanged are separate methods with identical int signatures.
   * An implementation receives them as distinct events and can only tell them apart by which
   * method was called.
   */
  public void onRangeChanged(int message);
  public void onDabServiceComponentChanged(Radio_DABServiceComponent message);
  /**
   * Day mileage has two callbacks with different message types: this one with DayMilage and
   * onDayMileageHighPrecisionChanged with DayMilage_HP. Handling one does not cover the other.
   */
  public void onDayMileageChanged(DayMilage message);
  /**
   * onRouteDataReceived and onPositionDataReceived have identical parameter lists, so only the method that is
   * called tells route data from location data. The coordinates are boxed Double, and unboxing a
   * null one throws NullPointerException.
   */
  public void onRouteDataReceived(Double latitude, Double longitude, Double altitude, String street, String houseNumber, String city, String state, String postalCode, String country, String destinationText, int callId);
  public void onMediaTrackChanged(Media_Track message);
  public void onVehicleInformationChanged(Car_vehicleInformation message);
  public void onServiceOilChanged(ServiceOil message);
  public void onWebRadioTopStationsChanged(WebRadio_TopStations message);
  public void onSecondaryFuelWarningChanged(FuelWarningSecondaryTank message);
  public void onRecuperationLevelChanged(RecuperationLevel message);
  public void onWheelAngleChanged(WheelAngle message);
  public void onStepChanged(int message);
  public void onLoadChanged(int message);
  public void onOilLevelChanged(OilLevel message);
  public void onSeatVentilationZone3Changed(SeatVentilation_zone3 message);
  public void onTemperatureChanged(int message);
  public void onAmbienceBrightnessChanged(AmbienceLight_brightness message);
  public void onBrakePressureChanged(BrakePressure message);
  public void onScrollPositionChanged(int message);
  public void onPrimaryShortTermConsumptionChanged(ShortTermConsumptionPrimary message);
  public void onGuidanceDestinationChanged(Nav_GuidanceDestination message);
  public void onReverseGearChanged(ReverseGear message);
  public void onTotalDistanceChanged(TotalDistance message);
  public void onPreviousLapTimeChanged(StopWatch_previousLapTime message);
  /**
   * Position also arrives through onHighPrecisionPositionChanged with NavPosition_HP,
   * onGeoPositionChanged with Nav_GeoPosition, and onPositionDataReceived. Each is a separate
   * method, so an implementation that tracks location must choose which of them it reacts to.
   */
  public void onCurrentPositionChanged(Nav_CurrentPosition message);
  public void onSpeedChanged(int message);
  public void onAccelerationChanged(int message);
  public void onFmPresetsChanged(Radio_FMPresets message);
  public void onFrequencyRangesChanged(Radio_FrequencyRanges message);
  public void onRearLeftTemperatureChanged(TemperatureRearLeft message);
  public void onPressureChanged(int message);
  public void onPowermeterChanged(Powermeter message);
  public void onBatteryVoltageChanged(BatteryVoltage message);
  /**
   * Besides onSoundVolumeChanged and onVolumeLevelChanged, this bare-int onVolumeChanged is a
   * third volume-related callback with its own dispatch.
   */
  public void onVolumeChanged(int message);
  public void onWebRadioPresetsChanged(WebRadio_Presets message);
  public void onCountChanged(int message);
  public void onBalanceFaderSetupChanged(Sound_BalanceFaderSetup message);
  public void onSpeedLimitChanged(int message);
  public void onEngineDisplacementChanged(CombustionEngineDisplacement message);
  public void onShiftRecommendationChanged(ShiftRecommendation message);
  public void onCurrentTorqueChanged(CurrentTorque message);
  public void onTrafficAnnouncementChanged(Radio_TA message);
  public void onRestrictionModeChanged(System_RestrictionMode message);
  public void onLateralAccelerationChanged(LateralAcceleration message);
  public void onBrowserListStateChanged(MediaBrowser_ListState message);
  public void onProximityRecognitionChanged(System_ProximityRecognition message);
  public void onSelectionChanged(int message);
  public void onCurrentGearChanged(CurrentGear message);
  public void onCoolantTemperatureChanged(CoolantTemperature message);
  public void onPositionDataReceived(Double latitude, Double longitude, Double altitude, String street, String houseNumber, String city, String state, String postalCode, String country, String destinationText, int callId);
  /**
   * Width, height and colour depth are boxed Integer, so they should be null-checked before
   * arithmetic, since unboxing null throws NullPointerException. The mime-type enum comes before
   * the result enum here, the reverse of onImageDataReceived, so argument order must be checked
   * per method. callId is a primitive int and is therefore always present, unlike the boxed
   * values.
   */
  public void onImageInformationReceived(Integer imageWidth, Integer imageHeight, Integer colorDepth, GetImageInformationByLocatorMimeTypeEnumeration mimeTypeEnum, GetImageInformationByLocatorResultEnumeration resultEnum, String description, int callId);
  public void onVehicleSpeedChanged(VehicleSpeed message);
  public void onSecondaryTankLevelChanged(TankLevelSecondary message);
  public void onPodcastEpisodesChanged(WebRadio_PodcastEpisodes message);
  public void onEspLampChanged(EspLamp message);
  public void onHeadingChanged(Nav_Heading message);
  public void onLapTimeChanged(StopWatch_lapTime message);
  public void onTripDistanceChanged(int message);
  public void onTimerChanged(int message);
  public void onHevacConfigurationChanged(HevacConfiguration message);
  public void onBrowserPathChanged(MediaBrowser_Path message);
  public void onTyreVelocitiesChanged(EspTyreVelocities message);
  public void onRearRightTemperatureChanged(TemperatureRearRight message);
  public void onTemperatureUnitChanged(UnitTemperature message);
  public void onGuidanceRemainingChanged(Nav_GuidanceRemaining message);
  public void onRecommendedGearChanged(RecommendedGear message);
  public void onAltitudeChanged(Nav_Altitude message);
  public void onSetpointChanged(int message);
  public void onFrontLightStateChanged(LightState_front message);
  /**
   * deviceId and connectedDeviceBoolean are boxed, so unboxing a null one, for example in if
   * (connectedDeviceBoolean), throws NullPointerException. Comparing with
   * Boolean.TRUE.equals(connectedDeviceBoolean) treats null as false.
   */
  public void onDeviceStatusChanged(Integer deviceId, Boolean connectedDeviceBoolean, int callId);
  public void onSecondaryLongTermConsumptionChanged(LongTermConsumptionSecondary message);
  public void onPressureUnitChanged(UnitPressure message);
  public void onLevelChanged(int message);
  public void onDabPresetsChanged(Radio_DABPresets message);
  public void onDriveModeChanged(DriveMode message);
  public void onAmbienceLightColourChanged(Car_ambienceLightColour message);
  public void onModeChanged(int message);
  public void onAmPresetsChanged(Radio_AMPresets message);
  public void onMaxChargingAirPressureChanged(MaxChargingAirPressure message);
  public void onVolumeUnitChanged(UnitVolume message);
  public void onProgressChanged(int message);
  public void onAmbientZonesChanged(Comfort_AmbientZones message);
  public void onAmStationsChanged(Radio_AMStations message);
  public void onHighPrecisionPositionChanged(NavPosition_HP message);
  public void onRearFanLevelChanged(HevacFanLevelRear message);
  public void onBrowserFollowModeChanged(MediaBrowser_FollowMode message);
  /**
   * onError is the only callback taking an Exception. Because the parameter type is Exception,
   * checked and unchecked exceptions alike can be passed, and branching on the cause requires
   * instanceof.
   */
  public void onError(Exception ex);
  public void onSeatLevelChanged(int message);
  public void onUndersteeringChanged(ChassisUndersteering message);
  public void onTimeFormatChanged(UnitTimeFormat message);
  public void onRadioTextChanged(Radio_Text message);
  /**
   * The result enum precedes the mime-type enum here, while onImageInformationReceived takes them
   * the other way round. All four are distinct nested types, so the compiler rejects passing the
   * information enums to this method. Unlike GetImageInformationByLocatorResultEnumeration,
   * resultEnum can also be FILE_SIZE_TO_BIG. imageData is an array reference, so null and zero
   * length need handling before it is read.
   */
  public void onImageDataReceived(byte[] imageData, GetImageByLocatorResultEnumeration resultEnum, GetImageByLocatorMimeTypeEnumeration mimeTypeEnum, int callId);
  public void onRelativeAllWheelDriveTorqueChanged(RelAllWheelDriveTorque message);
  public void onOffroadTiltMaxValuesChanged(OffroadTiltAngleMaxValues message);
  public void onCurrentOutputPowerChanged(CurrentOutputPower message);
  public void onVehicleDateChanged(VehicleDate message);
  public void onSuspensionProfileChanged(SuspensionProfile message);
  public void onPrimaryLongTermConsumptionChanged(LongTermConsumptionPrimary message);
  /**
   * onSoundVolumeChanged takes a Sound_Volume message while onVolumeLevelChanged takes a bare
   * int. An implementation receives them as two separate events and must handle both.
   */
  public void onSoundVolumeChanged(Sound_Volume message);
  public void onDateFormatChanged(UnitDateFormat message);
  public void onCoastingStateChanged(CoastingIsActive message);
  public void onDabServicesChanged(Radio_DABServices message);
  public void onCyclesChanged(int message);
  public void onVolumeLevelChanged(int message);
  public void onChannelChanged(int message);
  public void onSpiDeviceConnected(SPI_ConnectedDevice message);
  public void onTyreStatesChanged(TyreStates message);
  public void onEngineSpeedChanged(EngineSpeed message);
  public void onPrimaryTankLevelChanged(TankLevelPrimary message);
  public void onSoundValuesChanged(Sound_Values message);
  public void onTorqueDistributionChanged(TorqueDistribution message);
  public void onVehicleTimeChanged(VehicleTime message);
  public void onWebRadioLastListenedChanged(WebRadio_LastListened message);
  public void onSeatHeaterZone2Changed(SeatHeater_zone2 message);
  /**
   * The import outcome arrives as the nested Nav_GpxImportResultEnumeration plus free text. A
   * switch statement over a null resultEnum throws NullPointerException, so a null check belongs
   * before any switch.
   */
  public void onGpxImportResult(Nav_GpxImportResultEnumeration resultEnum, String description, int callId);
  public void onSeatVentilationZone4Changed(SeatVentilation_zone4 message);
  public void onFuelLevelStateChanged(FuelLevelState message);
  public void onDayNightChanged(System_DayNight message);
  public void onSdarsStationsChanged(Radio_SDARSStations message);
  public void onHighPrecisionTyreTemperaturesChanged(TyreTemperatures_HP message);
  public void onTotalTimeChanged(StopWatch_totalTime message);
  public void onPrimaryCurrentConsumptionChanged(CurrentConsumptionPrimary message);
  public void onAcceleratorPositionChanged(AcceleratorPosition message);
  public void onActiveRouteChanged(Nav_ActiveRoute message);
  public void onClutchChanged(Clutch message);
  public void onIndexChanged(int message);
  public void onDistanceChanged(int message);
  public void onEspPassiveSensingChanged(EspPassiveSensing message);
  public void onAmbienceProfilesChanged(AmbienceLight_profiles message);
  public void onVehicleStateChanged(Car_vehicleState message);
  public void onStartStopStateChanged(StartStopState message);
  public void onAngleChanged(int message);
  public void onBalanceFaderChanged(Sound_BalanceFader message);
  public void onGeneralLongTermConsumptionChanged(ConsumptionLongTermGeneral message);
  public void onPrimaryCycleConsumptionChanged(CycleConsumptionPrimary message);
  public void onEcoEventReceived(EcoHMI_Event message);
  public void onPowerChanged(int message);
  public void onServiceInspectionChanged(ServiceInspection message);
  public void onDoorStateChanged(DoorState message);
  public void onVolumeSetupChanged(Sound_VolumeSetup message);
  public void onPlayerStateChanged(Media_PlayerState message);
  public void onTripProgressChanged(int message);
  public void onSignalStrengthChanged(int message);
  public void onActiveAmbientProfileChanged(Comfort_ActiveAmbientProfile message);
  public void onBrightnessChanged(int message);
  public void onTrackNumberChanged(int message);
  public void onSuspensionStatesChanged(SuspensionStates message);
  /**
   * Unlike its neighbours, the parameter is named language rather than message. Java parameter
   * names are not part of the signature, so an implementation may name it freely.
   */
  public void onLanguageChanged(System_Language language);
  public void onDurationChanged(int message);
  public void onPitchChanged(int message);
  public void onAccActiveChanged(AccIsActive message);
  public void onLongitudinalAccelerationChanged(LongitudinalAcceleration message);
  public void onDriverBrakingChanged(DriverIsBraking message);
  public void onSecondaryCycleConsumptionChanged(CycleConsumptionSecondary message);
  public void onMaxOutputPowerChanged(MaxOutputPower message);
  public void onCarSeatsStatusChanged(Comfort_CarSeatsStatus message);
  public void onOffroadTiltAngleChanged(OffroadTiltAngle message);
  public void onAmbienceInstallationChanged(AmbienceLight_installation message);
  public void onAvailableSourcesChanged(Media_AvailableSources message);
  public void onSeatHeaterZone1Changed(SeatHeater_zone1 message);
  /**
   * firstIndex and totalCount are boxed Integer and may be null. entries is typed only as
   * List<MediaBrowser_Entry>, so an implementation should assume no particular list class or
   * mutability and should check for null before iterating.
   */
  public void onBrowserEntriesReceived(Integer firstIndex, Integer totalCount, List<MediaBrowser_Entry> entries, int callId);
  public void onDayMileageHighPrecisionChanged(DayMilage_HP message);
  /**
   * The result is one of the seven Nav_StartGuidanceResultEnumeration constants declared below.
   * callId is a primitive int and so is always present.
   */
  public void onStartGuidanceResult(Nav_StartGuidanceResultEnumeration resultEnum, int callId);
  public void onAvailableAmbientProfilesChanged(Comfort_AvailAmbientProfiles message);
  public void onEngineInjectionChanged(CombustionEngineInjection message);
  public void onYawRateChanged(YawRate message);
  public void onRollChanged(int message);
  public void onOffsetChanged(int message);
  public void onEcoScoreChanged(EcoHMI_Score message);
  /**
   * The single int parameter is named callId here, while onTimeChanged, onFrequencyChanged,
   * onRpmChanged and onWidthChanged name theirs frequency. Names are not part of a Java signature,
   * so only the int type and position matter to an implementation.
   */
  public void onGradientChanged(int callId);
  public void onParkingBrakeChanged(ParkingBrake message);
  public void onExAcResourcesChanged(ExAc_Resources message);
  /**
   * confirmation is a boxed Boolean with three possible states, TRUE, FALSE and null, and unboxing
   * null throws NullPointerException.
   */
  public void onFeatureStateChanged(Boolean confirmation, int callId);
  public void onRearLightStateChanged(LightState_rear message);
  public void onSdarsPresetsChanged(Radio_SDARSPresets message);
  public void onTimeChanged(int frequency);
  public void onFrequencyChanged(int frequency);
  public void onRpmChanged(int frequency);
  public void onBlinkingStateChanged(BlinkingState message);
  public void onPlayModeChanged(Media_PlayMode message);
  public void onKickDownChanged(AcceleratorKickDown message);
  public void onSoundRangesChanged(Sound_Ranges message);
  public void onDabEnsemblesChanged(Radio_DABEnsembles message);
  public void onSeatHeaterZone3Changed(SeatHeater_zone3 message);
  public void onPrimaryFuelWarningChanged(FuelWarningPrimaryTank message);
  public void onEngineTypeChanged(EngineTypes message);
  public void onGeoPositionChanged(Nav_GeoPosition message);
  public void onAllWheelDriveTorqueChanged(AllWheelDriveTorque message);
  public void onAvailableSoundProfilesChanged(Sound_AvailableProfiles message);
  public void onGeneralShortTermConsumptionChanged(ConsumptionShortTermGeneral message);
  public void onOversteeringChanged(ChassisOversteering message);
  public void onWidthChanged(int frequency);
  public void onAbsChargingAirPressureChanged(AbsChargingAirPressure message);
  public void onUslPresetsChanged(Radio_USLPresets message);
  public void onVinChanged(VehicleIdenticationNumber message);
  public void onContextStatesChanged(Context_States message);
  public void onActiveSourceChanged(System_activeSource message);
  /**
   * Like the other bare-int callbacks, this one gets no message object. Any scaling or unit for
   * the value is not expressed anywhere in this interface.
   */
  public void onHumidityChanged(int value);
  public void onAvailableBandsChanged(Radio_AvailableBands message);
  public void onActiveCallsChanged(Phone_ActiveCalls message);
  public void onAmbienceSetsChanged(AmbienceLight_sets message);
  public void onHevOperationModeChanged(HevOperationMode message);
  public void onTyreTemperaturesChanged(TyreTemperatures message);
  public void onTunerChanged(Radio_Tuner message);
  public void onLastDestinationsChanged(Nav_LastDestinations message);
  public void onSecondaryShortTermConsumptionChanged(ShortTermConsumptionSecondary message);
  public void onMibVersionChanged(System_MIBVersion message);
  public void onRelativeChargingAirPressureChanged(RelChargingAirPressure message);
  public void onGearboxOilTemperatureChanged(GearboxOilTemperature message);
  public void onGuidanceStateChanged(Nav_GuidanceState message);
  public void onAmbientColoursChanged(Comfort_AmbientColours message);
  public void onTyrePressuresChanged(TyrePressures message);

  /**
   * Enums nested in an interface are implicitly public and static, so other code refers to them as
   * SAIListener.Temperature_controlUnitEnumeration without any instance. This one has two
   * constants, _C at ordinal 0 and _F at ordinal 1.
   */
  public enum Temperature_controlUnitEnumeration {
    _C,
    _F;
    /**
     * An enum constructor is implicitly private. This explicit no-argument one has an empty body,
     * so it and the identical constructors in the enums below add no behaviour.
     */
    Temperature_controlUnitEnumeration() {}
  }
  /**
   * REAR_LEFT is ordinal 0 and REAR_RIGHT ordinal 1. The same two names appear in
   * Comfort_SeatTempControlSeatEnumeration at ordinals 2 and 3, so converting between the two
   * types must go by name(), not ordinal().
   */
  public enum Temperature_controlZoneEnumeration {
    REAR_LEFT,
    REAR_RIGHT;
    Temperature_controlZoneEnumeration() {}
  }
  /**
   * The band enums differ in order. Here D_A_B is ordinal 0 and A_M ordinal 2, whereas in
   * Radio_PresetStoreBandEnumeration, Radio_TuneStationBandEnumeration and
   * Radio_PresetDeleteBandEnumeration A_M is 0 and D_A_B is 2. Mapping A_M from this enum by
   * ordinal would therefore yield D_A_B in those, so conversion must use valueOf(x.name()).
   */
  public enum Radio_TuneFrequencyBandEnumeration {
    D_A_B,
    F_M,
    A_M,
    S_D_A_R_S,
    U_S_L,
    WEB;
    Radio_TuneFrequencyBandEnumeration() {}
  }
  /**
   * This is the parameter type of onGpxImportResult. Its constants run from IMPORTED at ordinal 0
   * to GUIDANCE_STARTED at 3, which is also the order values() returns them in.
   */
  public enum Nav_GpxImportResultEnumeration {
    IMPORTED,
    FAILED,
    ERROR,
    GUIDANCE_STARTED;
    Nav_GpxImportResultEnumeration() {}
  }
  /**
   * TOUR is ordinal 0, ROUTE 1 and TRACK 2. Adding a constant changes values().length and shifts
   * any array indexed by ordinal.
   */
  public enum Nav_GpxImportTypeEnumeration {
    TOUR,
    ROUTE,
    TRACK;
    Nav_GpxImportTypeEnumeration() {}
  }
  /**
   * This enum has four control states, with OFF at ordinal 0. A switch statement over this type
   * executes nothing for a constant that has no matching case and no default, so adding a state
   * means checking each switch.
   */
  public enum AmbienceLight_controlStateEnumeration {
    OFF,
    NORMAL,
    AUTOMATIC,
    PRIVACY;
    AmbienceLight_controlStateEnumeration() {}
  }
  /**
   * This enum has fifteen play types, from UNKNOWN at ordinal 0 to FAVORITE_FOLDER at 14. Each
   * folder kind is its own constant, so a test for any folder must list FOLDER and every name
   * ending in _FOLDER explicitly, for example in an EnumSet.
   */
  public enum MediaBrowser_PlayTypeEnumeration {
    UNKNOWN,
    AUDIO,
    VIDEO,
    IMAGE,
    FOLDER,
    PLAYLIST,
    PLAYLIST_FOLDER,
    AUDIO_FOLDER,
    VIDEO_FOLDER,
    IMAGE_FOLDER,
    ARTIST_FOLDER,
    ALBUM_FOLDER,
    TITLE_FOLDER,
    GENRE_FOLDER,
    FAVORITE_FOLDER;
    MediaBrowser_PlayTypeEnumeration() {}
  }
  /**
   * This enum has the same six constants in the same order as Radio_TuneStationBandEnumeration and
   * Radio_PresetDeleteBandEnumeration, so among those three the ordinals line up; U_S_L, for
   * example, is 4 in each. Reordering one of them alone breaks any ordinal-based mapping.
   */
  public enum Radio_PresetStoreBandEnumeration {
    A_M,
    F_M,
    D_A_B,
    S_D_A_R_S,
    U_S_L,
    WEB;
    Radio_PresetStoreBandEnumeration() {}
  }
  /**
   * This enum has seven constants. D_M_B sits between S_D_A_R_S and U_S_L, shifting U_S_L to
   * ordinal 5 and WEB to 6, compared with 4 and 5 in Radio_PresetStoreBandEnumeration. D_M_B has
   * no counterpart in the other band enums, so Radio_PresetStoreBandEnumeration.valueOf("D_M_B")
   * throws IllegalArgumentException.
   */
  public enum Radio_ActivateBandBandEnumeration {
    A_M,
    F_M,
    D_A_B,
    S_D_A_R_S,
    D_M_B,
    U_S_L,
    WEB;
    Radio_ActivateBandBandEnumeration() {}
  }
  /**
   * AMBIENT is ordinal 0 and CONTOUR ordinal 1, so a boolean-style mapping by ordinal would break
   * if a third zone type were inserted.
   */
  public enum Comfort_SetAmbientZoneTypeEnumeration {
    AMBIENT,
    CONTOUR;
    Comfort_SetAmbientZoneTypeEnumeration() {}
  }
  /**
   * These are the seven outcomes delivered to onStartGuidanceResult, from SUCCESSFUL at ordinal 0
   * to NO_DATA at 6. Each is a distinct constant, so comparisons should use == or a switch rather
   * than ordinal ranges.
   */
  public enum Nav_StartGuidanceResultEnumeration {
    SUCCESSFUL,
    CONFIRMATION_REQUESTED,
    REFUSED,
    INTERNAL_ERROR,
    CALCULATION_ONGOING,
    NOT_NAVIGABLE,
    NO_DATA;
    Nav_StartGuidanceResultEnumeration() {}
  }
  /**
   * There are nine call actions, from ACCEPT_SINGLE at ordinal 0 to JOIN at 8. Four names start
   * with ACCEPT_ and three with HANG_UP_, and each is a separate constant, so grouping them needs
   * an explicit set.
   */
  public enum Phone_SetCallActionCallActionEnumeration {
    ACCEPT_SINGLE,
    ACCEPT_REPLACE,
    ACCEPT_HOLD,
    ACCEPT_RESPONSE_HOLD,
    SWAP,
    HANG_UP_CONFERENCE,
    HANG_UP_ALL,
    HANG_UP_SINGLE,
    JOIN;
    Phone_SetCallActionCallActionEnumeration() {}
  }
  /**
   * There are ten sound functions, from BALANCE at ordinal 0 to SHAPE_Z at 9. SHAPE_X, SHAPE_Y and
   * SHAPE_Z occupy ordinals 7, 8 and 9.
   */
  public enum Sound_SetFunctionValueFunctionEnumeration {
    BALANCE,
    FADER,
    TREBLE,
    BASS,
    SUBWOOFER,
    SURROUND_LEVEL,
    NOISE_COMPENSATION,
    SHAPE_X,
    SHAPE_Y,
    SHAPE_Z;
    Sound_SetFunctionValueFunctionEnumeration() {}
  }
  /**
   * This enum has eight image formats, with UNKNOWN last at ordinal 7.
   * GetImageInformationByLocatorMimeTypeEnumeration has the same names in the same order, but it
   * is a different type. A value of one converts to the other through valueOf(x.name()), which
   * succeeds for every constant as both lists stand.
   */
  public enum GetImageByLocatorMimeTypeEnumeration {
    IMAGE_PNG,
    IMAGE_JPG,
    IMAGE_BMP,
    IMAGE_GIF,
    IMAGE_R4_G4_B4_A4,
    IMAGE_R8_G8_B8_A8,
    IMAGE_R8_G8_B8,
    UNKNOWN;
    GetImageByLocatorMimeTypeEnumeration() {}
  }
  /**
   * This enum has five results. FILE_SIZE_TO_BIG at ordinal 4 exists only here and not in
   * GetImageInformationByLocatorResultEnumeration, so converting it by name to that type throws
   * IllegalArgumentException.
   */
  public enum GetImageByLocatorResultEnumeration {
    OK,
    ERROR,
    LOCATOR_NOT_FOUND,
    SYSTEM_NOT_READY,
    FILE_SIZE_TO_BIG;
    GetImageByLocatorResultEnumeration() {}
  }
  /**
   * FRONT_LEFT is ordinal 0 and REAR_RIGHT is 3. The two REAR names recur in
   * Temperature_controlZoneEnumeration at different ordinals.
   */
  public enum Comfort_SeatTempControlSeatEnumeration {
    FRONT_LEFT,
    FRONT_RIGHT,
    REAR_LEFT,
    REAR_RIGHT;
    Comfort_SeatTempControlSeatEnumeration() {}
  }
  /**
   * Its four results are the first four of GetImageByLocatorResultEnumeration in the same order,
   * so OK is 0 and SYSTEM_NOT_READY is 3 in both.
   */
  public enum GetImageInformationByLocatorResultEnumeration {
    OK,
    ERROR,
    LOCATOR_NOT_FOUND,
    SYSTEM_NOT_READY;
    GetImageInformationByLocatorResultEnumeration() {}
  }
  /**
   * This is the parameter type of onImageInformationReceived. Its eight constants mirror
   * GetImageByLocatorMimeTypeEnumeration one for one, from IMAGE_PNG at ordinal 0 to UNKNOWN at 7.
   */
  public enum GetImageInformationByLocatorMimeTypeEnumeration {
    IMAGE_PNG,
    IMAGE_JPG,
    IMAGE_BMP,
    IMAGE_GIF,
    IMAGE_R4_G4_B4_A4,
    IMAGE_R8_G8_B8_A8,
    IMAGE_R8_G8_B8,
    UNKNOWN;
    GetImageInformationByLocatorMimeTypeEnumeration() {}
  }
  /**
   * There are seven commands, from START at ordinal 0 to LAP_TIME at 6. START_WHEN_MOVING is a
   * separate constant from START, so handling START alone does not cover it.
   */
  public enum StopWatch_controlCommandEnumeration {
    START,
    START_WHEN_MOVING,
    STOP,
    CONTINUE,
    RESET,
    SPLIT_TIME,
    LAP_TIME;
    StopWatch_controlCommandEnumeration() {}
  }
  /**
   * This enum declares the same constants in the same order as Radio_PresetStoreBandEnumeration,
   * with WEB at ordinal 5. It differs from Radio_TuneFrequencyBandEnumeration, where A_M is 2
   * rather than 0.
   */
  public enum Radio_TuneStationBandEnumeration {
    A_M,
    F_M,
    D_A_B,
    S_D_A_R_S,
    U_S_L,
    WEB;
    Radio_TuneStationBandEnumeration() {}
  }
  /**
   * This enum matches Radio_PresetStoreBandEnumeration and Radio_TuneStationBandEnumeration name
   * for name and ordinal for ordinal. It must be edited together with them to keep that
   * correspondence.
   */
  public enum Radio_PresetDeleteBandEnumeration {
    A_M,
    F_M,
    D_A_B,
    S_D_A_R_S,
    U_S_L,
    WEB;
    Radio_PresetDeleteBandEnumeration() {}
  }
  /**
   * There are nineteen sources, from C_D_D_V_D_INTERNAL at ordinal 0 to T_V at 18.
   * MediaBrowser_SetSourceSourceEnumeration declares the same names in the same order, so their
   * ordinals match; U_S_B, for example, is 6 in both.
   */
  public enum Media_SwitchSourceSourceEnumeration {
    C_D_D_V_D_INTERNAL,
    S_D_CARD,
    A_U_X,
    C_D_D_V_D_CHANGER,
    H_D_D,
    B_T_AUDIO,
    U_S_B,
    S_D_CARD2,
    W_L_A_N,
    U_S_B2,
    U_S_B3,
    U_S_B1_PART2,
    U_S_B2_PART2,
    U_S_B3_PART2,
    U_S_B4,
    U_S_B4_PART2,
    A2_L_S,
    ONLINE,
    T_V;
    Media_SwitchSourceSourceEnumeration() {}
  }
  /**
   * OFF is ordinal 0, REPEAT_TRACK 1 and REPEAT_FOLDER 2.
   */
  public enum Media_SetPlayModeModeEnumeration {
    OFF,
    REPEAT_TRACK,
    REPEAT_FOLDER;
    Media_SetPlayModeModeEnumeration() {}
  }
  /**
   * This enum mirrors Media_SwitchSourceSourceEnumeration. Editing one list without the other
   * shifts ordinals and makes name-based conversion throw IllegalArgumentException for any name
   * missing from the target type.
   */
  public enum MediaBrowser_SetSourceSourceEnumeration {
    C_D_D_V_D_INTERNAL,
    S_D_CARD,
    A_U_X,
    C_D_D_V_D_CHANGER,
    H_D_D,
    B_T_AUDIO,
    U_S_B,
    S_D_CARD2,
    W_L_A_N,
    U_S_B2,
    U_S_B3,
    U_S_B1_PART2,
    U_S_B2_PART2,
    U_S_B3_PART2,
    U_S_B4,
    U_S_B4_PART2,
    A2_L_S,
    ONLINE,
    T_V;
    MediaBrowser_SetSourceSourceEnumeration() {}
  }
}

/*
 * Supplies a do-nothing implementation of every SAIListener callback, so a client can subclass it
 * and override only the notifications it needs. Each body is empty: arguments are ignored, nothing
 * is stored and no field exists, so calls may come in any order, any number of times, on any
 * thread and with null arguments without effect. Because the class is concrete, each abstract
 * method of SAIListener must have a body here. If the interface gains an abstract method, an empty
 * override must be added here, or this class stops compiling. Overrides need not call super, as
 * the inherited body does nothing.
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
 * Adapter for {@link SAIListener}
 */
public class SAIListenerAdapter implements SAIListener {
	/**
	 * The FM station list is dropped rather than cached, so a subclass that needs the list later
	 * must keep its own reference when it overrides this.
	 */
	@Override
	public void onFmStationsChanged(Radio_FMStations fmStations) {

	}

	/**
	 * The distance unit is not remembered; a subclass that formats values from other callbacks
	 * must track the unit itself, since the adapter holds no state to consult.
	 */
	@Override
	public void onUnitDistanceChanged(System_UnitDistance unitDistance) {

	}

	/**
	 * Overriding this zone-4 heater callback leaves the zone 1, 2 and 3 heater methods empty,
	 * because each zone has its own separate method.
	 */
	@Override
	public void onSeatHeaterZone4Changed(SeatHeater_zone4 zone4) {

	}

	/**
	 * Required pressures arrive apart from the measured ones in onTyrePressuresChanged; a subclass
	 * that compares them must override both and hold the latest of each itself.
	 */
	@Override
	public void onTyreRequiredPressuresChanged(TyreRequiredPressures value) {

	}

	@Override
	public void onDisplayNightDesignChanged(DisplayNightDesign value) {

	}

	/**
	 * This current-track path is a separate callback from onBrowserPathChanged, so overriding one
	 * does not cover the other.
	 */
	@Override
	public void onBrowserCurrentTrackPathChanged(MediaBrowser_PathCurrentTrack value) {

	}

	/**
	 * The transmission mode is ignored here; it is unrelated to the plain int passed to
	 * onModeChanged.
	 */
	@Override
	public void onGearTransmissionModeChanged(GearTransmissionMode value) {

	}

	@Override
	public void onWebRadioCurrentStationChanged(WebRadio_CurrentStation value) {

	}

	/**
	 * The clamp state is ignored and the call returns at once.
	 */
	@Override
	public void onClampStateChanged(ClampState value) {

	}

	/**
	 * From here on many callbacks (index, level, count, mode and others) take a bare int with no
	 * wrapper type to tell them apart, so a subclass must pick them by method name; the adapter
	 * ignores each of them.
	 */
	@Override
	public void onIndexChanged(int value) {

	}

	/**
	 * No range check is applied to the level, so negative or very large values pass through
	 * without effect.
	 */
	@Override
	public void onLevelChanged(int value) {

	}

	@Override
	public void onOilTemperatureChanged(OilTemperature value) {

	}

	/**
	 * The active sound profile is separate from the list in onAvailableSoundProfilesChanged;
	 * overriding one leaves the other empty.
	 */
	@Override
	public void onSoundActiveProfileChanged(Sound_ActiveProfile soundActiveProfile) {

	}

	@Override
	public void onUslStationsChanged(Radio_USLStations stations) {

	}

	/**
	 * Zero and negative counts are handled like any other value, since the body never reads the
	 * argument.
	 */
	@Override
	public void onCountChanged(int count) {

	}

	/**
	 * The outside temperature object is dropped; the untyped int in onTemperatureChanged is a
	 * different callback.
	 */
	@Override
	public void onOutsideTemperatureChanged(OutsideTemperature outsideTemperature) {

	}

	@Override
	public void onHmiSkinChanged(System_HMISkin value) {

	}

	@Override
	public void onSecondaryCurrentConsumptionChanged(CurrentConsumptionSecondary value) {

	}

	/**
	 * The int mode is ignored, whatever its value.
	 */
	@Override
	public void onModeChanged(int value) {

	}

	@Override
	public void onDabServiceComponentChanged(Radio_DABServiceComponent value) {

	}

	/**
	 * The standard day mileage arrives here and the high-precision one in
	 * onDayMileageHighPrecisionChanged; each is an independent empty method.
	 */
	@Override
	public void onDayMileageChanged(DayMilage dayMilage) {

	}

	/**
	 * The route's coordinates, address fields and request id are all discarded. The coordinates
	 * are boxed Double, so an override that unboxes them into double must check for null first, as
	 * unboxing null throws NullPointerException. This empty body never dereferences them.
	 */
	@Override
	public void onRouteDataReceived(Double longitude, Double latitude, Double altitude, String street, String houseNumber, String cityTown, String postcode, String district, String region, String country, int requestId) {

	}

	@Override
	public void onMediaTrackChanged(Media_Track value) {

	}

	/**
	 * The vehicle information object is ignored; onVehicleStateChanged is a separate callback.
	 */
	@Override
	public void onVehicleInformationChanged(Car_vehicleInformation carVehicleInformation) {

	}

	@Override
	public void onServiceOilChanged(ServiceOil value) {

	}

	@Override
	public void onWebRadioTopStationsChanged(WebRadio_TopStations value) {

	}

	/**
	 * The secondary-tank warning is separate from onPrimaryFuelWarningChanged, so a subclass that
	 * handles both tanks must override both.
	 */
	@Override
	public void onSecondaryFuelWarningChanged(FuelWarningSecondaryTank fuelWarningSecondaryTank) {

	}

	@Override
	public void onRecuperationLevelChanged(RecuperationLevel value) {

	}

	@Override
	public void onWheelAngleChanged(WheelAngle wheelAngle) {

	}

	/**
	 * The int speed is unrelated to onVehicleSpeedChanged, which takes a VehicleSpeed object;
	 * overriding either one leaves the other a no-op.
	 */
	@Override
	public void onSpeedChanged(int speed) {

	}

	/**
	 * The int temperature is ignored, with no unit applied; the unit arrives separately in
	 * onTemperatureUnitChanged.
	 */
	@Override
	public void onTemperatureChanged(int intValue) {

	}

	@Override
	public void onOilLevelChanged(OilLevel oilLevel) {

	}

	/**
	 * Only ventilation zones 3 and 4 have callbacks here; this one drops zone 3.
	 */
	@Override
	public void onSeatVentilationZone3Changed(SeatVentilation_zone3 seatVentilationZone3) {

	}

	/**
	 * Three volume callbacks exist: this int one, onSoundVolumeChanged with a Sound_Volume, and
	 * onVolumeLevelChanged with an int. Each is independent and empty.
	 */
	@Override
	public void onVolumeChanged(int value) {

	}

	@Override
	public void onAmbienceBrightnessChanged(AmbienceLight_brightness value) {

	}

	@Override
	public void onBrakePressureChanged(BrakePressure brakePressure) {

	}

	/**
	 * The int power value is separate from onCurrentOutputPowerChanged and
	 * onMaxOutputPowerChanged, which take typed objects.
	 */
	@Override
	public void onPowerChanged(int value) {

	}

	/**
	 * The primary short-term consumption is dropped; the secondary and general variants are
	 * separate methods.
	 */
	@Override
	public void onPrimaryShortTermConsumptionChanged(ShortTermConsumptionPrimary value) {

	}

	@Override
	public void onGuidanceDestinationChanged(Nav_GuidanceDestination value) {

	}

	@Override
	public void onReverseGearChanged(ReverseGear reverseGear) {

	}

	@Override
	public void onTotalDistanceChanged(TotalDistance totalDistance) {

	}

	@Override
	public void onPreviousLapTimeChanged(StopWatch_previousLapTime stopWatchPreviousLapTime) {

	}

	/**
	 * Position arrives through several callbacks: this one, onGeoPositionChanged,
	 * onHighPrecisionPositionChanged and onPositionDataReceived. A subclass must override each one
	 * it relies on.
	 */
	@Override
	public void onCurrentPositionChanged(Nav_CurrentPosition navCurrentPosition) {

	}

	/**
	 * This int progress is a different callback from onTripProgressChanged, though both take an
	 * int.
	 */
	@Override
	public void onProgressChanged(int intValue) {

	}

	/**
	 * The range int is ignored; onRemainingRangeChanged is a separate int callback.
	 */
	@Override
	public void onRangeChanged(int value) {

	}

	@Override
	public void onFmPresetsChanged(Radio_FMPresets presets) {

	}

	@Override
	public void onFrequencyRangesChanged(Radio_FrequencyRanges frequencyRanges) {

	}

	@Override
	public void onRearLeftTemperatureChanged(TemperatureRearLeft temperatureRearLeft) {

	}

	@Override
	public void onAngleChanged(int value) {

	}

	/**
	 * The Powermeter value is discarded regardless of its parameter name.
	 */
	@Override
	public void onPowermeterChanged(Powermeter currentInputPower) {

	}

	@Override
	public void onBatteryVoltageChanged(BatteryVoltage batteryVoltage) {

	}

	/**
	 * The duration is ignored, including zero or negative values.
	 */
	@Override
	public void onDurationChanged(int setupDuration) {

	}

	@Override
	public void onWebRadioPresetsChanged(WebRadio_Presets presets) {

	}

	@Override
	public void onTrackNumberChanged(int value) {

	}

	@Override
	public void onBalanceFaderSetupChanged(Sound_BalanceFaderSetup value) {

	}

	/**
	 * The int distance is not combined with onTripDistanceChanged or onTotalDistanceChanged; each
	 * is separate.
	 */
	@Override
	public void onDistanceChanged(int value) {

	}

	@Override
	public void onEngineDisplacementChanged(CombustionEngineDisplacement value) {

	}

	@Override
	public void onShiftRecommendationChanged(ShiftRecommendation shiftRecommendation) {

	}

	@Override
	public void onCurrentTorqueChanged(CurrentTorque torque) {

	}

	@Override
	public void onTrafficAnnouncementChanged(Radio_TA trafficAnnouncement) {

	}

	@Override
	public void onRestrictionModeChanged(System_RestrictionMode restrictionMode) {

	}

	@Override
	public void onLateralAccelerationChanged(LateralAcceleration lateralAcceleration) {

	}

	@Override
	public void onBrowserListStateChanged(MediaBrowser_ListState listState) {

	}

	@Override
	public void onProximityRecognitionChanged(System_ProximityRecognition recognition) {

	}

	/**
	 * Both this method and onTimerChanged name their int timeRemaining, yet they are distinct
	 * callbacks, and overriding one leaves the other empty.
	 */
	@Override
	public void onTimeChanged(int timeRemaining) {

	}

	@Override
	public void onCurrentGearChanged(CurrentGear currentGear) {

	}

	@Override
	public void onCoolantTemperatureChanged(CoolantTemperature coolantTemperature) {

	}

	/**
	 * This has the same parameter list as onRouteDataReceived but is a distinct method, so
	 * overriding one does not handle the other. The boxed coordinates raise the same null concern
	 * when unboxed.
	 */
	@Override
	public void onPositionDataReceived(Double longitude, Double latitude, Double altitude, String street, String houseNumber, String cityTown, String postcode, String district, String region, String country, int requestId) {

	}

	/**
	 * Width, height and lastUpdated are boxed Integer values, so an override doing arithmetic on
	 * them must check for null first. The result enumeration, mime type, locator and request id
	 * are also ignored.
	 */
	@Override
	public void onImageInformationReceived(Integer imageWidth, Integer imageHeight, Integer lastUpdated, GetImageInformationByLocatorMimeTypeEnumeration mimeType, GetImageInformationByLocatorResultEnumeration result, String locator, int requestId) {

	}

	/**
	 * The VehicleSpeed object is dropped; the plain int speed callback is separate.
	 */
	@Override
	public void onVehicleSpeedChanged(VehicleSpeed value) {

	}

	/**
	 * The secondary tank level is ignored; the primary level comes through
	 * onPrimaryTankLevelChanged.
	 */
	@Override
	public void onSecondaryTankLevelChanged(TankLevelSecondary fuelLevelSecondary) {

	}

	@Override
	public void onPodcastEpisodesChanged(WebRadio_PodcastEpisodes value) {

	}

	@Override
	public void onEspLampChanged(EspLamp espLamp) {

	}

	/**
	 * The heading object is discarded, with no state kept for later comparison.
	 */
	@Override
	public void onHeadingChanged(Nav_Heading heading) {

	}

	@Override
	public void onLapTimeChanged(StopWatch_lapTime lapTime) {

	}

	/**
	 * The signal strength int is ignored over its whole range.
	 */
	@Override
	public void onSignalStrengthChanged(int value) {

	}

	@Override
	public void onBrightnessChanged(int brightness) {

	}

	/**
	 * The HEVAC configuration is dropped whatever its parameter is named.
	 */
	@Override
	public void onHevacConfigurationChanged(HevacConfiguration hevacMode) {

	}

	@Override
	public void onBrowserPathChanged(MediaBrowser_Path value) {

	}

	@Override
	public void onTyreVelocitiesChanged(EspTyreVelocities tyreVelocities) {

	}

	@Override
	public void onRearRightTemperatureChanged(TemperatureRearRight temperatureRearRight) {

	}

	/**
	 * The temperature unit is not stored, so an override that converts values from
	 * onTemperatureChanged must remember the unit itself.
	 */
	@Override
	public void onTemperatureUnitChanged(UnitTemperature unitTemperature) {

	}

	@Override
	public void onGuidanceRemainingChanged(Nav_GuidanceRemaining value) {

	}

	@Override
	public void onRecommendedGearChanged(RecommendedGear recommendedGear) {

	}

	/**
	 * Altitude arrives here as a Nav_Altitude and also as a boxed Double inside the position and
	 * route data callbacks; these paths are independent.
	 */
	@Override
	public void onAltitudeChanged(Nav_Altitude altitude) {

	}

	@Override
	public void onPressureChanged(int pressure) {

	}

	@Override
	public void onFrontLightStateChanged(LightState_front value) {

	}

	/**
	 * huId is a boxed Integer and connected a boxed Boolean; an override that uses connected in a
	 * condition must guard against null, as unboxing null throws NullPointerException.
	 */
	@Override
	public void onDeviceStatusChanged(Integer huId, Boolean connected, int status) {

	}

	@Override
	public void onSecondaryLongTermConsumptionChanged(LongTermConsumptionSecondary value) {

	}

	/**
	 * The pressure unit is ignored; the int in onPressureChanged carries no unit of its own.
	 */
	@Override
	public void onPressureUnitChanged(UnitPressure pressureUnit) {

	}

	@Override
	public void onFrequencyChanged(int value) {

	}

	/**
	 * The DAB presets are dropped; the FM, AM, SDARS, USL and web radio presets each have their
	 * own callback.
	 */
	@Override
	public void onDabPresetsChanged(Radio_DABPresets presets) {

	}

	@Override
	public void onDriveModeChanged(DriveMode driveMode) {

	}

	@Override
	public void onAmbienceLightColourChanged(Car_ambienceLightColour ambienceLightColour) {

	}

	@Override
	public void onHumidityChanged(int humidity) {

	}

	@Override
	public void onAmPresetsChanged(Radio_AMPresets presets) {

	}

	@Override
	public void onMaxChargingAirPressureChanged(MaxChargingAirPressure value) {

	}

	@Override
	public void onVolumeUnitChanged(UnitVolume volumeUnit) {

	}

	/**
	 * The int acceleration is separate from the lateral and longitudinal acceleration callbacks,
	 * which take typed objects.
	 */
	@Override
	public void onAccelerationChanged(int acceleration) {

	}

	@Override
	public void onAmbientZonesChanged(Comfort_AmbientZones value) {

	}

	@Override
	public void onAmStationsChanged(Radio_AMStations amStations) {

	}

	/**
	 * The high-precision position is ignored; a subclass that wants the most exact fix must
	 * override this in addition to any other position callback.
	 */
	@Override
	public void onHighPrecisionPositionChanged(NavPosition_HP position) {

	}

	@Override
	public void onRearFanLevelChanged(HevacFanLevelRear hevacFanLevelRear) {

	}

	@Override
	public void onBrowserFollowModeChanged(MediaBrowser_FollowMode followMode) {

	}

	/**
	 * The exception is neither logged nor rethrown, so a listener that does not override this
	 * method gets no sign of errors reported through it.
	 */
	@Override
	public void onError(Exception saiException) {

	}

	@Override
	public void onCapacityChanged(int value) {

	}

	@Override
	public void onUndersteeringChanged(ChassisUndersteering understeer) {

	}

	@Override
	public void onTimeFormatChanged(UnitTimeFormat unitTimeFormat) {

	}

	@Override
	public void onRadioTextChanged(Radio_Text value) {

	}

	/**
	 * The byte array is never read, so a null or empty array and any result or mime type value are
	 * treated alike. The request id is also ignored.
	 */
	@Override
	public void onImageDataReceived(byte[] data, GetImageByLocatorResultEnumeration result, GetImageByLocatorMimeTypeEnumeration mimeType, int requestId) {

	}

	@Override
	public void onRelativeAllWheelDriveTorqueChanged(RelAllWheelDriveTorque relAllWheelDriveTorque) {

	}

	/**
	 * The maximum tilt values are separate from the current angle in onOffroadTiltAngleChanged.
	 */
	@Override
	public void onOffroadTiltMaxValuesChanged(OffroadTiltAngleMaxValues offroadTiltAngleMaxValues) {

	}

	@Override
	public void onCurrentOutputPowerChanged(CurrentOutputPower currentOutputPower) {

	}

	@Override
	public void onVehicleDateChanged(VehicleDate vehicleDate) {

	}

	@Override
	public void onSuspensionProfileChanged(SuspensionProfile value) {

	}

	@Override
	public void onPrimaryLongTermConsumptionChanged(LongTermConsumptionPrimary value) {

	}

	@Override
	public void onSoundVolumeChanged(Sound_Volume value) {

	}

	@Override
	public void onDateFormatChanged(UnitDateFormat format) {

	}

	/**
	 * The coasting state object is ignored as the call returns.
	 */
	@Override
	public void onCoastingStateChanged(CoastingIsActive coastingIsActive) {

	}

	@Override
	public void onDabServicesChanged(Radio_DABServices services) {

	}

	/**
	 * The int speed limit is not checked against any speed callback here, since every body is
	 * empty.
	 */
	@Override
	public void onSpeedLimitChanged(int speedLimit) {

	}

	@Override
	public void onStepChanged(int value) {

	}

	/**
	 * The int rpm is separate from onEngineSpeedChanged, which takes an EngineSpeed object.
	 */
	@Override
	public void onRpmChanged(int rpm) {

	}

	@Override
	public void onSpiDeviceConnected(SPI_ConnectedDevice value) {

	}

	@Override
	public void onTyreStatesChanged(TyreStates tyreStates) {

	}

	@Override
	public void onEngineSpeedChanged(EngineSpeed engineSpeed) {

	}

	@Override
	public void onPrimaryTankLevelChanged(TankLevelPrimary fuelLevelPrimary) {

	}

	@Override
	public void onSoundValuesChanged(Sound_Values value) {

	}

	@Override
	public void onTorqueDistributionChanged(TorqueDistribution value) {

	}

	@Override
	public void onVehicleTimeChanged(VehicleTime vehicleTime) {

	}

	@Override
	public void onWebRadioLastListenedChanged(WebRadio_LastListened value) {

	}

	@Override
	public void onSeatHeaterZone2Changed(SeatHeater_zone2 seatHeaterZone2) {

	}

	/**
	 * The GPX import result, file name and job id are dropped, including a null file name.
	 */
	@Override
	public void onGpxImportResult(Nav_GpxImportResultEnumeration result, String gpxFileName, int jobId) {

	}

	@Override
	public void onSeatVentilationZone4Changed(SeatVentilation_zone4 seatVentilationZone4) {

	}

	@Override
	public void onFuelLevelStateChanged(FuelLevelState fuelLevelState) {

	}

	@Override
	public void onDayNightChanged(System_DayNight value) {

	}

	@Override
	public void onSdarsStationsChanged(Radio_SDARSStations sdarsStations) {

	}

	@Override
	public void onHighPrecisionTyreTemperaturesChanged(TyreTemperatures_HP tyreTemperatures) {

	}

	@Override
	public void onTotalTimeChanged(StopWatch_totalTime stopWatchTotalTime) {

	}

	/**
	 * The primary current consumption is ignored; the secondary one comes through
	 * onSecondaryCurrentConsumptionChanged.
	 */
	@Override
	public void onPrimaryCurrentConsumptionChanged(CurrentConsumptionPrimary currentConsumptionFuel) {

	}

	@Override
	public void onAcceleratorPositionChanged(AcceleratorPosition acceleratorPosition) {

	}

	@Override
	public void onActiveRouteChanged(Nav_ActiveRoute value) {

	}

	@Override
	public void onClutchChanged(Clutch clutch) {

	}

	/**
	 * The gear count int is ignored; the current and recommended gears have their own typed
	 * callbacks.
	 */
	@Override
	public void onGearCountChanged(int value) {

	}

	/**
	 * The timer int is ignored and is separate from onTimeChanged.
	 */
	@Override
	public void onTimerChanged(int timeRemaining) {

	}

	@Override
	public void onEspPassiveSensingChanged(EspPassiveSensing state) {

	}

	@Override
	public void onAmbienceProfilesChanged(AmbienceLight_profiles profiles) {

	}

	@Override
	public void onVehicleStateChanged(Car_vehicleState carVehicleState) {

	}

	@Override
	public void onStartStopStateChanged(StartStopState startStopState) {

	}

	@Override
	public void onLoadChanged(int value) {

	}

	@Override
	public void onBalanceFaderChanged(Sound_BalanceFader value) {

	}

	/**
	 * The general long-term consumption is dropped; onGeneralShortTermConsumptionChanged is
	 * separate.
	 */
	@Override
	public void onGeneralLongTermConsumptionChanged(ConsumptionLongTermGeneral consumptionGeneral) {

	}

	@Override
	public void onPrimaryCycleConsumptionChanged(CycleConsumptionPrimary value) {

	}

	@Override
	public void onEcoEventReceived(EcoHMI_Event ecoEvent) {

	}

	@Override
	public void onGradientChanged(int value) {

	}

	@Override
	public void onServiceInspectionChanged(ServiceInspection value) {

	}

	@Override
	public void onDoorStateChanged(DoorState value) {

	}

	@Override
	public void onVolumeSetupChanged(Sound_VolumeSetup value) {

	}

	@Override
	public void onPlayerStateChanged(Media_PlayerState value) {

	}

	@Override
	public void onCyclesChanged(int value) {

	}

	@Override
	public void onChannelChanged(int value) {

	}

	@Override
	public void onActiveAmbientProfileChanged(Comfort_ActiveAmbientProfile value) {

	}

	/**
	 * The new setpoint is ignored, with no bounds applied.
	 */
	@Override
	public void onSetpointChanged(int newSetpoint) {

	}

	/**
	 * Negative offsets are ignored exactly like positive ones.
	 */
	@Override
	public void onOffsetChanged(int offset) {

	}

	@Override
	public void onSuspensionStatesChanged(SuspensionStates states) {

	}

	@Override
	public void onLanguageChanged(System_Language value) {

	}

	/**
	 * The scroll position is not kept, so a subclass that restores scrolling must store it itself.
	 */
	@Override
	public void onScrollPositionChanged(int value) {

	}

	@Override
	public void onWidthChanged(int value) {

	}

	@Override
	public void onAccActiveChanged(AccIsActive accIsActive) {

	}

	@Override
	public void onLongitudinalAccelerationChanged(LongitudinalAcceleration longitudinalAcceleration) {

	}

	@Override
	public void onDriverBrakingChanged(DriverIsBraking driverIsBraking) {

	}

	@Override
	public void onSecondaryCycleConsumptionChanged(CycleConsumptionSecondary value) {

	}

	@Override
	public void onMaxOutputPowerChanged(MaxOutputPower maxOutputPower) {

	}

	@Override
	public void onCarSeatsStatusChanged(Comfort_CarSeatsStatus value) {

	}

	@Override
	public void onOffroadTiltAngleChanged(OffroadTiltAngle offroadTiltAngle) {

	}

	@Override
	public void onAmbienceInstallationChanged(AmbienceLight_installation value) {

	}

	@Override
	public void onAvailableSourcesChanged(Media_AvailableSources value) {

	}

	@Override
	public void onSeatHeaterZone1Changed(SeatHeater_zone1 seatHeaterZone1) {

	}

	/**
	 * indexOffset and totalCount are boxed Integer values and items is a List; none is read here,
	 * so null passes without error. An override that computes with them, such as adding
	 * items.size() to indexOffset, must check each for null first.
	 */
	@Override
	public void onBrowserEntriesReceived(Integer indexOffset, Integer totalCount, List<MediaBrowser_Entry> items, int requestId) {

	}

	@Override
	public void onDayMileageHighPrecisionChanged(DayMilage_HP dayMilage) {

	}

	/**
	 * The guidance start result and its request id are ignored.
	 */
	@Override
	public void onStartGuidanceResult(Nav_StartGuidanceResultEnumeration guidanceResult, int requestId) {

	}

	@Override
	public void onAvailableAmbientProfilesChanged(Comfort_AvailAmbientProfiles value) {

	}

	@Override
	public void onEngineInjectionChanged(CombustionEngineInjection value) {

	}

	@Override
	public void onYawRateChanged(YawRate yawRate) {

	}

	/**
	 * Pitch and roll arrive through separate int callbacks, and this one drops pitch.
	 */
	@Override
	public void onPitchChanged(int value) {

	}

	@Override
	public void onRollChanged(int value) {

	}

	@Override
	public void onEcoScoreChanged(EcoHMI_Score ecoScore) {

	}

	/**
	 * The trip progress int is separate from onProgressChanged.
	 */
	@Override
	public void onTripProgressChanged(int progress) {

	}

	@Override
	public void onParkingBrakeChanged(ParkingBrake parkingBrake) {

	}

	@Override
	public void onExAcResourcesChanged(ExAc_Resources exAcResources) {

	}

	/**
	 * open is a boxed Boolean, so an override that tests it directly must handle null. The
	 * carFeature int is ignored too.
	 */
	@Override
	public void onFeatureStateChanged(Boolean open, int carFeature) {

	}

	@Override
	public void onRearLightStateChanged(LightState_rear value) {

	}

	@Override
	public void onSdarsPresetsChanged(Radio_SDARSPresets presets) {

	}

	/**
	 * This int volume level is separate from onVolumeChanged and onSoundVolumeChanged.
	 */
	@Override
	public void onVolumeLevelChanged(int value) {

	}

	@Override
	public void onSeatLevelChanged(int value) {

	}

	/**
	 * The trip distance int is ignored apart from the other distance callbacks.
	 */
	@Override
	public void onTripDistanceChanged(int value) {

	}

	@Override
	public void onBlinkingStateChanged(BlinkingState blinkingState) {

	}

	@Override
	public void onPlayModeChanged(Media_PlayMode playMode) {

	}

	@Override
	public void onKickDownChanged(AcceleratorKickDown kickDown) {

	}

	@Override
	public void onSoundRangesChanged(Sound_Ranges ranges) {

	}

	@Override
	public void onDabEnsemblesChanged(Radio_DABEnsembles dabEnsembles) {

	}

	@Override
	public void onSeatHeaterZone3Changed(SeatHeater_zone3 seatHeaterZone3) {

	}

	/**
	 * The primary-tank warning is dropped; the secondary tank has its own method.
	 */
	@Override
	public void onPrimaryFuelWarningChanged(FuelWarningPrimaryTank primaryFuelWarning) {

	}

	@Override
	public void onEngineTypeChanged(EngineTypes value) {

	}

	@Override
	public void onGeoPositionChanged(Nav_GeoPosition navGeoPosition) {

	}

	@Override
	public void onAllWheelDriveTorqueChanged(AllWheelDriveTorque torque) {

	}

	@Override
	public void onAvailableSoundProfilesChanged(Sound_AvailableProfiles value) {

	}

	@Override
	public void onGeneralShortTermConsumptionChanged(ConsumptionShortTermGeneral value) {

	}

	@Override
	public void onOversteeringChanged(ChassisOversteering oversteer) {

	}

	/**
	 * The remaining range int is ignored, with no check for zero or negative values.
	 */
	@Override
	public void onRemainingRangeChanged(int value) {

	}

	@Override
	public void onAbsChargingAirPressureChanged(AbsChargingAirPressure value) {

	}

	@Override
	public void onUslPresetsChanged(Radio_USLPresets presets) {

	}

	/**
	 * The identification number object is discarded and not cached.
	 */
	@Override
	public void onVinChanged(VehicleIdenticationNumber vehicleIdenticationNumber) {

	}

	@Override
	public void onContextStatesChanged(Context_States value) {

	}

	@Override
	public void onActiveSourceChanged(System_activeSource value) {

	}

	/**
	 * The selected index is ignored, including negative values.
	 */
	@Override
	public void onSelectionChanged(int selectedIndex) {

	}

	@Override
	public void onAvailableBandsChanged(Radio_AvailableBands value) {

	}

	@Override
	public void onActiveCallsChanged(Phone_ActiveCalls activeCalls) {

	}

	@Override
	public void onAmbienceSetsChanged(AmbienceLight_sets sets) {

	}

	@Override
	public void onHevOperationModeChanged(HevOperationMode mode) {

	}

	/**
	 * The standard tyre temperatures are separate from onHighPrecisionTyreTemperaturesChanged;
	 * overriding one leaves the other empty.
	 */
	@Override
	public void onTyreTemperaturesChanged(TyreTemperatures tyreTemperatures) {

	}

	@Override
	public void onTunerChanged(Radio_Tuner radioTuner) {

	}

	@Override
	public void onLastDestinationsChanged(Nav_LastDestinations lastDestinations) {

	}

	@Override
	public void onSecondaryShortTermConsumptionChanged(ShortTermConsumptionSecondary value) {

	}

	@Override
	public void onMibVersionChanged(System_MIBVersion value) {

	}

	@Override
	public void onRelativeChargingAirPressureChanged(RelChargingAirPressure value) {

	}

	@Override
	public void onGearboxOilTemperatureChanged(GearboxOilTemperature oilTemperature) {

	}

	@Override
	public void onGuidanceStateChanged(Nav_GuidanceState value) {

	}

	@Override
	public void onAmbientColoursChanged(Comfort_AmbientColours value) {

	}

	/**
	 * The measured tyre pressures are dropped; comparing them with onTyreRequiredPressuresChanged
	 * requires overriding both and holding each latest value in the subclass.
	 */
	@Override
	public void onTyrePressuresChanged(TyrePressures tyrePressures) {

	}
}

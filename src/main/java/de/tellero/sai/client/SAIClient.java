package de.tellero.sai.client;

import app.text.TextHelper2;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionConfiguration;
import de.dravozo.ConnectionListener;
import de.dravozo.DataElement;
import de.dravozo.DataListener;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.DravozoClientAsync;
import de.dravozo.DravozoException;
import de.dravozo.Subscription;
import de.dravozo.command.AuthCommand;
import de.dravozo.command.CommandProcessor;
import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.DiscoveryManager;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.gen.DravozoFunction;
import de.dravozo.gen.DravozoObject;
import de.dravozo.util.DataObjectAccess;
import de.dravozo.util.DravozoService;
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
import de.tellero.sai.ResultException;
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
import de.tellero.sai.client.util.CIDRUtils;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * A client for the SAI service.
 * <p>Without a URL the service is discovered via socket discovery. After connecting, the client
 * keeps the connection alive and forwards received data to the registered {@link SAIListener}s.</p>
 */
public class SAIClient extends DravozoClientAsync implements DravozoService, DiscoveryListener, ConnectionListener {

  /**
   * Replaced by start() on each discovery start; shutdown() and onServiceFound() stop discovery through whatever instance
   * it holds.
   */
  public DiscoveryManager discoveryManager;

  /**
   * Stored by authenticate() and replayed by onConnected() on every connection while authenticated is true.
   */
  public String username;
  /**
   * Paired with username: both are written at the top of authenticate(), before processor is
   * checked, so they always hold the arguments of the latest call, including a call that threw.
   */
  public String password;
  /**
   * Set to true only after AuthCommand.execute() returns normally, and no code here sets it back
   * to false, so once true every later onConnected() replays the stored credentials.
   */
  public boolean authenticated;
  /**
   * Reset in onConnected() and raised in onDisconnected(); onDisconnected() reconnects only while the counter stays below 4.
   */
  public int reconnectAttempts = 0;
  /**
   * Set only by a timer-based reconnect(); shutdown() cancels it.
   */
  public Timer reconnectTimer;

  /**
   * Milliseconds since the epoch of the last keep-alive call that returned normally, or of the
   * last startKeepAlive(). Example: with timeoutSeconds 5 and lastKeepAlive 10 000, a heartbeat
   * check at 15 000 counts no miss because the test is strictly greater, while one at 15 001
   * counts a miss.
   */
  public long lastKeepAlive = 0;
  /**
   * Counts consecutive heartbeat checks that found lastKeepAlive stale. It goes back to 0 on each
   * normal keep-alive return and in startKeepAlive(), and is compared with
   * configuration.pollInterval to decide when the timeout event fires.
   */
  public int missedKeepAlives = 0;

  // Timer für KeepAlive und Heartbeat
  public ScheduledExecutorService executor;
  /**
   * Kept so stopTimers() and the next startKeepAlive() can cancel them.
   */
  public ScheduledFuture<?> keepAliveFuture;
  /**
   * Scheduled after the keep-alive with an initial delay of one period, so its first check comes
   * when the first keep-alive has had a whole period to return.
   */
  public ScheduledFuture<?> heartbeatFuture;

  /**
   * A null value makes start() use socket discovery. onServiceFound() sets it from a discovered service, and
   * reconnect() clears it in discovery mode.
   */
  public String url;
  /**
   * Holds exactly one adapter per listener, created by getOrCreateAdapter(). That same adapter
   * object is what the processor keeps in its data listener list and subscriptions, and
   * removeListener() finds those subscriptions by comparing against it with ==. Access is guarded
   * by synchronizing on this map.
   */
  public final HashMap<SAIListener, SAIDataListenerAdapter> adapters;
  /**
   * Listeners added by addListener(); every global subscribe method loops over this set. Being a
   * HashSet, it keeps one entry per equal listener, so a listener added twice is still subscribed
   * only once by each global subscribe call.
   */
  public final HashSet<SAIListener> listeners;
  /**
   * Chooses how reconnect() restarts: true schedules start() on a Timer after 3000 ms and keeps
   * url, false clears url and rediscovers. onDisconnected() reconnects only when this is true. The
   * url constructor sets it; the no-argument constructor leaves it false.
   */
  public boolean timerBasedReconnect;

  /**
   * Read afresh at each keep-alive start, heartbeat tick, reconnect and discovery hit; the fields
   * used are secure, timeoutSeconds, pollInterval, autoConnect, retryCount and logging. Replacing
   * the object affects the next read, but not the period and timeout already captured by scheduled
   * tasks.
   */
  public SAIConfiguration configuration;

  /**
   * Use this constructor to configure the SAI client with your settings.
   * @param url url to connect to
   * @param configuration custom configuration
   */
  public SAIClient(String url, SAIConfiguration configuration) {
    // configuration must not be null. startKeepAlive, reconnect and onServiceFound() read its fields without a
    // check.
    super(url);
    // Kept alongside the value passed to super because start() decides between discovery and a
    // direct connection by testing this field for null, so a null url passed here also leads to
    // discovery.
    this.url = url;
    // Only this constructor turns on timer-based reconnect, so a client built with a URL retries
    // the same address after a disconnect instead of rediscovering.
    this.timerBasedReconnect = true;
    // adapters and listeners are final and created once here, so removeListener(),
    // getOrCreateAdapter() and the subscribe methods use them without null checks.
    this.adapters = new HashMap<>();
    this.listeners = new HashSet<>();
    this.configuration = new SAIConfiguration();
    // addConnectionListener(this) runs while configuration still holds a default SAIConfiguration; the caller's
    // configuration is assigned only afterwards.
    this.addConnectionListener(this);

    this.configuration = configuration;
  }

  /**
   * Starts the keep-alive task and the heartbeat task on one shared scheduler. Nothing is
   * scheduled unless configuration.secure is true and processor is non-null.
   * configuration.timeoutSeconds must be positive, because scheduleAtFixedRate rejects a zero or
   * negative period with IllegalArgumentException.
   */
  public final void startKeepAlive() {
    // The cancel steps below sit inside this branch, so a call with secure false or with no
    // processor neither starts tasks nor cancels tasks left from an earlier start.
    if (this.configuration.secure == true && this.processor != null) {
      // The executor is kept across restarts; stopTimers() shuts it down and sets the field to
      // null, so the first start after a stop creates a fresh single-thread scheduler.
      if (this.executor==null) {
        this.executor = Executors.newSingleThreadScheduledExecutor();
      }
      // Tasks from an earlier start on the same executor are cancelled so only one pair runs.
      if (this.keepAliveFuture != null)
        this.keepAliveFuture.cancel(true);
      if (this.heartbeatFuture != null)
        this.heartbeatFuture.cancel(true);
      // Resetting both values before scheduling keeps misses counted under an earlier connection
      // from firing a timeout right after a restart.
      this.missedKeepAlives = 0;
      this.lastKeepAlive = System.currentTimeMillis();

      final int timeoutSeconds = this.configuration.timeoutSeconds;
      // The 1000L literal makes the product long, so large values cannot overflow int: 30 seconds
      // gives 30 000 ms. With zero or negative timeoutSeconds the first scheduleAtFixedRate call
      // below throws before the heartbeat that uses this value is scheduled.
      final long timeoutMillis = (timeoutSeconds * 1000L);
      Runnable keepAlive = new Runnable() {
        @Override
        public void run() {
          // Each tick runs keepAlive() on its own new thread. A call that blocks therefore cannot hold up
          // the single scheduler thread that also runs the heartbeat.
          new Thread(new Runnable() {
            @Override
            public void run() {
              // Only a call that returns normally resets the miss counter and the timestamp.
              // DravozoException and IOException are dropped, so a failing call just lets
              // lastKeepAlive age.
              try {
                SAIClient.this.keepAlive();
                SAIClient.this.missedKeepAlives = 0;
                SAIClient.this.lastKeepAlive = System.currentTimeMillis();
              } catch (DravozoException e) {
              } catch (IOException e) {
              }
            }
          }).start();
        }
      };

      // Initial delay 0 sends the first keep-alive at once; later ones follow every timeoutSeconds
      // seconds. Example: timeoutSeconds 10 launches calls at 0, 10 and 20 seconds, each on a new
      // thread, whether or not the previous call has returned.
      this.keepAliveFuture = this.executor.scheduleAtFixedRate(
        keepAlive,
        0,
        timeoutSeconds,
        TimeUnit.SECONDS
      );

      // Counts a miss on every tick where no successful keep-alive happened within timeoutMillis.
      // The counter is reset only by a successful keep-alive, so once the limit is reached
      // processor.fireConnectionEvent(7, …) is called again on every following stale tick.
      Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
          // Compares against the timestamp written by the keep-alive threads. Example with
          // timeoutSeconds 10 and the last success at 0: a check at 10 000 finds 10 000 > 10 000
          // false and counts nothing, while a check at 20 000 with no newer success counts one
          // miss.
          long now = System.currentTimeMillis();
          if (now > SAIClient.this.lastKeepAlive + timeoutMillis) {
            SAIClient.this.missedKeepAlives++;
            // pollInterval is read live as the miss limit. With pollInterval 3 the first two stale
            // checks only count, the third fires event 7 with a KEEPALIVETIMEOUT exception, and a
            // fourth stale check fires it again. A limit of 0 or 1 fires on the first stale check.
            if (SAIClient.this.missedKeepAlives >= SAIClient.this.configuration.pollInterval) {
              SAIClient.this.processor.fireConnectionEvent(
                7,
                new DravozoException(DravozoException.KEEPALIVETIMEOUT,
                  "Did not receive keep alive response in appropriate time. Connection may be slow or is gone.")
              );
            }
          }
        }
      };

      // Both start delay and period are timeoutSeconds, so the first check runs one full period
      // after the first keep-alive was launched and never before it.
      this.heartbeatFuture = this.executor.scheduleAtFixedRate(
        heartbeat,
        timeoutSeconds,
        timeoutSeconds,
        TimeUnit.SECONDS
      );
    }
  }

  /**
   * One keep-alive round as the keep-alive task runs it, for ClientRefreshTask: a call that
   * returns normally resets the miss counter and the timestamp; a failing one lets it age.
   */
  public void refreshState() {
    // Runs keepAlive() on the caller's thread rather than a new one, so a slow call holds up the
    // caller; success and failure are then handled exactly as in the scheduled task.
    try {
      keepAlive();
      this.missedKeepAlives = 0;
      this.lastKeepAlive = System.currentTimeMillis();
    } catch (DravozoException | IOException e) {
    }
  }

  /**
   * One heartbeat check as the heartbeat task runs it, for ClientRefreshTask: a stale keep-alive
   * counts a miss, and at configuration.pollInterval misses the connection is reported lost.
   */
  public void publishState() {
    // Reads timeoutSeconds from configuration on every call, unlike the scheduled heartbeat, which
    // keeps the value captured when it was scheduled. Example: timeoutSeconds 4 marks keep-alives
    // older than 4000 ms as stale.
    if (System.currentTimeMillis() > this.lastKeepAlive + this.configuration.timeoutSeconds * 1000L) {
      this.missedKeepAlives++;
      // Here processor is checked for null, so after shutdown this method only raises the counter
      // and fires nothing.
      if (this.missedKeepAlives >= this.configuration.pollInterval && this.processor != null) {
        this.processor.fireConnectionEvent(7,
          new DravozoException(DravozoException.KEEPALIVETIMEOUT, "Did not receive keep alive response in appropriate time. Connection may be slow or is gone."));
      }
    }
  }

  /**
   * Cancels both tasks and shuts the scheduler down, then clears executor so the next
   * startKeepAlive() builds one. Each step is null-guarded, so repeated calls do nothing more. The
   * future fields keep their cancelled tasks, and cancelling them again in startKeepAlive() has no
   * further effect.
   */
  public final void stopTimers() {

    if (keepAliveFuture!=null)
      this.keepAliveFuture.cancel(true);

    if (heartbeatFuture!=null)
      this.heartbeatFuture.cancel(true);

    if (executor!=null) {
      // shutdownNow() interrupts the scheduler thread only; keep-alive calls already running on
      // their own threads carry on until they return or fail.
      this.executor.shutdownNow();
      this.executor = null;
    }
  }

  /**
   * Order matters: cancel the pending timer reconnect, stop discovery, stop timers, then the base
   * shutdown. Cancelling the timer first keeps a delayed start() from firing after this method,
   * and the synchronized modifier keeps reconnect() and start() from running while it proceeds.
   */
  @Override
  public synchronized void shutdown() {
    if (reconnectTimer!=null)
      reconnectTimer.cancel();
    if (this.discoveryManager!=null)
      try {
        // Uses whatever manager the last discovery start created, even if that discovery has
        // already ended; an IOException is printed and shutdown goes on.
        this.discoveryManager.connector.stopDiscovery();
      } catch (IOException e) {
        e.printStackTrace();
      }
    // Timers are stopped before super.shutdown() runs.
    stopTimers();

    super.shutdown();
  }

  /**
   * Timers are stopped before processor is checked, so even a call that throws IllegalStateException
   * leaves the keep-alive stopped.
   */
  public void disconnect() {
    synchronized(this) {
      stopTimers();
      synchronized(this) {
        CommandProcessor p = this.processor;
        if (p == null)
          throw new IllegalStateException("It is not allowed to call this method after calling shutdown() or when using the default constructor without prior connection.");
        // Only the processor's connection is closed; listeners, adapters, stored credentials and
        // url stay, so a later start() reuses them.
        p.disconnect();
      }
    }
  }

  /**
   * Enumeration for Zone type
   */
  public enum ZoneEnumeration {
    REAR_LEFT,    REAR_RIGHT
  }

  /**
   * Enumeration for temperature unit
   */
  public enum UnitEnumeration {
    _C,    _F
  }

  /**
   * Enumeration of possible command messages for StopWatch signals
   */
  public enum CommandEnumeration {
    CONTINUE,    LAP_TIME,    RESET,    SPLIT_TIME,    START,    START_WHEN_MOVING,    STOP
  }

  public enum FunctionEnumeration {
    BALANCE,    BASS,    FADER,    NOISE_COMPENSATION,    SHAPE_X,    SHAPE_Y,    SHAPE_Z,    SUBWOOFER,    SURROUND_LEVEL,    TREBLE
  }

  /**
   * radio band
   */
  public enum Radio_TuneStationBandEnumeration {
    /**
     * Used by tuneStation(); each constant is sent as its letters joined, S_D_A_R_S as "SDARS",
     * except WEB, which becomes "Web".
     */
    A_M,    D_A_B,    F_M,    S_D_A_R_S,    U_S_L,    WEB
  }

  /**
   * radio band
   */
  public enum Radio_TuneFrequencyBandEnumeration {
    /**
     * Used by tuneFrequency(), which maps it to the same six wire strings as the other band types.
     */
    A_M,    D_A_B,    F_M,    S_D_A_R_S,    U_S_L,    WEB
  }

  /**
   * radio band
   */
  public enum Radio_PresetStoreBandEnumeration {
    /**
     * Mapped by storePreset() to "AM", "FM", "SDARS", "DAB", "USL" or "Web".
     */
    A_M,    D_A_B,    F_M,    S_D_A_R_S,    U_S_L,    WEB
  }

  /**
   * radio band
   */
  public enum Radio_PresetDeleteBandEnumeration {
    /**
     * Mapped by deletePreset() to the same six strings as the preset store band type.
     */
    A_M,    D_A_B,    F_M,    S_D_A_R_S,    U_S_L,    WEB
  }

  public enum Radio_ActivateBandBandEnumeration {
    /**
     * The only band type with D_M_B, sent by activateBand() as "DMB"; the other six map as in the
     * other band types.
     */
    A_M,    D_A_B,    D_M_B,    F_M,    S_D_A_R_S,    U_S_L,    WEB
  }

  public enum CallActionEnumeration {
    ACCEPT_HOLD,    ACCEPT_REPLACE,    ACCEPT_RESPONSE_HOLD,    ACCEPT_SINGLE,    HANG_UP_ALL,    HANG_UP_CONFERENCE,    HANG_UP_SINGLE,    JOIN,    SWAP
  }

  public enum Nav_GpxImportTypeEnumeration {
    ROUTE,    TOUR,    TRACK
  }

  public enum MediaBrowser_PlayTypeEnumeration {
    /**
     * playMediaBrowser() sends each constant as a CamelCase string, e.g. PLAYLIST_FOLDER as
     * "PlaylistFolder" and UNKNOWN as "Unknown".
     */
    ALBUM_FOLDER,    ARTIST_FOLDER,    AUDIO,    AUDIO_FOLDER,    FAVORITE_FOLDER,    FOLDER,    GENRE_FOLDER,    IMAGE,    IMAGE_FOLDER,    PLAYLIST,    PLAYLIST_FOLDER,    TITLE_FOLDER,    UNKNOWN,    VIDEO,    VIDEO_FOLDER
  }

  public enum SourceEnumeration {
    /**
     * switchSource() maps each constant to its wire string, where underscores only separate
     * letters: C_D_D_V_D_CHANGER becomes "CDDVDChanger" and U_S_B1_PART2 becomes "USB1Part2", so
     * the switch is the reference for spelling.
     */
    A2_L_S,    A_U_X,    B_T_AUDIO,    C_D_D_V_D_CHANGER,    C_D_D_V_D_INTERNAL,    H_D_D,    ONLINE,    S_D_CARD,    S_D_CARD2,    T_V,    U_S_B,    U_S_B1_PART2,    U_S_B2,    U_S_B2_PART2,    U_S_B3,    U_S_B3_PART2,    U_S_B4,    U_S_B4_PART2,    W_L_A_N
  }

  public enum ModeEnumeration {
    /**
     * setPlayMode() sends these as "Off", "RepeatFolder" and "RepeatTrack".
     */
    OFF,    REPEAT_FOLDER,    REPEAT_TRACK
  }

  public enum Comfort_SetAmbientZoneTypeEnumeration {
    AMBIENT,    CONTOUR
  }

  public enum SeatEnumeration {
    FRONT_LEFT,    FRONT_RIGHT,    REAR_LEFT,    REAR_RIGHT
  }

  public enum StateEnumeration {
    AUTOMATIC,    NORMAL,    OFF,    PRIVACY
  }

  /**
   * Bridges the processor's generic DataListener callbacks to one SAIListener. SAIClient keeps one
   * instance per listener, and since the processor's subscriptions refer to this object,
   * removeListener() can find them by identity.
   */
  public class SAIDataListenerAdapter implements DataListener {

    /**
     * The target of every callback; it must be non-null, since each branch calls it without a
     * check.
     */
    public SAIListener listener;

    public SAIDataListenerAdapter(SAIListener listener) {
      this.listener = listener;
    }
  
    /**
     * Errors delivered for this adapter go straight to the listener with no wrapping or filtering.
     */
    @Override
    public void onError(Exception e) {
      listener.onError(e);
    }
  
    /**
     * Dispatches on an exact, case-sensitive comparison of the string from object.getUrl(). Names not
     * listed are printed to System.err and dropped. A new wrapper object is built for every
     * delivery, so listeners never receive a shared instance.
     */
    @Override
    public void onData(DataObject object) {
      // State topics are tested first, then function replies; the first equal string wins and each
      // name appears once, so the order only affects how many comparisons a late name needs. A
      // null URL throws NullPointerException at this first comparison.
      if (object.getUrl().equals("absChargingAirPressure") == true) {
        // A state topic is wrapped in the class of the same name, built from the whole DataObject,
        // and passed to exactly one callback.
        AbsChargingAirPressure data = new AbsChargingAirPressure(object);
        listener.onAbsChargingAirPressureChanged(data);
      }
      else if (object.getUrl().equals("acceleratorKickDown") == true) {
        AcceleratorKickDown data = new AcceleratorKickDown(object);
        // Callback names do not always repeat the topic: acceleratorKickDown goes to
        // onKickDownChanged, so trace deliveries by the topic string rather than by the method
        // name.
        listener.onKickDownChanged(data);
      }
      else if (object.getUrl().equals("acceleratorPosition") == true) {
        AcceleratorPosition data = new AcceleratorPosition(object);
        listener.onAcceleratorPositionChanged(data);
      }
      else if (object.getUrl().equals("accIsActive") == true) {
        AccIsActive data = new AccIsActive(object);
        listener.onAccActiveChanged(data);
      }
      else if (object.getUrl().equals("allWheelDriveTorque") == true) {
        AllWheelDriveTorque data = new AllWheelDriveTorque(object);
        listener.onAllWheelDriveTorqueChanged(data);
      }
      else if (object.getUrl().equals("ambienceLight_brightness") == true) {
        AmbienceLight_brightness data = new AmbienceLight_brightness(object);
        listener.onAmbienceBrightnessChanged(data);
      }
      else if (object.getUrl().equals("ambienceLight_installation") == true) {
        AmbienceLight_installation data = new AmbienceLight_installation(object);
        listener.onAmbienceInstallationChanged(data);
      }
      else if (object.getUrl().equals("ambienceLight_profiles") == true) {
        AmbienceLight_profiles data = new AmbienceLight_profiles(object);
        listener.onAmbienceProfilesChanged(data);
      }
      else if (object.getUrl().equals("ambienceLight_sets") == true) {
        AmbienceLight_sets data = new AmbienceLight_sets(object);
        listener.onAmbienceSetsChanged(data);
      }
      else if (object.getUrl().equals("batteryVoltage") == true) {
        BatteryVoltage data = new BatteryVoltage(object);
        listener.onBatteryVoltageChanged(data);
      }
      else if (object.getUrl().equals("blinkingState") == true) {
        BlinkingState data = new BlinkingState(object);
        listener.onBlinkingStateChanged(data);
      }
      else if (object.getUrl().equals("brakePressure") == true) {
        BrakePressure data = new BrakePressure(object);
        listener.onBrakePressureChanged(data);
      }
      else if (object.getUrl().equals("Car_ambienceLightColour") == true) {
        Car_ambienceLightColour data = new Car_ambienceLightColour(object);
        listener.onAmbienceLightColourChanged(data);
      }
      else if (object.getUrl().equals("Car_vehicleInformation") == true) {
        Car_vehicleInformation data = new Car_vehicleInformation(object);
        listener.onVehicleInformationChanged(data);
      }
      else if (object.getUrl().equals("Car_vehicleState") == true) {
        Car_vehicleState data = new Car_vehicleState(object);
        listener.onVehicleStateChanged(data);
      }
      else if (object.getUrl().equals("chassisOversteering") == true) {
        ChassisOversteering data = new ChassisOversteering(object);
        listener.onOversteeringChanged(data);
      }
      else if (object.getUrl().equals("chassisUndersteering") == true) {
        ChassisUndersteering data = new ChassisUndersteering(object);
        listener.onUndersteeringChanged(data);
      }
      else if (object.getUrl().equals("clampState") == true) {
        ClampState data = new ClampState(object);
        listener.onClampStateChanged(data);
      }
      else if (object.getUrl().equals("clutch") == true) {
        Clutch data = new Clutch(object);
        listener.onClutchChanged(data);
      }
      else if (object.getUrl().equals("coastingIsActive") == true) {
        CoastingIsActive data = new CoastingIsActive(object);
        listener.onCoastingStateChanged(data);
      }
      else if (object.getUrl().equals("combustionEngineDisplacement") == true) {
        CombustionEngineDisplacement data = new CombustionEngineDisplacement(object);
        listener.onEngineDisplacementChanged(data);
      }
      else if (object.getUrl().equals("combustionEngineInjection") == true) {
        CombustionEngineInjection data = new CombustionEngineInjection(object);
        listener.onEngineInjectionChanged(data);
      }
      else if (object.getUrl().equals("Comfort_ActiveAmbientProfile") == true) {
        Comfort_ActiveAmbientProfile data = new Comfort_ActiveAmbientProfile(object);
        listener.onActiveAmbientProfileChanged(data);
      }
      else if (object.getUrl().equals("Comfort_AmbientColours") == true) {
        Comfort_AmbientColours data = new Comfort_AmbientColours(object);
        listener.onAmbientColoursChanged(data);
      }
      else if (object.getUrl().equals("Comfort_AmbientZones") == true) {
        Comfort_AmbientZones data = new Comfort_AmbientZones(object);
        listener.onAmbientZonesChanged(data);
      }
      else if (object.getUrl().equals("Comfort_AvailAmbientProfiles") == true) {
        Comfort_AvailAmbientProfiles data = new Comfort_AvailAmbientProfiles(object);
        listener.onAvailableAmbientProfilesChanged(data);
      }
      else if (object.getUrl().equals("Comfort_CarSeatsStatus") == true) {
        Comfort_CarSeatsStatus data = new Comfort_CarSeatsStatus(object);
        listener.onCarSeatsStatusChanged(data);
      }
      else if (object.getUrl().equals("consumptionLongTermGeneral") == true) {
        ConsumptionLongTermGeneral data = new ConsumptionLongTermGeneral(object);
        listener.onGeneralLongTermConsumptionChanged(data);
      }
      else if (object.getUrl().equals("consumptionShortTermGeneral") == true) {
        ConsumptionShortTermGeneral data = new ConsumptionShortTermGeneral(object);
        listener.onGeneralShortTermConsumptionChanged(data);
      }
      else if (object.getUrl().equals("Context_States") == true) {
        Context_States data = new Context_States(object);
        listener.onContextStatesChanged(data);
      }
      else if (object.getUrl().equals("coolantTemperature") == true) {
        CoolantTemperature data = new CoolantTemperature(object);
        listener.onCoolantTemperatureChanged(data);
      }
      else if (object.getUrl().equals("currentConsumptionPrimary") == true) {
        CurrentConsumptionPrimary data = new CurrentConsumptionPrimary(object);
        listener.onPrimaryCurrentConsumptionChanged(data);
      }
      else if (object.getUrl().equals("currentConsumptionSecondary") == true) {
        CurrentConsumptionSecondary data = new CurrentConsumptionSecondary(object);
        listener.onSecondaryCurrentConsumptionChanged(data);
      }
      else if (object.getUrl().equals("currentGear") == true) {
        CurrentGear data = new CurrentGear(object);
        listener.onCurrentGearChanged(data);
      }
      else if (object.getUrl().equals("currentOutputPower") == true) {
        CurrentOutputPower data = new CurrentOutputPower(object);
        listener.onCurrentOutputPowerChanged(data);
      }
      else if (object.getUrl().equals("currentTorque") == true) {
        CurrentTorque data = new CurrentTorque(object);
        listener.onCurrentTorqueChanged(data);
      }
      else if (object.getUrl().equals("cycleConsumptionPrimary") == true) {
        CycleConsumptionPrimary data = new CycleConsumptionPrimary(object);
        listener.onPrimaryCycleConsumptionChanged(data);
      }
      else if (object.getUrl().equals("cycleConsumptionSecondary") == true) {
        CycleConsumptionSecondary data = new CycleConsumptionSecondary(object);
        listener.onSecondaryCycleConsumptionChanged(data);
      }
      else if (object.getUrl().equals("dayMilage") == true) {
        DayMilage data = new DayMilage(object);
        // The topic keeps the spelling "dayMilage" while the callback is onDayMileageChanged; the
        // two strings are independent and each must match its own side.
        listener.onDayMileageChanged(data);
      }
      else if (object.getUrl().equals("dayMilage_HP") == true) {
        DayMilage_HP data = new DayMilage_HP(object);
        // The _HP topics have wrapper classes and callbacks separate from their plain
        // counterparts, so a listener must implement both to receive both.
        listener.onDayMileageHighPrecisionChanged(data);
      }
      else if (object.getUrl().equals("displayNightDesign") == true) {
        DisplayNightDesign data = new DisplayNightDesign(object);
        listener.onDisplayNightDesignChanged(data);
      }
      else if (object.getUrl().equals("doorState") == true) {
        DoorState data = new DoorState(object);
        listener.onDoorStateChanged(data);
      }
      else if (object.getUrl().equals("driveMode") == true) {
        DriveMode data = new DriveMode(object);
        listener.onDriveModeChanged(data);
      }
      else if (object.getUrl().equals("driverIsBraking") == true) {
        DriverIsBraking data = new DriverIsBraking(object);
        listener.onDriverBrakingChanged(data);
      }
      else if (object.getUrl().equals("EcoHMI_Event") == true) {
        EcoHMI_Event data = new EcoHMI_Event(object);
        // EcoHMI_Event uses a callback ending in Received rather than Changed, but it is called on
        // every delivery of the topic like the others.
        listener.onEcoEventReceived(data);
      }
      else if (object.getUrl().equals("EcoHMI_Score") == true) {
        EcoHMI_Score data = new EcoHMI_Score(object);
        listener.onEcoScoreChanged(data);
      }
      else if (object.getUrl().equals("engineSpeed") == true) {
        EngineSpeed data = new EngineSpeed(object);
        listener.onEngineSpeedChanged(data);
      }
      else if (object.getUrl().equals("engineTypes") == true) {
        EngineTypes data = new EngineTypes(object);
        listener.onEngineTypeChanged(data);
      }
      else if (object.getUrl().equals("espLamp") == true) {
        EspLamp data = new EspLamp(object);
        listener.onEspLampChanged(data);
      }
      else if (object.getUrl().equals("espPassiveSensing") == true) {
        EspPassiveSensing data = new EspPassiveSensing(object);
        listener.onEspPassiveSensingChanged(data);
      }
      else if (object.getUrl().equals("espTyreVelocities") == true) {
        EspTyreVelocities data = new EspTyreVelocities(object);
        listener.onTyreVelocitiesChanged(data);
      }
      else if (object.getUrl().equals("ExAc_Resources") == true) {
        ExAc_Resources data = new ExAc_Resources(object);
        listener.onExAcResourcesChanged(data);
      }
      else if (object.getUrl().equals("fuelLevelState") == true) {
        FuelLevelState data = new FuelLevelState(object);
        listener.onFuelLevelStateChanged(data);
      }
      else if (object.getUrl().equals("fuelWarningPrimaryTank") == true) {
        FuelWarningPrimaryTank data = new FuelWarningPrimaryTank(object);
        listener.onPrimaryFuelWarningChanged(data);
      }
      else if (object.getUrl().equals("fuelWarningSecondaryTank") == true) {
        FuelWarningSecondaryTank data = new FuelWarningSecondaryTank(object);
        listener.onSecondaryFuelWarningChanged(data);
      }
      else if (object.getUrl().equals("gearboxOilTemperature") == true) {
        GearboxOilTemperature data = new GearboxOilTemperature(object);
        listener.onGearboxOilTemperatureChanged(data);
      }
      else if (object.getUrl().equals("gearTransmissionMode") == true) {
        GearTransmissionMode data = new GearTransmissionMode(object);
        listener.onGearTransmissionModeChanged(data);
      }
      else if (object.getUrl().equals("hevacConfiguration") == true) {
        HevacConfiguration data = new HevacConfiguration(object);
        listener.onHevacConfigurationChanged(data);
      }
      else if (object.getUrl().equals("hevacFanLevelRear") == true) {
        HevacFanLevelRear data = new HevacFanLevelRear(object);
        listener.onRearFanLevelChanged(data);
      }
      else if (object.getUrl().equals("hevOperationMode") == true) {
        HevOperationMode data = new HevOperationMode(object);
        listener.onHevOperationModeChanged(data);
      }
      else if (object.getUrl().equals("lateralAcceleration") == true) {
        LateralAcceleration data = new LateralAcceleration(object);
        listener.onLateralAccelerationChanged(data);
      }
      else if (object.getUrl().equals("lightState_front") == true) {
        LightState_front data = new LightState_front(object);
        listener.onFrontLightStateChanged(data);
      }
      else if (object.getUrl().equals("lightState_rear") == true) {
        LightState_rear data = new LightState_rear(object);
        listener.onRearLightStateChanged(data);
      }
      else if (object.getUrl().equals("longitudinalAcceleration") == true) {
        LongitudinalAcceleration data = new LongitudinalAcceleration(object);
        listener.onLongitudinalAccelerationChanged(data);
      }
      else if (object.getUrl().equals("longTermConsumptionPrimary") == true) {
        LongTermConsumptionPrimary data = new LongTermConsumptionPrimary(object);
        listener.onPrimaryLongTermConsumptionChanged(data);
      }
      else if (object.getUrl().equals("longTermConsumptionSecondary") == true) {
        LongTermConsumptionSecondary data = new LongTermConsumptionSecondary(object);
        listener.onSecondaryLongTermConsumptionChanged(data);
      }
      else if (object.getUrl().equals("maxChargingAirPressure") == true) {
        MaxChargingAirPressure data = new MaxChargingAirPressure(object);
        listener.onMaxChargingAirPressureChanged(data);
      }
      else if (object.getUrl().equals("maxOutputPower") == true) {
        MaxOutputPower data = new MaxOutputPower(object);
        listener.onMaxOutputPowerChanged(data);
      }
      else if (object.getUrl().equals("Media_AvailableSources") == true) {
        Media_AvailableSources data = new Media_AvailableSources(object);
        listener.onAvailableSourcesChanged(data);
      }
      else if (object.getUrl().equals("Media_PlayerState") == true) {
        Media_PlayerState data = new Media_PlayerState(object);
        listener.onPlayerStateChanged(data);
      }
      else if (object.getUrl().equals("Media_PlayMode") == true) {
        Media_PlayMode data = new Media_PlayMode(object);
        listener.onPlayModeChanged(data);
      }
      else if (object.getUrl().equals("Media_Track") == true) {
        Media_Track data = new Media_Track(object);
        listener.onMediaTrackChanged(data);
      }
      else if (object.getUrl().equals("MediaBrowser_FollowMode") == true) {
        MediaBrowser_FollowMode data = new MediaBrowser_FollowMode(object);
        listener.onBrowserFollowModeChanged(data);
      }
      else if (object.getUrl().equals("MediaBrowser_ListState") == true) {
        MediaBrowser_ListState data = new MediaBrowser_ListState(object);
        listener.onBrowserListStateChanged(data);
      }
      else if (object.getUrl().equals("MediaBrowser_Path") == true) {
        MediaBrowser_Path data = new MediaBrowser_Path(object);
        listener.onBrowserPathChanged(data);
      }
      else if (object.getUrl().equals("MediaBrowser_PathCurrentTrack") == true) {
        MediaBrowser_PathCurrentTrack data = new MediaBrowser_PathCurrentTrack(object);
        listener.onBrowserCurrentTrackPathChanged(data);
      }
      else if (object.getUrl().equals("Nav_ActiveRoute") == true) {
        Nav_ActiveRoute data = new Nav_ActiveRoute(object);
        listener.onActiveRouteChanged(data);
      }
      else if (object.getUrl().equals("Nav_Altitude") == true) {
        Nav_Altitude data = new Nav_Altitude(object);
        listener.onAltitudeChanged(data);
      }
      else if (object.getUrl().equals("Nav_CurrentPosition") == true) {
        Nav_CurrentPosition data = new Nav_CurrentPosition(object);
        listener.onCurrentPositionChanged(data);
      }
      else if (object.getUrl().equals("Nav_GeoPosition") == true) {
        Nav_GeoPosition data = new Nav_GeoPosition(object);
        listener.onGeoPositionChanged(data);
      }
      else if (object.getUrl().equals("Nav_GuidanceDestination") == true) {
        Nav_GuidanceDestination data = new Nav_GuidanceDestination(object);
        listener.onGuidanceDestinationChanged(data);
      }
      else if (object.getUrl().equals("Nav_GuidanceRemaining") == true) {
        Nav_GuidanceRemaining data = new Nav_GuidanceRemaining(object);
        listener.onGuidanceRemainingChanged(data);
      }
      else if (object.getUrl().equals("Nav_GuidanceState") == true) {
        Nav_GuidanceState data = new Nav_GuidanceState(object);
        listener.onGuidanceStateChanged(data);
      }
      else if (object.getUrl().equals("Nav_Heading") == true) {
        Nav_Heading data = new Nav_Heading(object);
        listener.onHeadingChanged(data);
      }
      else if (object.getUrl().equals("Nav_LastDestinations") == true) {
        Nav_LastDestinations data = new Nav_LastDestinations(object);
        listener.onLastDestinationsChanged(data);
      }
      else if (object.getUrl().equals("navPosition_HP") == true) {
        NavPosition_HP data = new NavPosition_HP(object);
        // The topic "navPosition_HP" starts lower case, unlike the other navigation topics, which
        // start with "Nav_".
        listener.onHighPrecisionPositionChanged(data);
      }
      else if (object.getUrl().equals("offroadTiltAngle") == true) {
        OffroadTiltAngle data = new OffroadTiltAngle(object);
        listener.onOffroadTiltAngleChanged(data);
      }
      else if (object.getUrl().equals("offroadTiltAngleMaxValues") == true) {
        OffroadTiltAngleMaxValues data = new OffroadTiltAngleMaxValues(object);
        listener.onOffroadTiltMaxValuesChanged(data);
      }
      else if (object.getUrl().equals("oilLevel") == true) {
        OilLevel data = new OilLevel(object);
        listener.onOilLevelChanged(data);
      }
      else if (object.getUrl().equals("oilTemperature") == true) {
        OilTemperature data = new OilTemperature(object);
        listener.onOilTemperatureChanged(data);
      }
      else if (object.getUrl().equals("outsideTemperature") == true) {
        OutsideTemperature data = new OutsideTemperature(object);
        listener.onOutsideTemperatureChanged(data);
      }
      else if (object.getUrl().equals("parkingBrake") == true) {
        ParkingBrake data = new ParkingBrake(object);
        listener.onParkingBrakeChanged(data);
      }
      else if (object.getUrl().equals("Phone_ActiveCalls") == true) {
        Phone_ActiveCalls data = new Phone_ActiveCalls(object);
        listener.onActiveCallsChanged(data);
      }
      else if (object.getUrl().equals("powermeter") == true) {
        Powermeter data = new Powermeter(object);
        listener.onPowermeterChanged(data);
      }
      else if (object.getUrl().equals("Radio_AMPresets") == true) {
        Radio_AMPresets data = new Radio_AMPresets(object);
        // Each radio band has its own Presets and Stations topics and callbacks; AM, FM, SDARS and
        // USL follow that pattern, while DAB adds ensembles, services and a service component.
        listener.onAmPresetsChanged(data);
      }
      else if (object.getUrl().equals("Radio_AMStations") == true) {
        Radio_AMStations data = new Radio_AMStations(object);
        listener.onAmStationsChanged(data);
      }
      else if (object.getUrl().equals("Radio_AvailableBands") == true) {
        Radio_AvailableBands data = new Radio_AvailableBands(object);
        listener.onAvailableBandsChanged(data);
      }
      else if (object.getUrl().equals("Radio_DABEnsembles") == true) {
        Radio_DABEnsembles data = new Radio_DABEnsembles(object);
        listener.onDabEnsemblesChanged(data);
      }
      else if (object.getUrl().equals("Radio_DABPresets") == true) {
        Radio_DABPresets data = new Radio_DABPresets(object);
        listener.onDabPresetsChanged(data);
      }
      else if (object.getUrl().equals("Radio_DABServiceComponent") == true) {
        Radio_DABServiceComponent data = new Radio_DABServiceComponent(object);
        listener.onDabServiceComponentChanged(data);
      }
      else if (object.getUrl().equals("Radio_DABServices") == true) {
        Radio_DABServices data = new Radio_DABServices(object);
        listener.onDabServicesChanged(data);
      }
      else if (object.getUrl().equals("Radio_FMPresets") == true) {
        Radio_FMPresets data = new Radio_FMPresets(object);
        listener.onFmPresetsChanged(data);
      }
      else if (object.getUrl().equals("Radio_FMStations") == true) {
        Radio_FMStations data = new Radio_FMStations(object);
        listener.onFmStationsChanged(data);
      }
      else if (object.getUrl().equals("Radio_FrequencyRanges") == true) {
        Radio_FrequencyRanges data = new Radio_FrequencyRanges(object);
        listener.onFrequencyRangesChanged(data);
      }
      else if (object.getUrl().equals("Radio_SDARSPresets") == true) {
        Radio_SDARSPresets data = new Radio_SDARSPresets(object);
        listener.onSdarsPresetsChanged(data);
      }
      else if (object.getUrl().equals("Radio_SDARSStations") == true) {
        Radio_SDARSStations data = new Radio_SDARSStations(object);
        listener.onSdarsStationsChanged(data);
      }
      else if (object.getUrl().equals("Radio_TA") == true) {
        Radio_TA data = new Radio_TA(object);
        listener.onTrafficAnnouncementChanged(data);
      }
      else if (object.getUrl().equals("Radio_Text") == true) {
        Radio_Text data = new Radio_Text(object);
        listener.onRadioTextChanged(data);
      }
      else if (object.getUrl().equals("Radio_Tuner") == true) {
        Radio_Tuner data = new Radio_Tuner(object);
        listener.onTunerChanged(data);
      }
      else if (object.getUrl().equals("Radio_USLPresets") == true) {
        Radio_USLPresets data = new Radio_USLPresets(object);
        listener.onUslPresetsChanged(data);
      }
      else if (object.getUrl().equals("Radio_USLStations") == true) {
        Radio_USLStations data = new Radio_USLStations(object);
        listener.onUslStationsChanged(data);
      }
      else if (object.getUrl().equals("recommendedGear") == true) {
        RecommendedGear data = new RecommendedGear(object);
        listener.onRecommendedGearChanged(data);
      }
      else if (object.getUrl().equals("recuperationLevel") == true) {
        RecuperationLevel data = new RecuperationLevel(object);
        listener.onRecuperationLevelChanged(data);
      }
      else if (object.getUrl().equals("relAllWheelDriveTorque") == true) {
        RelAllWheelDriveTorque data = new RelAllWheelDriveTorque(object);
        listener.onRelativeAllWheelDriveTorqueChanged(data);
      }
      else if (object.getUrl().equals("relChargingAirPressure") == true) {
        RelChargingAirPressure data = new RelChargingAirPressure(object);
        listener.onRelativeChargingAirPressureChanged(data);
      }
      else if (object.getUrl().equals("reverseGear") == true) {
        ReverseGear data = new ReverseGear(object);
        listener.onReverseGearChanged(data);
      }
      else if (object.getUrl().equals("seatHeater_zone1") == true) {
        SeatHeater_zone1 data = new SeatHeater_zone1(object);
        // Seat heating has four zone topics and ventilation only zones 3 and 4; each zone has its
        // own wrapper class and callback.
        listener.onSeatHeaterZone1Changed(data);
      }
      else if (object.getUrl().equals("seatHeater_zone2") == true) {
        SeatHeater_zone2 data = new SeatHeater_zone2(object);
        listener.onSeatHeaterZone2Changed(data);
      }
      else if (object.getUrl().equals("seatHeater_zone3") == true) {
        SeatHeater_zone3 data = new SeatHeater_zone3(object);
        listener.onSeatHeaterZone3Changed(data);
      }
      else if (object.getUrl().equals("seatHeater_zone4") == true) {
        SeatHeater_zone4 data = new SeatHeater_zone4(object);
        listener.onSeatHeaterZone4Changed(data);
      }
      else if (object.getUrl().equals("seatVentilation_zone3") == true) {
        SeatVentilation_zone3 data = new SeatVentilation_zone3(object);
        listener.onSeatVentilationZone3Changed(data);
      }
      else if (object.getUrl().equals("seatVentilation_zone4") == true) {
        SeatVentilation_zone4 data = new SeatVentilation_zone4(object);
        listener.onSeatVentilationZone4Changed(data);
      }
      else if (object.getUrl().equals("serviceInspection") == true) {
        ServiceInspection data = new ServiceInspection(object);
        listener.onServiceInspectionChanged(data);
      }
      else if (object.getUrl().equals("serviceOil") == true) {
        ServiceOil data = new ServiceOil(object);
        listener.onServiceOilChanged(data);
      }
      else if (object.getUrl().equals("shiftRecommendation") == true) {
        ShiftRecommendation data = new ShiftRecommendation(object);
        listener.onShiftRecommendationChanged(data);
      }
      else if (object.getUrl().equals("shortTermConsumptionPrimary") == true) {
        ShortTermConsumptionPrimary data = new ShortTermConsumptionPrimary(object);
        listener.onPrimaryShortTermConsumptionChanged(data);
      }
      else if (object.getUrl().equals("shortTermConsumptionSecondary") == true) {
        ShortTermConsumptionSecondary data = new ShortTermConsumptionSecondary(object);
        listener.onSecondaryShortTermConsumptionChanged(data);
      }
      else if (object.getUrl().equals("Sound_ActiveProfile") == true) {
        Sound_ActiveProfile data = new Sound_ActiveProfile(object);
        listener.onSoundActiveProfileChanged(data);
      }
      else if (object.getUrl().equals("Sound_AvailableProfiles") == true) {
        Sound_AvailableProfiles data = new Sound_AvailableProfiles(object);
        listener.onAvailableSoundProfilesChanged(data);
      }
      else if (object.getUrl().equals("Sound_BalanceFader") == true) {
        Sound_BalanceFader data = new Sound_BalanceFader(object);
        listener.onBalanceFaderChanged(data);
      }
      else if (object.getUrl().equals("Sound_BalanceFaderSetup") == true) {
        Sound_BalanceFaderSetup data = new Sound_BalanceFaderSetup(object);
        listener.onBalanceFaderSetupChanged(data);
      }
      else if (object.getUrl().equals("Sound_Ranges") == true) {
        Sound_Ranges data = new Sound_Ranges(object);
        listener.onSoundRangesChanged(data);
      }
      else if (object.getUrl().equals("Sound_Values") == true) {
        Sound_Values data = new Sound_Values(object);
        listener.onSoundValuesChanged(data);
      }
      else if (object.getUrl().equals("Sound_Volume") == true) {
        Sound_Volume data = new Sound_Volume(object);
        listener.onSoundVolumeChanged(data);
      }
      else if (object.getUrl().equals("Sound_VolumeSetup") == true) {
        Sound_VolumeSetup data = new Sound_VolumeSetup(object);
        listener.onVolumeSetupChanged(data);
      }
      else if (object.getUrl().equals("SPI_ConnectedDevice") == true) {
        SPI_ConnectedDevice data = new SPI_ConnectedDevice(object);
        // SPI_ConnectedDevice is delivered to onSpiDeviceConnected on every update of that topic,
        // not only when a device appears.
        listener.onSpiDeviceConnected(data);
      }
      else if (object.getUrl().equals("startStopState") == true) {
        StartStopState data = new StartStopState(object);
        listener.onStartStopStateChanged(data);
      }
      else if (object.getUrl().equals("stopWatch_lapTime") == true) {
        StopWatch_lapTime data = new StopWatch_lapTime(object);
        // The three stopwatch topics each have their own wrapper class and callback.
        listener.onLapTimeChanged(data);
      }
      else if (object.getUrl().equals("stopWatch_previousLapTime") == true) {
        StopWatch_previousLapTime data = new StopWatch_previousLapTime(object);
        listener.onPreviousLapTimeChanged(data);
      }
      else if (object.getUrl().equals("stopWatch_totalTime") == true) {
        StopWatch_totalTime data = new StopWatch_totalTime(object);
        listener.onTotalTimeChanged(data);
      }
      else if (object.getUrl().equals("suspensionProfile") == true) {
        SuspensionProfile data = new SuspensionProfile(object);
        listener.onSuspensionProfileChanged(data);
      }
      else if (object.getUrl().equals("suspensionStates") == true) {
        SuspensionStates data = new SuspensionStates(object);
        listener.onSuspensionStatesChanged(data);
      }
      else if (object.getUrl().equals("System_activeSource") == true) {
        System_activeSource data = new System_activeSource(object);
        listener.onActiveSourceChanged(data);
      }
      else if (object.getUrl().equals("System_DayNight") == true) {
        System_DayNight data = new System_DayNight(object);
        listener.onDayNightChanged(data);
      }
      else if (object.getUrl().equals("System_HMISkin") == true) {
        System_HMISkin data = new System_HMISkin(object);
        listener.onHmiSkinChanged(data);
      }
      else if (object.getUrl().equals("System_Language") == true) {
        System_Language data = new System_Language(object);
        listener.onLanguageChanged(data);
      }
      else if (object.getUrl().equals("System_MIBVersion") == true) {
        System_MIBVersion data = new System_MIBVersion(object);
        listener.onMibVersionChanged(data);
      }
      else if (object.getUrl().equals("System_ProximityRecognition") == true) {
        System_ProximityRecognition data = new System_ProximityRecognition(object);
        listener.onProximityRecognitionChanged(data);
      }
      else if (object.getUrl().equals("System_RestrictionMode") == true) {
        System_RestrictionMode data = new System_RestrictionMode(object);
        listener.onRestrictionModeChanged(data);
      }
      else if (object.getUrl().equals("System_UnitDistance") == true) {
        System_UnitDistance data = new System_UnitDistance(object);
        listener.onUnitDistanceChanged(data);
      }
      else if (object.getUrl().equals("tankLevelPrimary") == true) {
        TankLevelPrimary data = new TankLevelPrimary(object);
        listener.onPrimaryTankLevelChanged(data);
      }
      else if (object.getUrl().equals("tankLevelSecondary") == true) {
        TankLevelSecondary data = new TankLevelSecondary(object);
        listener.onSecondaryTankLevelChanged(data);
      }
      else if (object.getUrl().equals("temperatureRearLeft") == true) {
        TemperatureRearLeft data = new TemperatureRearLeft(object);
        listener.onRearLeftTemperatureChanged(data);
      }
      else if (object.getUrl().equals("temperatureRearRight") == true) {
        TemperatureRearRight data = new TemperatureRearRight(object);
        listener.onRearRightTemperatureChanged(data);
      }
      else if (object.getUrl().equals("torqueDistribution") == true) {
        TorqueDistribution data = new TorqueDistribution(object);
        listener.onTorqueDistributionChanged(data);
      }
      else if (object.getUrl().equals("totalDistance") == true) {
        TotalDistance data = new TotalDistance(object);
        listener.onTotalDistanceChanged(data);
      }
      else if (object.getUrl().equals("tyrePressures") == true) {
        TyrePressures data = new TyrePressures(object);
        listener.onTyrePressuresChanged(data);
      }
      else if (object.getUrl().equals("tyreRequiredPressures") == true) {
        TyreRequiredPressures data = new TyreRequiredPressures(object);
        listener.onTyreRequiredPressuresChanged(data);
      }
      else if (object.getUrl().equals("tyreStates") == true) {
        TyreStates data = new TyreStates(object);
        listener.onTyreStatesChanged(data);
      }
      else if (object.getUrl().equals("tyreTemperatures") == true) {
        TyreTemperatures data = new TyreTemperatures(object);
        listener.onTyreTemperaturesChanged(data);
      }
      else if (object.getUrl().equals("tyreTemperatures_HP") == true) {
        TyreTemperatures_HP data = new TyreTemperatures_HP(object);
        listener.onHighPrecisionTyreTemperaturesChanged(data);
      }
      else if (object.getUrl().equals("unitDateFormat") == true) {
        UnitDateFormat data = new UnitDateFormat(object);
        listener.onDateFormatChanged(data);
      }
      else if (object.getUrl().equals("unitPressure") == true) {
        UnitPressure data = new UnitPressure(object);
        listener.onPressureUnitChanged(data);
      }
      else if (object.getUrl().equals("unitTemperature") == true) {
        UnitTemperature data = new UnitTemperature(object);
        listener.onTemperatureUnitChanged(data);
      }
      else if (object.getUrl().equals("unitTimeFormat") == true) {
        UnitTimeFormat data = new UnitTimeFormat(object);
        listener.onTimeFormatChanged(data);
      }
      else if (object.getUrl().equals("unitVolume") == true) {
        UnitVolume data = new UnitVolume(object);
        listener.onVolumeUnitChanged(data);
      }
      else if (object.getUrl().equals("vehicleDate") == true) {
        VehicleDate data = new VehicleDate(object);
        listener.onVehicleDateChanged(data);
      }
      else if (object.getUrl().equals("vehicleIdenticationNumber") == true) {
        VehicleIdenticationNumber data = new VehicleIdenticationNumber(object);
        // vehicleIdenticationNumber is delivered to onVinChanged. subscribeVinChanged() subscribes
        // to "Car_vehicleInformation", whose deliveries go to onVehicleInformationChanged instead.
        listener.onVinChanged(data);
      }
      else if (object.getUrl().equals("vehicleSpeed") == true) {
        VehicleSpeed data = new VehicleSpeed(object);
        listener.onVehicleSpeedChanged(data);
      }
      else if (object.getUrl().equals("vehicleTime") == true) {
        VehicleTime data = new VehicleTime(object);
        listener.onVehicleTimeChanged(data);
      }
      else if (object.getUrl().equals("WebRadio_CurrentStation") == true) {
        WebRadio_CurrentStation data = new WebRadio_CurrentStation(object);
        // All five WebRadio topics have a matching global subscribe method.
        listener.onWebRadioCurrentStationChanged(data);
      }
      else if (object.getUrl().equals("WebRadio_LastListened") == true) {
        WebRadio_LastListened data = new WebRadio_LastListened(object);
        listener.onWebRadioLastListenedChanged(data);
      }
      else if (object.getUrl().equals("WebRadio_PodcastEpisodes") == true) {
        WebRadio_PodcastEpisodes data = new WebRadio_PodcastEpisodes(object);
        listener.onPodcastEpisodesChanged(data);
      }
      else if (object.getUrl().equals("WebRadio_Presets") == true) {
        WebRadio_Presets data = new WebRadio_Presets(object);
        listener.onWebRadioPresetsChanged(data);
      }
      else if (object.getUrl().equals("WebRadio_TopStations") == true) {
        WebRadio_TopStations data = new WebRadio_TopStations(object);
        listener.onWebRadioTopStationsChanged(data);
      }
      else if (object.getUrl().equals("wheelAngle") == true) {
        WheelAngle data = new WheelAngle(object);
        listener.onWheelAngleChanged(data);
      }
      else if (object.getUrl().equals("yawRate") == true) {
        YawRate data = new YawRate(object);
        listener.onYawRateChanged(data);
      }
      else if (object.getUrl().equals("ambienceLight_control") == true) {
        // From here on the topics are function replies. A reply without fields passes only
        // object.getRevision() to one callback chosen in this chain; callback names do not follow
        // function names, e.g. ambienceLight_control goes to onSeatLevelChanged.
        listener.onSeatLevelChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Comfort_ActivateColourProfile") == true) {
        listener.onVolumeLevelChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Comfort_ActivateSoundProfile") == true) {
        listener.onTrackNumberChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Comfort_ResetSoundProfile") == true) {
        listener.onModeChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Comfort_SeatTempControl") == true) {
        listener.onSpeedChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Comfort_SetAmbientZone") == true) {
        listener.onCyclesChanged(object.getRevision());
      }
      else if (object.getUrl().equals("ExAc_GetToken") == true) {
        // Optional fields follow one rule: the argument is null when the element is absent or its
        // hasValue() is false.
        Integer p_token = null;
        DataElement _p_token = object.findElement("token");
        // Presence and hasValue() are both tested, so a missing element and an element without
        // value give the same null; 0 or false can only come from a real value.
        if (_p_token != null && _p_token.hasValue() == true)
          p_token = _p_token.asInteger();
        Boolean p_gotToken = null;
        DataElement _p_gotToken = object.findElement("gotToken");
        if (_p_gotToken != null && _p_gotToken.hasValue() == true)
          p_gotToken = _p_gotToken.asBoolean();
        // Both fields are optional; a reply carrying neither still calls
        // onDeviceStatusChanged(null, null, revision).
        listener.onDeviceStatusChanged(p_token, p_gotToken, object.getRevision());
      }
      else if (object.getUrl().equals("ExAc_ReleaseToken") == true) {
        Boolean p_released = null;
        DataElement _p_released = object.findElement("released");
        if (_p_released != null && _p_released.hasValue() == true)
          p_released = _p_released.asBoolean();
        // The only field, released, is passed as a nullable Boolean to onFeatureStateChanged.
        listener.onFeatureStateChanged(p_released, object.getRevision());
      }
      else if (object.getUrl().equals("ExAc_TouchToken") == true) {
        // ExAc_TouchToken is read for no fields; only the revision reaches onIndexChanged.
        listener.onIndexChanged(object.getRevision());
      }
      else if (object.getUrl().equals("GetImageByLocator") == true) {
        // ResourceData is the only binary field in the chain; an absent element gives a null array
        // rather than an empty one.
        byte[] p_ResourceData = null;
        DataElement _p_ResourceData = object.findElement("ResourceData");
        if (_p_ResourceData != null && _p_ResourceData.hasValue() == true)
          p_ResourceData = _p_ResourceData.asBinary();
        SAIListener.GetImageByLocatorResultEnumeration p_Result = null;
        // Result is read without a presence check, so the element must exist. The value is
        // lowercased before comparing, so "OK" and "ok" both map to OK. Any other value throws
        // IllegalArgumentException naming getUrl() and the value, and the listener is not called.
        String p_Result_string = object.findElement("Result").asString().toLowerCase();
        if (p_Result_string != null) {
          if (p_Result_string.equals("error") == true)
            p_Result = SAIListener.GetImageByLocatorResultEnumeration.ERROR;
          else if (p_Result_string.equals("filesizetobig") == true)
            p_Result = SAIListener.GetImageByLocatorResultEnumeration.FILE_SIZE_TO_BIG;
          else if (p_Result_string.equals("locatornotfound") == true)
            p_Result = SAIListener.GetImageByLocatorResultEnumeration.LOCATOR_NOT_FOUND;
          else if (p_Result_string.equals("ok") == true)
            p_Result = SAIListener.GetImageByLocatorResultEnumeration.OK;
          else if (p_Result_string.equals("systemnotready") == true)
            p_Result = SAIListener.GetImageByLocatorResultEnumeration.SYSTEM_NOT_READY;
          else
            throw new IllegalArgumentException(TextHelper2.newBuilder("Illegal enumeration value present for url ").append(object.getUrl()).append(": ").append(p_Result_string).toString());
        }
        SAIListener.GetImageByLocatorMimeTypeEnumeration p_MimeType = null;
        // MimeType follows the same rules as Result above: "Image_PNG" lowercases to "image_png"
        // and maps to IMAGE_PNG, while "image/png" matches nothing and throws.
        String p_MimeType_string = object.findElement("MimeType").asString().toLowerCase();
        if (p_MimeType_string != null) {
          if (p_MimeType_string.equals("image_r4g4b4a4") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_R4_G4_B4_A4;
          else if (p_MimeType_string.equals("image_r8g8b8") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8;
          else if (p_MimeType_string.equals("image_r8g8b8a8") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8_A8;
          else if (p_MimeType_string.equals("image_bmp") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_BMP;
          else if (p_MimeType_string.equals("image_gif") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_GIF;
          else if (p_MimeType_string.equals("image_jpg") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_JPG;
          else if (p_MimeType_string.equals("image_png") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.IMAGE_PNG;
          else if (p_MimeType_string.equals("unknown") == true)
            p_MimeType = SAIListener.GetImageByLocatorMimeTypeEnumeration.UNKNOWN;
          else
            throw new IllegalArgumentException(TextHelper2.newBuilder("Illegal enumeration value present for url ").append(object.getUrl()).append(": ").append(p_MimeType_string).toString());
        }
        // Reached only when both enumerations parsed; with an unknown value in either, the
        // exception leaves onData and the listener gets no call for this reply.
        listener.onImageDataReceived(p_ResourceData, p_Result, p_MimeType, object.getRevision());
      }
      else if (object.getUrl().equals("GetImageInformationByLocator") == true) {
        // filesize, pixelX and pixelY are optional; a missing one arrives as null, which a
        // listener has to treat as unknown rather than as zero.
        Integer p_filesize = null;
        DataElement _p_filesize = object.findElement("filesize");
        if (_p_filesize != null && _p_filesize.hasValue() == true)
          p_filesize = _p_filesize.asInteger();
        Integer p_pixelX = null;
        DataElement _p_pixelX = object.findElement("pixelX");
        if (_p_pixelX != null && _p_pixelX.hasValue() == true)
          p_pixelX = _p_pixelX.asInteger();
        Integer p_pixelY = null;
        DataElement _p_pixelY = object.findElement("pixelY");
        if (_p_pixelY != null && _p_pixelY.hasValue() == true)
          p_pixelY = _p_pixelY.asInteger();
        SAIListener.GetImageInformationByLocatorMimeTypeEnumeration p_MimeType = null;
        // MimeType is parsed before Result here, the reverse of the GetImageByLocator branch, so
        // when both are invalid the exception names the MIME value.
        String p_MimeType_string = object.findElement("MimeType").asString().toLowerCase();
        if (p_MimeType_string != null) {
          if (p_MimeType_string.equals("image_r4g4b4a4") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_R4_G4_B4_A4;
          else if (p_MimeType_string.equals("image_r8g8b8") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8;
          else if (p_MimeType_string.equals("image_r8g8b8a8") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_R8_G8_B8_A8;
          else if (p_MimeType_string.equals("image_bmp") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_BMP;
          else if (p_MimeType_string.equals("image_gif") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_GIF;
          else if (p_MimeType_string.equals("image_jpg") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_JPG;
          else if (p_MimeType_string.equals("image_png") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.IMAGE_PNG;
          else if (p_MimeType_string.equals("unknown") == true)
            p_MimeType = SAIListener.GetImageInformationByLocatorMimeTypeEnumeration.UNKNOWN;
          else
            throw new IllegalArgumentException(TextHelper2.newBuilder("Illegal enumeration value present for url ").append(object.getUrl()).append(": ").append(p_MimeType_string).toString());
        }
        SAIListener.GetImageInformationByLocatorResultEnumeration p_Result = null;
        // This result set has four values; "filesizetobig", valid for GetImageByLocator, throws
        // here.
        String p_Result_string = object.findElement("Result").asString().toLowerCase();
        if (p_Result_string != null) {
          if (p_Result_string.equals("error") == true)
            p_Result = SAIListener.GetImageInformationByLocatorResultEnumeration.ERROR;
          else if (p_Result_string.equals("locatornotfound") == true)
            p_Result = SAIListener.GetImageInformationByLocatorResultEnumeration.LOCATOR_NOT_FOUND;
          else if (p_Result_string.equals("ok") == true)
            p_Result = SAIListener.GetImageInformationByLocatorResultEnumeration.OK;
          else if (p_Result_string.equals("systemnotready") == true)
            p_Result = SAIListener.GetImageInformationByLocatorResultEnumeration.SYSTEM_NOT_READY;
          else
            throw new IllegalArgumentException(TextHelper2.newBuilder("Illegal enumeration value present for url ").append(object.getUrl()).append(": ").append(p_Result_string).toString());
        }
        // hash is an optional String, read after both enumerations, so an invalid enumeration
        // throws before it is read.
        String p_hash = null;
        DataElement _p_hash = object.findElement("hash");
        if (_p_hash != null && _p_hash.hasValue() == true)
          p_hash = _p_hash.asString();
        // Arguments follow the read order except that result comes after MIME type: three sizes,
        // MIME type, result, hash, then the revision.
        listener.onImageInformationReceived(p_filesize, p_pixelX, p_pixelY, p_MimeType, p_Result, p_hash, object.getRevision());
      }
      else if (object.getUrl().equals("Media_NextTrack") == true) {
        // Media_NextTrack replies go to onLoadChanged with the revision only; the same pattern
        // covers the other field-less Media and MediaBrowser replies below.
        listener.onLoadChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Media_Pause") == true) {
        listener.onFrequencyChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Media_Play") == true) {
        listener.onDurationChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Media_PreviousTrack") == true) {
        listener.onPitchChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Media_SetPlayMode") == true) {
        listener.onOffsetChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Media_SetTrackTime") == true) {
        listener.onRangeChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Media_SwitchSource") == true) {
        listener.onTimeChanged(object.getRevision());
      }
      else if (object.getUrl().equals("MediaBrowser_ChangeFolder") == true) {
        listener.onRollChanged(object.getRevision());
      }
      else if (object.getUrl().equals("MediaBrowser_FollowModeOff") == true) {
        listener.onSelectionChanged(object.getRevision());
      }
      else if (object.getUrl().equals("MediaBrowser_FollowModeOn") == true) {
        listener.onVolumeChanged(object.getRevision());
      }
      else if (object.getUrl().equals("MediaBrowser_GetList") == true) {
        // ModCount and Offset are optional Integers and may be null independently of the list.
        Integer p_ModCount = null;
        DataElement _p_ModCount = object.findElement("ModCount");
        if (_p_ModCount != null && _p_ModCount.hasValue() == true)
          p_ModCount = _p_ModCount.asInteger();
        Integer p_Offset = null;
        DataElement _p_Offset = object.findElement("Offset");
        if (_p_Offset != null && _p_Offset.hasValue() == true)
          p_Offset = _p_Offset.asInteger();
        DataElement _p_List = object.findElement("List");
        // Unlike the other optional fields, List is never null: it starts as an empty ArrayList
        // and is filled only when the element exists and has a value.
        List<MediaBrowser_Entry> p_List = new ArrayList<MediaBrowser_Entry>();
        DataObjectList dol = null;
        if (_p_List != null && _p_List.hasValue() == true) {
          // Each item is wrapped as a MediaBrowser_Entry; the cast to ArrayList in the loop always
          // holds, since p_List was just built as one.
          dol = _p_List.asDataObjectList();
          // Entries are wrapped in order, from index 0 to dol.size() - 1.
          for (int i = 0; i < dol.size(); i++)
            ((ArrayList<MediaBrowser_Entry>) p_List).add(new MediaBrowser_Entry(dol.getItem(i)));
        }
        // A reply without List and one with an empty list both deliver an empty list, so a
        // listener cannot tell them apart.
        listener.onBrowserEntriesReceived(p_ModCount, p_Offset, p_List, object.getRevision());
      }
      else if (object.getUrl().equals("MediaBrowser_Play") == true) {
        listener.onHumidityChanged(object.getRevision());
      }
      else if (object.getUrl().equals("MediaBrowser_SetSource") == true) {
        listener.onAccelerationChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Nav_AddStopOver") == true) {
        listener.onTripProgressChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Nav_GpxImport") == true) {
        SAIListener.Nav_GpxImportResultEnumeration p_Result = null;
        // Results are compared after lowercasing; "guidance_started" keeps its underscore, so
        // "GuidanceStarted" becomes "guidancestarted" and throws.
        String p_Result_string = object.findElement("Result").asString().toLowerCase();
        if (p_Result_string != null) {
          if (p_Result_string.equals("error") == true)
            p_Result = SAIListener.Nav_GpxImportResultEnumeration.ERROR;
          else if (p_Result_string.equals("failed") == true)
            p_Result = SAIListener.Nav_GpxImportResultEnumeration.FAILED;
          else if (p_Result_string.equals("guidance_started") == true)
            p_Result = SAIListener.Nav_GpxImportResultEnumeration.GUIDANCE_STARTED;
          else if (p_Result_string.equals("imported") == true)
            p_Result = SAIListener.Nav_GpxImportResultEnumeration.IMPORTED;
          else
            throw new IllegalArgumentException(TextHelper2.newBuilder("Illegal enumeration value present for url ").append(object.getUrl()).append(": ").append(p_Result_string).toString());
        }
        // Name is optional and read after Result, so an invalid Result throws before Name is read.
        String p_Name = null;
        DataElement _p_Name = object.findElement("Name");
        if (_p_Name != null && _p_Name.hasValue() == true)
          p_Name = _p_Name.asString();
        listener.onGpxImportResult(p_Result, p_Name, object.getRevision());
      }
      else if (object.getUrl().equals("Nav_ResolveAddress") == true) {
        // Ten optional fields are read in the order the callback takes them: three Double
        // coordinates, then seven address Strings; any missing one is null.
        Double p_Longitude = null;
        DataElement _p_Longitude = object.findElement("Longitude");
        if (_p_Longitude != null && _p_Longitude.hasValue() == true)
          p_Longitude = _p_Longitude.asDouble();
        Double p_Latitude = null;
        DataElement _p_Latitude = object.findElement("Latitude");
        if (_p_Latitude != null && _p_Latitude.hasValue() == true)
          p_Latitude = _p_Latitude.asDouble();
        Double p_Altitude = null;
        DataElement _p_Altitude = object.findElement("Altitude");
        if (_p_Altitude != null && _p_Altitude.hasValue() == true)
          p_Altitude = _p_Altitude.asDouble();
        String p_Country = null;
        DataElement _p_Country = object.findElement("Country");
        if (_p_Country != null && _p_Country.hasValue() == true)
          p_Country = _p_Country.asString();
        String p_State = null;
        DataElement _p_State = object.findElement("State");
        if (_p_State != null && _p_State.hasValue() == true)
          p_State = _p_State.asString();
        String p_City = null;
        DataElement _p_City = object.findElement("City");
        if (_p_City != null && _p_City.hasValue() == true)
          p_City = _p_City.asString();
        String p_PostalCode = null;
        DataElement _p_PostalCode = object.findElement("PostalCode");
        if (_p_PostalCode != null && _p_PostalCode.hasValue() == true)
          p_PostalCode = _p_PostalCode.asString();
        String p_Street = null;
        DataElement _p_Street = object.findElement("Street");
        if (_p_Street != null && _p_Street.hasValue() == true)
          p_Street = _p_Street.asString();
        String p_Housenumber = null;
        DataElement _p_Housenumber = object.findElement("Housenumber");
        if (_p_Housenumber != null && _p_Housenumber.hasValue() == true)
          p_Housenumber = _p_Housenumber.asString();
        String p_Description = null;
        DataElement _p_Description = object.findElement("Description");
        if (_p_Description != null && _p_Description.hasValue() == true)
          p_Description = _p_Description.asString();
        // Longitude precedes Latitude in this callback, the same order as the startGuidance()
        // parameters.
        listener.onRouteDataReceived(p_Longitude, p_Latitude, p_Altitude, p_Country, p_State, p_City, p_PostalCode, p_Street, p_Housenumber, p_Description, object.getRevision());
      }
      else if (object.getUrl().equals("Nav_ResolveLastDestination") == true) {
        // Same ten fields and reading rules as Nav_ResolveAddress; only the topic and the
        // callback, onPositionDataReceived, differ.
        Double p_Longitude = null;
        DataElement _p_Longitude = object.findElement("Longitude");
        if (_p_Longitude != null && _p_Longitude.hasValue() == true)
          p_Longitude = _p_Longitude.asDouble();
        Double p_Latitude = null;
        DataElement _p_Latitude = object.findElement("Latitude");
        if (_p_Latitude != null && _p_Latitude.hasValue() == true)
          p_Latitude = _p_Latitude.asDouble();
        Double p_Altitude = null;
        DataElement _p_Altitude = object.findElement("Altitude");
        if (_p_Altitude != null && _p_Altitude.hasValue() == true)
          p_Altitude = _p_Altitude.asDouble();
        String p_Country = null;
        DataElement _p_Country = object.findElement("Country");
        if (_p_Country != null && _p_Country.hasValue() == true)
          p_Country = _p_Country.asString();
        String p_State = null;
        DataElement _p_State = object.findElement("State");
        if (_p_State != null && _p_State.hasValue() == true)
          p_State = _p_State.asString();
        String p_City = null;
        DataElement _p_City = object.findElement("City");
        if (_p_City != null && _p_City.hasValue() == true)
          p_City = _p_City.asString();
        String p_PostalCode = null;
        DataElement _p_PostalCode = object.findElement("PostalCode");
        if (_p_PostalCode != null && _p_PostalCode.hasValue() == true)
          p_PostalCode = _p_PostalCode.asString();
        String p_Street = null;
        DataElement _p_Street = object.findElement("Street");
        if (_p_Street != null && _p_Street.hasValue() == true)
          p_Street = _p_Street.asString();
        String p_Housenumber = null;
        DataElement _p_Housenumber = object.findElement("Housenumber");
        if (_p_Housenumber != null && _p_Housenumber.hasValue() == true)
          p_Housenumber = _p_Housenumber.asString();
        String p_Description = null;
        DataElement _p_Description = object.findElement("Description");
        if (_p_Description != null && _p_Description.hasValue() == true)
          p_Description = _p_Description.asString();
        listener.onPositionDataReceived(p_Longitude, p_Latitude, p_Altitude, p_Country, p_State, p_City, p_PostalCode, p_Street, p_Housenumber, p_Description, object.getRevision());
      }
      else if (object.getUrl().equals("Nav_StartGuidance") == true) {
        SAIListener.Nav_StartGuidanceResultEnumeration p_Result = null;
        // Seven accepted values; all but "nodata" use an underscore between words, so "no_data"
        // throws while "NoData" lowercases to "nodata" and maps to NO_DATA.
        String p_Result_string = object.findElement("Result").asString().toLowerCase();
        if (p_Result_string != null) {
          if (p_Result_string.equals("calculation_ongoing") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.CALCULATION_ONGOING;
          else if (p_Result_string.equals("confirmation_requested") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.CONFIRMATION_REQUESTED;
          else if (p_Result_string.equals("internal_error") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.INTERNAL_ERROR;
          else if (p_Result_string.equals("not_navigable") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.NOT_NAVIGABLE;
          else if (p_Result_string.equals("refused") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.REFUSED;
          else if (p_Result_string.equals("successful") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.SUCCESSFUL;
          else if (p_Result_string.equals("nodata") == true)
            p_Result = SAIListener.Nav_StartGuidanceResultEnumeration.NO_DATA;
          else
            throw new IllegalArgumentException(TextHelper2.newBuilder("Illegal enumeration value present for url ").append(object.getUrl()).append(": ").append(p_Result_string).toString());
        }
        // Only the decoded result and the revision are passed; no other element of the reply is
        // read.
        listener.onStartGuidanceResult(p_Result, object.getRevision());
      }
      else if (object.getUrl().equals("Nav_StopGuidance") == true) {
        // Nav_StopGuidance replies carry only the revision, passed to onSpeedLimitChanged.
        listener.onSpeedLimitChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Phone_CallContact") == true) {
        listener.onSignalStrengthChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Phone_SetCallAction") == true) {
        listener.onTimerChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_ActivateBand") == true) {
        // The radio function replies from here on pass only the revision, each to its own
        // callback; Radio_ActivateBand, for one, goes to onGearCountChanged.
        listener.onGearCountChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_FrequencyDecrease") == true) {
        listener.onRpmChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_FrequencyIncrease") == true) {
        listener.onDistanceChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_PresetDelete") == true) {
        listener.onStepChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_PresetStore") == true) {
        listener.onAngleChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_SeekBackward") == true) {
        listener.onCountChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_SeekForward") == true) {
        listener.onScrollPositionChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_StationNext") == true) {
        listener.onChannelChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_StationPrevious") == true) {
        listener.onTripDistanceChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_TuneFrequency") == true) {
        listener.onTemperatureChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Radio_TuneStation") == true) {
        listener.onGradientChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Sound_DecreaseVolume") == true) {
        // The sound function replies follow the same revision-only pattern, one callback per
        // function.
        listener.onLevelChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Sound_IncreaseVolume") == true) {
        listener.onProgressChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Sound_Mute") == true) {
        listener.onSetpointChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Sound_SetBalanceFader") == true) {
        listener.onRemainingRangeChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Sound_SetFunctionValue") == true) {
        listener.onCapacityChanged(object.getRevision());
      }
      else if (object.getUrl().equals("Sound_Unmute") == true) {
        listener.onBrightnessChanged(object.getRevision());
      }
      else if (object.getUrl().equals("stopWatch_control") == true) {
        // stopWatch_control and temperature_control start lower case like the state topics, yet
        // are handled as field-less replies.
        listener.onPressureChanged(object.getRevision());
      }
      else if (object.getUrl().equals("temperature_control") == true) {
        listener.onWidthChanged(object.getRevision());
      }
      else if (object.getUrl().equals("WebRadio_TuneStation") == true) {
        listener.onPowerChanged(object.getRevision());
      }
      else {
        // Unknown topics are printed to System.err and dropped without an exception; the message
        // has no space between the colon and the topic.
        System.err.println(TextHelper2.newBuilder("onData(): Unknown url received:").append(object.getUrl()).toString());
      }
    }
  
  }

  /**
   * A global subscription needs at least one registered listener, otherwise
   * IllegalArgumentException is thrown. Each listener registered at call time is subscribed
   * through its own adapter, so listeners added later are not covered. An IOException from subscribe()
   * ends the loop, and listeners handled before it stay subscribed.
   */
  @DravozoObject
  public void subscribeWebRadioTopStations() throws IOException {
    // The emptiness check runs before any subscribe call, so with no listeners nothing is sent to
    // the service.
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // A listener in this set already has an adapter from addListener(), so getOrCreateAdapter()
    // returns it rather than creating one; topics without a range parameter pass 0, and every call
    // passes true.
    for (SAIListener listener: this.listeners)
      this.subscribe("WebRadio_TopStations", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeWebRadioPresets() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("WebRadio_Presets", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeWebRadioPodcastEpisodes() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("WebRadio_PodcastEpisodes", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeWebRadioLastListened() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("WebRadio_LastListened", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeWebRadioCurrentStation() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("WebRadio_CurrentStation", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeVinChanged() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // The topic sent is "Car_vehicleInformation", so deliveries reach onVehicleInformationChanged
    // rather than onVinChanged.
    for (SAIListener listener: this.listeners)
      this.subscribe("Car_vehicleInformation", 0, this.getOrCreateAdapter(listener), true);
  }

  /**
   * range is passed to subscribe() unchanged; the subscribe methods without a range pass 0.
   */
  @DravozoObject
  public void subscribeConsumptionShortTermGeneral(int range) throws IOException, IllegalArgumentException {
    // IllegalArgumentException in the throws clause is unchecked, so declaring it changes nothing
    // for callers; it comes from this empty-set check.
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // Example: subscribeConsumptionShortTermGeneral(5) with two listeners makes two subscribe
    // calls, each with range 5 and its own adapter.
    for (SAIListener listener: this.listeners)
      this.subscribe("consumptionShortTermGeneral", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeExAcResources() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("ExAc_Resources", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeBrowserFollowMode() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("MediaBrowser_FollowMode", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeBrowserListState(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // MediaBrowser_ListState takes a range, while the other MediaBrowser topics are subscribed
    // with 0.
    for (SAIListener listener: this.listeners)
      this.subscribe("MediaBrowser_ListState", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeBrowserPath() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("MediaBrowser_Path", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeBrowserCurrentTrackPath() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("MediaBrowser_PathCurrentTrack", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeAvailableSources() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Media_AvailableSources", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribePlayMode() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Media_PlayMode", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribePlayerState() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Media_PlayerState", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeMediaTrack() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Media_Track", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeNavAltitude(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // Nav_Altitude, Nav_CurrentPosition, Nav_GeoPosition, Nav_GuidanceRemaining, Nav_Heading and
    // Nav_LastDestinations take a range; Nav_GuidanceDestination and Nav_GuidanceState use 0.
    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_Altitude", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeNavCurrentPosition(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_CurrentPosition", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeNavGeoPosition(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_GeoPosition", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeGuidanceDestination() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_GuidanceDestination", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeGuidanceRemaining(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_GuidanceRemaining", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeGuidanceState() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_GuidanceState", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeNavHeading(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_Heading", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeNavLastDestinations(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Nav_LastDestinations", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeOutsideTemperature(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("outsideTemperature", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioAmPresets() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_AMPresets", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioAmStations() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_AMStations", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioAvailableBands() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_AvailableBands", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioDabEnsembles() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_DABEnsembles", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioDabPresets() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_DABPresets", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioDabServiceComponent() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_DABServiceComponent", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioDabServices() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_DABServices", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioFmPresets() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_FMPresets", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioFmStations() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_FMStations", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioFrequencyRanges() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_FrequencyRanges", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioTa() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_TA", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioText() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_Text", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioTuner() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_Tuner", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioUslPresets() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_USLPresets", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRadioUslStations() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Radio_USLStations", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeShortTermConsumptionPrimary(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("shortTermConsumptionPrimary", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeSoundBalanceFader() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Sound_BalanceFader", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeSoundBalanceFaderSetup() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Sound_BalanceFaderSetup", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeSoundVolume(int range) throws IOException, IllegalArgumentException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // Sound_Volume is the only Sound topic subscribed with a range.
    for (SAIListener listener: this.listeners)
      this.subscribe("Sound_Volume", range, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeSoundVolumeSetup() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("Sound_VolumeSetup", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeRestrictionMode() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("System_RestrictionMode", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeUnitDistance() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    for (SAIListener listener: this.listeners)
      this.subscribe("System_UnitDistance", 0, this.getOrCreateAdapter(listener), true);
  }

  @DravozoObject
  public void subscribeActiveSource() throws IOException {
    if (this.listeners.size() == 0)
      throw new IllegalArgumentException("Global subscription without existing SAIListener is disallowed." +
        "Please register at least one SAIListener first or subscribe with specific SAIListener.");

    // The topic string "System_activeSource" has a lower-case a after the underscore, matching the
    // onData branch exactly.
    for (SAIListener listener: this.listeners)
      this.subscribe("System_activeSource", 0, this.getOrCreateAdapter(listener), true);
  }

  /**
   * Every element is always added. A null argument adds the element with a null value through
   * addObjectElement, using the same third argument as the non-null form; keep those numbers
   * paired when editing. The returned int is whatever callFunction() returns.
   */
  @DravozoFunction
  public int getImageByLocator(Integer maxPixelX, Integer maxPixelY, String ResourceLocator) throws IOException, IllegalArgumentException, ResultException {
    // The DataObject name, the name passed to callFunction() and the onData branch that decodes
    // the reply all use the same string; the three must change together.
    DataObject callObject = new DataObject("GetImageByLocator");
    // maxPixelX and maxPixelY use third argument 0 in both forms; ResourceLocator uses 8, the
    // value also used for Identifier, FrequencyLabel, Name and ShortName, while enumeration
    // strings use 4.
    if (maxPixelX != null)
      TextHelper2.addIntegerElement("maxPixelX", maxPixelX, 0, callObject);
    else
      TextHelper2.addObjectElement("maxPixelX", null, 0, callObject);
    
    if (maxPixelY != null)
      TextHelper2.addIntegerElement("maxPixelY", maxPixelY, 0, callObject);
    else
      TextHelper2.addObjectElement("maxPixelY", null, 0, callObject);
    
    if (ResourceLocator != null)
      TextHelper2.addStringElement("ResourceLocator", ResourceLocator, 8, callObject);
    else
      TextHelper2.addObjectElement("ResourceLocator", null, 8, callObject);
    
    // A DataObject with url "GetImageByLocator" reaching onData is decoded by that branch and
    // handed to onImageDataReceived.
    return this.callFunction("GetImageByLocator", callObject);
  }

  @DravozoFunction
  public int getImageInformationByLocator(String ResourceLocator) throws IOException, IllegalArgumentException, ResultException {
    DataObject callObject = new DataObject("GetImageInformationByLocator");
    if (ResourceLocator != null)
      TextHelper2.addStringElement("ResourceLocator", ResourceLocator, 8, callObject);
    else
      TextHelper2.addObjectElement("ResourceLocator", null, 8, callObject);
    
    // The reply is decoded by the "GetImageInformationByLocator" branch of onData and reaches
    // onImageInformationReceived.
    return this.callFunction("GetImageInformationByLocator", callObject);
  }

  @DravozoFunction
  public int setPlayMode(Boolean MixMode, Boolean PMLTMode, ModeEnumeration Mode) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Media_SetPlayMode");
    // Elements are added in alphabetical order of their names, MixMode, Mode, PMLTMode, as in the
    // other function methods, not in parameter order. A non-null Boolean goes in as a DataElement
    // with third argument 1, the same number as the null form.
    if (MixMode != null)
      callObject.putElement(new DataElement("MixMode", MixMode, 1));
    else
      TextHelper2.addObjectElement("MixMode", null, 1, callObject);
    
    if (Mode != null) {
      String Mode_string;
      // Every constant has a case, so the default branch throws only if a constant is added to
      // ModeEnumeration without a case here.
      switch(Mode) {
        case OFF:
          Mode_string = "Off";
          break;
        case REPEAT_FOLDER:
          Mode_string = "RepeatFolder";
          break;
        case REPEAT_TRACK:
          Mode_string = "RepeatTrack";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for mode");
        }
      // Enumeration strings are added with third argument 4, as are Source, Type and Band in the
      // other methods.
      TextHelper2.addStringElement("Mode", Mode_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Mode", null, 4, callObject);
    
    // PMLTMode is always sent without a value
    TextHelper2.addObjectElement("PMLTMode", null, 1, callObject);
    
    // The reply arrives as "Media_SetPlayMode" and carries only its revision, which onData passes
    // to onOffsetChanged.
    return this.callFunction("Media_SetPlayMode", callObject);
  }

  @DravozoFunction
  public int switchSource(SourceEnumeration Source) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Media_SwitchSource");
    if (Source != null) {
      String Source_string;
      // All nineteen constants have a case, listed in an order unrelated to the enum's; U_S_B
      // gives "USB" while U_S_B1_PART2 gives "USB1Part2". The default throws only for a constant
      // without a case.
      switch(Source) {
        case W_L_A_N:
          Source_string = "WLAN";
          break;
        case U_S_B:
          Source_string = "USB";
          break;
        case U_S_B1_PART2:
          Source_string = "USB1Part2";
          break;
        case S_D_CARD:
          Source_string = "SDCard";
          break;
        case S_D_CARD2:
          Source_string = "SDCard2";
          break;
        case U_S_B2:
          Source_string = "USB2";
          break;
        case U_S_B2_PART2:
          Source_string = "USB2Part2";
          break;
        case U_S_B3:
          Source_string = "USB3";
          break;
        case U_S_B3_PART2:
          Source_string = "USB3Part2";
          break;
        case U_S_B4:
          Source_string = "USB4";
          break;
        case U_S_B4_PART2:
          Source_string = "USB4Part2";
          break;
        case H_D_D:
          Source_string = "HDD";
          break;
        case B_T_AUDIO:
          Source_string = "BTAudio";
          break;
        case C_D_D_V_D_INTERNAL:
          Source_string = "CDDVDInternal";
          break;
        case C_D_D_V_D_CHANGER:
          Source_string = "CDDVDChanger";
          break;
        case A_U_X:
          Source_string = "AUX";
          break;
        case A2_L_S:
          Source_string = "A2LS";
          break;
        case T_V:
          Source_string = "TV";
          break;
        case ONLINE:
          Source_string = "Online";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for source");
        }
      // A null Source sends a null "Source" element with the same third argument 4.
      TextHelper2.addStringElement("Source", Source_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Source", null, 4, callObject);
    
    return this.callFunction("Media_SwitchSource", callObject);
  }

  @DravozoFunction
  public int changeFolder(List<MediaBrowser_Entry> Path) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("MediaBrowser_ChangeFolder");
    DataObjectList dol;
    // A null Path still sends a "Path" element with a null value and third argument 5; an empty
    // list sends an empty DataObjectList.
    if (Path != null) {
      dol = new DataObjectList();
      for (int i = 0; i < Path.size(); i++) {
        // Each entry must implement DataObjectAccess or the cast throws ClassCastException, and a
        // null entry throws NullPointerException; either way nothing is sent.
        DataObject item = ((DataObjectAccess)Path.get(i)).getDataObject();
        // dol was created just above, and dirty is checked on each pass; if it is set,
        // IllegalArgumentException ends the call before callFunction().
        if (dol.dirty)
          throw new IllegalArgumentException("The data object list is locked (immutable).");
        // Items go into the list's items collection directly, in list order, so Path.get(0) is
        // sent first.
        dol.items.addElement(item);
      }
      callObject.putElement(new DataElement("Path", dol, 5));
    }
    else
      callObject.putElement(new DataElement("Path", null, 5));
    
    return this.callFunction("MediaBrowser_ChangeFolder", callObject);
  }

  @DravozoFunction
  public int playMediaBrowser(MediaBrowser_PlayTypeEnumeration type, String Identifier) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("MediaBrowser_Play");
    // Identifier is added before Type, alphabetical by element name, although the parameters list
    // type first.
    if (Identifier != null)
      TextHelper2.addStringElement("Identifier", Identifier, 8, callObject);
    else
      TextHelper2.addObjectElement("Identifier", null, 8, callObject);
    
    if (type != null) {
      String type_string;
      // All fifteen constants have a case, e.g. FAVORITE_FOLDER becomes "FavoriteFolder". The
      // element is named "Type" with a capital T, unlike the parameter.
      switch(type) {
        case FOLDER:
          type_string = "Folder";
          break;
        case IMAGE:
          type_string = "Image";
          break;
        case AUDIO:
          type_string = "Audio";
          break;
        case UNKNOWN:
          type_string = "Unknown";
          break;
        case VIDEO:
          type_string = "Video";
          break;
        case ARTIST_FOLDER:
          type_string = "ArtistFolder";
          break;
        case PLAYLIST:
          type_string = "Playlist";
          break;
        case ALBUM_FOLDER:
          type_string = "AlbumFolder";
          break;
        case IMAGE_FOLDER:
          type_string = "ImageFolder";
          break;
        case GENRE_FOLDER:
          type_string = "GenreFolder";
          break;
        case PLAYLIST_FOLDER:
          type_string = "PlaylistFolder";
          break;
        case AUDIO_FOLDER:
          type_string = "AudioFolder";
          break;
        case VIDEO_FOLDER:
          type_string = "VideoFolder";
          break;
        case FAVORITE_FOLDER:
          type_string = "FavoriteFolder";
          break;
        case TITLE_FOLDER:
          type_string = "TitleFolder";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for type");
        }
      TextHelper2.addStringElement("Type", type_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Type", null, 4, callObject);
    
    return this.callFunction("MediaBrowser_Play", callObject);
  }

  @DravozoFunction
  public int startGuidance(Double Longitude, Double Latitude) throws IOException, IllegalArgumentException, ResultException {
    // Latitude is added before Longitude, alphabetical by element name, while the parameters are
    // (Longitude, Latitude); callers passing latitude first swap the coordinates.
    DataObject callObject = new DataObject("Nav_StartGuidance");
    // A non-null Double goes in as a DataElement with third argument 0, the same number the null
    // form uses.
    if (Latitude != null)
      callObject.putElement(new DataElement("Latitude", Latitude, 0));
    else
      TextHelper2.addObjectElement("Latitude", null, 0, callObject);
    
    if (Longitude != null)
      callObject.putElement(new DataElement("Longitude", Longitude, 0));
    else
      TextHelper2.addObjectElement("Longitude", null, 0, callObject);
    
    // The reply, "Nav_StartGuidance", is decoded in onData into a
    // Nav_StartGuidanceResultEnumeration for onStartGuidanceResult.
    return this.callFunction("Nav_StartGuidance", callObject);
  }

  @DravozoFunction
  public int activateBand(Radio_ActivateBandBandEnumeration Band) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Radio_ActivateBand");
    if (Band != null) {
      String Band_string;
      // All seven constants have a case; WEB becomes "Web" and the others their letters joined,
      // e.g. D_M_B becomes "DMB".
      switch(Band) {
        case A_M:
          Band_string = "AM";
          break;
        case D_A_B:
          Band_string = "DAB";
          break;
        case D_M_B:
          Band_string = "DMB";
          break;
        case F_M:
          Band_string = "FM";
          break;
        case S_D_A_R_S:
          Band_string = "SDARS";
          break;
        case U_S_L:
          Band_string = "USL";
          break;
        case WEB:
          Band_string = "Web";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
        }
      TextHelper2.addStringElement("Band", Band_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Band", null, 4, callObject);
    
    return this.callFunction("Radio_ActivateBand", callObject);
  }

  @DravozoFunction
  public int deletePreset(Integer index, Radio_PresetDeleteBandEnumeration Band) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Radio_PresetDelete");
    // Band is added before Index, alphabetical by element name; a null for either still sends that
    // element with a null value.
    if (Band != null) {
      String Band_string;
      switch(Band) {
        case A_M:
          Band_string = "AM";
          break;
        case F_M:
          Band_string = "FM";
          break;
        case S_D_A_R_S:
          Band_string = "SDARS";
          break;
        case D_A_B:
          Band_string = "DAB";
          break;
        case U_S_L:
          Band_string = "USL";
          break;
        case WEB:
          Band_string = "Web";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
        }
      TextHelper2.addStringElement("Band", Band_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Band", null, 4, callObject);
    
    // The element name is "Index" with a capital I, while the parameter is index.
    if (index != null)
      TextHelper2.addIntegerElement("Index", index, 0, callObject);
    else
      TextHelper2.addObjectElement("Index", null, 0, callObject);
    
    return this.callFunction("Radio_PresetDelete", callObject);
  }

  @DravozoFunction
  public int storePreset(Integer index, Radio_PresetStoreBandEnumeration Band) throws IOException, IllegalArgumentException {
    // Builds the same Band and Index elements as deletePreset(); only the function name
    // "Radio_PresetStore" differs.
    DataObject callObject = new DataObject("Radio_PresetStore");
    if (Band != null) {
      String Band_string;
      switch(Band) {
        case A_M:
          Band_string = "AM";
          break;
        case F_M:
          Band_string = "FM";
          break;
        case S_D_A_R_S:
          Band_string = "SDARS";
          break;
        case D_A_B:
          Band_string = "DAB";
          break;
        case U_S_L:
          Band_string = "USL";
          break;
        case WEB:
          Band_string = "Web";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
        }
      TextHelper2.addStringElement("Band", Band_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Band", null, 4, callObject);
    
    if (index != null)
      TextHelper2.addIntegerElement("Index", index, 0, callObject);
    else
      TextHelper2.addObjectElement("Index", null, 0, callObject);
    
    return this.callFunction("Radio_PresetStore", callObject);
  }

  @DravozoFunction
  public int tuneFrequency(Integer Frequency, Radio_TuneFrequencyBandEnumeration Band, String FrequencyLabel) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Radio_TuneFrequency");
    if (Band != null) {
      String Band_string;
      switch(Band) {
        case A_M:
          Band_string = "AM";
          break;
        case F_M:
          Band_string = "FM";
          break;
        case S_D_A_R_S:
          Band_string = "SDARS";
          break;
        case D_A_B:
          Band_string = "DAB";
          break;
        case U_S_L:
          Band_string = "USL";
          break;
        case WEB:
          Band_string = "Web";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
        }
      TextHelper2.addStringElement("Band", Band_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Band", null, 4, callObject);
    
    // Frequency is added after Band; a null Frequency is sent as a null element with third
    // argument 0.
    if (Frequency != null)
      TextHelper2.addIntegerElement("Frequency", Frequency, 0, callObject);
    else
      TextHelper2.addObjectElement("Frequency", null, 0, callObject);
    
    // FrequencyLabel is always sent without a value
    TextHelper2.addObjectElement("FrequencyLabel", null, 8, callObject);
    
    return this.callFunction("Radio_TuneFrequency", callObject);
  }

  @DravozoFunction
  public int tuneStation(Integer Frequency, Integer PiCode, Integer ServiceId, Integer EnsembleId, Integer ExtendedCountryCode, Integer ServiceComponentId, Radio_TuneStationBandEnumeration Band, String Name, String ShortName) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Radio_TuneStation");
    // Elements are added alphabetically by element name, Band, EnsembleId, ExtendedCountryCode,
    // Frequency, Name, PICode, ServiceComponentId, ServiceId, ShortName, not in the parameter
    // order that starts with Frequency and PiCode.
    if (Band != null) {
      String Band_string;
      switch(Band) {
        case A_M:
          Band_string = "AM";
          break;
        case F_M:
          Band_string = "FM";
          break;
        case S_D_A_R_S:
          Band_string = "SDARS";
          break;
        case D_A_B:
          Band_string = "DAB";
          break;
        case U_S_L:
          Band_string = "USL";
          break;
        case WEB:
          Band_string = "Web";
          break;
        default:
          throw new IllegalArgumentException("Invalid enumeration value for band");
        }
      TextHelper2.addStringElement("Band", Band_string, 4, callObject);
    }
    else
      TextHelper2.addObjectElement("Band", null, 4, callObject);
    
    // Every argument here is optional and sent as a null element when missing, so the service
    // receives all nine elements on each call.
    if (EnsembleId != null)
      TextHelper2.addIntegerElement("EnsembleId", EnsembleId, 0, callObject);
    else
      TextHelper2.addObjectElement("EnsembleId", null, 0, callObject);
    
    if (ExtendedCountryCode != null)
      TextHelper2.addIntegerElement("ExtendedCountryCode", ExtendedCountryCode, 0, callObject);
    else
      TextHelper2.addObjectElement("ExtendedCountryCode", null, 0, callObject);
    
    if (Frequency != null)
      TextHelper2.addIntegerElement("Frequency", Frequency, 0, callObject);
    else
      TextHelper2.addObjectElement("Frequency", null, 0, callObject);
    
    // Name, ServiceComponentId, ServiceId and ShortName are added with putElement and a
    // DataElement in both the null and non-null form, while the other fields use the TextHelper2
    // helpers; either way an element with that name is added.
    if (Name != null)
      callObject.putElement(new DataElement("Name", Name, 8));
    else
      callObject.putElement(new DataElement("Name", null, 8));
    
    // The element name is "PICode", while the parameter is PiCode.
    if (PiCode != null)
      TextHelper2.addIntegerElement("PICode", PiCode, 0, callObject);
    else
      TextHelper2.addObjectElement("PICode", null, 0, callObject);
    
    if (ServiceComponentId != null)
      callObject.putElement(new DataElement("ServiceComponentId", ServiceComponentId, 0));
    else
      callObject.putElement(new DataElement("ServiceComponentId", null, 0));
    
    if (ServiceId != null)
      callObject.putElement(new DataElement("ServiceId", ServiceId, 0));
    else
      callObject.putElement(new DataElement("ServiceId", null, 0));
    
    if (ShortName != null)
      callObject.putElement(new DataElement("ShortName", ShortName, 8));
    else
      callObject.putElement(new DataElement("ShortName", null, 8));
    
    return this.callFunction("Radio_TuneStation", callObject);
  }

  @DravozoFunction
  public int setBalanceFader(Integer Fader, Integer Balance) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("Sound_SetBalanceFader");
    // Balance is added before Fader, alphabetically, although the parameters are (Fader, Balance);
    // the fader value goes first in the call.
    if (Balance != null)
      TextHelper2.addIntegerElement("Balance", Balance, 0, callObject);
    else
      TextHelper2.addObjectElement("Balance", null, 0, callObject);
    
    if (Fader != null)
      TextHelper2.addIntegerElement("Fader", Fader, 0, callObject);
    else
      TextHelper2.addObjectElement("Fader", null, 0, callObject);
    
    return this.callFunction("Sound_SetBalanceFader", callObject);
  }

  @DravozoFunction
  public int tuneWebRadioStation(Integer Identifier, Boolean isPodcast) throws IOException, IllegalArgumentException {
    DataObject callObject = new DataObject("WebRadio_TuneStation");
    // Identifier is an Integer here, unlike the String Identifier sent by playMediaBrowser().
    if (Identifier != null)
      TextHelper2.addIntegerElement("Identifier", Identifier, 0, callObject);
    else
      TextHelper2.addObjectElement("Identifier", null, 0, callObject);
    
    // A non-null isPodcast is added with putElement and third argument 1, the same number the null
    // form uses.
    if (isPodcast != null)
      callObject.putElement(new DataElement("isPodcast", isPodcast, 1));
    else
      TextHelper2.addObjectElement("isPodcast", null, 1, callObject);
    
    return this.callFunction("WebRadio_TuneStation", callObject);
  }

  /**
   * Requires processor to be non-null, because synchronizing on a null reference throws
   * NullPointerException. The adapter is created before that point, so it stays in adapters even
   * if registration fails.
   */
  public void addListener(SAIListener listener) {
    SAIDataListenerAdapter adapter = this.getOrCreateAdapter(listener);
    // processor is read once into a local so the lock and the list operations below all use the
    // same object even if the field changes meanwhile.
    CommandProcessor processor = this.processor;
    synchronized(processor) {
      // The contains check keeps a second addListener() for the same listener from attaching the
      // adapter twice, since getOrCreateAdapter() returns the existing one.
      if (processor.dataListeners.contains(adapter) == false) {
        processor.dataListeners.add(adapter);
        // The adapter is attached as a global listener in the same step that adds it to
        // dataListeners, both under the processor lock.
        processor.attachGlobalListener(adapter);
      }
    }
    
    // The listener joins listeners only after processor registration, so a global subscribe method
    // that runs before this line does not yet include it.
    synchronized(this.listeners) {
      this.listeners.add(listener);
    }
    
  }

  public void removeListener(SAIListener listener) {
    // Only listeners with an adapter are handled; an unknown listener makes the call return
    // without changes.
    if (this.adapters.containsKey(listener)) {
      synchronized(this.listeners) {
        this.listeners.remove(listener);
      }
      
      SAIDataListenerAdapter adapter = this.adapters.get(listener);
      // processor is read once; if it is null, synchronizing on it throws NullPointerException
      // after the listener has already left listeners.
      CommandProcessor processor = this.processor;
      synchronized(processor) {
        
        // Iterators are used at both levels so entries can be removed during the walk without
        // ConcurrentModificationException.
        Iterator<String> topics = processor.subscriptions.keySet().iterator();
        while (topics.hasNext() == true) {
          String topic = topics.next();
          List<Subscription> subs = processor.subscriptions.get(topic);
          Iterator<Subscription> iter = subs.iterator();
          while (iter.hasNext() == true) {
            Subscription s = iter.next();
            // Matches by identity with this listener's adapter; only active subscriptions are
            // removed, inactive ones stay and log one warning each.
            if (s.listener == adapter && s.active == true) {
              iter.remove();
            }
            else if (s.listener == adapter && s.active == false) {
              Logger.getLogger(processor.getClass().getSimpleName()).log(Level.WARNING, "It is not possible to unsubscribe an url-bound data listener: " + s.topic);
            }
          }
          // A topic whose list is now empty is removed from the map, so no empty lists remain
          // afterwards.
          if (subs.isEmpty() == true) {
            topics.remove();
          }
        }
      }
      
      // The adapter is removed last; a later addListener() for the same listener creates a new
      // adapter.
      synchronized(this.adapters) {
        this.adapters.remove(listener);
      }
      
    }
  }

  /**
   * Returns the one adapter for a listener, creating and storing it on first use under the
   * adapters lock, so two threads asking for the same listener get the same object. Lookup uses
   * the listener's equals and hashCode as a HashMap key.
   */
  public final SAIDataListenerAdapter getOrCreateAdapter(SAIListener listener) {
    SAIDataListenerAdapter adapter;
    synchronized(this.adapters) {
      adapter = this.adapters.get(listener);
      if (adapter == null) {
        adapter = new SAIDataListenerAdapter(listener);
        this.adapters.put(listener, adapter);
      }
    }
    
    return adapter;
  }

  /**
   * Nothing is done on close or idle; timers and reconnects are handled by onConnectionError,
   * onStatus and onDisconnected.
   */
  @Override
  public void onClosed() {
  }

  @Override
  public void onIdle() {
  }

  @Override
  public void onConnectionError(Exception e) {
    // Timers stop at once on the callback thread; the reconnect runs on a new thread, so the
    // callback returns without waiting for the client monitor that reconnect() takes.
    stopTimers();
    new Thread(new Runnable() {
      @Override
      public void run() {
        reconnect(SAIClient.this);
      }
    }).start();
  }

  /**
   * Reconnects either by discovering the service again or, when timer based, after three seconds.
   */
  public static void reconnect(SAIClient client) {
    // Holds the client monitor, which shutdown() and start() also take, so a reconnect cannot interleave with
    // shutdown or with a connection start. Returns without action when autoConnect is off or processor
    // is null.
    synchronized(client) {
      if(client.configuration.autoConnect == false ||  client.processor==null)
        return;

      // Event 5 is fired with no exception before either strategy starts, so it is reported even
      // when the restart later fails.
      client.processor.fireConnectionEvent(5, null);

      // In discovery mode url is cleared, so start() starts socket discovery again instead of reusing
      // the last address.
      if(client.timerBasedReconnect == false) {
        client.url = null;
        // start() is synchronized on the client. Run on a separate thread, it proceeds only after this
        // method has released the monitor, and any exception it throws is dropped.
        new Thread(new Runnable() {
          @Override
          public void run() {
            try {
              client.start();
            } catch (Exception e) {
            }
          }
        }).start();
      } else {
        // Each timer reconnect creates a new Timer and overwrites the field, so shutdown() cancels
        // only the latest one; the task runs once, 3000 ms later.
        client.reconnectTimer = new Timer();
        client.reconnectTimer.schedule(new java.util.TimerTask() {
          @Override
          public void run() {
            // Runs on the timer thread; start() is synchronized, so it waits for any running
            // shutdown or start before it proceeds.
            client.start();
          }
        }, 3000);
      }
    }
  }

  @Override
  public void onStatus(boolean needsReconnect, String message) {
    // Timers stop whether or not a reconnect follows; with needsReconnect false no keep-alive runs
    // until startKeepAlive() is called again from onCapabilities() or onConnected().
    stopTimers();

    if(needsReconnect) {
      // The reconnect runs on its own thread, as in onConnectionError(), so this callback does not
      // block on the client monitor.
      new Thread(new Runnable() {
        @Override
        public void run() {
          reconnect(SAIClient.this);
        }
      }).start();
    }
  }

  /**
   * Starts the keep-alive, then calls listUrls("*") only when the string from capabilities.getService() contains
   * "test" in any case. A failure of that call is only printed to System.err and does not affect
   * the connection.
   */
  @Override
  public void onCapabilities(Capabilities capabilities) {
    // The keep-alive starts here and again in onConnected(); each start cancels the tasks of the
    // previous one, so only one pair runs.
    startKeepAlive();
    // getService() must return non-null, since its result is lowercased without a check.
    String service = capabilities.getService();
    // Example: "SAI-Test" lowercases to "sai-test" and triggers listUrls("*"), while "SAI" does
    // not.
    if (service.toLowerCase(Locale.getDefault()).contains("test") == true) {
      try {
        this.listUrls("*");
      }
      catch (Exception e) {
        System.err.println(TextHelper2.newBuilder("Could not get dir command: ").append(e.getMessage()).toString());
      }
    }
  }

  @Override
  public void onConnected() {
    // Resetting the counter gives onDisconnected() its three reconnect attempts again.
    this.reconnectAttempts = 0;
    try {
      // Credentials are replayed before resubscribing, so the subscriptions are sent after
      // authentication.
      if (this.authenticated == true)
        this.authenticate(this.username, this.password);

      // If authenticate() throws, resubscribeAll() and startKeepAlive() are skipped for this
      // connection; only onCapabilities() can then start the keep-alive.
      this.resubscribeAll();
      this.startKeepAlive();
    }
    catch (Exception e) {
      // Any exception from these steps is handed to p.dispatchError(e) and does not propagate. If processor is null,
      // IllegalStateException is thrown from this callback instead.
      CommandProcessor p = this.processor;
      if (p == null)
        throw new IllegalStateException("It is not allowed to call this method after calling shutdown() or when using the default constructor without prior connection.");
      p.dispatchError(e);
    }
  }

  /* DiscoveryListener callbacks */

  @Override
  public void onServiceFound(int type, ServiceDescription service) {
    // Only type 1 with status 1 is handled; any other pair returns without effect.
    if(type == 1) {
      if(service.status == 1) {

        // match chooses the address family for the interface scan, and ipInNetwork decides whether
        // the service is used at all.
        boolean match = false;
        boolean ipInNetwork = false;

        // match becomes true only when the text between "//" and the first ":" of service.address is a
        // dotted quad. That choice selects the IPv4 branch of the interface scan below; otherwise
        // the IPv6 branch is used.
        if(service.address != null) {
          String[] addr = service.address.split("//");
          String ip = null;

          if(addr != null && addr.length == 2) {
            addr = addr[1].split(":");
            if(addr != null && addr.length > 0) {
              ip = addr[0];
            } else {
              ip = null;
            }
          } else {
            ip = null;
          }

          // Each group accepts one to three digits with no range check, so only the shape of a
          // dotted quad is tested.
          final String IPADDRESS_PATTERN =
              "(\\d{1,3})\\." +
              "(\\d{1,3})\\." +
              "(\\d{1,3})\\." +
              "(\\d{1,3})";

          Pattern pattern = Pattern.compile(IPADDRESS_PATTERN, Pattern.CASE_INSENSITIVE);

          if(ip != null) {
            if(pattern.matcher(ip).matches() == true) {
              match = true;
            }
          }
        }


        String networkSettings = null;
        try {
          // Scans interfaces in the order NetworkInterface returns them; the first non-loopback
          // address of the chosen family on an interface whose lowercase name contains "rndis" is
          // used. Any exception during the scan is swallowed, leaving networkSettings null unless
          // it was already set.
          for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements();) {
            NetworkInterface networkInterface = interfaces.nextElement();
            for(InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
              InetAddress inetAddr = address.getAddress();
              if((inetAddr instanceof Inet4Address) && !inetAddr.isLoopbackAddress() && match) {
                if(!networkInterface.getName().toLowerCase().contains("rndis")) {
                  continue;
                }

                // networkSettings is CIDR notation, host address plus prefix length; a prefix of
                // 24 covers the 256 IPv4 addresses that share the first three octets.
                networkSettings = inetAddr.getHostAddress() + "/" + address.getNetworkPrefixLength();

                // This break leaves only the address loop; the null test below then ends the
                // interface loop.
                break;
              } else if (inetAddr instanceof Inet6Address && !inetAddr.isLoopbackAddress() && !match) {
                if(!networkInterface.getName().toLowerCase().contains("rndis")) {
                  continue;
                }

                networkSettings = inetAddr.getHostAddress() + "/" + address.getNetworkPrefixLength();

                break;
              } else {
                continue;
              }
            }

            if(networkSettings != null) {
              break;
            }
          }
        } catch (Exception e) {
        }

        // The host checked here comes from parsing the full service.address as a URI, not from the split
        // above. URISyntaxException or UnknownHostException leave ipInNetwork false.
        if(networkSettings != null) {
          try {
            URI uri;
            uri = new URI(service.address);
            String host = uri.getHost();

            // The URI host is checked against that interface's network; without a matching
            // interface networkSettings stays null, ipInNetwork stays false and the service is
            // ignored.
            CIDRUtils netUtils = new CIDRUtils(networkSettings);
            ipInNetwork = netUtils.isInRange(host);
          } catch (URISyntaxException e1) {
          } catch (UnknownHostException e2) {
          }
        }

        // A service outside the local rndis network is dropped without any event or exception.
        if (ipInNetwork == false) {
          return;
        }

        // url is set before the range check below, so an out-of-range retryCount still leaves url
        // holding the discovered address when the method throws.
        this.url = service.address;
        ConnectionConfiguration config = new ConnectionConfiguration(this.url);

        // retryCount is used as the heartbeat interval and must be 1 to 60: 10 sets
        // heartbeatInterval 10, while 0 or 61 throws IllegalArgumentException and no connection is
        // started. logging supplies useHeartbeat.
        if(this.configuration.retryCount >= 1 && this.configuration.retryCount <= 60) {
          config.heartbeatInterval = this.configuration.retryCount;
          config.useHeartbeat = this.configuration.logging;
          // The configuration reaches the processor before super.start(), so the connection starts
          // with this heartbeat setting.
          this.processor.setConfiguration(config);
        }
        else {
          throw new IllegalArgumentException("The heartbeat interval has to be between [1, 60] seconds.");
        }

        // super.start() is called rather than this.start(), so the discovery check in the override is
        // bypassed.
        super.start();
        try {
          // Discovery is stopped only after the connection attempt has started. An IOException
          // here goes to sendEvent(4, e) and is not thrown.
          this.discoveryManager.connector.stopDiscovery();
        } catch (IOException e) {
          this.sendEvent(CommandProcessor.CONNECTION_FAILED_EVENT, e);
        }
      }
    }
  }

  /**
   * Reports through sendEvent(4, …) unless processor exists and its connected flag is set. The started argument is not
   * consulted.
   */
  @Override
  public void onSearchFinished(boolean started) {
    if(this.processor == null || this.processor.connected == false) {
      this.sendEvent(CommandProcessor.CONNECTION_FAILED_EVENT, new IllegalStateException("Autoconnection timed out or was canceled. No service discovered."));
    }
  }

  /**
   * With url null, each call creates a new DiscoveryManager and replaces the field. An IOException
   * is reported through sendEvent(4, e) and not thrown.
   */
  @Override
  public synchronized void start() {
    
    // Discovery check
    if(this.url == null) {
      try {
        this.discoveryManager = new DiscoveryManager("socket");
        // This client is passed as the DiscoveryListener, so results arrive at onServiceFound()
        // and onSearchFinished().
        this.discoveryManager.connector.startDiscovery(this, null, null, null, true);
      } catch (IOException e) {
        // A discovery that fails to start is reported as CONNECTION_FAILED_EVENT, and
        // discoveryManager still holds the new manager.
        this.sendEvent(CommandProcessor.CONNECTION_FAILED_EVENT, e);
      }
    }
    else
      super.start();
  }

  /* END: DiscoveryListener callbacks */


  public void authenticate(String user, String password) throws IllegalArgumentException, IOException, DravozoException {
    // Credentials are stored before processor is checked, so they are kept even when the call throws
    // IllegalStateException. authenticated becomes true only after ac.execute(p) returns without
    // exception, and only then does onConnected() replay them.
    this.username = user;
    this.password = password;

    CommandProcessor p = this.processor;
    if (p == null)
      throw new IllegalStateException("It is not allowed to call this method after calling shutdown() or when using the default constructor without prior connection.");
    // phase 0, hashAlgorithm 0 and configured true are the same on every call; only user and
    // password vary.
    AuthCommand ac = new AuthCommand();
    ac.user = user;
    ac.password = password;
    ac.phase = 0;
    ac.hashAlgorithm = 0;
    ac.configured = true;
    // If execute() throws, authenticated keeps its earlier value, so an earlier success still
    // makes onConnected() replay, now with the credentials of this failed call.
    ac.execute(p);
    this.authenticated = true;

    // listUrls("*") runs after authenticated is set. An exception from it propagates while authenticated
    // stays true.
    this.listUrls("*");
  }

  @Override
  public void onDisconnected(Exception exception) {
    stopTimers();
    
    // Only timer-based mode reconnects from here; with timerBasedReconnect false, a disconnect
    // just stops the timers.
    if (this.configuration.autoConnect == true && this.timerBasedReconnect == true) {
      
      new Thread(new Runnable() {
        @Override
        public void run() {
          // The counter is reset only in onConnected(). After three reconnects without onConnected() in between, a
          // fourth call of onDisconnected() does no more than stop the timers.
          SAIClient.this.reconnectAttempts += 1;
          // Example: three disconnects without an onConnected() between them raise the counter to
          // 1, 2 and 3, and each reconnects; the fourth raises it to 4, and 4 < 4 is false.
          if (SAIClient.this.reconnectAttempts < 4)
            SAIClient.reconnect(SAIClient.this);
        }
      }).start();
    }
  }

  /**
   * Create a new SAI client.
   * This client will be initialized with default configuration.
   */
  public SAIClient() {
    // A null url makes start() start socket discovery. timerBasedReconnect keeps its default false, so
    // reconnect() rediscovers and onDisconnected() never reconnects.
    super();
    this.url = null;
    // Same empty collections as the url constructor, but configuration is set before
    // addConnectionListener(this), the reverse of that constructor.
    this.adapters = new HashMap<SAIListener, SAIDataListenerAdapter>();
    this.listeners = new HashSet<SAIListener>();
    this.configuration = new SAIConfiguration();
    this.addConnectionListener(this);
  }
}

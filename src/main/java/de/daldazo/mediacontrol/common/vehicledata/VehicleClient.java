/*
 * Queues outgoing vehicle requests and keeps the state needed to match their delayed replies. Each
 * request method wraps its work in a SaiTask for the connection's executor, and the task sends
 * over connection.saiClient. For calls whose reply comes later, the task stores a waiter or
 * listener in a Hashtable keyed by the message id the send returned, holding the table's lock from
 * send to store. handleFollowModeResult shows the reply side: look up the id, call the entry, then
 * remove it. Media-browser and navigation tasks compare OutIndex counters when they run and return
 * early once the state they were queued for has moved on.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.graphics.Bitmap;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.daldazo.mediacontrol.common.cache.IBitmapCache;
import de.daldazo.mediacontrol.common.helper.sai.RadioMapper;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnActiveSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserChangeFolderResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserChangeFollowModeResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserGetListResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPlayResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavResolveLastDestinationListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioBandChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetImageByLocatorResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetImageInformationByLocatorResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetMediaBrowserGetListResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetNavLocationResultWaiter;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetSetMediaBrowserSourceResultWaiter;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.ResultException;
import de.tellero.sai.System_RestrictionMode;
import de.tellero.sai.client.SAIClient;
import de.tellero.sai.client.SAIListener;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

public class VehicleClient {
	/**
	 * Created in the constructor with this client. Its saiClient may be null, and each task here
	 * checks that before sending. Its taskExecutor runs the queued SaiTasks.
	 */
	public VehicleConnection connection;
	/**
	 * Built in the constructor from the connection, this client and every data holder passed in.
	 */
	public SAIListener saiListener;

	public final IBitmapCache bitmapCache;
	/**
	 * Locator of the image request still pending. A later request for the same locator sends
	 * nothing. It is cleared here only when the send is skipped or fails.
	 */
	public String lastImageLocator;

	/**
	 * Each table maps a sent message id to the object that handles its reply. Hashtable methods
	 * lock on the table itself, and the synchronized blocks reuse that lock to keep the send and
	 * the put together.
	 */
	public final Hashtable<Integer, GetImageByLocatorResultWaiter> imageByLocatorWaiters = new Hashtable<>();
	public final Hashtable<Integer, GetImageInformationByLocatorResultWaiter> imageInfoWaiters = new Hashtable<>();

	public final Hashtable<Integer, GetNavLocationResultWaiter> navLocationWaiters = new Hashtable<>();

	public final Hashtable<Integer, GetSetMediaBrowserSourceResultWaiter> mediaBrowserSourceWaiters = new Hashtable<>();

	/**
	 * These tables hold the caller's callback directly instead of a waiter, but they are keyed and
	 * locked the same way.
	 */
	public final Hashtable<Integer, OnMediaBrowserChangeFolderResultListener> changeFolderListeners = new Hashtable<>();
	public final Hashtable<Integer, GetMediaBrowserGetListResultWaiter> getListWaiters = new Hashtable<>();
	public final Hashtable<Integer, OnMediaBrowserChangeFollowModeResultListener> followModeListeners = new Hashtable<>();
	public final Hashtable<Integer, OnMediaBrowserPlayResultListener> playListeners = new Hashtable<>();

	/**
	 * A single slot, set only after a switchSource send returns without an IOException. Each new
	 * call replaces the earlier listener.
	 */
	public OnActiveSourceChangedListener activeSourceListener;
	/**
	 * A single slot, set only after an activateBand send returns without an IOException. The
	 * latest caller wins.
	 */
	public OnRadioBandChangedListener radioBandListener;

	/**
	 * The connection must be created before the listener, because RseSaiDataListener's constructor
	 * takes it.
	 */
	public VehicleClient(final VehicleDataFacade vehicleDataFacade,
                         final VehiclePositionData vehiclePositionData,
                         final RouteData routeData,
                         final MibSettings mibSettings,
                         final MediaPlayerFacade mediaPlayerFacade,
                         final RadioFacade radioFacade,
                         final CarInfoData carInfoData,
                         final RecentDestinationsData recentDestinationsData,
                         final WeatherData weatherData,
                         final ConsumptionData consumptionData,
						 final IBitmapCache bitmapCache) {
		this.bitmapCache = bitmapCache;
		connection = new VehicleConnection(vehicleDataFacade, this);
		saiListener = new RseSaiDataListener(connection,
				this,
				vehiclePositionData,
				routeData,
				mibSettings,
				mediaPlayerFacade,
				radioFacade,
				carInfoData,
				recentDestinationsData,
				weatherData,
				consumptionData);
	}

	// region API CALLS
	public final void getImageByLocator(final String locator, final int width, final int height, final boolean usePlaceHolder, final OnImageReceivedListener imageReceivedListener) {
		// Handed straight to the executor, so unlike submitTask this skips the child-lock check
		// and does not test taskExecutor for null.
		connection.taskExecutor.submit(new SaiTask(new Runnable() {
			@Override
			public void run() {

				// A repeat of the pending locator sends nothing. With usePlaceHolder a cached
				// bitmap may answer it; otherwise the listener gets the locator with a null
				// bitmap. Example: two calls for locator A before anything clears the mark, and
				// the second call ends here.
				if (lastImageLocator != null && lastImageLocator.equals(locator)) {
					// We already issued a request. Just cancel
					if (usePlaceHolder) {
						if (loadCachedImage(VehicleClient.this, locator, width, height, imageReceivedListener)) {
							return;
						}
					}
					imageReceivedListener.imageReceived(locator, null, false);
					return;
				}
				// Set before the cache check, so a cache hit below returns with this locator still
				// marked as pending.
				lastImageLocator = locator;
				try {
					if (usePlaceHolder) {
						if (loadCachedImage(VehicleClient.this, locator, width, height, imageReceivedListener)) {
							return;
						}
					}
					if (connection.saiClient != null) {
						// The waiter keeps size, locator and placeholder flag so the reply can be
						// matched to this request. The table stays locked from the request to the
						// registration, so a quick reply waits for its waiter.
						synchronized (imageByLocatorWaiters) {
							final int id = connection.saiClient.getImageByLocator(width, height, locator);
							imageByLocatorWaiters.put(id, new GetImageByLocatorResultWaiter(imageReceivedListener, width, height, locator, usePlaceHolder));
						}
					} else {
						// With no connection the mark is cleared so a later call can try again,
						// but the listener is not called.
						lastImageLocator = null;
					}
				} catch (IOException | ResultException e) {
					// On failure the listener gets a null locator as well as a null bitmap, unlike
					// the duplicate case above, which passes the locator.
					lastImageLocator = null;
					imageReceivedListener.imageReceived(null, null, false);
				}
			}
		}, TokenName.NO_TOKEN_REQUIRED, 2L));
	}
	/**
	 * Returns true only when the cache yields a scaled bitmap, and it hands that bitmap to the
	 * listener before returning. An IOException from the cache counts as a miss, so the caller
	 * goes on to send a request.
	 */
	public static boolean loadCachedImage(final VehicleClient client, final String id, final int previewWidth, final int previewHeight, final OnImageReceivedListener imageReceivedListener) {
		Bitmap cacheBm = null;
		try {
			cacheBm = client.bitmapCache.getScaled(id, previewWidth, previewHeight);
		} catch (IOException ex) { /**/ }
		if (cacheBm != null) {
			imageReceivedListener.imageReceived(id, cacheBm, false);
		}
		return (cacheBm != null);
	}

	/**
	 * Queued under the MEDIABROWSER token. When it runs, it does nothing if OutIndex.primaryIndex
	 * no longer equals the index the caller passed, so a list for an outdated browse state is not
	 * requested.
	 */
	public final void getMediaBrowserList(final long index, final int offset, final OnMediaBrowserGetListResultListener getListResultListener) {
		connection.taskExecutor.submit(new SaiTask(new Runnable() {
			@Override
			public void run() {
				if (OutIndex.primaryIndex != index || OutIndex.primaryIndex != index) {
					return;
				}
				try {                    if (connection.saiClient != null) {
						DataObject arguments = new DataObject("MediaBrowser_GetList");
						arguments.putElement(new DataElement("Offset", offset, 0));
						// The offset is stored so the reply can be placed at the right position in
						// the list. Locked from the request to the registration, as above.
						synchronized (getListWaiters) {
							final int id = connection.saiClient.callFunction("MediaBrowser_GetList", arguments);
							getListWaiters.put(id, new GetMediaBrowserGetListResultWaiter(getListResultListener, offset));
						}
                    }
				} catch (IOException e) { /**/ }
			}
		}, TokenName.MEDIABROWSER, 0L));
	}

	/**
	 * Captures tertiaryIndex when the call is made. The queued task later sends only if that
	 * counter still holds the same value.
	 */
	public final void setLastDestination(final int id, final boolean advanceIndex, final OnMibNavResolveLastDestinationListener onMibNavResolveLastDestinationListener) {
		final long expectedIndex = OutIndex.tertiaryIndex;
		connection.taskExecutor.submit(new SaiTask(new Runnable() {
			@Override
			public void run() {
				if (OutIndex.tertiaryIndex != expectedIndex) {
					return;
				}
				try {
					if (OutIndex.tertiaryIndex == expectedIndex) {
						if (connection.saiClient != null) {
							DataObject arguments = new DataObject("Nav_ResolveLastDestination");
							arguments.putElement(new DataElement("id", id, 0));
							// The listener receives the message id that callFunction returns right
							// after the send; no table entry is made for this call.
							int lastDestinationId = connection.saiClient.callFunction("Nav_ResolveLastDestination", arguments);
							onMibNavResolveLastDestinationListener.lastDestinationResolved(lastDestinationId);
						}
					}
					// Example: two calls capture index 5. The first, with advanceIndex, runs and
					// sets the index to incrementIndex(5), so the second sees a different value
					// and returns at the first check.
					if (advanceIndex && OutIndex.tertiaryIndex == expectedIndex) {
						OutIndex.tertiaryIndex = OutIndex.incrementIndex(OutIndex.tertiaryIndex);
					}
				} catch (IOException e) { /**/ }
			}
		}, TokenName.NAV_RESOLVEADDRESS, 2L));
	}

	/**
	 * Uses the same staleness rule as getMediaBrowserList, also under the MEDIABROWSER token, but
	 * with 4L instead of 0L.
	 */
	public final void changeFolder(final long index, final List<MediaBrowser_Entry> folders, final OnMediaBrowserChangeFolderResultListener onMediaBrowserChangeFolderResultListener) {
		connection.taskExecutor.submit(new SaiTask(new Runnable() {
			@Override
			public void run() {
				if (OutIndex.primaryIndex != index || OutIndex.primaryIndex != index) {
					return;
				}
				try {
					if (connection.saiClient != null) {
						// The listener fires later, when the reply with this id comes back; locked
						// from the request to the registration, as above.
						synchronized (changeFolderListeners) {
							int changeFolderResultinessageId = connection.saiClient.changeFolder(folders);
							changeFolderListeners.put(changeFolderResultinessageId, onMediaBrowserChangeFolderResultListener);
						}
					}

				} catch (IOException e) { /**/ }
			}
		}, TokenName.MEDIABROWSER, 4L));
	}

	/**
	 * SAIHelper maps the device to a source value inside the task. The listener is stored only if
	 * the send returns normally.
	 */
	public final void switchSource(final MediaPlayerFacade.Device device, final OnActiveSourceChangedListener onActiveSourceChangedListener) {
		submitTask(new SaiTask(new Runnable() {
			@Override
			public void run() {
				try {
					if (connection.saiClient != null) {
						connection.saiClient.switchSource(SAIHelper.toSourceEnumeration(device));
						activeSourceListener = onActiveSourceChangedListener;
					}
				} catch (IOException e) { /**/ }
			}
		}, TokenName.NO_TOKEN_REQUIRED, 2L));
	}

	/**
	 * A null station returns at once, before anything is queued. Otherwise the band is mapped with
	 * RadioMapper inside the task, when it runs.
	 */
	public final void activateBand(final RadioStation station, final OnRadioBandChangedListener onRadioBandChangedListener) {
		if (station == null) {
			return;
		}
		submitTask(new SaiTask(new Runnable() {
			@Override
			public void run() {
				try {
					SAIClient.Radio_ActivateBandBandEnumeration bandEnumeration = RadioMapper.toActivateBandEnumeration(station.getBandType());
					if (connection.saiClient != null) {
						connection.saiClient.activateBand(bandEnumeration);
						radioBandListener = onRadioBandChangedListener;
					}
				} catch (IOException e) { /**/ }
			}
		}, TokenName.NO_TOKEN_REQUIRED, 2L));
	}

	/**
	 * Sends the frequency and band with the third tuneFrequency argument always null; nothing is
	 * registered for a reply.
	 */
	public final void tuneFrequency(final int frequency, final SAIClient.Radio_TuneFrequencyBandEnumeration band) {
		submitTask(new SaiTask(new Runnable() {
			@Override
			public void run() {
				try {
					if (connection.saiClient != null) {
						connection.saiClient.tuneFrequency(frequency, band, null);
					}
				} catch (IOException e) { /**/ }
			}
		}, TokenName.NO_TOKEN_REQUIRED, 2L));
	}

	/**
	 * Queues a TuneStationTask through submitTask, so the child-lock and executor checks apply to
	 * it.
	 */
	public final void tuneStation(final Integer frequency, final Integer piCode, final Integer serviceId, final Integer ensembleId,
			final Integer extendedCountryCode, final Integer serviceComponentId,
			final SAIClient.Radio_TuneStationBandEnumeration bandType, final String name, final String shortName) {
		submitTask(new SaiTask(new TuneStationTask(this, frequency, piCode, serviceId, ensembleId, extendedCountryCode,
				serviceComponentId, bandType, name, shortName), TokenName.NO_TOKEN_REQUIRED, 2L));
	}

	/**
	 * Called with a reply's message id, and an unknown id is ignored. The listener is called
	 * before its entry is removed, so each id fires at most once.
	 */
	public final void handleFollowModeResult(final int id) {
		if (followModeListeners.containsKey(id)) {
			followModeListeners.get(id).changeFollowModeResult();
			followModeListeners.remove(Integer.valueOf(id));
		}
	}

	/**
	 * The gate used by switchSource, activateBand, tuneFrequency, tuneStation and
	 * StationTuneVisitor. In child-lock restriction mode, or before the connection has an
	 * executor, the task is dropped with no callback to anyone.
	 */
	public final void submitTask(final SaiTask task) {
		if (VehicleDataFacade.getInstance().mibSettings.restrictionMode == System_RestrictionMode.ModeEnumeration.CHILD_LOCK) {
			// we do not submit any tasks in child lock
			return;
		}
		if (connection.taskExecutor == null) {
			return;
		}
		connection.taskExecutor.submit(task);
	}
	// endregion
}

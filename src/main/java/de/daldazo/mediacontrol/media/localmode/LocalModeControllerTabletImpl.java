/*
 * Tablet controller for local-mode media playback. It takes player callbacks, data-model changes,
 * corrupted-item reports, headset changes and event-bus events, and turns them into a single
 * fragment shown in the popup container. The controllerState records the shown panel in
 * lastFragment and the panel before it in fragment, along with the player state. Panel changes go
 * through showFragment and showBrowser/showParental/resetFragmentState, then swapFragment, which
 * commits the fragment on the UI thread; refreshFragmentState then pushes the full current state
 * into the new fragment. attach must run before any panel or layout work, and onServiceBound wires
 * the listeners. Playback requests from the event bus wait behind a parental-control popup driven
 * by a repeating countdown timer.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.media.AudioManager;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.MainActivityGenericPresenter;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.ScreenWakeLocker;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.events.VolumeUnsafeEvent;
import de.daldazo.mediacontrol.media.localmode.fragment.AbstractLocalModeFragment;
import de.daldazo.mediacontrol.media.localmode.fragment.FullScreenPlayerFragment;
import de.daldazo.mediacontrol.media.localmode.fragment.LocalModeFragment;
import de.daldazo.mediacontrol.media.localmode.fragment.ParentalPlayerFragement;
import de.daldazo.mediacontrol.media.localmode.fragment.VideoPlayerFragment;
import de.daldazo.mediacontrol.media.localmode.listener.AbstractDataModelListener;
import de.daldazo.mediacontrol.media.localmode.listener.CorruptedItemsListener;
import de.daldazo.mediacontrol.media.localmode.listener.HeadsetBroadcastReceiverListener;
import de.daldazo.mediacontrol.media.localmode.listener.ItemCallbackSuccessListener;
import de.daldazo.mediacontrol.media.localmode.listener.PlaybackActionsListener;
import de.daldazo.mediacontrol.media.localmode.model.AbstractDataModel;
import de.daldazo.mediacontrol.media.player.event.PlayerErrorEvent;
import de.daldazo.mediacontrol.media.player.listeners.LocalMediaPlayerListener;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangedEvent;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.daldazo.mediacontrol.mhservice.event.LocalPlaybackStatusChangeEvent;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.SetAVTransportURIRequestEvent;
import de.daldazo.mediacontrol.mhservice.upnp.service.RenderingControlService;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.renderingcontrol.RenderingControlException;

public class LocalModeControllerTabletImpl extends AbstractLocalModeController implements LocalMediaPlayerListener,
		AbstractDataModelListener, LocalModeFragmentSwitch, CorruptedItemsListener, HeadsetBroadcastReceiverListener, MainActivityGenericPresenter, LocalModeController {

	/**
	 * Set in attach. Most methods dereference it without a null check, so attach has to run before
	 * them.
	 */
	public MainActivity mainActivity;
	public FullScreenFragmentTrigger fullScreenTrigger;
	public CorruptedItemsHandler corruptedItemsHandler;
	public PlaybackActionsListener playbackActions;
	public LocalModeUIActionsListener uiActions;
	public HeadsetBroadcastReceiver headsetReceiver;
	public ImageView upArrow;
	public FrameLayout popupContainer;
	public ScreenWakeLocker screenWakeLocker;
	public HeadsetStateListener headsetStateListener;

	/**
	 * Static, so every instance shares it. dispose calls cancelAll on this shared runner.
	 */
	public static UIThreadRunner uiThreadRunner = new UIThreadRunner();
	public FragmentManager fragmentManager;
	/**
	 * Set in attach. While it is 0, swapFragment skips the replace transaction.
	 */
	public int containerViewId;
	public LocalModeFragment browserFragment;
	public VideoPlayerFragment videoFragment;
	public ParentalPlayerFragement parentalFragment;
	/**
	 * Set true when startPlayback cannot load its item, so the next onDevicesFound retries with
	 * playbackUri. Cleared once an item loads.
	 */
	public boolean pendingBrowse = false;
	/**
	 * Kept so refreshFragmentState can restore the loading indicator on a fragment swapped in
	 * during buffering.
	 */
	public boolean buffering = false;
	/**
	 * Cached with deviceAvatarId from LocalDeviceIdentityChangedEvent so that fragments shown
	 * later receive them in refreshFragmentState.
	 */
	public String deviceName = "";
	public String deviceAvatarId = "";

	/**
	 * Assigned only inside swapFragment's UI-thread runnable. It is null while no panel is shown.
	 */
	public AbstractLocalModeFragment currentFragment = null;
	/**
	 * True only while mediaStateChanged last saw A2LS. It blocks the volume changes in
	 * startPlayback and onPlayerStarted.
	 */
	public boolean muteRequested;
	/**
	 * Records in onPause whether playback was running, so onResume restarts only playback that the
	 * pause interrupted.
	 */
	private boolean resumeAfterPause = false;
	/**
	 * Holds at most one timer, because startParentalTimer cancels any previous one before creating
	 * a new one.
	 */
	public ParentalControlCountDownTimer parentalTimer = null;
	/**
	 * Applied in onPlayerStarted when the renderer reports a volume of 0.
	 */
	public final UnsignedIntegerTwoBytes defaultVolume = new UnsignedIntegerTwoBytes(25L);
	/**
	 * Every panel switch copies lastFragment into fragment before overwriting lastFragment.
	 * lastFragment is therefore the panel now shown and fragment the one before it.
	 */
	public LocalModeControllerState controllerState = new LocalModeControllerState();
	public BelvaLinConnectionState connectionState;

	public LocalModeControllerTabletImpl(BelvaLinConnectionState connectionState, ScreenWakeLocker screenWakeLocker) {
		super(connectionState);
		this.connectionState = connectionState;
		this.headsetStateListener = new HeadsetStateListener();
		this.corruptedItemsHandler = new CorruptedItemsHandler();
		// These listeners capture localPlayer and dataModel as they stand after
		// super(connectionState), so that call must come first.
		this.playbackActions = new LocalModePlaybackActionsListener(this.localPlayer);
		this.uiActions = new LocalModeUIActionsListener(this.localPlayer, this.dataModel, this.corruptedItemsHandler,
				connectionState, this);
		this.fullScreenTrigger = new FullScreenFragmentTrigger(this);
		this.headsetReceiver = new HeadsetBroadcastReceiver(this);
		this.screenWakeLocker = screenWakeLocker;
	}

	@Override
	public void onDeviceSelected(final MIBDevice device) {
	}

	@Override
	public void onDevicesFound(final List<UpnpDevice> devices) {

		// A remote renderer that has vanished from the device list ends playback. A jupnp
		// LocalDevice is exempt because it is hosted in this process and never shows up as
		// missing.
		if (this.localPlayer.isPlaying()) {
			if (this.localPlayer.getDevice() != null) {
				if (!devices.contains(this.localPlayer.getDevice()) &&
						!(this.localPlayer.getDevice().device instanceof LocalDevice)) {
					localPlayer.stop();
					// The popup is built on the UI thread, because onDevicesFound may be called
					// from another thread.
					RseApplication.uiThreadRunner.execute(new Runnable() {
						@Override
						public void run() {
							mainActivity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON,
									mainActivity.getString(R.string.MESSAGE_Error_Media_List_Provider_Disconnected), null, false);
						}
					});
				}
			}
		}

		// Retries a start that failed earlier, now that new devices may be able to serve the URI.
		if (pendingBrowse) {
			startPlayback(playbackUri);
		}

		// Re-syncs the browse position against the new device list. With no container it reloads
		// the device root; otherwise it navigates to the current container again.
		if (dataModel.currentDevice != null) {
			if (dataModel.currentContainer == null) {
				this.dataModel.setDevice(dataModel.currentDevice);
			} else {
				this.dataModel.navigateTo(dataModel.currentContainer, false);
			}
		}

	}

	@Override
	public void startPlayback(String uri) {
		// Volume is chosen per item. A non-video item is set to 100. A video item is set to 100
		// only when the VIDEO, PARENTAL or FULLSCREEN_PLAYER panel was last shown; otherwise it is
		// set to 0, so video starts silent while its panel is closed. For example, a video with
		// lastFragment BROWSER plays at volume 0. When muteRequested is set, the volume is left
		// untouched.
		this.dataModel.loadItem(uri, new ItemCallbackSuccessListener() {
			@Override
			public void onItemLoaded(DidlItem item, UpnpDevice device) {
				pendingBrowse = false;
				if (item != null) {
					if (!item.itemClass.isA(DidlItemClass.VIDEO) || muteRequested) {
						if (!muteRequested) {
							localPlayer.setVolume(100);
						}
					} else if (controllerState.lastFragment == FragmentType.PARENTAL ||
							controllerState.lastFragment == FragmentType.FULLSCREEN_PLAYER ||
							controllerState.lastFragment == FragmentType.VIDEO) {
						localPlayer.setVolume(100);
					} else {
						localPlayer.setVolume(0);
					}
					localPlayer.playItem(device, item, true, 0);
				}
			}

			@Override
			public void onItemFailed() {
				// Marks the URI for the retry in onDevicesFound.
				pendingBrowse = true;
			}
		});
	}

	@Override
	public void onConnectionStateChanged(BelvaLinConnectionState connectionState) {
		this.connectionState = connectionState;
		this.localPlayer.connectionState = connectionState;
	}

	@Override
	public void onServiceBound(final BelvaLinService service) {
		this.belvaLinService = service;
		this.dataModel.bindService(service);
		this.uiActions.playlistMaster = service.playlistVotes.master;
		this.localPlayer.controlDevice = service.localControlDevice;
		// The transport controller comes from the service's local control device. localPlayer
		// listens to it, and this controller listens to localPlayer.
		this.localPlayer.transportController = this.localPlayer.controlDevice.avTransportService.getController();
		this.localPlayer.transportController.addListener(this.localPlayer);
		// This controller joins three listener lists here, and onServiceStopped leaves the same
		// three.
		this.localPlayer.listeners.add(this);
		this.dataModel.listeners.add(this);
		this.corruptedItemsHandler.listeners.add(this);

		// A fragment shown before the service was bound only gets the service-backed data now.
		refreshFragmentState();

		// Registers this controller's onEventMainThread handlers with the event bus using its
		// sticky variant.
		MhEventBus.registerSticky(this);
	}

	@Override
	public void onServiceStarted() {

	}

	@Override
	public void onStart() {
		mainActivity.registerReceiver(headsetReceiver, HeadsetBroadcastReceiver.INTENT_FILTER);
	}

	@Override
	public void onPause() {
		// The position is saved before playback is paused.
		PlaybackPreferencesCache.instance.savePlaybackInfo(this.localPlayer.getDevice(), this.localPlayer.getCurrentItem(),
				this.localPlayer.getPosition());
		// The flag is cleared when used, so a second onResume does not start playback again.
		resumeAfterPause = this.localPlayer.isPlaying();
		playbackActions.onPause();
	}

	@Override
	public void onResume() {
		mainActivity.unregisterReceiver(headsetReceiver);
		if (resumeAfterPause) {
			resumeAfterPause = false;
			playbackActions.onPlay();
		}
	}

	@Override
	public synchronized void onCorruptedItems(final Set<String> corruptedIds) {
		// The callback hops to the UI thread because currentFragment is swapped there. The
		// fragment is read when the runnable runs, not when the callback arrives.
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentFragment != null) {
					currentFragment.handleCorruptedItems(corruptedIds);
				}
			}
		});

	}

	@Override
	public boolean usesLocalPlayer() {
        return false;
	}

	@Override
	public void showFragment(FragmentType fragment) {
		UIHelper.hideKeyboard(mainActivity.getApplicationContext(), mainActivity.getCurrentFocus());
		// Stays true for every target except NONE and is then passed to setSearchActive.
		boolean isPlaying = true;
		switch (fragment) {
			case BROWSER:
				// Leaving the video panel while a video is loaded stops playback unless
				// SYNCHRONIZED_AUDIO is supported.
				if ((controllerState.lastFragment == FragmentType.VIDEO) && controllerState.isVideo()) {
					uiActions.onHide();
					if (!connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
						playbackActions.onStop();
					}
				}
				showBrowser();
				break;
			case NONE:
				isPlaying = false;
				// Closing the panel stops playing video unless SYNCHRONIZED_AUDIO is supported.
				// Playing audio keeps running.
				if (getPlayingMediaType() == PlayingMediaType.VIDEO
						&& controllerState.isPlaying()) {
					if (!connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
						playbackActions.onStop();
					}
				}
				resetFragmentState();
				break;
			case PARENTAL:
				showParental();
				break;
			case VIDEO:
				// The video panel opens directly only with SYNCHRONIZED_AUDIO, or when
				// PARENTAL_CONTROL is absent. Otherwise the parental panel is shown in its place.
				if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)
						|| !connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.PARENTAL_CONTROL)) {
					synchronized (this) {
						controllerState.fragment = controllerState.lastFragment;
						controllerState.lastFragment = FragmentType.VIDEO;

						if (this.localPlayer.isPlaying()) {
							// Raises the volume because startPlayback may have started this video
							// at 0 while another panel was shown.
							this.localPlayer.setVolume(100);
						}

						swapFragment(videoFragment);
					}
				} else {
					showParental();
				}
				break;
			case FULLSCREEN_PLAYER:
				// Fullscreen keeps the current fragment and changes only the layout, so
				// swapFragment is not called.
				synchronized (this) {
					controllerState.fragment = controllerState.lastFragment;
					controllerState.lastFragment = FragmentType.FULLSCREEN_PLAYER;

					applyLayoutForFragment();
				}
				break;
			default:
				break;
		}
		updateFullScreenTrigger();

		if (mainActivity != null) {
			mainActivity.presenter.setSearchActive(isPlaying);
		}
	}

	@Override
	public boolean isPlaybackActive() {
		// True whenever any panel is shown, whatever the player state is.
		return this.controllerState.lastFragment != FragmentType.NONE;
	}

	@Override
	public void onBuffering(final boolean isBuffering) {
		// The flag is stored before the UI hop so that refreshFragmentState sees the latest value.
		buffering = isBuffering;
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentFragment != null) {
					currentFragment.setLoadingIndicatorVisible(isBuffering);
				}
			}
		});
	}

	@Override
	public synchronized void onDataChanged(final boolean videoVisible) {
		// Stored so a fragment swapped in later gets the same controls state from
		// refreshFragmentState.
		controllerState.isVideoVisible = videoVisible;
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentFragment != null) {
					currentFragment.setPlaybackControlsEnabled(videoVisible);
				}
			}
		});
	}

	@Override
	public synchronized void onLoadingStateChanged(boolean loading) {
		// The state snapshot is taken on the calling thread, before the UI hop.
		final AbstractDataModel.AbstractDataModelStateHolder stateHolder = this.dataModel.getState();
		// The isMuted field holds the loading flag. refreshFragmentState passes it to
		// updateContainerList as the loading argument.
		controllerState.isMuted = loading; 
		final boolean isLoading = controllerState.isMuted;
		
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentFragment != null) {
					// With no device selected the fragment shows the device list; otherwise it
					// shows the containers of the current device.
					if (stateHolder.device == null) {
						currentFragment.updateDeviceList(stateHolder.devices);
					} else {
						currentFragment.updateContainerList(stateHolder.containers, stateHolder.currentContainer, isLoading);
					}
				}
			}
		});
	}


	/**
	 * Detaches the outgoing fragment from every controller callback, so that it stops driving
	 * playback once replaced.
	 */
	public final void clearFragment() {
		if (currentFragment != null) {
			currentFragment.setLoadingIndicatorVisible(false);
			corruptedItemsHandler.listener = null;
			currentFragment.playbackListener = null;
			currentFragment.uiListener = null;
			currentFragment.fragmentSwitch = null;
		}
	}

	/**
	 * Reconciles the shown panel with the player. VIDEO and FULLSCREEN_PLAYER fall back to BROWSER
	 * on an error or on audio. FULLSCREEN_PLAYER returns to VIDEO when a video is not playing.
	 * BROWSER opens VIDEO when a video plays. PARENTAL is left alone.
	 */
	public final void updatePlaybackState() {
		switch (controllerState.lastFragment) {
			case VIDEO:
				if ((controllerState.playerState == PlayerState.ERROR) || controllerState.isAudio()) {
					showFragment(FragmentType.BROWSER);
				}
				break;
			case PARENTAL:
				break;
			case FULLSCREEN_PLAYER:
				if ((controllerState.playerState == PlayerState.ERROR) || controllerState.isAudio()) {
					showFragment(FragmentType.BROWSER);
				} else if (!controllerState.isPlaying() && controllerState.isVideo()) {
					showFragment(FragmentType.VIDEO);
				}
				break;
			case BROWSER:
				if (controllerState.isVideo() && controllerState.isPlaying()) {
					showFragment(FragmentType.VIDEO);
				}
				break;
			case NONE:
				if (controllerState.isVideo() && controllerState.isPlaying()) {
					// For example, with the panel closed, a video playing and no PARENTAL_CONTROL,
					// onVisibilityChanged(false) ends in showFragment(VIDEO).
					onVisibilityChanged(false);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Derived from the player's current item rather than controllerState.mediaType. STOPPED yields
	 * NONE even if an item is still set, and an item that is neither audio nor video also yields
	 * NONE.
	 */
	public final PlayingMediaType getPlayingMediaType() {
		PlayingMediaType mediaType = PlayingMediaType.NONE;
		if (controllerState.playerState == PlayerState.STOPPED) {
			return mediaType;
		}

		if (localPlayer.getCurrentItem() != null) {
			if (localPlayer.getCurrentItem().itemClass.isA(DidlItemClass.AUDIO)) {
				mediaType = PlayingMediaType.AUDIO;
			} else if (localPlayer.getCurrentItem().itemClass.isA(DidlItemClass.VIDEO)) {
				mediaType = PlayingMediaType.VIDEO;
			}
		}

		return mediaType;
	}

	/**
	 * Synchronized so the fragment/lastFragment pair is updated together. The actual swap runs
	 * later on the UI thread.
	 */
	public final synchronized void showBrowser() {
		controllerState.fragment = controllerState.lastFragment;
		controllerState.lastFragment = FragmentType.BROWSER;
		swapFragment(browserFragment);
	}

	public final synchronized void showParental() {
		controllerState.fragment = controllerState.lastFragment;
		controllerState.lastFragment = FragmentType.PARENTAL;
		swapFragment(parentalFragment);
	}

	public final synchronized void resetFragmentState() {
		controllerState.fragment = controllerState.lastFragment;
		controllerState.lastFragment = FragmentType.NONE;

		swapFragment(null);
	}

	/**
	 * Switches the controller visibility
	 */
	@Override
	public void onVisibilityChanged(boolean visible) {
		// Acts as a toggle: a shown panel is always closed.
		UIHelper.hideKeyboard(mainActivity.getApplicationContext(), mainActivity.getCurrentFocus());
		if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.PARENTAL_CONTROL)) {
			if (controllerState.lastFragment != FragmentType.NONE) {
				showFragment(FragmentType.NONE);
			} else {
				// Under parental control, a closed panel opens as PARENTAL when media is playing.
				// With nothing playing, an info popup is shown over a dimmed background instead.
				if (getPlayingMediaType() != PlayingMediaType.NONE) {
					showFragment(FragmentType.PARENTAL);
				}else {
					mainActivity.popupHelper.createPopup(
						PopupWindowHelper.PopupWindowType.ONE_BUTTON,
						mainActivity.getText(R.string.MESSAGE_INFO_POPUP_PARENTALCONTROLEMPTY),
						null,
						false,
						null, null);
					mainActivity.popupHelper.setBackgroundDimmed(mainActivity.popupHelper.getOverlayView(mainActivity), true);
				}
			}
		} else {
			UIHelper.hideKeyboard(mainActivity.getApplicationContext(), mainActivity.getCurrentFocus());
			if (controllerState.lastFragment != FragmentType.NONE) {
				showFragment(FragmentType.NONE);
			} else {
				if (visible) {
					// Reopens the previous panel, or BROWSER if there was none. The exception is
					// playing audio when the previous panel was VIDEO, which opens BROWSER.
					if (getPlayingMediaType() != PlayingMediaType.AUDIO || controllerState.fragment != FragmentType.VIDEO) {
						showFragment(controllerState.fragment != FragmentType.NONE ? controllerState.fragment : FragmentType.BROWSER);
					} else {
						showFragment(FragmentType.BROWSER);
					}
				} else {
					// A hidden open, as triggered by playback, goes straight to VIDEO for video
					// and to BROWSER otherwise.
					if (getPlayingMediaType() == PlayingMediaType.VIDEO) {
						showFragment(FragmentType.VIDEO);
					} else {
						showFragment(FragmentType.BROWSER);
					}
				}
			}
		}
	}

	public final void swapFragment(final AbstractLocalModeFragment newFragment) {
		// All steps run on the UI thread in this order: detach the old fragment, wire the new one,
		// apply the layout, commit the transaction, then publish currentFragment and refresh it.
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				clearFragment();
				if (newFragment != null) {
					corruptedItemsHandler.listener = newFragment;
					newFragment.playbackListener = playbackActions;
					newFragment.uiListener = uiActions;
					newFragment.fragmentSwitch = LocalModeControllerTabletImpl.this;
				}

				applyLayoutForFragment();

				// Skipped with no FragmentManager or a destroyed activity. currentFragment is
				// still reassigned below.
				if (fragmentManager != null) {
					if (mainActivity != null && !mainActivity.isDestroyed()) {

						if (currentFragment != null && newFragment == null) {
							// remove
							FragmentTransaction transaction = fragmentManager.beginTransaction();
							transaction.remove(currentFragment);
							transaction.setCustomAnimations(0, 0);
							// commitAllowingStateLoss does not throw when the activity state is
							// already saved, where commit would throw an IllegalStateException.
							transaction.commitAllowingStateLoss();
						} else if (containerViewId != 0 && newFragment != null) {
							// swap
							FragmentTransaction transaction = fragmentManager.beginTransaction();
							transaction.replace(containerViewId, newFragment);
							transaction.setCustomAnimations(0, 0);
							transaction.commitAllowingStateLoss();
						}

						try {
							// Runs the commit at once, so the fragment is attached before
							// refreshFragmentState pushes data into it. Exceptions here are
							// discarded.
							fragmentManager.executePendingTransactions();
						} catch (Exception e) {
						}
					}
				}
				currentFragment = newFragment;

				refreshFragmentState();
				updateFullScreenTrigger();
			}
		});
	}

	/**
	 * Pushes a full snapshot into the current fragment. Connection, identity, controls, corrupted
	 * IDs as a read-only view and progress come first, with duration 0 when no player adapter
	 * exists. Then come the loading indicator and the device or container list, and last the
	 * player state.
	 */
	private void refreshFragmentState() {
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentFragment != null) {
					currentFragment.onConnectionStateChanged(connectionState);
					currentFragment.updateTrackInfo(deviceName, deviceAvatarId);
					currentFragment.setPlaybackControlsEnabled(controllerState.isVideoVisible);
					currentFragment.handleCorruptedItems(Collections.unmodifiableSet(corruptedItemsHandler.corruptedIds));
					MediaPlayerAdapter adapter = localPlayer.playerAdapter;
					currentFragment.updateItemProgress(localPlayer.getDevice(), localPlayer.getCurrentItem(),
							localPlayer.getPosition(), adapter != null ? adapter.getDuration() : 0);
					currentFragment.setLoadingIndicatorVisible(buffering);
					final AbstractDataModel.AbstractDataModelStateHolder stateHolder = dataModel.getState();

					if (stateHolder.device == null) {
						currentFragment.updateDeviceList(stateHolder.devices);
					} else {
						currentFragment.updateContainerList(stateHolder.containers, stateHolder.currentContainer,
								controllerState.isMuted);
					}
					// PREPARED and PAUSED both show the item as selected. ERROR matches no case,
					// so the fragment keeps what it showed.
					switch (controllerState.playerState) {
						case STOPPED:
							currentFragment.showMediaList();
							break;
						case PREPARED:
							currentFragment.onItemSelected(
									localPlayer.getDevice(),
									localPlayer.getCurrentItem());
							break;
						case PLAYING:
							currentFragment.onItemPlaybackStarted(
									localPlayer.getDevice(),
									localPlayer.getCurrentItem());
							break;
						case PAUSED:
							currentFragment.onItemSelected(
									localPlayer.getDevice(),
									localPlayer.getCurrentItem());
							break;
						default:
							break;
					}
				}
			}
		});
	}

	/**
	 * Needs the views and fragments from attach. Browser, video and parental panels get the framed
	 * popup with system bars shown and non-fullscreen fragments.
	 */
	public final void applyLayoutForFragment() {
		switch (controllerState.lastFragment) {
			case VIDEO:
			case PARENTAL:
			case BROWSER:
				applyPopupLayout();
				popupContainer.setAlpha(1.0f);
				upArrow.setAlpha(1.0f);
				applySystemUiFlags(true);

				parentalFragment.setFullScreen(false);
				videoFragment.setFullScreenLayout(false);
				break;
			case NONE:
				// The container is hidden by alpha 0 rather than removed, so its layout stays in
				// place.
				applyPopupLayout();
				popupContainer.setAlpha(0.0f);
				upArrow.setAlpha(0.0f);
				applySystemUiFlags(true);
				break;
			case FULLSCREEN_PLAYER:
				// Fullscreen fills the parent with no margin, padding or background, hides the
				// arrow and switches to immersive mode.
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				params.setMargins(0, 0, 0, 0);

				popupContainer.setPadding(0, 0, 0, 0);
				popupContainer.setLayoutParams(params);
				popupContainer.setBackgroundResource(android.R.color.transparent);

				popupContainer.setAlpha(1.0f);

				upArrow.setAlpha(0.0f);
				applySystemUiFlags(false);

				parentalFragment.setFullScreen(true);
				videoFragment.setFullScreenLayout(true);

				break;
			default:
				break;
		}
	}

	public final void applyPopupLayout() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.BELOW, R.id.up_arrow_for_local_mode);

		// dp values are converted to pixels and truncated by the cast. At density 2.0, 20 dp gives
		// 40 px and -3 dp gives -6 px, so the container slightly overlaps the arrow above it.
		params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
				mainActivity.getResources().getDisplayMetrics());
		params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, 
				mainActivity.getResources().getDisplayMetrics());
		params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, 
				mainActivity.getResources().getDisplayMetrics());
		params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -3, 
				mainActivity.getResources().getDisplayMetrics());
		// The padding is in raw pixels and does not scale with density.
		popupContainer.setPadding(2, 2, 2, 2);
		popupContainer.setLayoutParams(params);
		popupContainer.setBackgroundResource(R.drawable.popup_background);
	}

	@RequiresApi
	public void applySystemUiFlags(boolean isVisible) {

		int uiOptions;
		if (isVisible) {
			// Only LAYOUT_STABLE is set here, so the status and navigation bars stay visible.
			uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
		} else {
			uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE;
		}

		mainActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
	}

	public final void checkCorruptedItems() {
		if (this.localPlayer.getCurrentItem() != null) {
			// Checks the siblings of the failed item in its parent container. One playable sibling
			// is enough to skip ahead.
			DidlContainer parent = this.localPlayer.getCurrentItem().parent;
			// An empty container leaves this true, so playback stops just as when every sibling is
			// in the corrupted set.
			boolean allItemsCorrupted = true;
			Iterator iterator = parent.getChildItems().iterator();
			while (iterator.hasNext()) {
				AbstractDidlObject child = (DidlItem) iterator.next();
				if (!corruptedItemsHandler.corruptedIds.contains(child.getId())) {
					allItemsCorrupted = false;
					break;
				}
			}
			if (!allItemsCorrupted) {
				playbackActions.onNext();
			} else {
				// When every sibling is corrupted, non-audio playback is stopped and the video
				// panel falls back to the browser. Audio gets pause followed by play instead.
				if (!controllerState.isAudio()) {
					playbackActions.onPause();
					playbackActions.onStop();
					if (controllerState.lastFragment == FragmentType.VIDEO) {
						showFragment(FragmentType.BROWSER);
					}
				} else {
					playbackActions.onPause();
					playbackActions.onPlay();
				}
			}
		}
	}

	@Override
	public synchronized void onPrepareFailed(DidlItem itemCorrupted) {
		// mediaType is read while the failed item is still the current item.
		this.controllerState.mediaType = getPlayingMediaType();
		corruptedItemsHandler.corruptedIds.add(itemCorrupted.getId());
		// This controller is on that listener list too, so its own onCorruptedItems forwards the
		// set to the shown fragment.
		for (CorruptedItemsListener listener : corruptedItemsHandler.listeners) {
			listener.onCorruptedItems(Collections.unmodifiableSet(corruptedItemsHandler.corruptedIds));
		}
		// Copied to a local, so the runnable dismisses the timer that exists now even if the field
		// changes before it runs.
		final ParentalControlCountDownTimer timer = this.parentalTimer;
        if (timer != null) {
			uiThreadRunner.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					timer.dismiss();
				}
			});
        }
		if (itemCorrupted.itemClass.isA(DidlItemClass.VIDEO)) {
			screenWakeLocker.releaseLock(this);
		}
        // updatePlaybackState and checkCorruptedItems see the player state from before the
        // failure, because ERROR is recorded last.
        updatePlaybackState();
		checkCorruptedItems();
		updateFullScreenTrigger();
		updatePlayerState(PlayerState.ERROR);
	}

	@Override
	public synchronized void onPlayerStarted() {
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				applyPlayerState(PlayerState.PLAYING);

				if (currentFragment != null) {
					try {
						// A renderer volume of 0 is raised to defaultVolume unless an A2LS mute is
						// in force. Because the fragment callback sits in the same try block, a
						// RenderingControlException skips it as well.
						if (localPlayer.controlDevice.renderingControlService.getVolume(
								RenderingControlService.VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT,
								"").getValue().longValue() == 0L && !muteRequested) {
							localPlayer.controlDevice.renderingControlService.setVolume(
									RenderingControlService.VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT,
									"",
									defaultVolume);
						}
						currentFragment.onItemPlaybackStarted(
								localPlayer.getDevice(),
								localPlayer.getCurrentItem());
					} catch (RenderingControlException e) {
						e.printStackTrace();
					}
				}

				mainActivity.presenter.setSearchActive(true);

				// The screen is kept on only while a video item plays; any other item releases the
				// lock.
				if (localPlayer.getCurrentItem() != null && localPlayer.getCurrentItem().itemClass.isA(DidlItemClass.VIDEO)) {
					screenWakeLocker.requestLock(LocalModeControllerTabletImpl.this);
				} else {
					screenWakeLocker.releaseLock(LocalModeControllerTabletImpl.this);
                }

				updateFullScreenTrigger();
			}
		});
	}

	@Override
	public synchronized void onStop() {
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// STOPPED also abandons audio focus through updatePlayerState.
				applyPlayerState(PlayerState.STOPPED);

				if (currentFragment != null) {
					currentFragment.showMediaList();
				}

				mainActivity.presenter.setSearchActive(false);
				screenWakeLocker.releaseLock(LocalModeControllerTabletImpl.this);

				updateFullScreenTrigger();
			}
		});
	}

	@Override
	public synchronized void onTrackStarted(final DidlItem item) {
		// The media type is taken from the started item itself, because the player state may not
		// yet be PLAYING.
		PlayingMediaType mediaType;
		if (item != null) {
			if (item.itemClass.isA(DidlItemClass.AUDIO)) {
				mediaType = PlayingMediaType.AUDIO;
			} else if (item.itemClass.isA(DidlItemClass.VIDEO)) {
				mediaType = PlayingMediaType.VIDEO;
			} else {
				mediaType = PlayingMediaType.NONE;
			}
		} else {
			mediaType = PlayingMediaType.NONE;
		}
		controllerState.mediaType = mediaType;

		if (this.parentalTimer != null) {
			// Lets the parental timer act on finish only when the track that started is the one
			// waiting for approval.
			this.parentalTimer.matchesCurrent = this.parentalTimer.item.equals(item);
		}
		updatePlaybackState();

		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				if (currentFragment != null) {
					currentFragment.onItemSelected(
							localPlayer.getDevice(),
							item);
				}

				updateFullScreenTrigger();
			}
		});
		
		// Ignored by updatePlayerState when the player is already PLAYING.
		updatePlayerState(PlayerState.PREPARED);
	}

	@Override
	public synchronized void onPlayerPaused() {
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// PAUSED releases the wake lock while the search stays active.
				applyPlayerState(PlayerState.PAUSED);

				if (currentFragment != null) {
					currentFragment.onItemSelected(
							localPlayer.getDevice(),
							localPlayer.getCurrentItem());
				}
				if (mainActivity != null) {
					mainActivity.presenter.setSearchActive(true);
				}
				screenWakeLocker.releaseLock(LocalModeControllerTabletImpl.this);

				updateFullScreenTrigger();
			}
		});
	}


	@Override
	public synchronized void onProgress(final int position, final int duration) {
		// Both values are passed through to the fragment unchanged.
		uiThreadRunner.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (currentFragment != null) {
					currentFragment.updateItemProgress(localPlayer.getDevice(),
							localPlayer.getCurrentItem(),
							position,
							duration);
				}
			}
		});
	}

	/**
	 * Records the state and media type. With SYNCHRONIZED_AUDIO the panel is not reconciled
	 * automatically.
	 */
	private void applyPlayerState(PlayerState state) {
		updatePlayerState(state);

		controllerState.mediaType = getPlayingMediaType();

		if (!connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
			updatePlaybackState();
		}
	}

	public final void updatePlayerState(PlayerState state) {
		// do not replace PLAYING with PREPARED
		if (controllerState.playerState.equals(PlayerState.PLAYING)
				&& state.equals(PlayerState.PREPARED)) {
			return;
		}
		controllerState.playerState = state;
		boolean playback = state == PlayerState.PLAYING;
		// Audio focus is requested only for PLAYING and abandoned for every other state. For
		// example, PLAYING followed by PREPARED returns early and keeps focus.
		if (playback) {
			audioController.audioManager.requestAudioFocus(audioController, AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN);
		} else {
			audioController.audioManager.abandonAudioFocus(audioController);
		}
		LocalPlaybackStatusChangeEvent event = new LocalPlaybackStatusChangeEvent(
				playback);
		// A sticky post, so subscribers that register later still receive the latest playing flag.
		MhEventBus.eventBus.postSticky(event);
	}

	@Override
	public void onServiceStopped() {
		// Reverses onServiceBound: event bus first, then the fragment callbacks, playlist master
		// and listener lists, and finally the data-model binding.
		MhEventBus.unregister(this);
		this.clearFragment();
		this.uiActions.playlistMaster = null;
		this.localPlayer.listeners.remove(this);
		this.dataModel.listeners.remove(this);
		this.corruptedItemsHandler.listeners.remove(this);
		this.dataModel.unbindService(this.belvaLinService);
	}

	@Override
	public void dispose() {
		// Stops the fullscreen trigger, pauses playback, drops queued UI work on the shared runner
		// and cancels any parental countdown before the superclass disposes the rest.
		this.fullScreenTrigger.cancel();
		if (localPlayer.isPlaying()) {
			localPlayer.pause();
		}
		uiThreadRunner.cancelAll();
		if (parentalTimer != null) {
			parentalTimer.cancel();
			parentalTimer = null;
		}
		super.dispose();
	}

	@Override
	public void attach(MainActivity context) {
		// Views, container ID and fragment manager are resolved here; every panel and layout
		// method depends on them.
		this.mainActivity = context;
		this.upArrow = mainActivity.findViewById(R.id.up_arrow_for_local_mode);
		this.popupContainer = (FrameLayout) mainActivity.findViewById(R.id.popup_local_mode);
		this.containerViewId = R.id.popup_local_mode;

		this.fragmentManager = context.getSupportFragmentManager();

		// Each panel fragment shares the same fullscreen trigger.
		this.browserFragment = new LocalModeFragment();
		this.browserFragment.fullScreenTrigger = this.fullScreenTrigger;

		this.videoFragment = new VideoPlayerFragment();
		this.videoFragment.fullScreenTrigger = this.fullScreenTrigger;

		new FullScreenPlayerFragment();

		this.parentalFragment = new ParentalPlayerFragement();
		this.parentalFragment.fullScreenTrigger = this.fullScreenTrigger;

		// Called last, after the fields above are set.
		super.attach(context);
	}

	public void onEventMainThread(PlayerErrorEvent event) {
		String message = this.mainActivity.getString(R.string.MESSAGE_Info_PopUp_MediaPlayerError);
		if (mainActivity != null) {
			mainActivity.popupHelper.createPopup(
					PopupWindowHelper.PopupWindowType.PLAYER_ERROR,
					message, null, false);
		}
	}

	@Override
	public void onEventMainThread(DistributedPlaybackUriChangedEvent event) {
		super.onEventMainThread(event);
		if (event.didlItem != null) {
			startParentalTimer(event.didlItem, new Runnable() {
				@Override
				public void run() {
					// Accepting closes the panel, turns search off and sets the volume to 0.
					mainActivity.presenter.setSearchActive(false);
					resetFragmentState();
					localPlayer.setVolume(0);
				}
			}, null);
		}
	}

	public void onEventMainThread(LocalDeviceIdentityChangedEvent event) {
		if (currentFragment != null) {
			// Cached below as well, so fragments shown later get the identity through
			// refreshFragmentState.
			currentFragment.updateTrackInfo(event.mName, event.mAvatarId);
		}
		this.deviceName = event.mName;
		this.deviceAvatarId = event.mAvatarId;
	}

	public void onEventMainThread(SetAVTransportURIRequestEvent event) {
		// The handled flag ensures that only the first subscriber to see the request opens the
		// approval popup.
		if (event.handled) {
			return;
		}
		// successCallback runs when the popup is accepted. The third argument runs right after the
		// popup is created.
		startParentalTimer(event.item, event.successCallback, event.failureCallback);
		event.handled = true;
	}


	public void onEventMainThread(VolumeUnsafeEvent event) {
		String message = this.mainActivity.getString(R.string.MESSAGE_Info_PopUp_VolumeUnsafe);
		if (mainActivity != null) {
			mainActivity.popupHelper.createPopup(
					PopupWindowHelper.PopupWindowType.ONE_BUTTON,
					message, null, false);
		}
	}

	/**
	 * Only one approval can be pending: any earlier popup is dismissed and its timer cancelled and
	 * cleared.
	 */
	public final void startParentalTimer(DidlItem item, final Runnable onAccepted, final Runnable onShown) {
		if (this.parentalTimer != null) {
			mainActivity.popupHelper.dismissAll();
			this.parentalTimer.cancel();
			this.parentalTimer = null;
		}
		this.parentalTimer = new ParentalControlCountDownTimer(item) {
			@Override
			public void dismiss() {
				mainActivity.popupHelper.dismissAll();
				cancel();
				parentalTimer = null;
			}

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				// The timer acts on finish only once the awaited track has started and nothing
				// cancelled it. It then opens the panel that fits the media, plays, and closes the
				// popup.
				if (matchesCurrent && !cancelled) {
					if (controllerState.lastFragment == FragmentType.NONE) {
						onVisibilityChanged(false);
					} else if (getPlayingMediaType() == PlayingMediaType.VIDEO) {
						showFragment(FragmentType.VIDEO);
					} else if (getPlayingMediaType() == PlayingMediaType.AUDIO) {
						if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
							showBrowser();
						} else {
							showFragment(FragmentType.PARENTAL);
						}
					}

					uiActions.onHide();
					playbackActions.onPlay();
					mainActivity.popupHelper.dismissAll();
					cancel();
					// Set before super.onFinish, so the base class does not restart the countdown.
					cancelled = true;
					parentalTimer = null;
				}
				super.onFinish();
			}
		};
		mainActivity.popupHelper.createPopup(
				PopupWindowHelper.PopupWindowType.PARENTAL_CONTROL,
				item.getTitle(), item.getAlbumArtUri(),
				item.itemClass.isA(DidlItemClass.AUDIO),
				null,
				new Runnable() {
					@Override
					public void run() {
						// Reads the current timer. If it was already dismissed or finished, the
						// accept does nothing and onAccepted is not run.
						ParentalControlCountDownTimer timer = parentalTimer;
						if (timer != null) {
							timer.dismiss();
							onAccepted.run();
						}
					}
				});

		if (onShown != null) {
			onShown.run();
		}

		// Started after the popup and onShown, so the first 5-second check follows the popup being
		// shown.
		parentalTimer.start();
	}

	@Override
	public void mediaStateChanged(MediaState state) {
		// During A2LS the renderer is muted and muteRequested blocks the volume raises in
		// startPlayback and onPlayerStarted. Any other state only clears the flag and does not unmute.
		if (state == MediaState.A2LS) {
			// mute during A2LS
			try {
				LocalMediaControlDevice controlDevice = this.localPlayer.controlDevice;
				// controlDevice is null until onServiceBound. The mute is then skipped, but
				// muteRequested is still set.
				if (controlDevice != null) {
					controlDevice.renderingControlService.setMute(
							RenderingControlService.VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT, "", true);
				}
			} catch (RenderingControlException e) {
				e.printStackTrace();
			}
			muteRequested = true;
		} else {
			muteRequested = false;
		}
	}

	@Override
	public void onHeadsetStateChanged(boolean isPluggedIn) {
		// Plugging in opens a closed panel. Unplugging stops playback that is running.
		if (isPluggedIn) {
			if (this.controllerState.lastFragment == FragmentType.NONE) {
				onVisibilityChanged(true);
			}
		} else {
			if (controllerState.isPlaying()) {
				playbackActions.onStop();
			}
		}
	}

	public class HeadsetStateListener {
	}

	/**
	 * A 5000 ms countdown with 1000 ms ticks. Subclasses decide in onFinish whether to act;
	 * otherwise the base onFinish restarts it, so the check repeats every 5 s until cancelled is
	 * set.
	 */
	public abstract static class ParentalControlCountDownTimer extends CountDownTimer {
		public boolean cancelled = false;
		public boolean matchesCurrent = false;
		public DidlItem item;

		public ParentalControlCountDownTimer(DidlItem item) {
			super(5000, 1000);
			this.item = item;
		}

		public abstract void dismiss();

		@Override
		public void onFinish() {
			if (!cancelled) {
				start();
			}
		}
	}

	/**
	 * Starts or cancels the fullscreen trigger depending on the playing media and the shown fragment.
	 */
	public final void updateFullScreenTrigger() {
		// The trigger runs only for video media shown in the VIDEO or PARENTAL panel while playing
		// or prepared. Every other case, including having no fragment, cancels it.
		if (currentFragment != null) {
			uiThreadRunner.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					switch (getPlayingMediaType()) {
						case VIDEO:
							if (controllerState.lastFragment == FragmentType.VIDEO ||
									controllerState.lastFragment == FragmentType.PARENTAL) {
								if (controllerState.isPlaying() || controllerState.playerState == PlayerState.PREPARED) {
									// A running trigger is not restarted, and the return skips the
									// cancel below.
									if (fullScreenTrigger.timer == null) {
										fullScreenTrigger.start();
									}
									return;
								}
							}
							// falls through
						default:
							fullScreenTrigger.cancel();
							break;
					}
				}
			});
		} else {
			fullScreenTrigger.cancel();
		}
	}
}

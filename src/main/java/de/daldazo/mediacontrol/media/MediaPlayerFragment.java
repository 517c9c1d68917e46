/*
 * Shows the car's current track and offers playback controls, fed by callbacks from the vehicle's
 * media data, song identifier and user-mode (child lock) listeners. Every view change is wrapped
 * in a MediaPlayerViews.Action and queued on views.uiThreadRunner, which applies it to a
 * MediaPlayerViewHelper. onAttach looks up the overlay container. onCreateView builds the views
 * and an empty container, and onViewCreated fetches the vehicle facades and then lets
 * updateContainerView pick one of three layouts by queue state. onResume reads the skip settings,
 * registers the listeners and wires the seek bar, and onPause removes the listeners, so
 * vehicleData must be set in onViewCreated before onResume runs. deviceActive and seeking are
 * shared between callbacks and decide whether vehicle updates may redraw the player.
 */
package de.daldazo.mediacontrol.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.MainActivityPresenter;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.ImageInfoTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaPlayedSongIdentifierChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayer;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.media_player.CoverImageListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.common.view.ThrottledClickImageView;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Media_PlayerState;
import de.tellero.sai.Media_Track;
import de.tellero.sai.System_RestrictionMode;
import de.tellero.sai.client.SAIListener;

import java.util.Collection;
import java.util.List;

/**
 * A fragment for the media player.
 */
public class MediaPlayerFragment extends MainActivityBaseFragment implements OnMediaDataChangedListener,
                                                                             OnImageReceivedListener,
                                                                             OnMibUserModeChangedListener,
                                                                             OnMediaPlayedSongIdentifierChangedListener {
  public static final String TAG = MediaPlayerFragment.class.getSimpleName();

  /**
   * Three layouts of increasing size. Index 2 is the only one whose seek bar and skip buttons get
   * interactive listeners in onResume, and updateContainerView maps queue-state ordinals 0, 1 and
   * 2 to helper views 2, 1 and 0.
   */
  public static final int[] LAYOUT_IDS = { R.layout.view_mediaplayer_min, R.layout.view_mediaplayer_med,
      R.layout.view_mediaplayer_max };

  /**
   * vehicleData, playerFacade and presenter are assigned in onViewCreated. Any callback that
   * arrives before then would find them null.
   */
  public VehicleDataFacade vehicleData;
  public MediaPlayerFacade playerFacade;
  public MainActivityPresenter presenter;

  /**
   * Set to true by devicesChanged when an ACTIVE device other than AUX or UNKNOWN is found, and to
   * false otherwise. It is written inside a queued action, so it changes only when that action
   * runs. It gates refreshPlayerState in onResume, onPlaybackStarted and songIdentifierChanged.
   */
  public boolean deviceActive;
  /**
   * True while the user drags the seek bar on a non-Bluetooth source. While it is set,
   * onPositionChanged ignores vehicle position updates so they don't overwrite the drag preview.
   */
  public boolean seeking;
  /**
   * Derived in onResume from a seconds resource; for example, a value of 10 gives 10000.
   */
  public long skipTimeoutMs;
  /**
   * Skip distance in milliseconds used by the backward and forward buttons, also from a seconds
   * resource multiplied by 1000.
   */
  public int skipLengthMs;

  /**
   * Starts as HIDDEN. It selects the layout in updateContainerView, and shuffle and repeat are
   * only re-enabled while it is HIDDEN.
   */
  public QueueStateChangedEvent.QueueState queueState = QueueStateChangedEvent.QueueState.HIDDEN;

  /**
   * All view changes are sent as Actions through views.uiThreadRunner rather than touching views
   * directly.
   */
  public MediaPlayerViews views;
  /**
   * Host view for the flying search window. It is found in the activity's layout in onAttach,
   * before any view of this fragment exists.
   */
  public ViewGroup overlayContainer;
  public FlyingWindowHelper flyingWindowHelper;
  /**
   * The helper view currently inside the container. updateContainerView compares against it by
   * identity so the same layout isn't removed and re-added.
   */
  public View currentView;

  /**
   * The returned RelativeLayout is only an empty full-size container. The player layout is added
   * later by updateContainerView, which needs getView() to be non-null and so runs from
   * onViewCreated.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    views = new MediaPlayerViews(inflater, LAYOUT_IDS, container, RseApplication.uiThreadRunner);
    RelativeLayout view = new RelativeLayout(inflater.getContext());
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  /**
   * Removes this fragment from the same three listener lists that onResume registers it with
   * through VehicleDataFacade. Keeping the two in pairs stops callbacks while the fragment is
   * paused.
   */
  @Override
  public void onPause() {
    vehicleData.mediaPlayerFacade.playedSongListeners.remove(this);
    vehicleData.mediaPlayerFacade.mediaDataListeners.remove(this);
    vehicleData.mibSettings.userModeListeners.remove(this);
    super.onPause();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter = ((RseApplication) activity.getApplication()).getMainActivityPresenter();
    flyingWindowHelper = new FlyingWindowHelper();
    // These must be assigned here because onResume and every listener callback dereference
    // vehicleData and playerFacade.
    vehicleData = VehicleDataFacade.getInstance();
    playerFacade = vehicleData.mediaPlayerFacade;

    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        // The cover long-click is installed only when the CoverReflectionEnabled resource is true
        // and the current layout has a cover view.
        if (getResources().getBoolean(R.bool.CoverReflectionEnabled)) {
          if (helper.coverView != null) {
            helper.coverView.setOnLongClickListener(new View.OnLongClickListener() {
              @Override
              public boolean onLongClick(View v) {
                CharSequence artist = "";
                if (helper.artistView != null) {
                  artist = helper.artistView.getText();
                }
                CharSequence title = "";
                if (helper.titleView != null) {
                  title = helper.titleView.getText();
                }

                // The search window opens only if at least one of artist or title has non-blank
                // text. Missing views count as empty strings.
                if (!TextHelper.isBlank(artist) || !TextHelper.isBlank(title)) {
                  // Shrinks the cover's on-screen rectangle to its centre point. For example, a
                  // global rect with left 100 and right 300 on a 200-wide cover becomes left 200
                  // and right 200, and top and bottom collapse the same way.
                  Rect rect = new Rect();
                  helper.coverView.getGlobalVisibleRect(rect);
                  rect.left += helper.coverView.getWidth() / 2;
                  rect.right -= helper.coverView.getWidth() / 2;
                  rect.top += helper.coverView.getHeight() / 2;
                  rect.bottom -= helper.coverView.getHeight() / 2;
                  flyingWindowHelper.showMediaSearchWindow(overlayContainer, artist, title, rect, true, false);
                }
                // Returning true consumes the long press even when no window was shown, so no
                // ordinary click follows.
                return true;
              }
            });
          }
        }

        // The skip length is shown in seconds as a plain number on both skip-button labels.
        String skipLength = Integer.toString(getResources().getInteger(R.integer.mediaplayer_skip_length_in_s));
        if (helper.seekControlBackwardTimeView != null) {
          helper.seekControlBackwardTimeView.setText(skipLength);
        }
        if (helper.seekControlForwardTimeView != null) {
          helper.seekControlForwardTimeView.setText(skipLength);
        }
      }
    }));

    // Runs after the views exist and the container is attached, so the initial layout follows the
    // current queueState.
    updateContainerView();
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    // getActivity() already returns the attached activity here, so the overlay lookup works before
    // onCreateView.
    overlayContainer = (ViewGroup) getActivity().findViewById(R.id.flying_window_overlay);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Multiplying by 1000L makes the product a long, whereas skipLengthMs uses int arithmetic.
    skipTimeoutMs = getResources().getInteger(R.integer.mediaplayer_skip_timeout_in_s) * 1000L;
    skipLengthMs = getResources().getInteger(R.integer.mediaplayer_skip_length_in_s) * 1000;

    vehicleData.addMibUserModeListener(this);
    vehicleData.addMediaDataListener(this);
    vehicleData.addMediaPlayedSongIdentifierListener(this);

    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (helper.seekBarView != null) {
          // In every layout except the largest, the seek bar is made non-clickable and disabled,
          // and a touch listener that returns true swallows all touches so it can't be dragged.
          if (helper.layoutId != LAYOUT_IDS[2]) {
            helper.seekBarView.setClickable(false);
            helper.seekBarView.setEnabled(false);
            helper.seekBarView.setOnTouchListener(new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                return true;
              }
            });
          } else {
            helper.seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
              float fraction;

              @Override
              public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls made by updateProgress, and Bluetooth
                // audio sources ignore dragging. For example, progress 250 of max 1000 gives
                // fraction 0.25; a 240000 ms track rounds to 240 s, so updateProgress(240, 60)
                // shows the preview.
                if (fromUser && !isBluetoothAudio(MediaPlayerFragment.this)) {
                  // figure out the fraction of the seek-bar
                  fraction = (float) progress / (float) seekBar.getMax();
                  int duration = Math.round(playerFacade.getDuration() / 1000f);
                  int time = Math.round(duration * fraction);
                  updateProgress(duration, time);
                }
              }

              @Override
              public void onStartTrackingTouch(SeekBar seekBar) {
                if (!isBluetoothAudio(MediaPlayerFragment.this)) {
                  // Setting seeking here stops onPositionChanged from moving the bar while the
                  // finger is down. fraction starts from the current progress in case the user
                  // lifts without moving.
                  seeking = true;
                  fraction = (float) seekBar.getProgress() / (float) seekBar.getMax();
                }
              }

              @Override
              public void onStopTrackingTouch(SeekBar seekBar) {
                if (!isBluetoothAudio(MediaPlayerFragment.this)) {
                  seeking = false;
                  playerFacade.setVolume(fraction);
                  // Queues a SeekControlsFadeInAction for this fragment after the drag ends.
                  showSeekControls(MediaPlayerFragment.this);
                }
              }
            });

            // register click listeners for the seek-backward and seek-forward buttons
            if (helper.seekControlBackwardView != null) {
              helper.seekControlBackwardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The new position is clamped at 0. For example, position 3000 ms with a 10000
                  // ms skip gives max(-7000, 0) = 0, so the fraction becomes 0.
                  int currentPosition = playerFacade.getTrackPosition();
                  int duration = playerFacade.getDuration();
                  // determine the new position in the track
                  currentPosition = Math.max(currentPosition - skipLengthMs, 0);
                  float fraction = (float) currentPosition / (float) duration;

                  playerFacade.setVolume(fraction);
                  showSeekControls(MediaPlayerFragment.this);
                }
              });
            }
            if (helper.seekControlForwardView != null) {
              helper.seekControlForwardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The new position is clamped at the track duration. For example, position
                  // 230000 with a 10000 skip and a 236000 duration gives 236000, so the fraction
                  // becomes 1.0.
                  int currentPosition = playerFacade.getTrackPosition();
                  int duration = playerFacade.getDuration();
                  // determine the new position in the track
                  currentPosition = Math.min(currentPosition + skipLengthMs, duration);
                  float fraction = (float) currentPosition / (float) duration;

                  playerFacade.setVolume(fraction);
                  showSeekControls(MediaPlayerFragment.this);
                }
              });
            }
          }
        }
      }
    }));

    // set the views as needed
    if (playerFacade.hasTrack() && deviceActive) {
      // Runs only when a track exists and devicesChanged has marked a device active; otherwise the
      // views keep their previous state. The duration is rounded to seconds for the time format
      // but truncated for the progress, so 125600 ms gives 126 and 125 respectively.
      int duration = playerFacade.getDuration();
      updateTimeDisplay(TextHelper.chooseTimeFormat(Math.round(duration / 1000f)));
      updateProgress(duration / 1000, playerFacade.getTrackPosition() / 1000);
      setShuffleState(playerFacade.isShuffleEnabled());
      updateRepeatMode(playerFacade.getPlayMode());
      refreshPlayerState();
    }
  }

  /**
   * Returns early before the fragment view exists. Queue-state ordinals 0, 1 and 2 pick helper
   * views 2, 1 and 0, and any other ordinal leaves the current layout in place.
   */
  public final void updateContainerView() {
    RelativeLayout view = (RelativeLayout) getView();
    if (view == null) {
      return;
    }
    View viewToBeUsed;
    switch (queueState.ordinal()) {
      case 0:
        viewToBeUsed = views.getHelperView(2);
        break;
      case 1:
        viewToBeUsed = views.getHelperView(1);
        break;
      case 2:
        viewToBeUsed = views.getHelperView(0);
        break;
      default:
        return;
    }
    if (viewToBeUsed != currentView) {
      currentView = viewToBeUsed;
      // Clearing first keeps exactly one layout inside the container when the queue state changes.
      view.removeAllViews();
      view.addView(currentView);
    }
  }

  /**
   * A stop only redraws the transport buttons, without refreshing text, cover or progress.
   */
  @Override
  public final void onPlaybackStopped() {
    updatePlayPauseButton();
  }

  @Override
  public final void onPlaybackStarted() {
    // Starting playback refreshes everything, but only when a usable device was marked active.
    if (deviceActive) {
      refreshPlayerState();
    }
  }

  /**
   * Redraws the player in four steps: the text fields through a queued action, the cover image
   * (placeholder or asynchronous fetch), the progress in whole seconds, and the transport buttons
   * according to the device, connection and play state.
   */
  public final void refreshPlayerState() {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        // update text fields
        MediaPlayerFacade facade = playerFacade;
        // The artist is the track's Artist element when present with a value, and "" when there is
        // no track or no value. When facade.hasTrack() is false, "" is shown regardless.
        MediaPlayer player = facade.mediaPlayer;
        Media_Track track = player.track;
        String artist;
        if (track != null) {
          DataElement element = track.dataObject.findElement("Artist");
          if (element != null && element.hasValue()) {
            DataElement artistElement = player.track.dataObject.findElement("Artist");
            artist = artistElement != null && artistElement.hasValue() ? artistElement.asString() : null;
          } else {
            artist = "";
          }
        } else {
          artist = "";
        }
        helper.setArtistText(!facade.hasTrack() ? "" : artist);

        // The album follows the same lookup as the artist, using the Album element.
        MediaPlayerFacade albumFacade = playerFacade;
        MediaPlayer albumPlayer = albumFacade.mediaPlayer;
        Media_Track albumTrack = albumPlayer.track;
        String album = null;
        if (albumTrack != null) {
          DataElement element = albumTrack.dataObject.findElement("Album");
          if (element != null && element.hasValue()) {
            DataElement albumElement = albumPlayer.track.dataObject.findElement("Album");
            if (albumElement != null && albumElement.hasValue()) {
              album = albumElement.asString();
            }
          } else {
            album = "";
          }
        } else {
          album = "";
        }
        helper.setAlbumText(albumFacade.hasTrack() ? album : "");
        helper.setTitleText(playerFacade.getTrackTitle());
      }
    }));

    // update the cover image
    String coverUrl = playerFacade.mediaPlayer.getCoverUrl();
    // With no track or an empty cover URL, imageReceived(null, …) makes setCoverBitmap show the
    // placeholder drawable.
    if (!playerFacade.hasTrack() || coverUrl.isEmpty()) {
      imageReceived(null, null, false);
    } else {
      VehicleClient vehicleClient = playerFacade.vehicleData.vehicleClient;
      // The cover is fetched asynchronously. An ImageInfoTask is wrapped in a SaiTask that needs
      // no token and is submitted to the connection's task executor. CoverImageListener is given
      // this fragment, so the result comes back through imageReceived or imageUnavailable.
      CoverImageListener imageCallback = new CoverImageListener(playerFacade, coverUrl, true, MediaPlayerFragment.this);
      vehicleClient.connection.taskExecutor.submit(new SaiTask(new ImageInfoTask(vehicleClient, coverUrl, imageCallback),
          TokenName.NO_TOKEN_REQUIRED, 2L));
    }

    // update progress bar
    final int duration = playerFacade.getDuration() / 1000;
    // Integer division truncates to whole seconds, so 59999 ms shows as 59.
    final int position = playerFacade.getTrackPosition() / 1000;
    updateProgress(duration, position);

    // disable player if no MIB device is selected
    if (!MediaPlayerFacade.Device.AUX.equals(playerFacade.getActiveDevice())) {
      // check play state
      if (playerFacade.isPlaying()) {
        // Playing and connected wires the pause state through PlayingStateAction. When
        // disconnected, everything is reset.
        if (vehicleData.isConnected()) {
          // Any device other than AUX that is playing while connected gets its buttons from
          // PlayingStateAction.
          views.uiThreadRunner.execute(views.new ActionRunner(new PlayingStateAction(this)));
        } else {
          resetPlaybackViews();
        }
      } else {
        // When not playing, the player counts as paused only if the vehicle is connected and its
        // player state is PAUSE. Any other case, including a null state, resets the controls.
        boolean paused = false;
        if (playerFacade.vehicleData.isConnected()) {
          Media_PlayerState playerState = playerFacade.mediaPlayer.playerState;
          paused = playerState != null && playerState.getState() == Media_PlayerState.StateEnumeration.PAUSE;
        }
        if (paused) {
          updatePlayPauseButton();
        } else {
          resetPlaybackViews();
        }
      }
    } else {
      resetPlaybackViews();
    }
  }

  /**
   * Compares the active device by identity with BT_AUDIO. Bluetooth sources get transport buttons
   * but no seeking.
   */
  public static boolean isBluetoothAudio(final MediaPlayerFragment fragment) {
    return fragment.playerFacade.getActiveDevice() == MediaPlayerFacade.Device.BT_AUDIO;
  }


  /**
   * Shuffle and repeat are redrawn only while the queue is hidden. The device loop then acts on
   * the first non-null ACTIVE device and stops at the break, so later devices in the collection
   * are ignored.
   */
  @Override
  public final void devicesChanged(final Collection<MediaPlayerFacade.Device> devices) {
    if (queueState == QueueStateChangedEvent.QueueState.HIDDEN) {
      setShuffleState(playerFacade.isShuffleEnabled());
      updateRepeatMode(playerFacade.getPlayMode());
    }
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        boolean deviceSet = false;
        for (MediaPlayerFacade.Device device : devices) {
          if ((device != null) && (device.state == MediaPlayerFacade.DeviceState.ACTIVE)) {
            deviceSet = true;
            deviceActive = true;

            // AUX and UNKNOWN clear the texts, the progress and the cover and end with
            // deviceActive false. deviceSet stays true, so the no-device block below is skipped.
            if ((device == MediaPlayerFacade.Device.AUX) || (device == MediaPlayerFacade.Device.UNKNOWN)) {
              // disable the player if no mib device is active
              resetPlaybackViews();
              setSeekControlsVisible(false);

              if (helper.seekBarView != null) {
                helper.seekBarView.setProgress(0);
              }

              if (helper.artistView != null) {
                helper.artistView.setText("");
              }
              if (helper.albumView != null) {
                helper.albumView.setText("");
              }
              if (helper.titleView != null) {
                helper.titleView.setText("");
              }

              setCoverBitmap(null);

              deviceActive = false;
            } else {
              if (device == MediaPlayerFacade.Device.BT_AUDIO) {
                // Bluetooth audio enables previous, play/pause and next unless the child lock is
                // on. Shuffle and repeat are left as they were, and the seek controls are
                // disabled.
                if (isNotChildLock(MediaPlayerFragment.this)) {
                  UIHelper.enable(helper.previousView, true);
                  UIHelper.enable(helper.playPauseView, true);
                  UIHelper.enable(helper.nextView, true);
                }
                setSeekControlsVisible(false);
              } else {
                // Other devices also enable shuffle and repeat, but only while the queue is
                // hidden. The seek controls are enabled regardless of the child lock.
                if (isNotChildLock(MediaPlayerFragment.this)) {
                  UIHelper.enable(helper.previousView, true);
                  UIHelper.enable(helper.playPauseView, true);
                  UIHelper.enable(helper.nextView, true);

                  if (queueState == QueueStateChangedEvent.QueueState.HIDDEN) {
                    UIHelper.enable(helper.shuffleView, true);
                    UIHelper.enable(helper.repeatView, true);
                  }
                }
                setSeekControlsVisible(true);
              }
            }
            break;
          }
        }
        // Reached when the collection is empty or holds no ACTIVE device. Unlike the AUX case, the
        // cover and seek-bar progress are not cleared.
        if (!deviceSet) {
          // disable the player if no mib device is set at all
          resetPlaybackViews();

          if (helper.artistView != null) {
            helper.artistView.setText("");
          }
          if (helper.albumView != null) {
            helper.albumView.setText("");
          }
          if (helper.titleView != null) {
            helper.titleView.setText("");
          }

          deviceActive = false;
        }
      }
    }));
  }

  @Override
  public final void onPlayingChanged(final boolean playing) {
    setShuffleState(playing);
  }

  @Override
  public final void onPlayModeChanged(final Media_PlayMode.ModeEnumeration playMode) {
    // Forwards the new mode so the repeat button's icon and next-mode click are rebuilt.
    updateRepeatMode(playMode);
  }

  @Override
  public void imageInfoReceived(String pImageLocator, int pImageType, int pStatus,
      SAIListener.GetImageInformationByLocatorResultEnumeration pResult) {}

  /**
   * A null bitmap shows the placeholder drawable rather than clearing the view.
   */
  @Override
  public final void imageReceived(String pImageLocator, Bitmap pImage, boolean pIsHighResolution) {
    setCoverBitmap(pImage);
  }

  @Override
  public final void imageUnavailable(String pImageLocator) {
    setCoverBitmap(null);
  }

  @Override
  public void mediaEntriesChanged(List<MediaBrowser_Entry> pEntryList, int pCommandID, int pTransactionID) {}

  @Override
  public void songIdentifierChanged(final String pSongIndentifier) {
    // Song changes are ignored until devicesChanged has marked a device active.
    if (deviceActive) {
      refreshPlayerState();
    }
  }

  /**
   * Child lock disables all five buttons and the seek controls. Otherwise the transport buttons
   * and seek controls are enabled without checking whether a device is active, and shuffle and
   * repeat only while the queue is hidden.
   */
  @Override
  public final void userModeChanged(final System_RestrictionMode.ModeEnumeration pMode) {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (System_RestrictionMode.ModeEnumeration.CHILD_LOCK.equals(pMode)) {
          UIHelper.disable(helper.nextView, true);
          UIHelper.disable(helper.playPauseView, true);
          UIHelper.disable(helper.previousView, true);
          UIHelper.disable(helper.shuffleView, true);
          UIHelper.disable(helper.repeatView, true);
          setSeekControlsVisible(false);
        } else {
          UIHelper.enable(helper.nextView, true);
          UIHelper.enable(helper.playPauseView, true);
          UIHelper.enable(helper.previousView, true);
          if (queueState == QueueStateChangedEvent.QueueState.HIDDEN) {
            UIHelper.enable(helper.shuffleView, true);
            UIHelper.enable(helper.repeatView, true);
          }
          setSeekControlsVisible(true);
        }
      }
    }));
  }

  /**
   * Disables all five buttons and zeroes both time texts in MM_SS. updateTimeDisplay may enable
   * the seek controls if a track exists, but setSeekControlsVisible(false) is queued after it, so
   * with actions running in submission order the controls end disabled.
   */
  public final void resetPlaybackViews() {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        UIHelper.disable(helper.previousView, true);
        UIHelper.disable(helper.playPauseView, true);
        UIHelper.disable(helper.nextView, true);
        UIHelper.disable(helper.shuffleView, true);
        UIHelper.disable(helper.repeatView, true);

        helper.setTimeCurrentText(TextHelper.formatDuration(TextHelper.TimeFormat.MM_SS, 0L, getActivity()));
        helper.setTimeLeftText(TextHelper.formatDuration(TextHelper.TimeFormat.MM_SS, 0L, getActivity()));
      }
    }));
    updateTimeDisplay(TextHelper.TimeFormat.MM_SS);
    setSeekControlsVisible(false);
  }

  /**
   * When connected, the play icon and listeners are set and the buttons are re-enabled unless the
   * child lock is on. When disconnected, everything is reset.
   */
  public final void updatePlayPauseButton() {
    // update the icon
    if (vehicleData.isConnected()) {
      views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
        @Override
        public void apply(final MediaPlayerViewHelper helper) {
          if (helper.playPauseView != null) {
            helper.playPauseView.setImageResource(R.drawable.play);
            helper.playPauseView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                activity.setAutoScrollEnabled(true);
                playerFacade.previousTrack();
                performThrottledClick(MediaPlayerFragment.this, view);
              }
            });
          }

          // These actions are queued from inside the running action, and each is given the
          // child-lock state read at that moment.
          views.uiThreadRunner.execute(views.new ActionRunner(
              new NextButtonAction(MediaPlayerFragment.this, isNotChildLock(MediaPlayerFragment.this))));
          views.uiThreadRunner.execute(views.new ActionRunner(
              new PreviousButtonAction(MediaPlayerFragment.this, isNotChildLock(MediaPlayerFragment.this))));

          if (isNotChildLock(MediaPlayerFragment.this)) {
            UIHelper.enable(helper.playPauseView, true);
            UIHelper.enable(helper.nextView, true);
            UIHelper.enable(helper.previousView, true);
            // Shuffle and repeat are enabled here only for non-Bluetooth sources, unlike
            // devicesChanged, which checks queueState instead.
            if (!isBluetoothAudio(MediaPlayerFragment.this)) {
              UIHelper.enable(helper.shuffleView, true);
              UIHelper.enable(helper.repeatView, true);
            }
          }
        }
      }));
    } else {
      resetPlaybackViews();
    }
  }

  /**
   * Each recognised ordinal sets the icon and selection and binds a click that requests another
   * mode: 0 requests REPEAT_TRACK, 1 requests REPEAT_FOLDER, and 2 requests OFF. Repeated clicks
   * therefore cycle through the three modes. Any other ordinal leaves the button unchanged.
   */
  public final void updateRepeatMode(final Media_PlayMode.ModeEnumeration mode) {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (helper.repeatView != null) {
          switch (mode.ordinal()) {
            case 0:
              helper.repeatView.setSelected(false);
              helper.repeatView.setImageResource(R.drawable.repeat);
              helper.repeatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  playerFacade.setPlayMode(Media_PlayMode.ModeEnumeration.REPEAT_TRACK);
                  performThrottledClick(MediaPlayerFragment.this, v);
                }
              });
              break;
            case 1:
              helper.repeatView.setSelected(true);
              helper.repeatView.setImageResource(R.drawable.repeat_track);
              helper.repeatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  playerFacade.setPlayMode(Media_PlayMode.ModeEnumeration.REPEAT_FOLDER);
                  performThrottledClick(MediaPlayerFragment.this, v);
                }
              });
              break;
            case 2:
              helper.repeatView.setSelected(true);
              helper.repeatView.setImageResource(R.drawable.repeat);
              helper.repeatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  playerFacade.setPlayMode(Media_PlayMode.ModeEnumeration.OFF);
                  performThrottledClick(MediaPlayerFragment.this, v);
                }
              });
              break;
          }
        }
      }
    }));
  }

  /**
   * Marks the button selected when enabled and binds a click that requests the opposite state.
   * Because the listener is replaced on every call, the view and its click always agree with the
   * last state received.
   */
  public final void setShuffleState(final boolean enabled) {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (helper.shuffleView != null) {
          if (enabled) {
            helper.shuffleView.setSelected(true);
            helper.shuffleView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                playerFacade.setShuffle(false);
                performThrottledClick(MediaPlayerFragment.this, v);
              }
            });
          } else {
            helper.shuffleView.setSelected(false);
            helper.shuffleView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                playerFacade.setShuffle(true);
                performThrottledClick(MediaPlayerFragment.this, v);
              }
            });
          }
        }
      }
    }));
  }

  /**
   * The view must be a ThrottledClickImageView, or the cast throws ClassCastException. throttle()
   * is called after the facade request in each click handler.
   */
  public static void performThrottledClick(final MediaPlayerFragment fragment, final View view) {
    ((ThrottledClickImageView) view).throttle();
  }

  /**
   * With null, or when the layout has no cover view, the cover falls back to the media_cover_bg
   * drawable; a layout without a cover view is left untouched.
   */
  public final void setCoverBitmap(final Bitmap cover) {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (cover == null) {
          if (helper.coverView != null) {
            helper.coverView.setImageResource(R.drawable.media_cover_bg);
          }
        } else {
          if (helper.coverView != null) {
            helper.coverView.setImageBitmap(cover);
          }
        }
      }
    }));
  }

  @Override
  public final void onPositionChanged(final int position, final int duration) {
    if (!seeking) {
      final int formattedDuration = duration / 1000;
      final int formattedPosition = position / 1000;

      updateTimeDisplay(TextHelper.chooseTimeFormat(formattedDuration));
      updateProgress(formattedDuration, formattedPosition);
    }
  }

  /**
   * Both arguments are in seconds. With a duration of 0 or less, the times are hidden and the bar
   * is zeroed and disabled. Otherwise the progress is round(position / duration × max); for
   * example, 60 of 240 with max 1000 gives 250, and the remaining time reads "-" plus 180 s in the
   * chosen format.
   */
  public final void updateProgress(final int duration, final int position) {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (duration > 0) {
          UIHelper.setVisibility(helper.timeCurrentView, View.VISIBLE);
          UIHelper.setVisibility(helper.timeLeftView, View.VISIBLE);

          if (isBluetoothAudio(MediaPlayerFragment.this)) {
            UIHelper.disable(helper.seekBarView, true);
          } else {
            UIHelper.enable(helper.seekBarView, true);
          }

          // get the time format
          final TextHelper.TimeFormat timeFormat = TextHelper.chooseTimeFormat(duration);

          // update text fields
          String currentTime = TextHelper.formatDuration(timeFormat, position, getActivity());
          // The same current-time text is also copied to the seek-control time label when that
          // view exists.
          helper.setTimeCurrentText(currentTime);
          helper.setTimeLeftText("-" + TextHelper.formatDuration(timeFormat, duration - position, getActivity()));
          // update seek control view
          if (helper.seekControlTimeView != null) {
            helper.seekControlTimeView.setText(currentTime);
          }

          // update the progress bar
          if (helper.seekBarView != null) {
            // Compute relative progress between 0 and the max
            // allowed value
            int progress = Math.round(position / (float) duration * helper.seekBarView.getMax());
            helper.seekBarView.setProgress(progress);
          }
        } else {
          UIHelper.setVisibility(helper.timeCurrentView, View.INVISIBLE);
          UIHelper.setVisibility(helper.timeLeftView, View.INVISIBLE);
          if (helper.seekBarView != null) {
            helper.seekBarView.setProgress(0);
          }
          UIHelper.disable(helper.seekBarView, true);
        }
      }
    }));
  }

  /**
   * With a track, only the seek controls are enabled. Without one, they are disabled and the times
   * and bar are zeroed. timeFormat affects only that no-track branch.
   */
  public final void updateTimeDisplay(final TextHelper.TimeFormat timeFormat) {
    if (playerFacade.hasTrack()) {
      setSeekControlsVisible(true);
    } else {
      setSeekControlsVisible(false);
      views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
        @Override
        public void apply(final MediaPlayerViewHelper helper) {
          helper.setTimeCurrentText(TextHelper.formatDuration(timeFormat, 0L, getActivity()));
          helper.setTimeLeftText(TextHelper.formatDuration(timeFormat, 0L, getActivity()));
          if (helper.seekBarView != null) {
            helper.seekBarView.setProgress(0);
          }
        }
      }));
    }
  }

  /**
   * Toggles the enabled state, not the visibility, of the seek bar and both time views, using
   * UIHelper.
   */
  public final void setSeekControlsVisible(final boolean visible) {
    views.uiThreadRunner.execute(views.new ActionRunner(new MediaPlayerViews.Action() {
      @Override
      public void apply(final MediaPlayerViewHelper helper) {
        if (visible) {
          UIHelper.enable(helper.seekBarView, true);
          UIHelper.enable(helper.timeCurrentView, true);
          UIHelper.enable(helper.timeLeftView, true);
        } else {
          UIHelper.disable(helper.seekBarView, true);
          UIHelper.disable(helper.timeCurrentView, true);
          UIHelper.disable(helper.timeLeftView, true);
        }
      }
    }));
  }

  public static boolean isNotChildLock(final MediaPlayerFragment fragment) {
    // Reads the restriction mode held by the vehicle's MIB settings. Any mode other than
    // CHILD_LOCK counts as unlocked.
    return fragment.vehicleData.mibSettings.restrictionMode
        != System_RestrictionMode.ModeEnumeration.CHILD_LOCK;
  }

  public static void showSeekControls(final MediaPlayerFragment fragment) {
    // Static helper that queues a SeekControlsFadeInAction for the given fragment on its own
    // views' UI runner.
    MediaPlayerViews views = fragment.views;
    views.uiThreadRunner.execute(views.new ActionRunner(new SeekControlsFadeInAction(fragment)));
  }
}

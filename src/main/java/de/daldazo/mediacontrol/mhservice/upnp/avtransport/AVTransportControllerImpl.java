/*
 * Runs a UPnP AVTransport renderer over a local media player adapter, with a stateless4j state
 * machine (IDLE, ERROR and four WORKING sub-states) as the single record of transport state.
 * Remote calls such as performAction, setMediaUriAndMetadata and loadDlnaUri set shared fields
 * (currentUri, pendingSeekPosition, autoPlay) and then fire triggers, and the entry actions bound
 * in the constructor do the player work. The adapter's callbacks fire the completing triggers
 * (PREPARED, SEEK_COMPLETED, ERROR) and rebuild positionInfo. When the connection reports
 * SYNCHRONIZED_AUDIO, a track change is posted as a sticky
 * DistributedPlaybackUriChangeRequestEvent instead of being loaded locally. addListener and
 * setAdapterFactory must run before playback, because stateListener and mediaPlayerAdapter are
 * used without null checks.
 */
package de.daldazo.mediacontrol.mhservice.upnp.avtransport;

import android.os.PowerManager;
import android.util.AndroidRuntimeException;

import app.avtransport.actions.DeferredUriPlaybackTask;
import app.avtransport.actions.PausePlayerAction;
import app.avtransport.actions.PlayItemAction;
import app.avtransport.actions.PlayableItemCondition;
import app.avtransport.actions.PlaybackStateFunc;
import app.avtransport.actions.PlayerRefreshAction;
import app.avtransport.actions.ResetPlaybackAction;
import app.avtransport.actions.ResumePlayerAction;
import app.avtransport.actions.StopPlaybackAction;
import app.avtransport.actions.UriPlaybackTask;
import app.avtransport.actions.WorkingStateFunc;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.github.oxo42.stateless4j.StateMachine;
import com.github.oxo42.stateless4j.StateMachineConfig;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.NewMediaPlayerTrackEvent;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.media.player.event.PlayerErrorEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapterFactory;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangeRequestEvent;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.SetAVTransportURIRequestEvent;
import de.daldazo.mediacontrol.mhservice.util.TimeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.support.avtransport.AVTransportErrorCode;
import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PlayMode;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.SeekMode;
import org.jupnp.support.model.StorageMedium;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.TransportState;
import org.jupnp.support.model.TransportStatus;

public class AVTransportControllerImpl implements AVTransportController, MediaPlayerAdapter.MediaPlayerListener {

    /**
     * Keyed by the leaf states only; the parent WORKING state has no entry. getTransportActions
     * looks the current state up here, so ERROR and IDLE offer Stop alone.
     */
    public static final Map<State, List<TransportAction>> ALLOWED_ACTIONS_BY_STATE = new HashMap<State, List<TransportAction>>() {{
        put(State.IDLE, Arrays.asList(TransportAction.Stop));
        put(State.WORKING_PREPARING, Arrays.asList(TransportAction.Stop));
        put(State.WORKING_SEEKING, Arrays.asList(TransportAction.Stop));
        put(State.WORKING_PLAYING, Arrays.asList(TransportAction.Stop, TransportAction.Pause, TransportAction.Next, TransportAction.Seek, TransportAction.Previous));
        put(State.WORKING_PAUSED, Arrays.asList(TransportAction.Stop, TransportAction.Play, TransportAction.Next, TransportAction.Seek, TransportAction.Previous));
        put(State.ERROR, Arrays.asList(TransportAction.Stop));
    }};

    /**
     * setPlayMode rejects any mode outside these four, for example RANDOM or INTRO.
     */
    public static final List<PlayMode> SUPPORTED_PLAY_MODES = Arrays.asList(PlayMode.NORMAL, PlayMode.SHUFFLE, PlayMode.REPEAT_ALL,
            PlayMode.REPEAT_ONE);
    /**
     * Only track-number and relative-time seeks are handled in performAction; any other mode gets
     * SEEKMODE_NOT_SUPPORTED.
     */
    public static final List<SeekMode> SUPPORTED_SEEK_MODES = Arrays.asList(SeekMode.TRACK_NR, SeekMode.REL_TIME);

    public PlayMode playMode = PlayMode.NORMAL;
    public PositionInfo positionInfo;
    public StateMachine<State, Trigger> stateMachine;
    public MediaLibrary mediaLibrary;
    public AVTransportMediaPlayerListener stateListener;
    public PowerManager powerManager;
    /**
     * Holds the raw, still URL-encoded URI last accepted by setMediaUriAndMetadata.
     */
    public String pendingContainerUri = "";
    /**
     * Set from the width argument of onSizeChanged, and copied into cachedState.position by
     * cacheCurrentState.
     */
    public int mediaDuration;
    public MediaPlayerAdapterFactory playerFactory;
    public MediaPlayerAdapter mediaPlayerAdapter;
    /**
     * Pairs the current item with its container. Track numbers count the container's child
     * containers first, then its child items.
     */
    public DLNAHelper.DLNAURI currentUri;
    public TransportStatus transportStatus;
    public DLNAURICasheObject cachedState;
    public boolean autoPlay;
    /**
     * Start offset applied after preparing: onBuffering fires SEEK only when this is above zero,
     * so zero means play from the start.
     */
    public int pendingSeekPosition;

    public AVTransportControllerImpl(MediaLibrary mediaLibrary, PowerManager powerManager) {
        this.transportStatus = TransportStatus.OK;
        this.positionInfo = new PositionInfo();
        // The entry actions receive this controller and run inside stateMachine.fire. As a result,
        // every field an action reads must be set before the trigger that enters its state is
        // fired.
        final StateMachineConfig<State, Trigger> stateMachineConfig = new StateMachineConfig<State, Trigger>();

		// work state
		stateMachineConfig.configure(State.WORKING_PREPARING).substateOf(State.WORKING);
		// WORKING is only a parent: no transition targets it, so the machine sits in one of these
		// four sub-states and inherits the RESET, ERROR and ignored PLAY/PAUSE rules below.
		stateMachineConfig.configure(State.WORKING_SEEKING).substateOf(State.WORKING);
		stateMachineConfig.configure(State.WORKING_PLAYING).substateOf(State.WORKING);
		stateMachineConfig.configure(State.WORKING_PAUSED).substateOf(State.WORKING);

		// transitions shared by all working sub-states
		stateMachineConfig.configure(State.WORKING).permit(Trigger.RESET, State.IDLE)
				.ignore(Trigger.PLAY)
				.ignore(Trigger.PAUSE)
				.permit(Trigger.ERROR, State.ERROR);

		// IDLE ignores RESET, so StopPlaybackAction runs only when RESET arrives from a WORKING
		// sub-state or from ERROR. PREPARE is the only way out.
		stateMachineConfig.configure(State.IDLE)
				.permit(Trigger.PREPARE, State.WORKING_PREPARING)
				.ignore(Trigger.RESET)
				.ignore(Trigger.PLAY)
				.ignore(Trigger.PAUSE)
				.ignore(Trigger.ERROR)
				.onEntryFrom(Trigger.RESET, new StopPlaybackAction(this));

		// ERROR accepts only RESET. PLAY, PAUSE and PREPARE are not configured here, which is why
		// performAction refuses PLAY and PAUSE while in ERROR.
		stateMachineConfig.configure(State.ERROR)
				.ignore(Trigger.ERROR)
				.permit(Trigger.RESET, State.IDLE)
				.onEntry(new ResetPlaybackAction(this));

        // The target state after PREPARED is chosen at fire time by WorkingStateFunc. A second
        // PREPARE while preparing is ignored, so the single-item paths in playNext and PREVIOUS
        // can fire PREPARE twice without harm.
        stateMachineConfig.configure(State.WORKING_PREPARING)
                .permitDynamic(Trigger.PREPARED, new WorkingStateFunc(this))
                .ignore(Trigger.PREPARE)
                .onEntry(new PlayItemAction(this));
        // permitReentry re-runs ResumePlayerAction each time PLAY arrives while already playing.
        stateMachineConfig.configure(State.WORKING_PLAYING)
                .permit(Trigger.SEEK, State.WORKING_SEEKING)
                .permit(Trigger.PAUSE, State.WORKING_PAUSED)
                .permitReentry(Trigger.PLAY)
                .onEntry(new ResumePlayerAction(this));
        // PausePlayerAction is bound to entry by PAUSE only, so reaching the paused state through
        // PlaybackStateFunc after a seek does not pause the player again. PLAY leaves only when
        // PlayableItemCondition allows it.
        stateMachineConfig.configure(State.WORKING_PAUSED)
                .permit(Trigger.SEEK, State.WORKING_SEEKING)
                .permitIf(Trigger.PLAY, State.WORKING_PLAYING, new PlayableItemCondition(this))
                .permitReentry(Trigger.PAUSE)
                .onEntryFrom(Trigger.PAUSE, new PausePlayerAction(this));
        // PlaybackStateFunc picks the state to return to when onProgress reports the seek done.
        // Repeated SEEK requests while a seek is running are ignored.
        stateMachineConfig.configure(State.WORKING_SEEKING)
                .permitDynamic(Trigger.SEEK_COMPLETED, new PlaybackStateFunc(this))
                .ignore(Trigger.SEEK)
                .onEntry(new PlayerRefreshAction(this));
        // The machine starts in IDLE, and getTransportInfo reports NO_MEDIA_PRESENT until
        // currentUri is set.
        this.stateMachine = new StateMachine<State, Trigger>(State.IDLE, stateMachineConfig);
        this.mediaLibrary = mediaLibrary;
        this.powerManager = powerManager;
    }

    @Override
    public MediaInfo getMediaInfo() throws AVTransportException {
        MediaInfo result;
        // With nothing loaded, an empty MediaInfo is returned instead of an error.
        if (currentUri == null) {
            result = new MediaInfo();
        } else {
            try {
                DIDLContent didl = new DIDLContent();
                didl.addObject(currentUri.item.clingObject);
                final DIDLParser parser = new DIDLParser();
                // The track count is child items plus child containers, for example 10 items and 3
                // containers give 13. The duration is always reported as zero. Any failure here,
                // such as a null container, becomes READ_ERROR.
                result = new MediaInfo(currentUri.item.getPlayContainerUri(), parser.generate(didl),
                        new UnsignedIntegerFourBytes(currentUri.container.getChildItems().size() + currentUri.container.getChildContainers().size()),
                        "00:00:00", StorageMedium.NETWORK);
            } catch (AndroidRuntimeException e) {
                throw new AVTransportException(AVTransportErrorCode.READ_ERROR);
            } catch (Exception e) {
                throw new AVTransportException(AVTransportErrorCode.READ_ERROR);
            }
        }
        return result;
    }

    @Override
    public void performAction(final AVTransportMediaPlayerAction action, final String... params) throws AVTransportException {
        switch (action) {
            case PLAY:
                // ERROR has no PLAY transition, so the request is refused with a UPnP error before
                // any trigger is fired.
                if (stateMachine.isInState(State.ERROR)) {
                    throw new AVTransportException(AVTransportErrorCode.TRANSITION_NOT_AVAILABLE);
                }
                startPlayback();
                break;

            case PAUSE:
                if (stateMachine.isInState(State.ERROR)) {
                    throw new AVTransportException(AVTransportErrorCode.TRANSITION_NOT_AVAILABLE);
                }
                // Clearing autoPlay before PAUSE records that the user, not the player, stopped
                // playback.
                autoPlay = false;
                stateMachine.fire(Trigger.PAUSE);
                break;

            case SEEK:
                // valueOf and the params access run outside the try, so an unknown mode name or
                // missing arguments escape as runtime exceptions, not as AVTransportException.
                final SeekMode seekMode = SeekMode.valueOf(params[0]);
                final String target = params[1];
                // In any other state the seek is dropped silently and no error is returned.
                if (stateMachine.isInState(State.WORKING_PLAYING) || stateMachine.isInState(State.WORKING_PAUSED)) {
                    if (!SUPPORTED_SEEK_MODES.contains(seekMode)) {
                        throw new AVTransportException(AVTransportErrorCode.SEEKMODE_NOT_SUPPORTED);
                    } else switch (seekMode) {
                        case TRACK_NR:
                            try {
                                final int trackNumber = Integer.parseInt(target);
                                // The target counts containers first, so with 2 child containers
                                // track 5 selects child item 3. An out-of-range number throws and
                                // is reported as ILLEGAL_SEEK_TARGET.
                                DidlItem item = currentUri.container.getChildItems()
                                        .get(trackNumber - currentUri.container.getChildContainers().size());
                                currentUri = new DLNAHelper.DLNAURI(currentUri, item);
                                pendingSeekPosition = 0;
                                // RESET then PREPARE reloads the new item from IDLE. PREPARE is
                                // only accepted in IDLE, so the order matters.
                                stateMachine.fire(Trigger.RESET);
                                stateMachine.fire(Trigger.PREPARE);
                            } catch (AndroidRuntimeException e) {
                                throw new AVTransportException(AVTransportErrorCode.ILLEGAL_SEEK_TARGET);
                            } catch (Exception e) {
                                throw new AVTransportException(AVTransportErrorCode.ILLEGAL_SEEK_TARGET);
                            }
                            break;

                        case REL_TIME:
                            try {
                                // The parsed offset is stored before SEEK fires, because the
                                // seeking state's entry action runs inside fire.
                                pendingSeekPosition = TimeUtils.parseTime(target);
                                stateMachine.fire(Trigger.SEEK);
                            } catch (AndroidRuntimeException e) {
                                throw new AVTransportException(AVTransportErrorCode.ILLEGAL_SEEK_TARGET);
                            } catch (Exception e) {
                                throw new AVTransportException(AVTransportErrorCode.ILLEGAL_SEEK_TARGET);
                            }
                            break;
                    }
                }
                break;

            case NEXT:
                // playNext leaves the machine in IDLE or preparing, where PLAY is ignored.
                // startPlayback still sets autoPlay.
                playNext();
                startPlayback();
                break;

            case PREVIOUS:
                final ConnectionStateEvent stickyOrDefault = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE);
                BelvaLinConnectionState connectionState = stickyOrDefault.connectionState;
                // RESET first puts the machine in IDLE, so the PREPARE fired below is accepted.
                stateMachine.fire(Trigger.RESET);
                final DidlItem item;
                if (currentUri == null) {
                    item = null;
                } else {
                    final List<DidlItem<?>> children = currentUri.container.getChildItems();
                    // Steps back with wrap-around: with 3 items and the current one at index 0, i
                    // becomes -1 and wraps to 2. An item missing from the list gives indexOf -1,
                    // so i is -2 and also wraps to the last item.
                    int i = children.indexOf(currentUri.item) - 1;
                    if (i < 0) {
                        i = children.size() - 1;

                        // With one item the wrapped index is that same item, so it is prepared at
                        // once. The later PREPARE in the local branch then lands in
                        // WORKING_PREPARING and is ignored.
                        if (children.size() == 1) {
                            // a single item is prepared again right away
                            pendingSeekPosition = 0;
                            stateMachine.fire(Trigger.PREPARE);
                        }
                    }
                    item = children.get(i);
                }
                if (item != null) {
                    // In synchronized mode the new URI is only announced, and the local machine
                    // stays in IDLE unless the single-item case already prepared it.
                    if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                        final DistributedPlaybackUriChangeRequestEvent e = new DistributedPlaybackUriChangeRequestEvent(item.getPlayContainerUri(), null);
                        MhEventBus.eventBus.postSticky(e);
                    } else {
                        currentUri = new DLNAHelper.DLNAURI(currentUri, item);
                        pendingSeekPosition = 0;
                        stateMachine.fire(Trigger.PREPARE);
                    }
                }
                // Called in every branch, including when no item was found. PLAY is then ignored
                // in IDLE.
                startPlayback();
                break;

            case STOP:
                stateMachine.fire(Trigger.RESET);
                // The listener is notified here, but not after PAUSE or SEEK.
                stateListener.onAVTransportMediaPlayerStateChanged();
                break;
        }
    }

    @Override
    public TransportInfo getTransportInfo() {
        final ConnectionStateEvent stickyOrDefault = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE);
        BelvaLinConnectionState connectionState = stickyOrDefault.connectionState;
        TransportState transportState;
        switch (stateMachine.getState()) {
            case IDLE:
            case ERROR:
                // A loaded but stopped or failed item reports STOPPED. Only a null currentUri
                // gives NO_MEDIA_PRESENT.
                if (currentUri == null) {
                    transportState = TransportState.NO_MEDIA_PRESENT;
                } else {
                    transportState = TransportState.STOPPED;
                }
                break;

            case WORKING_PREPARING:
            case WORKING_SEEKING:
                transportState = TransportState.TRANSITIONING;
                break;

            case WORKING_PLAYING:
                // Without synchronized audio the state machine decides. With it, the adapter's
                // isPlaying decides in both the playing and paused states, so mediaPlayerAdapter
                // must already be set.
                if (!connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                    transportState = TransportState.PLAYING;
                } else if (mediaPlayerAdapter.isPlaying()) {
                    transportState = TransportState.PLAYING;
                } else {
                    transportState = TransportState.PAUSED_PLAYBACK;
                }
                break;

            case WORKING_PAUSED:
                if (!connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                    transportState = TransportState.PAUSED_PLAYBACK;
                } else if(mediaPlayerAdapter.isPlaying()){
                    transportState = TransportState.PLAYING;
                } else {
                    transportState = TransportState.PAUSED_PLAYBACK;
                }
                break;

            default:
                // Reached only if the machine reports the parent WORKING state or a state not
                // listed above.
                transportState = TransportState.valueOrCustomOf("UNKNOWN");
                break;
        }
        // The third argument is the transport speed, reported as a fixed "1".
        return new TransportInfo(transportState, transportStatus, "1");
    }

    @Override
    public void setAdapterFactory(MediaPlayerAdapterFactory factory) {
        this.playerFactory = factory;
        // The factory is cast to LocalMediaPlayer, so any other factory type throws
        // ClassCastException. The adapter is created with this controller as its listener, which
        // routes its callbacks into the methods below.
        this.mediaPlayerAdapter = ((LocalMediaPlayer) factory).createPlayerAdapter(this);
    }

    @Override
    public void setMediaUri(final String uri, String metaData) {
        // nothing to do here
    }

    @Override
    public void setMediaUriAndMetadata(final String uri, String metaData) throws AVTransportException {
        final ConnectionStateEvent stickyOrDefault = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE);
        final BelvaLinConnectionState connectionState = stickyOrDefault.connectionState;
        try {
            if (!uri.startsWith("dlna-playcontainer://")) {
                throw new AVTransportException(AVTransportErrorCode.PLAYBACK_FORMAT_NOT_SUPPORTED);
            }

            // DLNAHelper.instance is created lazily on first use and shared afterwards.
            if (DLNAHelper.instance == null) {
                DLNAHelper.instance = new DLNAHelper();
            }
            // Decoding yields the device uuid, the item's fileId and its containerId, which drive
            // the lookups below.
            final DLNAHelper.DlnaUriParsed dlnaParsed = DLNAHelper.instance.parseDlnaUri(URLDecoder.decode(uri, "UTF-8"));
            final UpnpDevice upnpDevice = mediaLibrary.findDevice(dlnaParsed.uuid);

            if (upnpDevice != null) {
                final ContentDirectoryTreeBrowser browser = mediaLibrary.browsers.get(upnpDevice);
                // This synchronous metadata browse only checks that the item exists. The result is
                // accepted when it succeeded or returned any items.
                final ContentDirectoryBrowser.BrowseResult brResult = browser.getBrowser().browse(dlnaParsed.fileId, BrowseFlag.METADATA);
                if (brResult.success || !brResult.items.isEmpty()) {
                    // The current item is snapshotted, and paused if it was playing, before the
                    // new container browse starts.
                    cacheCurrentState();
                    final String itemId = dlnaParsed.fileId;
                    pendingContainerUri = uri;
                    // Inside the callback (ContainerItemPlaybackCallback) `this` is the callback object, not the
                    // controller, so the playback tasks created below receive the callback.
                    // `connectionState` and `upnpDevice` are captured when the request is made,
                    // not when it answers.
                    browser.browse(dlnaParsed.containerId, new ContainerItemPlaybackCallback(this, uri, itemId, connectionState, upnpDevice));
                } else {
                    // Reached when the item browse failed and returned no items.
                    throw new AVTransportException(AVTransportErrorCode.RESOURCE_NOT_FOUND);
                }
            } else {
                // Reached when no device in the library matches the parsed uuid.
                throw new AVTransportException(AVTransportErrorCode.RESOURCE_NOT_FOUND);
            }
        } catch (UnsupportedEncodingException e) {
            // Reached only if UTF-8 decoding is refused. The AVTransportExceptions thrown above
            // are not caught here and reach the caller unchanged.
            throw new AVTransportException(-1, "Unsupported encoding", e);
        }
    }

    @Override
    public void onBuffering(MediaPlayerAdapter mp) {
        // A track event is posted on every buffering callback, in any state. The remaining work
        // runs only while preparing.
        final NewMediaPlayerTrackEvent trackEvent = new NewMediaPlayerTrackEvent();
        MhEventBus.eventBus.post(trackEvent);
        if (stateMachine.isInState(State.WORKING_PREPARING)) {
            try {
                transportStatus = TransportStatus.OK;
                DIDLContent didl = new DIDLContent();
                didl.addObject(currentUri.item.clingObject);
                final DIDLParser parser = new DIDLParser();
                // Track is containers plus item index: with 2 child containers and items [a, b, c]
                // playing b, track is 3. The last two arguments both get the combined count, here
                // 5, and the times start at zero.
                positionInfo = new PositionInfo(
                        currentUri.container.getChildContainers().size() + currentUri.container.getChildItems().indexOf(currentUri.item), "00:00:00",
                        parser.generate(didl), currentUri.item.getPlayContainerUri(), "00:00:00", "00:00:00",
                        currentUri.container.getChildContainers().size() + currentUri.container.getChildItems().size(),
                        currentUri.container.getChildContainers().size() + currentUri.container.getChildItems().size());
                stateMachine.fire(Trigger.PREPARED);
                // The seek requested through loadDlnaUri or a track seek is applied only after
                // PREPARED has moved the machine out of the preparing state.
                if (pendingSeekPosition > 0) {
                    stateMachine.fire(Trigger.SEEK);
                }
                stateListener.onAVTransportMediaPlayerStateChanged();
            } catch (Exception e) {
                // ERROR then RESET leaves the machine in IDLE, running ResetPlaybackAction and
                // then StopPlaybackAction. The listener is not notified on this path.
                stateMachine.fire(Trigger.ERROR);
                stateMachine.fire(Trigger.RESET);
            }
        }
    }

    @Override
    public void onSizeChanged(MediaPlayerAdapter mp, int width, int height) {
        // width is stored as mediaDuration and formatted as the track duration, while height is
        // formatted as the relative time.
        this.mediaDuration = width;
        // These lines run outside the try, so a null currentUri throws out of the callback instead
        // of falling back to an empty PositionInfo.
        DIDLContent didl = new DIDLContent();
        didl.addObject(currentUri.item.clingObject);
        final DIDLParser parser = new DIDLParser();
        try {
            positionInfo = new PositionInfo(
                    currentUri.container.getChildContainers().size() + currentUri.container.getChildItems().indexOf(currentUri.item),
                    TimeUtils.formatTime(height, false), parser.generate(didl), currentUri.item.getPlayContainerUri(),
                    TimeUtils.formatTime(width, false), "00:00:00",
                    currentUri.container.getChildContainers().size() + currentUri.container.getChildItems().size(),
                    currentUri.container.getChildContainers().size() + currentUri.container.getChildItems().size());
        } catch (Exception e) {
            positionInfo = new PositionInfo();
        }

        stateListener.onAVTransportMediaPlayerStateChanged();
    }

    @Override
    public void onPrepared(MediaPlayerAdapter mp) {
        stateListener.onAVTransportMediaPlayerStateChanged();
    }

    @Override
    public void onCompletion(MediaPlayerAdapter mp) {
        // Advances to the next item with wrap-around, but does not fire PLAY. Whether the new item
        // starts is left to the preparing state's handling.
        playNext();
        stateListener.onAVTransportMediaPlayerStateChanged();
    }

    @Override
    public void onError(MediaPlayerAdapter mp, MediaPlayerAdapter.MediaError mediaError) {
        // From a WORKING sub-state this enters ERROR and runs ResetPlaybackAction. In IDLE or
        // ERROR the trigger is ignored, but the event and notification still go out.
        stateMachine.fire(Trigger.ERROR);
        MhEventBus.eventBus.post(new PlayerErrorEvent());
        stateListener.onAVTransportMediaPlayerStateChanged();
    }

    @Override
    public void onStopped(MediaPlayerAdapter mp) {
        stateListener.onAVTransportMediaPlayerStateChanged();
    }

    @Override
    public PlayMode getPlayMode() {
        return this.playMode;
    }

    @Override
    public void onProgress(MediaPlayerAdapter mp, int progress) {
        // While seeking, the first progress report counts as the end of the seek. Outside seeking,
        // progress does not update positionInfo at all.
        if (stateMachine.isInState(State.WORKING_SEEKING)) {
            transportStatus = TransportStatus.OK;
            stateMachine.fire(Trigger.SEEK_COMPLETED);
            // The copy constructor keeps track, metadata and counts and replaces only the relative
            // and absolute times.
            positionInfo = new PositionInfo(positionInfo, TimeUtils.formatTime(progress, false), "00:00:00");
            stateListener.onAVTransportMediaPlayerStateChanged();
        }
    }

    @Override
    public void addListener(AVTransportMediaPlayerListener listener) {
        this.stateListener = listener;
    }

    @Override
    public PositionInfo getPositionInfo() {
        return positionInfo;
    }

    @Override
    public TransportAction[] getTransportActions() {
        // A new array is built on each call, so callers cannot change the shared lists through it.
        return ALLOWED_ACTIONS_BY_STATE.get(stateMachine.getState()).toArray(new TransportAction[0]);
    }

    @Override
    public void setPlayMode(final PlayMode playMode) throws AVTransportException {
        if (!SUPPORTED_PLAY_MODES.contains(playMode)) {
            throw new AVTransportException(AVTransportErrorCode.PLAYMODE_NOT_SUPPORTED);
        }
        // The mode is only stored. playNext and PREVIOUS step through the container the same way
        // whatever is set here.
        this.playMode = playMode;
    }

    public void cacheCurrentState() {
        // A snapshot is taken only when none exists or it belongs to another URI. With a null
        // currentUri nothing is cached.
        if (cachedState == null || !cachedState.uri.equals(currentUri)) {
            if (currentUri != null) {
                new StringBuilder("Cache current state: ").append(currentUri).toString();
                this.cachedState = new DLNAURICasheObject();
                this.cachedState.uri = currentUri;
                this.cachedState.wasPlaying = stateMachine.isInState(State.WORKING_PLAYING);
                // This stores mediaDuration, the last width from onSizeChanged, not a playback
                // offset read from the player.
                this.cachedState.position = mediaDuration;
                if (cachedState.wasPlaying) {
                    // PAUSE enters WORKING_PAUSED, which runs PausePlayerAction because the entry
                    // is by PAUSE.
                    stateMachine.fire(Trigger.PAUSE);
                }
            }
        }
    }

    public final void startPlayback() {
        // autoPlay stays true even where PLAY is ignored, such as in IDLE, WORKING_PREPARING or
        // WORKING_SEEKING.
        autoPlay = true;
        stateMachine.fire(Trigger.PLAY);
    }

    public final void playNext() {
        final ConnectionStateEvent stickyOrDefault = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE);
        final BelvaLinConnectionState connectionState = stickyOrDefault.connectionState;
        // RESET always comes first, so with a null currentUri the machine simply ends in IDLE.
        stateMachine.fire(Trigger.RESET);
        final DidlItem item;
        if (currentUri == null) {
            item = null;
        } else {
            List<DidlItem<?>> childItems = currentUri.container.getChildItems();
            // Steps forward with wrap-around: with 3 items and the current one at index 2, i
            // becomes 3 and wraps to 0. A current item missing from the list gives indexOf -1, so
            // the first item is chosen.
            int i = childItems.indexOf(currentUri.item) + 1;
            if (i >= childItems.size()) {
                i = 0;

                // With one item the wrapped index is that same item, so it is prepared at once.
                // The later PREPARE in the local branch is then ignored while preparing.
                if (childItems.size() == 1) {
                    // a single item is prepared again right away
                    pendingSeekPosition = 0;
                    stateMachine.fire(Trigger.PREPARE);
                }
            }
            item = childItems.get(i);
        }
        if (item != null) {
            if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.SYNCHRONIZED_AUDIO)) {
                final DistributedPlaybackUriChangeRequestEvent e = new DistributedPlaybackUriChangeRequestEvent(item.getPlayContainerUri(), null);
                MhEventBus.eventBus.postSticky(e);
                // The early return leaves currentUri unchanged. The new URI arrives later through
                // whoever handles the sticky event.
                return;
            } else {
                currentUri = new DLNAHelper.DLNAURI(currentUri, item);
                pendingSeekPosition = 0;
                stateMachine.fire(Trigger.PREPARE);
            }
        }
    }

    @Override
    public void loadDlnaUri(DLNAHelper.DLNAURI uri, boolean startPlayback, int startPositionSeconds) {
        this.currentUri = uri;
        this.autoPlay = startPlayback;
        this.pendingSeekPosition = startPositionSeconds;
        // A new load clears any earlier status before preparing starts.
        this.transportStatus = TransportStatus.OK;
        stateMachine.fire(Trigger.RESET);
        stateMachine.fire(Trigger.PREPARE);
    }

    public enum State {
        /**
         * WORKING is only a parent: getState never returns it, since no transition targets it.
         */
        IDLE, WORKING, WORKING_PREPARING, WORKING_PLAYING, WORKING_PAUSED, WORKING_SEEKING, ERROR
    }

    public enum Trigger {
        PREPARE, PREPARED, ERROR, PLAY, PAUSE, SEEK, SEEK_COMPLETED, RESET
    }

    /**
     * Snapshot taken by cacheCurrentState before a new container replaces the current item. As a
     * non-static inner class, each instance is tied to its controller.
     */
    public class DLNAURICasheObject {
        public DLNAHelper.DLNAURI uri;
        public boolean wasPlaying;
        public int position;
    }

}

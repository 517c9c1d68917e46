/*
 * Exposes a UPnP AVTransport service on top of jUPnP's AbstractAVTransportService and forwards
 * every incoming action to one shared AVTransportController. Before forwarding, each action checks
 * that the request targets instance 0, the only instance reported. Query actions return the
 * controller's media, position and transport info, and control actions become
 * AVTransportMediaPlayerAction values passed to performAction. The constructor registers the
 * service as the controller's listener, so each player state change rebuilds the LastChange
 * snapshot for instance 0 and fires it to subscribers. The record and record-quality actions only
 * validate the instance and change nothing.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportController;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportMediaPlayerAction;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportMediaPlayerListener;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;

import org.jupnp.binding.annotations.UpnpInputArgument;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.support.avtransport.AVTransportErrorCode;
import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.avtransport.AbstractAVTransportService;
import org.jupnp.support.lastchange.LastChange;
import org.jupnp.support.model.DeviceCapabilities;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PlayMode;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.StorageMedium;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.TransportSettings;

/**
 * Plays two roles: it answers UPnP actions, and it acts as the controller's listener, turning
 * player state changes into LastChange events.
 */
public class AVTransportService extends AbstractAVTransportService implements AVTransportMediaPlayerListener {

    private static final String TAG = AVTransportService.class.getSimpleName();

    public static final String SERVICE_NAME = "AVTransport";
    /**
     * Built from SERVICE_NAME, so the published type name is exactly "AVTransport".
     */
    public static final UDAServiceType UDA_SERVICE_TYPE = new UDAServiceType(SERVICE_NAME);

    /**
     * Default values for the AVTransport state variables. The track count and current track start
     * at 0, and both duration defaults resolve to "00:00:00" because the media duration reuses the
     * track duration default.
     */
    public static final UnsignedIntegerFourBytes VARIABLE_NUMBER_OF_TRACKS_VALUE_DEFAULT = new UnsignedIntegerFourBytes(0l);
    public static final String VARIABLE_CURRENT_PLAY_MODE_VALUE_NORMAL = "NORMAL";
    public static final String VARIABLE_CURRENT_RECORD_QUALITY_MODE_VALUE_NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
    public static final String VARIABLE_RECORD_STORAGE_MEDIUM_VALUE_NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
    public static final String VARIABLE_POSSIBLE_RECORD_STORAGE_MEDIA_VALUE_NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
    public static final String VARIABLE_RECORD_MEDIUM_WRITE_STATUS_VALUE_NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
    public static final String VARIABLE_POSSIBLE_RECORD_QUALITY_MODES_VALUE_NOT_IMPLEMENTED = "NOT_IMPLEMENTED";
    public static final String VARIABLE_TRANSPORT_PLAY_SPEED_VALUE_DEFAULT = "1";
    public static final String VARIABLE_PLAYBACK_STORAGE_MEDIUM_VALUE_NONE = "NONE";
    public static final String VARIABLE_TRANSPORT_STATE_VALUE_STOPPED = "STOPPED";
    public static final String VARIABLE_TRANSPORT_STATE_VALUE_PLAYING = "PLAYING";
    public static final String VARIABLE_TRANSPORT_STATUS_VALUE_OK = "OK";
    public static final String VARIABLE_TRANSPORT_STATUS_VALUE_ERROR_OCCURRED = "ERROR_OCCURRED";
    public static final String VARIABLE_TRANSPORT_STATUS_VALUE_STOPPED = "STOPPED";
    public static final String VARIABLE_POSSIBLE_PLAYBACK_STORAGE_MEDIA_VALUE_DEFAULT = "NETWORK";
    public static final String VARIABLE_PLAYBACK_STORAGE_MEDIUM_VALUE_NETWORK = "NETWORK";
    public static final String VARIABLE_CURRENT_TRACK_DURATION_VALUE_DEFAULT = "00:00:00";
    public static final String VARIABLE_CURRENT_MEDIA_DURATION_VALUE_DEFAULT = VARIABLE_CURRENT_TRACK_DURATION_VALUE_DEFAULT;

    public static final UnsignedIntegerFourBytes VARIABLE_CURRENT_TRACK_VALUE_DEFAULT = new UnsignedIntegerFourBytes(0l);
    public static final String VARIABLE_A_ARG_TYPE_SEEK_MODE_VALUE_TRACK_NR = "TRACK_NR";

    /**
     * Instance 0 is the only instance this service knows. checkInstanceID, getCurrentInstanceIds
     * and appendLastChange all compare against or use this one value.
     */
    public static final UnsignedIntegerFourBytes VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT = new UnsignedIntegerFourBytes(0l);

    /**
     * Action names exactly as they appear in UPnP requests.
     */
    public static final String ACTION_GET_DEVICE_CAPABILITIES = "GetDeviceCapabilities";
    public static final String ACTION_GET_MEDIA_INFO = "GetMediaInfo";
    public static final String ACTION_GET_POSITION_INFO = "GetPositionInfo";
    public static final String ACTION_GET_TRANSPORT_INFO = "GetTransportInfo";
    public static final String ACTION_GET_TRANSPORT_SETTINGS = "GetTransportSettings";
    public static final String ACTION_NEXT = "Next";
    public static final String ACTION_PAUSE = "Pause";
    public static final String ACTION_PLAY = "Play";
    public static final String ACTION_PREVIOUS = "Previous";
    public static final String ACTION_SEEK = "Seek";
    public static final String ACTION_SET_AVTRANSPORT_URI = "SetAVTransportURI";
    public static final String ACTION_SET_NEXT_AVTRANSPORT_URI = "SetNextAVTransportURI";
    public static final String ACTION_SET_PLAY_MODE = "SetPlayMode";
    public static final String ACTION_STOP = "Stop";


    /**
     * State variable names used in LastChange and the service description; they must match the
     * AVTransport spelling, including case.
     */
    public static final String VARIABLE_LAST_CHANGE = "LastChange";
    public static final String VARIABLE_TRANSPORT_STATE = "TransportState";
    public static final String VARIABLE_TRANSPORT_STATUS = "TransportStatus";
    public static final String VARIABLE_PLAYBACK_STORAGE_MEDIUM = "PlaybackStorageMedium";
    public static final String VARIABLE_RECORD_STORAGE_MEDIUM = "RecordStorageMedium";
    public static final String VARIABLE_POSSIBLE_PLAYBACK_STORAGE_MEDIA = "PossiblePlaybackStorageMedia";
    public static final String VARIABLE_POSSIBLE_RECORD_STORAGE_MEDIA = "PossibleRecordStorageMedia";
    public static final String VARIABLE_CURRENT_PLAY_MODE = "CurrentPlayMode";
    public static final String VARIABLE_TRANSPORT_PLAY_SPEED = "TransportPlaySpeed";
    public static final String VARIABLE_RECORD_MEDIUM_WRITE_STATUS = "RecordMediumWriteStatus";
    public static final String VARIABLE_CURRENT_RECORD_QUALITY_MODE = "CurrentRecordQualityMode";
    public static final String VARIABLE_POSSIBLE_RECORD_QUALITY_MODES = "PossibleRecordQualityModes";
    public static final String VARIABLE_NUMBER_OF_TRACKS = "NumberOfTracks";
    public static final String VARIABLE_CURRENT_TRACK = "CurrentTrack";
    public static final String VARIABLE_CURRENT_TRACK_DURATION = "CurrentTrackDuration";
    public static final String VARIABLE_CURRENT_MEDIA_DURATION = "CurrentMediaDuration";
    public static final String VARIABLE_CURRENT_TRACK_METADATA = "CurrentTrackMetaData";
    public static final String VARIABLE_CURRENT_TRACK_URI = "CurrentTrackURI";
    public static final String VARIABLE_AVTRANSPORT_URI = "AVTransportURI";
    public static final String VARIABLE_AVTRANSPORT_URI_METADATA = "AVTransportURIMetaData";
    public static final String VARIABLE_NEXT_AVTRANSPORT_URI = "NextAVTransportURI";
    public static final String VARIABLE_NEXT_AVTRANSPORT_URI_METADATA = "NextAVTransportURIMetaData";
    public static final String VARIABLE_RELATIVE_TIME_POSITION = "RelativeTimePosition";
    public static final String VARIABLE_ABSOLUTE_TIME_POSITION = "AbsoluteTimePosition";
    public static final String VARIABLE_RELATIVE_COUNTER_POSITION = "RelativeCounterPosition";
    public static final String VARIABLE_ABSOLUTE_COUNTER_POSITION = "AbsoluteCounterPosition";
    public static final String VARIABLE_A_ARG_TYPE_SEEK_MODE = "A_ARG_TYPE_SeekMode";
    public static final String VARIABLE_A_ARG_TYPE_SEEK_TARGET = "A_ARG_TYPE_SeekTarget";
    public static final String VARIABLE_A_ARG_TYPE_INSTANCE_ID = "A_ARG_TYPE_InstanceID";

    /**
     * Set once in the constructor and used by every action, so all state such as URI, play mode
     * and position lives in the controller and not in this class.
     */
    private AVTransportController mAVTransportController;

    /**
     * Loads an item from outside UPnP: it wraps the device, the item's parent and the item into a
     * DLNAURI and passes the index and the start flag through unchanged. currentItem must be
     * non-null, because its parent field is read first.
     */
    public void setCurrentItem(UpnpDevice upnpDevice, DidlItem currentItem, boolean shouldStartPlaying, int index) {
        DLNAHelper.DLNAURI uri = new DLNAHelper.DLNAURI(upnpDevice, currentItem.parent, currentItem);
        mAVTransportController.loadDlnaUri(uri, shouldStartPlaying, index);
    }

    /**
     * Registering as a listener here means each instance created by the service manager adds one
     * more listener to the same controller.
     */
    public AVTransportService(AVTransportController avTransportController) {
        this.mAVTransportController = avTransportController;
        mAVTransportController.addListener(this);
    }

    /**
     * Collects the current state of instance 0 into the base class's LastChange via
     * appendCurrentState, which queries the getters below, and then fires it.
     */
    private void appendLastChange() {
        LastChange lastChange = getLastChange();
        // Any failure while collecting is swallowed, so a getter that throws (for example an
        // unexpected instance check) still lets the values appended before it be sent.
        try {
            appendCurrentState(lastChange, VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT);
        } catch (Exception ignore) {
        }
        // Fire runs even after a failure, so subscribers get whatever was gathered rather than no
        // event at all.
        lastChange.fire(getPropertyChangeSupport());
    }

    /**
     * Rejects any ID other than 0 with INVALID_INSTANCE_ID. For example, InstanceID 1 throws,
     * while 0 passes. A null ID fails earlier with a NullPointerException from equals.
     */
    private void checkInstanceID(final UnsignedIntegerFourBytes instanceId) throws AVTransportException {

        if (!instanceId.equals(VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT))
            throw new AVTransportException(AVTransportErrorCode.INVALID_INSTANCE_ID);
    }

    public AVTransportController getController() {
        return mAVTransportController;
    }

    @Override
    public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
        // Advertises a single instance, 0, matching what checkInstanceID accepts.
        return new UnsignedIntegerFourBytes[]{VARIABLE_A_ARG_TYPE_INSTANCE_ID_VALUE_DEFAULT};
    }

    @Override
    public TransportAction[] getCurrentTransportActions(final UnsignedIntegerFourBytes instanceId) throws Exception {
        checkInstanceID(instanceId);

        // The allowed actions come straight from the controller, so they follow its current player
        // state.
        return mAVTransportController.getTransportActions();
    }

    @Override
    public DeviceCapabilities getDeviceCapabilities(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);
        // Capabilities are fixed: the only playback medium is network, and no record media are
        // declared.
        return new DeviceCapabilities(new StorageMedium[]{StorageMedium.NETWORK});
    }

    @Override
    public MediaInfo getMediaInfo(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);
        return mAVTransportController.getMediaInfo();
    }

    @Override
    public PositionInfo getPositionInfo(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);

        return mAVTransportController.getPositionInfo();
    }

    @Override
    public TransportInfo getTransportInfo(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);
        return mAVTransportController.getTransportInfo();
    }

    @Override
    public TransportSettings getTransportSettings(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {

        checkInstanceID(instanceId);
        // Only the play mode comes from the controller; the recommended record quality stays at
        // the TransportSettings default.
        return new TransportSettings(mAVTransportController.getPlayMode());
    }

    @Override
    public void next(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);
        // Next, Pause, Previous and Stop all map one-to-one onto controller actions with no
        // arguments.
        mAVTransportController.performAction(AVTransportMediaPlayerAction.NEXT);
    }

    @Override
    public void onAVTransportMediaPlayerStateChanged() {
        // Called by the controller on every state change; each call produces one LastChange event.
        appendLastChange();
    }

    @Override
    public void pause(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);
        mAVTransportController.performAction(AVTransportMediaPlayerAction.PAUSE);
    }

    @Override
    public void play(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId,
            @UpnpInputArgument(
                    name = "Speed",
                    stateVariable = "TransportPlaySpeed")
            final String speed) throws AVTransportException {
        checkInstanceID(instanceId);
        // The Speed string is forwarded unparsed, so "1" or any other value reaches the controller
        // as sent.
        mAVTransportController.performAction(AVTransportMediaPlayerAction.PLAY, speed);
    }

    @Override
    public void previous(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        checkInstanceID(instanceId);

        mAVTransportController.performAction(AVTransportMediaPlayerAction.PREVIOUS);
    }

    @Override
    public void record(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {
        // Recording is not supported: the call validates the instance and returns without error.
        checkInstanceID(instanceId);
    }

    @Override
    public void seek(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId,
            @UpnpInputArgument(
                    name = "Unit",
                    stateVariable = "A_ARG_TYPE_SeekMode")
            final String unit,
            @UpnpInputArgument(name = "Target",
                    stateVariable = "A_ARG_TYPE_SeekTarget")
            final String target) throws AVTransportException {
        checkInstanceID(instanceId);
        // Unit and target are forwarded as raw strings. For example, Unit "REL_TIME" with Target
        // "00:01:30" reaches the controller exactly like that, and parsing happens there.
        mAVTransportController.performAction(AVTransportMediaPlayerAction.SEEK, unit, target);
    }

    @Override
    public void setAVTransportURI(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId,
            @UpnpInputArgument(
                    name = "CurrentURI",
                    stateVariable = "AVTransportURI")
            final String currentUri,
            @UpnpInputArgument(
                    name = "CurrentURIMetaData",
                    stateVariable = "AVTransportURIMetaData")
            final String currentUriMetadata) throws AVTransportException {
        checkInstanceID(instanceId);

        // Sets the current URI together with its DIDL metadata through setMediaUriAndMetadata. The
        // next-URI action below uses setMediaUri instead.
        mAVTransportController.setMediaUriAndMetadata(currentUri, currentUriMetadata);
    }
    
    @Override
    public void setNextAVTransportURI(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId,
            @UpnpInputArgument(
                    name = "NextURI",
                    stateVariable = "AVTransportURI")
            final String nextUri,
            @UpnpInputArgument(
                    name = "NextURIMetaData",
                    stateVariable = "AVTransportURIMetaData")
            final String nextUriMetadata) throws AVTransportException {
        checkInstanceID(instanceId);
        // The next URI and its metadata go to setMediaUri. Both annotations reuse the
        // AVTransportURI and AVTransportURIMetaData state variables for their argument types.
        mAVTransportController.setMediaUri(nextUri, nextUriMetadata);
    }

    @Override
    public void setPlayMode(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId,
            @UpnpInputArgument(
                    name = "NewPlayMode",
                    stateVariable = "CurrentPlayMode")
            final String newPlayMode) throws AVTransportException {
        checkInstanceID(instanceId);
        // PlayMode.valueOf is case-sensitive: "NORMAL" maps to PlayMode.NORMAL, while "normal" or
        // an unknown name throws IllegalArgumentException instead of an AVTransportException.
        mAVTransportController.setPlayMode(PlayMode.valueOf(newPlayMode));
    }

    @Override
    public void setRecordQualityMode(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId,
            @UpnpInputArgument(
                    name = "NewRecordQualityMode",
                    stateVariable = "CurrentRecordQualityMode")
            final String newRecordQualityMode) throws AVTransportException {
        // Record quality cannot be changed; only the instance is checked.
        checkInstanceID(instanceId);
    }

    @Override
    public void stop(
            @UpnpInputArgument(name = "InstanceID")
            final UnsignedIntegerFourBytes instanceId) throws AVTransportException {

        checkInstanceID(instanceId);
        // Stop is handed to the controller like the other transport actions, with no arguments.
        mAVTransportController.performAction(AVTransportMediaPlayerAction.STOP);
    }



}

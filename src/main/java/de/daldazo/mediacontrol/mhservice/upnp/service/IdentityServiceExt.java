/*
 * Extends the identity UPnP service with two evented integer state variables, Mode and MirrorLink,
 * plus actions that read them alone or together with name, avatar and IP. Each setter stores its
 * value, posts a LocalDeviceIdentityExtChangedEvent on MhEventBus from a background thread, and
 * then fires a property change for UPnP subscribers. The constructor posts one event straight
 * away, so listeners receive the starting values.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import android.os.AsyncTask;

import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityExtChangedEvent;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import org.jupnp.binding.annotations.UpnpAction;
import org.jupnp.binding.annotations.UpnpOutputArgument;
import org.jupnp.binding.annotations.UpnpService;
import org.jupnp.binding.annotations.UpnpServiceId;
import org.jupnp.binding.annotations.UpnpServiceType;
import org.jupnp.binding.annotations.UpnpStateVariable;
import org.jupnp.model.types.ServiceType;

/**
 * Extends the default {@link IdentityService} by MirrorLink and Mode.
 *
 */
@UpnpService(
        serviceId = @UpnpServiceId(namespace = "volkswagen-de", value = "IdentityService"),
        serviceType = @UpnpServiceType(namespace = "volkswagen-de", value = "IdentityService")
)
public class IdentityServiceExt extends IdentityService {

    /**
     * Reuses the parent's service type constant, so both classes report the same UPnP type value.
     */
    public static final ServiceType UDA_SERVICE_TYPE = IdentityService.UDA_SERVICE_TYPE;

    public static final String SERVICE_NAME = "IdentityService";

    @Override
    public void postIdentityEvent() {
        super.postIdentityEvent();
        // The event is built before the background post, so it carries the name, avatar, mode and
        // MirrorLink status as they are at this call, even if a setter changes a field before the
        // runnable runs.
        final LocalDeviceIdentityExtChangedEvent event = new LocalDeviceIdentityExtChangedEvent(getName(), getAvatar(), mMode, mMirrorLinkConnectionStatus);
        // Post the event on the bus off the calling thread
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // AsyncTask.execute runs the runnable on AsyncTask's shared serial executor, so
                // events from successive calls reach the bus in call order.
                MhEventBus.eventBus.post(event);
            }
        });
    }

    /**
     * not capable/disabled
     */
    public static final int VARIABLE_MIRROR_LINK_VALUE_NOT_CAPABLE = 0;

    /**
     * capable, but disconnected
     */
    public static final int VARIABLE_MIRROR_LINK_VALUE_DISCONNECTED = 1;

    /**
     * capable and connected
     */
    public static final int VARIABLE_MIRROR_LINK_VALUE_CONNECTED = 2;

    public static final String VARIABLE_MIRROR_LINK = "MirrorLink";

    /**
     * Resolves to "GetMirrorLink", the UPnP action name of getMirrorLinkConnectionStatus.
     */
    public static final String ACTION_GET_MIRROR_LINK = "Get" + VARIABLE_MIRROR_LINK;

    /**
     * Starts at 0 (not capable); only setMirrorLinkConnectionStatus changes it, and nothing limits
     * it to the values 0 to 2.
     */
    @UpnpStateVariable(name = VARIABLE_MIRROR_LINK)
    private int mMirrorLinkConnectionStatus = VARIABLE_MIRROR_LINK_VALUE_NOT_CAPABLE;

    /**
     * Network
     */
    public static final int VARIABLE_MODE_VALUE_NETWORK = 1;

    /**
     * Playback
     */
    public static final int VARIABLE_MODE_VALUE_PLAYBACK = 2;

    /**
     * Local
     */
    public static final int VARIABLE_MODE_VALUE_LOCAL = 0;

    public static final String VARIABLE_MODE = "Mode";

    public static final String ACTION_GET_MODE = "Get" + VARIABLE_MODE;

    public static final String ACTION_GET_STATE = "GetState";

    @UpnpStateVariable(name = VARIABLE_MODE)
    private int mMode = VARIABLE_MODE_VALUE_LOCAL;

    public IdentityServiceExt(final Preferences preferences) {
        super(preferences);
        // This class's field initializers have already run here, so the first event reports mode 0
        // and MirrorLink 0.
        postIdentityEvent();
    }

    /**
     * Action used for receiving values from the MIB.
     * need to be in order
     */
    @UpnpAction(out = {
            @UpnpOutputArgument(getterName = "getName", name = "Name"),
            @UpnpOutputArgument(getterName = "getAvatar", name = "Avatar"),
            @UpnpOutputArgument(getterName = "getMode", name = VARIABLE_MODE),
            @UpnpOutputArgument(getterName = "getMirrorLinkConnectionStatus", name = VARIABLE_MIRROR_LINK),
            @UpnpOutputArgument(getterName = "getIp", name = "Ip"),
    }, name = ACTION_GET_STATE)
    public void getState() {
        // Nothing to do here.
    }


    /**
     * get MirrorLink connection status
     *
     * @return MIRROR_LINK_CONNECTION
     */
    @UpnpAction(out = @UpnpOutputArgument(name = VARIABLE_MIRROR_LINK), name = ACTION_GET_MIRROR_LINK)
    public int getMirrorLinkConnectionStatus() {
        return mMirrorLinkConnectionStatus;
    }

    /**
     * @param mirrorLinkConnectionStatus MIRROR_LINK_CONNECTION
     */
    public void setMirrorLinkConnectionStatus(int mirrorLinkConnectionStatus) {
        this.mMirrorLinkConnectionStatus = mirrorLinkConnectionStatus;
        // Null is passed for both the old and new value; for java.beans.PropertyChangeSupport two
        // nulls never count as unchanged, so setting the same value again still notifies.
        postIdentityEvent();
        getPropertyChangeSupport().firePropertyChange(VARIABLE_MIRROR_LINK, null, null);
    }

    @UpnpAction(out = @UpnpOutputArgument(name = VARIABLE_MODE), name = ACTION_GET_MODE)
    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
        postIdentityEvent();
        // Same order as for MirrorLink: the bus event with the new mode first, then the UPnP
        // change notice.
        getPropertyChangeSupport().firePropertyChange(VARIABLE_MODE, null, null);
    }
}

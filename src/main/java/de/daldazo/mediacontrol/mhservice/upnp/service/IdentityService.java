/*
 * Publishes the device's nickname, avatar ID and IP address as a UPnP service with three read-only
 * actions. Name and avatar are loaded from Preferences at construction. The setters write them
 * back to Preferences, post a sticky LocalDeviceIdentityChangedEvent on the app event bus, and
 * signal the matching state variable. The IP arrives through onEvent from WifiStatusChangedEvent
 * and is stored with port 8090 appended. Every property change is fired with null old and new
 * values, so only the variable name tells listeners what changed.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import android.os.AsyncTask;

import com.talronor.technologies.mobile.mediahubservice.util.upnp.AsyncPropertyChangeSupport;

import de.greenrobot.event.EventBus;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.daldazo.mediacontrol.mhservice.event.WifiStatusChangedEvent;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import java.beans.PropertyChangeSupport;

import org.jupnp.binding.annotations.UpnpAction;
import org.jupnp.binding.annotations.UpnpOutputArgument;
import org.jupnp.binding.annotations.UpnpService;
import org.jupnp.binding.annotations.UpnpServiceId;
import org.jupnp.binding.annotations.UpnpServiceType;
import org.jupnp.binding.annotations.UpnpStateVariable;
import org.jupnp.model.types.ServiceType;

/**
 * The service ID and the service type share a custom namespace and SERVICE_NAME, and the type also
 * carries SERVICE_VERSION (3).
 */
@UpnpService(
        serviceId = @UpnpServiceId(namespace = "volkswagen-de", value = IdentityService.SERVICE_NAME),
        serviceType = @UpnpServiceType(namespace = "volkswagen-de", value = IdentityService.SERVICE_NAME, version = IdentityService.SERVICE_VERSION)
)
public class IdentityService {


    public static final String SERVICE_NAME = "IdentityService";
    /**
     * Must stay equal to the type in the annotation, which is why it is built from the same
     * namespace, name and version.
     */
    public static final ServiceType UDA_SERVICE_TYPE = new ServiceType("volkswagen-de", SERVICE_NAME, IdentityService.SERVICE_VERSION);

    public static final String ACTION_GET_NAME = "GetName";
    public static final String ACTION_GET_AVATAR = "GetAvatar";
    public static final String ACTION_GET_IP = "GetIp";

    @UpnpStateVariable(name = "Name")
    private String mName;

    @UpnpStateVariable(name = "Avatar")
    private String mAvatarId;
    public static final String VARIABLE_NAME = "Name";
    public static final String VARIABLE_AVATAR = "Avatar";
    public static final String VARIABLE_IP = "Ip";
    @UpnpStateVariable(name = "Ip")
    private String mIp = "";
    private final Preferences mPreferences;

    /**
     * The single change source for all three variables; jUPnP looks up getPropertyChangeSupport to
     * receive these events.
     */
    private PropertyChangeSupport mPropertyChangeSupport = new AsyncPropertyChangeSupport(this);

    public static final int SERVICE_VERSION = 3;

    public void onEvent(WifiStatusChangedEvent value) {
        mIp = value.localHostIp + ":" + String.valueOf(8090);
        getPropertyChangeSupport().firePropertyChange(VARIABLE_IP, null, null);
    }

    public void postIdentityEvent() {
        // The event captures the name and avatar now, on the caller's thread, so a change made
        // after this call does not alter the event being posted.
        final LocalDeviceIdentityChangedEvent event = new LocalDeviceIdentityChangedEvent(mName, mAvatarId);
        final EventBus eventBus = MhEventBus.eventBus;
        // posted sticky off the calling thread: settings, breadcrumbs and WLAN entries read it with getSticky
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                eventBus.postSticky(event);
            }
        });
    }

    public void setAvatar(String avatarId) {
        // Order: persist first (apply writes asynchronously), then update the field, then post the
        // sticky event, then notify UPnP, so the event and the state variable both see the new
        // value.
        mPreferences.prefs.edit().putString("PREF_AVATAR_ID", avatarId).apply();
        mAvatarId = avatarId;
        postIdentityEvent();
        getPropertyChangeSupport().firePropertyChange(VARIABLE_AVATAR, null, null);
    }

    public void setName(String nickname) {
        // Same sequence as setAvatar, under the PREF_NICKNAME key.
        mPreferences.prefs.edit().putString("PREF_NICKNAME", nickname).apply();
        mName = nickname;
        postIdentityEvent();
        getPropertyChangeSupport().firePropertyChange(VARIABLE_NAME, null, null);
    }

    public IdentityService(Preferences preferences) {
        mPreferences = preferences;
        mName = preferences.getNickname();
        mAvatarId = preferences.getAvatarId();
        // Posting at construction means a sticky identity event exists as soon as the service
        // does, even before any setter runs.
        postIdentityEvent();
    }

    @UpnpAction(
            name = ACTION_GET_AVATAR,
            out = {
                    @UpnpOutputArgument(name = VARIABLE_AVATAR)
            }
    )
    public String getAvatar() {
        // Returns whatever the avatar ID was at construction or the last setAvatar call; it can be
        // null if Preferences supplied null.
        return mAvatarId;
    }

    @UpnpAction(
            name = ACTION_GET_IP,
            out = {
                    @UpnpOutputArgument(name = VARIABLE_IP)
            }
    )
    public String getIp() {
        return mIp;
    }

    @UpnpAction(
            name = ACTION_GET_NAME,
            out = {
                    @UpnpOutputArgument(name = VARIABLE_NAME)
            }
    )
    public String getName() {
        // Returns the name from Preferences or the last setName call.
        return mName;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return mPropertyChangeSupport;
    }
}

package de.daldazo.mediacontrol.mhservice.playlist;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpServiceHandler;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jupnp.model.meta.LocalDevice;

/**
 * Elects the master of the shared playlist among this device and the media-control devices on
 * the Wi-Fi that offer a PlaylistService: the lowest UDN wins. The master sends the playlist to
 * the head unit; every device, the master too, reaches the master's service through master. Voting is off until enabled and is turned off
 * again while the devices or the connection change.
 */
public class PlaylistVoteManager implements PropertyChangeListener {
    public final PlaylistService playlistService;
    public final LocalDevice localDevice;
    public final PlaylistMasterRemote master = new PlaylistMasterRemote();
    public final List<ImmutablePlaylistListener> listeners = new CopyOnWriteArrayList<>();
    public List<UpnpDevice> availableDevices = new ArrayList<>();
    public boolean canVote;
    /** master's subscription to the master device's PlaylistService; null without a master. */
    public UpnpServiceHandler.ServiceSubscriptionCallback masterSubscription;

    public PlaylistVoteManager(PlaylistService playlistService, PlaylistPreferences preferences, LocalDevice localDevice) {
        this.playlistService = playlistService;
        this.localDevice = localDevice;
        playlistService.setPlaylistPreferences(preferences);
        playlistService.getPropertyChangeSupport().addPropertyChangeListener(this);
    }

    public synchronized void setCanVote(boolean canVote) {
        this.canVote = canVote;
        if (canVote) {
            vote();
        }
    }

    public void setEnabled(boolean enabled) {
        setCanVote(enabled);
    }

    public synchronized void updateAvailableDevices(List<UpnpDevice> devices) {
        availableDevices = new ArrayList<>(devices);
        if (canVote) {
            vote();
        }
    }

    /**
     * This device always takes part; the others only with a PlaylistService. master.device is the
     * winner as a UPnP device (this device too, when it is in the list), so the playlist screens
     * send their changes to the master the same way wherever it runs. A new master's PlaylistService
     * is subscribed for master (its DistributedPlaybackUri and playlist changes), the old one's ended.
     */
    public final synchronized void vote() {
        String localUdn = localDevice.getIdentity().getUdn().getIdentifierString();
        String masterUdn = localUdn;
        UpnpDevice masterDevice = null;
        for (UpnpDevice device : availableDevices) {
            if (!device.hasService(PlaylistService.UDA_SERVICE_TYPE)) {
                continue;
            }
            String udn = device.udn.getIdentifierString();
            int order = udn.compareTo(masterUdn);
            if (order < 0 || (order == 0 && masterDevice == null)) {
                masterUdn = udn;
                masterDevice = device;
            }
        }
        if (!Objects.equals(masterDevice, master.device)) {
            if (masterSubscription != null) {
                masterSubscription.end();
            }
            masterSubscription = masterDevice == null ? null
                    : masterDevice.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE).subscribe(master);
        }
        master.device = masterDevice;
        playlistService.setIsMaster(masterUdn.equals(localUdn));
        playlistService.setMasterUDN(masterUdn, false);
    }

    /**
     * Every change of the local PlaylistService hands its playlist to the listeners.
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        for (ImmutablePlaylistListener listener : listeners) {
            listener.onImmutablePlaylistChanged(playlistService.getImmutablePlaylist());
        }
    }
}

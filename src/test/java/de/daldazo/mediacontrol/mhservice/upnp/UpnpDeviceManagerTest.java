/*
 * Checks how an UpnpDeviceManager picks out the head unit among devices on the network and reports
 * it arriving and leaving. A test hub keeps its default device filter but hands connectivity
 * callbacks to the manager, and the hub is limited to loopback interfaces. Two HeadUnitUpnp peers
 * start under different friendly names. After a simulated Wi-Fi connection, the test waits for the
 * listener to report a MIBDevice and checks that it is the matching peer by UDN. It then closes
 * that peer and waits for the listener to report null. MIB changes go into a queue, with the text
 * "gone" standing for null.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceFilter;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import headunit.HeadUnitUpnp;

import java.net.SocketException;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.types.ServiceType;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The media hub's device manager tells the head unit (MIB: the renderer with the
 * device-status service, by its friendly name) from other devices on the Wi-Fi, hands it on as a
 * MIBDevice with its AVTransport, and reports it gone when it leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class UpnpDeviceManagerTest {

    /**
     * Robolectric application context, used to create and stop the hub.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private BelvaLin hub;
    /**
     * The extra peer is kept in a field, unlike the head unit, so teardown closes it even when the
     * test fails.
     */
    private HeadUnitUpnp other;

    @After
    public void stop() {
        // Peers are closed before the hub is stopped.
        if (other != null) {
            other.close();
        }
        if (hub != null) {
            hub.stop(context);
        }
    }

    @Test
    public void reportsTheHeadUnitAsMibAndItsLeaving() throws Exception {
        // Created first because the hub configuration below returns it as the connectivity
        // listener.
        UpnpDeviceManager manager = new UpnpDeviceManager();
        BlockingQueue<Object> mibChanges = new LinkedBlockingQueue<>();
        // Only MIB changes are recorded; the other two callbacks are left empty.
        manager.setListener(new AvailableDevicesChangedListener() {
            @Override
            public void onAvailableDevicesChanged(List<UpnpDevice> devices) {
            }

            @Override
            public void onMibDeviceChanged(MIBDevice device) {
                // LinkedBlockingQueue.add rejects null, so a lost head unit is queued as the text
                // "gone".
                mibChanges.add(device == null ? "gone" : device);
            }

            @Override
            public void onDeviceUpdated(UpnpDevice device) {
            }
        });
        // The anonymous subclass replaces only the UPnP configuration; everything else comes from
        // HubTestConfiguration(false).
        hub = new BelvaLin(new HubTestConfiguration(false) {
            @Override
            public UpnpConfiguration createUpnpConfiguration(MediaLibrary library, LocalDidlTreeManager treeManager) {
                UpnpConfiguration base = super.createUpnpConfiguration(library, treeManager);
                // The wrapper reuses the base configuration's device filter but returns the
                // manager as the connectivity listener.
                return new UpnpConfiguration() {
                    @Override
                    public UpnpDeviceFilter getDeviceFilter() {
                        return base.getDeviceFilter();
                    }

                    @Override
                    public UpnpDeviceConnectivityListener getConnectivityListener() {
                        return manager;
                    }

                    @Override
                    public ServiceType[] getExclusiveServiceTypes() {
                        return null;
                    }
                };
            }
        });
        hub.createComponent(context);
        // Assigned before onConnected below. It accepts only loopback interfaces, and an interface
        // whose isLoopback throws SocketException is rejected.
        hub.upnp.interfaceFilter = networkInterface -> {
            try {
                return networkInterface.isLoopback();
            } catch (SocketException e) {
                return false;
            }
        };
        // Another renderer of the same kind under another name is no MIB.
        other = new HeadUnitUpnp("Rear Screen", null);
        // This peer's name is the one the manager accepts as MIB; the two peers differ only in
        // their friendly name.
        HeadUnitUpnp headUnit = new HeadUnitUpnp("Volkswagen Infotainment", null);
        // A connected Wi-Fi NetworkInfo from Robolectric, together with the loopback address,
        // reports the network as up.
        hub.upnp.onConnected("127.0.0.1", ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // Allows up to 30 seconds for discovery. The first change reported must be the head unit,
        // since the other peer causes none.
        Object found = mibChanges.poll(30, TimeUnit.SECONDS);
        assertNotNull("the head unit is reported", found);
        MIBDevice mib = (MIBDevice) found;
        // The reported device is matched to the head-unit peer by UDN.
        assertEquals(headUnit.device.getIdentity().getUdn(), mib.upnpDevice.udn);
        assertNotNull(mib.avTransportService);
        // The manager also keeps the current MIB device in its own field, which is cleared again
        // after the head unit leaves.
        assertEquals(mib, manager.mibDevice);

        // Closing the peer takes it off the network; the manager must then report null within 30
        // seconds.
        headUnit.close();
        assertEquals("gone", mibChanges.poll(30, TimeUnit.SECONDS));
        assertNull(manager.mibDevice);
    }
}

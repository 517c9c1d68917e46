/*
 * Runs recent destinations and guidance against a HeadUnit reached through HeadUnitConnection,
 * checking what the app reads from it and what it sends back. The first test waits until the
 * facade's recent list holds two resolved addresses, builds the recent-destinations adapter from
 * them, then sets a destination and clears it through RecentClearClickListener while the head
 * unit's Nav_GuidanceState goes Active and back to NotActive. The second test clicks
 * NavigateClickListener, reads the Nav_StartGuidance parameters the head unit recorded, then has
 * the head unit refuse and waits for the facade's rejection listener.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import static org.junit.Assert.assertEquals;
import static testsupport.HeadUnitConnection.await;

import android.location.Address;

import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;

import headunit.HeadUnit;
import headunit.protocol.XmlNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.destinations.details.listeners.NavigateClickListener;
import app.ui.recent.RecentClearClickListener;
import testsupport.HeadUnitConnection;

/**
 * The car's recent destinations and navigating to a destination, against the head-unit stand-in
 * (stubs/headunit, data car.json) on 127.0.0.1, connected by testsupport.HeadUnitConnection.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationsPeerTest {

    private HeadUnitConnection car;
    private HeadUnit headUnit;
    private VehicleDataFacade facade;

    @Before
    public void connect() throws Exception {
        HeadUnitConnection.postToMainLooper();
        car = new HeadUnitConnection("upnp");
        headUnit = car.headUnit;
        facade = car.facade;
    }

    @After
    public void close() throws Exception {
        // The recent list's timer is cancelled before the connection closes, so its ticks stop
        // first.
        facade.recentDestinations.timer.cancel();
        car.close();
    }

    @Test
    public void theCarsRecentDestinationsAreResolvedListedAndTheActiveOneCleared() throws Exception {
        RecentDestinationsData recent = facade.recentDestinations;
        // the car's list is resolved one entry a tick, a lost request again after 15 s
        await(() -> recent.addresses.size() == 2, 2000);
        // Hamburg comes first and Munich second, the car's order, with coordinates filled in by
        // the resolution.
        assertEquals("Hamburg", recent.addresses.get(0).getLocality());
        assertEquals(53.553, recent.addresses.get(0).getLatitude(), 1e-6);
        assertEquals("Munich", recent.addresses.get(1).getLocality());

        // the list shows the search header and then the destinations in the car's order
        AbstractRecentDestinationsAdapter adapter = new AbstractRecentDestinationsAdapter(null, null);
        adapter.addresses = new ArrayList<>();
        adapter.setItems(adapter.buildItems(recent.addresses));
        // Three rows: the search header plus the two destinations.
        assertEquals(3, adapter.getItemCount());
        // Row 1 of the adapter's addresses is the same object as the second recent address.
        assertEquals(recent.addresses.get(1), adapter.addresses.get(1));

        // clear with an active destination stops the car's guidance
        facade.setDestination(new com.google.android.gms.maps.model.LatLng(48.1374, 11.5755));
        await(() -> "Active".equals(value("Nav_GuidanceState", "state")));
        // Together with selectedPosition these give the adapter an active destination selected at
        // row 1 before the clear is clicked.
        adapter.showActiveButton = true;
        adapter.selectedPosition = 1;
        // A null view is passed; the listener acts on the adapter it was given.
        new RecentClearClickListener(adapter).onClick(null);
        await(() -> "NotActive".equals(value("Nav_GuidanceState", "state")));
        // After the clear nothing is selected, marked by -1.
        assertEquals(-1, adapter.selectedPosition);
    }

    @Test
    public void navigateFromTheDetailsSendsTheCoordinatesAndARefusalReachesItsListeners() throws Exception {
        Address address = new Address(Locale.GERMANY);
        address.setLatitude(53.553);
        address.setLongitude(9.993);

        // The click sends the address's coordinates; await polls until the head unit has recorded
        // the call.
        new NavigateClickListener(facade, address).onClick(null);
        await(() -> headUnit.calls.lastCalls.containsKey("Nav_StartGuidance"));
        // The coordinates arrive as text in the same decimal form as given.
        assertEquals("53.553", param("Latitude"));
        assertEquals("9.993", param("Longitude"));

        AtomicBoolean rejected = new AtomicBoolean();
        // The refusal is expected on the facade's routeData listeners, not on the click listener.
        facade.routeData.guidanceRejectedListeners.add(() -> rejected.set(true));
        // The second click below meets this refused result.
        headUnit.calls.guidanceResult = "refused";
        new NavigateClickListener(facade, address).onClick(null);
        // Passes only once a rejection listener has run.
        await(rejected::get);
    }

    private String param(String name) {
        // Scans the parameter nodes of the last Nav_StartGuidance call for the one whose name
        // matches and returns its val, or null when none does.
        for (XmlNode p : headUnit.calls.lastCalls.get("Nav_StartGuidance")) {
            if (name.equals(p.attr("name"))) {
                return p.attr("val");
            }
        }
        return null;
    }

    private String value(String url, String name) {
        XmlNode object = headUnit.server.getObject(url);
        // An object the server does not hold is read as having no children, so value returns null
        // rather than throwing.
        List<XmlNode> children = object == null ? new ArrayList<>() : object.children;
        for (XmlNode element : children) {
            if (name.equals(element.attr("name"))) {
                return element.attr("val");
            }
        }
        return null;
    }
}

/*
 * Sends UDP datagrams over loopback to the beacon listener's finder thread: an unrelated HELLO
 * message, the same valid beacon twice, and a beacon with an unparsable version. Exactly one
 * ServiceBeaconData, parsed from the type, version and address lines, must reach the callback.
 * Stopping the listener must close the receiving socket.
 */
package de.daldazo.mediacontrol.mhservice.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class ServiceBeaconListenerTest {

    @Test
    public void receivesBeaconOverLoopbackAndReportsEachNewOneOnce() throws Exception {
        // Port 0 lets the system choose a free port, and binding to loopback keeps the packets on
        // this host.
        DatagramSocket receiver = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        ServiceBeaconListener listener = new ServiceBeaconListener();
        List<ServiceBeaconData> received = new CopyOnWriteArrayList<>();
        listener.callback = received::add;
        listener.running = true;
        (listener.finderThread = new Thread(listener.new BeaconFinder(receiver))).start();

        String beacon = "SERVICE-BEACON\ntype=MIB_STD\nversion=4.2\naddress=socket://127.0.0.1:28600\n";
        try (DatagramSocket sender = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            for (String text : new String[]{"HELLO\ntype=MIB_STD", beacon, beacon, beacon.replace("4.2", "x")}) {
                byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
                sender.send(new DatagramPacket(bytes, bytes.length, InetAddress.getLoopbackAddress(), receiver.getLocalPort()));
            }
            // Waits up to one second for the first report.
            for (int i = 0; i < 50 && received.isEmpty(); i++) {
                Thread.sleep(20);
            }
            // Then waits 200 ms more, so that a duplicate or bad beacon reported in error would
            // arrive before the count.
            Thread.sleep(200);
        } finally {
            // Inside finally, so the thread is stopped even when sending fails.
            listener.stop();
        }

        assertEquals(1, received.size());
        ServiceBeaconData data = received.get(0);
        assertEquals(ServiceType.MIB_STD, data.type);
        assertEquals(new BeaconVersion(4, 2), data.version);
        assertEquals("socket://127.0.0.1:28600", data.address);
        assertTrue(receiver.isClosed());
    }
}

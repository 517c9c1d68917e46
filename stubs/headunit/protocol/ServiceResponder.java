/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the server side of the
 * head unit's service discovery. It answers a <ServiceInquiry .../> datagram with the service's
 * <ServiceBeacon .../> (sent back to the asker), and can send the beacon unasked to a given
 * address. Bind it to a loopback address only.
 */
package headunit.protocol;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;

public final class ServiceResponder implements Closeable {

    private final DatagramSocket socket;
    private final XmlNode beacon;

    /**
     * A beacon as the client's ServiceDescriptionFactory reads it, e.g. address
     * "socket://127.0.0.1:4711" (an IPv6 host in brackets: "socket://[::1]:4711").
     */
    public static XmlNode beacon(String address, String service, String id, String version) {
        return new XmlNode("ServiceBeacon").attr("address", address).attr("service", service)
                .attr("id", id).attr("version", version).attr("status", "active");
    }

    /** Listens for inquiries on bindAddress (port 0 = any) from a daemon thread. */
    public ServiceResponder(InetSocketAddress bindAddress, XmlNode beacon) throws IOException {
        this.socket = new DatagramSocket(bindAddress);
        this.beacon = beacon;
        Thread t = new Thread(() -> {
            byte[] buf = new byte[4096];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    String text = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                    String wanted = attribute(text, "service");
                    if (text.contains("<ServiceInquiry") && (wanted == null || wanted.equals(beacon.attr("service")))) {
                        sendBeacon(p.getSocketAddress());
                    }
                } catch (IOException e) {
                    return; // closed
                }
            }
        }, "headunit.protocol discovery");
        t.setDaemon(true);
        t.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public void sendBeacon(SocketAddress target) throws IOException {
        byte[] bytes = beacon.toString().getBytes(StandardCharsets.UTF_8);
        socket.send(new DatagramPacket(bytes, bytes.length, target));
    }

    private static String attribute(String text, String name) {
        int i = text.indexOf(" " + name + "=\"");
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return text.substring(start, text.indexOf('"', start));
    }

    @Override
    public void close() {
        socket.close();
    }
}

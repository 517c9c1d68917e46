/*
 * Part of the head-unit stand-in (the vehicle's head unit is a device): the whole head unit, all
 * on this machine. It reads its data from a JSON file (sample: stubs/headunit/car.json) and runs
 *  - the SAI session over TCP on 127.0.0.1 (protocol.ProtocolServer with SaiCalls and MediaCalls),
 *    accepting only the app id and key the file names, refusing others with the file's refusal
 *    ("auth": authenticationFailed, "licence": the status the app reads as a missing licence);
 *  - the service beacon the app listens for (ServiceBeaconListener's format), sent every 2 s to
 *    127.0.0.1 with the SAI server's address;
 *  - the UPnP device the app looks for (HeadUnitUpnp), on the loopback interface.
 *
 * Data file: {"auth": {"appId", "appKey", "refusal"}, "beacon": {"type", "version"},
 * "upnp": {"name"}, "frequencySteps": {band: step},
 * "images": {locator: base64 PNG}, "library": {source: entries (see MediaCalls)},
 * "objects": {SAI url: {element: value}}} where a value is a string (text or enumeration), a
 * number, a boolean, an object (nested object) or an array of objects (list).
 *
 * Run: java headunit.HeadUnit <data file> [SAI port, 28600] [beacon port, BEACON_PORT]
 */
package headunit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconListener;

import headunit.protocol.ProtocolServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class HeadUnit implements Closeable {

    public final ProtocolServer server = new ProtocolServer("SAI", "head unit");
    public final SaiCalls calls = new SaiCalls();
    public final MediaCalls media;
    /** null when the data file names no UPnP device. */
    public final HeadUnitUpnp upnp;
    /** The SAI server's address, as the beacon carries it: socket://127.0.0.1:port */
    public final String address;
    private final DatagramSocket beaconSocket;
    private final Timer beaconTimer = new Timer("headunit beacon", true);

    /** Starts the head unit with the data file's contents; port 0 = any free port, beaconPort 0 = BEACON_PORT. */
    public static HeadUnit start(String dataFile, int saiPort, int beaconPort) throws Exception {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            return new HeadUnit(new JsonParser().parse(reader).getAsJsonObject(), saiPort, beaconPort);
        }
    }

    public HeadUnit(JsonObject data, int saiPort, int beaconPort) throws Exception {
        JsonObject auth = data.getAsJsonObject("auth");
        server.setCredentials(auth.get("appId").getAsString(), auth.get("appKey").getAsString());
        server.refusalStatus = auth.has("refusal") && auth.get("refusal").getAsString().equals("licence")
                ? "noMatchingUrl" : "authenticationFailed";
        JsonObject objects = data.has("objects") ? data.getAsJsonObject("objects") : new JsonObject();
        for (Map.Entry<String, JsonElement> o : objects.entrySet()) {
            SaiCalls.set(server, o.getKey(), o.getValue().getAsJsonObject());
        }
        if (data.has("images")) {
            for (Map.Entry<String, JsonElement> image : data.getAsJsonObject("images").entrySet()) {
                calls.images.put(image.getKey(), Base64.getMimeDecoder().decode(image.getValue().getAsString()));
            }
        }
        if (data.has("frequencySteps")) {
            for (Map.Entry<String, JsonElement> step : data.getAsJsonObject("frequencySteps").entrySet()) {
                calls.frequencySteps.put(step.getKey(), step.getValue().getAsInt());
            }
        }
        calls.register(server);
        media = new MediaCalls(data.has("library") ? data.getAsJsonObject("library") : new JsonObject());
        media.register(server);
        address = "socket://127.0.0.1:" + server.start(saiPort);

        JsonObject beacon = data.getAsJsonObject("beacon");
        byte[] text = (ServiceBeaconListener.HEADER + "\ntype=" + beacon.get("type").getAsString() + "\nversion="
                + beacon.get("version").getAsString() + "\naddress=" + address + "\n").getBytes(StandardCharsets.UTF_8);
        beaconSocket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        InetSocketAddress target = new InetSocketAddress(InetAddress.getLoopbackAddress(),
                beaconPort > 0 ? beaconPort : ServiceBeaconListener.BEACON_PORT);
        beaconTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    beaconSocket.send(new DatagramPacket(text, text.length, target));
                } catch (IOException e) {
                    // nobody listening yet, or closed: the next beacon tries again
                }
            }
        }, 0, 2000);

        upnp = data.has("upnp") ? new HeadUnitUpnp(data.getAsJsonObject("upnp").get("name").getAsString(), media::playStream) : null;
    }

    @Override
    public void close() throws IOException {
        beaconTimer.cancel();
        beaconSocket.close();
        if (upnp != null) {
            upnp.close();
        }
        server.close();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: headunit.HeadUnit <data file> [SAI port] [beacon port]");
            System.exit(2);
        }
        HeadUnit headUnit = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 28600,
                args.length > 2 ? Integer.parseInt(args[2]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                headUnit.close();
            } catch (IOException e) {
                // stopping anyway
            }
        }));
        System.out.println("Head unit: SAI at " + headUnit.address + ", beacon to 127.0.0.1:"
                + (args.length > 2 ? args[2] : String.valueOf(ServiceBeaconListener.BEACON_PORT))
                + (headUnit.upnp == null ? "" : ", UPnP device " + headUnit.upnp.device.getIdentity().getUdn()));
        Thread.sleep(Long.MAX_VALUE);
    }
}

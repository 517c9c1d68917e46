package de.daldazo.mediacontrol.mhservice.connection;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * Listens for the head unit's service beacon on UDP while the Wi-Fi is up. The caller sets
 * callback, clears lastBeaconData, sets running and starts finderThread with a BeaconFinder;
 * stop() ends the search.
 *
 * Beacon format: one UDP datagram to port BEACON_PORT, UTF-8 text, lines separated by "\n":
 * <pre>
 * SERVICE-BEACON
 * type=MIB_STD
 * version=4.1
 * address=socket://127.0.0.1:28600
 * </pre>
 * The first line is the header; the others are key=value pairs in any order (unknown keys are
 * ignored). type is a ServiceType name, version is "major.minor", address is the SAI server URL.
 * A datagram without the header, with a missing key or a bad version is dropped. The head unit
 * repeats its beacon; only a beacon that differs from the last one reaches the callback.
 */
public class ServiceBeaconListener {

    public static final String HEADER = "SERVICE-BEACON";

    /** UDP port the beacon is sent to; the system property "mediacontrol.beacon.port" overrides it. */
    public static final int BEACON_PORT = Integer.getInteger("mediacontrol.beacon.port", 28510);

    public volatile boolean running;
    public BeaconCallback callback;
    public ServiceBeaconData lastBeaconData;
    public Thread finderThread;
    public DatagramSocket socket;

    public synchronized void stop() {
        running = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (finderThread != null) {
            finderThread.interrupt();
            finderThread = null;
        }
    }

    /**
     * Returns null for anything that is not a complete beacon.
     */
    public static ServiceBeaconData parse(String text) {
        String[] lines = text.split("\n");
        if (!HEADER.equals(lines[0].trim())) {
            return null;
        }
        String type = null;
        String version = null;
        String address = null;
        for (int i = 1; i < lines.length; i++) {
            int separator = lines[i].indexOf('=');
            if (separator < 0) {
                continue;
            }
            String key = lines[i].substring(0, separator).trim();
            String value = lines[i].substring(separator + 1).trim();
            if (key.equals("type")) {
                type = value;
            } else if (key.equals("version")) {
                version = value;
            } else if (key.equals("address")) {
                address = value;
            }
        }
        if (type == null || version == null || address == null || address.isEmpty()) {
            return null;
        }
        try {
            return new ServiceBeaconData(ServiceType.parse(type), BeaconVersion.parse(version), address);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The finder thread's body. With a null socket it opens its own on BEACON_PORT (all
     * interfaces); a given socket is used as it is.
     */
    public class BeaconFinder implements Runnable {

        public final DatagramSocket givenSocket;

        public BeaconFinder(DatagramSocket givenSocket) {
            this.givenSocket = givenSocket;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            DatagramSocket receiver = null;
            while (true) {
                try {
                    receiver = open();
                } catch (IOException e) {
                    // port busy or network not ready: try again shortly
                    if (pause()) {
                        continue;
                    }
                    break;
                }
                if (receiver == null) {
                    break;
                }
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    receiver.receive(packet);
                    ServiceBeaconData data = parse(new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8));
                    BeaconCallback receiverCallback = null;
                    synchronized (ServiceBeaconListener.this) {
                        if (isCurrent() && data != null && !data.equals(lastBeaconData)) {
                            lastBeaconData = data;
                            receiverCallback = callback;
                        }
                    }
                    if (receiverCallback != null) {
                        receiverCallback.onServiceBeaconData(data);
                    }
                } catch (SocketTimeoutException e) {
                    // no beacon within a second: look at running again
                } catch (IOException e) {
                    // socket closed by stop() or broken: reopen while still running
                    release(receiver);
                    if (receiver == givenSocket) {
                        break;
                    }
                }
            }
            release(receiver);
        }

        /**
         * False once stop() has run, also when a new search has started since: an old finder
         * thread then ends instead of sharing the new one's socket.
         */
        public boolean isCurrent() {
            synchronized (ServiceBeaconListener.this) {
                return running && finderThread == Thread.currentThread();
            }
        }

        /**
         * The socket to receive on, or null when this finder is no longer current.
         */
        public DatagramSocket open() throws IOException {
            synchronized (ServiceBeaconListener.this) {
                if (!isCurrent()) {
                    return null;
                }
                if (socket == null) {
                    if (givenSocket != null) {
                        socket = givenSocket;
                    } else {
                        DatagramSocket created = new DatagramSocket(null);
                        try {
                            created.setReuseAddress(true);
                            created.setBroadcast(true);
                            created.bind(new InetSocketAddress(BEACON_PORT));
                        } catch (IOException e) {
                            created.close();
                            throw e;
                        }
                        socket = created;
                    }
                    socket.setSoTimeout(1000);
                }
                return socket;
            }
        }

        public void release(DatagramSocket receiver) {
            if (receiver == null) {
                return;
            }
            synchronized (ServiceBeaconListener.this) {
                if (socket == receiver) {
                    socket = null;
                }
            }
            receiver.close();
        }

        public boolean pause() {
            try {
                Thread.sleep(1000);
                return true;
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}

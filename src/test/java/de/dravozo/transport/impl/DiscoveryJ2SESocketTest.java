/*
 * Checks the IPv6 discovery path end to end on the loopback interface. A ServiceResponder on
 * [::1]:28500 answers with a beacon. The discovery's IPv6 worker thread sends its inquiry from a
 * multicast socket, and what it finds goes to a DiscoveryUtil, which collects the found services.
 * The test holds found.lock while it starts the worker and waits on it, then reads the single
 * found service and checks each of its fields against the beacon.
 */
package de.dravozo.transport.impl;

import static org.junit.Assert.assertEquals;

import de.dravozo.discovery.ServiceDescription;
import de.dravozo.discovery.impl.DiscoveryUtil;

import headunit.protocol.ServiceResponder;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;

import org.junit.Test;

public class DiscoveryJ2SESocketTest {

    /**
     * The IPv6 inquiry reaches the head unit's responder on [::1]:28500, and its beacon comes back
     * as a found service. The sockets are bound to ::1 and multicast is set to the loopback
     * interface, so nothing leaves the machine.
     */
    @Test
    public void serviceInquiryIsAnsweredWithTheServiceBeacon() throws Exception {
        InetAddress loopback = InetAddress.getByName("::1");
        try (ServiceResponder responder = new ServiceResponder(new InetSocketAddress(loopback, 28500),
                ServiceResponder.beacon("socket://[::1]:4711", "SAI", "unit-1", "1.3"))) {
            DiscoveryJ2SESocket discovery = new DiscoveryJ2SESocket();
            DiscoveryUtil found = new DiscoveryUtil();
            // The listener has to be set before the worker starts, or a beacon could arrive with
            // nowhere to go.
            discovery.listener = found;
            discovery.serviceName = "SAI";
            discovery.multicastSocket = new MulticastSocket(new InetSocketAddress(loopback, 0));
            discovery.multicastSocket.setNetworkInterface(NetworkInterface.getByInetAddress(loopback));
            // A receive on this socket gives up after 5 s instead of blocking the worker for good.
            discovery.multicastSocket.setSoTimeout(5000);
            // The lock is held from before start() until wait() releases it, so a notify on
            // found.lock cannot come before the wait begins.
            synchronized (found.lock) {
                discovery.ipv6Thread = discovery.new IPv6WorkerThread(new InetSocketAddress(loopback, 28500),
                        InetAddress.getByName("ff12::2:4558"));
                discovery.ipv6Thread.start();
                found.lock.wait(10000);
            }

            // If no notify comes, wait returns after 10 s and this assertion reports the miss.
            assertEquals(1, found.services.size());
            ServiceDescription service = found.services.get(0);
            assertEquals("socket://[::1]:4711", service.address);
            assertEquals("SAI", service.implementation);
            assertEquals("unit-1", service.id);
            // The beacon's version "1.3" gives minor version 3.
            assertEquals(3, service.minorVersion);
            assertEquals(1, service.status);
        }
    }
}

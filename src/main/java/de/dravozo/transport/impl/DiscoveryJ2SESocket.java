/*
 * Runs UDP service discovery along two paths that share this object's fields. The run method loops
 * on the unicast socket, parses each datagram into service descriptions, and keeps them in
 * services keyed by address. It tells the listener about new entries (event 1), changed ones (0)
 * and ones unseen for 12.5 seconds (2). The IPv6 worker sends one ServiceInquiry to port 28500
 * over the multicast socket, waits for a single reply and reports it if its address is IPv6.
 * Whichever path ends first while finished is false sets finished and calls onSearchFinished. The
 * stop method resets the flags, closes both sockets and joins both threads.
 */
package de.dravozo.transport.impl;

import de.dravozo.discovery.DiscoveryListener;
import de.dravozo.discovery.ServiceDescription;
import de.dravozo.discovery.impl.ServiceDescriptionFactory;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DiscoveryJ2SESocket implements Runnable {
	
	// Start of IPv6 related stuff
	public class IPv6WorkerThread extends Thread {
		public InetSocketAddress address;
		public InetAddress group;
		public IPv6WorkerThread(InetSocketAddress inetSocketAddress, InetAddress group) {
			if (group == null) {
				throw new IllegalArgumentException("Parameter inetSocketAddress and group must not be null!");
			}
			this.address = inetSocketAddress;
			this.group = group;
		}
		@Override
		public void run() {			
			try {
				// Builds the inquiry from the search criteria: an id wins, otherwise service plus
				// version if set; with no id, serviceName "printer" and version "2" it sends
				// <ServiceInquiry service="printer" version="2"/>.
				String inquiry = "<ServiceInquiry";
				if (serviceId != null && !serviceId.isEmpty()) {
					inquiry += " id=\"" + serviceId + "\"";
				} else
				if (serviceName != null && !serviceName.isEmpty()) {
					inquiry += " service=\"" + serviceName + "\"";
					if (serviceVersion != null && !serviceVersion.isEmpty()) {
						inquiry += " version=\"" + serviceVersion + "\"";
					}
				}
				inquiry += "/>";
				System.out.println(inquiry);
				byte[] requestBytes = inquiry.getBytes(Charset.forName("UTF-8"));
				DatagramPacket packet = new DatagramPacket(requestBytes, requestBytes.length);				
				packet.setSocketAddress(this.address);
				// The port is set after the socket address, so the packet goes to port 28500
				// whatever port the address carried.
				packet.setPort(28500);
				multicastSocket.send(packet);				
				System.out.println("### send request... should be done");
				// Joins the group after sending, then blocks for a single reply of at most 4096
				// bytes; a longer datagram is cut off by the socket.
				multicastSocket.joinGroup(this.group);
				DatagramPacket rsp = null;				
				byte[] buf = new byte[4096];			
				try {		
					System.out.println("### Waiting for rsp....");
					rsp = new DatagramPacket(buf, buf.length);			
					multicastSocket.receive(rsp);
				} catch (IOException e) {
					// A failed receive leaves rsp null, so nothing is reported, but the finally
					// block below still runs.
					rsp = null;
					e.printStackTrace();									
				}		
				if (rsp != null && rsp.getLength() > 0) {					
					final ServiceDescription record = parseResponse(rsp);
					// Stores the reply's scope id as a system property under the service address,
					// so it can be read back with System.getProperty.
					System.setProperty(record.address, String.valueOf(record.getScopeId()));
					try {
						// Only an IPv6 address is reported, as event 1; an IPv4 address here only
						// clears foundIpv6.
						if (Utils.isIpv6Address(record.address)) {
							notifyListener(1, record);
							DiscoveryJ2SESocket.this.foundIpv6 = true;
								System.out.println("## found IPv6 " + record.address);
						} else {
								DiscoveryJ2SESocket.this.foundIpv6 = false;
								System.out.println("## found NO IPv6 " + record.address);
						}
					} catch (Exception e) {
						System.err.println(
							"de.dravozo.transport.impl.DiscoveryJ2SESocket: "+
							"Got unexpected exception from discoveryEvent() "+
							"listener. Root cause: "+e.getMessage());												
					}
				}					
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					// This runs on every exit, failures included; unless the unicast path has
					// already finished, it reports foundIpv6 || responded and then closes the
					// multicast socket.
					if (!finished) {
						finished = true;
						System.out.println("## notify discovery listener from ipv6 with: " + (foundIpv6 || responded));
						listener.onSearchFinished(foundIpv6 || responded);
					}
				} catch (Exception e) {
					System.err.println("de.dravozo.transport.impl.DiscoveryJ2seSocket: "+
						"Got unexpected exception from discoveryFinished() "+
						"listener. Root cause: "+e.getMessage());		
				}
				multicastSocket.close();
			}
		}
	}
	// End of IPV6 related stuff
	
	public DiscoveryListener listener = null;	
	public DatagramSocket unicastSocket;
	public MulticastSocket multicastSocket;
	/**
	 * Set by the IPv6 worker and read by both paths when they report whether the search found
	 * anything.
	 */
	public boolean foundIpv6 = false;
	/**
	 * Set as soon as any unicast datagram parses as a service description, even one that the
	 * serviceName filter skips.
	 */
	public boolean responded = false;
	/**
	 * Lets only the first path to finish, while it is false, call onSearchFinished; stop clears it
	 * for the next search.
	 */
	public boolean finished = false;
	public Thread ipv4Thread;
	public Thread ipv6Thread;
	/**
	 * Known services keyed by address; an entry is replaced on each sighting and dropped once its
	 * timestamp is more than 12.5 seconds old.
	 */
	public Hashtable<String, ServiceDescription> services;
	/**
	 * Ends the unicast loop; it is set by stop, or by the timeout when useTimeout is true.
	 */
	public boolean stopped = false;
	public String serviceName;
	public String serviceId;
	public String serviceVersion;
	public boolean useTimeout;
	public boolean ipv4Done = false;

	@Override
	public void run() {	
		
		stopped = false;
		long startTime = System.currentTimeMillis();		
		
		try {
			DatagramPacket rsp;
			InputStream is;
			byte[] buf = new byte[4096];		
			int totalTries = 0;
			
			// Waits for the socket to be bound, at most 10 tries of 500 ms (5 seconds); after that
			// the loop goes on even if it is still unbound.
			while (!unicastSocket.isBound() && totalTries < 10) {
				totalTries += 1;
				try {
					Thread.sleep(500L);
				} catch (Exception ex) {
					// Do nothing
				}			
			}
		
			while (!stopped) {
				rsp = null;
				
				// A socket timeout, or a socket closed by stop, gives no packet; the loop still
				// runs the expiry check and tests stopped again, which is how stop ends it.
				try {		
					rsp = new DatagramPacket(buf, buf.length);
					unicastSocket.receive(rsp);						
				} catch (InterruptedIOException iioe) {
					rsp = null;
				} 
				catch (SocketException se) {
					rsp = null;
				}
							
				// Parses only the received bytes, using the offset and length, because buf is
				// reused and may hold older data past them.
				if (rsp != null && rsp.getLength() > 0) {
					is = new ByteArrayInputStream(rsp.getData(), rsp.getOffset(), rsp.getLength());
					XMLParser xmlp = new XMLParser();
					xmlp.setInput(is);
					
					try {	
						// One datagram may carry several descriptions, and each pass parses one
						// until END_DOCUMENT; any parse error silently drops the rest of the
						// datagram.
						while (true) {
							boolean noTokensLeft;
		
							try {
								noTokensLeft = xmlp.parser.getEventType() == XmlPullParser.END_DOCUMENT;
							} catch (XmlPullParserException xppEx) {
								throw new XMLParserException(xppEx.getMessage());
							}
						
							if (noTokensLeft)
								break;
												
							xmlp.next();
								
							ServiceDescription ser = ServiceDescriptionFactory.parse(xmlp);	
							this.responded = true;
							// With serviceName set, other implementations are skipped, but they
							// still count toward responded.
							if (serviceName != null && !ser.implementation.equals(serviceName))
								continue; // we are NOT looking for this particular service
														
							String address = ser.address;		
	
							// For a known address the entry is always replaced, so expiry counts
							// from the newest description, and event 0 is sent only when it
							// differs by equals.
							if (services.containsKey(address)) {
								ServiceDescription oldDesc = services.get(address); 
								// service was already in the table
								// so either it changed or we simply got a probe ping
								services.put(address, ser);
								if (!ser.equals(oldDesc)) {
									// we found a change. so notify listener
									try {
										notifyListener(0, ser);								
									} catch (Exception e) {
										System.err.println("de.dravozo.transport.impl.DiscoveryJ2SESocket: "+
											"Got unexpected exception from discoveryEvent() "+
											"listener. Root cause: "+e.getMessage());		
									}
								}
							} else {
								// service is not yet in the table. so new added service
								services.put(address, ser);
								try {
									// An address not yet in the table is a newly found service.
									notifyListener(1, ser);
								} catch (Exception e) {
									System.err.println("de.dravozo.transport.impl.DiscoveryJ2SESocket: "+
										"Got unexpected exception from discoveryEvent() "+
										"listener. Root cause: "+e.getMessage());												
								}
							}
						}
					} catch (Exception ex) {
						// do nothing
					}			
									
					try {
						is.close();
					} catch (Exception ex) {
						// do nothing
					}
					
				}
				
				Enumeration<ServiceDescription> e = services.elements();		
				long currentTime = System.currentTimeMillis();
				// Drops stale entries; with timestamp 10000 and now 22600, 10000 + 12500 < 22600,
				// so status becomes 0, event 2 is sent and the entry is removed.
				while (e.hasMoreElements()) {
					ServiceDescription desc = e.nextElement();				
					// Remove an old entry, because we haven't seen it
					// for a sufficient amount of time
					if (desc.timestamp + 1000 *12.5 < currentTime) {
						desc.status = 0;
						notifyListener(2, desc);
						services.remove(desc.address);				
					}
				}
				// With useTimeout, the loop ends on the first pass after 12.5 seconds, for example
				// when a start at 1000 is checked at 13600.
				if (this.useTimeout && (System.currentTimeMillis() > startTime + 1000 * 12.5 )) {
					stopped = true;
				}
			}
		} catch (Exception e) {
			// do nothing
		}		
		
		try {
			// Reports completion unless the IPv6 worker already did; stop is the only place that
			// clears ipv4Done and finished.
			if (!ipv4Done && !finished) {
				ipv4Done = true;
				finished = true;
				System.out.println("## notify discovery listener from ipv4 with: " + (foundIpv6 || responded));
				listener.onSearchFinished(foundIpv6 || responded);
			}
		} catch (Exception e) {
			System.err.println("de.dravozo.transport.impl.DiscoveryJ2seSocket: "+
				"Got unexpected exception from discoveryFinished() "+
				"listener. Root cause: "+e.getMessage());		
		}
		
		// Releases the unicast socket when the loop ends; a later stop then closes a null
		// reference, which throws inside its try and is ignored.
		if (unicastSocket != null) {
			try {
				unicastSocket.close();
				unicastSocket = null;
			} catch (Exception e) {
				// Do nothing
			}
		}
		
	}
	
	/**
	 * Resets the shared flags for a new search, then closes each socket before joining its thread,
	 * since the close makes a blocked receive throw and lets the thread finish; join has no time
	 * limit.
	 */
	public synchronized void stop() throws IOException {
		responded = false;
		finished = false;
		stopped = true;
		// Start of IPv4 related stuff
		try {
			unicastSocket.close();
		} catch (Exception e) {
			// Do nothing
		}
		if (ipv4Thread != null) {
			try {
				ipv4Thread.interrupt();
				ipv4Thread.join();
				ipv4Thread = null;
			} catch (InterruptedException e) {
				// Do nothing
			}				
		}		
		ipv4Done = false;
		// End of IPv4 related
		// Start of IPV6 related stuff
		foundIpv6 = false;
		try {
			multicastSocket.close();
		} catch (Exception e) {
			// Do nothing
		}
		if (ipv6Thread != null) {
			try {
				ipv6Thread.interrupt();
				ipv6Thread.join();
				ipv6Thread = null;
			} catch (InterruptedException e) {
				// Do nothing				
			}
				
		}
		// End of IPv6 related stuff
	}
	
	/**
	 * Forwards an event code to the listener; in this class 1 means found, 0 changed and 2
	 * expired, and listener exceptions are logged and swallowed.
	 */
	public final void notifyListener(int evt, ServiceDescription desc) {
		try {
			listener.onServiceFound(evt, desc);								
		} catch (Exception e) {
			System.err.println("de.dravozo.transport.impl.DiscoveryJ2SESocket: "+
				"Got unexpected exception while notify listener. Root cause: "+e.getMessage());		
		}
	}

	// Start of IPV6 related stuff
	public final ServiceDescription parseResponse(DatagramPacket rsp) throws XMLParserException, IOException {
		byte[] responseData = rsp.getData();
		System.out.println("### got one response: " + new String(responseData));
		// The sender is read as an IPv6 address so that its scope id can be logged and passed into
		// the description.
		Inet6Address from = (Inet6Address)rsp.getAddress();		
		System.out.println("### Scope ID is :===> " + from.getScopeId());
		System.out.println("### Canonical host Name :===> " + from.getCanonicalHostName());
		System.out.println("### Host Name :===> " + from.getHostName());
		InputStream is = new ByteArrayInputStream(responseData);		
		XMLParser xmlp = new XMLParser();
		xmlp.setInput(is);		
		// Moves the parser to its first event before the factory reads it.
		xmlp.next();		
		System.out.println("### XML response: " + xmlp.toString());
		return ServiceDescriptionFactory.createServiceRecord(xmlp, from.getScopeId());
	}
	// End of IPV6 related stuff

}

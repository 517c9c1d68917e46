/*
 * Wraps a jUPnP Device together with wrappers for its embedded devices and a link to the wrapper
 * of its root device, and hands out one cached UpnpServiceHandler per service type. Construction
 * recurses down the embedded tree, and every wrapper shares the root passed down from its parent.
 * Equality and hashing follow the wrapped Device, so separate wrappers of one device are equal.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpServiceHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.jupnp.UpnpService;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UDN;

public class UpnpDevice
{
	public final UpnpService upnpService;
	public final Device device;
	public final UDN udn;
	public final DeviceType type;
	public final UpnpDevice root;
	public final Collection<UpnpDevice> embeddedDevices;
	public Map<ServiceType, UpnpServiceHandler> serviceHandlers;


	/**
	 * Looks only at this device and its direct embedded devices, not at deeper levels, and returns
	 * null when none matches.
	 */
	public UpnpDevice findDevice(DeviceType type) {
		if(this.type.equals(type)) {
			return this;
		}
		for(UpnpDevice d: embeddedDevices) {
			if(d.device.getType().equals(type)) {
				return d;
			}
		}
		return null;
	}
	
	/**
	 * Synchronized so that concurrent callers share one handler per type. Throws
	 * IllegalArgumentException when the device lacks the service.
	 */
	public synchronized UpnpServiceHandler getServiceHandler(ServiceType type) {
		UpnpServiceHandler handler = serviceHandlers.get(type);
		if(handler == null) {
			Service service = device.findService(type);
			if(service == null) {
				throw new IllegalArgumentException("This device does not implement service of type: "+type);
			}
			
			handler = new UpnpServiceHandler(this, service);
			serviceHandlers.put(type, handler);
			
		}
		return handler;
	}

	public UpnpDevice(UpnpService upnpService, Device device, UpnpDevice rootDevice) {
		this.upnpService = upnpService;
		this.device = device;
		udn = device.getIdentity().getUdn();
		type = device.getType();
		
		
		if(rootDevice == null) {
			if(device.isRoot()) {
				root = this;
			}
			else {
				// A non-root device given no root builds a separate wrapper tree from the real
				// root, and that tree holds its own wrapper of this device.
				root = new UpnpDevice(upnpService, device.getRoot(), null);
			}
		}
		else {
			root = rootDevice;
		}
		
		

		Device[] embedded = device.getEmbeddedDevices();
		embeddedDevices = new ArrayList<UpnpDevice>(embedded.length);
		for(Device d: embedded) {
			embeddedDevices.add(new UpnpDevice(upnpService ,d, root));
		}
		
		serviceHandlers = new HashMap<ServiceType, UpnpServiceHandler>(this.device.findServices().length);
	}
	
	public void removeFromRegistry() {
		// Removes by the root's UDN, so the whole device tree leaves the registry, not only this
		// embedded device.
		upnpService.getRegistry().removeDevice(root.udn);
	}

	public boolean hasService(ServiceType serviceType) {
		return device.findService(serviceType) != null;
	}
	
	public boolean equals(Object object) {
		if(object instanceof UpnpDevice) return device.equals(((UpnpDevice)object).device);
	    return super.equals( object );
	}
	
	public int hashCode() {
		return device.hashCode();
	}
	
	public String toString() {
		return device.toString();
	}
}

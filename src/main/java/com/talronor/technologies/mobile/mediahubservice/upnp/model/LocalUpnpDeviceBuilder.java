/*
 * Collects a device identity, type, details, a map from service implementation classes to manager
 * factories and a set of embedded devices, then turns them into a jUPnP LocalDevice in build.
 * Callers fill serviceManagerFactories and embeddedDevices before calling build, and each build
 * reads fresh service metadata from the classes' annotations. The nested default factory gives
 * each service a DefaultServiceManager that also relays property changes fired on a java.beans
 * PropertyChangeSupport to jUPnP's own one, so eventing reaches subscribers.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.internal.compat.java.beans.PropertyChangeSupport;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.ServiceManager;
import org.jupnp.model.ValidationException;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.util.Reflections;

public class LocalUpnpDeviceBuilder
{
	public final DeviceIdentity identity;
	public final DeviceType type;
	public final DeviceDetails details;
	/**
	 * Each key is an annotated service class, and its value must be a factory for that same type,
	 * which build relies on through an unchecked cast. Services are read in HashMap order, so
	 * their order in the device is unspecified.
	 */
	public final Map<Class<?>, LocalUpnpDeviceBuilder.ServiceManagerFactory<?>> serviceManagerFactories = new HashMap<Class<?>, LocalUpnpDeviceBuilder.ServiceManagerFactory<?>>();
	public final Set<LocalDevice> embeddedDevices = new HashSet<LocalDevice>();

	public LocalUpnpDeviceBuilder(UDN udn, DeviceType type, DeviceDetails details) {
		this.identity = new DeviceIdentity(udn);
		this.type = type;
		this.details = details;
	}

	/**
	 * Fails with a RuntimeException wrapping the ValidationException when LocalDevice rejects the
	 * assembled parts. An empty map yields a device with no services.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public LocalDevice build() {
		AnnotationLocalServiceBinder serviceBinder = new AnnotationLocalServiceBinder();
		
		List<LocalService> services = new ArrayList<LocalService>(serviceManagerFactories.size());
		for(Map.Entry<Class<?>, ServiceManagerFactory<?>> factoryEntry : serviceManagerFactories.entrySet()) {
			LocalService service = serviceBinder.read(factoryEntry.getKey());
			// The raw cast ties the wildcard key and value types together, which the compiler
			// cannot check.
			service.setManager(((ServiceManagerFactory) factoryEntry.getValue()).createServiceManager(service, factoryEntry.getKey()));
			services.add(service);
		}

		try {
			return new LocalDevice(identity, type, details, services.toArray(new LocalService[services.size()]), embeddedDevices.toArray(new LocalDevice[embeddedDevices.size()]));
		} catch(ValidationException ex) {
			throw new RuntimeException("Failed to validate local device", ex);
		}
	}


	public static interface ServiceManagerFactory<T> {
		public ServiceManager<T> createServiceManager(LocalService<T> service, Class<T> serviceClass);
	}

	@SuppressWarnings("unused") public final static class DefaultServiceManagerFactory<T> implements ServiceManagerFactory<T> {
		@Override
		public ServiceManager<T> createServiceManager(LocalService<T> service, Class<T> serviceClass) {
			return new DefaultServiceManager<T>(service, serviceClass) {
				/**
				 * jUPnP events only the changes fired on its own PropertyChangeSupport type: an
				 * implementation that fires them on a java.beans one (PlaylistService, as Cling read
				 * it) has them handed on, so that its subscribers hear them.
				 */
				@Override
				protected PropertyChangeSupport createPropertyChangeSupport(T serviceImpl) throws Exception {
					// The base support is returned unchanged; only a listener is added to the
					// implementation's own support when it has one.
					PropertyChangeSupport support = super.createPropertyChangeSupport(serviceImpl);
					Method getter = Reflections.getGetterMethod(serviceImpl.getClass(), "propertyChangeSupport");
					// A missing getter, or a getter result of another type, leaves nothing to
					// relay.
					Object own = getter == null ? null : getter.invoke(serviceImpl);
					// The relayed event carries only the property name, with null old and new
					// values.
					if (own instanceof java.beans.PropertyChangeSupport) {
						((java.beans.PropertyChangeSupport) own).addPropertyChangeListener(
								event -> support.firePropertyChange(event.getPropertyName(), null, null));
					}
					return support;
				}
			};
		}
	}
}

/*
 * Supplies service managers for the content directory service through the
 * LocalUpnpDeviceBuilder.ServiceManagerFactory interface. Each call wraps the given local service
 * and its class, together with the tree manager, in a ContentDirectoryServiceManager.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model;

import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryServiceManager;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import org.jupnp.model.ServiceManager;
import org.jupnp.model.meta.LocalService;

/**
 * Service manager factory for the content directory service; every manager it creates shares the
 * single tree manager given to the constructor.
 */
public final class ContentDirectoryServiceManagerFactory implements
		LocalUpnpDeviceBuilder.ServiceManagerFactory<ContentDirectoryService>
{
	public final LocalDidlTreeManager treeManager;

	public ContentDirectoryServiceManagerFactory(LocalDidlTreeManager treeManager) {
		this.treeManager = treeManager;
	}

	@Override
	public ServiceManager<ContentDirectoryService> createServiceManager(
			LocalService<ContentDirectoryService> service,
			Class<ContentDirectoryService> serviceClass)
	{
		// A new manager is made on every call and none is cached. The service and class are passed
		// on unchanged.
		return new ContentDirectoryServiceManager(treeManager, service, serviceClass);
	}
}

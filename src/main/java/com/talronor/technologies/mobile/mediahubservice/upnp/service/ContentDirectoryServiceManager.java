/*
 * Creates the ContentDirectoryService for jUPnP and subscribes it to tree updates before returning
 * it. As a result, the new service receives the current tree at once if one has already been
 * built.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.service;

import javax.inject.Inject;

import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.LocalService;

public class ContentDirectoryServiceManager extends DefaultServiceManager
{

    @Inject
    public LocalDidlTreeManager treeManager;

    @Override
    public Object createServiceInstance() throws Exception
    {
        ContentDirectoryService contentDirectoryService = new ContentDirectoryService();
        treeManager.addUpdateListener(contentDirectoryService);

        return contentDirectoryService;
    }

    public ContentDirectoryServiceManager(LocalDidlTreeManager treeManager, LocalService<ContentDirectoryService> localService, Class<ContentDirectoryService> serviceClass)
    {
        super(localService, serviceClass);
        // The constructor sets treeManager directly, so createServiceInstance works even when
        // field injection never runs.
        this.treeManager = treeManager;
    }
}

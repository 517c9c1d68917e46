/*
 * Fills a ContentDirectoryServiceManager's injected members. It first runs the parent-class
 * injector, then sets treeManager from its provider, calling the provider again for each instance.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jupnp.model.DefaultServiceManager;

public final class ContentDirectoryServiceManager_MembersInjector
    implements MembersInjector<ContentDirectoryServiceManager>
{
    public MembersInjector<DefaultServiceManager<ContentDirectoryService>> superMembersInjector;
    public Provider<LocalDidlTreeManager> treeManagerProvider;

    @Override
    public void injectMembers(final ContentDirectoryServiceManager instance)
    {
        // A null target fails with a NullPointerException before any provider is touched.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        superMembersInjector.injectMembers(instance);
        instance.treeManager = treeManagerProvider.get();
    }
}

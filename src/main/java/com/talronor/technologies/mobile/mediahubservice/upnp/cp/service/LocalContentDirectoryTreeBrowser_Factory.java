/*
 * Dagger Factory tied to LocalContentDirectoryTreeBrowser; its get() reads that class's static
 * request counter.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import dagger.internal.Factory;

public final class LocalContentDirectoryTreeBrowser_Factory implements Factory
{
    @Override
    public Object get()
    {
        Object counter = LocalContentDirectoryTreeBrowser.requestCounter;
        throw null;
    }
}

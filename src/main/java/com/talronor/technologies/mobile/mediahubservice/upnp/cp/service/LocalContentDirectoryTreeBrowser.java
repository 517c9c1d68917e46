/*
 * Serves container lookups from the local DidlTree by running each request on a thread pool
 * against a LocalContentDirectoryBrowser it owns. start() registers that browser and only then
 * creates the pool, so startBrowse() needs start() first; shutdown() unregisters the browser and
 * stops the pool. Request ids come from a static counter shared by all instances. When the tree
 * changes, onInvalidated records the latest id issued as the update id, and tasks for requests at
 * or below it report onUnavailable.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jupnp.support.model.BrowseFlag;

@Singleton
public class LocalContentDirectoryTreeBrowser extends ContentDirectoryTreeBrowser implements ContentDirectoryBrowser.InvalidationCallback
{
    public class BrowseTask implements Runnable
    {
        public final long requestId;
        public final String objectId;
        public final ContainerRequestCallback callback;

        public BrowseTask(long requestId, String objectId, ContainerRequestCallback callback)
        {
            this.requestId = requestId;
            this.objectId = objectId;
            this.callback = callback;
        }

        @Override
        public void run()
        {
            boolean ok = false;
            DidlContainer container = null;

            // A METADATA lookup returns the object itself; only a DidlContainer counts as found,
            // so an item id ends in onUnavailable.
            ContentDirectoryBrowser.BrowseResult result = browser.browse(objectId, BrowseFlag.METADATA);
            if (result.success && result.getFirstObject() instanceof DidlContainer)
            {
                container = (DidlContainer) result.getFirstObject();
                ok = true;
            }

            // Checked after the browse, so a tree update that lands while the task runs turns its
            // result into onUnavailable. Example: request 7 is running, an update records 7, and
            // isNewer(7) is false.
            if (ok && isNewer(requestId))
                callback.onBrowsed(requestId, container);
            else
                callback.onUnavailable(requestId);
        }
    }

    public static final AtomicLong requestCounter = new AtomicLong(0);

    public LocalContentDirectoryBrowser browser;

    public ExecutorService executor;

    @Inject
    public LocalContentDirectoryTreeBrowser(LocalDidlTreeManager manager)
    {
        super();
        browser = new LocalContentDirectoryBrowser(this, manager);
    }

    @Override
    public ContentDirectoryBrowser getBrowser()
    {
        return browser;
    }

    @Override
    public synchronized void onInvalidated()
    {
        notifyUpdate(requestCounter.get());
    }

    @Override
    public synchronized long startBrowse(String objectId, ContainerRequestCallback callback)
    {
        // Any invalidation after this id is issued records a value of at least this id, so this
        // request then ends in onUnavailable.
        long requestId = requestCounter.incrementAndGet();

        executor.execute(new BrowseTask(requestId, objectId, callback));

        return requestId;
    }

    @Override
    public synchronized void shutdown()
    {
        browser.release();
        executor.shutdownNow();
    }

    @Override
    public synchronized void start() throws TimeoutException
    {
        // On timeout, refresh has already released the browser and rethrows before the pool is
        // created, leaving executor as it was.
        browser.refresh();

        // TODO: customize & extract: custom thread factory for different tiers of threads etc.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                                          new LinkedBlockingQueue<Runnable>(),
                                          Executors.defaultThreadFactory(),
                                          new ThreadPoolExecutor.DiscardPolicy());
    }
}

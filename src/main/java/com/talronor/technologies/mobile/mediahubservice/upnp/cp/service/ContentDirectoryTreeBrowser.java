/*
 * Base for a tree browser that starts container lookups by object id, each returning a request
 * token, and tells registered TreeInvalidatedCallback listeners when the content changes.
 * notifyUpdate stores the update id that isNewer compares tokens against, so results requested
 * before the latest update can be told apart.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public abstract class ContentDirectoryTreeBrowser
{
    public interface ContainerRequestCallback
    {
        void onBrowsed(long token, DidlContainer container);
        void onUnavailable(long token);
    }

    public interface TreeInvalidatedCallback
    {
        void onTreeInvalidated(long shareableUpdateId);
    }

    /**
     * Iterated under the object lock in notifyUpdate; removeListener takes the same lock.
     */
    public List<TreeInvalidatedCallback> listeners = new ArrayList<>();

    public volatile long lastUpdateId = -1;

    public synchronized void removeListener(TreeInvalidatedCallback callback)
    {
        listeners.remove(callback);
    }

    public abstract ContentDirectoryBrowser getBrowser();

    public abstract long startBrowse(String objectId, ContainerRequestCallback callback);

    public synchronized long browse(String objectId, ContainerRequestCallback callback)
    {
        return startBrowse(objectId, callback);
    }

    /**
     * Example: after notifyUpdate(5), a token of 5 or less is not newer, while 6 is.
     */
    public synchronized boolean isNewer(long requestId)
    {
        return requestId > lastUpdateId;
    }

    public synchronized void notifyUpdate(long requestId)
    {
        lastUpdateId = requestId;
        for (TreeInvalidatedCallback callback : listeners)
            callback.onTreeInvalidated(lastUpdateId);
    }

    /**
     *  If refresh fails - ensure rollback of whatever action was done before. Assume start was never called!
     * @throws TimeoutException
     */
    public abstract void start() throws TimeoutException;

    public abstract void shutdown();
}

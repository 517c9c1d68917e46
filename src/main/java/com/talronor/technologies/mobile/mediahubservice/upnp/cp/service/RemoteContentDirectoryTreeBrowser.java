package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlTreeEditor;

import java.util.LinkedList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import org.jupnp.support.model.BrowseFlag;

/**
 * Builds container tree from a remote content directory hosted on 'server' device.
 * On top of that it is able to asynchronously download content of containers in this tree.
 * It maintains a current container element which can be changed using {@link #startBrowse(String, ContainerRequestCallback)}.
 * A callback tied to such request should be notified when a container with given id is reached and
 * it will store its full contents (its children).
 */
public class RemoteContentDirectoryTreeBrowser extends ContentDirectoryTreeBrowser
        implements ContentDirectoryBrowser.InvalidationCallback
{
    /**
     * Static, so request ids increase across all tree browsers in the process. notifyUpdate
     * relies on ids being monotonic.
     */
    public static final AtomicLong requestCounter = new AtomicLong(0);

    public UpnpDevice device;
    public RemoteContentDirectoryBrowser browser;
    public DidlTreeEditor treeEditor;


    public RemoteContentDirectoryTreeBrowser(UpnpDevice device)
    {
        this.device = device;
        synchronized (this)
        {
            this.treeEditor = new DidlTreeEditor(device);
        }
    }

    @Override
    public synchronized long startBrowse(String containerId, ContainerRequestCallback callback)
    {
        // Ids start at 1 because the counter begins at 0.
        final long currRequestId = requestCounter.incrementAndGet();

        ContainerRequest request = new ContainerRequest(currRequestId, containerId, callback);
        // Runs on the async executor of the UPnP service. The caller gets the id at once, and the
        // outcome arrives through the callback.
        device.upnpService.getConfiguration().getAsyncProtocolExecutor().execute(request);

        return currRequestId;
    }

    @Override
    public void onInvalidated()
    {
        synchronized (this)
        {
            synchronized (this)
            {
                // Starts an empty tree, because every container built so far may be stale after a
                // SystemUpdateID change.
                treeEditor = new DidlTreeEditor(device);
            }
            //all previous requests are no longer valid as all containers changed (system update id)!
            notifyUpdate(requestCounter.get());
        }
    }

    public class ContainerRequest implements Runnable
    {
        public final long requestId;
        public final String containerId;
        public final ContainerRequestCallback callback;

        public ContainerRequest(long requestId, String containerId, ContainerRequestCallback callback)
        {
            this.requestId = requestId;
            this.containerId = containerId;
            this.callback = callback;
        }

        /**
         * Fetches all data in path from container with requested id to a container it is a sub-container of,
         * that is set as it's parent (recursively until root).
         * All containers created this way share ids with their counterparts defined on remote device
         * (UPnP ContentDirectory) and are correctly referenced from one another.
         * @see ContentDirectoryTreeBrowser.ContainerRequestCallback#onBrowsed(long, DidlContainer)
         */
        @Override
        public void run()
        {
            // Stays null unless the tree is updated while the request is still active, which turns
            // the final step into a failure.
            DidlContainer newCurrentContainer = null;
            // Metadata is fetched first to learn the parent id. Null also when the browser is
            // stopped.
            DidlContainer requestedContainer = fetchMetadata(containerId);
            if (requestedContainer == null || !isNewer(requestId)) //cancelled
            {
                notifyFailure();
                return;
            }

            RemoteContentDirectoryBrowser browser;
            synchronized (RemoteContentDirectoryTreeBrowser.this)
            {
                browser = RemoteContentDirectoryTreeBrowser.this.browser;
            }
            if (browser == null) //stopped
            {
                notifyFailure();
                return;
            }
            ContentDirectoryBrowser.BrowseResult contentResult = browser.browse(containerId, BrowseFlag.DIRECT_CHILDREN);
            if (!contentResult.success || !isNewer(requestId)) //cancelled
            {
                notifyFailure();
                return;
            }

            LinkedList<DidlContainer> breadcrumbs = new LinkedList<>();
            // "0" is the ContentDirectory root id. The root is not added to breadcrumbs because
            // moveToRoot() already stands on it.
            final boolean definedRoot = requestedContainer.getId().equals("0");
            if (!definedRoot)
            {
                breadcrumbs.add(requestedContainer);
                if (!requestedContainer.getParentId().equals("0")) //do not download root as it is already defined
                {
                    DidlContainer currentContainer = null;
                    String parentId = requestedContainer.getParentId();
                    // Walks up the parent chain with one blocking metadata browse per level.
                    // Breadcrumbs end root-first: for C under B under A under "0", the list is [A,
                    // B, C].
                    while (parentId != null && !parentId.equals("0"))
                    {
                        currentContainer = isNewer(requestId) ? fetchMetadata(parentId) : null;
                        if (currentContainer != null)
                        {
                            parentId = currentContainer.getParentId();
                            breadcrumbs.add(0, currentContainer);
                        }
                        else
                            parentId = null; //will skip loop
                    }
                    // Fails if the chain broke before reaching the root, or if the request was
                    // cancelled meanwhile.
                    if ((currentContainer == null || !currentContainer.getParentId().equals("0")) ||
                            !isNewer(requestId))
                    {
                        notifyFailure();
                        return;
                    }
                }
            }

            if (isNewer(requestId))
            {
                // Rechecked under the lock because onInvalidated may cancel the request and swap
                // treeEditor between the two checks.
                synchronized (RemoteContentDirectoryTreeBrowser.this)
                {
                    if (isNewer(requestId)) //cancelled if false
                    {
                        // Containers are opened by title and class from the root down, so
                        // currentContainer ends on the requested container before its children are
                        // added.
                        treeEditor.moveToRoot();
                        for (DidlContainer container : breadcrumbs)
                            treeEditor.openOrCreateContainer(container.getTitle(), container.containerClass);

                        for (DidlContainer container : contentResult.containers)
                            treeEditor.currentContainer.addContainer(container);
                        for (DidlItem item : contentResult.items)
                            treeEditor.currentContainer.addItem(item);
                        newCurrentContainer = treeEditor.currentContainer;
                    }
                }
            }

            // Callbacks run outside the lock.
            if (newCurrentContainer != null)
                callback.onBrowsed(requestId, newCurrentContainer);
            else
                notifyFailure();
        }

        /**
         * Browses metadata of item with given id.
         * @return Container with requested id or null if request failed.
         */
        public final DidlContainer fetchMetadata(String itemId)
        {
            RemoteContentDirectoryBrowser browser;
            // Read under the lock because shutdown() may null the field concurrently. The local copy
            // is used afterwards.
            synchronized (RemoteContentDirectoryTreeBrowser.this)
            {
                browser = RemoteContentDirectoryTreeBrowser.this.browser;
            }

            if (browser != null)
            {
                ContentDirectoryBrowser.BrowseResult result = browser.browse(itemId, BrowseFlag.METADATA);
                if (result.success && !result.containers.isEmpty()) //metadata contains only one container - self
                    return result.containers.get(0);
            }
            return null;
        }

        public final void notifyFailure()
        {
            callback.onUnavailable(requestId);
        }
    }


    @Override
    public ContentDirectoryBrowser getBrowser()
    {
        return browser;
    }

    @Override
    public synchronized void shutdown()
    {
        // start() and shutdown() are idempotent.
        if (browser != null)
        {
            browser.release();
            browser = null;
        }
    }

    @Override
    public synchronized void start() throws TimeoutException
    {
        if (browser == null)
        {
            // Registers this tree browser as the invalidation callback, so SystemUpdateID changes
            // reset the tree and cancel requests.
            browser = new RemoteContentDirectoryBrowser(device, this);
            try
            {
                browser.refresh();
            }
            catch (TimeoutException e)
            {
                // refresh() has already released it.
                browser = null;
                throw e;
            }
        }
    }

}

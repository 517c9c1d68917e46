/*
 * Answers browse requests from an in-memory DidlTree supplied by a LocalDidlTreeManager.
 * register() adds the browser as an update listener; each onTreeUpdated call swaps in the new tree
 * and fires the invalidation callback. browse() serves METADATA lookups of one object and
 * DIRECT_CHILDREN listings of a container from the current tree, and reports NoContent failures
 * when nothing is found.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlTree;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.jupnp.support.model.BrowseFlag;

public class LocalContentDirectoryBrowser extends ContentDirectoryBrowser implements LocalDidlTreeManager.LocalDidlTreeUpdateListener
{
    public LocalDidlTreeManager manager;

    /**
     * Assigned only in onTreeUpdated; while it is null, browse() fails with NoContent.
     */
    public DidlTree tree;

    public LocalContentDirectoryBrowser(InvalidationCallback invalidationCallback, LocalDidlTreeManager manager)
    {
        super(invalidationCallback);
        this.manager = manager;

    }

    @Override
    public synchronized void onTreeUpdated(DidlTree tree)
    {
        this.tree = tree;
        if (invalidationCallback != null)
            invalidationCallback.onInvalidated();
    }

    @Override
    public synchronized void unregisterListener()
    {
        // Holds the listener collection's own lock during removal, in addition to this browser's
        // lock.
        synchronized (manager.listeners)
        {
            manager.listeners.remove(this);
        }
    }

    /**
     * Expects tree to be non-null; browse() calls it only after checking that under the browser's
     * lock. An object that is neither a DidlContainer nor a DidlItem yields a success with two
     * empty lists.
     */
    public final BrowseResult browseMetadata(String objectId, BrowseFlag flag)
    {
        BrowseResult.Error error = BrowseResult.Error.NoContent;
        AbstractDidlObject object = tree.findObject(objectId);

        if (object != null)
        {
            List<DidlContainer> containers = new ArrayList<>();
            List<DidlItem<?>> items = new ArrayList<>();

            if (object instanceof DidlContainer)
                containers.add((DidlContainer) object);
            else if (object instanceof DidlItem)
                items.add((DidlItem<?>) object);

            // An empty objectId succeeds only when it resolved to a container; an item or other
            // object found for it gives a NoContent failure.
            if ((containers.isEmpty() && objectId.isEmpty()))
                return BrowseResult.failure(objectId, error, flag);

            return BrowseResult.success(objectId, flag, containers, items);
        }
        else
            return BrowseResult.failure(objectId, error, flag);
    }

    @Override
    public synchronized void register() throws TimeoutException
    {
        manager.addUpdateListener(this);
    }

    @Override
    public synchronized BrowseResult browse(String objectId, BrowseFlag flag)
    {
        BrowseResult.Error error = BrowseResult.Error.NoContent;

        DidlTree toBrowse = tree;
        if (toBrowse == null)
            return BrowseResult.failure(objectId, error, flag);

        // A null flag makes this switch throw NullPointerException.
        switch (flag)
        {
            case METADATA:
            {
                return browseMetadata(objectId, flag);
            }

            case DIRECT_CHILDREN:
            {
                // Searches down from the tree's root container and returns that container's child
                // containers and items.
                DidlContainer container = toBrowse.rootContainer.findContainer(objectId);
                if (container != null)
                {
                    return BrowseResult.success(objectId, flag,
                            container.getChildContainers(),
                            container.getChildItems());
                }

                return BrowseResult.failure(objectId, error, flag);
            }

            default:
                throw new IllegalArgumentException("Invalid flag: " + flag);
        }
    }
}

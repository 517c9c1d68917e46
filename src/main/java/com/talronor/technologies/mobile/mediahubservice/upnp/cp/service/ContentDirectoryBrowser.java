/*
 * Defines a content directory browser: subclasses register for content updates, answer browse
 * requests as BrowseResult values, and signal invalidation through the InvalidationCallback given
 * at construction. refresh() calls register() and, on timeout, calls release(), which unregisters
 * the listener, before throwing a new TimeoutException with the same message; both methods hold
 * the browser's lock. A BrowseResult carries either the containers and items found for an object
 * or an error with empty lists.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.jupnp.support.model.BrowseFlag;

// TODO: ContentDirectoryBrowser (subscription) browser process should probably be interfaced and abstract away from main tree logic operating against an interface usage - don't want to spread + tree is a common concept
public abstract class ContentDirectoryBrowser
{
    public interface InvalidationCallback
    {
        void onInvalidated();
    }

    /**
     * The lists are wrapped read-only but not copied, so later changes to the lists passed in
     * still show through.
     */
    public static class BrowseResult
    {
        public static enum Error
        {
            None,

            Timeout,
            NoContent
        }

        public final boolean success;
        public final Error error;
        public final String objectId;
        public final BrowseFlag flag;
        public final List<DidlContainer> containers;
        public final List<DidlItem<?>> items;

        /**
         * containers and items must not be null, since Collections.unmodifiableList rejects null.
         */
        public BrowseResult(boolean success, Error err, String objectId, BrowseFlag flag,
                            List<DidlContainer> containers, List<DidlItem<?>> items)
        {
            this.success = success;
            this.error = err;
            this.objectId = objectId;
            this.flag = flag;
            this.containers = Collections.unmodifiableList(containers);
            this.items = Collections.unmodifiableList(items);
        }

        public static BrowseResult failure(String objectId, Error err, BrowseFlag flag)
        {
            return new BrowseResult(false, err, objectId, flag, new ArrayList<DidlContainer>(), new ArrayList<DidlItem<?>>());
        }

        public static BrowseResult success(String objectId, BrowseFlag flag, List<DidlContainer> containers,
                                           List<DidlItem<?>> items)
        {
            return new BrowseResult(true, Error.None, objectId, flag, containers, items);
        }

        /**
         * Prefers containers: with one container and three items it returns the container. It
         * returns null when both lists are empty, as for every result built by failure().
         */
        public AbstractDidlObject<?> getFirstObject()
        {
            List<? extends AbstractDidlObject<?>> collection;

            if (!containers.isEmpty())
                collection = containers;
            else if (!items.isEmpty())
                collection = items;
            else
                return null;

            return collection.get(0);
        }
    }

    public final InvalidationCallback invalidationCallback;

    public ContentDirectoryBrowser(InvalidationCallback invalidationCallback)
    {
        this.invalidationCallback = invalidationCallback;
    }

    // Called by refresh(); on timeout the browser is released
    public abstract void register() throws TimeoutException;

    public abstract BrowseResult browse(String objectId, BrowseFlag flag);

    public abstract void unregisterListener();

    /**
     * The rethrown exception keeps only the message, not the cause or its stack trace.
     */
    public synchronized void refresh() throws TimeoutException
    {
        try
        {
            register();
        }
        catch (TimeoutException e)
        {
            // Clean up any state left by register(), then signal failure to caller.
            release();
            throw new TimeoutException(e.getMessage());
        }
    }

    /**
     * Also called from refresh() while the lock is already held; Java monitors are reentrant, so
     * that nested call does not block.
     */
    public synchronized void release()
    {
        unregisterListener();
    }
}

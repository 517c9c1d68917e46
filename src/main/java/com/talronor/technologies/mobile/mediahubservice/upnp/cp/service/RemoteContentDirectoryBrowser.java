package com.talronor.technologies.mobile.mediahubservice.upnp.cp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpSubscriptionCallbackAdapter;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemFactory;
import com.talronor.technologies.mobile.mediahubservice.util.ImmediateSuccessfulFuture;
import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jupnp.controlpoint.SubscriptionCallback;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.support.contentdirectory.callback.Browse;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.DIDLContent;

/**
 * Provides means to access a remote MediaServer ContentDirectory service.
 * To query for a remote ContentDirectory you must first {@link #register() register} it,
 * so it can subscribe for receiving state variable events.
 * Then all you must do is call any of {@link #browse(String, BrowseFlag)} (synchronous) or
 * {@link #submitBrowse(String, BrowseFlag)} (asynchronous) methods. Client can listen for
 * {@link InvalidationCallback#onInvalidated() changes} in ContentDirectory of remote device.
 * Locally cached results queried before this event should no longer be used.
 * After browser is no longer needed it should be {@link #release() released} to free resources.
 */
public class RemoteContentDirectoryBrowser extends ContentDirectoryBrowser
{
    public static final String logTag = LogUtils.getLogTag(RemoteContentDirectoryBrowser.class);
    /**
     * Used both to look up the service on the device and to subscribe to its events.
     */
    public static final UDAServiceType contentDirectoryType = new UDAServiceType("ContentDirectory");

    public final UpnpDevice device;
    public final Service service;
    public final ExecutorService executor;

    /**
     * All four maps are plain HashMaps keyed by item id and are touched only while holding this
     * browser's monitor. Only successful results are cached. A pending entry lives until its task
     * finishes or an update event clears it.
     */
    public final Map<String, BrowseResult> childrenResults = new HashMap<>();
    public final Map<String, BrowseResult> metadataResults = new HashMap<>();
    public final Map<String, Future<BrowseResult>> pendingChildrenFutures = new HashMap<>();
    public final Map<String, Future<BrowseResult>> pendingMetadataFutures = new HashMap<>();

    /**
     * Null until the subscription is established, then 0, then the latest SystemUpdateID from
     * events. Each browse task captures the value current at submission.
     */
    public UnsignedIntegerFourBytes systemUpdateId;

    public SubscriptionCallback subscriptionCallback;


    public RemoteContentDirectoryBrowser(UpnpDevice device, InvalidationCallback invalidationCallback)
    {
        super(invalidationCallback);

        this.device = device;

        Device upnpDevice = device.device;
        this.service = upnpDevice.findService(contentDirectoryType);
        if (service == null) //device does not implement ContentDirectory
            throw new IllegalArgumentException(
                    "Device " + device + " does not implement " + contentDirectoryType +" service");

        // With zero core threads and an unbounded queue, a worker is started only when none
        // exists. In practice tasks run one at a time in submission order, and an idle worker ends
        // after 60 s. After shutdown, submissions are discarded and their futures never complete,
        // so browse() returns Timeout after 30 s.
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    @Override
    public BrowseResult browse(String itemId, BrowseFlag flag)
    {
        try
        {
            // Every failure is reported as Timeout: the 30 s timeout, an interrupt, or an
            // invalidated update id arriving wrapped in an ExecutionException.
            return submitBrowse(itemId, flag).get(30000, TimeUnit.MILLISECONDS);
        }
        catch (Exception e)
        {
            return BrowseResult.failure(itemId, BrowseResult.Error.Timeout, flag);
        }
    }

    @Override
    public synchronized void unregisterListener()
    {
        // A null callback means the browser was never initialized or is already released, so
        // repeated calls do nothing. shutdownNow interrupts the running task.
        if (subscriptionCallback != null)
        {
            executor.shutdownNow();

            subscriptionCallback.end();
            subscriptionCallback = null;
        }
    }

    /**
     * Blocking call to initialize content directory browser.
     * @throws TimeoutException if either subscription to content directory failed or it did not occurred within given time.
     */
    @Override
    public synchronized void register() throws TimeoutException
    {
        // Idempotent: once subscribed, later calls return immediately.
        if (subscriptionCallback == null)
        {
            // Released by either onEstablished or onFailed, whichever comes first.
            final CountDownLatch latch = new CountDownLatch(1);
            subscriptionCallback = device.getServiceHandler(contentDirectoryType).subscribe(new UpnpSubscriptionCallbackAdapter()
            {
                @Override
                public void onEvent(UpnpDevice device, Map<String, Object> changedValues)
                {
                    // Null if the event does not carry SystemUpdateID.
                    UnsignedIntegerFourBytes updateId = (UnsignedIntegerFourBytes) changedValues.get("SystemUpdateID");
                    synchronized (RemoteContentDirectoryBrowser.this)
                    {
                        // A changed id makes every in-flight task fail its check in call().
                        // Clearing the pending futures makes the next submitBrowse start a fresh
                        // task instead of returning a doomed one.
                        if (updateId != null)
                            systemUpdateId = updateId;
                        synchronized (RemoteContentDirectoryBrowser.this)
                        {
                            childrenResults.clear();
                            metadataResults.clear();
                            pendingChildrenFutures.clear();
                            pendingMetadataFutures.clear();
                        }
                        // Invoked while this browser's monitor is held.
                        if (invalidationCallback != null)
                            invalidationCallback.onInvalidated();
                    }
                }

                @Override
                public void onEstablished(UpnpDevice device)
                {
                    // Any non-null value marks success for register(). Events replace it later.
                    systemUpdateId = new UnsignedIntegerFourBytes(0);
                    latch.countDown();
                }

                @Override
                public boolean onFailed(UpnpDevice device, String reason)
                {
                    // Leaves systemUpdateId null, so register() throws.
                    latch.countDown();
                    return true;
                }
            });

            // Interruption is ignored. Success is decided only by whether systemUpdateId was set.
            try { latch.await(30000, TimeUnit.MILLISECONDS); } catch (InterruptedException ignored) { }
            if (systemUpdateId == null)
            {
                release();

                throw new TimeoutException("Could not initialize ContentDirectoryBrowser for device " + device +
                        " within 30000 ms!");
            }
        }
    }

    /**
     * Requests contents of item with given id.
     * @param flag Defines what to request of an item.
     * @return Future storing in itself BrowseResult holding requested item/items. If item was not
     *         downloaded yet blocks until result is ready.
     */
    public Future<BrowseResult> submitBrowse(String itemId, BrowseFlag flag)
    {
        synchronized (this)
        {
            // Lookup order matters: cached result first, then a task already in flight for the
            // same id, and only then a new task. Metadata and children for one id are tracked
            // separately.
            if (resultsFor(flag).containsKey(itemId)) //already downloaded
                return new ImmediateSuccessfulFuture<>(resultsFor(flag).get(itemId));
            else if (pendingFor(flag).containsKey(itemId)) //currently being downloaded
                return pendingFor(flag).get(itemId);
            else //not downloaded yet
            {
                Future<BrowseResult> result = executor.submit(new BrowseCallable(itemId, flag, systemUpdateId));
                pendingFor(flag).put(itemId, result);
                return result;
            }
        }
    }

    /**
     * Only METADATA and DIRECT_CHILDREN are supported; any other flag throws.
     */
    public final Map<String,BrowseResult> resultsFor(BrowseFlag flag)
    {
        switch (flag)
        {
            case METADATA: return metadataResults;
            case DIRECT_CHILDREN: return childrenResults;
            default: throw new IllegalArgumentException("Invalid flag: " + flag);
        }
    }
    public final Map<String,Future<BrowseResult>> pendingFor(BrowseFlag flag)
    {
        switch (flag)
        {
            case METADATA: return pendingMetadataFutures;
            case DIRECT_CHILDREN: return pendingChildrenFutures;
            default: throw new IllegalArgumentException("Invalid flag: " + flag);
        }
    }

    /**
     * A task calling browse action and caching its results so they can be reused in the future.
     */
    public class BrowseCallable implements Callable<BrowseResult>
    {
        public final String itemId;
        public final BrowseFlag flag;
        public final UnsignedIntegerFourBytes expectedUpdateId;

        public DIDLContent didlContent;

        public BrowseCallable(String itemId, BrowseFlag flag, UnsignedIntegerFourBytes expectedUpdateId)
        {
            this.itemId = itemId;
            this.flag = flag;
            this.expectedUpdateId = expectedUpdateId;
        }

        @Override
        public BrowseResult call() throws Exception
        {
            // Requests all properties ("*") starting at index 0. For METADATA the count is 1,
            // since the object itself is the only entry.
            Browse browse = new Browse(service, itemId, flag,
                    "*",
                    0, (flag == BrowseFlag.METADATA ? 1L : null))
            {
                // Progress updates are not needed here.
                @Override public void updateStatus(Status status) { }

                @Override
                public void received(ActionInvocation actionInvocation, DIDLContent didl)
                {
                    didlContent = didl;
                }

                @Override
                public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg)
                {
                    didlContent = null;
                }
            };

            // Blocks until received() or failure() has run. A failure leaves didlContent null,
            // which becomes a NoContent error.
            device.upnpService.getControlPoint().execute(browse).get(); //blocks until executed
            BrowseResult result;
            synchronized (RemoteContentDirectoryBrowser.this)
            {
                // Discards the result if an update event arrived after submission. The exception
                // surfaces through the Future, and the event has already cleared the maps.
                if (!expectedUpdateId.equals(systemUpdateId))
                    throw new IllegalStateException("System update id invalidated, browse: "
                            + expectedUpdateId + ", actual: " + systemUpdateId);

                if (didlContent != null)
                {
                    result = BrowseResult.success(itemId, flag,
                            DidlContainerFactory.wrapContainers(didlContent.getContainers()),
                            DidlItemFactory.wrapItems(didlContent.getItems()));
                }
                else
                {
                    result = BrowseResult.failure(itemId, BrowseResult.Error.NoContent, flag);
                    //remote content directory could not return requested item
                }
                synchronized (RemoteContentDirectoryBrowser.this)
                {
                    // Errors are not cached, so a later request for the same id browses again. The
                    // pending entry is removed either way.
                    if (result.success) //caching result
                        resultsFor(result.flag).put(itemId, result);
                    pendingFor(result.flag).remove(itemId);
                }
            }
            return result;
        }
    }

}

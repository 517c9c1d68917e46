/*
 * Takes the result of a UPnP action and uses it to point the media browser at the item currently
 * playing. On success it works out an item id, a parent container id and a device uuid. With a
 * non-empty CurrentURI, these come from DLNAHelper; otherwise they come from the DIDL
 * CurrentURIMetaData and from the media server found under localControlDevice. With a parent id,
 * it browses that container through the media library's ContentDirectoryTreeBrowser. Only the
 * latest browse request is acted on: its container is stored as pending, then on the UI thread the
 * path to the matching item is built and shown, or the view is refreshed. Without a parent id, the
 * model is reset.
 */
package de.daldazo.mediacontrol.media.browser;

import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.browser.wlan.WlanModelContract;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceExecutionCallback;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.DIDLContent;

public class WlanUpdateTask implements MIBDeviceExecutionCallback
{
    public final WlanModelContract modelContract;
    public final MediaBrowserView browserView;
    public final BelvaLinService belvaLinService;
    /**
     * A field rather than a local, so the browse callback reads whatever the most recent success
     * call stored.
     */
    public String currentUri;
    /**
     * Holds the id of the last browse started; onBrowsed ignores results carrying any other id.
     */
    public long browseRequestId;

    public WlanUpdateTask(WlanModelContract modelContract, MediaBrowserView browserView, BelvaLinService belvaLinService)
    {
        this.modelContract = modelContract;
        this.browserView = browserView;
        this.belvaLinService = belvaLinService;
    }

    @Override
    public void success(ActionInvocation invocation)
    {
        // A missing output leaves currentUri null, which selects the metadata branch below.
        currentUri = invocation.getOutput("CurrentURI") != null ?
                invocation.getOutput("CurrentURI").toString() : null;
        String didlMetadata;
        String parentId = null;
        String itemId = null;
        String uuid = null;
        // A non-empty URI carries all three identifiers: item id, the "cid=" parameter as parent
        // id, and the uuid.
        if (currentUri != null && !currentUri.isEmpty())
        {
            modelContract.setDlnaIdentifiers(currentUri);
            itemId = DLNAHelper.extractFid(currentUri);
            parentId = DLNAHelper.extractParam(currentUri, "cid=");
            uuid = DLNAHelper.extractUuid(currentUri);
        }
        else
        {
            didlMetadata = invocation.getOutput("CurrentURIMetaData") != null ?
                    invocation.getOutput("CurrentURIMetaData").toString() : null;
            DIDLParser didlParser = new DIDLParser();
            try
            {
                // The first DIDL item supplies both ids; with no items, itemId becomes "" and
                // parentId stays null, which later resets the model.
                DIDLContent didl = didlParser.parse(didlMetadata);
                if (didl.getItems().size() > 0)
                {
                    parentId = didl.getItems().get(0).getParentID();
                    itemId = didl.getItems().get(0).getId();
                }
                else
                {
                    itemId = "";
                    parentId = null;
                }
            }
            catch (Exception e)
            {
                // Metadata that cannot be parsed is ignored
                // After a parse failure parentId stays null, so the model is reset below.
                itemId = "";
            }
            // The uuid is taken from the media server's UDN only when a MIB device is set;
            // otherwise it stays null when the browser is looked up.
            if (modelContract.getMibDevice() != null)
            {
                UpnpDevice rootDevice = belvaLinService.localControlDevice;
                if (rootDevice != null)
                {
                    UpnpDevice mediaServer = rootDevice.findDevice(UpnpTypes.MEDIA_SERVER);
                    if (mediaServer != null)
                    {
                        String s = mediaServer.udn.toString();
                        // Strips the prefix, so "uuid:1234" becomes "1234".
                        uuid = s.replace("uuid:", "");
                        modelContract.setDeviceUdn(uuid);
                    }
                }
            }
        }
        // Without a parent container there is nothing to browse, so the model is cleared instead.
        if (parentId == null)
        {
            modelContract.reset();
            return;
        }
        ContentDirectoryTreeBrowser browser = belvaLinService.getMediaLibrary().getBrowser(uuid);
        // If the library has no browser for this uuid, nothing further happens and the view is not
        // refreshed.
        if (browser != null)
        {
            // Copied to a final local so the anonymous callback can use it.
            final String targetItemId = itemId;
            browseRequestId = browser.browse(
                    parentId,
                    new ContentDirectoryTreeBrowser.ContainerRequestCallback()
                    {
                        @Override
                        public void onUnavailable(long requestId)
                        {
                            // Refreshes whatever the request id, unlike onBrowsed.
                            RseApplication.uiThreadRunner.execute(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    browserView.refreshView();
                                }
                            });
                        }

                        @Override
                        public void onBrowsed(long requestId, final DidlContainer container)
                        {
                            // Results of an older browse are dropped, so a slow response cannot
                            // overwrite a newer one.
                            if (browseRequestId == requestId)
                            {
                                if (currentUri != null && !currentUri.isEmpty())
                                {
                                    // Reapplies identifiers from the field's current value, which
                                    // may come from a newer success call than the one that started
                                    // this browse.
                                    modelContract.setDlnaIdentifiers(currentUri);
                                }
                                // The container is stored before the search, so it is pending
                                // whether or not the item is found.
                                modelContract.setPendingContainer(container);
                                for (final DidlItem item : container.getChildItems())
                                {
                                    // With the "" item id from the metadata branch, only a child
                                    // whose id is "" matches.
                                    if (item.getId().equals(targetItemId))
                                    {
                                        RseApplication.uiThreadRunner.execute(new Runnable()
                                        {
                                            @Override
                                            public void run()
                                            {
                                                // The path to the item is built before the entries
                                                // are displayed.
                                                modelContract.buildPathToItem(item);
                                                modelContract.displayEntries();
                                            }
                                        });
                                        // Stops at the first match, so the fallback refresh below
                                        // does not run.
                                        return;
                                    }
                                }
                                // The item was not in the container, so the view is only
                                // refreshed.
                                RseApplication.uiThreadRunner.execute(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        browserView.refreshView();
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg)
    {

    }
}

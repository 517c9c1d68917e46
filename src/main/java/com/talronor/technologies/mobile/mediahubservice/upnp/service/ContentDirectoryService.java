/*
 * Answers UPnP ContentDirectory Browse requests from a DidlTree that LocalDidlTreeManager pushes
 * in through onTreeUpdated, which also bumps the system update ID. browse either wraps one
 * object's metadata or delegates to browseChildren for a page of children. It then serializes the
 * result to DIDL-Lite XML and returns it as a BrowseResult with the returned count and the total
 * match count. browse and onTreeUpdated share the instance lock, so the tree cannot be swapped
 * while browse is running.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.service;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlTree;
import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.support.contentdirectory.AbstractContentDirectoryService;
import org.jupnp.support.contentdirectory.ContentDirectoryErrorCode;
import org.jupnp.support.contentdirectory.ContentDirectoryException;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.BrowseResult;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.SortCriterion;

public class ContentDirectoryService extends AbstractContentDirectoryService implements LocalDidlTreeManager.LocalDidlTreeUpdateListener
{
    /**
     * Carries the total match count alongside a page of content, so browse can report totalMatches
     * separately from the number of objects returned.
     */
    public class MatchedDIDLContent extends DIDLContent
    {
        public final long totalMatches;

        public MatchedDIDLContent(long totalMatches)
        {
            this.totalMatches = totalMatches;
        }
    }

    public static final String TAG = LogUtils.getLogTag(ContentDirectoryService.class);
    public static final ServiceType SERVICE_TYPE = new UDAServiceType("ContentDirectory");
    public DidlTree tree;
    public DIDLParser parser = new DIDLParser();

    /**
     * Returns children of particular container.
     * It builds just a partial DIDL response, as specified for the Browse action with the BrowseDirectChildren specifier.
     *
     * @param objectID    Object ID of the container to browse.
     * @param fromIndex   Index of first child to return.
     * @param maxChildren Maximum number of children to return.
     */
    public final MatchedDIDLContent browseChildren(String objectID, long fromIndex, long maxChildren)
        throws ContentDirectoryException
    {
        DidlContainer container = tree.rootContainer.findContainer(objectID);

        //Assert that we found the container:
        if (container == null)
        {
            throw new ContentDirectoryException(ContentDirectoryErrorCode.NO_SUCH_OBJECT);
        }

        // The total comes from the jUPnP container's own child count rather than from the two
        // lists merged below.
        long totalMatches = container.clingObject.getChildCount();
        MatchedDIDLContent res = new MatchedDIDLContent(totalMatches);

        List<DidlContainer> containers = container.getChildContainers();
        List<? extends AbstractDidlObject> items = container.getChildItems();

        int cC = containers.size();
        int iC = items.size();
        int childCount = cC + iC;
        // Containers come before items, so with 2 containers and 3 items, index 0 is the first
        // container and fromIndex 2 starts at the first item.
        List<AbstractDidlObject> children = new ArrayList<AbstractDidlObject>(childCount);
        children.addAll(containers);
        children.addAll(items);

        Iterator<AbstractDidlObject> indexIt = children.iterator();
        //Skip fromIndex objects:
        for (long index = fromIndex; index > 0; index--)
        {
            // Skipping past the end fails with CANNOT_PROCESS. For example, fromIndex 6 over 5
            // children throws, while fromIndex 5 passes and yields an empty page.
            if (!indexIt.hasNext())
            {
                throw new ContentDirectoryException(ContentDirectoryErrorCode.CANNOT_PROCESS);
            }
            indexIt.next();
        }

        //Return objects with maxChild limit unless maxChild = 0, which means no limit.
        long maxIndex;

        if (maxChildren == 0)
        {
            maxIndex = Long.MAX_VALUE;
        }
        else
        {
            maxIndex = maxChildren;
        }

        // maxIndex counts down once per object added. For example, maxChildren 3 with fromIndex 2
        // over 5 children adds children 2, 3 and 4, and the loop also stops early when the
        // children run out.
        for (; indexIt.hasNext() && maxIndex > 0; maxIndex--)
        {
            res.addObject(indexIt.next().clingObject);
        }

        return res;
    }

    @Override
    public synchronized BrowseResult browse(String objectId, BrowseFlag browseFlag, String filter, long firstResult, long maxResults, SortCriterion[] orderBy) throws ContentDirectoryException
    {
        // Until the first tree arrives, every browse fails with error 501.
        if (tree == null)
        {
            throw new ContentDirectoryException(501, "Action Failed");
        }

        String xml;
        long count;

        DIDLContent res;
        switch (browseFlag)
        {
            case METADATA:
                // METADATA searches the whole tree for the object and reports exactly one match.
                AbstractDidlObject object = tree.findObject(objectId);

                if (object == null)
                {
                    throw new ContentDirectoryException(ContentDirectoryErrorCode.NO_SUCH_OBJECT);
                }

                MatchedDIDLContent metadataResult = new MatchedDIDLContent(1);
                metadataResult.addObject(object.clingObject);
                res = metadataResult;
                break;
            case DIRECT_CHILDREN:
                res = browseChildren(objectId, firstResult, maxResults);
                break;
            default:
                throw new ContentDirectoryException(402, "Invalid Args");
        }

        try
        {
            xml = parser.generate(res);
            count = res.getCount();

            // A plain DIDLContent would report the returned count as its total. Both branches
            // above build MatchedDIDLContent, so the stored total is what gets sent.
            long totalMatches = count;
            if (res instanceof MatchedDIDLContent)
            {
                totalMatches = ((MatchedDIDLContent) res).totalMatches;
            }

            return new BrowseResult(xml, count, totalMatches);
        }
        catch (Exception e)
        {
            // Any exception from XML generation or result building is reported as error 501, and
            // the cause is dropped.
            throw new ContentDirectoryException(501, "Action Failed");
        }
    }

    @Override
    public synchronized void onTreeUpdated(DidlTree tree)
    {
        this.tree = tree;
        // Bumping the system update ID tells control points that the directory content has
        // changed.
        changeSystemUpdateID();
    }
}

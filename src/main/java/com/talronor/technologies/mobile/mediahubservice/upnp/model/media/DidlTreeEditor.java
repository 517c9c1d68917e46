/*
 * Walks and extends a DidlTree through a cursor, currentContainer, that starts at the tree's root.
 * openOrCreateContainer moves the cursor to a container with the given title, creating and
 * attaching one under the cursor when none matches, and moveToRoot resets the cursor. Both methods
 * return the editor so calls can be chained. Paths are relative to the cursor, so callers move to
 * root before starting each new path.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

public class DidlTreeEditor
{
    public DidlContainer currentContainer;
    public DidlTree tree;

    public DidlTreeEditor(UpnpDevice device)
    {
        tree = new DidlTree(device);
        currentContainer = tree.rootContainer;
    }

    public DidlTreeEditor openOrCreateContainer(String title, DidlContainerClass classType)
    {
        DidlContainer matchingContainer = null;
        DidlContainer container = currentContainer;

        // The cursor's own title is checked before its children, so opening a title equal to the
        // current container's title keeps the cursor where it is instead of adding a child with
        // the same name.
        if (container.getTitle().equals(title))
        {
            matchingContainer = container;
        }
        else
        {
            for (DidlContainer aContainer : container.childContainers)
            {
                if (aContainer.getTitle().equals(title))
                {
                    matchingContainer = aContainer;
                    break;
                }
            }
        }

        if (matchingContainer == null)
        {
            DidlContainer newContainer = DidlContainerFactory.createContainer(title, classType);
            currentContainer.addContainer(newContainer);
            matchingContainer = newContainer;
        }

        currentContainer = matchingContainer;

        return this;
    }

    public DidlTreeEditor moveToRoot()
    {
        currentContainer = tree.rootContainer;
        return this;
    }
}
